/*
 * Adds network helpers to CommonFragment: noNetWork inverts hasNetWork, and showNetWorkError shows
 * a fixed toast.
 */
package com.dalbelia.hb_lass.base;

import cn.trinea.android.common.base.CommonFragment;

public abstract class BaseFragment extends CommonFragment {
    public boolean noNetWork() {
        return !hasNetWork();
    }

    public void showNetWorkError() {
        showToast("请检查您的网络!");
    }
}
