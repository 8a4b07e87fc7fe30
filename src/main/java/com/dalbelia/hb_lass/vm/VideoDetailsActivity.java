/*
 * Shows one video's details. initData takes the "id" extra and passes it to videoInfo, which posts
 * it with the saved token to the video-info endpoint. A successful reply is parsed into
 * videoInfoResp and fills the title, time and read-count views. Its is_fee and type strings then
 * decide which badge and member panel show, and whether init builds a controller that can play.
 * init reads videoInfoResp, so it runs only after that field is set. The player is released in
 * onStop through NiceVideoPlayerManager, which also gets first say on the back key.
 */
package com.dalbelia.hb_lass.vm;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.trinea.android.common.util.JsonUtils;

import com.dalbelia.hb_lass.R;
import com.dalbelia.hb_lass.base.CommonActivity;
import com.dalbelia.hb_lass.http.CallBackUtil;
import com.dalbelia.hb_lass.http.HttpConstant;
import com.dalbelia.hb_lass.http.OkhttpUtil;
import com.dalbelia.hb_lass.http.entity.VideoInfoResp;
import com.dalbelia.hb_lass.utils.Constant;
import com.dalbelia.hb_lass.utils.SpUtils;
import com.dalbelia.hb_lass.utils.rbar.RxBarTool;
import com.bumptech.glide.Glide;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoDetailsActivity extends CommonActivity {


    @BindView(R.id.ly_title_back)
    AutoLinearLayout lyTitleBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.nice_video_player)
    NiceVideoPlayer mNiceVideoPlayer;
    @BindView(R.id.tv_move_title)
    TextView tvMoveTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_read_count)
    TextView tvReadCount;
    @BindView(R.id.iv_free)
    ImageView ivFree;
    @BindView(R.id.tv_open_hy)
    TextView tvOpenHy;
    @BindView(R.id.ly_add_hy)
    AutoLinearLayout lyAddHy;
    /**
     * Video id from the starting bundle, sent as the "id" request parameter.
     */
    private String id;
    /**
     * Parsed reply of the last successful request; it is null until then, and init dereferences it
     * without a check.
     */
    private VideoInfoResp videoInfoResp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_details);
        // Fills the @BindView fields; it must follow setContentView or the views cannot be found.
        ButterKnife.bind(this);
        RxBarTool.setStatusBarColor(activity, R.color.color_DC355D);
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData(Bundle paramBundle) {
        tvTitle.setText("详情");
        // The caller must put a String under "id"; otherwise getString yields null and null goes
        // into the request map.
        id = paramBundle.getString("id");
        videoInfo(id);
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
        tvOpenHy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(OpenMemberActivity.class);
            }
        });
    }

    /**
     * Sets up the player from videoInfoResp: the video path is the source, and the controller
     * carries the title, the playability flag and a cover image that Glide loads, showing a
     * placeholder until it arrives.
     */
    private void init(boolean isTrue) {
        // Looks the player up again by the same id the binding used, so the field points at the
        // view in the current layout.
        mNiceVideoPlayer = findViewById(R.id.nice_video_player);
        mNiceVideoPlayer.setPlayerType(111);
        mNiceVideoPlayer.setUp(videoInfoResp.getContent().getVideoInfo().getPath(), null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setCanPlay(isTrue);
        controller.setTitle(videoInfoResp.getContent().getVideoInfo().getTitle());
        controller.setLenght(98000);
        Glide.with(this)
                .load(videoInfoResp.getContent().getVideoInfo().getImage())
                .placeholder(R.mipmap.icon_defout)
                .crossFade()
                .into(controller.imageView());
        // The controller is attached last, so it already holds its title and cover when the player
        // takes it.
        mNiceVideoPlayer.setController(controller);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 页面不可见时释放播放器
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // 播放器已处理返回键时不关闭页面
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    public void videoInfo(String id) {
        // Shown here and dismissed first thing in both callbacks, so it closes on failure as well
        // as on success.
        httpLoadingDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        // The token from SpUtils goes with every request; a reply carrying NEED_LOGIN_CODE sends
        // the user to LoginActivity.
        map.put("token", SpUtils.getToken());
        OkhttpUtil.okHttpPost(HttpConstant.VIDEO_INFO, map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                httpLoadingDialog.dismiss();
            }

            @Override
            public void onResponse(String response) {
                httpLoadingDialog.dismiss();
                Log.e("视频详情------>", response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // When "ret" is absent optInt yields 0, which is then compared with the same
                    // constants.
                    int ret = jsonObject.optInt("ret");
                    String msg = jsonObject.optString("msg");
                    if (ret == Constant.SUCCESS) {
                        videoInfoResp = JsonUtils.parseObject(response, VideoInfoResp.class);
                        tvMoveTitle.setText(videoInfoResp.getContent().getVideoInfo().getTitle());
                        tvTime.setText(videoInfoResp.getContent().getVideoInfo().getAddtime());
                        tvReadCount.setText(videoInfoResp.getContent().getVideoInfo().getNum() + "阅读");
                        // is_fee "1" hides the member panel and leaves ivFree as the layout set
                        // it. is_fee "2" hides ivFree, shows the panel for type "1" or "2" and
                        // hides it for type "3". Any other value changes neither view.
                        if (videoInfoResp.getContent().getVideoInfo().getIs_fee().equals("1")) {
                            lyAddHy.setVisibility(View.GONE);
                        } else if (videoInfoResp.getContent().getVideoInfo().getIs_fee().equals("2")) {
                            ivFree.setVisibility(View.GONE);
                            if (videoInfoResp.getContent().getVideoInfo().getType().equals("1")) {
                                lyAddHy.setVisibility(View.VISIBLE);
                            } else if (videoInfoResp.getContent().getVideoInfo().getType().equals("2")) {
                                lyAddHy.setVisibility(View.VISIBLE);
                            } else if (videoInfoResp.getContent().getVideoInfo().getType().equals("3")) {
                                lyAddHy.setVisibility(View.GONE);
                            }
                        }

                        // Playability follows the same split: is_fee "1" gives init(true); is_fee
                        // "2" with type "1" or "2" gives init(false), and with type "3" gives
                        // init(true). For example, is_fee "2" with type "2" shows the panel and
                        // builds a controller with setCanPlay(false). Any other pair never calls
                        // init, so the player is left unset.
                        if (videoInfoResp.getContent().getVideoInfo().getIs_fee().equals("1")) {
                            init(true);
                        } else if (videoInfoResp.getContent().getVideoInfo().getIs_fee().equals("2")) {
                            if (videoInfoResp.getContent().getVideoInfo().getType().equals("1")) {
                                init(false);
                            } else if (videoInfoResp.getContent().getVideoInfo().getType().equals("2")) {
                                init(false);
                            } else if (videoInfoResp.getContent().getVideoInfo().getType().equals("3")) {
                                init(true);
                            }
                        }


                    } else if (ret == Constant.NEED_LOGIN_CODE) {
                        startActivity(LoginActivity.class);
                    } else {
                        showToast(msg);
                    }
                } catch (JSONException e) {
                    // A reply that is not valid JSON is only printed, and the detail views stay as
                    // the layout set them.
                    e.printStackTrace();
                }
            }
        });
    }
}
