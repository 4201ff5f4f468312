/*
 * Part of the backend stand-in (see Backend.java): one request as an endpoint sees it, its
 * parameters taken from the query string and from a form body alike.
 */
package standin;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import okhttp3.HttpUrl;

public final class Req {
    public final String method;
    public final HttpUrl url;
    public final String contentType;
    public final byte[] body;
    private final Map<String, String> params = new LinkedHashMap<>();

    Req(String method, HttpUrl url, String contentType, byte[] body) {
        this.method = method;
        this.url = url;
        this.contentType = contentType == null ? "" : contentType;
        this.body = body;
        for (String name : url.queryParameterNames()) {
            params.put(name.toLowerCase(), url.queryParameter(name));
        }
        if (this.contentType.startsWith("application/x-www-form-urlencoded")) {
            HttpUrl form = HttpUrl.parse("http://form/?" + text());
            for (String name : form.queryParameterNames()) {
                params.put(name.toLowerCase(), form.queryParameter(name));
            }
        }
    }

    /** A parameter by name (without case), or "" when absent. */
    public String param(String name) {
        String v = params.get(name.toLowerCase());
        return v == null ? "" : v;
    }

    public String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    public JsonElement json() {
        return JsonParser.parseString(text());
    }

    /** The last path segment, e.g. the id of "/api/Account/12". */
    public String lastSegment() {
        return url.pathSegments().get(url.pathSize() - 1);
    }
}
