/*
 * Shows the signed-in user's profile: avatar, mobile number, user type, membership state and a
 * copyable code in tvWxNumber. Every onResume posts the stored token to the user-centre endpoint,
 * so the page reloads each time it returns to the foreground, for example after coming back from
 * OpenMemberActivity. A successful reply fills the bound views and saves the avatar URL through
 * SpUtils, and a login-required code opens LoginActivity. Four views are clickable, and the
 * binding class routes all of them through onViewClicked.
 */
package com.dalbelia.hb_lass.vm.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.trinea.android.common.base.CommonFragment;
import cn.trinea.android.common.util.JsonUtils;

import com.dalbelia.hb_lass.R;
import com.dalbelia.hb_lass.http.CallBackUtil;
import com.dalbelia.hb_lass.http.HttpConstant;
import com.dalbelia.hb_lass.http.OkhttpUtil;
import com.dalbelia.hb_lass.http.entity.UserInfoResp;
import com.dalbelia.hb_lass.utils.AppUtils;
import com.dalbelia.hb_lass.utils.Constant;
import com.dalbelia.hb_lass.utils.SpUtils;
import com.dalbelia.hb_lass.utils.img.ImageOptions;
import com.dalbelia.hb_lass.vm.LoginActivity;
import com.dalbelia.hb_lass.vm.OpenMemberActivity;
import com.dalbelia.hb_lass.vm.SettingActivity;
import com.dalbelia.hb_lass.vm.YszcActivity;
import com.joooonho.SelectableRoundedImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFragment extends CommonFragment {

    @BindView(R.id.cv_head)
    SelectableRoundedImageView cvHead;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_user_type)
    TextView tvUserType;
    @BindView(R.id.tv_member)
    TextView tvMember;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_wx_number)
    TextView tvWxNumber;
    @BindView(R.id.tv_open_member)
    TextView tvOpenMember;
    @BindView(R.id.rl_set)
    AutoRelativeLayout rlSet;
    @BindView(R.id.rl_zc)
    AutoRelativeLayout rlZc;
    /**
     * Set in onCreateView and used in onDestroyView to null the bound views.
     */
    Unbinder unbinder;

    private ImageLoader imageLoader;

    @Override
    public View bootView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my, null, false);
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

    }

    @Override
    public void initEvents() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Requesting here, not in initData, refreshes the profile on every resume rather than only
        // when the view is first built.
        userCenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.rl_set, R.id.tv_open_member, R.id.rl_zc, R.id.tv_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_set:

                startActivity(SettingActivity.class);

                break;
            case R.id.tv_open_member:
                startActivity(OpenMemberActivity.class);
                break;
            case R.id.rl_zc:
                startActivity(YszcActivity.class);
                break;
            case R.id.tv_copy:
                // Copies whatever text tvWxNumber shows at the moment, which userCenter fills from
                // getWxcode.
                AppUtils.copyToClipboard(activity, getText(tvWxNumber));
                showToast("复制成功");
                break;
        }
    }




    public void userCenter() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SpUtils.getToken());
        OkhttpUtil.okHttpPost(HttpConstant.USER_CENTER, params, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                Log.e("个人中心------>", response);
                // The reply can come back after the view is destroyed and the fields unbound; in
                // that case it is dropped.
                if (getView() == null) return;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optInt returns 0 for a missing or non-numeric ret.
                    int ret = jsonObject.optInt("ret");
                    String msg = jsonObject.optString("msg");

                    if (ret == Constant.SUCCESS) {

                        UserInfoResp infoResp = JsonUtils.parseObject(response, UserInfoResp.class);
                        // cvHead is the loader's target; the completion callback sets the bitmap
                        // again, guarded by getView() because loading can finish after the view is
                        // gone.
                        imageLoader.displayImage(infoResp.getContent().getUserinfo().getImage(), cvHead, ImageOptions.getUserIconOptions(), new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String imageUri, View view) {

                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                                if (getView() != null) cvHead.setImageBitmap(loadedImage);
                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {

                            }
                        });

                        // The URL is saved right after the load starts, so it is stored whether or
                        // not the image later loads.
                        SpUtils.saveHeadPic(infoResp.getContent().getUserinfo().getImage());

                        tvMobile.setText(infoResp.getContent().getUserinfo().getMobile());
                        tvWxNumber.setText(infoResp.getContent().getWxcode());

                        // Type codes 1, 2 and 3 each set one of three labels here and one of three
                        // texts below; any other code leaves tvUserType and tvMember showing what
                        // they had.
                        if (infoResp.getContent().getUserinfo().getType().equals("1")) {
                            tvUserType.setText("普通用户");
                        } else if (infoResp.getContent().getUserinfo().getType().equals("2")) {
                            tvUserType.setText("初级会员");
                        } else if (infoResp.getContent().getUserinfo().getType().equals("3")) {
                            tvUserType.setText("高级会员");
                        }

                        if (infoResp.getContent().getUserinfo().getType().equals("1")) {
                            tvMember.setText("未购买会员");
                        } else if (infoResp.getContent().getUserinfo().getType().equals("2")) {
                            tvMember.setText("已购买初级会员");
                        } else if (infoResp.getContent().getUserinfo().getType().equals("3")) {
                            tvMember.setText("已购买高级会员");

                            // Only type 3 hides the open-member button, and nothing here shows it
                            // again, so it stays gone for the life of this view.
                            tvOpenMember.setVisibility(View.GONE);
                        }


                    } else if (ret == Constant.NEED_LOGIN_CODE) {
                        // Opens the login screen; userCenter runs in onResume, so returning here
                        // requests the profile again.
                        startActivity(LoginActivity.class);
                    } else {
                        showToast(msg);
                    }

                } catch (JSONException e) {
                    // Only JSON syntax errors are caught and logged; the views keep their earlier
                    // values.
                    e.printStackTrace();
                }
            }
        });

    }
}
