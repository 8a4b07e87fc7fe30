/*
 * Fills a HomeListAdapter.ViewHolder with the title, time, read count and free-mark views of one
 * article row, and empties those four fields on unbind.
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

public class HomeListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept only until unbind; a null value here means the fields have already been cleared.
     */
    private HomeListAdapter.ViewHolder target;

    @UiThread
    public HomeListAdapter$ViewHolder_ViewBinding(HomeListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws, naming the quoted field, when the id is absent or holds a
        // view of another class.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvReadCount = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'tvReadCount'", TextView.class);
        target.ivFree = Utils.findRequiredViewAsType(source, R.id.iv_free, "field 'ivFree'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvTime = null;
        target.tvReadCount = null;
        target.ivFree = null;
    }
}
