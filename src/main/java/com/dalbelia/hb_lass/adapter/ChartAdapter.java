/*
 * Recycler adapter over an untyped list that passes the activity and the list to
 * CommonRecyclerAdapter. Its two overridden methods hold no view handling of their own.
 */
package com.dalbelia.hb_lass.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.trinea.android.common.adapter.CommonRecyclerAdapter;

import java.util.List;

public class ChartAdapter extends CommonRecyclerAdapter {

    public ChartAdapter(Activity c, List list) {
        super(c, list);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

    }
}
