/*
 * Sets the fragment's bound view fields by resource id and later clears them. The constructor
 * looks up each field in the inflated view and fails if an id is missing or has the wrong type.
 * unbind nulls the same fields and drops its own fragment reference, so a second call throws.
 */
package com.dalbelia.hb_lass.vm.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalbelia.hb_lass.R;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ChartFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null on unbind, which is how a repeated unbind is detected.
     */
    private ChartFragment target;

    @UiThread
    public ChartFragment_ViewBinding(ChartFragment target, View source) {
        this.target = target;

        target.lvChart = Utils.findRequiredViewAsType(source, R.id.lv_chart, "field 'lvChart'", ListView.class);
        target.gChart = Utils.findRequiredViewAsType(source, R.id.g_chart, "field 'gChart'", GridView.class);
        target.pullToLayoutForList = Utils.findRequiredViewAsType(source, R.id.pull_to_layout_for_list, "field 'pullToLayoutForList'", PullToRefreshLayout.class);
        target.rlTopInflect = Utils.findRequiredViewAsType(source, R.id.rl_top_inflect, "field 'rlTopInflect'", RecyclerView.class);
        target.tvZsm = Utils.findRequiredViewAsType(source, R.id.tv_zsm, "field 'tvZsm'", TextView.class);
        // Looked up without a type check because the field is declared as a plain View.
        target.vLineZsm = Utils.findRequiredView(source, R.id.v_line_zsm, "field 'vLineZsm'");
        target.rlZsm = Utils.findRequiredViewAsType(source, R.id.rl_zsm, "field 'rlZsm'", AutoRelativeLayout.class);
        target.pullToLayout = Utils.findRequiredViewAsType(source, R.id.pull_to_layout, "field 'pullToLayout'", PullToRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChartFragment target = this.target;
        // Throws on any call after the first, since the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, and the local copy is used to null them.
        this.target = null;

        target.lvChart = null;
        target.gChart = null;
        target.pullToLayoutForList = null;
        target.rlTopInflect = null;
        target.tvZsm = null;
        target.vLineZsm = null;
        target.rlZsm = null;
        target.pullToLayout = null;
    }
}
