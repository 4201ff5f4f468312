/*
 * Opens a screen that plays one video from a fixed address in the PlayerVideoStandard view, using
 * the player's full-screen window mode. It has no toolbar, data load or teardown work.
 */
package com.prinolio.wzy.Course.Activity.match;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;

import com.prinolio.wzy.Course.Framgent.Play.PlayerVideoStandard;
import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxBaseActivity;

public class VoteVideoActivity extends RxBaseActivity {
    @BindView(R.id.video_play)

    PlayerVideoStandard videoPlay;

    public static void runActivity(Activity activity) {
        activity.startActivity(new Intent(activity, VoteVideoActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vote_video;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Runs after binding, so videoPlay is already set; the same address is used no matter
        // which entry opened this screen.
        videoPlay.setUp("http://203.0.113.10:10010//upload/course/videos/5301/1057/90DF454D4A064145D96626339AE23D2E.mp4", JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN, "");
    }

    @Override
    public void initToolBar() {
    }

    @Override
    public void loadData() {

    }

    @Override
    public void finishTask() {

    }

}
