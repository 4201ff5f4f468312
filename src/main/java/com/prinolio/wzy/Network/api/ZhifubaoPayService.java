/*
 * Declares two calls on /api/Alipay: a GET that sends a map of order fields as query parameters,
 * and a POST that submits an outTradeNo.
 */
package com.prinolio.wzy.Network.api;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface ZhifubaoPayService {

    @GET("/api/Alipay?")
    Observable<String> getOrderInfo(@QueryMap HashMap<String,String> map);

    @POST("/api/Alipay?")
    Observable<String> postOrderNo(@Query("outTradeNo") String outTradeNo);
}
