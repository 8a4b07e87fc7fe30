/*
 * Connects a ChartTopInflectAdapter.ViewHolder to the name text, the indicator line and the row
 * layout of one inflated item. unbind clears those three fields and may run only once.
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

public class ChartTopInflectAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ChartTopInflectAdapter.ViewHolder target;

    @UiThread
    public ChartTopInflectAdapter$ViewHolder_ViewBinding(ChartTopInflectAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // vLine is looked up as a plain View, so no type check is applied to it.
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
        target.lyItem = Utils.findRequiredViewAsType(source, R.id.ly_item, "field 'lyItem'", AutoLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChartTopInflectAdapter.ViewHolder target = this.target;
        // A null target means unbind has already run, so a repeated release throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.vLine = null;
        target.lyItem = null;
    }
}
