/*
 * Shows the showcase picture grid and adds nothing to ChartItemPicAdapter, which copies the list
 * and loads each picture.
 */
package com.dalbelia.hb_lass.adapter;

import android.app.Activity;

import com.dalbelia.hb_lass.http.entity.ImgsBean;

import java.util.List;

/**
 * Picture grid of the showcase.
 */
public class ChartGridAdapter extends ChartItemPicAdapter {
    public ChartGridAdapter(Activity context, List<? extends ImgsBean> imgs) {
        super(context, imgs);
    }
}
