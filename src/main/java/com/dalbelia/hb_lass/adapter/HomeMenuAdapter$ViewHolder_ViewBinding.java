/*
 * Ties a HomeMenuAdapter.ViewHolder to the icon, label and container views of one menu item by id,
 * and clears those three fields on unbind. The constructor throws if any id is missing or points
 * to a view of another type. unbind throws if called twice, because the null target is its marker.
 */
package com.dalbelia.hb_lass.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbelia.hb_lass.R;
import com.zhy.autolayout.AutoLinearLayout;

public class HomeMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeMenuAdapter.ViewHolder target;

  @UiThread
  public HomeMenuAdapter$ViewHolder_ViewBinding(HomeMenuAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iconMenu = Utils.findRequiredViewAsType(source, R.id.icon_menu, "field 'iconMenu'", ImageView.class);
    target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    // lyMenu is the view the holder later attaches its click listener to.
    target.lyMenu = Utils.findRequiredViewAsType(source, R.id.ly_menu, "field 'lyMenu'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMenuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconMenu = null;
    target.tvMenu = null;
    target.lyMenu = null;
  }
}
