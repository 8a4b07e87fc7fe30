/*
 * Fills list rows with article entries, choosing between two layouts held inside one inflated row.
 * getView inflates item_home_two_list for a new row, keeps its ViewHolder in the view tag, and
 * reuses that holder for recycled rows. It then branches on the item's style. Style 2 shows the
 * single-picture block with a tagged title and one image loaded by Glide. Style 1 shows the
 * multi-picture block with its own tagged title and a grid filled by a fresh
 * ArgicleItemPicAdapter. Items whose is_fee equals 免费 get a styled tag in front of the title, and
 * other items get plain title text.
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
import com.dalbelia.hb_lass.http.entity.ArticleListResp;
import com.dalbelia.hb_lass.widget.MyGridView;
import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.xiaozhiguang.views.TagTextView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

public class ArgicleListTwoAdapter extends CommonAdapter<ArticleListResp.ContentBean.ArticleListBean> {
    /**
     * mContext and activity both hold the same Activity that is passed to the constructor.
     */
    private Context mContext;

    private Activity activity;

    private RecyclerView.LayoutManager layoutManager;

    private ItemClickInterface itemClickInterface;

    public void setItemClickInterface(ItemClickInterface itemClickInterface) {
        this.itemClickInterface = itemClickInterface;
    }

    // 拿到图片加载器
    private ImageLoader imageLoader;

    /**
     * Holds the picture adapter created for the most recent style-1 row that was bound; each such
     * bind replaces it.
     */
    private ArgicleItemPicAdapter argicleItemPicAdapter;



    /**
     * The list goes to CommonAdapter, and getView relies on the inherited getItem and
     * getLayoutInflater.
     */
    public ArgicleListTwoAdapter(Activity activity, List<ArticleListResp.ContentBean.ArticleListBean> list) {
        super(activity, list);
        this.mContext = activity;
        this.activity = activity;
        // 拿到图片加载器
        this.imageLoader = ImageLoader.getInstance();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle, so one is inflated and its holder
        // stored as the tag. A recycled row already carries its holder, which saves repeating the
        // view lookups.
        if(null == convertView){
            convertView = getLayoutInflater().inflate(R.layout.item_home_two_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both blocks exist in every row, so each branch sets the visibility of both. A recycled
        // row that last showed the other style would otherwise keep showing that block.
        if (getItem(position).getStyle() == 2) {
            holder.rlItemOne.setVisibility(View.VISIBLE);
            holder.lyItemTwo.setVisibility(View.GONE);
            // 如果有标签
            if (getItem(position).getIs_fee().equals("免费")) {
                holder.tvWithTags.setTagTextSize(8);//设置标签字体大小
                holder.tvWithTags.setTagTextColor("#FFFFFF");//设置标签字体颜色
                holder.tvWithTags.setTagsBackgroundStyle(R.drawable.bg_item_free_shape);
                //设置单个标签内容及正文（setSingleTag()相关标签设置要放在setSingleTagAndContent()前）
                holder.tvWithTags.setSingleTagAndContent(getItem(position).getIs_fee(),getItem(position).getTitle());
            } else {
                // 没有标签
                holder.tvWithTags.setText(getItem(position).getTitle());
            }

            holder.tvTime.setText(getItem(position).getAddtime());
            // The count gets 阅读 appended, so a num of 12 shows as 12阅读.
            holder.tvReadCount.setText(getItem(position).getNum() + "阅读");

            // Only the first entry of imgs is used, so a style-2 item needs at least one image.
            // Passing the Activity-backed mContext ties the Glide request to that Activity's
            // lifecycle.
            Glide.with(mContext).load(getItem(position).getImgs().get(0).getImage())
                    .error(R.mipmap.icon_defout)//加载错误图
                    .placeholder(R.mipmap.icon_defout)//加载时的替代图
                    .fallback(R.mipmap.icon_defout)//如果图片地址为空
                    .into(holder.ivIcon);

            holder.tvType.setText(getItem(position).getPname());


        } else if (getItem(position).getStyle() == 1) {
            holder.rlItemOne.setVisibility(View.GONE);
            holder.lyItemTwo.setVisibility(View.VISIBLE);

            if (getItem(position).getIs_fee().equals("免费")) {
                holder.tvWithTagsTwo.setTagTextSize(10);//设置标签字体大小
                holder.tvWithTagsTwo.setTagTextColor("#FFFFFF");//设置标签字体颜色
                holder.tvWithTagsTwo.setTagsBackgroundStyle(R.drawable.bg_item_free_shape);
                //设置单个标签内容及正文（setSingleTag()相关标签设置要放在setSingleTagAndContent()前）
                holder.tvWithTagsTwo.setSingleTagAndContent(getItem(position).getIs_fee(),getItem(position).getTitle());
            } else {
                // 没有标签
                holder.tvWithTagsTwo.setText(getItem(position).getTitle());
            }

            holder.tvTimeTwo.setText(getItem(position).getAddtime());
            holder.tvReadCountTwo.setText(getItem(position).getNum() + "阅读");

            holder.tvTypeTwo.setText(getItem(position).getPname());

            holder.rvPic.setClickable(false);
            holder.rvPic.setPressed(false);
            holder.rvPic.setEnabled(false);

            // A new picture adapter is built on every bind from this item's image list, so the
            // grid shows the current item's pictures even when the row is recycled.
            argicleItemPicAdapter = new ArgicleItemPicAdapter(activity, getItem(position).getImgs());
            holder.rvPic.setAdapter(argicleItemPicAdapter);

        }

        return convertView;
    }

    /**
     * Holds the views for both styles of one row. ButterKnife.bind fills the annotated fields
     * through ArgicleListTwoAdapter$ViewHolder_ViewBinding.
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
     * Callback with one method that takes a position; an implementation is stored through
     * setItemClickInterface.
     */
    public interface ItemClickInterface {

        public void item(int mposition);

    }

}
