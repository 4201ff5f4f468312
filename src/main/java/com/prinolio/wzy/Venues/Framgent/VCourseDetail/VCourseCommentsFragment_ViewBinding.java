/*
 * Sets the recycle, emptyLayout and swipeRefreshLayout fields of VCourseCommentsFragment from its
 * view, and nulls them again on unbind. RxLazyFragment binds in onViewCreated and unbinds in
 * onDestroyView, so the fragment can use these fields only while its view exists.
 */
package com.prinolio.wzy.Venues.Framgent.VCourseDetail;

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
 * Binds VCourseCommentsFragment's comment list, empty view and refresh layout.
 */
public class VCourseCommentsFragment_ViewBinding implements Unbinder {
  private VCourseCommentsFragment target;

  @UiThread
  public VCourseCommentsFragment_ViewBinding(VCourseCommentsFragment target, View source) {
    this.target = target;

    // Each required lookup fails at once, with the field name in the message, when the layout
    // lacks the id or the view has the wrong type.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", CustomEmptyView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VCourseCommentsFragment target = this.target;
    // A repeat unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.emptyLayout = null;
    target.swipeRefreshLayout = null;
  }
}
