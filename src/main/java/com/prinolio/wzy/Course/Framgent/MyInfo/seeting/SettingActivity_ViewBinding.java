/*
 * Connects SettingActivity to its layout. The constructor looks up the toolbar and four clickable
 * views and casts each one into the matching activity field. Each clickable view gets a debounced
 * listener that calls onViewClicked with the tapped view. The class keeps its own reference to
 * every view that has a listener, so unbind can detach the listeners after clearing the activity
 * fields. unbind can succeed only once.
 */
package com.prinolio.wzy.Course.Framgent.MyInfo.seeting;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolio.wzy.R;
import com.prinolio.wzy.widget.MyListTImageBText;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * unbind nulls this first, and that is how it detects a repeat call.
   */
  private SettingActivity target;

  /**
   * Held only so that unbind can remove this view's listener, since the activity field is cleared
   * separately.
   */
  private View mltibtSettingUpgradeView;

  private View mltibtSettingAboutView;

  private View mltibtSettingYsView;

  private View btnSettingCancellationView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.mltibt_setting_upgrade, "field 'mltibtSettingUpgrade' and method 'onViewClicked'");
    target.mltibtSettingUpgrade = Utils.castView(view, R.id.mltibt_setting_upgrade, "field 'mltibtSettingUpgrade'", MyListTImageBText.class);
    mltibtSettingUpgradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the tapped view lets the shared onViewClicked switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mltibt_setting_about, "field 'mltibtSettingAbout' and method 'onViewClicked'");
    target.mltibtSettingAbout = Utils.castView(view, R.id.mltibt_setting_about, "field 'mltibtSettingAbout'", MyListTImageBText.class);
    mltibtSettingAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mltibt_setting_ys, "field 'mltibt_setting_ys' and method 'onViewClicked'");
    target.mltibt_setting_ys = Utils.castView(view, R.id.mltibt_setting_ys, "field 'mltibt_setting_ys'", MyListTImageBText.class);
    mltibtSettingYsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting_cancellation, "field 'btnSettingCancellation' and method 'onViewClicked'");
    target.btnSettingCancellation = Utils.castView(view, R.id.btn_setting_cancellation, "field 'btnSettingCancellation'", Button.class);
    btnSettingCancellationView = view;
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
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mltibtSettingUpgrade = null;
    target.mltibtSettingAbout = null;
    target.mltibt_setting_ys = null;
    target.btnSettingCancellation = null;

    // Removing the listeners stops these views from calling into the activity once it has been
    // detached.
    mltibtSettingUpgradeView.setOnClickListener(null);
    mltibtSettingUpgradeView = null;
    mltibtSettingAboutView.setOnClickListener(null);
    mltibtSettingAboutView = null;
    mltibtSettingYsView.setOnClickListener(null);
    mltibtSettingYsView = null;
    btnSettingCancellationView.setOnClickListener(null);
    btnSettingCancellationView = null;
  }
}
