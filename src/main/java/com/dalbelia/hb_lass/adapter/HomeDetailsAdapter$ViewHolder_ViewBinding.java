/*
 * Binds a HomeDetailsAdapter.ViewHolder to one row's collapsible content view and its plain
 * content text. unbind releases both fields and throws if it is called a second time.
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

public class HomeDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeDetailsAdapter.ViewHolder target;

    @UiThread
    public HomeDetailsAdapter$ViewHolder_ViewBinding(HomeDetailsAdapter.ViewHolder target, View source) {
        this.target = target;

        // Because the CollapsedTextView type is required, a layout with a different view at this
        // id fails at binding time rather than at first use.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", CollapsedTextView.class);
        target.tvContentNot = Utils.findRequiredViewAsType(source, R.id.tv_content_not, "field 'tvContentNot'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeDetailsAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.tvContentNot = null;
    }
}
