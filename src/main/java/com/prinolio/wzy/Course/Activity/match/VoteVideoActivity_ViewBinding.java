/*
 * Binds VoteVideoActivity's one player field to R.id.video_play, throwing if the layout lacks that
 * id, and unbind nulls the field again.
 */
package com.prinolio.wzy.Course.Activity.match;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolio.wzy.Course.Framgent.Play.PlayerVideoStandard;
import com.prinolio.wzy.R;

public class VoteVideoActivity_ViewBinding implements Unbinder {
  private VoteVideoActivity target;

  @UiThread
  public VoteVideoActivity_ViewBinding(VoteVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VoteVideoActivity_ViewBinding(VoteVideoActivity target, View source) {
    this.target = target;

    target.videoPlay = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'videoPlay'", PlayerVideoStandard.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteVideoActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlay = null;
  }
}
