/*
 * Connects LiveDetailsActivity's bound fields and its click handler to views found under a root
 * view. The constructor looks up each required view, casts it into its field where one exists,
 * keeps each clickable view in its own field, and sets a debouncing listener that forwards to
 * onViewClicked. Unbind reverses this by nulling the activity's fields and removing the listeners,
 * and it may run only once.
 */
package com.prinolio.wzy.Course.Activity.live_vod;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolio.wzy.R;

public class LiveDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind finds it null and throws.
   */
  private LiveDetailsActivity target;

  /**
   * The five view fields are kept only so unbind can remove their click listeners.
   */
  private View view2131296368;

  private View view2131296695;

  private View view2131297277;

  private View view2131297278;

  private View view2131820861;

  @UiThread
  public LiveDetailsActivity_ViewBinding(LiveDetailsActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveDetailsActivity_ViewBinding(final LiveDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the description string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.bt_live_details_pay, "field 'btLiveDetailsPay' and method 'onViewClicked'");
    target.btLiveDetailsPay = Utils.castView(view, R.id.bt_live_details_pay, "field 'btLiveDetailsPay'", Button.class);
    view2131296368 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before handing the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_live_details, "field 'ivLiveDetails' and method 'onViewClicked'");
    target.ivLiveDetails = Utils.castView(view, R.id.iv_live_details, "field 'ivLiveDetails'", ImageView.class);
    view2131296695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar and description have no click binding, so they are looked up and cast in one
    // call and not kept here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvLiveDetailsDesc = Utils.findRequiredViewAsType(source, R.id.tv_live_details_Desc, "field 'tvLiveDetailsDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_live_details_PeopleName, "field 'tvLiveDetailsPeopleName' and method 'onViewClicked'");
    target.tvLiveDetailsPeopleName = Utils.castView(view, R.id.tv_live_details_PeopleName, "field 'tvLiveDetailsPeopleName'", TextView.class);
    view2131297277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_live_details_Title, "field 'tvLiveDetailsTitle' and method 'onViewClicked'");
    target.tvLiveDetailsTitle = Utils.castView(view, R.id.tv_live_details_Title, "field 'tvLiveDetailsTitle'", TextView.class);
    view2131297278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // R.id.test binds only the click method, so no activity field is set for it.
    view = Utils.findRequiredView(source, R.id.test, "method 'onViewClicked'");
    view2131820861 = view;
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
    // Copied to a local before the field is cleared, so the activity fields can still be nulled
    // below.
    LiveDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btLiveDetailsPay = null;
    target.ivLiveDetails = null;
    target.toolbar = null;
    target.tvLiveDetailsDesc = null;
    target.tvLiveDetailsPeopleName = null;
    target.tvLiveDetailsTitle = null;

    // Listeners are removed before the references are dropped, so no handler keeps pointing at the
    // activity.
    view2131296368.setOnClickListener(null);
    view2131296368 = null;
    view2131296695.setOnClickListener(null);
    view2131296695 = null;
    view2131297277.setOnClickListener(null);
    view2131297277 = null;
    view2131297278.setOnClickListener(null);
    view2131297278 = null;
    view2131820861.setOnClickListener(null);
    view2131820861 = null;
  }
}
