/*
 * Search screen: on open it loads hot keywords into a tag cloud and, once they arrive, focuses the
 * input and raises the soft keyboard. A query can come from the keyboard's search action, the
 * tv_cancel view or a tag tap. Each of these resets page to 1, stores the query in keyWords and
 * calls search. Pull-to-refresh and load-more reuse keyWords and either reset or increment page,
 * so those two fields carry the paging state between requests. A successful search hides the
 * hot-keyword panel, shows the results panel, collects rows in hslist and installs a fresh
 * SearchAdapter over them.
 */
package com.dalbelia.hb_lass.vm;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.trinea.android.common.util.JsonUtils;

import com.dalbelia.hb_lass.R;
import com.dalbelia.hb_lass.adapter.SearchAdapter;
import com.dalbelia.hb_lass.base.CommonActivity;
import com.dalbelia.hb_lass.http.CallBackUtil;
import com.dalbelia.hb_lass.http.HttpConstant;
import com.dalbelia.hb_lass.http.OkhttpUtil;
import com.dalbelia.hb_lass.http.entity.HotKeysResp;
import com.dalbelia.hb_lass.http.entity.SearchResp;
import com.dalbelia.hb_lass.utils.AppUtils;
import com.dalbelia.hb_lass.utils.BaseToast;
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

