/*
 * Declares one POST that adds a venue course to a user's favourites, with both ids sent as query
 * parameters.
 */
package com.prinolio.wzy.Network.api;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface VUserCollectService {

    @POST("/api/VCollect?")
    Observable<String> postVCourseCollect(@Query("courseId") int courseid, @Query("userId") int userId);
}
