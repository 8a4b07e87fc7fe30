/*
 * Shows menu entries, each made of an icon and a title. Rows are reused through the holder kept in
 * the view tag. The icon is fetched by the shared Universal Image Loader instance with the app's
 * default menu display options, and the title is set from the entry.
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
import com.dalbelia.hb_lass.utils.img.ImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class GMenuAdapter extends CommonAdapter<HomePageResp.ContentBean.VerbalTrickBean> {

    /**
     * This is the process-wide loader returned by getInstance, so it must be initialised before
     * displayImage is first called.
     */
    private ImageLoader imageLoader;

    public GMenuAdapter(Activity context, List<HomePageResp.ContentBean.VerbalTrickBean> datas) {
        super(context, datas);
        imageLoader = ImageLoader.getInstance();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_home_menu, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // displayImage loads the image asynchronously into this ImageView, so a recycled row's old
        // picture is replaced by the one for this position.
        imageLoader.displayImage(getItem(position).getImage(), holder.iconMenu, ImageOptions.getDefaultMenuOptions());
        holder.tvMenu.setText(getItem(position).getTitle());

        return convertView;
    }

    /**
     * ButterKnife.bind finds these views once for each inflated row, and the holder is then reused
     * for later positions.
     */
    static class ViewHolder {

        @BindView(R.id.icon_menu)
        ImageView iconMenu;
        @BindView(R.id.tv_menu)
        TextView tvMenu;
        @BindView(R.id.ly_menu)
        AutoLinearLayout lyMenu;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
