/*
 * Holds the base addresses and app credentials that RetrofitHelper uses to build API services and
 * to sign requests.
 */
package com.prinolio.wzy.Network;

public class ApiConstants {
    /**
     * 主要HTTP请求接口地址
     */
    public static final String CLASS_BASE_URL = "http://api.venuehub.example";
    public static final String PAY_URL = "http://wxpay.wxutil.com/";
    public static final String AppKey = "YOUR_APP_KEY";
    public static final String AppSecrect = "YOUR_APP_SECRET";
}
