/*
 * Connects UploadActivity's annotated fields to views in its layout and routes taps on four of
 * them to onViewClicked. The constructor must run after the layout is set, because a lookup for an
 * absent id throws. unbind reverses the work by nulling every field and removing the listeners,
 * and a second unbind throws.
 */
package com.prinolio.wzy.Course.Activity.match;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolio.wzy.R;

public class UploadActivity_ViewBinding implements Unbinder {
  private UploadActivity target;

  /**
   * Kept so unbind can remove the listener; the other three View fields serve the same purpose.
   */
  private View seleceVideoView;

  private View btUploadView;

  private View selectProjectView;

  private View seleceImgView;

  @UiThread
  public UploadActivity_ViewBinding(UploadActivity target) {
    // The one-argument form binds against the window's decor view, so it can find any id in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadActivity_ViewBinding(final UploadActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method in the error thrown when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.upload_rl_selece_video, "field 'btSeleceVideo' and method 'onViewClicked'");
    target.btSeleceVideo = Utils.castView(view, R.id.upload_rl_selece_video, "field 'btSeleceVideo'", RelativeLayout.class);
    seleceVideoView = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before the first one is handled,
    // so a double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_upload, "field 'btUpload' and method 'onViewClicked'");
    target.btUpload = Utils.castView(view, R.id.bt_upload, "field 'btUpload'", Button.class);
    btUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.uploadIvvideo = Utils.findRequiredViewAsType(source, R.id.upload_iv_video, "field 'uploadIvvideo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.upload_bt_selectproject, "field 'uploadBtSelectproject' and method 'onViewClicked'");
    target.uploadBtSelectproject = Utils.castView(view, R.id.upload_bt_selectproject, "field 'uploadBtSelectproject'", Button.class);
    selectProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.uploadETName = Utils.findRequiredViewAsType(source, R.id.upload_et_name, "field 'uploadETName'", EditText.class);
    target.uploadETNumber = Utils.findRequiredViewAsType(source, R.id.upload_et_number, "field 'uploadETNumber'", EditText.class);
    target.rbNan = Utils.findRequiredViewAsType(source, R.id.rb_nan, "field 'rbNan'", RadioButton.class);
    target.rbNv = Utils.findRequiredViewAsType(source, R.id.rb_nv, "field 'rbNv'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.uploadIvImg = Utils.findRequiredViewAsType(source, R.id.upload_iv_img, "field 'uploadIvImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.upload_rl_selece_img, "field 'uploadRlSeleceImg' and method 'onViewClicked'");
    target.uploadRlSeleceImg = Utils.castView(view, R.id.upload_rl_selece_img, "field 'uploadRlSeleceImg'", RelativeLayout.class);
    seleceImgView = view;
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
    UploadActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws here rather than touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btSeleceVideo = null;
    target.btUpload = null;
    target.uploadIvvideo = null;
    target.uploadBtSelectproject = null;
    target.uploadETName = null;
    target.uploadETNumber = null;
    target.rbNan = null;
    target.rbNv = null;
    target.rg = null;
    target.uploadIvImg = null;
    target.uploadRlSeleceImg = null;

    // Removing the listeners stops the views from holding references back to the activity through
    // target.
    seleceVideoView.setOnClickListener(null);
    seleceVideoView = null;
    btUploadView.setOnClickListener(null);
    btUploadView = null;
    selectProjectView.setOnClickListener(null);
    selectProjectView = null;
    seleceImgView.setOnClickListener(null);
    seleceImgView = null;
  }
}
