/*
 * Connects LiveCommentFragment's comment RecyclerView field to its view in the inflated layout,
 * looked up by id, and clears the field on unbind.
 */
package com.prinolio.wzy.Course.Framgent.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolio.wzy.R;

public class LiveCommentFragment_ViewBinding implements Unbinder {
  private LiveCommentFragment target;

  @UiThread
  public LiveCommentFragment_ViewBinding(LiveCommentFragment target, View source) {
    this.target = target;

    // The required lookup fails with an exception naming the field if the layout has no view with
    // this id.
    target.fragmentLiveCommentRv = Utils.findRequiredViewAsType(source, R.id.fragment_live_comment_rv, "field 'fragmentLiveCommentRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveCommentFragment target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentLiveCommentRv = null;
  }
}
