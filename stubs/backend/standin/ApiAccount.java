/*
 * Part of the backend stand-in (see Backend.java): accounts. Login compares the MD5 the app sends
 * with the stored one; SMS codes are "sent" by printing them and kept with their codeId; register,
 * change-password and WeChat binding check them. Also the WeChat sign-in host (it answers for the
 * codes the WeChat app stand-in handed out), the update manifest with its apk, and the plain pages
 * the web screen opens. Data: account.json.
 */
package standin;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Random;
import java.util.UUID;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.mockwebserver.MockResponse;

final class ApiAccount {
    /** How long an SMS code stays valid. */
    static final long CODE_MILLIS = 5 * 60 * 1000;
    private static final Random RANDOM = new Random();

    private ApiAccount() {
    }

    static void register(Backend b) {
        final Store s = b.store;
        s.seed("account.json");
        b.on("/api/Login", r -> {
            JsonObject a = account(s, r.param("loginname"));
            if (a == null) return fail("账号不存在");
            if (!r.param("password").equalsIgnoreCase(a.get("Password").getAsString())) return fail("密码错误");
            return ok(profile(a));
        });
        b.on("/api/Sms", r -> {
            if (s.first("accounts", "Mobile", r.param("phone")) != null) return fail("该手机号已注册");
            return sendCode(s, r.param("phone"), "register");
        });
        b.on("/api/sms/changepwd", r -> {
            if (s.first("accounts", "Mobile", r.param("phone")) == null) return fail("该手机号未注册");
            return sendCode(s, r.param("phone"), "changepwd");
        });
        b.on("/api/sms/validcode", r -> sendCode(s, r.param("phone"), "bind"));
        b.on("/api/Login/Register", r -> {
            String phone = r.param("phone");
            String wrong = checkCode(s, r, "register");
            if (wrong != null) return fail(wrong);
            if (s.first("accounts", "Mobile", phone) != null) return fail("该手机号已注册");
            JsonObject a = newAccount(s, phone);
            a.addProperty("Password", md5(r.param("pwd")));
            return ok(a.get("ID"));
        });
        b.on("/api/Login/ChangePassword", r -> {
            String wrong = checkCode(s, r, "changepwd");
            if (wrong != null) return fail(wrong);
            JsonObject a = s.first("accounts", "Mobile", r.param("phone"));
            if (a == null) return fail("该手机号未注册");
            a.addProperty("Password", md5(r.param("pwd")));
            return ok(a.get("ID"));
        });
        // Only the code parameter is read; WeChat's access_token endpoint also requires appid,
        // secret and grant_type=authorization_code and rejects a wrong appid or secret, which this
        // stub never checks.
        b.on("/sns/oauth2/access_token", r -> {
            String unionid = Backend.wechatCodes.remove(r.param("code"));
            if (unionid == null) return Store.obj("errcode", 40029, "errmsg", "invalid code");
            JsonObject token = Store.obj("access_token", UUID.randomUUID().toString(), "expires_in", 7200,
                    "refresh_token", UUID.randomUUID().toString(), "openid", "o" + md5(unionid).substring(0, 16),
                    "scope", "snsapi_userinfo", "unionid", unionid);
            s.table("wechatTokens").add(token);
            return token;
        });
        b.on("/sns/userinfo", r -> {
            // Tokens never expire in this stub although each reports expires_in 7200, unlike
            // WeChat, which refuses an access token once that many seconds have passed.
            JsonObject token = s.first("wechatTokens", "access_token", r.param("access_token"));
            if (token == null || !token.get("openid").getAsString().equals(r.param("openid"))) {
                return Store.obj("errcode", 40001, "errmsg", "invalid credential");
            }
            return Store.obj("openid", token.get("openid"), "nickname", "微信用户", "sex", 0, "province", "",
                    "city", "", "country", "", "headimgurl", "", "privilege", new String[0], "unionid", token.get("unionid"));
        });
        b.on("/api/wxlogin/login", r -> {
            JsonElement unionid = r.json().getAsJsonObject().get("unionid");
            JsonObject a = unionid == null ? null : s.first("accounts", "UnionId", unionid.getAsString());
            if (a == null) return Store.obj("Status", 2000, "ErrorMsg", "请绑定手机号");
            return ok(profile(a));
        });
        b.on("/api/wxlogin/bind", r -> {
            String wrong = checkCode(s, r, "bind");
            if (wrong != null) return fail(wrong);
            JsonObject a = s.first("accounts", "Mobile", r.param("phone"));
            if (a == null) a = newAccount(s, r.param("phone"));
            a.addProperty("UnionId", r.param("unionId"));
            return ok(profile(a));
        });
        b.on("/api/Account", r -> {
            JsonObject a = s.first("accounts", "ID", r.param("userid"));
            return a == null ? new Object[0] : new Object[] {profile(a)};
        });
        b.on("/android/Version.json", r -> s.table("appVersion").get(0));
        b.on("/android/*", r -> {
            JsonObject v = s.table("appVersion").get(0).getAsJsonObject();
            if (!v.get("AppUrl").getAsString().endsWith(r.url.encodedPath())) return new MockResponse().setResponseCode(404);
            return ("stand-in package of version " + v.get("Version").getAsString() + "\n").getBytes(StandardCharsets.UTF_8);
        });
        b.on("/privacy", r -> page(s, "/privacy"));
        b.on("/trade/fee_protocol", r -> page(s, "/trade/fee_protocol"));
    }

