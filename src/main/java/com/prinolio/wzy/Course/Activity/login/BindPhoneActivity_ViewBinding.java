/*
 * Wires BindPhoneActivity to its layout. The constructor looks up each view by id, assigns it to
 * the activity's fields and attaches debounced click listeners that forward to onViewClicked.
 * unbind later clears those fields and listeners. The two View fields keep the clickable views so
 * unbind can remove their listeners.
 */
package com.prinolio.wzy.Course.Activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolio.wzy.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View view2131296377;

  private View view2131296363;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Searches from the window's decor view, so the content layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etBindPhone = Utils.findRequiredViewAsType(source, R.id.et_bind_phone, "field 'etBindPhone'", EditText.class);
    target.etBindCode = Utils.findRequiredViewAsType(source, R.id.et_bind_code, "field 'etBindCode'", EditText.class);
    // Required lookups throw if the id is missing; the message names the field and method so the
    // failure points to this binding.
    view = Utils.findRequiredView(source, R.id.bt_bind_getcode, "field 'btBindGetcode' and method 'onViewClicked'");
    target.btBindGetcode = Utils.castView(view, R.id.bt_bind_getcode, "field 'btBindGetcode'", Button.class);
    view2131296363 = view;
    // Ignores rapid repeat clicks, then hands the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'onViewClicked'");
    target.btnBind = Utils.castView(view, R.id.btn_bind, "field 'btnBind'", Button.class);
    view2131296377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etBindPhone = null;
    target.etBindCode = null;
    target.btBindGetcode = null;
    target.btnBind = null;

    // Removing the listeners stops the views from holding references to the activity.
    view2131296363.setOnClickListener(null);
    view2131296363 = null;
    view2131296377.setOnClickListener(null);
    view2131296377 = null;
  }
}
