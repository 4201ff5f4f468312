package com.prinolio.wzy.Course.Framgent.Play;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.View;

import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayerStandard;

/**
 * The app's video player. It is set up in place with the full-screen screen mode (setUp(url, 2,
 * title)); its full-screen button turns the host activity with the sensor, and back() turns it back
 * to portrait. A listener hears when the video plays, pauses and ends.
 */
public class PlayerVideoStandard extends JZVideoPlayerStandard {

    public interface videoplayLinster {
        void play();

        void pause();

        void end();
    }

    private videoplayLinster linster;
    private Activity activity;

    public PlayerVideoStandard(Context context) {
        super(context);
    }

    public PlayerVideoStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoplayLinster(videoplayLinster linster) {
        this.linster = linster;
    }

    public void setActicity(Activity activity) {
        this.activity = activity;
    }

    /** Leaves the turned (sensor) mode: the host goes back to portrait. */
    public void back() {
        host().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == cn.jzvd.R.id.fullscreen) {
            if (host().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR) {
                back();
            } else {
                host().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
            }
            return;
        }
        super.onClick(v);
    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        if (linster != null) linster.play();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        if (linster != null) linster.pause();
    }

    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (linster != null) linster.end();
    }

    private Activity host() {
        return activity != null ? activity : JZUtils.scanForActivity(getContext());
    }
}
