/*
 * Shows article rows with a title, add time and read count, plus a mark image for items whose fee
 * text equals a fixed label. Rows are recycled through the holder stored in the view tag, so every
 * field is set again on each call.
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
import com.dalbelia.hb_lass.http.entity.HomePageResp;

import java.util.List;

public class HomeListAdapter extends CommonAdapter<HomePageResp.ContentBean.ArticleListBean> {

    public HomeListAdapter(Activity context, List<HomePageResp.ContentBean.ArticleListBean> datas) {
        super(context, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_home_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvTitle.setText(getItem(position).getTitle());
        holder.tvTime.setText(getItem(position).getAddtime());
        // For example, a num of 35 is shown as "35" followed by the fixed suffix.
        holder.tvReadCount.setText(getItem(position).getNum()+"阅读");
        // The fee text must be non-null for equals. INVISIBLE, unlike GONE, keeps the mark's
        // space, so the row layout stays the same whether or not the mark is shown.
        if(getItem(position).getIs_fee().equals("免费")){
            holder.ivFree.setVisibility(View.VISIBLE);
        }else{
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
