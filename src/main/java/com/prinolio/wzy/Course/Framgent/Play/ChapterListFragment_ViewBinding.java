/*
 * Looks up the chapter list, its pull-to-refresh layout and its empty view in a
 * ChapterListFragment root and stores them in the fragment. unbind() nulls those three fields once
 * and throws on a second call.
 */
package com.prinolio.wzy.Course.Framgent.Play;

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
 * Binds the chapter list, its refresh layout and the empty view of ChapterListFragment.
 */
public class ChapterListFragment_ViewBinding implements Unbinder {
  private ChapterListFragment target;

  /**
   * source must be the fragment's inflated view; a missing id or wrong type throws here.
   */
  @UiThread
  public ChapterListFragment_ViewBinding(ChapterListFragment target, View source) {
    this.target = target;

    // The RecyclerView, refresh layout and empty view are found independently, so their order does
    // not matter.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", CustomEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChapterListFragment target = this.target;
    // A null target marks the bindings as already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.swipeRefreshLayout = null;
    target.emptyLayout = null;
  }
}
