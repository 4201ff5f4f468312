/*
 * Declares the GET for one user's course list by userid, with a fixed AppKey header from
 * ApiConstants and a Sign header supplied by the caller.
 */
package com.prinolio.wzy.Network.api;

import com.prinolio.wzy.Course.Entity.MyClassEntity;
import com.prinolio.wzy.Network.ApiConstants;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;

import rx.Observable;

public interface MyClassService {

    /**
     * 我的课程
     *
     * @return
     */
    @Headers("AppKey:" + ApiConstants.AppKey)
    @GET("/api/MyCourse")
    Observable<List<MyClassEntity>> getMyClass(@Query("userid") int userId, @Header("Sign") String sign);


}
