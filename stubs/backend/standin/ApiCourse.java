/*
 * Part of the backend stand-in (see Backend.java): the home feed and the courses. Banner, home
 * feed, recommendations, categories, course lists filtered by category and text, course detail with
 * the user's bought/collected state, chapters, comments of courses and venue courses, collect
 * toggles, my courses, play entitlement (free course, trial lesson, bought course or lesson, VIP),
 * unpaid orders for a course or a lesson, CC video ids. Data: course.json; accounts, orders and
 * venue courses ("vcourses") are read from the tables the other parts keep.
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

import okhttp3.mockwebserver.MockResponse;

final class ApiCourse {
    private ApiCourse() {
    }

    static void register(Backend b) {
        final Store s = b.store;
        s.seed("course.json");
        b.on("/api/Article", r -> Store.array(s.where("banners", "Artid", r.param("Artid"))));
        b.on("/api/Home", r -> {
            JsonObject home = s.table("home").get(0).getAsJsonObject();
            JsonArray courses = new JsonArray();
            for (JsonElement id : home.getAsJsonArray("Courses")) courses.add(course(s, id.getAsString(), 0));
            JsonObject data = Store.obj("Active", home.get("Active"), "News", Store.obj("NewsContent", s.table("homeNews")),
                    "Course", Store.obj("Name", home.get("CourseTitle"), "CourseCont", courses), "WuZhe", s.table("homeLives"));
            return Store.obj("Status", 200, "ErrorMsg", null, "Data", data);
        });
        b.on("/api/Recommend", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.table("recommend")) {
                JsonObject section = e.getAsJsonObject();
                JsonArray all = new JsonArray();
                for (JsonElement id : section.getAsJsonArray("Courses")) {
                    JsonObject c = course(s, id.getAsString(), 0);
                    c.addProperty("CouId", c.get("ID").getAsInt());
                    c.addProperty("IsVipFree", c.get("IsVipFree").getAsString());
                    all.add(c);
                }
                out.add(Store.obj("ID", section.get("ID"), "Name", section.get("Name"), "Coursesall", all));
            }
            return out;
        });
        b.on("/api/Navigation", r -> s.table("navigation"));
        b.on("/api/Course/GetCourseByWhere", r -> {
            JsonArray out = new JsonArray();
            String text = r.param("CourseName").trim();
            for (JsonElement e : s.table("courses")) {
                JsonObject c = e.getAsJsonObject();
                if (!r.param("Nav2").isEmpty() && !r.param("Nav2").equals(c.get("Nav2").getAsString())) continue;
                if (!text.isEmpty() && !c.get("Name").getAsString().contains(text)) continue;
                out.add(course(s, c.get("ID").getAsString(), userId(r)));
            }
            return out;
        });
        b.on("/api/Course", r -> {
            JsonObject c = s.first("courses", "ID", r.param("CourseId"));
            return c == null ? "null" : course(s, r.param("CourseId"), userId(r));
        });
        // one route, two parameter sets: the detail (courseid, UserId) and a new order (CateId, CouId, ...)
        b.on("/api/course/getusercourses", r -> r.param("CouId").isEmpty() ? detail(s, r) : order(s, r));
        b.on("/api/CourseCatatlogue", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject ch : chapters(s, r.param("CourseId"))) {
                JsonArray items = new JsonArray();
                for (JsonElement l : ch.getAsJsonArray("Lessons")) {
                    JsonObject lesson = l.getAsJsonObject();
                    items.add(Store.obj("ID", lesson.get("ID"), "CourseId", ch.get("CourseId"), "CatalogueName", lesson.get("CateName"),
                            "CatalogueOrder", items.size() + 1, "ParentNodeId", ch.get("ID"), "Realprice", lesson.get("Price"),
                            "ContentPath", lesson.get("VideoPath"), "Item", new JsonArray()));
                }
                out.add(Store.obj("ID", ch.get("ID"), "CourseId", ch.get("CourseId"), "CatalogueName", ch.get("CateName"),
                        "CatalogueOrder", ch.get("Sort"), "ParentNodeId", 0, "Realprice", 0, "Item", items));
            }
            return out;
        });
        b.on("/api/Course/Subscribe", r -> {
            int uid = userId(r);
            JsonObject lesson = lesson(s, r.param("cateId"));
            JsonObject c = lesson == null ? null : course(s, r.param("couId"), uid);
            if (uid <= 0 || c == null || !lesson.get("CourseId").getAsString().equals(r.param("couId"))) {
                return Store.obj("Status", 400, "ErrorMsg", "无法播放该章节", "Data", null);
            }
            boolean play = c.get("Price").getAsDouble() == 0 || lesson.get("IsTry").getAsBoolean() || c.get("IsPay").getAsBoolean()
                    || paid(s, uid, r.param("couId"), r.param("cateId")) || c.get("IsVipFree").getAsBoolean() && vip(s, uid);
            return Store.obj("Status", 200, "ErrorMsg", null, "Data", Store.obj("Isplay", play, "Price", lesson.get("Price").getAsInt()));
        });
        b.on("/api/cc-video/*", r -> {
            JsonObject v = s.first("ccVideos", "ccVid", r.lastSegment());
            return v == null ? new MockResponse().setResponseCode(404) : v;
        });
        b.on("/api/MyCourse", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.table("courses")) {
                String id = e.getAsJsonObject().get("ID").getAsString();
                if (userId(r) > 0 && paid(s, userId(r), id, null)) out.add(course(s, id, 0));
            }
            return out;
        });
        b.on("/api/UserCollect", r -> collect(s, r, r.param("coureid"), 0));
        b.on("/api/VCollect", r -> collect(s, r, r.param("courseId"), 1));
        b.on("/api/Comment", r -> {
            if ("GET".equals(r.method)) return comments(s, "comments", "Courseid", r.param("courseID"));
            JsonObject c = r.json().getAsJsonObject();
            String uid = c.get("Commentuserid").getAsString();
            String course = c.get("Courseid").getAsString();
            if (!paid(s, Integer.parseInt(uid), course, null)) return "0";
            s.table("comments").add(Store.obj("ID", s.newId(), "Courseid", c.get("Courseid"), "Commentt", c.get("Commentt"),
                    "Commentuserid", c.get("Commentuserid"), "Commenttime", c.get("Commenttime"), "Grade", c.get("Grade"),
                    "ParentId", 0));
            reviewed(s, uid, course, 0);
            return "1";
        });
        b.on("/api/VComment", r -> comments(s, "vcomments", "CourseId", r.param("CourseId")));
        b.on("/api/VComment/*", r -> {
            JsonObject c = r.json().getAsJsonObject();
            String uid = c.get("UserId").getAsString();
            String course = c.get("CourseId").getAsString();
            if (!paid(s, Integer.parseInt(uid), course, null, 1)) {
                return new MockResponse().setResponseCode(403).setBody("\"请先购买课程\"");
            }
            s.table("vcomments").add(Store.obj("ID", s.newId(), "CourseId", c.get("CourseId"), "Contents", c.get("Contents"),
                    "UserId", c.get("UserId"), "CreateTime", now(), "Grade", c.get("Grade"), "ParentId", 0));
            reviewed(s, uid, course, 1);
            return "1";
        });
    }

    /** A course (or, by its id, a venue course) as the app's course entities read it, with the user's state. */
    private static JsonObject course(Store s, String id, int uid) {
        JsonObject row = s.first("courses", "ID", id);
        if (row == null) return null;
        JsonObject c = row.deepCopy();
        c.addProperty("CoursePrice", c.get("Price").getAsDouble());
        c.addProperty("Thumb", c.get("Img").getAsString());
        c.addProperty("CatatlogueCount", chapters(s, id).size());
        c.addProperty("CreationUserName", c.get("Speaker").getAsString());
        c.addProperty("IsCollect", uid > 0 && collected(s, uid, id, 0) != null);
        c.addProperty("IsPay", uid > 0 && paid(s, uid, id, "0"));
        c.addProperty("IsOrder", c.get("IsPay").getAsBoolean());
        return c;
    }

    /** GET /api/course/getusercourses?courseid=&UserId=: the detail screen's course with its chapters. */
    private static Object detail(Store s, Req r) {
        int uid = userId(r);
        String id = r.param("courseid");
        JsonObject c = course(s, id, uid);
        int type = 0;
        if (c == null) {
            JsonObject v = s.first("vcourses", "ID", id);
            if (v == null) return "null";
            type = 1;
            c = Store.obj("Name", v.get("Name"), "Img", v.get("Img"), "Price", v.get("CoursePrice"), "IsVipFree", false,
                    "Speaker", "", "CreationTime", v.has("CreateTime") ? v.get("CreateTime") : "",
                    "OverView", v.has("Overview") ? v.get("Overview") : v.get("Explain"), "Explain", v.get("Explain"),
                    "IsCollect", uid > 0 && collected(s, uid, id, 1) != null, "IsPay", uid > 0 && paid(s, uid, id, "0", 1));
        }
        JsonArray cates = new JsonArray();
        for (JsonObject ch : chapters(s, id)) {
            JsonArray items = new JsonArray();
            for (JsonElement l : ch.getAsJsonArray("Lessons")) {
                JsonObject lesson = l.getAsJsonObject();
                JsonObject item = Store.obj("ID", lesson.get("ID"), "CourseId", ch.get("CourseId"), "CateName", lesson.get("CateName"),
                        "VideoPath", lesson.get("VideoPath"), "Price", lesson.get("Price"), "IsTry", lesson.get("IsTry"),
                        "IsVipFree", c.get("IsVipFree"), "Grade", 0, "CatalogueOrder", items.size() + 1, "ParentNodeId", ch.get("ID"),
                        "IsPay", c.get("IsPay").getAsBoolean() || paid(s, uid, id, lesson.get("ID").getAsString(), type));
                if (!lesson.get("VideoId").isJsonNull()) item.add("VideoId", lesson.get("VideoId"));
                items.add(item);
            }
            cates.add(Store.obj("ID", ch.get("ID"), "Id", ch.get("ID"), "CateName", ch.get("CateName"), "Sort", ch.get("Sort"),
                    "Price", 0, "SubItem", items));
        }
        JsonObject data = Store.obj("CourseId", Integer.parseInt(id), "CourseName", c.get("Name"), "CourseImg", c.get("Img"),
                "CourseOverView", c.get("OverView"), "CourseExplain", c.get("Explain"), "CoursePrice", c.get("Price"),
                "Speaker", c.get("Speaker"), "CreateTime", c.get("CreationTime"), "IsCollect", c.get("IsCollect"),
                "IsPay", c.get("IsPay"), "IsVipFree", c.get("IsVipFree"), "IsTry", false, "Cates", cates);
        return Store.obj("Status", 200, "ErrorMsg", null, "Data", data);
    }

    /** GET /api/Course/GetUserCourses?CateId=&CouId=&device=&UserId=: an unpaid order for the course (CateId 0) or a lesson. */
    private static Object order(Store s, Req r) {
        int uid = userId(r);
        String id = r.param("CouId");
        String cate = r.param("CateId").isEmpty() ? "0" : r.param("CateId");
        JsonObject c = course(s, id, uid);
        int type = 0;
        if (c == null && s.first("vcourses", "ID", id) != null) {
            JsonObject v = s.first("vcourses", "ID", id);
            type = 1;
            c = Store.obj("Name", v.get("Name"), "Img", v.get("Img"), "Price", v.get("CoursePrice"), "CourseNo",
                    v.has("CourseNo") ? v.get("CourseNo") : "");
        }
        if (uid <= 0 || s.first("accounts", "ID", String.valueOf(uid)) == null) return orderFail("请先登录");
        if (c == null) return orderFail("课程不存在");
        JsonObject lesson = "0".equals(cate) ? null : lesson(s, cate);
        if (!"0".equals(cate) && (lesson == null || !lesson.get("CourseId").getAsString().equals(id))) return orderFail("章节不存在");
        double price = lesson == null ? c.get("Price").getAsDouble() : lesson.get("Price").getAsDouble();
        if (price <= 0) return orderFail("免费课程无需购买");
        if (paid(s, uid, id, "0", type) || lesson != null && paid(s, uid, id, cate, type)) return orderFail("您已购买此课程");
        String name = c.get("Name").getAsString() + (lesson == null ? "" : " " + lesson.get("CateName").getAsString());
        String orderNo = "C" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + s.newId();
        String priceText = price == Math.rint(price) ? String.valueOf((long) price) : String.valueOf(price);
        s.table("orders").add(Store.obj("OrderNo", orderNo, "ID", Integer.parseInt(id), "CateId", Integer.parseInt(cate),
                "Type", type, "UserId", uid, "Name", name, "Img", c.get("Img"), "CourseNo", c.has("CourseNo") ? c.get("CourseNo") : "",
                "ActuallyPrice", price, "OrderState", false, "IsComment", false, "CreateTime", now(), "PayTime", ""));
        return Store.obj("Status", "200", "ErrorMsg", null,
                "Data", Store.obj("OrderNo", orderNo, "Order", Store.obj("Name", name, "Price", priceText)));
    }

    private static JsonObject orderFail(String message) {
        return Store.obj("Status", "400", "ErrorMsg", message, "Data", null);
    }

    /** POST ...Collect?<course>&<user>: collects the course, or uncollects it when already collected; "1" done. */
    private static String collect(Store s, Req r, String course, int type) {
        int uid = userId(r);
        boolean known = type == 0 ? s.first("courses", "ID", course) != null : s.first("vcourses", "ID", course) != null;
        if ("GET".equals(r.method)) {
            JsonArray out = new JsonArray();
            for (JsonObject c : s.where("collects", "UserId", String.valueOf(uid))) {
                if (c.get("Type").getAsInt() == type) out.add(type == 0 ? course(s, c.get("CourseId").getAsString(), uid)
                        : s.first("vcourses", "ID", c.get("CourseId").getAsString()));
            }
            return Store.GSON.toJson(out);
        }
        if (uid <= 0 || s.first("accounts", "ID", String.valueOf(uid)) == null || !known) return "0";
        JsonObject row = collected(s, uid, course, type);
        if (row != null) {
            s.table("collects").remove(row);
        } else {
            s.table("collects").add(Store.obj("UserId", uid, "CourseId", Integer.parseInt(course), "Type", type));
        }
        return "1";
    }

    private static JsonObject collected(Store s, int uid, String course, int type) {
        for (JsonObject c : s.where("collects", "UserId", String.valueOf(uid))) {
            if (c.get("CourseId").getAsString().equals(course) && c.get("Type").getAsInt() == type) return c;
        }
        return null;
    }

    /** The comments of a course, newest first, each with its writer's name and avatar. */
    private static JsonArray comments(Store s, String table, String courseField, String course) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : s.where(table, courseField, course)) {
            JsonObject out = c.deepCopy();
            JsonElement uid = c.has("Commentuserid") ? c.get("Commentuserid") : c.get("UserId");
            JsonObject a = s.first("accounts", "ID", uid.getAsString());
            out.addProperty("UserName", a == null ? "" : a.get("UserNick").getAsString());
            out.addProperty("UserAvatar", a == null ? "" : a.get("Avatar").getAsString());
            rows.add(out);
        }
        Collections.reverse(rows);
        return Store.array(rows);
    }

    /** Marks the user's paid orders of the course reviewed. */
    private static void reviewed(Store s, String uid, String course, int type) {
        for (JsonObject o : s.where("orders", "UserId", uid)) {
            if (o.get("ID").getAsString().equals(course) && o.get("Type").getAsInt() == type) o.addProperty("IsComment", true);
        }
    }

    private static boolean paid(Store s, int uid, String course, String cate) {
        return paid(s, uid, course, cate, 0);
    }

    /** True when the user has a paid order of the course (cate null: any part of it, "0": the whole course). */
    private static boolean paid(Store s, int uid, String course, String cate, int type) {
        for (JsonObject o : s.where("orders", "UserId", String.valueOf(uid))) {
            if (o.get("ID").getAsString().equals(course) && o.get("Type").getAsInt() == type && o.get("OrderState").getAsBoolean()
                    && (cate == null || o.get("CateId").getAsString().equals(cate))) {
                return true;
            }
        }
        return false;
    }

    /** True while the user's VIP (account Type 1) runs. */
    private static boolean vip(Store s, int uid) {
        JsonObject a = s.first("accounts", "ID", String.valueOf(uid));
        if (a == null || a.get("Type").getAsInt() != 1) return false;
        String now = now();
        return a.get("StartDate").getAsString().compareTo(now) <= 0 && a.get("EndDate").getAsString().compareTo(now) >= 0;
    }

    private static List<JsonObject> chapters(Store s, String course) {
        return s.where("chapters", "CourseId", course);
    }

    private static JsonObject lesson(Store s, String id) {
        for (JsonElement ch : s.table("chapters")) {
            for (JsonElement l : ch.getAsJsonObject().getAsJsonArray("Lessons")) {
                if (l.getAsJsonObject().get("ID").getAsString().equals(id)) {
                    JsonObject lesson = l.getAsJsonObject().deepCopy();
                    lesson.add("CourseId", ch.getAsJsonObject().get("CourseId"));
                    return lesson;
                }
            }
        }
        return null;
    }

    /** The user id the request names, 0 when none. */
    private static int userId(Req r) {
        try {
            return Integer.parseInt(r.param("userid"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
    }
}
