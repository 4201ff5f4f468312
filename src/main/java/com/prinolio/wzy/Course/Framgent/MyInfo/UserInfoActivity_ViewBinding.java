/*
 * Connects UserInfoActivity's annotated fields to views in a layout. It assigns each found view to
 * its field and sends clicks from the save button and the avatar row to onViewClicked. unbind
 * reverses this. It nulls every field, detaches the two click listeners, and refuses a second
 * call.
 */
package com.prinolio.wzy.Course.Framgent.MyInfo;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolio.wzy.R;
import com.prinolio.wzy.widget.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View btnSeveView;

  private View llImageView;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvUserinfoUsername = Utils.findRequiredViewAsType(source, R.id.tv_userinfo_username, "field 'tvUserinfoUsername'", TextView.class);
    target.tvUserinfoName = Utils.findRequiredViewAsType(source, R.id.tv_userinfo_name, "field 'tvUserinfoName'", TextView.class);
    target.tvUserinfoSex = Utils.findRequiredViewAsType(source, R.id.tv_userinfo_sex, "field 'tvUserinfoSex'", TextView.class);
    target.tvUserinfoEmail = Utils.findRequiredViewAsType(source, R.id.tv_userinfo_email, "field 'tvUserinfoEmail'", TextView.class);
    target.tvUserinfoPhone = Utils.findRequiredViewAsType(source, R.id.tv_userinfo_phone, "field 'tvUserinfoPhone'", TextView.class);
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_seve, "field 'btnSeve' and method 'onViewClicked'");
    target.btnSeve = Utils.castView(view, R.id.btn_seve, "field 'btnSeve'", Button.class);
    // The view is kept so that unbind can remove its listener.
    btnSeveView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.userPic = Utils.findRequiredViewAsType(source, R.id.user_pic, "field 'userPic'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_image, "field 'llImage' and method 'onViewClicked'");
    target.llImage = Utils.castView(view, R.id.ll_image, "field 'llImage'", LinearLayout.class);
    llImageView = view;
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
    UserInfoActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvUserinfoUsername = null;
    target.tvUserinfoName = null;
    target.tvUserinfoSex = null;
    target.tvUserinfoEmail = null;
    target.tvUserinfoPhone = null;
    target.btnSeve = null;
    target.ll = null;
    target.userPic = null;
    target.llImage = null;

    // Listeners are detached after the fields are nulled, using the saved view references rather
    // than target's fields.
    btnSeveView.setOnClickListener(null);
    btnSeveView = null;
    llImageView.setOnClickListener(null);
    llImageView = null;
  }
}
