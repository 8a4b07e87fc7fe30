package com.dalbelia.hb_lass.adapter;

import android.app.Activity;

import com.dalbelia.hb_lass.http.entity.ImgsBean;

import java.util.List;

/**
 * Picture grid of an article row's imgs on the home tab.
 */
public class HomeItemPicAdapter extends ChartItemPicAdapter {
    public HomeItemPicAdapter(Activity context, List<? extends ImgsBean> imgs) {
        super(context, imgs);
    }
}
