/*
 * Shows what the replay SDK's singleton holds after a replay login: the room id, the viewer name,
 * and the live and record ids. initViews reads every value once and nothing refreshes them later;
 * loadData and finishTask do nothing.
 */
package com.prinolio.wzy.Course.Activity.live_vod;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;
import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxBaseActivity;

/**
 * 直播回放: the recording the live platform has just logged into (DWLiveReplay), started with no
 * extras right after a successful replay login.
 */
public class ReplayPlayActivity extends RxBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_replay_play_room)
    TextView tvReplayPlayRoom;
    @BindView(R.id.tv_replay_play_viewer)
    TextView tvReplayPlayViewer;
    @BindView(R.id.tv_replay_play_record)
    TextView tvReplayPlayRecord;

    @Override
    public int getLayoutId() {
        return R.layout.activity_replay_play;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // One singleton serves all three lines, so they describe the same session.
        DWLiveReplay replay = DWLiveReplay.getInstance();
        RoomInfo roomInfo = replay.getRoomInfo();
        // A null room means nothing was logged into, so the screen closes before any field is
        // read.
        if (roomInfo == null) {
            finish();
            return;
        }
        tvReplayPlayRoom.setText("房间号：" + roomInfo.getId());
        tvReplayPlayViewer.setText("观众：" + replay.getViewer().getName());
        // For example, live id L1 and record id R9 show 回放：L1 / R9.
        tvReplayPlayRecord.setText("回放：" + replay.getLiveId() + " / " + replay.getRecordId());
    }

    @Override
    public void initToolBar() {
        initToolBar(toolbar, true, "直播回放");
    }

    @Override
    public void loadData() {

    }

    @Override
    public void finishTask() {

    }
}
