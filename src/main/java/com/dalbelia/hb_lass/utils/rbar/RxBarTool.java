/*
 * Colors the activity's status bar from a color resource; the bar's background is drawn only with
 * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, and setStatusBarColor needs API 21.
 */
package com.dalbelia.hb_lass.utils.rbar;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.view.WindowManager;

public class RxBarTool {

    public static void setStatusBarColor(Activity activity, int colorId) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorId));
    }
}
