/*
 * Wires a ChartListTwoAdapter.ViewHolder to the views of one inflated row, and later releases
 * them. The constructor looks up each of the thirteen view ids in the given source view and stores
 * each one, type-checked, in the matching holder field. unbind clears those same fields and can
 * run only once for each binding.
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
import com.dalbelia.hb_lass.widget.MyGridView;
import com.xiaozhiguang.views.TagTextView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ChartListTwoAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * This is the holder being filled. unbind sets it to null, and that is how a second unbind
     * call is detected.
     */
    private ChartListTwoAdapter.ViewHolder target;

    @UiThread
    public ChartListTwoAdapter$ViewHolder_ViewBinding(ChartListTwoAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: if the id is missing, or the view there is of another class,
        // findRequiredViewAsType throws and names the quoted field in its message.
        target.tvWithTags = Utils.findRequiredViewAsType(source, R.id.tv_with_tags, "field 'tvWithTags'", TagTextView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvReadCount = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'tvReadCount'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        // rlItemOne and lyItemTwo contain the two row styles. The adapter shows one of them and
        // hides the other for each item.
        target.rlItemOne = Utils.findRequiredViewAsType(source, R.id.rl_item_one, "field 'rlItemOne'", AutoRelativeLayout.class);
        target.tvWithTagsTwo = Utils.findRequiredViewAsType(source, R.id.tv_with_tags_two, "field 'tvWithTagsTwo'", TagTextView.class);
        target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", MyGridView.class);
        target.tvTimeTwo = Utils.findRequiredViewAsType(source, R.id.tv_time_two, "field 'tvTimeTwo'", TextView.class);
        target.tvReadCountTwo = Utils.findRequiredViewAsType(source, R.id.tv_read_count_two, "field 'tvReadCountTwo'", TextView.class);
        target.tvTypeTwo = Utils.findRequiredViewAsType(source, R.id.tv_type_two, "field 'tvTypeTwo'", TextView.class);
        target.lyItemTwo = Utils.findRequiredViewAsType(source, R.id.ly_item_two, "field 'lyItemTwo'", AutoLinearLayout.class);
        target.lyItem = Utils.findRequiredViewAsType(source, R.id.ly_item, "field 'lyItem'", AutoLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChartListTwoAdapter.ViewHolder target = this.target;
        // Because the reference is cleared right after this check, a second unbind fails here
        // instead of repeating the release.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting each field to null drops the holder's references to the row views, so they can
        // no longer be reached through it after unbinding.
        target.tvWithTags = null;
        target.ivIcon = null;
        target.tvTime = null;
        target.tvReadCount = null;
        target.tvType = null;
        target.rlItemOne = null;
        target.tvWithTagsTwo = null;
        target.rvPic = null;
        target.tvTimeTwo = null;
        target.tvReadCountTwo = null;
        target.tvTypeTwo = null;
        target.lyItemTwo = null;
        target.lyItem = null;
    }
}
