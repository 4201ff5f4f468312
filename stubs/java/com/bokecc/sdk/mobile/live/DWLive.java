/*
 * Stand-in for the CC live platform's DWLive (com.bokecc.sdk, not served by any registry here).
 * A host platform, not rebuilt: nothing is streamed. Login answers by its own rule: a room id and a
 * user id are needed. The room and viewer of the last accepted login stay readable for the play screen.
 */
package com.bokecc.sdk.mobile.live;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;

public class DWLive {

    private static final DWLive INSTANCE = new DWLive();

    private DWLiveLoginListener listener;
    private LoginInfo loginInfo;
    private RoomInfo roomInfo;
    private Viewer viewer;

    public static DWLive getInstance() {
        return INSTANCE;
    }

    public void setDWLiveLoginParams(DWLiveLoginListener listener, LoginInfo loginInfo) {
        this.listener = listener;
        this.loginInfo = loginInfo;
    }

    /**
     * Answers through the listener given to setDWLiveLoginParams, on the main thread after this
     * call returns.
     */
    public void startLogin() {
        final DWLiveLoginListener l = listener;
        final LoginInfo info = loginInfo;
        if (l == null || info == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(info.getRoomId()) || TextUtils.isEmpty(info.getUserId())) {
                    roomInfo = null;
                    viewer = null;
                    l.onException(new DWLiveException("room id and user id are required"));
                    return;
                }
                roomInfo = new RoomInfo(info.getRoomId(), info.getUserId());
                viewer = new Viewer(info.getViewerName());
                l.onLogin(new TemplateInfo(), viewer, roomInfo, new PublishInfo());
            }
        });
    }

    /** The room of the last accepted login, or null. */
    public RoomInfo getRoomInfo() {
        return roomInfo;
    }

    /** The viewer of the last accepted login, or null. */
    public Viewer getViewer() {
        return viewer;
    }
}
