/*
 * Sends every request through one shared OkHttpClient. Each public method resolves the URL with
 * parse, adds the AppKey and optional Sign headers with request, and queues the call with enqueue.
 * The answer is read on an OkHttp thread and handed to deliver, which posts to the main thread and
 * picks error, nonum or success. A cancelled call reports nothing.
 */
package com.prinolio.wzy.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.prinolio.wzy.Network.ApiConstants;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.Network.ProgressListener;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's HTTP client. Paths that start with "/" are on ApiConstants.CLASS_BASE_URL; the callback
 * hears on the main thread: success with the raw body, nonum for an empty answer ("", null, []),
 * error when the request fails.
 */
public class HttpUtil {

    /**
     * Created lazily under the class lock, so all callers share one client and one connection
     * pool.
     */
    private static HttpUtil instance;

    /**
     * Slow uploads get the longest timeout (60 s write); a server that never answers fails after
     * 30 s of reading.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build();
    /**
     * Bound to the main looper so every ICallback runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized HttpUtil getInstance() {
        if (instance == null) {
            instance = new HttpUtil();
        }
        return instance;
    }

    public void get(Context context, String url, Map<String, String> params, ICallback callback) {
        get(context, url, params, null, callback);
    }

    public void get(Context context, String url, Map<String, String> params, String sign, ICallback callback) {
        HttpUrl httpUrl = parse(url, callback);
        // parse has already posted the error to the callback, so the method just stops.
        if (httpUrl == null) return;
        if (params != null) {
            HttpUrl.Builder builder = httpUrl.newBuilder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                // OkHttp percent-encodes keys and values, e.g. a value "a b" goes out as "a%20b".
                builder.addQueryParameter(e.getKey(), e.getValue());
            }
            httpUrl = builder.build();
        }
        enqueue(request(httpUrl, sign).get(), callback);
    }

    public void post(Context context, String url, Map<String, String> params, String sign, ICallback callback) {
        HttpUrl httpUrl = parse(url, callback);
        if (httpUrl == null) return;
        // A null map gives an empty form body, still sent as a POST.
        enqueue(request(httpUrl, sign).post(form(params)), callback);
    }

    public void post1(Context context, String url, Map<String, String> params, String sign, ICallback callback) {
        post(context, url, params, sign, callback);
    }

    public void postJson(Context context, String url, String json, String sign, ICallback callback) {
        HttpUrl httpUrl = parse(url, callback);
        if (httpUrl == null) return;
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        enqueue(request(httpUrl, sign).post(body), callback);
    }

    public void uploadImg(Context context, String url, String filePath, String sign, ICallback callback) {
        HttpUrl httpUrl = parse(url, callback);
        if (httpUrl == null) return;
        File file = new File(filePath);
        // The server receives the image under the part name "file", with the file's own name.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        enqueue(request(httpUrl, sign).post(body), callback);
    }

    public void uploadVideo(Context context, String url, MultipartBody.Builder builder,
                            final ProgressListener listener, final ICallback callback) {
        HttpUrl httpUrl = parse(url, callback);
        if (httpUrl == null) return;
        final MultipartBody body = builder.build();
        // Wraps the caller's callback so a success first reports progress as complete.
        enqueue(request(httpUrl, null).post(body), new ICallback() {
            @Override
            public void success(String des) {
                // Progress is reported once, with the whole body length as both done and total;
                // the length is -1 when it can't be computed.
                long length = contentLength(body);
                listener.onProgress(length, length, true);
                callback.success(des);
            }

            @Override
            public void error(String err) {
                callback.error(err);
            }

            @Override
            public void nonum() {
                callback.nonum();
            }
        });
    }

    public void cancelAll() {
        // Calls cancelled here still reach onFailure or onResponse, but the isCanceled checks
        // there keep them from calling back.
        client.dispatcher().cancelAll();
    }

    private static long contentLength(RequestBody body) {
        try {
            return body.contentLength();
        } catch (IOException e) {
            return -1;
        }
    }

    private HttpUrl parse(String url, ICallback callback) {
        // A leading "/" marks a server path: "/api/x" becomes CLASS_BASE_URL + "/api/x". Any other
        // text must be a full URL.
        HttpUrl httpUrl = HttpUrl.parse(url.startsWith("/") ? ApiConstants.CLASS_BASE_URL + url : url);
        if (httpUrl == null) {
            // Posted like any other error, so the caller hears "bad url: ..." on the main thread.
            deliver(callback, null, "bad url: " + url);
        }
        return httpUrl;
    }

    private static Request.Builder request(HttpUrl url, String sign) {
        Request.Builder builder = new Request.Builder().url(url).header("AppKey", ApiConstants.AppKey);
        if (sign != null) {
            // The Sign header is the upper-case MD5 of sign followed by the app secret. A null
            // sign sends no header.
            builder.header("Sign", MD5Utils.encode1(sign + ApiConstants.AppSecrect));
        }
        return builder;
    }

    private static RequestBody form(Map<String, String> params) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                builder.add(e.getKey(), e.getValue());
            }
        }
        return builder.build();
    }

    private void enqueue(Request.Builder request, final ICallback callback) {
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (!call.isCanceled()) {
                    deliver(callback, null, e.toString());
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before the cancel check; string() also closes the response.
                String body = response.body().string();
                if (call.isCanceled()) return;
                if (response.isSuccessful()) {
                    deliver(callback, body, null);
                } else {
                    // A non-2xx answer becomes an error of the code followed by the body, e.g.
                    // "500 " plus the server's text.
                    deliver(callback, null, response.code() + " " + body);
                }
            }
        });
    }

    private void deliver(final ICallback callback, final String body, final String error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    callback.error(error);
                } else if (body.trim().isEmpty() || "null".equals(body.trim()) || "[]".equals(body.trim())) {
                    callback.nonum();
                } else {
                    callback.success(body);
                }
            }
        });
    }
}
