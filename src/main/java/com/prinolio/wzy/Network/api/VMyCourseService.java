/*
 * Declares the GET that lists the venue courses a user has signed up for, keyed by the UserID
 * query parameter.
 */
package com.prinolio.wzy.Network.api;

import com.prinolio.wzy.Venues.Entity.VMyCourseEntity;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface VMyCourseService {
    /**
     * 获取用户报名课程
     *
     * @return
     */
    @GET("/api/VUserCourse?")
    Observable<List<VMyCourseEntity>> getVUserCourse(@Query("UserID") int userID);
}
