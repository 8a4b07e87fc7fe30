/*
 * Fetches a page of HTML from the server and shows it in a WebView. initData sets the title and
 * calls policy, which posts the saved token to the policy endpoint. On success the content.info
 * text is wrapped by AppUtils.getHtmlData and loaded into the WebView. A login-required code opens
 * LoginActivity, and any other code shows the server's msg as a toast.
 */
package com.dalbelia.hb_lass.vm;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalbelia.hb_lass.R;
import com.dalbelia.hb_lass.base.CommonActivity;
import com.dalbelia.hb_lass.http.CallBackUtil;
import com.dalbelia.hb_lass.http.HttpConstant;
import com.dalbelia.hb_lass.http.OkhttpUtil;
import com.dalbelia.hb_lass.utils.AppUtils;
import com.dalbelia.hb_lass.utils.Constant;
import com.dalbelia.hb_lass.utils.SpUtils;
import com.dalbelia.hb_lass.utils.rbar.RxBarTool;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class YszcActivity extends CommonActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.wv_show)
    WebView wvShow;
    @BindView(R.id.ly_title_back)
    AutoLinearLayout lyTitleBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yszc);
        // Binds the three fields; it must follow setContentView.
        ButterKnife.bind(this);
        RxBarTool.setStatusBarColor(activity, R.color.color_DC355D);
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData(Bundle paramBundle) {
        tvTitle.setText("隐私政策");
        policy();
    }

    @Override
    public void initBoot() {

    }

    @Override
    public void initEvents() {
        lyTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    public void policy() {
        // Dismissed in onFailure and at the top of onResponse, so every finished request closes
        // it.
        httpLoadingDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getToken());
        OkhttpUtil.okHttpPost(HttpConstant.POLICY, map, new CallBackUtil.CallBackString() {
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
                    if (ret == Constant.SUCCESS) {
                        JSONObject jo = jsonObject.optJSONObject("content");
                        // The reply must carry a "content" object, since jo is read without a null
                        // check; a missing "info" gives an empty string.
                        String info = jo.optString("info");
                        // With a null base URL and a null history URL, the wrapped text is loaded
                        // as HTML decoded as UTF-8.
                        wvShow.loadDataWithBaseURL(null, AppUtils.getHtmlData(info), "text/html", "utf-8", null);
                    } else if (ret == Constant.NEED_LOGIN_CODE) {
                        startActivity(LoginActivity.class);
                    } else {
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    // Invalid JSON is only printed, and the WebView keeps whatever it showed
                    // before.
                    e.printStackTrace();
                }
            }
        });
    }
}
