/*
 * Stand-in for cn.trinea.android.common.adapter.CommonAdapter (not served by any registry):
 * a list adapter over a java.util.List, with the members this app calls.
 */
package cn.trinea.android.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class CommonAdapter<T> extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<T> datas;

    public CommonAdapter(Context context, List<T> datas) {
        this.inflater = LayoutInflater.from(context);
        this.datas = datas;
    }

    public LayoutInflater getLayoutInflater() {
        return inflater;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
