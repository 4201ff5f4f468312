/*
 * Stand-in for afinal's FinalHttp (net.tsz.afinal, not served by any registry here): a small
 * working replacement for the file download the app uses, done with OkHttp. The callbacks run on
 * the main thread.
 */
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import net.tsz.afinal.http.AjaxCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class FinalHttp {

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Downloads url into the file target. Progress is reported when the whole percent changes and
     * only when the server gives the length; failures carry the HTTP status, or 0 for an I/O error.
     */
    public void download(String url, final String target, final AjaxCallBack<File> callBack) {
        final Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            fail(callBack, e, 0, e.getMessage());
            return;
        }
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callBack, e, 0, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        fail(callBack, new IOException("HTTP " + response.code()), response.code(), response.message());
                        return;
                    }
                    final File file = new File(target);
                    final long count = body.contentLength();
                    long current = 0;
                    long shown = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            current += n;
                            if (count > 0 && current * 100 / count != shown) {
                                shown = current * 100 / count;
                                final long done = current;
                                handler.post(() -> callBack.onLoading(count, done));
                            }
                        }
                    }
                    handler.post(() -> callBack.onSuccess(file));
                } catch (IOException e) {
                    fail(callBack, e, 0, e.getMessage());
                }
            }
        });
    }

    private void fail(final AjaxCallBack<File> callBack, final Throwable t, final int errorNo, final String strMsg) {
        handler.post(() -> callBack.onFailure(t, errorNo, strMsg));
    }
}
