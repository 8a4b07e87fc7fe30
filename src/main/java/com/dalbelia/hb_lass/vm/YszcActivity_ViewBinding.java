/*
 * Binds YszcActivity's back layout, title and WebView fields by id under a root view, and unbind
 * sets them to null again. The one-argument constructor uses the window's decor view as the root.
 */
package com.dalbelia.hb_lass.vm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbelia.hb_lass.R;
import com.zhy.autolayout.AutoLinearLayout;

public class YszcActivity_ViewBinding implements Unbinder {
  private YszcActivity target;

  @UiThread
  public YszcActivity_ViewBinding(YszcActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YszcActivity_ViewBinding(YszcActivity target, View source) {
    this.target = target;

    // Throws when the id is missing or the view is not of the given class.
    target.lyTitleBack = Utils.findRequiredViewAsType(source, R.id.ly_title_back, "field 'lyTitleBack'", AutoLinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.wvShow = Utils.findRequiredViewAsType(source, R.id.wv_show, "field 'wvShow'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YszcActivity target = this.target;
    // A second unbind fails here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyTitleBack = null;
    target.tvTitle = null;
    target.wvShow = null;
  }
}
