package com.prinolio.wzy.Course.Entity;

import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * EventBus event of a WeChat response: type is the response's command type (1 login, 2 share,
 * 5 pay), code its errCode (0 is success).
 */
public class WXEvent {

    private int type;
    private int code;
    private BaseResp resp;

    public WXEvent(int type, int code, BaseResp resp) {
        this.type = type;
        this.code = code;
        this.resp = resp;
    }

    public int getType() {
        return type;
    }

    public int getCode() {
        return code;
    }

    public BaseResp getResp() {
        return resp;
    }
}
