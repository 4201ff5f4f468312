/*
 * Connects MainAllFragment's annotated fields and its click handler to views in its layout. The
 * constructor finds each required view by id under the source view and casts it to the field's
 * type. It gives the search and map icons debounced listeners that forward to onViewClicked. It
 * keeps those two views so unbind can null every field and detach both listeners.
 */
package com.prinolio.wzy.Course.Framgent.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolio.wzy.R;
import com.prinolio.wzy.freedom.BaseRecyclerView;
import com.prinolio.wzy.widget.CustomEmptyView;
import com.ryane.banner_lib.AdPlayBanner;

public class MainAllFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings were already released.
   */
  private MainAllFragment target;

  /**
   * The search icon, kept so unbind can remove its listener.
   */
  private View view7f0901d3;

  /**
   * The map icon, kept for the same reason.
   */
  private View view7f0901bd;

  @UiThread
  public MainAllFragment_ViewBinding(final MainAllFragment target, View source) {
    this.target = target;

    View view;
    target.adPlayBanner = Utils.findRequiredViewAsType(source, R.id.apb_banner, "field 'adPlayBanner'", AdPlayBanner.class);
    target.mCustomEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mCustomEmptyView'", CustomEmptyView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The view is found and cast in two steps because the raw view also receives the click
    // listener; a missing id fails here with the quoted description.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view7f0901d3 = view;
    // The debouncing wrapper ignores clicks that arrive in quick succession and forwards the
    // clicked view to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map, "field 'ivMap' and method 'onViewClicked'");
    target.ivMap = Utils.castView(view, R.id.iv_map, "field 'ivMap'", ImageView.class);
    view7f0901bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainLl = Utils.findRequiredViewAsType(source, R.id.main_ll, "field 'mainLl'", LinearLayout.class);
    target.recycleInformation = Utils.findRequiredViewAsType(source, R.id.recycle_information, "field 'recycleInformation'", BaseRecyclerView.class);
    target.mainallLlInformation = Utils.findRequiredViewAsType(source, R.id.mainall_ll_information, "field 'mainallLlInformation'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainAllFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adPlayBanner = null;
    target.mCustomEmptyView = null;
    target.mSwipeRefreshLayout = null;
    target.toolbar = null;
    target.etSearch = null;
    target.ivSearch = null;
    target.ivMap = null;
    target.mainLl = null;
    target.recycleInformation = null;
    target.mainallLlInformation = null;

    // Detaching the listeners drops their references to the fragment.
    view7f0901d3.setOnClickListener(null);
    view7f0901d3 = null;
    view7f0901bd.setOnClickListener(null);
    view7f0901bd = null;
  }
}
