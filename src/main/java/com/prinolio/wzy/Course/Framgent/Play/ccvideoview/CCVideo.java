package com.prinolio.wzy.Course.Framgent.Play.ccvideoview;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The course detail's player for lessons kept on the CC video platform. A plain stand-in for the CC
 * player (nothing is streamed): it keeps the video id, account and title it was given, shows the
 * title, reports playing to its listener and turns the host between portrait and landscape.
 */
public class CCVideo extends FrameLayout {

    public interface FullLinster {
        void Portrait();

        void LandScape();
    }

    public interface VideoPalyLinster {
        void isPlay(boolean isPlay);
    }

    public boolean isPlayVideo;
    public boolean isFullScreen;
    public String ccVid;
    public String ccAccountId;
    private final TextView title;
    private Activity activity;
    private FullLinster fullLinster;
    private VideoPalyLinster videoPalyLinster;

    public CCVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(0xffffffff);
        setBackgroundColor(0xff000000);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> {
            if (isFullScreen) {
                setPortrait();
            } else if (activity != null) {
                isFullScreen = true;
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                if (fullLinster != null) fullLinster.LandScape();
            }
        });
    }

    /** Plays the CC video of the account under the given title. */
    public void initView(Activity activity, String ccVid, String ccAccountId, String title) {
        this.activity = activity;
        this.ccVid = ccVid;
        this.ccAccountId = ccAccountId;
        this.title.setText(title);
        isPlayVideo = true;
        if (videoPalyLinster != null) videoPalyLinster.isPlay(true);
    }

    public void setFullLinster(FullLinster fullLinster) {
        this.fullLinster = fullLinster;
    }

    public void setVideoPalyLinster(VideoPalyLinster videoPalyLinster) {
        this.videoPalyLinster = videoPalyLinster;
    }

    public void setPortrait() {
        isFullScreen = false;
        if (activity != null) activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (fullLinster != null) fullLinster.Portrait();
    }

    public void onResume() {
        if (videoPalyLinster != null) videoPalyLinster.isPlay(true);
    }

    public void onStop() {
        if (videoPalyLinster != null) videoPalyLinster.isPlay(false);
    }

    public void onDestroy() {
        isPlayVideo = false;
        activity = null;
    }
}
