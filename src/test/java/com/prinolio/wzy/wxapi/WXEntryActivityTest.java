/*
 * Robolectric test that a WeChat sign-in response reaches the app's WXEntryActivity and becomes a
 * sticky WXEvent. It writes a SendAuth response into a Bundle, lets the WeChat open SDK's
 * MMessageActV2.send start the activity, takes that started Intent from Robolectric and runs the
 * activity with it. The event left in EventBus must carry the command type, the error code and the
 * response with its code, and the activity must be finishing.
 */
package com.prinolio.wzy.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.prinolio.wzy.Course.Entity.WXEvent;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @After
    public void clearEvents() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void loginResponseBecomesStickyWXEventWithItsCode() {
        // WeChat answers a sign-in by starting the app's wxapi.WXEntryActivity with its response
        Application app = RuntimeEnvironment.getApplication();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "code-from-wechat";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        // Robolectric does not launch the activity send() started; it only records the Intent,
        // which is taken here.
        Intent intent = shadowOf(app).getNextStartedActivity();

        // setup() drives the activity through create, start and resume before the sticky event is
        // read.
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();

        WXEvent event = EventBus.getDefault().getStickyEvent(WXEvent.class);
        assertEquals(ConstantsAPI.COMMAND_SENDAUTH, event.getType());
        assertEquals(BaseResp.ErrCode.ERR_OK, event.getCode());
        assertEquals("code-from-wechat", ((SendAuth.Resp) event.getResp()).code);
        assertTrue(activity.isFinishing());
    }
}