    /** An account by its login name: the account name or the phone number. */
    private static JsonObject account(Store s, String loginName) {
        JsonObject a = s.first("accounts", "AccountName", loginName);
        return a != null ? a : s.first("accounts", "Mobile", loginName);
    }

    private static JsonObject newAccount(Store s, String phone) {
        JsonObject a = Store.obj("ID", s.newId(), "AccountName", phone, "Mobile", phone, "UserName", "", "UserNick", phone,
                "Email", "", "Sex", "", "Avatar", "", "CreationDate", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .format(new java.util.Date()), "Type", 0, "StartDate", "", "EndDate", "", "Money", 0, "Password", "", "UnionId", "");
        s.table("accounts").add(a);
        return a;
    }

    /** The account as the app sees it: without its password and WeChat binding. */
    private static JsonObject profile(JsonObject a) {
        JsonObject p = a.deepCopy();
        p.remove("Password");
        p.remove("UnionId");
        return p;
    }

    /** A new code for the phone and purpose (older ones stop counting), "sent" by printing it. */
    private static Object sendCode(Store s, String phone, String purpose) {
        if (!phone.matches("1\\d{10}")) return fail("手机号格式不正确");
        for (JsonObject old : s.where("smsCodes", "Phone", phone)) {
            if (old.get("Purpose").getAsString().equals(purpose)) old.addProperty("Used", true);
        }
        int id = s.newId();
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        s.table("smsCodes").add(Store.obj("Id", id, "Phone", phone, "Code", code, "Purpose", purpose,
                "Expires", System.currentTimeMillis() + CODE_MILLIS, "Used", false));
        System.out.println("[sms to " + phone + "] 验证码 " + code + " (codeId " + id + ")");
        return ok(id);
    }

    /** Checks the request's code, codeId and phone against a code sent for the purpose; null when it holds. */
    private static String checkCode(Store s, Req r, String purpose) {
        JsonObject c = s.first("smsCodes", "Id", r.param("codeId"));
        if (c == null || c.get("Used").getAsBoolean() || !c.get("Purpose").getAsString().equals(purpose)
                || !c.get("Phone").getAsString().equals(r.param("phone")) || !c.get("Code").getAsString().equals(r.param("code"))) {
            return "验证码错误";
        }
        if (c.get("Expires").getAsLong() < System.currentTimeMillis()) return "验证码已过期";
        c.addProperty("Used", true);
        return null;
    }

    private static MockResponse page(Store s, String path) {
        JsonObject p = s.first("pages", "Path", path);
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + p.get("Title").getAsString()
                + "</title></head><body><h1>" + p.get("Title").getAsString() + "</h1><p>" + p.get("Text").getAsString()
                + "</p></body></html>";
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(html);
    }

    private static JsonObject ok(Object data) {
        return Store.obj("Status", 200, "ErrorMsg", "", "Data", data);
    }

    private static JsonObject fail(String message) {
        return Store.obj("Status", 400, "ErrorMsg", message, "Data", null);
    }

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
