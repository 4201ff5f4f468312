/*
 * Wires the views of a MyInfoFragment layout into the fragment's fields and sends clicks on eleven
 * of them to the fragment's one onViewClicked(View), which has to tell them apart by the clicked
 * view's id. The constructor looks up each id in the inflated root. It casts the view into a
 * fragment field where the fragment has one, and keeps every clickable view in a private field of
 * its own. unbind() undoes this once: it nulls the fragment's fifteen view fields, detaches the
 * eleven listeners and drops its own references, and a second call throws.
 */
package com.prinolio.wzy.Course.Framgent.MyInfo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolio.wzy.R;
import com.prinolio.wzy.widget.CircleImageView;
import com.prinolio.wzy.widget.MyListTImageBText;

/**
 * Binds the "me" tab's views; every row and panel click goes to onViewClicked(View).
 */
public class MyInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null is how unbind() knows the bindings are already
   * cleared.
   */
  private MyInfoFragment target;

  /**
   * Each of these private View fields holds a view that got a click listener, so unbind() can
   * detach it later, even where the fragment itself keeps no field for that view.
   */
  private View mltibtMyinfoRemainderView;

  private View llMyinfoNovipView;

  private View llMyinfoVipView;

  private View mltibtMyinfoOrderView;

  private View mltibtMyinfoCollectView;

  private View mltibtMyinfoCouponsView;

  private View mltibtMyinfoFeedbackView;

  private View mltibtMyinfoSettingView;

  private View mltibtMyinfoLiveclassView;

  /**
   * The only reference to iv_car anywhere in this binding, since the fragment has no field for it;
   * without it unbind() could not remove its listener.
   */
  private View ivCarView;

  private View llUserLiView;

  /**
   * Must run on the main thread after the layout under source is inflated; any missing id or wrong
   * view type throws before the remaining views are bound.
   */
  @UiThread
  public MyInfoFragment_ViewBinding(final MyInfoFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is absent from
    // source; the same View then feeds the cast, the private field and the listener.
    view = Utils.findRequiredView(source, R.id.mltibt_myinfo_remainder, "field 'mltibtMyinfoRemainder' and method 'onViewClicked'");
    target.mltibtMyinfoRemainder = Utils.castView(view, R.id.mltibt_myinfo_remainder, "field 'mltibtMyinfoRemainder'", MyListTImageBText.class);
    mltibtMyinfoRemainderView = view;
    // The debouncing listener drops a second click that arrives before the main thread runs its
    // next posted task, and this holds across all such listeners, so two rows tapped at once give
    // one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myinfo_novip, "field 'll_novip' and method 'onViewClicked'");
    target.ll_novip = Utils.castView(view, R.id.ll_myinfo_novip, "field 'll_novip'", LinearLayout.class);
    llMyinfoNovipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myinfo_vip, "field 'll_vip' and method 'onViewClicked'");
    target.ll_vip = Utils.castView(view, R.id.ll_myinfo_vip, "field 'll_vip'", LinearLayout.class);
    llMyinfoVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Text-only views get no listener, so they need no private View field and are found and cast
    // in one call.
    target.tv_lever = Utils.findRequiredViewAsType(source, R.id.tv_myinfo_level, "field 'tv_lever'", TextView.class);
    target.tv_vipdate = Utils.findRequiredViewAsType(source, R.id.tv_myinfo_vip_date, "field 'tv_vipdate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mltibt_myinfo_order, "field 'mltibtMyinfoDd' and method 'onViewClicked'");
    target.mltibtMyinfoDd = Utils.castView(view, R.id.mltibt_myinfo_order, "field 'mltibtMyinfoDd'", MyListTImageBText.class);
    mltibtMyinfoOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mltibt_myinfo_collect, "field 'mltibtMyinfoCollect' and method 'onViewClicked'");
    target.mltibtMyinfoCollect = Utils.castView(view, R.id.mltibt_myinfo_collect, "field 'mltibtMyinfoCollect'", MyListTImageBText.class);
    mltibtMyinfoCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mltibt_myinfo_coupons, "field 'mltibtMyinfoCoupons' and method 'onViewClicked'");
    target.mltibtMyinfoCoupons = Utils.castView(view, R.id.mltibt_myinfo_coupons, "field 'mltibtMyinfoCoupons'", MyListTImageBText.class);
    mltibtMyinfoCouponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mltibt_myinfo_feedback, "field 'mltibtMyinfoFeedback' and method 'onViewClicked'");
    target.mltibtMyinfoFeedback = Utils.castView(view, R.id.mltibt_myinfo_feedback, "field 'mltibtMyinfoFeedback'", MyListTImageBText.class);
    mltibtMyinfoFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mltibt_myinfo_setting, "field 'mltibtMyinfoSetting' and method 'onViewClicked'");
    target.mltibtMyinfoSetting = Utils.castView(view, R.id.mltibt_myinfo_setting, "field 'mltibtMyinfoSetting'", MyListTImageBText.class);
    mltibtMyinfoSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mltibt_myinfo_liveclass, "field 'mltibtMyinfoLiveClass' and method 'onViewClicked'");
    target.mltibtMyinfoLiveClass = Utils.castView(view, R.id.mltibt_myinfo_liveclass, "field 'mltibtMyinfoLiveClass'", MyListTImageBText.class);
    mltibtMyinfoLiveclassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_openvip = Utils.findRequiredViewAsType(source, R.id.tv_myinfo_open, "field 'tv_openvip'", TextView.class);
    target.tv_renewal = Utils.findRequiredViewAsType(source, R.id.tv_myinfo_renewal, "field 'tv_renewal'", TextView.class);
    target.tvMyinfoName = Utils.findRequiredViewAsType(source, R.id.tv_myinfo_name, "field 'tvMyinfoName'", TextView.class);
    target.userPic = Utils.findRequiredViewAsType(source, R.id.user_pic, "field 'userPic'", CircleImageView.class);
    // No fragment field is named here, only the method, so the view is kept solely in ivCarView
    // for the listener's sake.
    view = Utils.findRequiredView(source, R.id.iv_car, "method 'onViewClicked'");
    ivCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_li, "method 'onViewClicked'");
    llUserLiView = view;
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
    MyInfoFragment target = this.target;
    // Clearing target before nulling anything makes a repeated unbind() fail fast instead of
    // touching the fragment twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mltibtMyinfoRemainder = null;
    target.ll_novip = null;
    target.ll_vip = null;
    target.tv_lever = null;
    target.tv_vipdate = null;
    target.mltibtMyinfoDd = null;
    target.mltibtMyinfoCollect = null;
    target.mltibtMyinfoCoupons = null;
    target.mltibtMyinfoFeedback = null;
    target.mltibtMyinfoSetting = null;
    target.mltibtMyinfoLiveClass = null;
    target.tv_openvip = null;
    target.tv_renewal = null;
    target.tvMyinfoName = null;
    target.userPic = null;

    // Listeners are detached before the references are dropped, so a click still queued afterwards
    // cannot reach the unbound fragment.
    mltibtMyinfoRemainderView.setOnClickListener(null);
    mltibtMyinfoRemainderView = null;
    llMyinfoNovipView.setOnClickListener(null);
    llMyinfoNovipView = null;
    llMyinfoVipView.setOnClickListener(null);
    llMyinfoVipView = null;
    mltibtMyinfoOrderView.setOnClickListener(null);
    mltibtMyinfoOrderView = null;
    mltibtMyinfoCollectView.setOnClickListener(null);
    mltibtMyinfoCollectView = null;
    mltibtMyinfoCouponsView.setOnClickListener(null);
    mltibtMyinfoCouponsView = null;
    mltibtMyinfoFeedbackView.setOnClickListener(null);
    mltibtMyinfoFeedbackView = null;
    mltibtMyinfoSettingView.setOnClickListener(null);
    mltibtMyinfoSettingView = null;
    mltibtMyinfoLiveclassView.setOnClickListener(null);
    mltibtMyinfoLiveclassView = null;
    ivCarView.setOnClickListener(null);
    ivCarView = null;
    llUserLiView.setOnClickListener(null);
    llUserLiView = null;
  }
}
