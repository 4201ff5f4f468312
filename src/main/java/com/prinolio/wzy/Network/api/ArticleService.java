/*
 * Declares the GET that fetches a list of ArticleEntity by the Artid query. The AppKey header is
 * fixed at compile time from ApiConstants, while the caller passes Sign.
 */
package com.prinolio.wzy.Network.api;

import com.prinolio.wzy.Course.Entity.ArticleEntity;
import com.prinolio.wzy.Network.ApiConstants;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import rx.Observable;

public interface ArticleService {
    /**
     * 获取首页课程文章
     *
     * @return
     */
    @Headers("AppKey:" + ApiConstants.AppKey)
    @GET("/api/Article?")
    Observable<List<ArticleEntity>> getArticle(@Header("Sign") String sign, @Query("Artid") String artid);


}
