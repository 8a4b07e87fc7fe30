/*
 * Shows a paged list of items for one menu category. initData reads title and menu_id from the
 * given bundle, shows the title and loads page 1. Pull-to-refresh reloads page 1 and load-more
 * requests the next page, with page as the shared paging state. Each successful response replaces
 * or extends hslist and installs a new adapter over it, and long-pressing a row copies its content
 * to the clipboard.
 */
package com.dalbelia.hb_lass.vm;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.trinea.android.common.util.JsonUtils;

import com.dalbelia.hb_lass.R;
import com.dalbelia.hb_lass.adapter.HomeDetailsAdapter;
import com.dalbelia.hb_lass.base.CommonActivity;
import com.dalbelia.hb_lass.http.CallBackUtil;
import com.dalbelia.hb_lass.http.HttpConstant;
import com.dalbelia.hb_lass.http.OkhttpUtil;
import com.dalbelia.hb_lass.http.entity.HsListResp;
import com.dalbelia.hb_lass.utils.AppUtils;
import com.dalbelia.hb_lass.utils.Constant;
import com.dalbelia.hb_lass.utils.SpUtils;
import com.dalbelia.hb_lass.utils.rbar.RxBarTool;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeDetailsActivity extends CommonActivity {

    @BindView(R.id.ly_title_back)
    AutoLinearLayout lyTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lv_details)
    ListView lvDetails;
    @BindView(R.id.pull_to_layout)
    PullToRefreshLayout pullToLayout;

    private String title;//分类名称
    private String menuId;//菜单id

    private int page = 1;//页码
    private HsListResp hsListResp;
    private HomeDetailsAdapter homeDetailsAdapter;//详情适配器

    /**
     * Rows accumulated across pages, indexed by both the adapter and the long-press handler.
     */
    private List<HsListResp.ContentBean.HslistBean> hslist = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_details);
        ButterKnife.bind(this);
        RxBarTool.setStatusBarColor(activity,R.color.color_DC355D);
    }

    @Override
    public void initBoot() {

    }

    @Override
    public void initData(Bundle b) {
        // b must be non-null and is expected to carry the title and menu_id strings; menuId is
        // kept so refresh and load-more can reuse it.
        title = b.getString("title");
        tvTitle.setText(title);
        menuId = b.getString("menu_id");
        page = 1;
        hslist(menuId, page);
    }

    /**
     * Only delegates to the superclass; nothing reloads on resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initEvents() {
        lyTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The indicators close after a fixed 2000 ms delay, whenever the response arrives.
        pullToLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                hslist(menuId, page);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        pullToLayout.finishRefresh();
                    }
                }, 2000);
            }

            @Override
            public void loadMore() {
                // For example, from page 1 a pull up requests page 2 with the same menuId.
                page += 1;
                hslist(menuId, page);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        pullToLayout.finishLoadMore();
                    }
                }, 2000);
            }
        });

        lvDetails.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Returning false leaves the long press unconsumed.
                AppUtils.copyToClipboard(activity, hslist.get(position).getContent());
                showToast("复制成功");
                return false;
            }
        });
    }

    /**
     * 首页菜单分类
     */
    public void hslist(String vid, int page) {
        // vid is the menu id; page shadows the field, so the callback uses this request's page.
        Map<String, String> map = new HashMap<String, String>();
        map.put("vid", vid);
        map.put("page", page + "");
        map.put("token", SpUtils.getToken());
        // The dialog is dismissed on failure and on every response, whether or not it parses.
        httpLoadingDialog.show();
        OkhttpUtil.okHttpPost(HttpConstant.HSLIST, map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                httpLoadingDialog.dismiss();
            }

            @Override
            public void onResponse(String response) {
                Log.e("首页菜单分类---->", response);
                httpLoadingDialog.dismiss();
                try {
                    JSONObject jobj = new JSONObject(response);
                    int ret = jobj.optInt("ret");
                    String msg = jobj.optString("msg");
                    if (ret == Constant.SUCCESS) {
                        hsListResp = JsonUtils.parseObject(response, HsListResp.class);
                        // Page 1 replaces the rows and later pages append; for example, 15
                        // existing plus 15 new gives 30.
                        if (page == 1) {
                            hslist.clear();
                        }
                        hslist.addAll(hsListResp.getContent().getHslist());
                        // A new adapter over the full list is installed on every success.
                        homeDetailsAdapter = new HomeDetailsAdapter(activity, hslist);
                        homeDetailsAdapter.setOnTextClickInterface(new HomeDetailsAdapter.OnTextClickInterface() {
                            @Override
                            public void textClick(int position) {
                                // is_view 2 opens OpenMemberActivity; 1 and any other value do
                                // nothing.
                                if ((hslist.get(position).getIs_view() != 1)) {
                                    if (hslist.get(position).getIs_view() == 2) {
                                        //打开会员
                                        startActivity(OpenMemberActivity.class);
                                    }
                                }
                            }
                        });
                        lvDetails.setAdapter(homeDetailsAdapter);
                        homeDetailsAdapter.notifyDataSetChanged();
                        //第一页从头显示；再加载的数据被添加时，使最后一条数据显示在界面的最下方
                        lvDetails.setSelection(page == 1 ? 0 : hslist.size());
                    } else if (ret == Constant.NEED_LOGIN_CODE) {
                        // A login code opens LoginActivity but leaves this screen open.
                        startActivity(LoginActivity.class);
                    } else if (ret == Constant.NO_DATA) {
                        //没有更多数据了
                    } else {
                        // NO_DATA takes the empty branch above and keeps the current rows; other
                        // codes show msg.
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
