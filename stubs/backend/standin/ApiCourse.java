/*
 * Part of the backend stand-in (see Backend.java): the home feed and the courses. Banner, home
 * feed (with the published news and the lives), recommendations, categories, course lists filtered
 * by category and text, course detail of a course or a venue course with the user's bought and
 * collected state, chapters, comments (only from a buyer), collect toggles, my courses, play
 * entitlement (free course, trial lesson, bought course or lesson, VIP) and unpaid orders for a
 * course or a lesson, CC video ids. Data: course.json; it reads the accounts, news, lives and venue
 * courses the other parts keep, and shares "chapters" (of courses and venue courses), "orders" (see
 * ApiPay; a lesson's order also names its CateId) and "collects" (toggled in ApiMe).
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
            JsonObject data = Store.obj("Active", home.get("Active"), "News", Store.obj("NewsContent", ApiNews.published(s)),
                    "Course", Store.obj("Name", home.get("CourseTitle"), "CourseCont", courses), "WuZhe", ApiLive.wuZhe(s));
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
            JsonObject c = course(s, r.param("CourseId"), userId(r));
            return c == null ? "null" : c;
        });
        // one route, two parameter sets: the detail (courseid, UserId) and a new order (CateId, CouId, ...)
        b.on("/api/course/getusercourses", r -> r.param("CouId").isEmpty() ? detail(s, r) : order(s, r));
        b.on("/api/CourseCatatlogue", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject ch : s.where("chapters", "CourseId", r.param("CourseId"))) {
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
            JsonObject c = course(s, r.param("couId"), uid);
            if (c == null) c = vcourse(s, r.param("couId"), uid);
            if (uid <= 0 || c == null || lesson == null || !lesson.get("CourseId").getAsString().equals(r.param("couId"))) {
                return Store.obj("Status", 400, "ErrorMsg", "无法播放该章节", "Data", null);
            }
            boolean play = c.get("Price").getAsDouble() == 0 || lesson.get("IsTry").getAsBoolean() || c.get("IsPay").getAsBoolean()
                    || paid(s, uid, r.param("couId"), c.get("Type").getAsInt(), r.param("cateId"))
                    || c.get("IsVipFree").getAsBoolean() && vip(s, uid);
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
                if (paid(s, userId(r), id, 0, null)) out.add(course(s, id, 0));
            }
            return out;
        });
        b.on("/api/Comment", r -> {
            if ("GET".equals(r.method)) return comments(s, "comments", "Courseid", r.param("courseID"));
            JsonObject c = r.json().getAsJsonObject();
            String uid = c.get("Commentuserid").getAsString();
            String course = c.get("Courseid").getAsString();
            if (!paid(s, Integer.parseInt(uid), course, 0, null)) return "0";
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
            if (!paid(s, Integer.parseInt(uid), course, 1, null)) {
                return new MockResponse().setResponseCode(403).setBody("\"请先购买课程\"");
            }
            s.table("vcomments").add(Store.obj("ID", s.newId(), "CourseId", c.get("CourseId"), "Contents", c.get("Contents"),
                    "UserId", c.get("UserId"), "CreateTime", now(), "Grade", c.get("Grade"), "ParentId", 0));
            reviewed(s, uid, course, 1);
            return "1";
        });
    }

    /** A course as the app's course entities read it, with the user's collected and bought state. */
    private static JsonObject course(Store s, String id, int uid) {
        JsonObject row = s.first("courses", "ID", id);
        if (row == null) return null;
        JsonObject c = row.deepCopy();
        c.addProperty("Type", 0);
        c.addProperty("CoursePrice", c.get("Price").getAsDouble());
        c.addProperty("Thumb", c.get("Img").getAsString());
        c.addProperty("CatatlogueCount", s.where("chapters", "CourseId", id).size());
        c.addProperty("CreationUserName", c.get("Speaker").getAsString());
        c.addProperty("IsCollect", collected(s, uid, id, 0));
        c.addProperty("IsPay", paid(s, uid, id, 0, "0"));
        c.addProperty("IsOrder", c.get("IsPay").getAsBoolean());
        return c;
    }

    /** A venue course in the shape of a course (Type 1), or null. */
    private static JsonObject vcourse(Store s, String id, int uid) {
        JsonObject v = s.first("vcourses", "ID", id);
        if (v == null) return null;
        return Store.obj("ID", v.get("ID"), "Type", 1, "Name", v.get("Name"), "Img", v.get("Img"), "Price", v.get("CoursePrice"),
                "IsVipFree", false, "Speaker", v.get("SubsidiaryName"), "CreationTime", v.get("CreateTime"), "OverView", v.get("Explain"),
                "Explain", v.get("Explain"), "IsCollect", collected(s, uid, id, 1), "IsPay", paid(s, uid, id, 1, "0"));
    }

    /** GET /api/course/getusercourses?courseid=&UserId=: the detail screen's course (or venue course) with its chapters. */
    private static Object detail(Store s, Req r) {
        int uid = userId(r);
        String id = r.param("courseid");
        JsonObject c = course(s, id, uid);
        if (c == null) c = vcourse(s, id, uid);
        if (c == null) return "null";
        JsonArray cates = new JsonArray();
        for (JsonObject ch : s.where("chapters", "CourseId", id)) {
            JsonArray items = new JsonArray();
            for (JsonElement l : ch.getAsJsonArray("Lessons")) {
                JsonObject lesson = l.getAsJsonObject();
                items.add(Store.obj("ID", lesson.get("ID"), "CourseId", ch.get("CourseId"), "CateName", lesson.get("CateName"),
                        "VideoPath", lesson.get("VideoPath"), "VideoId", lesson.get("VideoId"), "Price", lesson.get("Price"),
                        "IsTry", lesson.get("IsTry"), "IsVipFree", c.get("IsVipFree"), "Grade", 0, "CatalogueOrder", items.size() + 1,
                        "ParentNodeId", ch.get("ID"), "IsPay", c.get("IsPay").getAsBoolean()
                                || paid(s, uid, id, c.get("Type").getAsInt(), lesson.get("ID").getAsString())));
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

    /**
     * GET /api/Course/GetUserCourses?CateId=&CouId=&device=&UserId=: an unpaid order for the course
     * (CateId 0) or a lesson; the user's open one when there is.
     */
    private static Object order(Store s, Req r) {
        int uid = userId(r);
        String id = r.param("CouId");
        String cate = r.param("CateId").isEmpty() ? "0" : r.param("CateId");
        JsonObject c = course(s, id, uid);
        if (c == null) c = vcourse(s, id, uid);
        if (s.first("accounts", "ID", String.valueOf(uid)) == null) return orderFail("请先登录");
        if (c == null) return orderFail("课程不存在");
        int type = c.get("Type").getAsInt();
        JsonObject lesson = "0".equals(cate) ? null : lesson(s, cate);
        if (lesson == null && !"0".equals(cate) || lesson != null && !lesson.get("CourseId").getAsString().equals(id)) {
            return orderFail("章节不存在");
        }
        double price = (lesson != null ? lesson : c).get("Price").getAsDouble();
        if (price <= 0) return orderFail("免费课程无需购买");
        if (paid(s, uid, id, type, "0") || lesson != null && paid(s, uid, id, type, cate)) return orderFail("您已购买此课程");
        JsonObject o = null;
        for (JsonObject open : orders(s, uid, id, type, cate)) {
            if (!open.get("Paid").getAsBoolean()) o = open;
        }
        if (o == null) {
            String name = c.get("Name").getAsString() + (lesson == null ? "" : " " + lesson.get("CateName").getAsString());
            o = ApiPay.newOrder(s, uid, Integer.parseInt(id), type, price, name, c.get("Img").getAsString());
            o.addProperty("CateId", Integer.parseInt(cate));
        }
        double total = o.get("Price").getAsDouble();
        String priceText = total == Math.rint(total) ? String.valueOf((long) total) : String.valueOf(total);
        return Store.obj("Status", "200", "ErrorMsg", null,
                "Data", Store.obj("OrderNo", o.get("OrderNo"), "Order", Store.obj("Name", o.get("Name"), "Price", priceText)));
    }

    private static JsonObject orderFail(String message) {
        return Store.obj("Status", "400", "ErrorMsg", message, "Data", null);
    }

    private static boolean collected(Store s, int uid, String course, int type) {
        for (JsonObject c : s.where("collects", "CourseId", course)) {
            if (c.get("UserId").getAsInt() == uid && c.get("Type").getAsInt() == type) return true;
        }
        return false;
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
        for (JsonObject o : orders(s, Integer.parseInt(uid), course, type, null)) {
            if (o.get("Paid").getAsBoolean()) o.addProperty("IsComment", true);
        }
    }

    /** The user's orders of the course or venue course (cate null: of any part of it, "0": of the whole course). */
    private static List<JsonObject> orders(Store s, int uid, String course, int type, String cate) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : s.where("orders", "UserId", String.valueOf(uid))) {
            if (o.get("GoodId").getAsString().equals(course) && o.get("Type").getAsInt() == type
                    && (cate == null || (o.has("CateId") ? o.get("CateId").getAsString() : "0").equals(cate))) {
                out.add(o);
            }
        }
        return out;
    }

    private static boolean paid(Store s, int uid, String course, int type, String cate) {
        for (JsonObject o : orders(s, uid, course, type, cate)) {
            if (o.get("Paid").getAsBoolean()) return true;
        }
        return false;
    }

    /** True while the user's VIP (account Type 1) runs. */
    private static boolean vip(Store s, int uid) {
        JsonObject a = s.first("accounts", "ID", String.valueOf(uid));
        return a != null && ApiPay.isVip(a);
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
