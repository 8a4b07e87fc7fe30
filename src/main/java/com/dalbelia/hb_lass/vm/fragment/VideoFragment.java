/*
 * Loads the video tab in two steps. initData calls videoSort, whose reply fills the horizontal
 * category row and then requests the first category's videos through videoList. Tapping a
 * category, pulling to refresh and pulling to load more all call videoList with the shared page
 * and typeId fields, and each reply rebuilds the list adapter over videoList. In both requests a
 * need-login reply opens LoginActivity; tapping a video opens VideoDetailsActivity with that
 * video's id.
 */
package com.dalbelia.hb_lass.vm.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.trinea.android.common.base.CommonFragment;
import cn.trinea.android.common.util.JsonUtils;

import com.dalbelia.hb_lass.R;
import com.dalbelia.hb_lass.adapter.VideoListAdapter;
import com.dalbelia.hb_lass.adapter.VideoTopInflectAdapter;
import com.dalbelia.hb_lass.http.CallBackUtil;
import com.dalbelia.hb_lass.http.HttpConstant;
import com.dalbelia.hb_lass.http.OkhttpUtil;
import com.dalbelia.hb_lass.http.entity.VideoListResp;
import com.dalbelia.hb_lass.http.entity.VideoSortResp;
import com.dalbelia.hb_lass.utils.Constant;
import com.dalbelia.hb_lass.utils.SpUtils;
import com.dalbelia.hb_lass.vm.LoginActivity;
import com.dalbelia.hb_lass.vm.VideoDetailsActivity;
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
 * Video tab: category tabs, and the chosen category's videos, paged.
 */
public class VideoFragment extends CommonFragment {
    private RecyclerView rlTopInflect;
    private ListView lvVideo;
    private PullToRefreshLayout pullToLayout;

    /**
     * Last page asked for; reset to 1 on refresh and on a category change, and raised by one on
     * load more.
     */
    private int page = 1;
    /**
     * Id of the chosen category, sent as aid; empty until the category reply arrives.
     */
    private String typeId = "";
    private List<VideoSortResp.ContentBean.SortListBean> sortList = new ArrayList<>();
    /**
     * Rows of the list in page order; the item click reads each row's id from here by position.
     */
    private List<VideoListResp.ContentBean.VideoListBean> videoList = new ArrayList<>();

    @Override
    public View bootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video, null, false);
    }

    @Override
    public void initBoot() {
    }

    @Override
    public void initViews() {
        rlTopInflect = getView().findViewById(R.id.rl_top_inflect);
        // Horizontal, so the categories form one scrolling row above the list.
        rlTopInflect.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        lvVideo = getView().findViewById(R.id.lv_video);
        pullToLayout = getView().findViewById(R.id.pull_to_layout);
    }

    @Override
    public void initData(Bundle bundle) {
        videoSort();
    }

    @Override
    public void initEvents() {
        lvVideo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString(Constant.ID, videoList.get(position).getId());
                startActivity(VideoDetailsActivity.class, bundle);
            }
        });
        pullToLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Refresh restarts at page 1 of the current category, so the reply replaces the
                // list.
                page = 1;
                videoList(page, typeId);
                // The spinner is closed after a fixed two seconds, whether or not the reply has
                // come.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        pullToLayout.finishRefresh();
                    }
                }, 2000);
            }

            @Override
            public void loadMore() {
                // Example: after page 1, load more asks for page 2 of the same category, and its
                // rows are appended.
                page += 1;
                videoList(page, typeId);
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        pullToLayout.finishLoadMore();
                    }
                }, 2000);
            }
        });
    }

    /**
     * 视频分类
     */
    public void videoSort() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getToken());
        OkhttpUtil.okHttpPost(HttpConstant.VIDEO_SORT, map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int ret = jsonObject.optInt("ret");
                    if (ret == Constant.SUCCESS) {
                        VideoSortResp sortResp = JsonUtils.parseObject(response, VideoSortResp.class);
                        // The category list is replaced rather than added to, so a repeated
                        // videoSort does not double the tabs.
                        sortList.clear();
                        sortList.addAll(sortResp.getContent().getSortList());
                        VideoTopInflectAdapter topInflectAdapter = new VideoTopInflectAdapter(activity, sortList);
                        topInflectAdapter.setItemClickListener(new VideoTopInflectAdapter.ItemClickListener() {
                            @Override
                            public void itemClick(int position) {
                                // Switching category resets to page 1, so the reply clears the old
                                // category's rows.
                                typeId = sortList.get(position).getId();
                                page = 1;
                                videoList(page, typeId);
                            }
                        });
                        rlTopInflect.setAdapter(topInflectAdapter);
                        // The first category is chosen by default and loaded with the current page
                        // value.
                        typeId = sortList.get(0).getId();
                        videoList(page, typeId);
                    } else if (ret == Constant.NEED_LOGIN_CODE) {
                        startActivity(LoginActivity.class);
                    } else {
                        showToast(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 分类视频列表
     */
    public void videoList(final int page, String aid) {
        // The callback reads the parameter page, not the field, so each reply is handled by the
        // page it asked for even if the field has changed since.
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getToken());
        // The form carries the stored token, the page as decimal text and the category id as aid.
        map.put("page", page + "");
        map.put("aid", aid);
        OkhttpUtil.okHttpPost(HttpConstant.VIDEO_LIST, map, new CallBackUtil.CallBackString() {
            // Network failures are dropped without a message, and the list keeps its rows.
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int ret = jsonObject.optInt("ret");
                    if (ret == Constant.SUCCESS) {
                        VideoListResp listResp = JsonUtils.parseObject(response, VideoListResp.class);
                        if (page == 1) {
                            videoList.clear();
                        }
                        videoList.addAll(listResp.getContent().getVideoList());
                        // A new adapter is set on each reply, which puts the list back at its top;
                        // setSelection then moves it.
                        lvVideo.setAdapter(new VideoListAdapter(activity, videoList));
                        // Example: with 10 rows loaded, page 2 brings 10 more, so videoList holds
                        // 20 and the selection is set to 20, the end of the list; on page 1 it
                        // goes to row 0.
                        lvVideo.setSelection(page == 1 ? 0 : videoList.size());
                    } else if (ret == Constant.NEED_LOGIN_CODE) {
                        startActivity(LoginActivity.class);
                    } else if (ret == Constant.NO_DATA) {
                        //没有更多数据了
                    } else {
                        // Any other code shows the server's message. A NO_DATA reply changes
                        // nothing and leaves page at the value it asked for.
                        showToast(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
