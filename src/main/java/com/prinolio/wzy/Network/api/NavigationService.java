/*
 * Declares the GET for the course category list; its only input is the Sign header, and it sends
 * no query parameters.
 */
package com.prinolio.wzy.Network.api;

import com.prinolio.wzy.Course.Entity.NavigationEntity;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;

import rx.Observable;

public interface NavigationService {
    /**
     *课程分类目录
     * @return
     */
    @GET("/api/Navigation")
    Observable<List<NavigationEntity>> getNavigation(@Header("Sign") String sign);
}
