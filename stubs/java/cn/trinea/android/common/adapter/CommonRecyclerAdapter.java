/*
 * Stand-in for cn.trinea.android.common.adapter.CommonRecyclerAdapter (not served by any
 * registry): a RecyclerView adapter over a java.util.List, with the members this app calls.
 */
package cn.trinea.android.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import java.util.List;

public abstract class CommonRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final LayoutInflater inflater;
    private final List<T> datas;

    public CommonRecyclerAdapter(Context context, List<T> datas) {
        this.inflater = LayoutInflater.from(context);
        this.datas = datas;
    }

    public LayoutInflater getLayoutInflater() {
        return inflater;
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }
}
