/*
 * Part of the backend stand-in (see Backend.java): orders, VIP and the two pay providers' server
 * side. Orders are rows of the table "orders", created unpaid: course and venue course orders
 * (Type 0, 1) as {OrderNo, ID (the course), CateId, Type, UserId, Name, Img, CourseNo,
 * ActuallyPrice, OrderState, IsComment, CreateTime, PayTime}; live (Type 5, ApiLive) and VIP
 * (Type 3) orders as {ID, UserId, GoodId (the live, the VIP plan), Type, OrderNo, Paid, Name,
 * TotalAmount, CreateTime}. Only a provider's notify (the WeChat Pay or Alipay server telling of a
 * payment of the order's amount) marks one paid, and a paid VIP order extends the account's VIP;
 * the app's verify calls only read the order's state. Data: pay.json.
 */
package standin;

import java.math.BigDecimal;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

final class ApiPay {
    static final String DATE = "yyyy-MM-dd'T'HH:mm:ss";
    static final int VIP_ORDER = 3;

    private ApiPay() {
    }

    static void register(Backend b) {
        final Store s = b.store;
        s.seed("pay.json");
        b.on("/api/Live/GetVipprice", r -> Store.obj("Status", "200", "ErrorMsg", "", "Data", s.table("vipPrices")));
        b.on("/api/user/vip", r -> {
            JsonObject plan = s.first("vipPrices", "Type", r.param("vipType"));
            if (plan == null || s.first("accounts", "ID", r.param("userId")) == null) return fail(400, "会员类型或用户不存在");
            int id = s.newId();
            JsonObject o = Store.obj("ID", id, "UserId", Integer.parseInt(r.param("userId")), "GoodId", plan.get("Type").getAsInt(),
                    "Type", VIP_ORDER, "OrderNo", orderNo("M", id), "Paid", false, "Name", "会员充值",
                    "TotalAmount", plan.get("Price").getAsBigDecimal(), "CreateTime", now(), "PayTime", "");
            s.table("orders").add(o);
            return Store.obj("Status", 200, "ErrorMsg", "", "Data", Store.obj("OrderNo", o.get("OrderNo"), "Price", o.get("TotalAmount")));
        });
        b.on("/api/Live/GetVipchange", r -> {
            for (JsonObject o : s.where("orders", "UserId", r.param("id"))) {
                if (o.get("Type").getAsInt() == VIP_ORDER && isPaid(o) && o.get("GoodId").getAsString().equals(r.param("Viptype"))) return "1";
            }
            return new MockResponse().setResponseCode(400).setBody("没有已支付的会员订单");
        });
        b.on("/api/Alipay", r -> {
            JsonObject o = s.first("orders", "OrderNo", r.param("outTradeNo"));
            if (!"GET".equals(r.method)) return String.valueOf(o != null && isPaid(o));
            if (o == null || isPaid(o) || !same(amount(o), r.param("totalAmount"))) {
                return new MockResponse().setResponseCode(400).setBody("订单不存在、已支付或金额不符");
            }
            String biz = Store.obj("out_trade_no", o.get("OrderNo"), "total_amount", r.param("totalAmount"),
                    "subject", r.param("subject"), "product_code", r.param("productCode"), "timeout_express", r.param("timeoutExpress")).toString();
            String unsigned = "app_id=standin&biz_content=" + enc(biz) + "&charset=utf-8&method=alipay.trade.app.pay&notify_url="
                    + enc(r.param("notifyUrl")) + "&sign_type=RSA2&timestamp=" + enc(now()) + "&version=1.0";
            return "\"" + unsigned + "&sign=" + enc(sign(unsigned)) + "\"";
        });
        b.on("/api/WxPay", r -> {
            JsonObject o = s.first("orders", "OrderNo", r.param("outTradeNo"));
            return String.valueOf(o != null && isPaid(o));
        });
        b.on("/api/wxpay/APP", r -> {
            JsonObject o = s.first("orders", "OrderNo", r.param("orderno"));
            if (o == null || isPaid(o)) return fail(400, "订单不存在或已支付");
            if (!r.param("total").equals(fen(o))) return fail(400, "金额与订单不符");
            o.addProperty("PrepayId", "wx" + UUID.randomUUID().toString().replace("-", ""));
            return Store.obj("Status", 200, "ErrorMsg", "", "appid", "wxstandin", "mch_id", "1900000000",
                    "prepay_id", o.get("PrepayId"), "nonce_str", UUID.randomUUID().toString().substring(0, 16));
        });
        b.on("/trade/wxpaynotify", r -> {
            JsonObject o = s.first("orders", "OrderNo", r.param("out_trade_no"));
            boolean ok = o != null && "SUCCESS".equals(r.param("result_code")) && fen(o).equals(r.param("total_fee"));
            if (ok) paid(s, o);
            return "<xml><return_code><![CDATA[" + (ok ? "SUCCESS" : "FAIL") + "]]></return_code></xml>";
        });
        b.on("/trade/alipaynotify", r -> {
            JsonObject o = s.first("orders", "OrderNo", r.param("out_trade_no"));
            boolean ok = o != null && r.param("trade_status").matches("TRADE_SUCCESS|TRADE_FINISHED") && same(amount(o), r.param("total_amount"));
            if (ok) paid(s, o);
            return ok ? "success" : "failure";
        });
    }

