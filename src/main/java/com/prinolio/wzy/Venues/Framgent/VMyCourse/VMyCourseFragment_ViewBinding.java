/*
 * Sets the recycle, swipeRefreshLayout and emptyLayout fields of VMyCourseFragment when
 * RxLazyFragment calls ButterKnife.bind in onViewCreated, and sets them back to null when
 * onDestroyView calls unbind. Between those two calls the fields hold the current view's widgets.
 * After unbind they are null.
 */
package com.prinolio.wzy.Venues.Framgent.VMyCourse;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolio.wzy.R;
import com.prinolio.wzy.widget.CustomEmptyView;

/**
 * Binds VMyCourseFragment's list, refresh layout and empty view. A missing id or a view of another
 * type throws with the field name in the message.
 */
public class VMyCourseFragment_ViewBinding implements Unbinder {
  private VMyCourseFragment target;

  @UiThread
  public VMyCourseFragment_ViewBinding(VMyCourseFragment target, View source) {
    // Saved so unbind clears the fields of the same fragment that was bound.
    this.target = target;

    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", CustomEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VMyCourseFragment target = this.target;
    // target being null means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.swipeRefreshLayout = null;
    target.emptyLayout = null;
  }
}
