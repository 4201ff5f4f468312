/*
 * Receives the bytes read so far against the total content length, plus a done flag.
 */
package com.prinolio.wzy.Network;

/**
 * 进度回调接口
 */
public interface ProgressListener {
    void onProgress(long byteRead, long contentLength, boolean done);
}
