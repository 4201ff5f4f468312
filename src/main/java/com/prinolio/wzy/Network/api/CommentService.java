/*
 * Declares the reading and posting of course comments. A GET lists comments by courseID, and a
 * POST sends a CommentEntity body with a Sign header.
 */
package com.prinolio.wzy.Network.api;

import com.prinolio.wzy.Course.Entity.CommentEntity;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface CommentService {
    /**
     * 推荐课程评论
     *
     * @return
     */
    @GET("/api/Comment?")
    Observable<List<CommentEntity>> getComment(@Query("courseID") int Class_id );
    /**
     * post推荐课程评论
     *
     * @return
     */
    @POST("/api/Comment")
    Observable<String> postComment(@Header("Sign") String sign, @Body CommentEntity comment );
    /**
     * Sends every field, including the comment text, in the query string with no body. The 0
     * segment is a fixed part of the path.
     */
    @POST("/api/VComment/0?")
    Observable<String> postVComment(@Query("CourseId") int courseId, @Query("OrderId") int orderid,
                                    @Query("ParentId") int parentId, @Query("Grade") String grade,
                                     @Query("Contents") String contents, @Query("UserId") int userId);

}
