/*
 * Renders article entries as text-only rows in a list. getView inflates item_home_list for a new
 * row or reuses the holder tagged on a recycled one. It then writes the title, time and read
 * count, and shows the free marker when is_fee equals 免费.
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
import com.dalbelia.hb_lass.http.entity.ArticleListResp;

import java.util.List;

public class ArticleListAdapter extends CommonAdapter<ArticleListResp.ContentBean.ArticleListBean> {
    public ArticleListAdapter(Activity activity, List<ArticleListResp.ContentBean.ArticleListBean> list) {
        super(activity, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(null == convertView){
            convertView = getLayoutInflater().inflate(R.layout.item_home_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvTitle.setText(getItem(position).getTitle());
        holder.tvTime.setText(getItem(position).getAddtime());
        // num with 阅读 appended; for a num of 5 the text is 5阅读.
        holder.tvReadCount.setText(getItem(position).getNum() + "阅读");


        // Both outcomes set visibility because a recycled row keeps whatever state the last item
        // left. INVISIBLE, unlike GONE, still reserves the marker's space, so the row layout does
        // not shift between items.
        if (getItem(position).getIs_fee().equals("免费")) {
            holder.ivFree.setVisibility(View.VISIBLE);
        } else {
            holder.ivFree.setVisibility(View.INVISIBLE);
        }




        return convertView;
    }

    static class ViewHolder {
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
