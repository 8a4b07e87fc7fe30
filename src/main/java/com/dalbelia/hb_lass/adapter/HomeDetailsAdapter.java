/*
 * Lists content items, showing each one either in a collapsible text view or in a plain text view
 * that reports taps. getView reuses rows through the holder in the tag and hooks the plain view's
 * tap to OnTextClickInterface with the row position. It then picks the view from the item's
 * is_view value: 1 shows the collapsible text, and 2 shows the tappable plain text.
 */
package com.dalbelia.hb_lass.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.trinea.android.common.adapter.CommonAdapter;

import com.dalbelia.hb_lass.R;
import com.dalbelia.hb_lass.http.entity.HsListResp;
import com.zly.widget.CollapsedTextView;

import java.util.List;

public class HomeDetailsAdapter extends CommonAdapter<HsListResp.ContentBean.HslistBean> {

    private OnTextClickInterface onTextClickInterface;

    public void setOnTextClickInterface(OnTextClickInterface onTextClickInterface) {
        this.onTextClickInterface = onTextClickInterface;
    }

    public HomeDetailsAdapter(Activity context, List<HsListResp.ContentBean.HslistBean> datas) {
        super(context, datas);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        HomeDetailsAdapter.ViewHolder holder;

        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.details_item, parent, false);
            holder = new HomeDetailsAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HomeDetailsAdapter.ViewHolder) convertView.getTag();
        }

        // The listener is replaced on every bind, so a recycled row reports its current position.
        // It calls onTextClickInterface without a null check, so the setter must be called before
        // any tap.
        holder.tvContentNot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTextClickInterface.textClick(position);
            }
        });

        // Only one of the two views is visible in a row. An is_view value other than 1 or 2 leaves
        // both views as the reused row had them.
        if(getItem(position).getIs_view() == 1){
            holder.tvContentNot.setVisibility(View.GONE);
            holder.tvContent.setVisibility(View.VISIBLE);
            holder.tvContent.setText(getItem(position).getContent());
        }else if(getItem(position).getIs_view() == 2){
            holder.tvContentNot.setVisibility(View.VISIBLE);
            holder.tvContent.setVisibility(View.GONE);
            holder.tvContentNot.setText(getItem(position).getContent());
        }


        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.tv_content)
        CollapsedTextView tvContent;
        @BindView(R.id.tv_content_not)
        TextView tvContentNot;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnTextClickInterface{
        void textClick(int position);
    }
}
