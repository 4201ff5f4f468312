/*
 * Binds the fragment's twelve annotated view fields to views found by id in an inflated layout,
 * and later releases them. The constructor looks up each id in source, and findRequiredViewAsType
 * fails if a view is missing or has the wrong type. unbind must be called at most once: it drops
 * the stored target and nulls every field, so the fragment no longer holds references to its old
 * views.
 */
package com.prinolio.wzy.Venues.Framgent.VMain;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolio.wzy.R;
import com.prinolio.wzy.widget.CustomEmptyView;
import com.ryane.banner_lib.AdPlayBanner;

public class VenuesMainFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private VenuesMainFragment target;

  @UiThread
  public VenuesMainFragment_ViewBinding(VenuesMainFragment target, View source) {
    this.target = target;

    // Every later use of these fields in the fragment relies on this assignment having run before
    // the view is used.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", CustomEmptyView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.apbBanner = Utils.findRequiredViewAsType(source, R.id.apb_banner, "field 'apbBanner'", AdPlayBanner.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
    target.header1 = Utils.findRequiredViewAsType(source, R.id.header1, "field 'header1'", TextView.class);
    target.recycle1 = Utils.findRequiredViewAsType(source, R.id.recycle1, "field 'recycle1'", RecyclerView.class);
    target.header2 = Utils.findRequiredViewAsType(source, R.id.header2, "field 'header2'", TextView.class);
    target.recycle2 = Utils.findRequiredViewAsType(source, R.id.recycle2, "field 'recycle2'", RecyclerView.class);
    target.venuesLl1 = Utils.findRequiredViewAsType(source, R.id.venues_ll1, "field 'venuesLl1'", LinearLayout.class);
    target.venuesLl2 = Utils.findRequiredViewAsType(source, R.id.venues_ll2, "field 'venuesLl2'", LinearLayout.class);
    target.venuesLl3 = Utils.findRequiredViewAsType(source, R.id.venues_ll3, "field 'venuesLl3'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VenuesMainFragment target = this.target;
    // A second unbind throws instead of quietly nulling fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.emptyLayout = null;
    target.swipeRefreshLayout = null;
    target.apbBanner = null;
    target.header = null;
    target.header1 = null;
    target.recycle1 = null;
    target.header2 = null;
    target.recycle2 = null;
    target.venuesLl1 = null;
    target.venuesLl2 = null;
    target.venuesLl3 = null;
  }
}
