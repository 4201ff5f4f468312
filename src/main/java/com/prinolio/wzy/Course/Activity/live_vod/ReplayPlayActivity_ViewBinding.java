package com.prinolio.wzy.Course.Activity.live_vod;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolio.wzy.R;

/**
 * Butter Knife binder for ReplayPlayActivity: it looks up the toolbar and the room, viewer and
 * record text views, writing each into the activity field of the same name. A missing id or a
 * wrong view class throws, with the quoted field name in the message.
 */
public class ReplayPlayActivity_ViewBinding implements Unbinder {
  private ReplayPlayActivity target;

  @UiThread
  public ReplayPlayActivity_ViewBinding(ReplayPlayActivity target) {
    // Binds against the whole window, so it must run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplayPlayActivity_ViewBinding(ReplayPlayActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvReplayPlayRoom = Utils.findRequiredViewAsType(source, R.id.tv_replay_play_room, "field 'tvReplayPlayRoom'", TextView.class);
    target.tvReplayPlayViewer = Utils.findRequiredViewAsType(source, R.id.tv_replay_play_viewer, "field 'tvReplayPlayViewer'", TextView.class);
    target.tvReplayPlayRecord = Utils.findRequiredViewAsType(source, R.id.tv_replay_play_record, "field 'tvReplayPlayRecord'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplayPlayActivity target = this.target;
    // unbind() works once: it nulls target and then all four fields, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvReplayPlayRoom = null;
    target.tvReplayPlayViewer = null;
    target.tvReplayPlayRecord = null;
  }
}
