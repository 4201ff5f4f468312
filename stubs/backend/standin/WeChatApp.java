/*
 * Stand-in for the WeChat app (a host program, not rebuilt): the served WeChat SDK's factory hands
 * the app this API object (through the Robolectric shadow Factory, which robolectric.properties
 * names). WeChat "is installed"; a request the app sends is answered as WeChat would: by starting the app's own wxapi activity with the
 * response. Sign-in answers with a code it hands out (the backend's WeChat sign-in stand-in takes
 * it), a share answers done, and a payment answers cancelled: this stand-in never pays.
 */
package standin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.utils.ILog;

import java.util.UUID;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

public class WeChatApp implements IWXAPI {
    /** The WeChat user signed in on this phone. */
    public static final String UNIONID = "standin-unionid";

    /** Shadow of the SDK's WXAPIFactory: every API object the app makes is this stand-in. */
    @Implements(className = "com.tencent.mm.opensdk.openapi.WXAPIFactory", isInAndroidSdk = false)
    public static class Factory {
        @Implementation
        protected static IWXAPI createWXAPI(Context context, String appId) {
            return app();
        }

        @Implementation
        protected static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
            return app();
        }

        @Implementation
        protected static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature, int flags) {
            return app();
        }

        /** The WeChat app on this phone. */
        protected static IWXAPI app() {
            return new WeChatApp();
        }
    }

    @Override
    public boolean registerApp(String appId) {
        return true;
    }

    @Override
    public boolean registerApp(String appId, long flags) {
        return true;
    }

    @Override
    public void unregisterApp() {
    }

    @Override
    public boolean isWXAppInstalled() {
        return true;
    }

    @Override
    public int getWXAppSupportAPI() {
        return 0x28000000;
    }

    @Override
    public boolean openWXApp() {
        return true;
    }

    @Override
    public boolean sendResp(BaseResp resp) {
        return false;
    }

    @Override
    public void detach() {
    }

    @Override
    public void setLogImpl(ILog log) {
    }

    @Override
    public boolean sendReq(BaseReq req) {
        BaseResp resp;
        if (req instanceof SendAuth.Req) {
            SendAuth.Resp auth = new SendAuth.Resp();
            auth.code = signIn();
            auth.state = ((SendAuth.Req) req).state;
            resp = auth;
        } else if (req instanceof PayReq) {
            PayResp pay = new PayResp();
            pay.prepayId = ((PayReq) req).prepayId;
            resp = pay(pay);
        } else if (req instanceof SendMessageToWX.Req) {
            resp = new SendMessageToWX.Resp();
            resp.errCode = BaseResp.ErrCode.ERR_OK;
        } else {
            return false;
        }
        resp.transaction = req.transaction;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = new Intent().setClassName(pkg, pkg + (req instanceof PayReq ? ".wxapi.WXPayEntryActivity" : ".wxapi.WXEntryActivity"))
                .putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RuntimeEnvironment.getApplication().startActivity(intent);
        return true;
    }

    /** How WeChat answers a payment: the user cancels. */
    protected BaseResp pay(PayResp resp) {
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        return resp;
    }

    /** The user agrees to sign in: a code the WeChat sign-in stand-in will take. */
    protected String signIn() {
        String code = UUID.randomUUID().toString();
        Backend.wechatCodes.put(code, UNIONID);
        return code;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        Bundle extras = intent.getExtras();
        if (extras == null || !extras.containsKey("_wxapi_command_type")) return false;
        switch (extras.getInt("_wxapi_command_type")) {
            case 1:
                handler.onResp(new SendAuth.Resp(extras));
                return true;
            case 2:
                handler.onResp(new SendMessageToWX.Resp(extras));
                return true;
            case 5:
                handler.onResp(new PayResp(extras));
                return true;
            default:
                return false;
        }
    }
}
