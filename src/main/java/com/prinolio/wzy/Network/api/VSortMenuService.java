/*
 * Declares venue calls: the category menu with no parameters, the comments of a course by
 * CourseId, and adding a comment as a VCommentAddEntity body.
 */
package com.prinolio.wzy.Network.api;

import com.prinolio.wzy.Venues.Entity.VCommentAddEntity;
import com.prinolio.wzy.Venues.Entity.VCommentInfoEntity;
import com.prinolio.wzy.Venues.Entity.VSortMenuEntity;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface VSortMenuService {
    /**
     * 获取场馆分类菜单
     *
     * @return
     */
    @GET("/api/VSortMenu")
    Observable<List<VSortMenuEntity>> getVclassify();

    /**
     * 获取评论信息
     */
    @GET("api/VComment?")
    Observable<List<VCommentInfoEntity>> getVCommentinfo(@Query("CourseId") int courseID);
    /**
     * This path, like the one above it, has no leading slash, so Retrofit resolves it against the
     * base URL's path rather than the host root.
     */
    @POST("api/VComment/0")
    Observable<String> postVCommentAdd(@Header("Sign") String sign,@Body VCommentAddEntity entity );
}
