/*
 * Connects MainFragment's four annotated view fields (the banner, list, empty view and refresh
 * layout) to views in the inflated layout, and releases them on unbind. The lookups happen once,
 * in the constructor. unbind sets the same four fields to null and drops its reference to the
 * fragment.
 */
package com.prinolio.wzy.Course.Framgent.Classify;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolio.wzy.R;
import com.prinolio.wzy.widget.CustomEmptyView;
import com.ryane.banner_lib.AdPlayBanner;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so the layout passed
    // in must contain all four views.
    target.adPlayBanner = Utils.findRequiredViewAsType(source, R.id.apb_banner, "field 'adPlayBanner'", AdPlayBanner.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecyclerView'", RecyclerView.class);
    target.mCustomEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mCustomEmptyView'", CustomEmptyView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // Calling unbind a second time throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adPlayBanner = null;
    target.mRecyclerView = null;
    target.mCustomEmptyView = null;
    target.mSwipeRefreshLayout = null;
  }
}
