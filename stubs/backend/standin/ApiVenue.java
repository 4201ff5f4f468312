/*
 * Part of the backend stand-in (see Backend.java): venues and their courses. Venues near a point
 * (within val metres) or by name and area; venue courses filtered by the fields the app sends
 * (category, state, venue, course, collector); recommendation slots, the category tree, chapters,
 * prices and the user's bought venue courses. Data: venue.json, which also seeds venue-course rows
 * of shared tables: "chapters" (see ApiCourse), "orders" (see ApiPay) and "collects" (see ApiMe),
 * each of Type 1.
 */
package standin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

final class ApiVenue {
    private static final double EARTH_METRES = 6371000;

    private ApiVenue() {
    }

    static void register(Backend b) {
        final Store s = b.store;
        s.seed("venue.json");
        b.on("/api/Venue", r -> {
            if (!r.param("venid").isEmpty()) {
                JsonObject v = s.first("venues", "ID", r.param("venid"));
                return v == null ? new MockResponse().setResponseCode(404) : venue(s, v);
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.table("venues")) {
                JsonObject v = e.getAsJsonObject();
                boolean in = r.param("val").isEmpty()
                        ? text(v, "Name").contains(r.param("name")) && text(v, "Address").contains(r.param("area_Name"))
                        : metres(v, Double.parseDouble(r.param("LocationY")), Double.parseDouble(r.param("LocationX")))
                        <= Double.parseDouble(r.param("val"));
                if (in) out.add(venue(s, v));
            }
            return Store.array(out);
        });
        b.on("/api/VCourse", r -> {
            if (!r.param("CourseId").isEmpty() && !r.param("UserId").isEmpty()) {
                JsonObject c = s.first("vcourses", "ID", r.param("CourseId"));
                if (c == null) return new MockResponse().setResponseCode(404);
                c = c.deepCopy();
                c.addProperty("IsCollect", collected(s, c, r.param("UserId")));
                c.addProperty("IsOrder", bought(s, r.param("UserId")).contains(c.get("ID").getAsInt()));
                return c;
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : s.table("vcourses")) {
                if (matches(s, e.getAsJsonObject(), r)) out.add(e.getAsJsonObject());
            }
            return Store.array(out);
        });
        b.on("/api/VHotRecomd", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject slot : sorted(s.where("vHotRecomd", "HotId", r.param("HotId")))) {
                JsonObject o = slot.deepCopy();
                JsonArray items = new JsonArray();
                for (JsonElement id : slot.getAsJsonArray("CourseIds")) {
                    JsonObject c = s.first("vcourses", "ID", id.getAsString());
                    if (c != null && c.get("State").getAsInt() == 4) items.add(c);
                }
                o.add("Item", items);
                out.add(o);
            }
            return Store.array(out);
        });
        b.on("/api/VSortMenu", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject top : sorted(s.where("vSortMenu", "Parentid", "0"))) {
                JsonObject o = top.deepCopy();
                o.add("Item", Store.array(sorted(s.where("vSortMenu", "Parentid", top.get("ID").getAsString()))));
                out.add(o);
            }
            return Store.array(out);
        });
        b.on("/api/VCourseCate/GetByCourseId", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject ch : sorted(s.where("chapters", "CourseId", r.param("CourseId")))) {
                out.add(Store.obj("Id", ch.get("ID"), "CourseId", ch.get("CourseId"), "CateName", ch.get("CateName"), "Sort", ch.get("Sort")));
            }
            return Store.array(out);
        });
        b.on("/api/VCoursePrice/*", r -> {
            JsonObject c = s.first("vcourses", "ID", r.lastSegment());
            return c == null ? new MockResponse().setResponseCode(404) : Store.obj("Price", c.get("CoursePrice"));
        });
        b.on("/api/VUserCourse", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (int id : bought(s, r.param("UserID"))) out.add(s.first("vcourses", "ID", String.valueOf(id)));
            return Store.array(out);
        });
        b.on("/api/V_Article", r -> {
            JsonObject a = s.first("vArticles", "ID", r.param("ArticleId"));
            return a == null ? new MockResponse().setResponseCode(404) : a;
        });
    }

    /** A venue with the count of its listed courses. */
    private static JsonObject venue(Store s, JsonObject v) {
        JsonObject o = v.deepCopy();
        int count = 0;
        for (JsonObject c : s.where("vcourses", "Subsidiaryid", text(v, "ID"))) {
            if (c.get("State").getAsInt() == 4) count++;
        }
        o.addProperty("CouTocal", count);
        return o;
    }

    /** Great-circle distance in metres from the point to the venue. */
    private static double metres(JsonObject v, double lat, double lng) {
        double lat1 = Math.toRadians(lat), lat2 = Math.toRadians(Double.parseDouble(text(v, "LocationY")));
        double dLat = lat2 - lat1, dLng = Math.toRadians(Double.parseDouble(text(v, "LocationX")) - lng);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_METRES * Math.asin(Math.sqrt(h));
    }

    /**
     * Whether a course fits every query parameter: VenueId is its venue, CourseId its ID,
     * CollectUserId a user who collected it, any other name the field of that name.
     */
    private static boolean matches(Store s, JsonObject c, Req r) {
        for (String name : r.url.queryParameterNames()) {
            String value = r.param(name);
            if (name.isEmpty() || value.isEmpty()) continue;
            if (name.equalsIgnoreCase("CollectUserId")) {
                if (!collected(s, c, value)) return false;
                continue;
            }
            String field = name.equalsIgnoreCase("VenueId") ? "Subsidiaryid" : name.equalsIgnoreCase("CourseId") ? "ID" : null;
            for (Map.Entry<String, JsonElement> f : c.entrySet()) {
                if (field == null && f.getKey().equalsIgnoreCase(name)) field = f.getKey();
            }
            if (field != null && !text(c, field).equals(value)) return false;
        }
        return true;
    }

    private static boolean collected(Store s, JsonObject c, String userId) {
        for (JsonObject row : s.where("collects", "CourseId", text(c, "ID"))) {
            if (text(row, "UserId").equals(userId) && row.get("Type").getAsInt() == 1) return true;
        }
        return false;
    }

    /** The venue courses (GoodId of a Type 1 order, see ApiPay) of the user's paid orders. */
    private static List<Integer> bought(Store s, String userId) {
        List<Integer> ids = new ArrayList<>();
        for (JsonObject o : s.where("orders", "UserId", userId)) {
            int id = o.get("GoodId").getAsInt();
            if (o.get("Type").getAsInt() == 1 && o.get("Paid").getAsBoolean() && s.first("vcourses", "ID", String.valueOf(id)) != null
                    && !ids.contains(id)) {
                ids.add(id);
            }
        }
        return ids;
    }

    private static List<JsonObject> sorted(List<JsonObject> rows) {
        rows.sort(Comparator.comparingInt(o -> o.get("Sort").getAsInt()));
        return rows;
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }
}
