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
 * Butter Knife binder for LivePlayActivity: the constructor looks up the toolbar and the two room
 * text views and stores them in the activity. It throws with the field's name if any view is
 * missing or has another class. unbind() clears the fields and refuses a second call.
 */
public class LivePlayActivity_ViewBinding implements Unbinder {
  private LivePlayActivity target;

  @UiThread
  public LivePlayActivity_ViewBinding(LivePlayActivity target) {
    // The decor-view form searches the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivePlayActivity_ViewBinding(LivePlayActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvLivePlayRoom = Utils.findRequiredViewAsType(source, R.id.tv_live_play_room, "field 'tvLivePlayRoom'", TextView.class);
    target.tvLivePlayViewer = Utils.findRequiredViewAsType(source, R.id.tv_live_play_viewer, "field 'tvLivePlayViewer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LivePlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind() hit the check above.
    this.target = null;

    target.toolbar = null;
    target.tvLivePlayRoom = null;
    target.tvLivePlayViewer = null;
  }
}
