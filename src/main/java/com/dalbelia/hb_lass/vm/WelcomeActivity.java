/*
 * Splash screen that waits three seconds and then opens MainActivity when a token is saved, or
 * LoginActivity with the FIRST flag set when it is not, and closes itself.
 */
package com.dalbelia.hb_lass.vm;

import android.os.Bundle;
import android.os.Handler;

import cn.trinea.android.common.base.CommonActivity;

import com.dalbelia.hb_lass.R;
import com.dalbelia.hb_lass.utils.Constant;
import com.dalbelia.hb_lass.utils.SpUtils;

public class WelcomeActivity extends CommonActivity {
    /**
     * Created along with the activity, so its delayed post runs on the thread that built it;
     * onDestroy drops any pending post.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState, R.layout.activity_welcome);
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initData(Bundle paramBundle) {
        handler.postDelayed(new Runnable() {
            public void run() {
                // equals is called on the returned token, so getToken must give a non-null value;
                // an empty token means no saved login.
                if (!SpUtils.getToken().equals("")) {
                    startActivity(MainActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(Constant.FIRST, true);
                    startActivity(LoginActivity.class, bundle);
                }
                // Finishing removes the splash from the back stack, so back does not return to it.
                finish();
            }
        }, 3000L);
    }

    @Override
    public void initBoot() {
    }

    @Override
    public void initEvents() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Left before the 3 s were up: open nothing.
        handler.removeCallbacksAndMessages(null);
    }
}
