/*
 * Feeds menu entries to a RecyclerView, one inflated item per entry, each showing an image and a
 * title. onBindViewHolder first attaches the adapter's current click listener to the item's
 * container. It then fills the icon through the shared Universal Image Loader and the title from
 * the entry. The listener is read at bind time, so items bound before setOnItemListener keep the
 * listener they got then.
 */
package com.dalbelia.hb_lass.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.trinea.android.common.adapter.CommonRecyclerAdapter;

import com.dalbelia.hb_lass.R;
import com.dalbelia.hb_lass.http.entity.HomePageResp;
import com.dalbelia.hb_lass.utils.img.ImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class HomeMenuAdapter extends CommonRecyclerAdapter<HomePageResp.ContentBean.VerbalTrickBean, HomeMenuAdapter.ViewHolder> {
    private ImageLoader imageLoader;
    private ItemClickListener itemClickListener;

    public HomeMenuAdapter(Activity context, List<HomePageResp.ContentBean.VerbalTrickBean> mDatas) {
        super(context,mDatas);
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View convertView = getLayoutInflater().inflate(R.layout.item_home_menu,viewGroup,false);
        return new ViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
         // The captured position is the one at bind time, and a click passes that value on.
         // itemClickListener must be non-null by the time of a click, or onClick throws.
         viewHolder.itemClick(i,itemClickListener);
        // Universal Image Loader must have been initialised before displayImage is first called.
        // Display settings come from ImageOptions.getDefaultMenuOptions.
        imageLoader.displayImage(getItem(i).getImage(),viewHolder.iconMenu, ImageOptions.getDefaultMenuOptions());
        viewHolder.tvMenu.setText(getItem(i).getTitle());
    }

    public void setOnItemListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener{
        void onItemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.icon_menu)
        ImageView iconMenu;
        @BindView(R.id.tv_menu)
        TextView tvMenu;
        @BindView(R.id.ly_menu)
        AutoLinearLayout lyMenu;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Replaces any earlier listener on lyMenu, so a recycled holder reports only its latest
         * position.
         */
        public void itemClick(final int position, final ItemClickListener itemClickListener) {
            lyMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onItemClick(position);
                }
            });
        }
    }
}
