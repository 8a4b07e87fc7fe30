package com.dalbelia.hb_lass.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The picture grid of a list row, as tall as all its cells.
 */
public class MyGridView extends ScrollGridView {
    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