    /** POST /api/Order: an unpaid order of a course (type 0) or venue course (1) at its price, the user's open one if there is. */
    static Object createOrder(Store s, Req r) {
        String type = r.param("type");
        JsonObject c = s.first("1".equals(type) ? "vcourses" : "courses", "ID", r.param("goodId"));
        if (!type.matches("[01]") || c == null || s.first("accounts", "ID", r.param("userId")) == null) return refuse("用户或课程不存在");
        BigDecimal price = c.get("1".equals(type) ? "CoursePrice" : "Price").getAsBigDecimal();
        if (price.signum() <= 0) return refuse("免费课程无需购买");
        if (!same(price, r.param("totalAmount"))) return refuse("金额与课程价格不符");
        for (JsonObject o : s.where("orders", "UserId", r.param("userId"))) {
            if (o.get("ID").getAsString().equals(r.param("goodId")) && o.get("Type").getAsString().equals(type) && o.has("CateId")
                    && o.get("CateId").getAsInt() == 0) {
                return isPaid(o) ? refuse("订单已存在") : Store.obj("Status", "0", "ErrorMsg", "", "Data", o.get("OrderNo"));
            }
        }
        String no = orderNo("O", s.newId());
        s.table("orders").add(Store.obj("OrderNo", no, "ID", c.get("ID").getAsInt(), "CateId", 0, "Type", Integer.parseInt(type),
                "UserId", Integer.parseInt(r.param("userId")), "Name", c.get("Name"), "Img", c.get("Img"),
                "CourseNo", c.has("CourseNo") ? c.get("CourseNo").getAsString() : "", "ActuallyPrice", price,
                "OrderState", false, "IsComment", false, "CreateTime", now(), "PayTime", ""));
        return Store.obj("Status", "0", "ErrorMsg", "", "Data", no);
    }

    static boolean isPaid(JsonObject o) {
        return o.get(o.has("OrderState") ? "OrderState" : "Paid").getAsBoolean();
    }

    private static BigDecimal amount(JsonObject o) {
        return o.get(o.has("ActuallyPrice") ? "ActuallyPrice" : "TotalAmount").getAsBigDecimal();
    }

    /** Marks the order paid; a VIP order extends the account's VIP by its plan's days. */
    private static void paid(Store s, JsonObject o) {
        if (isPaid(o)) return;
        o.addProperty(o.has("OrderState") ? "OrderState" : "Paid", true);
        o.addProperty("PayTime", now());
        JsonObject a = s.first("accounts", "ID", o.get("UserId").getAsString());
        if (o.get("Type").getAsInt() != VIP_ORDER || a == null) return;
        Calendar end = Calendar.getInstance();
        if (ApiLive.vip(s, a.get("ID").getAsString()) && !a.get("EndDate").getAsString().isEmpty()) {
            end.setTime(parse(a.get("EndDate").getAsString()));
        } else {
            a.addProperty("StartDate", now());
        }
        end.add(Calendar.DAY_OF_YEAR, s.first("vipPrices", "Type", o.get("GoodId").getAsString()).get("Days").getAsInt());
        a.addProperty("Type", 1);
        a.addProperty("EndDate", new SimpleDateFormat(DATE).format(end.getTime()));
    }

    private static boolean same(BigDecimal amount, String yuan) {
        try {
            return new BigDecimal(yuan).compareTo(amount) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static String fen(JsonObject o) {
        return amount(o).movePointRight(2).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static String orderNo(String prefix, int id) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id;
    }

    private static Date parse(String date) {
        try {
            return new SimpleDateFormat(DATE).parse(date);
        } catch (Exception e) {
            return new Date();
        }
    }

    private static String now() {
        return new SimpleDateFormat(DATE).format(new Date());
    }

    private static String enc(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String sign(String text) {
        try {
            return Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest((text + "standin-key").getBytes("UTF-8")));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject refuse(String message) {
        return Store.obj("Status", "1", "ErrorMsg", message);
    }

    private static JsonObject fail(int status, String message) {
        return Store.obj("Status", status, "ErrorMsg", message);
    }
}
