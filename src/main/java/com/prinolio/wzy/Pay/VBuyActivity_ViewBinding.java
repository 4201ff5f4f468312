/*
 * Connects VBuyActivity's annotated fields to the views found under a root view, and routes clicks
 * back to the activity. The constructor fills each field and attaches debounced click listeners to
 * the buy button, the fee-protocol text and the root view itself. It keeps its own references to
 * those three views so that unbind can detach them later. unbind reverses the work: it nulls every
 * field and removes every listener, and it may run only once per binding.
 */
package com.prinolio.wzy.Pay;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolio.wzy.R;

public class VBuyActivity_ViewBinding implements Unbinder {
  private VBuyActivity target;

  private View btnBuyView;

  private View tvFeeProtocolView;

  private View viewSource;

  @UiThread
  public VBuyActivity_ViewBinding(VBuyActivity target) {
    // With no root given, the window's decor view is used, so every id is looked up across the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VBuyActivity_ViewBinding(final VBuyActivity target, View source) {
    this.target = target;

    // Reused for each view that gets a click listener, since that view must be kept past the
    // findRequiredView call.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvClassTitle = Utils.findRequiredViewAsType(source, R.id.tv_class_title, "field 'tvClassTitle'", TextView.class);
    target.rbZhifubao = Utils.findRequiredViewAsType(source, R.id.rb_zhifubao, "field 'rbZhifubao'", RadioButton.class);
    target.rbWeichat = Utils.findRequiredViewAsType(source, R.id.rb_weichat, "field 'rbWeichat'", RadioButton.class);
    target.rgSex = Utils.findRequiredViewAsType(source, R.id.rgSex, "field 'rgSex'", RadioGroup.class);
    target.tvDiscounts = Utils.findRequiredViewAsType(source, R.id.tv_discounts, "field 'tvDiscounts'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The view is first fetched untyped, then cast. The untyped reference is what receives the
    // listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'onViewClicked'");
    target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
    btnBuyView = view;
    // DebouncingOnClickListener filters out rapid repeat taps before calling doClick, so the
    // activity does not see a double tap as two clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.cbFeeProtocol = Utils.findRequiredViewAsType(source, R.id.cb_fee_protocol, "field 'cbFeeProtocol'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_fee_protocol, "field 'tvFeeProtocol' and method 'onViewClicked'");
    target.tvFeeProtocol = Utils.castView(view, R.id.tv_fee_protocol, "field 'tvFeeProtocol'", TextView.class);
    tvFeeProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The root view also gets a click listener. It calls the no-argument onViewClicked overload,
    // unlike the two child views, which pass the clicked view along.
    view = source;
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VBuyActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of touching fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvClassTitle = null;
    target.rbZhifubao = null;
    target.rbWeichat = null;
    target.rgSex = null;
    target.tvDiscounts = null;
    target.tvPrice = null;
    target.btnBuy = null;
    target.ll = null;
    target.cbFeeProtocol = null;
    target.tvFeeProtocol = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which capture
    // target.
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    tvFeeProtocolView.setOnClickListener(null);
    tvFeeProtocolView = null;
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
