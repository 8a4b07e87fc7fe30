/*
 * Stand-in for com.zly.widget.CollapsedTextView (not served by any registry): a text view that
 * shows long text collapsed to its first lines.
 */
package com.zly.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class CollapsedTextView extends TextView {
    private static final int COLLAPSED_LINES = 4;

    public CollapsedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(COLLAPSED_LINES);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
