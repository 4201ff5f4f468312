/*
 * Connects LiveDetailsFragment's RecyclerView field to its view in the layout, looked up by id,
 * and sets it back to null on unbind.
 */
package com.prinolio.wzy.Course.Framgent.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolio.wzy.R;

public class LiveDetailsFragment_ViewBinding implements Unbinder {
  private LiveDetailsFragment target;

  @UiThread
  public LiveDetailsFragment_ViewBinding(LiveDetailsFragment target, View source) {
    this.target = target;

    // Throws with the quoted field description if the layout has no matching view.
    target.liveDetailsRv = Utils.findRequiredViewAsType(source, R.id.live_details_rv, "field 'liveDetailsRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDetailsFragment target = this.target;
    // Unbinding twice is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveDetailsRv = null;
  }
}
