/*
 * Only the (target, source) constructor exists, because a fragment has no window to search; the
 * caller supplies the root view in which the tab strip and pager are found.
 */
package com.prinolio.wzy.Course.Framgent.Classify;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolio.wzy.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the tabs and the pager of ClassHomePageFragment.
 */
public class ClassHomePageFragment_ViewBinding implements Unbinder {
  private ClassHomePageFragment target;

  @UiThread
  public ClassHomePageFragment_ViewBinding(ClassHomePageFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is absent or the view is not of the given class.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassHomePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns a second unbind() into the exception above.
    this.target = null;

    target.tab = null;
    target.viewPager = null;
  }
}
