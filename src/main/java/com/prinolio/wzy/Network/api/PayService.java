package com.prinolio.wzy.Network.api;

//支付费接口
public interface PayService {
}
