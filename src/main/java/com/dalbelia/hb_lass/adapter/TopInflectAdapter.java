/*
 * Drives a strip of category items in a RecyclerView, with one item selected. clickPosition holds
 * the selected index and starts at the first item. onBindViewHolder colours that item's name
 * #ffffff and shows its underline, while every other item gets #F8D6DE text and a hidden
 * underline. A click stores the new index, notifies the listener and redraws every item, so the
 * old selection loses its highlight.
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
import com.dalbelia.hb_lass.http.entity.ArticleTypeResp;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class TopInflectAdapter extends CommonRecyclerAdapter<ArticleTypeResp.ContentBean.SortListBean, TopInflectAdapter.ViewHolder> {
    private ImageLoader imageLoader;
    private ItemClickListener itemClickListener;
    /**
     * This is an index into the data list and is never adjusted when the list changes, so after a
     * replace the highlight stays at the same index.
     */
    private int clickPosition=0;

    public TopInflectAdapter(Activity context, List<ArticleTypeResp.ContentBean.SortListBean> mDatas) {
        super(context, mDatas);
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = getLayoutInflater().inflate(R.layout.item_top_inflect,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
      viewHolder.tvName.setText(getItem(i).getName());
      if (clickPosition==i){
          viewHolder.tvName.setTextColor(Color.parseColor("#ffffff"));
          viewHolder.vLine.setVisibility(View.VISIBLE);
      }else {
          viewHolder.tvName.setTextColor(Color.parseColor("#F8D6DE"));
          // INVISIBLE rather than GONE keeps the underline's space in the layout, so moving the
          // selection does not change the space the line takes.
          viewHolder.vLine.setVisibility(View.INVISIBLE);
      }
      viewHolder.lyItem.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
              // The index is updated before the listener runs, and notifyDataSetChanged then
              // rebinds all items with the new selection. itemClickListener must be set by then,
              // or the call throws.
              clickPosition=i;
              itemClickListener.itemClick(i);
              notifyDataSetChanged();
          }
      });
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void itemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ly_item)
        AutoLinearLayout lyItem;
        @BindView(R.id.v_line)
        View vLine;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
