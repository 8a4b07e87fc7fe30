/*
 * Shows search-result entries in a list view, where each row holds two alternative text views for
 * the same content. getView recycles rows through the view tag and installs a click callback on
 * the plain view. It then uses the entry's is_view flag to show either the collapsible view (value
 * 1) or the plain, clickable view (value 2).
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
import com.dalbelia.hb_lass.http.entity.SearchResp;
import com.zly.widget.CollapsedTextView;

import java.util.List;

public class SearchAdapter extends CommonAdapter<SearchResp.ContentBean.HslistBean> {
    private OnTextClickInterface onTextClickInterface;

    public void setOnTextClickInterface(OnTextClickInterface onTextClickInterface) {
        this.onTextClickInterface = onTextClickInterface;
    }

    public SearchAdapter(Activity context, List<SearchResp.ContentBean.HslistBean> mDatas) {
        super(context, mDatas);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            convertView = getLayoutInflater().inflate(R.layout.details_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A new listener is set on every bind so a recycled row reports its current position.
        // onTextClickInterface must be set before a tap, or the call throws.
        holder.tvContentNot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTextClickInterface.textClick(position);
            }
        });
        // Values other than 1 and 2 change neither visibility nor text, so the row keeps whatever
        // it was last bound with.
        if (getItem(position).getIs_view() == 1) {
            holder.tvContentNot.setVisibility(View.GONE);
            holder.tvContent.setVisibility(View.VISIBLE);
            holder.tvContent.setText(getItem(position).getContent());
        } else if (getItem(position).getIs_view() == 2) {
            holder.tvContentNot.setVisibility(View.VISIBLE);
            holder.tvContent.setVisibility(View.GONE);
            holder.tvContentNot.setText(getItem(position).getContent());
        }
        return convertView;
    }

    /**
     * Kept in the row's tag; the constructor resolves both views by id once per inflated row.
     */
    static class ViewHolder {
        @BindView(R.id.tv_content)
        CollapsedTextView tvContent;
        @BindView(R.id.tv_content_not)
        TextView tvContentNot;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnTextClickInterface {
        void textClick(int position);
    }
}
