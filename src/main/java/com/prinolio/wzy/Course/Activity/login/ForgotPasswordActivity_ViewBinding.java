/*
 * Wires ForgotPasswordActivity to its layout. The constructor finds each view by id and assigns it
 * to the activity's fields. Through debounced listeners, it routes the submit button to the
 * no-argument onViewClicked and the send-code button and code box to the View overload. unbind
 * clears the fields and detaches the three listeners kept in the View fields.
 */
package com.prinolio.wzy.Course.Activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolio.wzy.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  private View view2131296393;

  private View view2131296989;

  private View view2131296988;

  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before binding
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.etRegistrationMall = Utils.findRequiredViewAsType(source, R.id.et_registration_mall, "field 'etRegistrationMall'", EditText.class);
    target.deleteMall = Utils.findRequiredViewAsType(source, R.id.delete_mall, "field 'deleteMall'", ImageButton.class);
    // findRequiredView throws when the id is absent; the message names both the field and the
    // handler so the error points at this binding.
    view = Utils.findRequiredView(source, R.id.btn_registration_login, "field 'btnRegistrationLogin' and method 'onViewClicked'");
    target.btnRegistrationLogin = Utils.castView(view, R.id.btn_registration_login, "field 'btnRegistrationLogin'", Button.class);
    view2131296393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Submit calls the no-argument overload, which reads the form itself rather than the
        // clicked view.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.register_et_verificationcode, "field 'registerEtVerificationcode' and method 'onViewClicked'");
    target.registerEtVerificationcode = Utils.castView(view, R.id.register_et_verificationcode, "field 'registerEtVerificationcode'", EditText.class);
    view2131296989 = view;
    // The code box gets a click listener too; the handler's switch does nothing for its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so the View overload can pick its action by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_bt_obtain, "field 'registerBtObtain' and method 'onViewClicked'");
    target.registerBtObtain = Utils.castView(view, R.id.register_bt_obtain, "field 'registerBtObtain'", Button.class);
    view2131296988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass'", EditText.class);
    target.tvAginpass = Utils.findRequiredViewAsType(source, R.id.tv_aginpass, "field 'tvAginpass'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.etRegistrationMall = null;
    target.deleteMall = null;
    target.btnRegistrationLogin = null;
    target.registerEtVerificationcode = null;
    target.registerBtObtain = null;
    target.tvPass = null;
    target.tvAginpass = null;

    // Listeners are removed so the views no longer hold references to the activity.
    view2131296393.setOnClickListener(null);
    view2131296393 = null;
    view2131296989.setOnClickListener(null);
    view2131296989 = null;
    view2131296988.setOnClickListener(null);
    view2131296988 = null;
  }
}
