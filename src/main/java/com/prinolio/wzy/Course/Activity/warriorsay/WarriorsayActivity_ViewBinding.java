/*
 * Binds WarriorsayActivity's toolbar, tab strip and pager fields by id, either from a supplied
 * root view or from the activity's whole window, and clears them on unbind.
 */
package com.prinolio.wzy.Course.Activity.warriorsay;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolio.wzy.R;
import com.google.android.material.tabs.TabLayout;

public class WarriorsayActivity_ViewBinding implements Unbinder {
  private WarriorsayActivity target;

  @UiThread
  public WarriorsayActivity_ViewBinding(WarriorsayActivity target) {
    // Searching from the window's decor view covers every view the activity has inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarriorsayActivity_ViewBinding(WarriorsayActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarriorsayActivity target = this.target;
    // Calling unbind twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tab = null;
    target.viewpager = null;
  }
}
