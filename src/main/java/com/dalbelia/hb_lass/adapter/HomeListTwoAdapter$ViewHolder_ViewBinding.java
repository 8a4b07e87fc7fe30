/*
 * Connects a HomeListTwoAdapter.ViewHolder to the views inside one inflated row, and later
 * disconnects them. The constructor looks up each view by id in the source view and stores it in
 * the matching holder field. unbind nulls the same fields and drops the holder reference, so it
 * can succeed only once per binding.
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

public class HomeListTwoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is non-null from construction until unbind, which then uses null
   * as its already-unbound marker.
   */
  private HomeListTwoAdapter.ViewHolder target;

  @UiThread
  public HomeListTwoAdapter$ViewHolder_ViewBinding(HomeListTwoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is absent from source or the view has another
    // type, and the quoted field name appears in the message. A layout missing any of these
    // thirteen ids therefore fails here rather than later with a null field.
    target.tvWithTags = Utils.findRequiredViewAsType(source, R.id.tv_with_tags, "field 'tvWithTags'", TagTextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvReadCount = Utils.findRequiredViewAsType(source, R.id.tv_read_count, "field 'tvReadCount'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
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
    HomeListTwoAdapter.ViewHolder target = this.target;
    // A second call finds target null and throws IllegalStateException instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the holder no longer keeps this row's views reachable.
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
