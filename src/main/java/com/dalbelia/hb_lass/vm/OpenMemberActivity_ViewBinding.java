/*
 * Finds OpenMemberActivity's views by id, either in the window's decor view or in a given root,
 * and stores them in the activity's fields. No click listeners are attached here; the activity
 * sets its own in initEvents. unbind nulls every field once and throws IllegalStateException on
 * any later call.
 */
package com.dalbelia.hb_lass.vm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbelia.bannerlibrary.ConvenientBanner;
import com.dalbelia.hb_lass.R;
import com.zhy.autolayout.AutoLinearLayout;

public class OpenMemberActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, which blocks a second unbind.
   */
  private OpenMemberActivity target;

  @UiThread
  public OpenMemberActivity_ViewBinding(OpenMemberActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenMemberActivity_ViewBinding(OpenMemberActivity target, View source) {
    this.target = target;

    target.lyTitleBack = Utils.findRequiredViewAsType(source, R.id.ly_title_back, "field 'lyTitleBack'", AutoLinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.cardBanner = Utils.findRequiredViewAsType(source, R.id.card_banner, "field 'cardBanner'", ConvenientBanner.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvTq = Utils.findRequiredViewAsType(source, R.id.tv_tq, "field 'tvTq'", TextView.class);
    target.tvTqMsg = Utils.findRequiredViewAsType(source, R.id.tv_tq_msg, "field 'tvTqMsg'", TextView.class);
    target.tvMoneyTps = Utils.findRequiredViewAsType(source, R.id.tv_money_tps, "field 'tvMoneyTps'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // vOne and vTwo are kept as plain View because the activity only changes their backgrounds.
    target.vOne = Utils.findRequiredView(source, R.id.v_one, "field 'vOne'");
    target.vTwo = Utils.findRequiredView(source, R.id.v_two, "field 'vTwo'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenMemberActivity target = this.target;
    // target is cleared on the first call just below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyTitleBack = null;
    target.tvTitle = null;
    target.cardBanner = null;
    target.tvBuy = null;
    target.tvTq = null;
    target.tvTqMsg = null;
    target.tvMoneyTps = null;
    target.tvMoney = null;
    target.vOne = null;
    target.vTwo = null;
  }
}
