/*
 * Part of the backend stand-in (see Backend.java): news. The published articles, one article with
 * its view count (counted per call), its comments with their replies (paged, oldest first),
 * new comments and replies, likes (one per user), and the page an article is shared as.
 * Data: news.json.
 */
package standin;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

final class ApiNews {
    private ApiNews() {
    }

    static void register(Backend b) {
        final Store s = b.store;
        s.seed("news.json");
        b.on("/api/News/GetInfo", r -> Store.obj("Status", 0, "ErrorMsg", null, "Data", published(s)));
        b.on("/api/News/GetInfoDetails", r -> {
            JsonObject n = s.first("news", "Id", r.param("ContentId"));
            return n == null ? Store.obj("Status", 404, "ErrorMsg", "资讯不存在", "Data", null) : Store.obj("Status", 200, "ErrorMsg", null, "Data", n);
        });
        b.on("/api/News/ViewCount", r -> {
            JsonObject n = s.first("news", "Id", r.param("NewId"));
            if (n == null) return Store.obj("Status", 1, "ErrorMsg", "资讯不存在");
            n.addProperty("ViewCount", String.valueOf(Integer.parseInt(n.get("ViewCount").getAsString()) + 1));
            return Store.obj("Status", 0, "ErrorMsg", null, "Data", Integer.parseInt(n.get("ViewCount").getAsString()));
        });
        b.on("/api/News/NewsContent", r -> {
            List<JsonObject> top = new ArrayList<>();
            for (JsonObject c : s.where("newsComments", "NewsId", r.param("NewsId"))) {
                if (c.get("ParentId").getAsInt() == 0) top.add(c);
            }
            JsonObject data = Store.obj("Count", String.valueOf(top.size()));
            data.add("Data", Store.array(ApiLive.page(top, r)));
            return Store.obj("Status", 200, "ErrorMsg", null, "Data", data);
        });
        b.on("/api/News/Comment", r -> {
            JsonObject a = s.first("accounts", "ID", r.param("UserID"));
            if (a == null) return Store.obj("Status", 1, "ErrorMsg", "请先登录");
            if (r.param("msg").trim().isEmpty()) return Store.obj("Status", 1, "ErrorMsg", "评论不可为空");
            if (s.first("news", "Id", r.param("NewsId")) == null) return Store.obj("Status", 1, "ErrorMsg", "资讯不存在");
            String parentId = r.param("parentid").isEmpty() ? "0" : r.param("parentid");
            JsonObject parent = s.first("newsComments", "ID", parentId);
            if (!parentId.equals("0") && (parent == null || !parent.get("NewsId").getAsString().equals(r.param("NewsId")))) {
                return Store.obj("Status", 1, "ErrorMsg", "评论不存在");
            }
            JsonObject c = ApiLive.comment(s, a, r.param("msg"), Integer.parseInt(parentId));
            c.addProperty("NewsId", Integer.parseInt(r.param("NewsId")));
            if (parent == null) s.table("newsComments").add(c);
            else parent.getAsJsonArray("CommentModel").add(c);
            return Store.obj("Status", 0, "ErrorMsg", null, "Data", c);
        });
        b.on("/api/News/PraiseCount", r -> {
            JsonObject n = s.first("news", "Id", r.param("newId"));
            if (n == null) return Store.obj("Status", 1, "ErrorMsg", "资讯不存在");
            if (s.first("accounts", "ID", r.param("userid")) == null) return Store.obj("Status", 1, "ErrorMsg", "请先登录");
            List<String> ids = new ArrayList<>();
            String liked = n.get("PraiseUserIds").isJsonNull() ? "" : n.get("PraiseUserIds").getAsString();
            for (String id : liked.split(",")) if (!id.isEmpty()) ids.add(id);
            if (ids.contains(r.param("userid"))) return Store.obj("Status", 1, "ErrorMsg", "您已经赞过了");
            ids.add(r.param("userid"));
            n.addProperty("PraiseUserIds", String.join(",", ids));
            n.addProperty("PraiseCount", String.valueOf(Integer.parseInt(n.get("PraiseCount").getAsString()) + 1));
            return Store.obj("Status", 0, "ErrorMsg", null, "Data", Integer.parseInt(n.get("PraiseCount").getAsString()));
        });
        b.on("/Information/*", r -> {
            JsonObject n = s.first("news", "Id", r.lastSegment().replace(".html", ""));
            if (n == null) return new MockResponse().setResponseCode(404);
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + n.get("Title").getAsString()
                    + "</title></head><body><h1>" + n.get("Title").getAsString() + "</h1>" + n.get("Content").getAsString() + "</body></html>";
            return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(html);
        });
    }

    /** The published articles, newest first (also the home feed's news). */
    static JsonArray published(Store s) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.table("news")) {
            JsonObject n = e.getAsJsonObject();
            if ("True".equals(n.get("IsPublish").getAsString()) && !"True".equals(n.get("Deleted").getAsString())) rows.add(n);
        }
        rows.sort((x, y) -> y.get("CreateTime").getAsString().compareTo(x.get("CreateTime").getAsString()));
        return Store.array(rows);
    }
}
