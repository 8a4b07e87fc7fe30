/*
 * Page transformer for a ViewPager that changes only each page's vertical scale. A centred page
 * keeps full height, and a page one full page width or more away stays at 0.9.
 */
package com.dalbelia.hb_lass.utils;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * viewpager 0.9-1.0 缩放动画
 */

public class AlphaTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.9f;

    @Override
    public void transformPage(View view, float position) {
        if (position < -1) {
            view.setScaleY(MIN_SCALE);
        } else if (position <= 1) {
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
            // Scale falls linearly from 1 at position 0 to 0.9 at ±1; for example, -0.5 gives 1 +
            // 0.1 * -0.5 = 0.95, the same as +0.5.
            if (position < 0) {
                view.setScaleY(1 + 0.1f * position);
            } else {
                view.setScaleY(1 - 0.1f * position);
            }
        } else {
            view.setScaleY(MIN_SCALE);
        }
    }
}
