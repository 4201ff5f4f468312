/*
 * Sets VenuesHomePageFragment's tab and viewPager fields from its view when RxLazyFragment binds
 * it, and nulls them on unbind. The fragment's code can use them only between onViewCreated and
 * onDestroyView.
 */
package com.prinolio.wzy.Venues.Framgent;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolio.wzy.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds VenuesHomePageFragment's tab strip and the pager it is set up with.
 */
public class VenuesHomePageFragment_ViewBinding implements Unbinder {
  private VenuesHomePageFragment target;

  @UiThread
  public VenuesHomePageFragment_ViewBinding(VenuesHomePageFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view is not a TabLayout.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VenuesHomePageFragment target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab = null;
    target.viewPager = null;
  }
}
