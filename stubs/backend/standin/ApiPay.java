/*
 * Part of the backend stand-in (see Backend.java): orders, VIP and the two pay providers' server
 * side. An order is a row of the table "orders": {ID, UserId, GoodId, Type (0 course, 1 venue
 * course, 2 live, 3 VIP), OrderNo, Paid, Price (yuan), Name, Img, CreateTime, PayTime, IsComment,
 * VipType, PrepayId}. Orders are created unpaid; only a provider's notify (the WeChat Pay or Alipay
 * server telling of a payment of the order's amount) marks one paid, and a paid VIP order extends
 * the account's VIP. The app's verify calls only read the order's state. Data: pay.json.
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

    private ApiPay() {
    }

    static void register(Backend b) {
        final Store s = b.store;
        s.seed("pay.json");
        b.on("/api/Live/GetVipprice", r -> Store.obj("Status", "200", "ErrorMsg", "", "Data", s.table("vipPrices")));
        b.on("/api/user/vip", r -> {
            JsonObject price = s.first("vipPrices", "Type", r.param("vipType"));
            if (price == null || s.first("accounts", "ID", r.param("userId")) == null) return fail(400, "会员类型或用户不存在");
            JsonObject o = newOrder(s, Integer.parseInt(r.param("userId")), 0, 3, price.get("Price").getAsDouble(), "会员充值", "");
            o.addProperty("VipType", price.get("Type").getAsInt());
            return Store.obj("Status", 200, "ErrorMsg", "", "Data", Store.obj("OrderNo", o.get("OrderNo"), "Price", o.get("Price")));
        });
        b.on("/api/Live/GetUserVip", r -> {
            JsonObject a = s.first("accounts", "ID", r.param("UserId"));
            boolean vip = a != null && isVip(a);
            return Store.obj("Status", 200, "ErrorMsg", "", "Data", Store.obj("Type", vip ? 1 : 0,
                    "StartDate", vip ? a.get("StartDate").getAsString() : "", "EndDate", vip ? a.get("EndDate").getAsString() : ""));
        });
        b.on("/api/Live/GetVipchange", r -> {
            for (JsonObject o : s.where("orders", "UserId", r.param("id"))) {
                if (o.get("Type").getAsInt() == 3 && o.get("Paid").getAsBoolean()
                        && o.get("VipType").getAsString().equals(r.param("Viptype"))) return "1";
            }
            return new MockResponse().setResponseCode(400).setBody("没有已支付的会员订单");
        });
        b.on("/api/Alipay", r -> {
            JsonObject o = s.first("orders", "OrderNo", r.param("outTradeNo"));
            if (!"GET".equals(r.method)) return String.valueOf(o != null && o.get("Paid").getAsBoolean());
            if (o == null || o.get("Paid").getAsBoolean() || !sameAmount(o.get("Price").getAsBigDecimal(), r.param("totalAmount"))) {
                return new MockResponse().setResponseCode(400).setBody("订单不存在、已支付或金额不符");
            }
            String biz = Store.obj("out_trade_no", o.get("OrderNo"), "total_amount", r.param("totalAmount"),
                    "subject", r.param("subject"), "product_code", r.param("productCode"), "timeout_express", r.param("timeoutExpress")).toString();
            String unsigned = "app_id=standin&biz_content=" + enc(biz) + "&charset=utf-8&method=alipay.trade.app.pay&notify_url="
                    + enc(r.param("notifyUrl")) + "&sign_type=RSA2&timestamp=" + enc(now()) + "&version=1.0";
            // The sign here is a Base64 SHA-256 digest of the string with a fixed suffix appended.
            // Alipay's RSA2, which sign_type names, is an RSA signature over SHA-256 made with the
            // merchant's private key.
            return "\"" + unsigned + "&sign=" + enc(sign(unsigned)) + "\"";
        });
        b.on("/api/WxPay", r -> {
            JsonObject o = s.first("orders", "OrderNo", r.param("outTradeNo"));
            return String.valueOf(o != null && o.get("Paid").getAsBoolean());
        });
        b.on("/api/wxpay/APP", r -> {
            JsonObject o = s.first("orders", "OrderNo", r.param("orderno"));
            if (o == null || o.get("Paid").getAsBoolean()) return fail(400, "订单不存在或已支付");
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
            boolean ok = o != null && r.param("trade_status").matches("TRADE_SUCCESS|TRADE_FINISHED") && sameAmount(o.get("Price").getAsBigDecimal(), r.param("total_amount"));
            if (ok) paid(s, o);
            return ok ? "success" : "failure";
        });
    }

    /** POST /api/Order: an unpaid order of a course (type 0) or venue course (1) at its price, the user's open one if there is. */
    static Object createOrder(Store s, Req r) {
        String user = r.param("userId");
        String type = r.param("type");
        JsonObject course = s.first("1".equals(type) ? "vcourses" : "courses", "ID", r.param("goodId"));
        if (s.first("accounts", "ID", user) == null || course == null || !type.matches("[01]")) return refuse("用户或课程不存在");
        if (!sameAmount(course.get("1".equals(type) ? "CoursePrice" : "Price").getAsBigDecimal(), r.param("totalAmount"))) {
            return refuse("金额与课程价格不符");
        }
        for (JsonObject o : s.where("orders", "UserId", user)) {
            if (o.get("GoodId").getAsString().equals(r.param("goodId")) && o.get("Type").getAsString().equals(type)
                    && (!o.has("CateId") || o.get("CateId").getAsInt() == 0)) {
                if (o.get("Paid").getAsBoolean()) return refuse("订单已存在");
                return Store.obj("Status", "0", "ErrorMsg", "", "Data", o.get("OrderNo"));
            }
        }
        JsonObject o = newOrder(s, Integer.parseInt(user), course.get("ID").getAsInt(), Integer.parseInt(type),
                Double.parseDouble(r.param("totalAmount")), course.get("Name").getAsString(), course.get("Img").getAsString());
        return Store.obj("Status", "0", "ErrorMsg", "", "Data", o.get("OrderNo"));
    }

    private static JsonObject refuse(String message) {
        return Store.obj("Status", "1", "ErrorMsg", message);
    }

    /** A new unpaid order. */
    static JsonObject newOrder(Store s, int userId, int goodId, int type, double price, String name, String img) {
        int id = s.newId();
        JsonObject o = Store.obj("ID", id, "UserId", userId, "GoodId", goodId, "Type", type,
                "OrderNo", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id, "Paid", false, "Price", price,
                "Name", name, "Img", img, "CreateTime", now(), "PayTime", "", "IsComment", false);
        s.table("orders").add(o);
        return o;
    }

    /** The course (type 0, table "courses") or venue course (type 1, "vcourses") by its ID; an empty row when unknown. */
    static JsonObject course(Store s, int type, String id) {
        JsonObject c = s.first(type == 1 ? "vcourses" : "courses", "ID", id);
        return c == null ? new JsonObject() : c;
    }

    /** The row's text field, else the course's, else "". */
    static String text(JsonObject row, String field, JsonObject course) {
        JsonObject from = row.has(field) && !row.get(field).isJsonNull() ? row : course;
        return from.has(field) && !from.get(field).isJsonNull() ? from.get(field).getAsString() : "";
    }

    private static void paid(Store s, JsonObject o) {
        if (o.get("Paid").getAsBoolean()) return;
        o.addProperty("Paid", true);
        o.addProperty("PayTime", now());
        JsonObject a = s.first("accounts", "ID", o.get("UserId").getAsString());
        if (o.get("Type").getAsInt() != 3 || a == null) return;
        JsonObject price = s.first("vipPrices", "Type", o.get("VipType").getAsString());
        Calendar end = Calendar.getInstance();
        if (isVip(a)) {
            end.setTime(parse(a.get("EndDate").getAsString()));
        } else {
            a.addProperty("StartDate", now());
        }
        end.add(Calendar.DAY_OF_YEAR, price.get("Days").getAsInt());
        a.addProperty("Type", 1);
        a.addProperty("EndDate", new SimpleDateFormat(DATE).format(end.getTime()));
    }

    static boolean isVip(JsonObject a) {
        Date end = a.get("Type").getAsInt() == 1 ? parse(a.get("EndDate").getAsString()) : null;
        return end != null && end.after(new Date());
    }

    private static boolean sameAmount(BigDecimal price, String yuan) {
        try {
            return new BigDecimal(yuan).compareTo(price) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static String fen(JsonObject o) {
        return o.get("Price").getAsBigDecimal().movePointRight(2).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static Date parse(String date) {
        try {
            return new SimpleDateFormat(DATE).parse(date);
        } catch (Exception e) {
            return null;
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

    private static JsonObject fail(int status, String message) {
        return Store.obj("Status", status, "ErrorMsg", message);
    }
}
