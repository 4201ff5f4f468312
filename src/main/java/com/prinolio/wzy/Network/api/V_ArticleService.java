/*
 * Declares one venue article fetch by ArticleId and two venue searches on the same /api/Venue
 * path. The two searches differ only in the query parameters sent. One sends coordinates plus an
 * int named val; the other sends area_Name plus name.
 */
package com.prinolio.wzy.Network.api;

import com.prinolio.wzy.Venues.Entity.V_ArticleEntity;
import com.prinolio.wzy.Venues.Entity.VenueEntity;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface V_ArticleService {
    /**
     * 获取场馆文章 根据文章ID
     * @return
     */
    @GET("/api/V_Article?")
    Observable<V_ArticleEntity> getV_Article(@Query("ArticleId") int articleId);
    /**
     * 获取我推荐的场馆信息  通过坐标
     * @return
     */
    @GET("/api/Venue?")
    Observable<List<VenueEntity>> getV_ArticleForLocation(@Query("LocationX") String LocationX, @Query("LocationY")String LocationY,
                                                          @Query("val")int num);
    /**
     * 获取我推荐的场馆信息  根据区域和名称
     * @return
     */
    @GET("/api/Venue?")
    Observable<List<VenueEntity>> getV_ArticleForName(@Query("area_Name") String area_Name, @Query("name")String name
                                                         );
}
