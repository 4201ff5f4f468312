/*
 * Declares a POST that submits an outTradeNo order number as a query parameter and emits the reply
 * text.
 */
package com.prinolio.wzy.Network.api;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface WeiXinPayService {
    /**
     * 提交微信支付订单号
     *
     * @return
     */
    @POST("/api/WxPay?")
    Observable<String> getOrderNo(@Query("outTradeNo") String outTradeNo);

}
