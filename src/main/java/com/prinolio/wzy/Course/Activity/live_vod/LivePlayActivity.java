/*
 * Shows the room id and viewer name that the live SDK's singleton holds after login. initToolBar
 * titles the screen; loadData and finishTask do nothing.
 */
package com.prinolio.wzy.Course.Activity.live_vod;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxBaseActivity;

/**
 * 直播间: the room the live platform has just logged into (DWLive), started with no extras right
 * after a successful login.
 */
public class LivePlayActivity extends RxBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_live_play_room)
    TextView tvLivePlayRoom;
    @BindView(R.id.tv_live_play_viewer)
    TextView tvLivePlayViewer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_play;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        RoomInfo roomInfo = DWLive.getInstance().getRoomInfo();
        // A null room means nothing was logged into; finishing here keeps getId() from being
        // called on null.
        if (roomInfo == null) {
            finish();
            return;
        }
        // For example, room id 12345 shows 房间号：12345.
        tvLivePlayRoom.setText("房间号：" + roomInfo.getId());
        // Reads the viewer from the same singleton, so it reflects the same login as the room.
        tvLivePlayViewer.setText("观众：" + DWLive.getInstance().getViewer().getName());
    }

    @Override
    public void initToolBar() {
        initToolBar(toolbar, true, "直播间");
    }

    @Override
    public void loadData() {

    }

    @Override
    public void finishTask() {

    }
}
