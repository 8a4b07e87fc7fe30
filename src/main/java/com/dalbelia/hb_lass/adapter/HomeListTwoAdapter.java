/*
 * Adapts a list of article entries to list-view rows, showing each entry in one of two blocks that
 * both live inside the same inflated row. getView reuses a row and its ViewHolder through the
 * view's tag, then reads the entry's style. Style 2 shows the single-image block, with one picture
 * loaded by Glide. Style 1 shows the block with a picture grid fed by a new HomeItemPicAdapter. In
 * both styles the title gets a tag prefix when the fee field equals a fixed literal.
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
import com.dalbelia.hb_lass.http.entity.HomePageResp;
import com.dalbelia.hb_lass.widget.MyGridView;
import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xiaozhiguang.views.TagTextView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

public class HomeListTwoAdapter extends CommonAdapter<HomePageResp.ContentBean.ArticleListBean> {

    private Context mContext;
    private ImageLoader imageLoader;
    private Activity activity;
    /**
     * Holds only the grid adapter created for the most recently bound style-1 row; each such bind
     * replaces it.
     */
    private HomeItemPicAdapter homeItemPicAdapter;
    private RecyclerView.LayoutManager layoutManager;
    private ItemClickInterface itemClickInterface;

    public void setItemClickInterface(ItemClickInterface itemClickInterface) {
        this.itemClickInterface = itemClickInterface;
    }

    /**
     * The Activity serves three roles: the inflater context for the base class, the Glide context,
     * and the context passed to each picture-grid adapter.
     */
    public HomeListTwoAdapter(Activity context, List<HomePageResp.ContentBean.ArticleListBean> mDatas) {
        super(context, mDatas);
        this.mContext = context;
        activity = context;
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means there is no recycled row. The code inflates one, binds its
        // views once, and parks the holder in the tag so later calls skip the id lookups.
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_home_two_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Only styles 2 and 1 are handled. For any other value the row is returned as it was, with
        // the visibilities and texts last set on it.
        if (getItem(position).getStyle() == 2) {
            // Each branch sets both visibilities because a recycled row may last have shown the
            // other style.
            holder.rlItemOne.setVisibility(View.VISIBLE);
            holder.lyItemTwo.setVisibility(View.GONE);
            // getIs_fee() must be non-null, since equals is called on it. When it matches the
            // literal, the fee text becomes a size-10 white tag on the free-shape background ahead
            // of the title. Otherwise only the title is set.
            if (getItem(position).getIs_fee().equals("免费")) {
                holder.tvWithTags.setTagTextSize(10);
                holder.tvWithTags.setTagTextColor("#FFFFFF");
                holder.tvWithTags.setTagsBackgroundStyle(R.drawable.bg_item_free_shape);
                holder.tvWithTags.setSingleTagAndContent(getItem(position).getIs_fee(), getItem(position).getTitle());
            } else {
                holder.tvWithTags.setText(getItem(position).getTitle());
            }
            holder.tvTime.setText(getItem(position).getAddtime());
            // The count is joined to a fixed suffix, so a num of 12 gives "12" followed by that
            // suffix.
            holder.tvReadCount.setText(getItem(position).getNum() + "阅读");
            // Only the first image is loaded, so getImgs() must be non-null and non-empty for
            // style-2 entries or get(0) throws. A failed load, the loading period and a null URL
            // all show icon_defout.
            Glide.with(mContext)
                    .load(getItem(position).getImgs().get(0).getImage())
                    .error(R.mipmap.icon_defout)
                    .placeholder(R.mipmap.icon_defout)
                    .fallback(R.mipmap.icon_defout)
                    .into(holder.ivIcon);
            holder.tvType.setText(getItem(position).getPname());
        } else if (getItem(position).getStyle() == 1) {
            holder.rlItemOne.setVisibility(View.GONE);
            holder.lyItemTwo.setVisibility(View.VISIBLE);
            if (getItem(position).getIs_fee().equals("免费")) {
                holder.tvWithTagsTwo.setTagTextSize(10);
                holder.tvWithTagsTwo.setTagTextColor("#FFFFFF");
                holder.tvWithTagsTwo.setTagsBackgroundStyle(R.drawable.bg_item_free_shape);
                holder.tvWithTagsTwo.setSingleTagAndContent(getItem(position).getIs_fee(), getItem(position).getTitle());
            } else {
                holder.tvWithTagsTwo.setText(getItem(position).getTitle());
            }
            holder.tvTimeTwo.setText(getItem(position).getAddtime());
            holder.tvReadCountTwo.setText(getItem(position).getNum() + "阅读");
            holder.tvTypeTwo.setText(getItem(position).getPname());
            // The grid is made non-clickable, unpressed and disabled, so it does not react to taps
            // itself.
            holder.rvPic.setClickable(false);
            holder.rvPic.setPressed(false);
            holder.rvPic.setEnabled(false);
            // A fresh adapter is built on every bind of a style-1 row, recycled rows included, and
            // it receives this entry's image list directly.
            homeItemPicAdapter = new HomeItemPicAdapter(activity, getItem(position).getImgs());
            holder.rvPic.setAdapter(homeItemPicAdapter);
        }
        return convertView;
    }

    /**
     * The fields are package-private so the binding class in this package can assign them. The
     * constructor fills all thirteen fields by id in one call.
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

    public interface ItemClickInterface {
        void item(int position);
    }
}
