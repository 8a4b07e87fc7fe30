/*
 * Screen for buying one of two membership levels. initData puts two banner images in list and
 * calls userPay, which posts the user token; on a ret of 200 it stores the reply in userPayResp,
 * shows the junior level's text and price, and only then builds the banner. Swiping the banner
 * sets type (0 junior, 1 senior) and swaps the texts and indicator views. The buy button sends the
 * matching price with product type "2" or "3" to toWxPay, and wxpay turns a successful reply into
 * a PayReq sent through the WeChat API. The result comes back as a PayEventMsg over EventBus, and
 * a ret of NEED_LOGIN_CODE from either request opens LoginActivity.
 */
package com.dalbelia.hb_lass.vm;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.trinea.android.common.util.JsonUtils;

import com.dalbelia.bannerlibrary.ConvenientBanner;
import com.dalbelia.bannerlibrary.holder.CBViewHolderCreator;
import com.dalbelia.bannerlibrary.holder.Holder;
import com.dalbelia.bannerlibrary.listener.OnItemClickListener;
import com.dalbelia.hb_lass.R;
import com.dalbelia.hb_lass.base.CommonActivity;
import com.dalbelia.hb_lass.entity.PayEventMsg;
import com.dalbelia.hb_lass.entity.WxPayBean;
import com.dalbelia.hb_lass.http.CallBackUtil;
import com.dalbelia.hb_lass.http.HttpConstant;
import com.dalbelia.hb_lass.http.OkhttpUtil;
import com.dalbelia.hb_lass.http.entity.UserPayResp;
import com.dalbelia.hb_lass.utils.AlphaTransformer;
import com.dalbelia.hb_lass.utils.Constant;
import com.dalbelia.hb_lass.utils.SpUtils;
import com.dalbelia.hb_lass.utils.rbar.RxBarTool;
import com.dalbelia.hb_lass.widget.PayCodeDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenMemberActivity extends CommonActivity {

    @BindView(R.id.ly_title_back)
    AutoLinearLayout lyTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.card_banner)
    ConvenientBanner cardBanner;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_tq)
    TextView tvTq;
    @BindView(R.id.tv_tq_msg)
    TextView tvTqMsg;
    @BindView(R.id.tv_money_tps)
    TextView tvMoneyTps;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.v_one)
    View vOne;
    @BindView(R.id.v_two)
    View vTwo;

    /**
     * Drawable ids of the banner pages. Index 0 is the junior card and index 1 the senior card,
     * the same indices that onPageSelected stores in type.
     */
    List<Integer> list = new ArrayList<>();

    /**
     * Payment SDK client, created and registered in initBoot before wxpay uses it.
     */
    private IWXAPI api;
    private ImageLoader imageLoader;
    private PayCodeDialog payCodeDialog;
    /**
     * Last successful userPay reply. It stays null until then, and the buy handler returns early
     * while it is null.
     */
    private UserPayResp userPayResp;
    /**
     * A single request object that wxpay overwrites field by field on each payment attempt.
     */
    private PayReq req;

    public static final int TYPE_REQUEST_PERMISSION = 0x03;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_member);
        ButterKnife.bind(this);
        RxBarTool.setStatusBarColor(activity, R.color.color_DC355D);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initBoot() {
        imageLoader = ImageLoader.getInstance();

        // The client is created with the app id and then registered under the same id before any
        // sendReq call.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        req = new PayReq();
        // Subscribes this activity so onEventWXPayResule receives payment results. The unregister
        // in onDestroy pairs with this.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("开通会员");

        // Order matters: the first entry becomes page 0 (junior) and the second page 1 (senior).
        list.add(R.mipmap.icon_pthy);
        list.add(R.mipmap.icon_gjhy);

        // The banner is built only in userPay's success branch, so after a failed or non-200 reply
        // it stays empty.
        userPay();
    }


    /**
     * 本地图片轮播项
     */
    public class LocalImageHolderView implements Holder<Integer> {
        /**
         * One ImageView per page. createView makes it, and UpdateUI reuses it with the drawable id
         * taken from list.
         */
        private ImageView imageView;

        @Override
        public View createView(Context context) {
            imageView = new ImageView(context);
            // FIT_XY stretches the image to fill the page without keeping its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            return imageView;
        }

        @Override
        public void UpdateUI(Context context, int position, Integer data) {
            // data is a drawable resource id from list, not a bitmap or a URL.
            imageView.setImageResource(data);
        }


    }

    /**
     * 创建convenientbanner
     */
    private void intoConventBanner(List<Integer> list) {
        // Runs only after userPay has set userPayResp, which the page listener below reads. The
        // library's dots are hidden with setPointViewVisible(false); vOne and vTwo act as the
        // indicator instead.
        cardBanner.setPages(new CBViewHolderCreator<LocalImageHolderView>() {
            @Override
            public LocalImageHolderView createHolder() {
                return new LocalImageHolderView();
            }
        }, list)
                //设置两个点图片作为翻页指示器
                .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                .setPointViewVisible(false)
                .setPageInexMarginBottom(10)
                .openStyle(10, 2, 0, 160, new AlphaTransformer());


        cardBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });


        cardBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Records the page index as the level the buy button charges for. Only 0 and 1 are
                // handled, matching the two entries in list.
                type = i;
                if (i == 0) {
                    tvTq.setText("初级会员特权");
                    tvTqMsg.setText(userPayResp.getContent().getInfo().getJuniortq());
                    tvMoneyTps.setText("初级会员价格");
                    tvMoney.setText("¥ " + userPayResp.getContent().getInfo().getJuniorprice());
                    // The focused drawable marks the current page on the vOne/vTwo pair, since the
                    // banner's own dots are hidden.
                    vOne.setBackgroundResource(R.drawable.ic_hy_indicator_focused);
                    vTwo.setBackgroundResource(R.drawable.ic_hy_indicator);

                } else if (i == 1) {
                    tvTq.setText("高级会员特权");
                    tvTqMsg.setText(userPayResp.getContent().getInfo().getSeniortq());
                    tvMoneyTps.setText("高级会员价格 ");
                    tvMoney.setText("¥ " + userPayResp.getContent().getInfo().getSeniorprice());
                    vTwo.setBackgroundResource(R.drawable.ic_hy_indicator_focused);
                    vOne.setBackgroundResource(R.drawable.ic_hy_indicator);
                }


            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }


    @Override
    public void initEvents() {
        /**
         * 返回事件
         */
        lyTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Prices come with userPay's reply; without it there is nothing to buy yet.
                if (userPayResp == null) return;
                // type 0 sends the junior price with product type "2", and type 1 sends the senior
                // price with "3". The product type goes out as the request's "type" parameter.
                if (type == 0) {
                    toWxPay(userPayResp.getContent().getInfo().getJuniorprice(), "2");
                } else if (type == 1) {
                    toWxPay(userPayResp.getContent().getInfo().getSeniorprice(), "3");
                }
            }
        });

    }

    /**
     * EventBus delivers the payment result here. Error code 0 shows nothing, and any other code
     * shows a failure toast.
     */
    @Subscribe
    public void onEventWXPayResule(PayEventMsg msg) {
        if (msg.getErrCode() != 0) {
            Toast.makeText(OpenMemberActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initBoot, so this destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Selected level, kept in step with the banner page. It starts at 0 because the banner opens
     * on its first page.
     */
    private int type = 0;//默认初级会员

    /**
     * Copies the order fields from the reply's "content" object into req and hands req to the SDK.
     */
    public void wxpay(String json) {
        Log.e("payJson--", json);
        WxPayBean wxPayBean = JsonUtils.parseObject(json, WxPayBean.class);

        JSONObject jsonObject;
        try {
            // Keys are read with optString, which gives an empty string for a missing key, so only
            // this outer parse can raise the JSONException caught below.
            jsonObject = new JSONObject(json);
            jsonObject.optInt("ret");
            jsonObject.optString("msg");
            JSONObject content = jsonObject.optJSONObject("content");
            String appid = content.optString("appid");
            String noncestr = content.optString("noncestr");
            // The local is named packageStr because "package" is a Java keyword; the JSON key
            // itself is "package".
            String packageStr = content.optString("package");
            String partnerid = content.optString("partnerid");
            String prepayid = content.optString("prepayid");
            String timestamp = content.optString("timestamp");
            String sign = content.optString("sign");

            req.appId = appid;
            req.nonceStr = noncestr;
            req.partnerId = partnerid;
            req.prepayId = prepayid;
            req.packageValue = packageStr;
            req.sign = sign;
            req.timeStamp = timestamp;

            // sendReq only starts the payment. Its outcome arrives later as a PayEventMsg, not as
            // a return value here.
            api.sendReq(req);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 微信支付
     */
    public void toWxPay(String price, String proid) {
        // Posts the token, price and product type to request a payment order. On ret 200 the whole
        // reply string goes to wxpay.
        String aliUrlPay = HttpConstant.GET_PAY_CODE;

        Map<String, String> params = new HashMap<>();
        params.put("token", SpUtils.getToken());
        params.put("price", price);
        params.put("type", proid);

        // Both callbacks dismiss the dialog, so it closes on a network failure and on any reply,
        // including one that is not JSON; that case only logs the exception.
        httpLoadingDialog.show();
        OkhttpUtil.okHttpPost(aliUrlPay, params, new CallBackUtil.CallBackString() {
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
                    String msg = jsonObject.optString("msg");
                    // 200 means success, NEED_LOGIN_CODE opens the login screen, and any other ret
                    // shows the server's msg as a toast.
                    if (ret == 200) {
                        Log.e("微信支付------>", response);
                        wxpay(response);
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


    public void userPay() {
        // Fetches the privilege texts and prices for both levels, using the stored login token.
        String userpayUrl = HttpConstant.USER_PAY;

        Map<String, String> params = new HashMap<String, String>();
        params.put("token", SpUtils.getToken());
        httpLoadingDialog.show();

        OkhttpUtil.okHttpPost(userpayUrl, params, new CallBackUtil.CallBackString() {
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
                    String msg = jsonObject.optString("msg");
                    if (ret == 200) {
                        // The reply is parsed a second time into UserPayResp. Once this is set,
                        // the buy button can act.
                        userPayResp = JsonUtils.parseObject(response, UserPayResp.class);
                        // This first display repeats what onPageSelected does for page 0, because
                        // the banner starts on that page and type starts at 0.
                        tvTq.setText("初级会员特权");
                        tvTqMsg.setText(userPayResp.getContent().getInfo().getJuniortq());
                        tvMoneyTps.setText("初级会员价格");
                        tvMoney.setText("¥ " + userPayResp.getContent().getInfo().getJuniorprice());
                        vOne.setBackgroundResource(R.drawable.ic_hy_indicator_focused);
                        vTwo.setBackgroundResource(R.drawable.ic_hy_indicator);
                        // The banner is created only here, so its page listener never runs before
                        // userPayResp has been set.
                        intoConventBanner(list);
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

    /**
     * 保存bitmap到本地并插入系统图库
     */
    public static void saveImageToGallery(Context context, Bitmap bmp) {
        // Writes bmp to a fixed folder under external storage, then adds it to the media store.
        // mkdir creates only that last folder level.
        File appDir = new File(Environment.getExternalStorageDirectory(), "Boohee");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The file name is the current time in milliseconds plus ".jpg", so two saves in the same
        // millisecond use the same file.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        // try-with-resources closes the stream. On a write failure the method returns before the
        // gallery is touched.
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // 100 is the highest JPEG quality on the 0 to 100 scale.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // 把文件插入到系统图库
        try {
            // insertImage adds the file to the system gallery. If it fails, the error is only
            // logged and the scan broadcast below is still sent.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getPath())));
    }
}
