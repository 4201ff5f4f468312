/*
 * Assigns VMyOrderFragment's three layout views into its fields when given the fragment's root
 * view, and clears them again in unbind. There are no click bindings here, so unbind only nulls
 * fields. Calling unbind twice throws IllegalStateException.
 */
package com.prinolio.wzy.Course.Framgent.MyInfo.MyOrder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolio.wzy.R;
import com.prinolio.wzy.widget.CustomEmptyView;

public class VMyOrderFragment_ViewBinding implements Unbinder {
  private VMyOrderFragment target;

  @UiThread
  public VMyOrderFragment_ViewBinding(VMyOrderFragment target, View source) {
    this.target = target;

    // Throws at bind time if an id is missing from the layout or has the wrong view type.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", CustomEmptyView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VMyOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.emptyLayout = null;
    target.swipeRefreshLayout = null;
  }
}
