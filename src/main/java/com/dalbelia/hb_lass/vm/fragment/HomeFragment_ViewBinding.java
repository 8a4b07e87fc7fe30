/*
 * Connects HomeFragment's seven @BindView fields to views in its inflated layout, and clears them
 * again. ButterKnife.bind constructs it in onCreateView and hands it back as the Unbinder used in
 * onDestroyView.
 */
package com.dalbelia.hb_lass.vm.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbelia.bannerlibrary.ConvenientBanner;
import com.dalbelia.hb_lass.R;
import com.dalbelia.hb_lass.widget.ScrollGridView;
import com.dalbelia.hb_lass.widget.ScrollListView;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given type; the quoted
    // field name goes into that error message.
    target.lySearch = Utils.findRequiredViewAsType(source, R.id.ly_search, "field 'lySearch'", AutoLinearLayout.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", ConvenientBanner.class);
    target.rvHomeMenu = Utils.findRequiredViewAsType(source, R.id.rv_home_menu, "field 'rvHomeMenu'", RecyclerView.class);
    target.lyLookAll = Utils.findRequiredViewAsType(source, R.id.ly_look_all, "field 'lyLookAll'", AutoLinearLayout.class);
    target.lvHome = Utils.findRequiredViewAsType(source, R.id.lv_home, "field 'lvHome'", ScrollListView.class);
    target.pullToLayout = Utils.findRequiredViewAsType(source, R.id.pull_to_layout, "field 'pullToLayout'", PullToRefreshLayout.class);
    target.gMenu = Utils.findRequiredViewAsType(source, R.id.g_menu, "field 'gMenu'", ScrollGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lySearch = null;
    target.homeBanner = null;
    target.rvHomeMenu = null;
    target.lyLookAll = null;
    target.lvHome = null;
    target.pullToLayout = null;
    target.gMenu = null;
  }
}
