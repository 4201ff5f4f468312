/*
 * Declares the venue course calls. All but the last share the /api/VCourse path and differ only in
 * the query parameters and headers they send: category Nav2, a free-form map, CourseId,
 * CollectUserId with Sign, VenueId with Sign, or CourseId with UserId. Every call but one returns
 * a list. The last uses a separate path and returns the categories attached to one course.
 */
package com.prinolio.wzy.Network.api;

import com.prinolio.wzy.Venues.Entity.VCourseCateEntity;
import com.prinolio.wzy.Venues.Entity.VcourseEntity;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface VcourseListService {
    /**
     * 获取场馆课程  根据分类
     *
     * @return
     */
    @GET("/api/VCourse?")
    Observable<List<VcourseEntity>> getVcourseList(@Query("Nav2") int Nav2,@Query("State") int state);
    /**
     * 获取场馆课程列表 条件筛选
     * @return
     */
    @GET("/api/VCourse?")
    Observable<List<VcourseEntity>> getVcourseList(@QueryMap HashMap<String,String> map);
    /**
     * 获取场馆课信息 根据课程ID
     * @return
     */
    @GET("/api/VCourse?")
    Observable<List<VcourseEntity>> getVcourseDetail(@Query("CourseId") int CourseId,@Query("State") int state);
    /**
     * 获取场馆课信息 根据收藏人
     *
     * @return
     */
    @GET("/api/VCourse?")
    Observable<List<VcourseEntity>> getVcourseCollect(@Header("Sign") String sign,@Query("CollectUserId") int userId);
    /**
     * 获取场馆课信息 根据场馆ID
     *
     * @return
     */
    @GET("/api/VCourse?")
    Observable<List<VcourseEntity>> getVenuesCList(@Query("VenueId") int VenueId, @Query("State") int state, @Header("Sign") String sign);


    /**
     * Uses the same path and CourseId as getVcourseDetail, but adds UserId and parses the reply as
     * a single VcourseEntity, not a list. Gson fails if the JSON reply is an array.
     */
    @GET("/api/VCourse?")
    Observable<VcourseEntity> getVenuesCListIS(@Query("CourseId") int CourseId,@Query("UserId")int UserId);
    /**
     * 获取场地课程的分类
     *
     * @return
     */
    @GET("/api/VCourseCate/GetByCourseId?")
    Observable<List<VCourseCateEntity>> getVCourseCate(@Query("CourseId") int CourseId);
}
