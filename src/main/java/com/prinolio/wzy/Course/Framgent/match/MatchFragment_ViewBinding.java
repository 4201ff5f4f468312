/*
 * Connects MatchFragment's fields to views in its layout by id and sends clicks on the search
 * icon, map icon and both match buttons to onViewClicked. The constructor looks up every view and
 * attaches a debouncing click listener to each of those four clickable views, keeping them in
 * private fields. unbind nulls all nine bound fields on the fragment and then removes those four
 * listeners, so the views no longer refer back to the fragment after the bindings are cleared.
 */
package com.prinolio.wzy.Course.Framgent.match;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolio.wzy.R;
import com.google.android.material.appbar.AppBarLayout;
import com.ryane.banner_lib.AdPlayBanner;

public class MatchFragment_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind; that null is how a second unbind call is detected.
   */
  private MatchFragment target;

  /**
   * The four View fields hold the clickable views so unbind can later remove their listeners.
   */
  private View ivSearchView;

  private View ivMapView;

  private View matchBtGroupView;

  private View matchBtPersonalView;

  @UiThread
  public MatchFragment_ViewBinding(final MatchFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up, cast to the field's type, stored and given
    // a listener.
    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // A required lookup throws, naming this field and method, if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    // ButterKnife's debouncing listener ignores a click that arrives right after another one, so a
    // double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_map, "field 'ivMap' and method 'onViewClicked'");
    target.ivMap = Utils.castView(view, R.id.iv_map, "field 'ivMap'", ImageView.class);
    ivMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar, app bar and banner get fields only, with no click handling.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.apbBanner = Utils.findRequiredViewAsType(source, R.id.apb_banner, "field 'apbBanner'", AdPlayBanner.class);
    view = Utils.findRequiredView(source, R.id.match_bt_group, "field 'matchBtGroup' and method 'onViewClicked'");
    target.matchBtGroup = Utils.castView(view, R.id.match_bt_group, "field 'matchBtGroup'", Button.class);
    matchBtGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.match_bt_personal, "field 'matchBtPersonal' and method 'onViewClicked'");
    target.matchBtPersonal = Utils.castView(view, R.id.match_bt_personal, "field 'matchBtPersonal'", Button.class);
    matchBtPersonalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last; the fragment sets its layout manager and adapter after binding.
    target.matchRecy = Utils.findRequiredViewAsType(source, R.id.match_recy, "field 'matchRecy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchFragment target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field bound in the constructor, nine in all.
    target.etSearch = null;
    target.ivSearch = null;
    target.ivMap = null;
    target.toolbar = null;
    target.appbar = null;
    target.apbBanner = null;
    target.matchBtGroup = null;
    target.matchBtPersonal = null;
    target.matchRecy = null;

    // Detaches each listener before dropping the view reference, so a later click on one of these
    // views no longer calls back into the fragment.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    ivMapView.setOnClickListener(null);
    ivMapView = null;
    matchBtGroupView.setOnClickListener(null);
    matchBtGroupView = null;
    matchBtPersonalView.setOnClickListener(null);
    matchBtPersonalView = null;
  }
}
