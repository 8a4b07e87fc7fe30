package com.dalbelia.hb_lass.base;

import android.os.Bundle;
import android.widget.EditText;

import com.dalbelia.hb_lass.utils.BaseToast;
import com.mirror.common.commondialog.httploadingdialog.HttpLoadingDialog;

/**
 * Base of the app's screens: a subclass sets its layout and binds its views in onCreate; the
 * four init steps of BaseInterface run after that, in onPostCreate.
 */
public abstract class CommonActivity extends cn.trinea.android.common.base.CommonActivity implements BaseInterface {
    public HttpLoadingDialog httpLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        httpLoadingDialog = new HttpLoadingDialog(this);
        httpLoadingDialog.setDialogMessage("加载中...");
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initBoot();
        initViews();
        initData(getIntent().getExtras());
        initEvents();
    }

    @Override
    public void showToast(String msg) {
        BaseToast.showToast(this, msg);
    }

    public String getEditText(EditText editText) {
        return editText.getText().toString().trim();
    }
}
