/*
 * Connects the OrderDetailedActivity layout to the activity's view fields and routes three
 * clickable views to its onViewClicked. The constructor looks up each view by id and assigns it
 * into the target's package-visible field. It keeps references to the clickable views so that
 * unbind can later detach their listeners. unbind is the reverse step: it clears every field and
 * listener, and it may run only once.
 */
package com.prinolio.wzy.Course.Framgent.MyInfo.MyOrder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolio.wzy.R;

public class OrderDetailedActivity_ViewBinding implements Unbinder {
  private OrderDetailedActivity target;

  /**
   * Retained only so unbind can remove the listener set on this view.
   */
  private View llInfoClickView;

  private View btnEvaluationClickView;

  private View btnBuyClickView;

  @UiThread
  public OrderDetailedActivity_ViewBinding(OrderDetailedActivity target) {
    // With no explicit root, lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailedActivity_ViewBinding(final OrderDetailedActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookup throws if the id is missing from the layout or the view has the
    // wrong type. A layout change that drops an id therefore fails here, at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivItemMyclassImage = Utils.findRequiredViewAsType(source, R.id.iv_item_myclass_image, "field 'ivItemMyclassImage'", ImageView.class);
    target.tvItemMyclassTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_myclass_title, "field 'tvItemMyclassTitle'", TextView.class);
    target.tvItemMyclassNum = Utils.findRequiredViewAsType(source, R.id.tv_item_myclass_num, "field 'tvItemMyclassNum'", TextView.class);
    target.tvItemMyclassSource = Utils.findRequiredViewAsType(source, R.id.tv_item_myclass_source, "field 'tvItemMyclassSource'", TextView.class);
    target.tvItemMyclassPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_myclass_price, "field 'tvItemMyclassPrice'", TextView.class);
    // Looked up without a type first, because the same view is both cast into the field and given
    // a click listener.
    view = Utils.findRequiredView(source, R.id.ll_info, "field 'llInfo' and method 'onViewClicked'");
    target.llInfo = Utils.castView(view, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    llInfoClickView = view;
    // A debouncing listener keeps rapid repeated taps from each reaching onViewClicked. All three
    // clickable views share that single handler, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPreferential = Utils.findRequiredViewAsType(source, R.id.tv_preferential, "field 'tvPreferential'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
    target.tvOrderNO = Utils.findRequiredViewAsType(source, R.id.tv_orderNO, "field 'tvOrderNO'", TextView.class);
    target.tvPaytime = Utils.findRequiredViewAsType(source, R.id.tv_paytime, "field 'tvPaytime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_setting_evaluation, "field 'btnSettingEvaluation' and method 'onViewClicked'");
    target.btnSettingEvaluation = Utils.castView(view, R.id.btn_setting_evaluation, "field 'btnSettingEvaluation'", Button.class);
    btnEvaluationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting_buy, "field 'btnSettingBuy' and method 'onViewClicked'");
    target.btnSettingBuy = Utils.castView(view, R.id.btn_setting_buy, "field 'btnSettingBuy'", Button.class);
    btnBuyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailedActivity target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivItemMyclassImage = null;
    target.tvItemMyclassTitle = null;
    target.tvItemMyclassNum = null;
    target.tvItemMyclassSource = null;
    target.tvItemMyclassPrice = null;
    target.llInfo = null;
    target.tvPreferential = null;
    target.tvPayment = null;
    target.tvOrderNO = null;
    target.tvPaytime = null;
    target.btnSettingEvaluation = null;
    target.btnSettingBuy = null;
    target.tvState = null;

    // Detaching listeners drops the anonymous classes' references to the old target.
    llInfoClickView.setOnClickListener(null);
    llInfoClickView = null;
    btnEvaluationClickView.setOnClickListener(null);
    btnEvaluationClickView = null;
    btnBuyClickView.setOnClickListener(null);
    btnBuyClickView = null;
  }
}
