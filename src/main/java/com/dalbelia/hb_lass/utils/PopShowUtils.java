/*
 * Shows a view as a focusable popup that fills the window, and returns it so the caller can close
 * it with dismiss.
 */
package com.dalbelia.hb_lass.utils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

public class PopShowUtils {

    /**
     * Shows popView over the whole window; a tap outside it or back closes it.
     */
    public static PopupWindow showPopwindow(View popView, Window window) {
        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        // A set background lets a tap outside, or back, close the popup on older Android versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(window.getDecorView(), Gravity.CENTER, 0, 0);
        return popupWindow;
    }
}
