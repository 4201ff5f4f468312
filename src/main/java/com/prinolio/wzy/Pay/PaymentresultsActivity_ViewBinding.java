/*
 * Binds PaymentresultsActivity's finish button, toolbar and result text from a root view, which
 * defaults to the window's decor view. A debouncing listener routes clicks on the button to
 * onViewClicked. unbind clears these fields and the listener, and it may run only once per
 * binding.
 */
package com.prinolio.wzy.Pay;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolio.wzy.R;

public class PaymentresultsActivity_ViewBinding implements Unbinder {
  private PaymentresultsActivity target;

  private View btFinishView;

  @UiThread
  public PaymentresultsActivity_ViewBinding(PaymentresultsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentresultsActivity_ViewBinding(final PaymentresultsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_finish, "field 'btFinish' and method 'onViewClicked'");
    target.btFinish = Utils.castView(view, R.id.bt_finish, "field 'btFinish'", Button.class);
    // The button view is kept here so that unbind can still detach its listener after the target's
    // field has been cleared.
    btFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvSuccess = Utils.findRequiredViewAsType(source, R.id.tv_success, "field 'tvSuccess'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentresultsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets makes any second unbind call fail the check above.
    this.target = null;

    target.btFinish = null;
    target.toolbar = null;
    target.tvSuccess = null;

    btFinishView.setOnClickListener(null);
    btFinishView = null;
  }
}
