/*
 * Copies the three views that SearchActivity marks with @BindView into its fields, and clears them
 * on unbind. ButterKnife.bind in RxBaseActivity creates this class after setContentView, and
 * onDestroy calls unbind. Each lookup throws if the id is missing or the view has another type,
 * and the message names the field.
 */
package com.prinolio.wzy.Course.Framgent.Search;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prinolio.wzy.R;
import com.prinolio.wzy.widget.CustomEmptyView;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Searches the window's decor view, so it only works once the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", CustomEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Unbinding a second time throws instead of passing silently, because target is cleared to
    // mark the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recycle = null;
    target.emptyLayout = null;
  }
}
