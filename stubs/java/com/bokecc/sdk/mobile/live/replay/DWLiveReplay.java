/*
 * Stand-in for the CC live platform's replay login (com.bokecc.sdk, not served by any registry here).
 * Nothing is played. Login answers by the same rule as DWLive: a room id and a user id are needed.
 * The room, viewer and record of the last accepted login stay readable for the replay screen.
 */
package com.bokecc.sdk.mobile.live.replay;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo;

public class DWLiveReplay {

    private static final DWLiveReplay INSTANCE = new DWLiveReplay();

    private DWLiveReplayLoginListener listener;
    private ReplayLoginInfo loginInfo;
    private ReplayLoginInfo loggedIn;

    public static DWLiveReplay getInstance() {
        return INSTANCE;
    }

    public void setLoginParams(DWLiveReplayLoginListener listener, ReplayLoginInfo loginInfo) {
        this.listener = listener;
        this.loginInfo = loginInfo;
    }

    /**
     * Answers through the listener given to setLoginParams, on the main thread after this call
     * returns.
     */
    public void startLogin() {
        final DWLiveReplayLoginListener l = listener;
        final ReplayLoginInfo info = loginInfo;
        if (l == null || info == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(info.getRoomId()) || TextUtils.isEmpty(info.getUserId())) {
                    loggedIn = null;
                    l.onException(new DWLiveException("room id and user id are required"));
                    return;
                }
                loggedIn = info;
                l.onLogin(new TemplateInfo());
            }
        });
    }

    /** The room of the last accepted login, or null. */
    public RoomInfo getRoomInfo() {
        return loggedIn == null ? null : new RoomInfo(loggedIn.getRoomId(), loggedIn.getUserId());
    }

    /** The viewer of the last accepted login, or null. */
    public Viewer getViewer() {
        return loggedIn == null ? null : new Viewer(loggedIn.getViewerName());
    }

    /** The live and record ids of the last accepted login, or null. */
    public String getLiveId() {
        return loggedIn == null ? null : loggedIn.getLiveId();
    }

    public String getRecordId() {
        return loggedIn == null ? null : loggedIn.getRecordId();
    }
}
