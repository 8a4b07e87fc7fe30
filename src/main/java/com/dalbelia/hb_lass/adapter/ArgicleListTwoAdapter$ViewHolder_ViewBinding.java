/*
 * Connects an ArgicleListTwoAdapter.ViewHolder to the views of one inflated row and later detaches
 * it. The constructor looks up thirteen views by id in the source view and stores each one, cast
 * to its expected class, in the matching holder field. unbind then drops the stored target and
 * sets every one of those fields back to null. The target reference is the only state a binding
 * holds, and once it is nulled the binding is spent.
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

public class ArgicleListTwoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ArgicleListTwoAdapter.ViewHolder target;

  @UiThread
  public ArgicleListTwoAdapter$ViewHolder_ViewBinding(ArgicleListTwoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field in its message, if the row lacks that id or the
    // view found is not of the given class, so the row layout must contain all thirteen ids.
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
    ArgicleListTwoAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so a binding can be unbound at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared first, so it no longer points at the holder even
    // though the holder itself lives on.
    this.target = null;

    // Nulling the fields drops the holder's references to the row views, so those views stay
    // reachable only through the list itself.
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
