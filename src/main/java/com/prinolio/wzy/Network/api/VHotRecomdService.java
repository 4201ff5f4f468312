/*
 * Declares the GET for home page venue data by HotId. Unlike services with a fixed @Headers value,
 * it takes the AppKey header as an argument on each call, next to Sign.
 */
package com.prinolio.wzy.Network.api;

import com.prinolio.wzy.Venues.Entity.VHotRecomdEntity;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

import rx.Observable;

public interface VHotRecomdService {
    /**
     * 获取首页场馆数据
     *
     * @return
     */
    @GET("/api/VHotRecomd?")
    Observable<List<VHotRecomdEntity>> getVHotRecomd(@Header("AppKey") String Appkey , @Header("Sign") String sign, @Query("HotId")int HotId );

}
