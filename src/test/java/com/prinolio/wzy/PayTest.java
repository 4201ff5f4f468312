package com.prinolio.wzy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.prinolio.wzy.Course.Framgent.MyInfo.VipTopUpActivity;
import com.prinolio.wzy.Pay.Entity.MyBuyEntity;
import com.prinolio.wzy.Pay.PaymentresultsActivity;
import com.prinolio.wzy.Pay.VBuyActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import standin.Backend;
import standin.Phone;
import standin.WeChatApp;

/** J30, J31: VIP top-up and buying, paid only when the pay provider's server says so. */
public class PayTest extends AppTest {
    static Backend server;

    private Phone home() {
        server = backend;
        SPUtils.getInstance("sp_wzy").put("ISPrivacy", 1, true);
        SPUtils.getInstance("sp_wzy").put("userid", 1, true);
        return Phone.launch(backend);
    }

    private JsonObject order(String name) {
        return backend.store.first("orders", "Name", name);
    }

    /** Waits for the Alipay SDK's answer, which comes on a thread of its own. */
    private Phone result(Phone phone) {
        for (int i = 0; i < 50 && !(phone.current() instanceof PaymentresultsActivity); i++) phone.settle();
        return phone;
    }

    /** J30: the prices show, a month is ordered at its price with cents, and WeChat's cancel leaves it unpaid. */
    @Test
    public void vipTopUpCancelledInWeChatStaysUnpaid() {
        Phone phone = home().tap("开通VIP");
        assertTrue(phone.current() instanceof VipTopUpActivity);
        assertTrue(phone.describe(), phone.texts().containsAll(java.util.Arrays.asList("19.99", "49.9", "168", "0.67/天", "0.55/天", "0.46/天")));
        phone.tap("月度会员").tap("立即开通");
        assertTrue(phone.texts().contains("19.99元"));
        phone.tap("微信支付").tap("购买");
        JsonObject order = order("会员充值");
        assertTrue("the prepay took 1999 fen", order.has("PrepayId"));
        assertTrue(phone.current() instanceof PaymentresultsActivity);
        assertTrue(phone.texts().contains("支付失败"));
        assertFalse(order.get("Paid").getAsBoolean());
        phone.back();
        assertFalse(phone.texts().contains("VIP会员"));
    }

    /** J31: a course bought with Alipay, which answers no payment here, stays unpaid. */
    @Test
    public void courseBoughtWithAlipayStaysUnpaid() {
        Phone phone = home().tap("我的订单").tap("散打实战").tap("去支付").tap("购买");
        assertTrue(result(phone).describe(), phone.texts().contains("支付失败"));
        assertFalse(order("散打实战").get("Paid").getAsBoolean());
    }

    /** A result screen told of a payment still asks the server, which answers unpaid. */
    @Test
    public void resultOfAnUnpaidOrderIsAskedOfTheServer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentresultsActivity.class)
                .putExtra("paytype", "WxPay").putExtra("orderid", "C202403020002").putExtra("code", 0)
                .putExtra("money", "50").putExtra("typex", 3);
        SPUtils.getInstance("sp_wzy").put("userid", 1, true);
        assertTrue(Phone.open(backend, intent).texts().contains("购买失败"));
    }

    /** The one payment: WeChat pays, its server tells the backend, and VIP and the course follow. */
    @Test
    @Config(shadows = PayingWeChat.Factory.class)
    public void paidWeChatOrdersBringVipAndTheCourse() {
        Phone phone = home().tap("开通VIP").tap("月度会员").tap("立即开通").tap("微信支付").tap("购买");
        assertTrue(phone.describe(), phone.texts().contains("支付成功"));
        phone.back();
        assertTrue(phone.describe(), phone.texts().contains("VIP会员"));
        phone.back();
        assertTrue(phone.texts().contains("续费VIP"));
        // a course bought as the play screen buys it: the order is made (or the open one taken) at the course's price
        MyBuyEntity buy = new MyBuyEntity();
        buy.setClassID(4);
        buy.setSubject("散打实战");
        buy.setBody("散打实战");
        buy.setTotalAmount("50.0");
        buy.setTypex(2);
        phone = Phone.open(backend, new Intent(RuntimeEnvironment.getApplication(), VBuyActivity.class).putExtra("buyInfo", buy));
        phone.tap("微信支付").tap("购买");
        assertTrue(phone.describe(), phone.texts().contains("购买成功"));
        assertTrue(order("散打实战").get("Paid").getAsBoolean());
    }

    /** The WeChat app of a user who pays: its server notifies the backend of the order, then the app hears success. */
    public static class PayingWeChat extends WeChatApp {
        @Implements(className = "com.tencent.mm.opensdk.openapi.WXAPIFactory", isInAndroidSdk = false)
        public static class Factory extends WeChatApp.Factory {
            @Implementation
            protected static IWXAPI createWXAPI(Context context, String appId) {
                return new PayingWeChat();
            }
        }

        @Override
        protected BaseResp pay(PayResp resp) {
            JsonObject order = server.store.first("orders", "PrepayId", resp.prepayId);
            String fen = order.get("Price").getAsBigDecimal().movePointRight(2).toBigInteger().toString();
            Request notify = new Request.Builder().url("http://www.payshop.example/trade/wxpaynotify")
                    .post(RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"),
                            "out_trade_no=" + order.get("OrderNo").getAsString() + "&total_fee=" + fen + "&result_code=SUCCESS")).build();
            try (Response r = new OkHttpClient().newCall(notify).execute()) {
                assertEquals(200, r.code());
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            resp.errCode = BaseResp.ErrCode.ERR_OK;
            return resp;
        }
    }
}
