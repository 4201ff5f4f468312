package com.prinolio.wzy.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.prinolio.wzy.Course.Entity.MessageEvent;
import com.prinolio.wzy.Course.Entity.WXEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat's callback for payment: hands the result on to the open pay screens, as a MessageEvent
 * (errCode as text) and a WXEvent, then closes. Not sticky: the pay screens are open while
 * WeChat pays, and a kept pay result would reach the sign-in and share screens later.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        EventBus.getDefault().post(new MessageEvent(String.valueOf(resp.errCode)));
        EventBus.getDefault().post(new WXEvent(resp.getType(), resp.errCode, resp));
        finish();
    }
}
