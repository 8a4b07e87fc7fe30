/*
 * Stand-in for com.zhy.autolayout.AutoLinearLayout (not served by any registry): the app's
 * layouts use it as a plain LinearLayout; no screen-size scaling.
 */
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class AutoLinearLayout extends LinearLayout {
    public AutoLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
