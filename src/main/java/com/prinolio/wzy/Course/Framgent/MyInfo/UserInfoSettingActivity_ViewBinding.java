/*
 * Connects UserInfoSettingActivity's annotated fields to views found under a root view, routes
 * save-button clicks to onViewClicked, and undoes both in unbind. The constructor looks up each
 * view by id, failing if the layout lacks one or if it has the wrong type. It keeps the button so
 * its listener can be removed later. unbind may run once per binding, and afterwards the
 * activity's view fields are null.
 */
package com.prinolio.wzy.Course.Framgent.MyInfo;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolio.wzy.R;

public class UserInfoSettingActivity_ViewBinding implements Unbinder {

  private UserInfoSettingActivity target;

  /**
   * Button kept only so that unbind can remove its click listener.
   */
  private View view2131296369;

  @UiThread
  public UserInfoSettingActivity_ViewBinding(UserInfoSettingActivity target){
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target,target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoSettingActivity_ViewBinding(final UserInfoSettingActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etNamenike = Utils.findRequiredViewAsType(source, R.id.et_namenike, "field 'etNamenike'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.rbNv = Utils.findRequiredViewAsType(source, R.id.rb_nv, "field 'rbNv'", RadioButton.class);
    target.rbNan = Utils.findRequiredViewAsType(source, R.id.rb_nan, "field 'rbNan'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    // One lookup serves both the btSave field and the click listener, hence the combined
    // description used in the failure message.
    View view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", Button.class);
    view2131296369 = view;
    // The debouncing listener drops a click that arrives too soon after another, so one tap cannot
    // start two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoSettingActivity target = this.target;
    // Because target is cleared first, a second call fails here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etPhone = null;
    target.etUsername = null;
    target.etNamenike = null;
    target.etName = null;
    target.rbNv = null;
    target.rbNan = null;
    target.rg = null;
    target.etEmail = null;
    target.btSave = null;

    // Detaches the click handler so the button no longer calls into the activity.
    view2131296369.setOnClickListener(null);
    view2131296369 = null;
  }
}
