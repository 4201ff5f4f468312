/*
 * Declares course lookups: one course by course id and user id, and a filtered list in which each
 * map entry becomes a query parameter.
 */
package com.prinolio.wzy.Network.api;

import com.prinolio.wzy.Course.Entity.CourseEntity;
import com.prinolio.wzy.Course.Entity.CourseWhereEntity;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface CourseService {
    /**
     * 课程详情
     *
     * @return
     */
    @GET("/api/Course?")
    Observable<CourseEntity> getCourseInfoIS(@Query("CourseId") int course_id, @Query("UserId") int userId);
    /**
     * 根据条件筛选简单课程列表
     *
     * @return
     */
    @GET("/api/Course/GetCourseByWhere?")
    Observable<List<CourseEntity>> getCourseInfo(@QueryMap HashMap<String,String> map);

    /**
     * Filtering by POST: the conditions travel as a CourseWhereEntity JSON body instead of the
     * query string, and the reply has the same list type.
     */
    @POST("/api/Course")
    Observable<List<CourseEntity>> postCourseInfo(@Body CourseWhereEntity courseWhereEntity);

}
