/*
 * Holds what data models share, all set up in the constructor: the context, the app-wide
 * PreferenceHelper, and a loading dialog with a preset message. It also offers a toast helper that
 * uses the stored context.
 */
package com.dalbelia.hb_lass.base;

import android.content.Context;

import cn.trinea.android.common.util.PreferenceHelper;

import com.dalbelia.hb_lass.AppApplication;
import com.dalbelia.hb_lass.utils.BaseToast;
import com.mirror.common.commondialog.httploadingdialog.HttpLoadingDialog;

public class BaseModel {
  public HttpLoadingDialog httpLoadingDialog;
  public PreferenceHelper preferenceHelper;
  public Context mContext;
  public  BaseModel(Context context){
    this.mContext =context;
    preferenceHelper = AppApplication.getPreferenceHelper();
    httpLoadingDialog = new HttpLoadingDialog(context);
    httpLoadingDialog.setDialogMessage("加载中...");
  }

  public void showToast(String msg){
    BaseToast.showToast(mContext,msg);
  }
}
