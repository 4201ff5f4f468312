/*
 * Part of the backend stand-in (see Backend.java): matches. The sign-up match with its
 * registration window and event tree; uploads (a video in parts, kept by guid and index, merged in
 * index order into the file the app names; single images), kept in memory and served back at their
 * paths; the results query (leagues, matches, groups, levels) and the rankings, personal ones
 * ranked by points within a level, unit ones summed per team. Data: match.json.
 */
package standin;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

final class ApiMatch {
    private static final java.nio.charset.Charset BYTES = StandardCharsets.ISO_8859_1;

    private ApiMatch() {
    }

    static void register(Backend b) {
        final Store s = b.store;
        s.seed("match.json");
        final Map<String, TreeMap<Integer, byte[]>> parts = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        b.on("/", r -> r.url.host().equals("www.demo-app.example")
                ? "<html><body>武状元赛事</body></html>" : new MockResponse().setResponseCode(404));
        b.on("/api/bm/match/match/*", r -> {
            JsonObject m = s.first("bmMatches", "id", r.lastSegment());
            return m == null ? new MockResponse().setResponseCode(404) : m;
        });
        b.on("/api/bm/match/item/*", r -> Store.array(s.where("bmItems", "MatchId", r.lastSegment())));
        b.on("/api/FileUpload/part", r -> {
            Map<String, byte[]> form = multipart(r);
            if (!form.containsKey("file") || !form.containsKey("guid")) return refuse("缺少分片");
            parts.computeIfAbsent(text(form, "guid"), g -> new TreeMap<>()).put(Integer.parseInt(text(form, "index")), form.get("file"));
            return Store.obj("Status", true, "msg", "分片已上传", "index", Integer.parseInt(text(form, "index")));
        });
        b.on("/api/FileUpload/part/merge", r -> {
            Map<String, byte[]> form = multipart(r);
            TreeMap<Integer, byte[]> chunks = parts.remove(text(form, "guid"));
            if (chunks == null || chunks.lastKey() != chunks.size() - 1) return refuse("分片不全");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (byte[] chunk : chunks.values()) out.write(chunk, 0, chunk.length);
            String path = text(form, "uploadDir") + "/" + text(form, "oldFileName");
            files.put(path, out.toByteArray());
            return Store.obj("Status", true, "msg", "上传成功", "ImgPath", path);
        });
        b.on("/api/FileUpload", r -> {
            Map<String, byte[]> form = multipart(r);
            if (!form.containsKey("file")) return refuse("没有文件");
            String name = text(form, "file.name");
            String path = "/upload/image/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/"
                    + UUID.randomUUID() + name.substring(Math.max(0, name.lastIndexOf('.')));
            files.put(path, form.get("file"));
            return Store.obj("Status", true, "msg", "上传成功", "ImgPath", path, "Thumb", path);
        });
        Backend.Handler stored = r -> {
            String path = ("/" + String.join("/", r.url.pathSegments())).replaceAll("/+", "/");
            if (files.containsKey(path)) return files.get(path);
            JsonObject f = s.first("files", "Path", path);
            return f == null ? new MockResponse().setResponseCode(404) : f.get("Text").getAsString().getBytes(StandardCharsets.UTF_8);
        };
        b.on("/upload/*", stored);
        b.on("//upload/*", stored);
        b.on("/api/Clutter/GetLeague", r -> s.table("leagues"));
        b.on("/api/Clutter/GetMatch", r -> Store.array(s.where("leagueMatches", "HMatchId", r.param("hMatchId"))));
        b.on("/api/Clutter/GetGroup", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : s.where("matchGroups", "MatchId", r.param("matchId"))) {
                if (r.param("groupType").equals("-1") || g.get("GroupType").getAsString().equals(r.param("groupType"))) out.add(g);
            }
            return Store.array(out);
        });
        b.on("/api/Clutter/GetLevel", r -> Store.array(s.where("matchLevels", "GroupId", r.param("groupid"))));
        b.on("/api/Clutter/PostRank", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : s.where("scores", "LevelId", r.param("levelId"))) {
                if (o.get("MatchType").getAsString().equals(r.param("matchType"))
                        && o.get("TeamType").getAsString().equals(r.param("teamType"))) rows.add(o.deepCopy());
            }
            return ranked(rows);
        });
        b.on("/api/Clutter/PostRank_T", r -> {
            Map<String, JsonObject> teams = new LinkedHashMap<>();
            for (JsonObject o : s.where("scores", "MatchType", r.param("type"))) {
                if (!o.get("TeamType").getAsString().equals(r.param("teamType"))) continue;
                JsonObject t = teams.computeIfAbsent(o.get("TeamName").getAsString(), n -> Store.obj("TeamName", n, "TotalPoints", 0));
                t.addProperty("TotalPoints", t.get("TotalPoints").getAsInt() + o.get("TotalPoints").getAsInt());
            }
            return ranked(new ArrayList<>(teams.values()));
        });
    }

    /** Rows by points, highest first, each given its rank. */
    private static JsonObject ranked(List<JsonObject> rows) {
        rows.sort((a, c) -> c.get("TotalPoints").getAsInt() - a.get("TotalPoints").getAsInt());
        for (int i = 0; i < rows.size(); i++) rows.get(i).addProperty("Rank", String.valueOf(i + 1));
        return Store.obj("Status", 200, "ErrorMsg", "", "Data", Store.array(rows));
    }

    private static MockResponse refuse(String msg) {
        return new MockResponse().setResponseCode(400).setBody(Store.obj("Status", false, "msg", msg).toString());
    }

    private static String text(Map<String, byte[]> form, String name) {
        byte[] v = form.get(name);
        return v == null ? "" : new String(v, StandardCharsets.UTF_8);
    }

    /** The fields of a multipart/form-data body; a file's name is kept under "<field>.name". */
    private static Map<String, byte[]> multipart(Req r) {
        Map<String, byte[]> form = new HashMap<>();
        int at = r.contentType.indexOf("boundary=");
        if (at < 0) return form;
        String boundary = "--" + r.contentType.substring(at + 9).replace("\"", "");
        for (String part : new String(r.body, BYTES).split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String value = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            String name = attribute(head, "name");
            if (name == null) continue;
            form.put(name, value.getBytes(BYTES));
            String file = attribute(head, "filename");
            if (file != null) form.put(name + ".name", file.getBytes(BYTES));
        }
        return form;
    }

    private static String attribute(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }
}
