/*
 * Connects ClassifyFragment's three annotated view fields to views in the inflated layout and
 * later clears them. The constructor looks up each view by id and type, and unbind sets the fields
 * to null so the fragment stops holding the views.
 */
package com.prinolio.wzy.Course.Framgent.Classify;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolio.wzy.R;
import com.prinolio.wzy.view.DropDownMenu;
import com.prinolio.wzy.widget.CustomEmptyView;

public class ClassifyFragment_ViewBinding implements Unbinder {
  private ClassifyFragment target;

  @UiThread
  public ClassifyFragment_ViewBinding(ClassifyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or a view has another type, so the layout
    // must contain all three views.
    target.rvClassify2Right = Utils.findRequiredViewAsType(source, R.id.rv_classify2_right, "field 'rvClassify2Right'", RecyclerView.class);
    target.mCustomEmptyView = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'mCustomEmptyView'", CustomEmptyView.class);
    target.mDropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'mDropDownMenu'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyFragment target = this.target;
    // A second call to unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvClassify2Right = null;
    target.mCustomEmptyView = null;
    target.mDropDownMenu = null;
  }
}
