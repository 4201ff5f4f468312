/*
 * Declares the login check as a GET carrying loginname and password as query parameters, with the
 * reply parsed into a LoginEntity.
 */
package com.prinolio.wzy.Network.api;

import com.prinolio.wzy.Course.Entity.LoginEntity;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface LoginService {
    /**
     * 登录验证
     *
     * @return
     */


    @GET("/api/Login?")
    Observable<LoginEntity> getUserLogin(@Query("loginname") String logiinname,@Query("password") String password);

}
