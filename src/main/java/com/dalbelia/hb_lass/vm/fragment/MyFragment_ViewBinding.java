/*
 * Binds MyFragment's nine view fields and routes clicks on rl_set, tv_copy, tv_open_member and
 * rl_zc to its onViewClicked, which switches on the view id. Clickable views are looked up
 * untyped, then cast, then kept in their own fields so unbind can detach their listeners.
 * Display-only views are looked up and cast in one step.
 */
package com.dalbelia.hb_lass.vm.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbelia.hb_lass.R;
import com.joooonho.SelectableRoundedImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  /**
   * Raw references to the four clickable views, held only so unbind can remove their listeners
   * after the target fields are cleared.
   */
  private View rlSetView;

  private View tvCopyView;

  private View tvOpenMemberView;

  private View rlZcView;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and castView throws if the view is not an
    // AutoRelativeLayout; the message names both the field and the method it feeds.
    view = Utils.findRequiredView(source, R.id.rl_set, "field 'rlSet' and method 'onViewClicked'");
    target.rlSet = Utils.castView(view, R.id.rl_set, "field 'rlSet'", AutoRelativeLayout.class);
    rlSetView = view;
    // DebouncingOnClickListener drops a click that follows another before the main thread has
    // handled the first, so a double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cvHead = Utils.findRequiredViewAsType(source, R.id.cv_head, "field 'cvHead'", SelectableRoundedImageView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
    target.tvMember = Utils.findRequiredViewAsType(source, R.id.tv_member, "field 'tvMember'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWxNumber = Utils.findRequiredViewAsType(source, R.id.tv_wx_number, "field 'tvWxNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_open_member, "field 'tvOpenMember' and method 'onViewClicked'");
    target.tvOpenMember = Utils.castView(view, R.id.tv_open_member, "field 'tvOpenMember'", TextView.class);
    tvOpenMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zc, "field 'rlZc' and method 'onViewClicked'");
    target.rlZc = Utils.castView(view, R.id.rl_zc, "field 'rlZc'", AutoRelativeLayout.class);
    rlZcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSet = null;
    target.cvHead = null;
    target.tvMobile = null;
    target.tvUserType = null;
    target.tvMember = null;
    target.tvCopy = null;
    target.tvWxNumber = null;
    target.tvOpenMember = null;
    target.rlZc = null;

    // The listeners hold the fragment through the captured target, so they are detached from views
    // that may outlive it.
    rlSetView.setOnClickListener(null);
    rlSetView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvOpenMemberView.setOnClickListener(null);
    tvOpenMemberView = null;
    rlZcView.setOnClickListener(null);
    rlZcView = null;
  }
}
