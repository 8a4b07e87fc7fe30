/*
 * Shows a row of article category tabs over a paged article list. After onCreate sets the layout,
 * the base class runs initViews, initData and initEvents; initData asks for the tabs, and their
 * reply selects the first tab and asks for its articles. The fields page and typeId are shared by
 * tab clicks, pull to refresh and load more, and each list reply replaces or extends articleList
 * and then rebuilds the adapter.
 */
package com.dalbelia.hb_lass.vm;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import cn.trinea.android.common.util.JsonUtils;

import com.dalbelia.hb_lass.R;
import com.dalbelia.hb_lass.adapter.ArgicleListTwoAdapter;
import com.dalbelia.hb_lass.adapter.TopInflectAdapter;
import com.dalbelia.hb_lass.base.CommonActivity;
import com.dalbelia.hb_lass.http.CallBackUtil;
import com.dalbelia.hb_lass.http.HttpConstant;
import com.dalbelia.hb_lass.http.OkhttpUtil;
import com.dalbelia.hb_lass.http.entity.ArticleListResp;
import com.dalbelia.hb_lass.http.entity.ArticleTypeResp;
import com.dalbelia.hb_lass.utils.Constant;
import com.dalbelia.hb_lass.utils.SpUtils;
import com.dalbelia.hb_lass.utils.rbar.RxBarTool;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All articles: category tabs, and the chosen category's articles, paged.
 */
public class ArticleActivity extends CommonActivity {
    private RecyclerView rlTopInflect;
    private ListView lvDetails;
    private PullToRefreshLayout pullToLayout;

    /**
     * The page last asked for: reset to 1 by refresh and tab clicks, raised by one on each load
     * more.
     */
    private int page = 1;
    /**
     * The id of the chosen tab, sent as aid; it stays empty until the tabs arrive.
     */
    private String typeId = "";
    /**
     * The same instance is passed to TopInflectAdapter, so tab clicks read ids from it by
     * position.
     */
    private List<ArticleTypeResp.ContentBean.SortListBean> sortList = new ArrayList<>();
    /**
     * The rows shown, in list order; the item click handler looks rows up here by position.
     */
    private List<ArticleListResp.ContentBean.ArticleListBean> articleList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set here, before onPostCreate runs initViews and its findViewById
        // calls.
        setContentView(R.layout.activity_article);
        RxBarTool.setStatusBarColor(activity, R.color.color_DC355D);
    }

    @Override
    public void initBoot() {
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.tv_title)).setText("全部文章");
        rlTopInflect = findViewById(R.id.rl_top_inflect);
        rlTopInflect.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        lvDetails = findViewById(R.id.lv_details);
        pullToLayout = findViewById(R.id.pull_to_layout);
    }

    @Override
    public void initData(Bundle bundle) {
        articleSort();
    }

    @Override
    public void initEvents() {
        findViewById(R.id.ly_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        lvDetails.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // position indexes articleList, e.g. a tap on the third row opens
                // articleList.get(2).
                bundle.putString(Constant.ID, articleList.get(position).getId());
                startActivity(ArticleDetailsActivity.class, bundle);
            }
        });
        pullToLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Refresh restarts at page 1, so its reply clears the list before adding.
                page = 1;
                articleList(page, typeId);
                // The spinner stops after a fixed 2 seconds, whether or not the reply has arrived.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        pullToLayout.finishRefresh();
                    }
                }, 2000);
            }

            @Override
            public void loadMore() {
                // The page is raised before the reply and isn't lowered if the request fails or
                // brings no more data, so the next load more asks for the page after that.
                page += 1;
                articleList(page, typeId);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        pullToLayout.finishLoadMore();
                    }
                }, 2000);
            }
        });
    }

    /**
     * 文章分类
     */
    public void articleSort() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getToken());
        // The dialog is shown only for this request; articleList calls don't show it.
        httpLoadingDialog.show();
        OkhttpUtil.okHttpPost(HttpConstant.ARTICLE_SORT, map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                httpLoadingDialog.dismiss();
            }

            @Override
            public void onResponse(String response) {
                httpLoadingDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int ret = jsonObject.optInt("ret");
                    if (ret == Constant.SUCCESS) {
                        // The reply is parsed twice: once as a JSONObject for ret and msg, and
                        // once into typed beans.
                        ArticleTypeResp typeResp = JsonUtils.parseObject(response, ArticleTypeResp.class);
                        sortList.clear();
                        sortList.addAll(typeResp.getContent().getSortList());
                        TopInflectAdapter topInflectAdapter = new TopInflectAdapter(activity, sortList);
                        topInflectAdapter.setItemClickListener(new TopInflectAdapter.ItemClickListener() {
                            @Override
                            public void itemClick(int position) {
                                // A tab click switches typeId and restarts at page 1, so its reply
                                // replaces the list.
                                typeId = sortList.get(position).getId();
                                page = 1;
                                articleList(page, typeId);
                            }
                        });
                        rlTopInflect.setAdapter(topInflectAdapter);
                        // The first tab's articles are shown at start; get(0) needs at least one
                        // tab.
                        typeId = sortList.get(0).getId();
                        // page is still 1 here unless a load more ran before this reply.
                        articleList(page, typeId);
                    } else if (ret == Constant.NEED_LOGIN_CODE) {
                        startActivity(LoginActivity.class);
                    } else {
                        showToast(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    // A malformed reply is only logged; the loading dialog is already closed.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 分类文章列表
     */
    public void articleList(final int page, String aid) {
        // The parameter page is final so the callback can tell page 1 from later pages; it shadows
        // the field.
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getToken());
        map.put("page", page + "");
        // Before the tabs arrive typeId is empty, so a pull at that point posts aid=.
        map.put("aid", aid);
        OkhttpUtil.okHttpPost(HttpConstant.ARTICLE_LIST, map, new CallBackUtil.CallBackString() {
            // Failures are ignored; the spinner still stops on its 2-second timer.
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int ret = jsonObject.optInt("ret");
                    if (ret == Constant.SUCCESS) {
                        ArticleListResp listResp = JsonUtils.parseObject(response, ArticleListResp.class);
                        // Page 1 replaces the rows and any other page appends, e.g. 10 rows from
                        // page 1 and 10 from page 2 give 20.
                        if (page == 1) {
                            articleList.clear();
                        }
                        articleList.addAll(listResp.getContent().getArticleList());
                        // A new adapter is set on every reply, which puts the list back at its
                        // top; the next line then scrolls.
                        lvDetails.setAdapter(new ArgicleListTwoAdapter(activity, articleList));
                        // Page 1 shows the top; a later page jumps to articleList.size(), e.g.
                        // with 20 rows it selects position 20, one past the last index.
                        lvDetails.setSelection(page == 1 ? 0 : articleList.size());
                    } else if (ret == Constant.NEED_LOGIN_CODE) {
                        startActivity(LoginActivity.class);
                    } else if (ret == Constant.NO_DATA) {
                        //没有更多数据了
                    } else {
                        // Any other code shows the server's msg; the no-more-data branch above
                        // does nothing, so page stays raised.
                        showToast(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
