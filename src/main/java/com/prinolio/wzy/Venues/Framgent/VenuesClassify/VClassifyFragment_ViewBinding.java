/*
 * Connects the classify fragment's three layout views to its fields, and clears those fields
 * again. The constructor finds each view by id under the given root and casts it to the field's
 * type. unbind nulls the fields and the stored target, so calling unbind a second time throws
 * IllegalStateException.
 */
package com.prinolio.wzy.Venues.Framgent.VenuesClassify;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolio.wzy.R;
import com.prinolio.wzy.widget.CustomEmptyView;

public class VClassifyFragment_ViewBinding implements Unbinder {
  private VClassifyFragment target;

  @UiThread
  public VClassifyFragment_ViewBinding(VClassifyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the id is absent or the view
    // has another type.
    target.rgFclassify2Rg = Utils.findRequiredViewAsType(source, R.id.rg_fclassify2_rg, "field 'rgFclassify2Rg'", RadioGroup.class);
    target.rvClassify2Right = Utils.findRequiredViewAsType(source, R.id.rv_classify2_right, "field 'rvClassify2Right'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", CustomEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VClassifyFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgFclassify2Rg = null;
    target.rvClassify2Right = null;
    target.emptyLayout = null;
  }
}