import me.next.tagview.TagCloudView;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class FindActivity extends CommonActivity {

    @BindView(R.id.et_find_input)
    EditText etFindInput;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tag_cloud_view)
    TagCloudView tagCloudView;
    @BindView(R.id.lv_details)
    ListView lvDetails;
    private HotKeysResp hotKeysResp;
    /**
     * Hot keyword titles in the same order as the tags, so a tag's position indexes straight into
     * this list.
     */
    private List<String> list = new ArrayList<>();
    @BindView(R.id.pull_to_layout)
    PullToRefreshLayout pullToLayout;

    /**
     * Holds the page of the latest request; load-more bumps it before calling search, while
     * refresh and new queries set it back to 1.
     */
    private int page = 1;//页码

    private SearchResp searchResp;
    private SearchAdapter searchAdapter;
    /**
     * Stays empty until the first query, so a refresh before any search sends an empty search
     * term.
     */
    private String keyWords = "";//搜索关键词

    /**
     * Result rows accumulated across pages; the adapter and the long-press handler both index into
     * this same list.
     */
    private List<SearchResp.ContentBean.HslistBean> hslist = new ArrayList<>();

    @BindView(R.id.ly_hot)
    AutoLinearLayout lyHot;
    @BindView(R.id.ly_list)
    AutoLinearLayout lyList;
    @BindView(R.id.ly_title_back)
    AutoLinearLayout lyTitleBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find);
        ButterKnife.bind(this);
        RxBarTool.setStatusBarColor(activity,R.color.color_DC355D);
    }

    @Override
    public void initBoot() {

    }

    @Override
    public void initData(Bundle b) {
        // Only hot keywords load when the screen opens; results appear only after a search.
        hotKeys();
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initEvents() {
        etFindInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search IME action is handled; blank or whitespace-only input shows a
                // toast and sends nothing.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (etFindInput.getText().toString().trim().equals("")) {
                        BaseToast.showToast(activity, "请输入搜索内容");
                    } else {
                        // Resetting page before the call makes the response replace hslist instead
                        // of appending to it.
                        page = 1;
                        keyWords = getEditText(etFindInput);
                        search(getEditText(etFindInput), page);
                    }
                }
                // Returning false leaves the action unconsumed, so the input method's default
                // handling still runs.
                return false;
            }
        });
        tagCloudView.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
            @Override
            public void onTagClick(int position) {
                page = 1;
                // list was filled in the same order passed to setTags, so the tapped position maps
                // to its keyword title.
                keyWords = list.get(position);
                search(list.get(position), page);
            }
        });
        // This view submits the typed query, with the same blank check as the keyboard search
        // action.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etFindInput.getText().toString().trim().equals("")) {
                    BaseToast.showToast(activity, "请输入搜索内容");
                } else {
                    page = 1;
                    keyWords = getEditText(etFindInput);
                    search(getEditText(etFindInput), page);
                }
            }
        });
        lvDetails.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes hslist directly, which lines up with the rows because the
                // adapter is built over this list; returning false leaves the long press
                // unconsumed.
                AppUtils.copyToClipboard(activity, hslist.get(position).getContent());
                showToast("复制成功");
                return false;
            }
        });

        // Refresh reloads page 1 of the stored keyWords and load-more asks for the next page; the
        // indicators close after a fixed 2000 ms timer, not when the response arrives.
        pullToLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                search(keyWords, page);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        pullToLayout.finishRefresh();
                    }
                }, 2000);
            }

            @Override
            public void loadMore() {
                // For example, after page 1 a pull up sets page to 2 and requests page 2; a
                // NO_DATA reply leaves hslist as it was.
                page += 1;
                search(keyWords, page);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        pullToLayout.finishLoadMore();
                    }
                }, 2000);
            }
        });

        lyTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * @Description: 热词搜索
     */
    public void hotKeys() {
        Map<String, String> map = new HashMap<>();
        // The hot-keyword request sends only the stored token.
        map.put("token", SpUtils.getToken());
        // The dialog is dismissed in both onFailure and onResponse, so each finished request
        // closes it.
        httpLoadingDialog.show();
        OkhttpUtil.okHttpPost(HttpConstant.HOT_KEYS, map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                httpLoadingDialog.dismiss();
            }

            @Override
            public void onResponse(String response) {
                Log.e("热词==============>>", response);
                httpLoadingDialog.dismiss();
                try {
                    JSONObject jobj = new JSONObject(response);
                    // optInt and optString return defaults for missing keys instead of throwing;
                    // only malformed JSON reaches the catch.
                    int ret = jobj.optInt("ret");
                    String msg = jobj.optString("msg");
                    if (ret == Constant.SUCCESS) {
                        hotKeysResp = JsonUtils.parseObject(response, HotKeysResp.class);
                        // Clearing first keeps a repeated hot-key load from duplicating tags.
                        list.clear();
                        for (int i = 0; i < hotKeysResp.getContent().getKeywordsList().size(); i++) {
                            list.add(hotKeysResp.getContent().getKeywordsList().get(i).getTitle());
                        }
                        tagCloudView.setTags(list);

                        // Focus and the soft keyboard are raised only after a successful hot-key
                        // load, so a failed or rejected request leaves the keyboard hidden.
                        InputMethodManager manager = ((InputMethodManager) etFindInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
                        etFindInput.requestFocus();
                        manager.showSoftInput(etFindInput, 0);

                    } else if (ret == Constant.NEED_LOGIN_CODE) {
                        // A login code opens LoginActivity and closes this screen.
                        startActivity(LoginActivity.class);
                        finish();
                    } else {
                        // Any other ret code shows the server's msg.
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * 搜索词搜索
     */
    public void search(String keyWords, int page) {
        // keyWords and page here are parameters that shadow the fields, so the callback below sees
        // this request's values even if the fields change meanwhile.
        httpLoadingDialog.show();
        Map<String, String> map = new HashMap<String, String>();
        map.put("search", keyWords);
        map.put("token", SpUtils.getToken());
        // page is sent as a decimal string; for example, 2 becomes "2".
        map.put("page", page + "");
        OkhttpUtil.okHttpPost(HttpConstant.SEARCH_KEY, map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                httpLoadingDialog.dismiss();
            }

            @Override
            public void onResponse(String response) {
                Log.e("搜索==============>>", response);
                httpLoadingDialog.dismiss();
                try {
                    JSONObject jobj = new JSONObject(response);
                    int ret = jobj.optInt("ret");
                    String msg = jobj.optString("msg");
                    if (ret == Constant.SUCCESS) {
                        // Nothing on this screen makes the hot panel visible again after a
                        // successful search.
                        lyHot.setVisibility(View.GONE);
                        lyList.setVisibility(View.VISIBLE);
                        searchResp = JsonUtils.parseObject(response, SearchResp.class);
                        // Page 1 replaces the rows and any later page appends; for example, 20
                        // rows plus 20 more gives 40 in hslist.
                        if (page == 1) {
                            hslist.clear();
                        }
                        hslist.addAll(searchResp.getContent().getHslist());
                        // A new adapter is built over the whole accumulated list on each success,
                        // and its click handler reads the same hslist.
                        searchAdapter = new SearchAdapter(activity, hslist);
                        searchAdapter.setOnTextClickInterface(new SearchAdapter.OnTextClickInterface() {
                            @Override
                            public void textClick(int position) {
                                // is_view 2 opens OpenMemberActivity; 1 and every other value do
                                // nothing.
                                if ((hslist.get(position).getIs_view() != 1)) {
                                    if (hslist.get(position).getIs_view() == 2) {
                                        //打开会员
                                        startActivity(OpenMemberActivity.class);
                                    }
                                }
                            }
                        });
                        lvDetails.setAdapter(searchAdapter);
                        searchAdapter.notifyDataSetChanged();
                        //第一页从头显示；再加载的数据被添加时，使最后一条数据显示在界面的最下方
                        lvDetails.setSelection(page == 1 ? 0 : hslist.size());
                    } else if (ret == Constant.NEED_LOGIN_CODE) {
                        // Unlike the hot-key request, a login code here opens LoginActivity
                        // without finishing this screen.
                        startActivity(LoginActivity.class);
                    } else if (ret == Constant.NO_DATA) {
                        //没有更多数据了
                    } else {
                        // NO_DATA takes the empty branch above and keeps the current rows and list
                        // position; other codes show msg.
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
