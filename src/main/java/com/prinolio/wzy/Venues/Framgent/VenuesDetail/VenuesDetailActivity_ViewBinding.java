/*
 * Connects the venue detail activity's toolbar, list, empty view and refresh layout to its fields
 * by id, and clears them again. The one-argument constructor searches the activity's window decor
 * view. unbind nulls the four fields and the stored target, so calling it twice throws
 * IllegalStateException.
 */
package com.prinolio.wzy.Venues.Framgent.VenuesDetail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolio.wzy.R;
import com.prinolio.wzy.widget.CustomEmptyView;

public class VenuesDetailActivity_ViewBinding implements Unbinder {
  private VenuesDetailActivity target;

  @UiThread
  public VenuesDetailActivity_ViewBinding(VenuesDetailActivity target) {
    // The decor view is the root of the whole window, so every view in the activity's layout can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VenuesDetailActivity_ViewBinding(VenuesDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if that id is missing or the view has
    // another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", CustomEmptyView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VenuesDetailActivity target = this.target;
    // A null target means the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recycle = null;
    target.emptyLayout = null;
    target.swipeRefreshLayout = null;
  }
}
