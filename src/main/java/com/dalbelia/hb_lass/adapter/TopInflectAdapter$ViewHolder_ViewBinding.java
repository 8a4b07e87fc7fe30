/*
 * Binds a TopInflectAdapter.ViewHolder to its name label, underline view and clickable container
 * by id, and clears them on unbind. unbind may run only once.
 */
package com.dalbelia.hb_lass.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbelia.hb_lass.R;
import com.zhy.autolayout.AutoLinearLayout;

public class TopInflectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopInflectAdapter.ViewHolder target;

  @UiThread
  public TopInflectAdapter$ViewHolder_ViewBinding(TopInflectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The field is a plain View, so findRequiredView does no type check; only a missing id makes
    // it throw.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.lyItem = Utils.findRequiredViewAsType(source, R.id.ly_item, "field 'lyItem'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopInflectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.vLine = null;
    target.lyItem = null;
  }
}
