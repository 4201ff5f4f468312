/*
 * Part of the backend stand-in (see Backend.java): the "me" screens. Profile update and avatar
 * path (the picture itself is stored by the upload endpoint, see ApiMatch), balance records, and
 * the course and venue course orders of a user (rows of "orders", see ApiPay) with their paid and
 * review state. Data: me.json.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class ApiMe {
    private ApiMe() {
    }

    static void register(Backend b) {
        final Store s = b.store;
        s.seed("me.json");
        b.on("/api/Account/*", r -> {
            JsonObject a = s.first("accounts", "ID", r.lastSegment());
            if (a == null) return "0";
            for (String f : new String[] {"AccountName", "Email", "Mobile", "Sex", "UserName", "UserNick"}) {
                if (r.url.queryParameter(f) != null) a.addProperty(f, r.param(f));
            }
            return "1";
        });
        b.on("/api/Account/UpdatePath", r -> {
            JsonObject a = s.first("accounts", "ID", r.param("UserId"));
            if (a == null || r.param("Path").isEmpty()) return "0";
            a.addProperty("Avatar", r.param("Path"));
            return "1";
        });
        b.on("/api/Account/GetYue", r -> Store.array(s.where("balances", "UserId", r.param("id"))));
        b.on("/api/Account/GetTotalYue", r -> {
            double total = 0;
            for (JsonObject row : s.where("balances", "UserId", r.param("userid"))) {
                if (row.get("State").getAsBoolean()) total += row.get("Variable").getAsDouble();
            }
            return Store.obj("Status", 200, "Data", total);
        });
        b.on("/api/Order", r -> "GET".equals(r.method) ? orders(s, r.param("UserId"), 0) : ApiPay.createOrder(s, r));
        b.on("/api/VOrder", r -> orders(s, r.param("UserId"), 1));
    }

    /** The user's orders of a course type (0 course, 1 venue course), as the order lists read them. */
    private static JsonArray orders(Store s, String userId, int type) {
        JsonArray out = new JsonArray();
        for (JsonObject o : s.where("orders", "UserId", userId)) {
            if (o.get("Type").getAsInt() != type) continue;
            JsonObject row = o.deepCopy();
            JsonObject course = s.first(type == 1 ? "vcourses" : "courses", "ID", o.get("ID").getAsString());
            row.add("Price", o.get("ActuallyPrice"));
            row.add("OrderTime", o.get("CreateTime"));
            row.add("CanComment", o.get("OrderState"));
            row.addProperty("OverView", course == null || !course.has("OverView") ? "" : course.get("OverView").getAsString());
            out.add(row);
        }
        return out;
    }
}
