/*
 * Shows a list of sort categories in a RecyclerView, with one of them marked as selected.
 * clickPosition holds the selected index and starts at 0, so the first entry is marked. A tap
 * stores the new index, reports it to the listener and redraws every row. setNomal sets the index
 * to -1, which matches no position, so every row shows the unselected look.
 */
package com.dalbelia.hb_lass.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.trinea.android.common.adapter.CommonRecyclerAdapter;

import com.dalbelia.hb_lass.R;
import com.dalbelia.hb_lass.http.entity.ChatSortResp;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class ChartTopInflectAdapter extends CommonRecyclerAdapter<ChatSortResp.ContentBean.SortListBean,ChartTopInflectAdapter.ViewHolder> {

        private ImageLoader imageLoader;
        private ItemClickListener itemClickListener;
        /**
         * Index of the marked item; the value -1 matches no position.
         */
        private int clickPosition = 0;
        public void setNomal(){
            clickPosition = -1;
            notifyDataSetChanged();
        }
        public ChartTopInflectAdapter(Activity context, List<ChatSortResp.ContentBean.SortListBean> datas) {
        super(context, datas);
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = getLayoutInflater().inflate(R.layout.item_top_inflect, parent, false);
        return new ChartTopInflectAdapter.ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(ChartTopInflectAdapter.ViewHolder holder, final int position) {
        holder.tvName.setText(getItem(position).getName());
        // The selected row gets white text and a visible line. Every other row gets the other
        // color and an INVISIBLE line, which still takes up its space, so the row size does not
        // change with selection.
        if(clickPosition == position){
            holder.tvName.setTextColor(Color.parseColor("#ffffff"));
            holder.vLine.setVisibility(View.VISIBLE);
        }else{
            holder.tvName.setTextColor(Color.parseColor("#F8D6DE"));
            holder.vLine.setVisibility(View.INVISIBLE);
        }



        // A new listener is set on every bind and captures the position of that bind.
        holder.lyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickPosition = position;
                // itemClickListener is called without a null check, so setItemClickListener must
                // be called before the first tap.
                itemClickListener.itemClick(position);
                // notifyDataSetChanged redraws all rows, so the previously selected row loses its
                // mark.
                notifyDataSetChanged();
            }
        });
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.v_line)
        View vLine;
        @BindView(R.id.ly_item)
        AutoLinearLayout lyItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public interface ItemClickListener {
        void itemClick(int position);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
