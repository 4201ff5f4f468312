/*
 * Connects InformationDetailsActivity's five view fields to views by id and sends clicks on the
 * send button to its onViewClicked. The send button view is kept in view7f0901e4 so unbind can
 * remove its click listener. Unbind may run only once and throws if called again.
 */
package com.prinolio.wzy.Course.Activity.information;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolio.wzy.R;

public class InformationDetailsActivity_ViewBinding implements Unbinder {
  private InformationDetailsActivity target;

  private View view7f0901e4;

  @UiThread
  public InformationDetailsActivity_ViewBinding(InformationDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InformationDetailsActivity_ViewBinding(final InformationDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.informationRv = Utils.findRequiredViewAsType(source, R.id.information_rv, "field 'informationRv'", RecyclerView.class);
    // The button is found as a plain View first, so the same reference serves both the field,
    // after a cast to ImageView, and the click listener.
    view = Utils.findRequiredView(source, R.id.layout_bottom_bt_sendmessage, "field 'layoutBottomBtSendmessage' and method 'onViewClicked'");
    target.layoutBottomBtSendmessage = Utils.castView(view, R.id.layout_bottom_bt_sendmessage, "field 'layoutBottomBtSendmessage'", ImageView.class);
    view7f0901e4 = view;
    // Clicks pass through a debouncing listener, so rapid repeat taps do not each reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.layoutBottomEtSendmessage = Utils.findRequiredViewAsType(source, R.id.layout_bottom_et_sendmessage, "field 'layoutBottomEtSendmessage'", EditText.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'mLayout'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.informationRv = null;
    target.layoutBottomBtSendmessage = null;
    target.layoutBottomEtSendmessage = null;
    target.mLayout = null;
    target.toolbar = null;

    // Removing the listener drops its reference to the activity, which the button would otherwise
    // keep holding.
    view7f0901e4.setOnClickListener(null);
    view7f0901e4 = null;
  }
}
