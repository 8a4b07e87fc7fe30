/*
 * Binds the five row views of a video-list holder and clears them again. The constructor looks up
 * each id inside the row view and stores the result on the holder. unbind sets those fields back
 * to null, so the holder no longer keeps the views.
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

public class VideoListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private VideoListAdapter.ViewHolder target;

    @UiThread
    public VideoListAdapter$ViewHolder_ViewBinding( VideoListAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the row layout or the view is
        // not of the given class. The quoted field name only labels that error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivVideoPic = Utils.findRequiredViewAsType(source, R.id.iv_video_pic, "field 'ivVideoPic'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvReadCount = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'tvReadCount'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoListAdapter.ViewHolder target = this.target;
        // A second call fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivVideoPic = null;
        target.tvTime = null;
        target.tvReadCount = null;
        target.tvType = null;
    }
}
