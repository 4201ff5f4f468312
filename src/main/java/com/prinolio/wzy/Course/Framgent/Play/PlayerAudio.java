package com.prinolio.wzy.Course.Framgent.Play;

import cn.jzvd.JZVideoPlayer;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.prinolio.wzy.Course.Entity.twoCCEntity;

import java.util.List;

/**
 * Plays the lesson picked in the play screen's chapter list (ChapterListFragment, whose rows it
 * shares) in that screen's player.
 */
public class PlayerAudio {
    public static final PlayerAudio INSTANCE = new PlayerAudio();

    /** The chapter list's rows: chapters and the lessons of the expanded ones. */
    public List<MultiItemEntity> courseCatatlogueEntities;
    public String currentPlayUrl;
    /** The row of the lesson playing. */
    public int currentIndex = -1;

    /** Plays currentPlayUrl under the title of the lesson at the given row. */
    public void playVideo(int position) {
        PlayActivity activity = PlayActivity.INTENCE;
        if (activity == null || currentPlayUrl == null) return;
        String title = "";
        if (courseCatatlogueEntities != null && position >= 0 && position < courseCatatlogueEntities.size()
                && courseCatatlogueEntities.get(position) instanceof twoCCEntity) {
            title = ((twoCCEntity) courseCatatlogueEntities.get(position)).getCatalogueName();
        }
        activity.jzVideoPlayerStandard.setUp(currentPlayUrl, JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN, title);
        activity.jzVideoPlayerStandard.startVideo();
    }
}
