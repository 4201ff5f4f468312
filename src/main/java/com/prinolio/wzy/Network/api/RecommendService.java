/*
 * Declares the GET for the home page list of recommended courses, whose only input is the
 * caller-supplied Sign header.
 */
package com.prinolio.wzy.Network.api;

import com.prinolio.wzy.Course.Entity.RecommendEntity;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;

import rx.Observable;

public interface RecommendService {

    /**
     * 获取首页推荐课程
     *
     * @return
     */
    @GET("/api/Recommend")
    Observable<List<RecommendEntity>> getRecommend( @Header("Sign") String sign );


}
