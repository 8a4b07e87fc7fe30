/*
 * Looks up MainActivity's views by resource id, stores them in the activity's fields, and routes
 * clicks on the four tab containers (home, chart, video, my) to the activity's single OnClick
 * method through debouncing listeners. The one-argument constructor searches the window's decor
 * view, and the two-argument one does the lookups. Each clickable view is also kept in a field
 * here so that unbind can detach its listener. unbind works once: it nulls the activity's fields
 * and listeners, and any later call throws IllegalStateException.
 */
package com.dalbelia.hb_lass.vm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalbelia.hb_lass.R;
import com.zhy.autolayout.AutoLinearLayout;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private MainActivity target;

  /**
   * Holds the ly_home view so unbind can remove its click listener after the activity's own field
   * has been nulled.
   */
  private View view2131230857;

  private View view2131230856;

  private View view2131230869;

  private View view2131230864;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view. The view is found untyped first so the
    // same instance can be cast into the field and also given a listener.
    View view;
    // findRequiredViewAsType throws if the id is not under source or the view is not of the given
    // class. The string names the field in that error message.
    target.fgContent = Utils.findRequiredViewAsType(source, R.id.fg_content, "field 'fgContent'", FrameLayout.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_home, "field 'lyHome' and method 'OnClick'");
    target.lyHome = Utils.castView(view, R.id.ly_home, "field 'lyHome'", AutoLinearLayout.class);
    view2131230857 = view;
    // The debouncing listener filters rapid repeated clicks before forwarding one to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four tabs call the same OnClick with the clicked view, so the activity must tell
        // them apart by that view, for example by its id.
        target.OnClick(clicked);
      }
    });
    target.ivChart = Utils.findRequiredViewAsType(source, R.id.iv_chart, "field 'ivChart'", ImageView.class);
    target.tvChart = Utils.findRequiredViewAsType(source, R.id.tv_chart, "field 'tvChart'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_chart, "field 'lyChart' and method 'OnClick'");
    target.lyChart = Utils.castView(view, R.id.ly_chart, "field 'lyChart'", AutoLinearLayout.class);
    view2131230856 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_video, "field 'lyVideo' and method 'OnClick'");
    target.lyVideo = Utils.castView(view, R.id.ly_video, "field 'lyVideo'", AutoLinearLayout.class);
    view2131230869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.ivMy = Utils.findRequiredViewAsType(source, R.id.iv_my, "field 'ivMy'", ImageView.class);
    target.tvMy = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tvMy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_my, "field 'lyMy' and method 'OnClick'");
    target.lyMy = Utils.castView(view, R.id.ly_my, "field 'lyMy'", AutoLinearLayout.class);
    view2131230864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target is nulled just below on the first call, so a second unbind fails here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fgContent = null;
    target.ivHome = null;
    target.tvHome = null;
    target.lyHome = null;
    target.ivChart = null;
    target.tvChart = null;
    target.lyChart = null;
    target.ivVideo = null;
    target.tvVideo = null;
    target.lyVideo = null;
    target.ivMy = null;
    target.tvMy = null;
    target.lyMy = null;

    // Listeners are removed through the views kept here, because the activity's fields were
    // already nulled above.
    view2131230857.setOnClickListener(null);
    view2131230857 = null;
    view2131230856.setOnClickListener(null);
    view2131230856 = null;
    view2131230869.setOnClickListener(null);
    view2131230869 = null;
    view2131230864.setOnClickListener(null);
    view2131230864 = null;
  }
}
