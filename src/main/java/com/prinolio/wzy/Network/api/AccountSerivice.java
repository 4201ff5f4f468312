/*
 * Declares a PUT that sends an AccountEntity as a JSON body, with a caller-supplied Sign header,
 * and emits the reply as a string.
 */
package com.prinolio.wzy.Network.api;

import com.prinolio.wzy.Course.Entity.AccountEntity;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.PUT;

import rx.Observable;

public interface AccountSerivice {
    /**
     * 更新账户信息
     *
     * @return
     */
    @PUT("/api/Account?")
    Observable<String> getArticle(@Header("Sign") String sign, @Body AccountEntity entity);

}
