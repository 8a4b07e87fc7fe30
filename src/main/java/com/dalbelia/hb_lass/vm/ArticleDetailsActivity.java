/*
 * Shows one article. initData reads the id from the intent's extras and posts it with the token to
 * infoUrl(). On success, content.info's title replaces the placeholder title, and its content
 * fills the WebView, wrapped by AppUtils.getHtmlData to fit the screen. infoUrl() is protected, so
 * a subclass can load another kind of item in the same screen.
 */
package com.dalbelia.hb_lass.vm;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalbelia.hb_lass.R;
import com.dalbelia.hb_lass.base.CommonActivity;
import com.dalbelia.hb_lass.http.CallBackUtil;
import com.dalbelia.hb_lass.http.HttpConstant;
import com.dalbelia.hb_lass.http.OkhttpUtil;
import com.dalbelia.hb_lass.utils.AppUtils;
import com.dalbelia.hb_lass.utils.Constant;
import com.dalbelia.hb_lass.utils.SpUtils;
import com.dalbelia.hb_lass.utils.rbar.RxBarTool;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The article of the given id: its title, and its HTML in the WebView.
 */
public class ArticleDetailsActivity extends CommonActivity {
    private TextView tvTitle;
    private WebView wvShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the layout activity_yszc, which supplies the title bar and the WebView.
        setContentView(R.layout.activity_yszc);
        RxBarTool.setStatusBarColor(activity, R.color.color_DC355D);
    }

    /** Where the item of the given id is asked for. */
    protected String infoUrl() {
        // Overriding this is enough to load another item type, as long as its reply has
        // content.info with a title and content.
        return HttpConstant.ARTICLE_INFO;
    }

    @Override
    public void initBoot() {
    }

    @Override
    public void initViews() {
        tvTitle = findViewById(R.id.tv_title);
        wvShow = findViewById(R.id.wv_show);
        // Shown until the reply sets the article's title.
        tvTitle.setText("详情");
    }

    @Override
    public void initData(Bundle bundle) {
        // Needs the starting intent to carry extras holding Constant.ID, as ArticleActivity's item
        // click does.
        info(bundle.getString(Constant.ID));
    }

    @Override
    public void initEvents() {
        findViewById(R.id.ly_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public void info(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getToken());
        map.put("id", id);
        // Both callbacks close the dialog before anything else, so it never stays up after an
        // answer.
        httpLoadingDialog.show();
        OkhttpUtil.okHttpPost(infoUrl(), map, new CallBackUtil.CallBackString() {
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
                        // optJSONObject gives null for a missing key, so a success reply must
                        // carry content.info.
                        JSONObject info = jsonObject.optJSONObject("content").optJSONObject("info");
                        tvTitle.setText(info.optString("title"));
                        // With a null base URL, relative links in the HTML don't resolve; the
                        // utf-8 encoding decodes non-ASCII text.
                        wvShow.loadDataWithBaseURL(null, AppUtils.getHtmlData(info.optString("content")), "text/html", "utf-8", null);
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
}
