/*
 * Declares the favourite-course calls: list by userid, add by course and user id, and delete by
 * the favourite record id in the path.
 */
package com.prinolio.wzy.Network.api;

import com.prinolio.wzy.Course.Entity.UserCollectEntity;

import java.util.List;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The add call sends the course id under the query name coureid as written; any change to that
 * name changes the request sent.
 */
public interface UserCollectService {
    /**
     * 获取收藏课程列表
     */
    @GET("/api/UserCollect")
    Observable<List<UserCollectEntity>> getUserCollect(@Query("userid") int userId);
    /**
     * 新增收藏课程
     *
     * @return
     */
    @POST("/api/UserCollect?")
    Observable<String> postUserCollect(@Query("coureid") int courseid,@Query("userid") int userId);
    /**
     * 删除收藏课程
     *
     * @return
     */
    @DELETE("/api/UserCollect/{id}")
    Observable<String> deleteUserCollect(@Path("id") int UserColcId);
}
