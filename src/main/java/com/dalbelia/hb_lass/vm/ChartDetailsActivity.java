package com.dalbelia.hb_lass.vm;

import com.dalbelia.hb_lass.http.HttpConstant;

/**
 * The topic of the given id, shown as an article is.
 */
public class ChartDetailsActivity extends ArticleDetailsActivity {

    @Override
    protected String infoUrl() {
        return HttpConstant.CHART_INFO;
    }
}
