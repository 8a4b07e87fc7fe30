/*
 * Links a GMenuAdapter.ViewHolder to the icon, label and layout views of one menu item. Binding
 * fails if any id is missing or holds a view of another type, and unbind clears those fields once.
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

public class GMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; setting it to null marks the binding as released.
     */
    private GMenuAdapter.ViewHolder target;

    @UiThread
    public GMenuAdapter$ViewHolder_ViewBinding(GMenuAdapter.ViewHolder target, View source) {
        this.target = target;

        target.iconMenu = Utils.findRequiredViewAsType(source, R.id.icon_menu, "field 'iconMenu'", ImageView.class);
        target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
        target.lyMenu = Utils.findRequiredViewAsType(source, R.id.ly_menu, "field 'lyMenu'", AutoLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GMenuAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, the holder no longer refers to the item's views.
        target.iconMenu = null;
        target.tvMenu = null;
        target.lyMenu = null;
    }
}
