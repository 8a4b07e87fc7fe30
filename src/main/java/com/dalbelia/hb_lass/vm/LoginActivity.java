/*
 * Logs a user in with phone and password. initViews fills in the phone saved by the last login,
 * and initData reads whether the screen was opened as the app's first stop. The login button
 * checks both fields before login posts them. A successful reply stores the token, phone and
 * password through SpUtils and closes the screen, opening MainActivity first only when that first
 * flag is set; any other reply shows the server's message.
 */
package com.dalbelia.hb_lass.vm;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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

public class LoginActivity extends CommonActivity {
    private EditText etPhone;
    private EditText etPassword;
    private TextView tvLogin;
    /**
     * True only when the starting bundle carries Constant.FIRST as true; a missing bundle or extra
     * leaves it false, so the screen just finishes after login and returns to whichever screen
     * opened it.
     */
    private boolean first;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        RxBarTool.setStatusBarColor(activity, R.color.color_DC355D);
    }

    @Override
    public void initBoot() {
    }

    @Override
    public void initViews() {
        etPhone = findViewById(R.id.et_phone);
        etPassword = findViewById(R.id.et_password);
        tvLogin = findViewById(R.id.tv_login);
        // login saves the phone on success, so the field starts with the last phone that logged
        // in.
        etPhone.setText(SpUtils.getUserPhone());
    }

    @Override
    public void initData(Bundle bundle) {
        first = bundle != null && bundle.getBoolean(Constant.FIRST);
    }

    @Override
    public void initEvents() {
        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = getEditText(etPhone);
                String password = getEditText(etPassword);
                // Phone is checked before password, so with both fields empty only the phone
                // prompt shows.
                if (phone.equals("")) {
                    showToast("请输入手机号");
                } else if (password.equals("")) {
                    showToast("请输入密码");
                } else {
                    login(phone, password);
                }
            }
        });
    }

    public void login(final String phone, final String password) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("password", password);
        // The loading dialog stays up until one of the two callbacks dismisses it.
        httpLoadingDialog.show();
        OkhttpUtil.okHttpPost(HttpConstant.USER_LOGIN, map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                httpLoadingDialog.dismiss();
                showToast("网络连接失败");
            }

            @Override
            public void onResponse(String response) {
                httpLoadingDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int ret = jsonObject.optInt("ret");
                    String msg = jsonObject.optString("msg");
                    if (ret == Constant.SUCCESS) {
                        SpUtils.saveToken(jsonObject.optJSONObject("content").optString("token"));
                        SpUtils.saveUserPhone(phone);
                        SpUtils.savePwd(password);
                        if (first) {
                            startActivity(MainActivity.class);
                        }
                        finish();
                    } else {
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
