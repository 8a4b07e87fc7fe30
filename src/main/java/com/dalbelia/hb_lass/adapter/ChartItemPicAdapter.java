/*
 * Binds a list of pictures to grid cells: each cell inflates item_pic once, and its ImageView gets
 * the item's image URL from the shared Universal Image Loader.
 */
package com.dalbelia.hb_lass.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.trinea.android.common.adapter.CommonAdapter;

import com.dalbelia.hb_lass.R;
import com.dalbelia.hb_lass.http.entity.ImgsBean;
import com.dalbelia.hb_lass.utils.img.ImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture grid of a topic row's imgs.
 */
public class ChartItemPicAdapter extends CommonAdapter<ImgsBean> {
    private ImageLoader imageLoader = ImageLoader.getInstance();

    public ChartItemPicAdapter(Activity context, List<? extends ImgsBean> imgs) {
        // The list is copied into a new ArrayList, so later changes to the caller's list don't
        // reach the grid; a null list throws here.
        super(context, new ArrayList<ImgsBean>(imgs));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cells skip inflation; only the picture is set again.
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.item_pic, parent, false);
        }
        imageLoader.displayImage(getItem(position).getImage(), (ImageView) convertView.findViewById(R.id.iv_pic),
                ImageOptions.getDefaultOptions());
        return convertView;
    }
}
