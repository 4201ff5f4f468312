/*
 * Part of the backend stand-in (see Backend.java): the "me" screens. Profile update, avatar path
 * (the upload itself is ApiMatch's), balance records, collected courses and venue courses (the
 * same request collects and uncollects), and the course and venue course orders of a user with
 * their paid and review state. Data: me.json.
 * Orders are rows of the table "orders" (see ApiPay); a collection is a row of "collects"
 * {UserId, CourseId, Type 0 course | 1 venue course, Name, Img}.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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
        b.on("/api/UserCollect", r -> collects(s, r, 0, r.param("coureid"), r.param("userid")));
        b.on("/api/VCollect", r -> collects(s, r, 1, r.param("courseId"), r.param("userId")));
        b.on("/api/Order", r -> "GET".equals(r.method) ? orders(s, r.param("UserId"), 0) : ApiPay.createOrder(s, r));
        b.on("/api/VOrder", r -> orders(s, r.param("UserId"), 1));
    }

    /** GET: the user's collections of the type; POST: collects the course, or uncollects it when collected. */
    private static Object collects(Store s, Req r, int type, String courseId, String userId) {
        if ("GET".equals(r.method)) {
            JsonArray out = new JsonArray();
            for (JsonObject c : s.where("collects", "UserId", userId)) {
                if (c.get("Type").getAsInt() != type) continue;
                JsonObject course = ApiPay.course(s, type, c.get("CourseId").getAsString());
                out.add(Store.obj("ID", c.get("CourseId").getAsInt(), "Name", ApiPay.text(c, "Name", course),
                        "Img", ApiPay.text(c, "Img", course), "Userbaseid", c.get("UserId").getAsInt()));
            }
            return out;
        }
        JsonObject course = s.first(type == 1 ? "vcourses" : "courses", "ID", courseId);
        if (s.first("accounts", "ID", userId) == null || course == null) return "0";
        JsonArray rows = s.table("collects");
        for (JsonElement e : rows) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("UserId").getAsString().equals(userId) && c.get("CourseId").getAsString().equals(courseId)
                    && c.get("Type").getAsInt() == type) {
                rows.remove(e);
                return "1";
            }
        }
        rows.add(Store.obj("UserId", Integer.valueOf(userId), "CourseId", Integer.valueOf(courseId), "Type", type,
                "Name", course.get("Name").getAsString(), "Img", course.get("Img").getAsString()));
        return "1";
    }

    /** The user's orders of a course type (0 course, 1 venue course), as the order lists read them. */
    private static JsonArray orders(Store s, String userId, int type) {
        JsonArray out = new JsonArray();
        for (JsonObject o : s.where("orders", "UserId", userId)) {
            if (o.get("Type").getAsInt() != type) continue;
            boolean paid = o.get("Paid").getAsBoolean();
            boolean commented = o.has("IsComment") && o.get("IsComment").getAsBoolean();
            JsonObject course = ApiPay.course(s, type, o.get("GoodId").getAsString());
            out.add(Store.obj("ID", o.get("GoodId").getAsInt(), "UserId", o.get("UserId").getAsInt(),
                    "OrderNo", o.get("OrderNo").getAsString(), "CourseNo", "C" + o.get("GoodId").getAsString(),
                    "Name", ApiPay.text(o, "Name", course), "Img", ApiPay.text(o, "Img", course),
                    "OverView", ApiPay.text(o, "OverView", course), "Price", o.get("Price").getAsDouble(),
                    "ActuallyPrice", o.get("Price").getAsDouble(), "OrderState", paid, "IsComment", commented,
                    "CanComment", paid, "OrderTime", o.get("CreateTime").getAsString(),
                    "CreateTime", o.get("CreateTime").getAsString(), "PayTime", ApiPay.text(o, "PayTime", course)));
        }
        return out;
    }
}
