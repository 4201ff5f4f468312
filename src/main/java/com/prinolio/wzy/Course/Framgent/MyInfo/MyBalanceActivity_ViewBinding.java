/*
 * Finds MyBalanceActivity's views under a given root view, stores them in its annotated fields,
 * and routes clicks on bt_cz to onViewClicked. unbind undoes every assignment so the activity no
 * longer holds the views; call it at most once per binding.
 */
package com.prinolio.wzy.Course.Framgent.MyInfo;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolio.wzy.R;

public class MyBalanceActivity_ViewBinding implements Unbinder {
  private MyBalanceActivity target;

  private View btCzView;

  @UiThread
  public MyBalanceActivity_ViewBinding(MyBalanceActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBalanceActivity_ViewBinding(final MyBalanceActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Each lookup throws if the id is missing from the layout; the description string names the
    // field in that error.
    view = Utils.findRequiredView(source, R.id.bt_cz, "field 'btCz' and method 'onViewClicked'");
    target.btCz = Utils.castView(view, R.id.bt_cz, "field 'btCz'", Button.class);
    btCzView = view;
    // The debouncing listener ignores rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBalanceActivity target = this.target;
    // A second unbind fails fast, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btCz = null;
    target.money = null;
    target.recyclerView = null;

    // btCzView is kept only so that its click listener can be removed here.
    btCzView.setOnClickListener(null);
    btCzView = null;
  }
}
