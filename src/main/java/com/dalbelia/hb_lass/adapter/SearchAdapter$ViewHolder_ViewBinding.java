/*
 * Binds a SearchAdapter.ViewHolder to its collapsible content view and its plain content view by
 * id, and releases both on unbind. A missing id or a wrong view type makes the constructor throw.
 * Calling unbind twice throws IllegalStateException, because the cleared target marks the binding
 * as done.
 */
package com.dalbelia.hb_lass.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbelia.hb_lass.R;
import com.zly.widget.CollapsedTextView;

public class SearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchAdapter.ViewHolder target;

  @UiThread
  public SearchAdapter$ViewHolder_ViewBinding(SearchAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", CollapsedTextView.class);
    target.tvContentNot = Utils.findRequiredViewAsType(source, R.id.tv_content_not, "field 'tvContentNot'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvContentNot = null;
  }
}
