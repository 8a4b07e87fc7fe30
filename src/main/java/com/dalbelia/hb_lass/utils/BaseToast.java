/*
 * Shows a centred short toast with a custom layout, reusing one shared static instance across
 * calls. The static fields keep that toast, the last message and call timestamps. A different
 * message replaces the view and shows at once, while an equal message is shown again only if more
 * than 2000 ms passed since the previous call.
 */
package com.dalbelia.hb_lass.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dalbelia.hb_lass.R;

/**
 * 吐丝提示，避免快速点击多次弹出
 */
public class BaseToast extends Toast {
    private static long oneTime = 0;
    private static long twoTime = 0;
    private static BaseToast baseToast = null;
    private static String oldMsg;

    public BaseToast(Context context) {
        super(context);
    }

    public static void showToast(Context context, String s) {
        // A fresh view is inflated on every call, even when it ends up unused.
        View view = LayoutInflater.from(context).inflate(R.layout.toast_item, null, false);
        TextView textView = view.findViewById(R.id.tv_toast_msg);
        if (baseToast == null) {
            baseToast = new BaseToast(context);
            textView.setText(s);
            baseToast.setGravity(Gravity.CENTER, 0, 0);
            baseToast.setView(view);
            baseToast.setDuration(Toast.LENGTH_SHORT);
            baseToast.show();
            oneTime = System.currentTimeMillis();
        } else {
            twoTime = System.currentTimeMillis();
            // A null message throws NullPointerException here.
            if (s.equals(oldMsg)) {
                // A short toast stays 2000 ms.
                if (twoTime - oneTime > 2000) {
                    baseToast.show();
                }
            } else {
                oldMsg = s;
                textView.setText(s);
                baseToast.setGravity(Gravity.CENTER, 0, 0);
                baseToast.setView(view);
                baseToast.setDuration(Toast.LENGTH_SHORT);
                baseToast.show();
            }
        }
        // Records this call's time so the next call measures its gap from here.
        oneTime = twoTime;
    }
}
