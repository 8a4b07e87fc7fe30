/*
 * Binds the name text, the underline view and the clickable container of a category holder, and
 * clears them on unbind.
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

public class VideoTopInflectAdapter$ViewHolder_ViewBinding implements Unbinder {
    private VideoTopInflectAdapter.ViewHolder target;

    @UiThread
    public VideoTopInflectAdapter$ViewHolder_ViewBinding( VideoTopInflectAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        // findRequiredView is used without a type check because vLine is declared as a plain View.
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
        target.lyItem = Utils.findRequiredViewAsType(source, R.id.ly_item, "field 'lyItem'", AutoLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoTopInflectAdapter.ViewHolder target = this.target;
        // The null check makes unbind fail on a second call instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.vLine = null;
        target.lyItem = null;
    }
}
