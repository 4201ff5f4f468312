/*
 * Connects RegistrationActivity's annotated fields to the views in its layout and routes taps on
 * the register and get-code buttons to onViewClicked. The constructor looks up each view by id,
 * casts it to the field's type and assigns it. The two clickable views are also kept here so that
 * unbind can detach their listeners. unbind clears every field and listener and may run only once
 * per binding.
 */
package com.prinolio.wzy.Course.Activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolio.wzy.R;

public class RegistrationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and uses that to detect a second call.
   */
  private RegistrationActivity target;

  private View btnRegistrationLoginView;
  private View registerBtObtainView;

  @UiThread
  public RegistrationActivity_ViewBinding(RegistrationActivity target) {
    // Uses the window's decor view as the root to search, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationActivity_ViewBinding(final RegistrationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.etRegistrationUsername = Utils.findRequiredViewAsType(source, R.id.et_registration_username, "field 'etRegistrationUsername'", EditText.class);
    target.deleteUsername = Utils.findRequiredViewAsType(source, R.id.delete_username, "field 'deleteUsername'", ImageButton.class);
    target.etRegistrationPassword = Utils.findRequiredViewAsType(source, R.id.et_registration_password, "field 'etRegistrationPassword'", EditText.class);
    target.deletePassword = Utils.findRequiredViewAsType(source, R.id.delete_password, "field 'deletePassword'", ImageButton.class);
    target.etRegistrationAgain = Utils.findRequiredViewAsType(source, R.id.et_registration_again, "field 'etRegistrationAgain'", EditText.class);
    target.deleteAgain = Utils.findRequiredViewAsType(source, R.id.delete_again, "field 'deleteAgain'", ImageButton.class);
    // Found as a plain view first, so the same reference can both fill the field and receive the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_registration_login, "field 'btnRegistrationLogin' and method 'onViewClicked'");
    target.btnRegistrationLogin = Utils.castView(view, R.id.btn_registration_login, "field 'btnRegistrationLogin'", Button.class);
    btnRegistrationLoginView = view;
    // The debouncing listener ignores rapid repeat taps before passing the view to onViewClicked,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.registrationLl = Utils.findRequiredViewAsType(source, R.id.registration_ll, "field 'registrationLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.register_bt_obtain, "field 'registerBtObtain' and method 'onViewClicked'");
    target.registerBtObtain = Utils.castView(view, R.id.register_bt_obtain, "field 'registerBtObtain'", Button.class);
    registerBtObtainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.registerEtVerificationcode = Utils.findRequiredViewAsType(source, R.id.register_et_verificationcode, "field 'registerEtVerificationcode'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistrationActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.etRegistrationUsername = null;
    target.deleteUsername = null;
    target.etRegistrationPassword = null;
    target.deletePassword = null;
    target.etRegistrationAgain = null;
    target.deleteAgain = null;
    target.btnRegistrationLogin = null;
    target.registrationLl = null;
    target.registerBtObtain = null;
    target.registerEtVerificationcode = null;

    // Detaching the listeners drops their references to the activity.
    btnRegistrationLoginView.setOnClickListener(null);
    btnRegistrationLoginView = null;
    registerBtObtainView.setOnClickListener(null);
    registerBtObtainView = null;
  }
}
