/*
 * Runs a chat screen with two panes that swap places: a horizontal strip of topic categories above
 * a paged topic list, and a separate paged image grid whose items open a zoomable popup. initBoot
 * builds the popup and the loading dialog, which chatSort needs, since it shows that dialog.
 * initData calls chatSort, and when the categories arrive, the first category's topics load.
 * Tapping a category or the header label swaps the visible pull-to-refresh pane and reloads it
 * from page 1, while pull gestures move that pane's page counter. Long-pressing the popup image
 * saves the last loaded bitmap to the gallery once both storage permissions are held.
 */
package com.dalbelia.hb_lass.vm.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.trinea.android.common.base.CommonFragment;
import cn.trinea.android.common.util.JsonUtils;

import com.dalbelia.hb_lass.R;
import com.dalbelia.hb_lass.adapter.ChartGridAdapter;
import com.dalbelia.hb_lass.adapter.ChartListTwoAdapter;
import com.dalbelia.hb_lass.adapter.ChartTopInflectAdapter;
import com.dalbelia.hb_lass.http.CallBackUtil;
import com.dalbelia.hb_lass.http.HttpConstant;
import com.dalbelia.hb_lass.http.OkhttpUtil;
import com.dalbelia.hb_lass.http.entity.ChartListResp;
import com.dalbelia.hb_lass.http.entity.ChatSortResp;
import com.dalbelia.hb_lass.http.entity.ShowListResp;
import com.dalbelia.hb_lass.utils.Constant;
import com.dalbelia.hb_lass.utils.PopShowUtils;
import com.dalbelia.hb_lass.utils.SpUtils;
import com.dalbelia.hb_lass.vm.ChartDetailsActivity;
import com.dalbelia.hb_lass.vm.LoginActivity;
import com.bm.library.PhotoView;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.mirror.common.commondialog.httploadingdialog.HttpLoadingDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.zhy.autolayout.AutoRelativeLayout;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class ChartFragment extends CommonFragment {
    /**
     * Holds the ButterKnife binding made in onCreateView; after onDestroyView releases it, the
     * bound view fields are null.
     */
    Unbinder unbinder;
    @BindView(R.id.lv_chart)
    ListView lvChart;
    @BindView(R.id.g_chart)
    GridView gChart;
    @BindView(R.id.pull_to_layout_for_list)
    PullToRefreshLayout pullToLayoutForList;
    @BindView(R.id.rl_top_inflect)
    RecyclerView rlTopInflect;
    @BindView(R.id.tv_zsm)
    TextView tvZsm;
    @BindView(R.id.v_line_zsm)
    View vLineZsm;
    @BindView(R.id.rl_zsm)
    AutoRelativeLayout rlZsm;
    @BindView(R.id.pull_to_layout)
    PullToRefreshLayout pullToLayout;
    private ChartListTwoAdapter chartListTwoAdapter;
    private ChartListResp chartListResp;
    private View popView;
    private PopupWindow popupWindow;
    private PhotoView ivImage;
    /**
     * A successful topic response reaches the list only while this is 0, and nothing in this class
     * changes it.
     */
    private int type = 0;
    /**
     * Request code sent with the storage permission request from the long-press handler.
     */
    public static final int TYPE_REQUEST_PERMISSION = 3; //权限
    private ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * The bitmap last shown in the popup, and the one a long press saves; null until an image has
     * finished loading.
     */
    private Bitmap imgBitmap = null;
    private ShowListResp showListResp;
    /**
     * Image grid page: reset to 1 by refresh and by the header label, and incremented by
     * load-more.
     */
    private int page = 1;
    private List<ShowListResp.ContentBean.ShowListBean> showListData = new ArrayList<>();
    private ChartGridAdapter chartGridAdapter;
    /**
     * Topic list page: reset to 1 by refresh and by a category tap, and incremented by load-more.
     */
    private int chartPage = 1;
    private List<ChartListResp.ContentBean.ChatListBean> chatListData = new ArrayList<>();
    private List<ChatSortResp.ContentBean.SortListBean> sortList = new ArrayList<>();
    private RecyclerView.LayoutManager layoutManager;
    private ChartTopInflectAdapter chartTopInflectAdapter;
    /**
     * Id of the selected category, sent as "aid" with every topic request; empty until the
     * categories load.
     */
    private String typeId = "";
    public HttpLoadingDialog httpLoadingDialog;

    @Override
    public void initViews() {

    }

    @Override
    public View bootView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_chart, null, false);
    }

    @Override
    public void initBoot() {
        // The popup must exist before any grid tap, because the image listener writes into ivImage
        // and shows popView.
        initPopWindow();
        // One dialog is shared by chatSort and by the image load that a grid tap starts.
        httpLoadingDialog = new HttpLoadingDialog(activity);
        httpLoadingDialog.setDialogMessage("加载中...");

    }

    @Override
    public void initData(Bundle bundle) {
        // Loading the categories also starts the first topic request, once they arrive.
        chatSort();

    }

    @Override
    public void initEvents() {
        //话题列表
        lvChart.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes chatListData, the same list the list adapter is built on, so
                // the id belongs to the tapped row.
                String id = chatListData.get(i).getId();
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                startActivity(ChartDetailsActivity.class, bundle);
            }
        });

        //图片展示
        gChart.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The dialog stays up until the failed, complete or cancelled callback dismisses
                // it.
                httpLoadingDialog.show();
                imageLoader.displayImage(showListData.get(i).getImage(), ivImage, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        httpLoadingDialog.dismiss();
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        httpLoadingDialog.dismiss();
                        ivImage.setImageBitmap(loadedImage);
                        imgBitmap = loadedImage;
                        // The popup opens only after the image is ready, and its reference is kept
                        // so a tap on the image can close it.
                        popupWindow = PopShowUtils.showPopwindow(popView,
                                activity.getWindow());
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        httpLoadingDialog.dismiss();
                    }
                });

            }
        });

        //展示列表
        pullToLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                showList(page);
                // The spinner stops after a fixed 2000 ms, not when the response arrives; the
                // getView check skips this if the view was destroyed in the meantime.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getView() != null) pullToLayout.finishRefresh();
                    }
                }, 2000);
            }

            @Override
            public void loadMore() {
                // The counter is raised before the request, so it names the page being fetched:
                // after page 1, load-more asks for page 2.
                page++;
                showList(page);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getView() != null) pullToLayout.finishLoadMore();
                    }
                }, 2000);
            }
        });

        //话题列表
        pullToLayoutForList.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                chartPage = 1;
                chatList(chartPage, typeId);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getView() != null) pullToLayoutForList.finishRefresh();
                    }
                }, 2000);
            }

            @Override
            public void loadMore() {
                chartPage++;
                chatList(chartPage, typeId);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getView() != null) pullToLayoutForList.finishLoadMore();
                    }
                }, 2000);
            }
        });

        //展示
        rlZsm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the category highlight, then marks the header label as selected with
                // white text and a visible underline.
                if (chartTopInflectAdapter != null) chartTopInflectAdapter.setNomal();
                tvZsm.setTextColor(Color.parseColor("#ffffff"));
                vLineZsm.setVisibility(View.VISIBLE);
                pullToLayoutForList.setVisibility(View.GONE);
                pullToLayout.setVisibility(View.VISIBLE);
                // Switching to the grid always reloads it from the first page.
                page = 1;
                showList(page);
            }
        });


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after super has created the view from bootView's layout, so every annotated field
        // is found in it.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound view fields are null from here on, which is why the network callbacks check
        // getView before touching them.
        unbinder.unbind();
    }

    /**
     * 话题列表
     *
     * @param page
     */
    public void chatList(int page, String aid) {
        // Every value is sent as a string, so the page number is turned into text.
        Map map = new HashMap();
        map.put("page", page + "");
        map.put("token", SpUtils.getToken());
        map.put("aid", aid);
        // showView(1) is set on the topic list while the request runs, and showView(0) once it
        // ends.
        pullToLayoutForList.showView(1);

        OkhttpUtil.okHttpPost(HttpConstant.CHAT_LIST, map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                // A response can arrive after the view is gone, when the bound fields would be
                // null.
                if (getView() == null) return;
                pullToLayoutForList.showView(0);
            }

            @Override
            public void onResponse(String response) {
                if (getView() == null) return;
                pullToLayoutForList.showView(0);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int ret = jsonObject.optInt("ret");
                    String msg = jsonObject.optString("msg");
                    if (ret == Constant.SUCCESS) {
                        chartListResp = JsonUtils.parseObject(response, ChartListResp.class);
                        // When type is not 0, a successful response is parsed but nothing is
                        // shown.
                        if (ChartFragment.this.type == 0) {
                            // Page 1 replaces the topics, any later page appends to them.
                            if (page == 1) {
                                chatListData.clear();
                            }
                            chatListData.addAll(chartListResp.getContent().getChatList());
                            // A new adapter is built and attached on every successful page, always
                            // over the same chatListData list.
                            chartListTwoAdapter = new ChartListTwoAdapter(activity, chatListData);
                            lvChart.setAdapter(chartListTwoAdapter);
                            chartListTwoAdapter.notifyDataSetChanged();
                            // A first page shows from the top; a later one scrolls toward the end
                            // of the list so the page just loaded is in view.
                            lvChart.setSelection(page == 1 ? 0 : chatListData.size());
                        }
                    } else if (ret == Constant.NEED_LOGIN_CODE) {

                    } else if (ret == Constant.NO_DATA) {
                        // An empty first page shows empty state 2, while an empty later page
                        // leaves the loaded topics in place.
                        if (page == 1) {
                            pullToLayoutForList.showView(2);
                        }

                    } else {
                        // Any other error code on page 1 clears the list and attaches an empty
                        // adapter; the server message is shown on every page.
                        if (page == 1) {
                            chatListData.clear();
                            chartListTwoAdapter = new ChartListTwoAdapter(activity, chatListData);
                            lvChart.setAdapter(chartListTwoAdapter);
                        }
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 展示列表
     */
    public void showList(final int page) {
        Map map = new HashMap();
        map.put("page", page + "");
        map.put("token", SpUtils.getToken());
        // Same loading state as the topic list; it is reset to 0 in both callbacks.
        pullToLayout.showView(1);

        OkhttpUtil.okHttpPost(HttpConstant.SHOW_LIST, map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                if (getView() == null) return;
                pullToLayout.showView(0);
            }

            @Override
            public void onResponse(String response) {
                Log.e("图片展示---->", response);
                // The response is logged before the view check, so it is logged even when the view
                // is gone.
                if (getView() == null) return;
                pullToLayout.showView(0);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int ret = jsonObject.optInt("ret");
                    String msg = jsonObject.optString("msg");
                    if (ret == Constant.SUCCESS) {
                        showListResp = JsonUtils.parseObject(response, ShowListResp.class);
                        // Page 1 replaces the grid contents.
                        if (page == 1) {
                            showListData.clear();
                        }
                        showListData.addAll(showListResp.getContent().getShowList());
                        chartGridAdapter = new ChartGridAdapter(activity, showListData);
                        gChart.setAdapter(chartGridAdapter);
                        chartGridAdapter.notifyDataSetChanged();
                        // Page 1 scrolls to the top, and a later page moves to the end of the
                        // grown list, where the new items were added.
                        gChart.setSelection(page == 1 ? 0 : showListData.size());
                    } else if (ret == Constant.NEED_LOGIN_CODE) {
                        // A login-required code opens the login screen and leaves the grid as it
                        // was.
                        startActivity(LoginActivity.class);
                    } else if (ret == Constant.NO_DATA) {

                    } else {
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


        });
    }

    /**
     * 聊天--主题分类
     */
    public void chatSort() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getToken());
        // The dialog is dismissed in both callbacks before the view check, so it isn't left open
        // when the view is gone.
        httpLoadingDialog.show();
        OkhttpUtil.okHttpPost(HttpConstant.CHART_SORT, map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                httpLoadingDialog.dismiss();
            }

            @Override
            public void onResponse(String response) {
                httpLoadingDialog.dismiss();
                Log.e("聊天--分类----->", response);
                if (getView() == null) return;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int ret = jsonObject.optInt("ret");
                    String msg = jsonObject.optString("msg");
                    if (ret == Constant.SUCCESS) {
                        ChatSortResp chatSortResp = JsonUtils.parseObject(response, ChatSortResp.class);
                        // The list is refilled in place, and the adapter and the item listener
                        // read this same object.
                        sortList.clear();
                        sortList.addAll(chatSortResp.getContent().getSortList());
                        tvZsm.setText(chatSortResp.getContent().getZsm());

                        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
                        chartTopInflectAdapter = new ChartTopInflectAdapter(activity, sortList);
                        chartTopInflectAdapter.setItemClickListener(new ChartTopInflectAdapter.ItemClickListener() {
                            @Override
                            public void itemClick(int pos) {
                                tvZsm.setTextColor(Color.parseColor("#F8D6DE"));
                                vLineZsm.setVisibility(View.INVISIBLE);
                                pullToLayoutForList.setVisibility(View.VISIBLE);
                                pullToLayout.setVisibility(View.GONE);
                                // A category tap shows the topic pane, stores the category and
                                // reloads its topics from page 1.
                                typeId = sortList.get(pos).getId();
                                chartPage = 1;
                                chatList(chartPage, typeId);
                            }
                        });
                        rlTopInflect.setLayoutManager(layoutManager);
                        rlTopInflect.setAdapter(chartTopInflectAdapter);
                        // Expects at least one category; the first one becomes the initial
                        // selection.
                        typeId = sortList.get(0).getId();
                        // chartPage is 1 on the first load, because only load-more raises it.
                        chatList(chartPage, typeId);
                    } else if (ret == Constant.NEED_LOGIN_CODE) {
                        startActivity(LoginActivity.class);
                    } else {
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initPopWindow() {
        // The popup view is inflated once and reused for every image opened from the grid.
        popView = LayoutInflater.from(activity).inflate(R.layout.dialog_img, null);
        ivImage = popView.findViewById(R.id.iv_image);
        // Turns on pinch zoom, allowing up to ten times the fitted size.
        ivImage.enable();
        ivImage.setMaxScale(10f);
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // popupWindow is assigned when an image loads, which is the only path that shows
                // this view.
                popupWindow.dismiss();
            }
        });

        ivImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {

                // Saves only when both storage permissions are granted; otherwise it requests
                // them, and nothing is saved on this press.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    showToast(ChartFragment.saveImageToGallery(activity, imgBitmap) ? "图片已保存到本地图库" : "图片保存失败");
                } else {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission
                            .WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, TYPE_REQUEST_PERMISSION);
                }

                // Returning false leaves the long press unconsumed, so releasing the finger can
                // still deliver a click, which closes the popup.
                return false;
            }
        });
    }

    /**
     * Writes the bitmap as a JPEG into a folder at the root of external storage, registers it with
     * MediaStore, then asks the media scanner to index it. Gives false, and leaves the gallery
     * alone, when the file can't be written.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory(), "Boohee");
        // Creates only this one folder level, and the result isn't checked; if the folder can't be
        // made, the file open below fails and the method returns false.
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Names the file by the current time in milliseconds.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        // try-with-resources closes the stream on both the success and the error path.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // Compresses at quality 100.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        // 其次把文件插入到系统图库
        try {
            // A failure here is only logged, so the method still returns true once the file itself
            // was written.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getPath())));
        return true;
    }
}
