/*
 * Looks up PlayActivity's player, pager, tabs, price text, button row, app bar and toolbar in its
 * fields, and routes clicks on the buy and collect texts to the activity's single
 * onViewClicked(View). The constructor finds each id and casts it to the declared type. It keeps
 * the two clickable views so unbind() can detach their listeners after nulling the activity's
 * eleven fields. A second unbind() throws.
 */
package com.prinolio.wzy.Course.Framgent.Play;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolio.wzy.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.prinolio.wzy.widget.CustomEmptyView;

/**
 * Binds the player, pager, tabs and buttons of PlayActivity; collect and buy clicks go to
 * onViewClicked(View).
 */
public class PlayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind().
   */
  private PlayActivity target;

  /**
   * The buy and collect views are kept only so unbind() can remove their listeners.
   */
  private View ivBuyView;

  private View ivCollectView;

  /**
   * Binds against the decor view, so the content view must already be set.
   */
  @UiThread
  public PlayActivity_ViewBinding(PlayActivity target) {
    // Binds against the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayActivity_ViewBinding(final PlayActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing or of the wrong type, stopping the bindings
    // that follow it.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The buy and collect views are cast to TextView, so the layout must use TextView or a
    // subclass for them.
    view = Utils.findRequiredView(source, R.id.iv_buy, "field 'ivBuy' and method 'onViewClicked'");
    target.ivBuy = Utils.castView(view, R.id.iv_buy, "field 'ivBuy'", TextView.class);
    ivBuyView = view;
    // The debouncing listener drops a repeat click before the main thread's next posted task, so a
    // double tap on buy gives one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", TextView.class);
    ivCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", CustomEmptyView.class);
    // The videoplayer id must hold a PlayerVideoStandard, since the cast checks the app's own
    // player class.
    target.jzVideoPlayerStandard = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'jzVideoPlayerStandard'", PlayerVideoStandard.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  /**
   * Clears the activity's fields before detaching listeners; both steps run only once.
   */
  @Override
  @CallSuper
  public void unbind() {
    PlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tab = null;
    target.tvPrice = null;
    target.ivBuy = null;
    target.ivCollect = null;
    target.llBtn = null;
    target.emptyLayout = null;
    target.jzVideoPlayerStandard = null;
    target.appbar = null;
    target.toolbarTitle = null;
    target.toolbar = null;

    // Detaching here stops a click queued after unbind from reaching an activity whose fields are
    // already null.
    ivBuyView.setOnClickListener(null);
    ivBuyView = null;
    ivCollectView.setOnClickListener(null);
    ivCollectView = null;
  }
}
