/*
 * Declares a GET on /api/Account that returns the info for one userid, parsed as a list of
 * UserInfoEntity.
 */
package com.prinolio.wzy.Network.api;

import com.prinolio.wzy.Course.Entity.UserInfoEntity;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface UserInfoServier {
    /**
     * 用户信息
     *
     * @return
     */
    @GET("/api/Account?")
    Observable<List<UserInfoEntity>> getUserInfo(@Query("userid") int userId);


}
