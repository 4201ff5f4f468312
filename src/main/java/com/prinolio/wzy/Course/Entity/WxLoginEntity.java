package com.prinolio.wzy.Course.Entity;

/**
 * WeChat's sign-in answers: the access_token JSON and the userinfo JSON share these keys.
 */
public class WxLoginEntity {

    private String openid;
    private String access_token;
    private String unionid;

    public String getOpenid() {
        return openid;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getUnionid() {
        return unionid;
    }
}
