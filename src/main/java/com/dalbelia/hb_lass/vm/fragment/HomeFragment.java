/*
 * Builds the home screen: a banner carousel, a three-column menu grid and an article list, all
 * filled from one token-authenticated POST whose parsed reply is kept in homePageResp. initData
 * sets up the layouts and makes the first request, and the pull-to-refresh listener repeats it.
 * Each successful reply rebuilds the banner pages and both adapters. Click handlers read ids from
 * the stored homePageResp by position, so they rely on the adapters having been built from that
 * same reply. View fields are bound in onCreateView and cleared in onDestroyView, which is why the
 * asynchronous callbacks check getView() first.
 */
package com.dalbelia.hb_lass.vm.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.trinea.android.common.base.CommonFragment;
import cn.trinea.android.common.util.JsonUtils;

import com.dalbelia.bannerlibrary.ConvenientBanner;
import com.dalbelia.bannerlibrary.holder.CBViewHolderCreator;
import com.dalbelia.bannerlibrary.holder.Holder;
import com.dalbelia.bannerlibrary.listener.OnItemClickListener;
import com.dalbelia.hb_lass.R;
import com.dalbelia.hb_lass.adapter.GMenuAdapter;
import com.dalbelia.hb_lass.adapter.HomeListAdapter;
import com.dalbelia.hb_lass.adapter.HomeListTwoAdapter;
import com.dalbelia.hb_lass.adapter.HomeMenuAdapter;
import com.dalbelia.hb_lass.http.CallBackUtil;
import com.dalbelia.hb_lass.http.HttpConstant;
import com.dalbelia.hb_lass.http.OkhttpUtil;
import com.dalbelia.hb_lass.http.entity.HomePageResp;
import com.dalbelia.hb_lass.utils.Constant;
import com.dalbelia.hb_lass.utils.SpUtils;
import com.dalbelia.hb_lass.utils.img.ImageOptions;
import com.dalbelia.hb_lass.vm.ArticleActivity;
import com.dalbelia.hb_lass.vm.ArticleDetailsActivity;
import com.dalbelia.hb_lass.vm.FindActivity;
import com.dalbelia.hb_lass.vm.HomeDetailsActivity;
import com.dalbelia.hb_lass.vm.LoginActivity;
import com.dalbelia.hb_lass.widget.ScrollGridView;
import com.dalbelia.hb_lass.widget.ScrollListView;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends CommonFragment {

    @BindView(R.id.ly_search)
    AutoLinearLayout lySearch;
    @BindView(R.id.home_banner)
    ConvenientBanner homeBanner;
    @BindView(R.id.rv_home_menu)
    RecyclerView rvHomeMenu;
    @BindView(R.id.ly_look_all)
    AutoLinearLayout lyLookAll;
    @BindView(R.id.lv_home)
    ScrollListView lvHome;
    @BindView(R.id.pull_to_layout)
    PullToRefreshLayout pullToLayout;
    @BindView(R.id.g_menu)
    ScrollGridView gMenu;


    /**
     * Returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it to null the
     * bound views.
     */
    Unbinder unbinder;

    private List<String> menus = new ArrayList<>();
    /**
     * Latest successful home reply; null until the first reply arrives, and read by every click
     * handler to turn a position into an id.
     */
    private HomePageResp homePageResp;
    private HomeMenuAdapter homeMenuAdapter;
    private HomeListTwoAdapter homeListTwoAdapter;
    private HomeListAdapter homeListAdapter;
    private GridLayoutManager mgr;
    private GMenuAdapter gMenuAdapter;

    private ImageLoader imageLoader;
    @Override
    public View bootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, null, false);
    }


    @Override
    public void initBoot() {
        imageLoader = ImageLoader.getInstance();
    }


    @Override
    public void initViews() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Only pull-down refresh is used; pulling up to load more is switched off.
        pullToLayout.setCanLoadMore(false);
        // Three columns for the menu RecyclerView, so a menu of 7 items lays out as rows of 3, 3
        // and 1.
        mgr = new GridLayoutManager(activity, 3);
        rvHomeMenu.setLayoutManager(mgr);
        homePage();

        // Puts initial focus on the search row at the top; the row is made focusable in touch mode
        // first, because requestFocus on a view that cannot take focus has no effect.
        lySearch.setFocusable(true);
        lySearch.setFocusableInTouchMode(true);
        lySearch.requestFocus();
    }

    @Override
    public void initEvents() {

        lvHome.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The position indexes the article list of homePageResp, the same list given to
                // HomeListTwoAdapter, so a row click resolves to the id of the article that row
                // shows.
                bundle.putString("id", homePageResp.getContent().getArticleList().get(position).getId());
                startActivity(ArticleDetailsActivity.class, bundle);
            }
        });
        lyLookAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ArticleActivity.class);
            }
        });
        lySearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(FindActivity.class);
            }
        });

        pullToLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {

                // Re-requests the whole page, but the spinner stops on a fixed 2000 ms timer
                // rather than when the reply arrives, so a reply that takes 3 s lands after the
                // spinner has closed.
                homePage();

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Skips finishing if the view was destroyed during the 2 s wait, since
                        // unbind has already nulled pullToLayout by then.
                        if (getView() != null) pullToLayout.finishRefresh();
                    }
                }, 2000);
            }

            @Override
            public void loadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pullToLayout.finishLoadMore();
                    }
                }, 2000);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view returned by the superclass, so the @BindView fields are set
        // only once this line has run.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a second unbind on the same Unbinder throws
        // IllegalStateException.
        unbinder.unbind();
    }


    private void intoConventBanner(List<HomePageResp.ContentBean.BannerListBean> imgs) {

        // Each banner bean is paired with a new LocalImageHolderView. The chained calls set the
        // normal and focused indicator drawables, show the dots, and pass 6000 as the auto-turn
        // interval.
        homeBanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView();
            }
        }, imgs)
                .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                .setPointViewVisible(true)
                .setPageInexMarginBottom(10)
                .startTurning(6000);
        //点击事件
        homeBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // Sends the banner's path under the key id; the position indexes getBannerList,
                // the same list handed to setPages.
                bundle.putString("id", homePageResp.getContent().getBannerList().get(position).getPath());
                startActivity(ArticleDetailsActivity.class, bundle);
            }
        });
    }

    /**
     * An inner class, not a static one, so UpdateUI can reach the fragment's imageLoader.
     * createView builds one ImageView per holder and keeps it, and UpdateUI loads the bean's image
     * into it.
     */
    public class LocalImageHolderView implements Holder<HomePageResp.ContentBean.BannerListBean> {
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            // FIT_XY stretches the image to fill the page in both directions without keeping its
            // aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }
        @Override
        public void UpdateUI(Context context, int position, HomePageResp.ContentBean.BannerListBean data) {
            imageLoader.displayImage(data.getImage(),  imageView, ImageOptions.getBannerDefaultOptions());

        }
    }

    public void homePage() {

        Map<String, String> params = new HashMap<>();
        // The stored token goes with the request; a reply of NEED_LOGIN_CODE sends the user to
        // LoginActivity instead.
        params.put("token", SpUtils.getToken());
        OkhttpUtil.okHttpPost(HttpConstant.HOME_PAGE, params, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                Log.e("首页数据=====", response);
                // The reply can arrive after onDestroyView, when the bound views are already null
                // and the updates below would fail, so it is dropped.
                if (getView() == null) return;
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    // optInt yields 0 when ret is missing or not a number, and that 0 is then
                    // compared like any other code.
                    int ret = jsonObject.optInt("ret");
                    String msg = jsonObject.optString("msg");

                    if (ret == Constant.SUCCESS) {

                        // Stored in the field so later clicks index into this reply; a refresh
                        // replaces it along with every adapter built below.
                        homePageResp = JsonUtils.parseObject(response, HomePageResp.class);

                        intoConventBanner(homePageResp.getContent().getBannerList());

                        // A new adapter is made on each success and replaces the previous one in
                        // rvHomeMenu; a tap passes the item's id and title to HomeDetailsActivity.
                        homeMenuAdapter = new HomeMenuAdapter(activity, homePageResp.getContent().getVerbalTrick());
                        homeMenuAdapter.setOnItemListener(new HomeMenuAdapter.ItemClickListener() {
                            @Override
                            public void onItemClick(int postion) {
                                String menuId = homePageResp.getContent().getVerbalTrick().get(postion).getId();

                                Bundle bundle = new Bundle();
                                bundle.putString("menu_id", menuId);
                                bundle.putString("title", homePageResp.getContent().getVerbalTrick().get(postion).getTitle());
                                startActivity(HomeDetailsActivity.class, bundle);

                            }
                        });
                        rvHomeMenu.setAdapter(homeMenuAdapter);

                        homeListTwoAdapter = new HomeListTwoAdapter(activity, homePageResp.getContent().getArticleList());
                        // Row taps are handled by lvHome's OnItemClickListener set in initEvents;
                        // this callback does nothing.
                        homeListTwoAdapter.setItemClickInterface(new HomeListTwoAdapter.ItemClickInterface() {
                            @Override
                            public void item(int postion) {

                            }
                        });
                        lvHome.setAdapter(homeListTwoAdapter);

                    } else if (ret == Constant.NEED_LOGIN_CODE) {
                        startActivity(LoginActivity.class);
                    } else {
                        // Any other code shows the server's msg as a toast and leaves the earlier
                        // content in place.
                        showToast(msg);
                    }


                } catch (JSONException e) {
                    // Only malformed JSON is caught; it is logged and the screen stays as it was.
                    e.printStackTrace();
                }
            }
        });
    }

}
