/*
 * Checks that PayResult, built from the map the Alipay SDK returns, gives back resultStatus and
 * result as given, here a cancel status.
 */
package com.prinolio.wzy.Pay.zhifubao;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class PayResultTest {

    @Test
    public void readsStatusAndResultOfAlipaysMap() {
        Map<String, String> raw = new HashMap<>();
        raw.put("resultStatus", "6001");
        // An empty result must come back as an empty string.
        raw.put("result", "");
        raw.put("memo", "用户取消");

        PayResult payResult = new PayResult(raw);

        assertEquals("6001", payResult.getResultStatus());
        assertEquals("", payResult.getResult());
    }
}
