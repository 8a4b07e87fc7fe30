/*
 * Fills a list of chat items into rows that come in two styles, chosen by each item's style field.
 * getView reuses a row and its holder through the view tag. Style 2 shows a single-image layout
 * whose picture is loaded by Glide. Style 1 shows a layout whose grid gets a fresh
 * ChartItemPicAdapter over all of the item's images. In both styles, an item whose fee text equals
 * a fixed label gets that label drawn as a tag before the title; any other item shows only the
 * title.
 */
package com.dalbelia.hb_lass.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.trinea.android.common.adapter.CommonAdapter;

import com.dalbelia.hb_lass.R;
import com.dalbelia.hb_lass.http.entity.ChartListResp;
import com.dalbelia.hb_lass.widget.MyGridView;
import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xiaozhiguang.views.TagTextView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

public class ChartListTwoAdapter extends CommonAdapter<ChartListResp.ContentBean.ChatListBean> {

    /**
     * mContext and activity both hold the Activity passed to the constructor. Glide is given
     * mContext, and the picture grid adapter is given activity.
     */
    private Context mContext;
    private Activity activity;
    private ImageLoader imageLoader;

    /**
     * This is replaced on every style 1 bind, so it refers to the adapter of the last such row
     * that was drawn.
     */
    private ChartItemPicAdapter chartItemPicAdapter;

    private RecyclerView.LayoutManager layoutManager;

    private ItemClickInterface itemClickInterface;

    public void setItemClickInterface(ItemClickInterface itemClickInterface) {
        this.itemClickInterface = itemClickInterface;
    }

    public ChartListTwoAdapter(Activity context, List<ChartListResp.ContentBean.ChatListBean> datas) {
        super(context, datas);
        mContext = context;
        activity = context;
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A null convertView means there is no row to reuse. One is inflated, and its holder is
        // stored in the tag so that later calls skip the id lookups.
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_home_two_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // style 2: single-image row, style 1: row with a picture grid
        if(getItem(position).getStyle() == 2){
            // Each branch sets the visibility of both layouts, because a recycled row may still be
            // showing the other style.
            holder.rlItemOne.setVisibility(View.VISIBLE);
            holder.lyItemTwo.setVisibility(View.GONE);
            // equals is called on the fee text, so that text must be non-null. The tag size, color
            // and background are set again on every bind because the view may be recycled.
            if(getItem(position).getIs_fee().equals("免费")){
                holder.tvWithTags.setTagTextSize(10);
                holder.tvWithTags.setTagTextColor("#FFFFFF");
                holder.tvWithTags.setTagsBackgroundStyle(R.drawable.bg_item_free_shape);
                holder.tvWithTags.setSingleTagAndContent(getItem(position).getIs_fee(), getItem(position).getTitle());
            }else{
                holder.tvWithTags.setText(getItem(position).getTitle());
            }
            holder.tvTime.setText(getItem(position).getAddtime());
            // Concatenating with a string turns the count into text: for example, a num of 120 is
            // shown as "120" followed by the fixed suffix.
            holder.tvReadCount.setText(getItem(position).getNum()+"阅读");
            // This style shows only the first image, so the image list must hold at least one
            // entry or get(0) throws.
            Glide.with(mContext).load(getItem(position).getImgs().get(0).getImage()).into(holder.ivIcon);
            holder.tvType.setText(getItem(position).getPname());
        }else if(getItem(position).getStyle() == 1){
            holder.rlItemOne.setVisibility(View.GONE);
            holder.lyItemTwo.setVisibility(View.VISIBLE);
            if(getItem(position).getIs_fee().equals("免费")){
                holder.tvWithTagsTwo.setTagTextSize(10);
                holder.tvWithTagsTwo.setTagTextColor("#FFFFFF");
                holder.tvWithTagsTwo.setTagsBackgroundStyle(R.drawable.bg_item_free_shape);
                holder.tvWithTagsTwo.setSingleTagAndContent(getItem(position).getIs_fee(), getItem(position).getTitle());
            }else{
                holder.tvWithTagsTwo.setText(getItem(position).getTitle());
            }
            holder.tvTimeTwo.setText(getItem(position).getAddtime());
            holder.tvReadCountTwo.setText(getItem(position).getNum()+"阅读");
            holder.tvTypeTwo.setText(getItem(position).getPname());

            // Turning off the click, pressed and enabled states keeps the grid from reacting to
            // taps on its cells.
            holder.rvPic.setClickable(false);
            holder.rvPic.setPressed(false);
            holder.rvPic.setEnabled(false);
            // A new adapter on every bind makes the grid show exactly this item's images, even
            // when the row has been recycled.
            chartItemPicAdapter = new ChartItemPicAdapter(activity,getItem(position).getImgs());
            holder.rvPic.setAdapter(chartItemPicAdapter);
        }
        return convertView;
    }

    /**
     * Holds the views for both styles; getView makes only one style's layout visible at a time.
     */
    static class ViewHolder {

        @BindView(R.id.tv_with_tags)
        TagTextView tvWithTags;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_read_count)
        TextView tvReadCount;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.rl_item_one)
        AutoRelativeLayout rlItemOne;
        @BindView(R.id.tv_with_tags_two)
        TagTextView tvWithTagsTwo;
        @BindView(R.id.rv_pic)
        MyGridView rvPic;
        @BindView(R.id.tv_time_two)
        TextView tvTimeTwo;
        @BindView(R.id.tv_read_count_two)
        TextView tvReadCountTwo;
        @BindView(R.id.tv_type_two)
        TextView tvTypeTwo;
        @BindView(R.id.ly_item_two)
        AutoLinearLayout lyItemTwo;
        @BindView(R.id.ly_item)
        AutoLinearLayout lyItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback that receives a row position; it is stored by setItemClickInterface.
     */
    public interface ItemClickInterface {
        void item(int position);
    }
}
