/*
 * Resizes an activity's content view so it fits above the soft keyboard. assistActivity attaches a
 * global-layout listener to the first child of the window's content frame. On each layout pass the
 * visible display height is measured, and when it differs from the last recorded value, the
 * child's layout height is set to it and a new layout is requested.
 */
package com.dalbelia.hb_lass.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 调整窗口，使得输入法与软键盘不遮挡内容
 *
 */

public class WindowSoftModeAdjustResizeExecutor {

    /*覆盖了普通Activity的子窗口的FrameLayout等*/
    private View mChildOfContent;
    /*上一次布局对准高度*/
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;

    /**
     * 使用 -- 使得输入法与软键盘不遮挡内容
     * @param activity
     */
    public static void assistActivity(Activity activity){
        // The instance is not stored; the listener holds the only reference to it.
        new WindowSoftModeAdjustResizeExecutor(activity);
    }

    private WindowSoftModeAdjustResizeExecutor(Activity activity){
        // Must run after setContentView, or the content frame has no child, getChildAt(0) returns
        // null and the next line throws.
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        //监听内容视图的全局布局改变
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //调整试图大小
                possiblyResizeChildOfContent();
            }
        });
        // The child sits in a FrameLayout, so its params cast to FrameLayout.LayoutParams; the
        // listener only fires on a later layout pass, after this field is set.
        frameLayoutParams = (FrameLayout.LayoutParams)mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent(){
        //获得Activity的可见的高度 键盘弹出，或者放开时，这个值都会改变
        int usableHeightNow = computeUsableHeight();
        // The previous height starts at 0, so the first layout pass always resizes.
        if (usableHeightNow != usableHeightPrevious){
            //DecorView高度
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            //键盘的高度
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            //重新设置Content的高度
            frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            //重新请求布局
            mChildOfContent.requestLayout();
            //高度变化，记录一下
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight(){
        Rect rect = new Rect();
        //将当前FrameLayout可见的屏幕大小，填充到rect中
        mChildOfContent.getWindowVisibleDisplayFrame(rect);
        // Below API 21 the height excludes the area above rect.top, so top 63 and bottom 1100 give
        // 1037; from API 21 the result is 1100.
        if (Build.VERSION.SDK_INT<21){
//            android5.0 以下兼容
            return rect.bottom - rect.top;
        }
        return rect.bottom;
    }
}
