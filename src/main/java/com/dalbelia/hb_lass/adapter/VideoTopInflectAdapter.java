/*
 * Shows category names from SortListBean items in a RecyclerView and highlights one selected item.
 * clickPosition holds the selected index. onBindViewHolder draws that row in white with its
 * underline visible, and every other row in a pale pink with the line hidden. A click stores the
 * new index, reports it to the listener set through setItemClickListener, and rebinds all rows.
 * setNomal removes the highlight from every row.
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
import com.dalbelia.hb_lass.http.entity.VideoSortResp;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class VideoTopInflectAdapter extends CommonRecyclerAdapter<VideoSortResp.ContentBean.SortListBean,VideoTopInflectAdapter.ViewHolder> {
    private ImageLoader imageLoader = ImageLoader.getInstance();
    private ItemClickListener itemClickListener;
    /**
     * Starts at 0, so the first item is drawn as selected before any click. The value -1 set by
     * setNomal matches no position.
     */
    private int clickPosition=0;

    public void setNomal(){
        clickPosition=-1;
        notifyDataSetChanged();
    }
    public VideoTopInflectAdapter(Activity context, List<VideoSortResp.ContentBean.SortListBean> dataList) {
        super(context, dataList);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater()
                .inflate(R.layout.item_top_inflect,
                        parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder,final int position) {
        viewHolder.tvName.setText(getItem(position).getName());
        if (clickPosition==position){
            viewHolder.tvName.setTextColor(Color.parseColor("#ffffff"));
            viewHolder.vLine.setVisibility(View.VISIBLE);
        }else {
            viewHolder.tvName.setTextColor(Color.parseColor("#F8D6DE"));
            // INVISIBLE rather than GONE keeps the line's space in the layout, so names do not
            // shift when the selection moves.
            viewHolder.vLine.setVisibility(View.INVISIBLE);
        }
        viewHolder.lyItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the index captured when this row was bound, so it is the index that
                // gets stored and reported.
                clickPosition=position;
                // setItemClickListener must have been called before any click, because the
                // listener is used here without a null check.
                itemClickListener.itemClick(position);
                // Rebinding every row is what removes the highlight from the previously selected
                // row.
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
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    /**
     * 分类列表点击监听
     */
    public interface ItemClickListener {
        /**
         * Receives the adapter index of the clicked category.
         */
        void itemClick(int postition);
    }
}
