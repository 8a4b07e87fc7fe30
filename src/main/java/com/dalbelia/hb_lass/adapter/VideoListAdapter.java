/*
 * Fills rows of a video list from VideoListBean items. getView reuses a recycled row when one is
 * passed in and keeps its holder in the view tag. It then writes the title, time, read count and
 * category text, and loads the cover image into the row. The holder's fields are filled by
 * ButterKnife.bind in its constructor, so they are set before getView reads them.
 */
package com.dalbelia.hb_lass.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.trinea.android.common.adapter.CommonAdapter;

import com.dalbelia.hb_lass.R;
import com.dalbelia.hb_lass.http.entity.VideoListResp;
import com.dalbelia.hb_lass.utils.img.ImageOptions;
import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class VideoListAdapter extends CommonAdapter<VideoListResp.ContentBean.VideoListBean>{
  private Context mContext;
  /**
   * One process-wide loader instance, shared by every row this adapter draws.
   */
  private ImageLoader imageLoader = ImageLoader.getInstance();
  public VideoListAdapter(Activity context, List<VideoListResp.ContentBean.VideoListBean> list) {
    super(context, list);
    this.mContext=context;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder = null;
    View view = convertView;
    // A null convertView means no row can be reused. The new holder is stored as the tag so that
    // the else branch can fetch it when this row comes back for reuse.
    if (convertView == null) {
      view = getLayoutInflater().inflate(R.layout.item_list_video, parent, false);
      holder = new ViewHolder(view);
      view.setTag(holder);
    } else {
      holder = (ViewHolder) view.getTag();
    }

    holder.tvTitle.setText(getItem(position).getTitle());
    holder.tvTime.setText(getItem(position).getAddtime());
    // The count is joined to a fixed suffix by string concatenation, so a count of 12 is shown as
    // the digits followed by that label.
    holder.tvReadCount.setText(getItem(position).getNum()+"阅读");
    holder.tvType.setText(getItem(position).getPname());
    if (getItem(position).getIs_fee().equals("免费")){

    }
    // Glide shows icon_defout while the image loads, when the load fails, and when the image URL
    // is null.
    Glide.with(mContext).load(getItem(position).getImage())
      .error(R.mipmap.icon_defout)
      .placeholder(R.mipmap.icon_defout)
      .fallback(R.mipmap.icon_defout)
      .into(holder.ivVideoPic);
    imageLoader.displayImage(getItem(position).getImage(), holder.ivVideoPic, ImageOptions.getDefaultOptions());

    return view;
  }

  /**
   * Holds the five row views so that a reused row skips looking up its ids again.
   */
  static class ViewHolder {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_video_pic)
    ImageView ivVideoPic;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_read_count)
    TextView tvReadCount;
    @BindView(R.id.tv_type)
    TextView tvType;
    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
