/*
 * Part of the backend stand-in (see Backend.java): lives. Lecturers and their lives (all of them,
 * or a lecturer's by room, newest first and paged), the live platform's room arguments for a user
 * who may watch (a free live, a paid order, or VIP for a VIP live), live orders (created unpaid, in
 * the "orders" table the pay endpoints share; VIP and GetUserVip are theirs), reservations, a
 * lecturer's current live with his replays, and comments on a live. Data: live.json.
 */
package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ApiLive {
    /** The order type of a live in the table "orders" (see ApiPay). */
    static final int ORDER_TYPE = 2;

    private ApiLive() {
    }

    static void register(Backend b) {
        final Store s = b.store;
        s.seed("live.json");
        b.on("/api/Live/GetIslive", r -> list(200, null, page(lives(s, null), r)));
        b.on("/api/Live/GetLivelist", r -> list(200, null, page(lives(s, r.param("roomid")), r)));
        b.on("/api/Live/GetlivePeople", r -> {
            List<JsonObject> people = new ArrayList<>();
            for (JsonElement e : s.table("lecturers")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.addProperty("RecentlyTime", recentlyTime(s, p.get("Id").getAsString()));
                people.add(p);
            }
            return list(200, null, people);
        });
        b.on("/api/Live/CCArgs", r -> {
            JsonObject live = s.first("lives", "Id", r.param("liveId"));
            if (live == null) return Store.obj("Status", "404", "ErrorMsg", "直播不存在", "Data", null);
            // the room is handed out only to whom may watch; the platform refuses a login without it
            boolean may = paid(s, r.param("userId"), live) || isVipLive(live) && vip(s, r.param("userId"))
                    || !isVipLive(live) && price(live) <= 0;
            JsonObject args = Store.obj("Status", may ? "200" : "403");
            if (may) {
                args.add("CCRoomId", live.get("RoomId"));
                args.add("CCLiveId", live.get("CCLiveId"));
                args.add("CCRecordId", live.get("RecordId"));
            }
            return Store.obj("Status", "200", "ErrorMsg", null, "Data", args);
        });
        b.on("/api/Live/GetOrderlive", r -> {
            List<JsonObject> bought = new ArrayList<>();
            for (JsonObject live : lives(s, null)) {
                if ((r.param("LiveId").isEmpty() || r.param("LiveId").equals(live.get("Id").getAsString()))
                        && paid(s, r.param("UserId"), live)) bought.add(live);
            }
            return list(200, null, bought);
        });
        b.on("/api/Live/Orderlive", r -> {
            JsonObject live = s.first("lives", "Id", r.param("LiveId"));
            if (s.first("accounts", "ID", r.param("UserId")) == null) return Store.obj("Status", "401", "ErrorMsg", "请先登录");
            if (live == null) return Store.obj("Status", "404", "ErrorMsg", "直播不存在");
            if (paid(s, r.param("UserId"), live)) return Store.obj("Status", "400", "ErrorMsg", "您已购买本次直播");
            List<JsonObject> unpaid = orders(s, r.param("UserId"), live);
            if (!unpaid.isEmpty()) return Store.obj("Status", "200", "ErrorMsg", null, "Data", unpaid.get(0).get("OrderNo"));
            JsonObject o = ApiPay.newOrder(s, Integer.parseInt(r.param("UserId")), live.get("Id").getAsInt(), ORDER_TYPE,
                    price(live), live.get("Title").getAsString(), live.get("Img").getAsString());
            return Store.obj("Status", "200", "ErrorMsg", null, "Data", o.get("OrderNo"));
        });
        b.on("/api/Live/QueryMain", r -> {
            JsonObject p = s.first("lecturers", "Id", r.param("id"));
            if (p == null) return Store.obj("Status", 1, "ErrorMsg", "讲师不存在", "Data", null);
            JsonObject current = null;
            List<JsonObject> replays = new ArrayList<>();
            for (JsonObject live : s.where("lives", "PeopleId", p.get("Id").getAsString())) {
                if (live.get("RecordId").isJsonNull()) {
                    // the live on now, else the next one
                    if (live.get("StopTime").getAsString().compareTo(now()) >= 0 && (current == null
                            || live.get("StartTime").getAsString().compareTo(current.get("StartTime").getAsString()) < 0)) current = live;
                } else {
                    replays.add(Store.obj("PeopleId", live.get("PeopleId"), "Id", live.get("Id").getAsString(), "Title", live.get("Title"),
                            "LiveUrl", live.get("LiveUrl"), "BackUrl", live.get("BackUrl"), "Announce", live.get("Desc"),
                            "LiveTimeRange", live.get("StartTime").getAsString().substring(0, 16).replace('T', ' '),
                            "CreateTime", live.get("StartTime"), "Cover", live.get("Cover")));
                }
            }
            boolean on = current != null && current.get("StartTime").getAsString().compareTo(now()) <= 0;
            JsonObject data = Store.obj("Id", p.get("Id").getAsString(), "Name", p.get("Name"), "Thumb", p.get("Thumb"), "Brief", p.get("Brief"),
                    "LiveId", current == null ? null : current.get("Id").getAsString(), "Title", current == null ? "" : current.get("Title"),
                    "Announce", current == null ? "" : current.get("Desc"), "LiveUrl", on ? current.get("LiveUrl").getAsString() : "/");
            data.add("model", Store.array(replays));
            return Store.obj("Status", 0, "ErrorMsg", null, "Data", data);
        });
        b.on("/api/Live/Reserve", r -> {
            if (s.first("accounts", "ID", r.param("UserID")) == null) return Store.obj("Status", 1, "ErrorMsg", "请先登录");
            for (JsonObject o : s.where("reservations", "LiveId", r.param("LiveID"))) {
                if (o.get("UserId").getAsString().equals(r.param("UserID"))) return Store.obj("Status", 0, "ErrorMsg", null);
            }
            s.table("reservations").add(Store.obj("LiveId", r.param("LiveID"), "UserId", r.param("UserID"), "CreateTime", now()));
            return Store.obj("Status", 0, "ErrorMsg", null);
        });
        b.on("/api/Live/Comment", r -> {
            JsonObject a = s.first("accounts", "ID", r.param("UserID"));
            if (a == null) return Store.obj("Status", 1, "ErrorMsg", "请先登录再发表评论");
            if (r.param("msg").trim().isEmpty()) return Store.obj("Status", 1, "ErrorMsg", "评论不可为空");
            if (s.first("lives", "Id", r.param("liveId")) == null) return Store.obj("Status", 1, "ErrorMsg", "直播不存在");
            JsonObject c = comment(s, a, r.param("msg"), Integer.parseInt(r.param("parentid").isEmpty() ? "0" : r.param("parentid")));
            c.addProperty("LiveId", r.param("liveId"));
            s.table("liveComments").add(c);
            return Store.obj("Status", 0, "ErrorMsg", null, "Data", c);
        });
        b.on("/api/Live/GetComments", r -> {
            List<JsonObject> all = s.where("liveComments", "LiveId", r.param("liveId"));
            Collections.reverse(all);
            JsonObject data = Store.obj("Count", String.valueOf(all.size()));
            data.add("Data", Store.array(page(all, r)));
            return Store.obj("Status", 0, "ErrorMsg", null, "Data", data);
        });
    }

    /** The lives as the home feed's 武者说 rows read them, newest first. */
    static JsonArray wuZhe(Store s) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject live : lives(s, null)) {
            rows.add(Store.obj("Id", live.get("Id").getAsString(), "Title", live.get("Title"), "Name", live.get("PeopleName"),
                    "StartTime", live.get("StartTime"), "EndTime", live.get("StopTime"), "Thumb", live.get("Img"), "Brief", live.get("Desc"),
                    "IsVipFree", live.get("IsVipPree"), "Price", price(live), "LiveId", live.get("LiveId")));
        }
        return Store.array(rows);
    }

    /** A comment as the app's comment rows read it, by the account, with no replies yet. */
    static JsonObject comment(Store s, JsonObject account, String text, int parentId) {
        String id = String.valueOf(s.newId());
        JsonObject c = Store.obj("Id", id, "ID", id, "UserId", account.get("ID").getAsString(), "UserBaseId", account.get("ID").getAsInt(),
                "ParentId", parentId, "Content", text, "CreateTime", now(), "Title", "", "Deleted", false,
                "UserName", account.get("UserNick").getAsString().isEmpty() ? account.get("AccountName") : account.get("UserNick"),
                "UserAvatar", account.get("Avatar"));
        c.add("CommentModel", Store.array(new ArrayList<JsonObject>()));
        return c;
    }

    /** The lives, of one room when given, newest first. */
    private static List<JsonObject> lives(Store s, String room) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.table("lives")) {
            JsonObject o = e.getAsJsonObject();
            if (room == null || room.isEmpty() || room.equals(o.get("RoomId").getAsString())) rows.add(o);
        }
        rows.sort((x, y) -> y.get("StartTime").getAsString().compareTo(x.get("StartTime").getAsString()));
        return rows;
    }

    /** When the lecturer's live on now or next ends, else when his last one started; none without lives. */
    private static String recentlyTime(Store s, String peopleId) {
        String now = now(), next = null, last = "";
        for (JsonObject live : s.where("lives", "PeopleId", peopleId)) {
            String stop = live.get("StopTime").getAsString();
            if (stop.compareTo(now) >= 0 && (next == null || stop.compareTo(next) < 0)) next = stop;
            if (live.get("StartTime").getAsString().compareTo(last) > 0) last = live.get("StartTime").getAsString();
        }
        return next != null ? next : last.isEmpty() ? null : last;
    }

    /** The page of rows the request asks for (all when it names no page size). */
    static List<JsonObject> page(List<JsonObject> rows, Req r) {
        if (r.param("pageSize").isEmpty()) return rows;
        return Store.page(rows, Integer.parseInt(r.param("pageIndex")), Integer.parseInt(r.param("pageSize")));
    }

    private static List<JsonObject> orders(Store s, String userId, JsonObject live) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.where("orders", "UserId", userId)) {
            if (o.get("Type").getAsInt() == ORDER_TYPE && o.get("GoodId").getAsString().equals(live.get("Id").getAsString())) out.add(o);
        }
        return out;
    }

    private static boolean paid(Store s, String userId, JsonObject live) {
        for (JsonObject o : orders(s, userId, live)) {
            if (o.get("Paid").getAsBoolean()) return true;
        }
        return false;
    }

    /** VIP, as GetUserVip tells it (see ApiPay): from a paid VIP order, until it runs out. */
    private static boolean vip(Store s, String userId) {
        JsonObject a = s.first("accounts", "ID", userId);
        return a != null && ApiPay.isVip(a);
    }

    private static boolean isVipLive(JsonObject live) {
        return live.get("IsVipPree").getAsBoolean();
    }

    private static double price(JsonObject live) {
        return Double.parseDouble(live.get("Price").getAsString());
    }

    private static JsonObject list(int status, String error, List<JsonObject> rows) {
        return Store.obj("Status", status, "ErrorMsg", error, "Data", Store.array(rows));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
    }
}
