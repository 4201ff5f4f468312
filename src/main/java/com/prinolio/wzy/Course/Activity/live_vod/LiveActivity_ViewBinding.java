/*
 * Fills LiveActivity's annotated view fields from a root view and connects the send button and the
 * subscribe label to onViewClicked through debouncing listeners. Those two views are also kept
 * here so that unbind can remove their listeners once it has set every bound field back to null.
 */
package com.prinolio.wzy.Course.Activity.live_vod;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolio.wzy.Course.Framgent.Play.PlayerVideoStandard;
import com.prinolio.wzy.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class LiveActivity_ViewBinding implements Unbinder {
  private LiveActivity target;

  /**
   * The send button, held so that unbind can remove its listener.
   */
  private View view7f0901e4;

  /**
   * The subscribe label, held for the same reason.
   */
  private View view7f090203;

  @UiThread
  public LiveActivity_ViewBinding(LiveActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveActivity_ViewBinding(final LiveActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when the id is absent or the view has a
    // different type.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_bottom_bt_sendmessage, "field 'layoutBottomBtSendmessage' and method 'onViewClicked'");
    target.layoutBottomBtSendmessage = Utils.castView(view, R.id.layout_bottom_bt_sendmessage, "field 'layoutBottomBtSendmessage'", ImageView.class);
    view7f0901e4 = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding them to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layout_bottom_et_sendmessage = Utils.findRequiredViewAsType(source, R.id.layout_bottom_et_sendmessage, "field 'layout_bottom_et_sendmessage'", EditText.class);
    target.liveLlNext = Utils.findRequiredViewAsType(source, R.id.live_ll_next, "field 'liveLlNext'", LinearLayout.class);
    target.liveTl = Utils.findRequiredViewAsType(source, R.id.live_tl, "field 'liveTl'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.live_tv_next_Subscribe, "field 'liveTvNextSubscribe' and method 'onViewClicked'");
    target.liveTvNextSubscribe = Utils.castView(view, R.id.live_tv_next_Subscribe, "field 'liveTvNextSubscribe'", TextView.class);
    view7f090203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.liveTvNextTitle = Utils.findRequiredViewAsType(source, R.id.live_tv_next_title, "field 'liveTvNextTitle'", TextView.class);
    target.liveViewpager = Utils.findRequiredViewAsType(source, R.id.live_viewpager, "field 'liveViewpager'", ViewPager.class);
    target.videoContainer = Utils.findRequiredViewAsType(source, R.id.videoContainer, "field 'videoContainer'", RelativeLayout.class);
    target.videoPlay = Utils.findRequiredViewAsType(source, R.id.video_play, "field 'videoPlay'", PlayerVideoStandard.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveActivity target = this.target;
    // A second call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appbar = null;
    target.linearLayout = null;
    target.layoutBottomBtSendmessage = null;
    target.layout_bottom_et_sendmessage = null;
    target.liveLlNext = null;
    target.liveTl = null;
    target.liveTvNextSubscribe = null;
    target.liveTvNextTitle = null;
    target.liveViewpager = null;
    target.videoContainer = null;
    target.videoPlay = null;

    // Removing the listeners stops the views from calling back into the activity after unbind.
    view7f0901e4.setOnClickListener(null);
    view7f0901e4 = null;
    view7f090203.setOnClickListener(null);
    view7f090203 = null;
  }
}
