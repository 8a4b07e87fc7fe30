/*
 * Fills list rows from ChatListBean entries. getView inflates item_list_chart for a new row or
 * reuses the holder stored in a recycled row's tag. It sets the title, time and read count,
 * toggles the free marker from is_fee, and passes the item's image value to the shared Universal
 * Image Loader instance, using the default options from ImageOptions.
 */
package com.dalbelia.hb_lass.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.trinea.android.common.adapter.CommonAdapter;

import com.dalbelia.hb_lass.R;
import com.dalbelia.hb_lass.http.entity.ChartListResp;
import com.dalbelia.hb_lass.utils.img.ImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ChartListAdapter extends CommonAdapter<ChartListResp.ContentBean.ChatListBean> {
    /**
     * The process-wide ImageLoader singleton, fetched once in the constructor. The library needs
     * it initialised before displayImage runs.
     */
    private ImageLoader imageLoader;

    public ChartListAdapter(Activity activity, List<ChartListResp.ContentBean.ChatListBean> list) {
        super(activity, list);

        this.imageLoader = ImageLoader.getInstance();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(null == convertView){
            convertView = getLayoutInflater().inflate(R.layout.item_list_chart, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvTitle.setText(getItem(position).getTitle());
        holder.tvTime.setText(getItem(position).getAddtime());
        holder.tvReadCount.setText(getItem(position).getNum() + "阅读");

        // Visibility is set either way because the row may be recycled. is_fee must be non-null,
        // since equals is called on it.
        if (getItem(position).getIs_fee().equals("免费")) {
            holder.ivFree.setVisibility(View.VISIBLE);
        } else {
            holder.ivFree.setVisibility(View.INVISIBLE);
        }

        // This runs on every bind, so the loader gets a request for the current item's image on a
        // recycled ImageView. That request takes the place of any earlier one for the same view.
        imageLoader.displayImage(getItem(position).getImage(), holder.ivIcon, ImageOptions.getDefaultOptions());

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_read_count)
        TextView tvReadCount;
        @BindView(R.id.iv_free)
        ImageView ivFree;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
