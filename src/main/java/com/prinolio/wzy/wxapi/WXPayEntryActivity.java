package com.prinolio.wzy.wxapi;

import com.prinolio.wzy.Course.Entity.MessageEvent;
import com.prinolio.wzy.Course.Entity.WXEvent;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat's callback for payment: hands the result on to the open pay screens, as a MessageEvent
 * (errCode as text) and a WXEvent, then closes. Not sticky: the pay screens are open while
 * WeChat pays, and a kept pay result would reach the sign-in and share screens later.
 */
public class WXPayEntryActivity extends WXEntryActivity {

    @Override
    protected String appId() {
        return "YOUR_WECHAT_APP_ID";
    }

    @Override
    public void onResp(BaseResp resp) {
        EventBus.getDefault().post(new MessageEvent(String.valueOf(resp.errCode)));
        EventBus.getDefault().post(new WXEvent(resp.getType(), resp.errCode, resp));
        finish();
    }
}
