/*
 * Connects VideoDetailsActivity's @BindView fields to their views and later disconnects them. The
 * two-argument constructor looks up each view by id under a root view and stores it in the
 * matching field; the one-argument form uses the window's decor view as that root. unbind clears
 * the single target reference and sets the same ten fields back to null.
 */
package com.dalbelia.hb_lass.vm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbelia.hb_lass.R;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.zhy.autolayout.AutoLinearLayout;

public class VideoDetailsActivity_ViewBinding implements Unbinder {
  private VideoDetailsActivity target;

  @UiThread
  public VideoDetailsActivity_ViewBinding(VideoDetailsActivity target) {
    // setContentView must already have run, since the lookup walks the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailsActivity_ViewBinding(VideoDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type, and the
    // quoted field name goes into that message.
    target.lyTitleBack = Utils.findRequiredViewAsType(source, R.id.ly_title_back, "field 'lyTitleBack'", AutoLinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.mNiceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.nice_video_player, "field 'mNiceVideoPlayer'", NiceVideoPlayer.class);
    target.tvMoveTitle = Utils.findRequiredViewAsType(source, R.id.tv_move_title, "field 'tvMoveTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvReadCount = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'tvReadCount'", TextView.class);
    target.ivFree = Utils.findRequiredViewAsType(source, R.id.iv_free, "field 'ivFree'", ImageView.class);
    target.tvOpenHy = Utils.findRequiredViewAsType(source, R.id.tv_open_hy, "field 'tvOpenHy'", TextView.class);
    target.lyAddHy = Utils.findRequiredViewAsType(source, R.id.ly_add_hy, "field 'lyAddHy'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailsActivity target = this.target;
    // Because target is cleared first, a second unbind call fails here instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lyTitleBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.mNiceVideoPlayer = null;
    target.tvMoveTitle = null;
    target.tvTime = null;
    target.tvReadCount = null;
    target.ivFree = null;
    target.tvOpenHy = null;
    target.lyAddHy = null;
  }
}
