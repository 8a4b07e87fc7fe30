/*
 * Shows the settings screen with a back button and a log-out button. exitLogin sends the stored
 * token to the log-out endpoint. When the server accepts it, or reports that the token is no
 * longer valid, the screen clears the local login and opens LoginActivity in its place.
 */
package com.dalbelia.hb_lass.vm;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalbelia.hb_lass.R;
import com.dalbelia.hb_lass.base.CommonActivity;
import com.dalbelia.hb_lass.http.CallBackUtil;
import com.dalbelia.hb_lass.http.HttpConstant;
import com.dalbelia.hb_lass.http.OkhttpUtil;
import com.dalbelia.hb_lass.utils.Constant;
import com.dalbelia.hb_lass.utils.SpUtils;
import com.dalbelia.hb_lass.utils.rbar.RxBarTool;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingActivity extends CommonActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        RxBarTool.setStatusBarColor(activity, R.color.color_DC355D);
    }

    @Override
    public void initBoot() {
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.tv_title)).setText("设置");
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void initEvents() {
        findViewById(R.id.ly_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.tv_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitLogin();
            }
        });
    }

    /**
     * No FIRST extra is passed to LoginActivity here, so a later successful login there only
     * finishes that screen.
     */
    public void exitLogin() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SpUtils.getToken());
        httpLoadingDialog.show();
        OkhttpUtil.okHttpPost(HttpConstant.EXIT_LOGIN, map, new CallBackUtil.CallBackString() {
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
                    // NEED_LOGIN_CODE is handled like success, because a token the server no
                    // longer knows needs the same local clearing.
                    if (ret == Constant.SUCCESS || ret == Constant.NEED_LOGIN_CODE) {
                        // The login is cleared before LoginActivity starts, so the stored token is
                        // already empty by then.
                        SpUtils.clearLogin();
                        startActivity(LoginActivity.class);
                        finish();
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
