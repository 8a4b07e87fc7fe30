/*
 * Receives WeChat SDK callbacks: onCreate and onNewIntent hand their intent to the IWXAPI, which
 * calls onReq or onResp on this activity.
 */
package com.dalbelia.hb_lass.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalbelia.hb_lass.entity.PayEventMsg;
import com.dalbelia.hb_lass.utils.Constant;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Where WeChat delivers the answer of a payment; it is posted on EventBus as a PayEventMsg.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constant.APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent before it is handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only pay responses are posted, each carrying the SDK's errCode for subscribers to read.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new PayEventMsg(resp.errCode));
        }
        // The activity finishes on every response, whether it was posted or not.
        finish();
    }
}
