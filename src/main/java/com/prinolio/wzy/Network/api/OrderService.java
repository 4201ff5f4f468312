/*
 * Declares two GETs keyed by the same UserId query: /api/Order returns course orders as
 * MyOrderEntity, and /api/VOrder returns venue course orders as VMyOrderEntity.
 */
package com.prinolio.wzy.Network.api;

import com.prinolio.wzy.Course.Entity.MyOrderEntity;
import com.prinolio.wzy.Course.Entity.VMyOrderEntity;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface OrderService {
    /**
     * 课程订单
     *
     * @return
     */
    @GET("/api/Order?")
    Observable<List<MyOrderEntity>> getMyOrderList(@Query("UserId") int UserId);
    /**
     * 场馆课程订单
     *
     * @return
     */
    @GET("/api/VOrder?")
    Observable<List<VMyOrderEntity>> getVMyOrderList(@Query("UserId") int UserId);
}
