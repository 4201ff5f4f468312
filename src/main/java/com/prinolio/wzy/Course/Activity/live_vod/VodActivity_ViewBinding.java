/*
 * Connects the activity's annotated fields to views in its layout and routes two clicks to
 * onViewClicked. The constructor looks up each id in the source view, which is the window's decor
 * view for the one-argument form, checks its type and assigns it. The send button and the
 * subscribe text get debounced listeners that call onViewClicked. unbind nulls every field and
 * detaches both listeners; a second call throws.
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
import com.google.android.material.tabs.TabLayout;

public class VodActivity_ViewBinding implements Unbinder {
    private VodActivity target;

    /**
     * Held so that unbind can detach the click listeners it set.
     */
    private View layoutBottomBtSendmessageView;
    private View liveTvNextSubscribeView;

    @UiThread
    public VodActivity_ViewBinding(VodActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VodActivity_ViewBinding(final VodActivity target, View source) {
        this.target = target;

        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", RelativeLayout.class);
        View view;
        // A required view whose id is missing from the layout throws; the description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.layout_bottom_bt_sendmessage, "field 'layoutBottomBtSendmessage' and method 'onViewClicked'");
        target.layoutBottomBtSendmessage = Utils.castView(view, R.id.layout_bottom_bt_sendmessage, "field 'layoutBottomBtSendmessage'", ImageView.class);
        layoutBottomBtSendmessageView = view;
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // dispatched, so one tap does not reach onViewClicked twice.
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
        liveTvNextSubscribeView = view;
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
        VodActivity target = this.target;
        // target is cleared right after this check, so a second unbind fails here instead of
        // touching a cleared activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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

        // Listeners are detached so that the views no longer hold references back to the activity.
        layoutBottomBtSendmessageView.setOnClickListener(null);
        layoutBottomBtSendmessageView = null;
        liveTvNextSubscribeView.setOnClickListener(null);
        liveTvNextSubscribeView = null;
    }
}
