/*
 * Binds the VIP top-up screen's views to the activity's fields: the toolbar, the member avatar and
 * details, three plan rows with their icons, two payment radio buttons and their group, the pay
 * button, the agreement link and six price labels. Eight of these views forward taps to the single
 * target.onViewClicked method, which receives the tapped view and so must tell the views apart by
 * id. Each clickable view is also kept in its own field, so unbind can remove its listener after
 * clearing the activity's fields.
 */
package com.prinolio.wzy.Course.Framgent.MyInfo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolio.wzy.R;
import com.prinolio.wzy.widget.CircleImageView;

/**
 * VIP会员充值
 */
public class VipTopUpActivity_ViewBinding implements Unbinder {
    private VipTopUpActivity target;

    /**
     * Held only so unbind can detach the click listener; the other click-view fields below serve
     * the same purpose.
     */
    private View yueClickView;
    private View jiClickView;
    private View nianClickView;
    private View zhifubaoClickView;
    private View weichatClickView;
    private View rgClickView;
    private View payClickView;
    private View agreementClickView;

    @UiThread
    public VipTopUpActivity_ViewBinding(VipTopUpActivity target) {
        // With no explicit root, the views are looked up in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipTopUpActivity_ViewBinding(final VipTopUpActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, so the same instance is cast into the field, remembered
        // and given a listener.
        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", CircleImageView.class);
        target.tvVipName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tvVipName'", TextView.class);
        target.tvVipLevel = Utils.findRequiredViewAsType(source, R.id.tv_vip_level, "field 'tvVipLevel'", TextView.class);
        target.tvVipDate = Utils.findRequiredViewAsType(source, R.id.tv_vip_date, "field 'tvVipDate'", TextView.class);
        target.llVipVip = Utils.findRequiredViewAsType(source, R.id.ll_vip_vip, "field 'llVipVip'", LinearLayout.class);
        target.ivVipYue = Utils.findRequiredViewAsType(source, R.id.iv_vip_yue, "field 'ivVipYue'", ImageView.class);
        // findRequiredView throws when the id is absent. The message names both the field and
        // onViewClicked, so the failure points at both bindings.
        view = Utils.findRequiredView(source, R.id.ll_vip_yue, "field 'llVipYue' and method 'onViewClicked'");
        // castView checks that the found view is a LinearLayout before storing it.
        target.llVipYue = Utils.castView(view, R.id.ll_vip_yue, "field 'llVipYue'", LinearLayout.class);
        yueClickView = view;
        // DebouncingOnClickListener drops taps that arrive before an earlier one has been handled,
        // on this or any other debounced view, so a fast double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivVipJi = Utils.findRequiredViewAsType(source, R.id.iv_vip_ji, "field 'ivVipJi'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_vip_ji, "field 'llVipJi' and method 'onViewClicked'");
        target.llVipJi = Utils.castView(view, R.id.ll_vip_ji, "field 'llVipJi'", LinearLayout.class);
        jiClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivVipNian = Utils.findRequiredViewAsType(source, R.id.iv_vip_nian, "field 'ivVipNian'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_vip_nian, "field 'llVipNian' and method 'onViewClicked'");
        target.llVipNian = Utils.castView(view, R.id.ll_vip_nian, "field 'llVipNian'", LinearLayout.class);
        nianClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The payment radio buttons use the same debounced route, so the activity also sees
        // payment-choice taps in onViewClicked.
        view = Utils.findRequiredView(source, R.id.rb_vip_zhifubao, "field 'rbVipZhifubao' and method 'onViewClicked'");
        target.rbVipZhifubao = Utils.castView(view, R.id.rb_vip_zhifubao, "field 'rbVipZhifubao'", RadioButton.class);
        zhifubaoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_vip_weichat, "field 'rbVipWeichat' and method 'onViewClicked'");
        target.rbVipWeichat = Utils.castView(view, R.id.rb_vip_weichat, "field 'rbVipWeichat'", RadioButton.class);
        weichatClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The RadioGroup itself is registered for clicks as well as its buttons.
        view = Utils.findRequiredView(source, R.id.rg_vip, "field 'rgVip' and method 'onViewClicked'");
        target.rgVip = Utils.castView(view, R.id.rg_vip, "field 'rgVip'", RadioGroup.class);
        rgClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The pay button goes through the same debounce, which keeps a quick double tap from
        // calling onViewClicked twice.
        view = Utils.findRequiredView(source, R.id.bt_vip_pay, "field 'btVipPay' and method 'onViewClicked'");
        target.btVipPay = Utils.castView(view, R.id.bt_vip_pay, "field 'btVipPay'", Button.class);
        payClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_vip_agreement, "field 'tvVipAgreement' and method 'onViewClicked'");
        target.tvVipAgreement = Utils.castView(view, R.id.tv_vip_agreement, "field 'tvVipAgreement'", TextView.class);
        agreementClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The price and average labels are bound without listeners, so unbind has nothing to
        // detach for them.
        target.tvVipMonthPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_month_price, "field 'tvVipMonthPrice'", TextView.class);
        target.tvVipSeasonPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_season_price, "field 'tvVipSeasonPrice'", TextView.class);
        target.tvVipYearPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_year_price, "field 'tvVipYearPrice'", TextView.class);
        target.tvVipMonthAverage = Utils.findRequiredViewAsType(source, R.id.tv_vip_month_Average, "field 'tvVipMonthAverage'", TextView.class);
        target.tvVipSeasonAverage = Utils.findRequiredViewAsType(source, R.id.tv_vip_season_Average, "field 'tvVipSeasonAverage'", TextView.class);
        target.tvVipYearAverage = Utils.findRequiredViewAsType(source, R.id.tv_vip_year_Average, "field 'tvVipYearAverage'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VipTopUpActivity target = this.target;
        // A second unbind fails here, because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared, so the activity holds no view references
        // after unbinding.
        target.toolbar = null;
        target.ivVip = null;
        target.tvVipName = null;
        target.tvVipLevel = null;
        target.tvVipDate = null;
        target.llVipVip = null;
        target.ivVipYue = null;
        target.llVipYue = null;
        target.ivVipJi = null;
        target.llVipJi = null;
        target.ivVipNian = null;
        target.llVipNian = null;
        target.rbVipZhifubao = null;
        target.rbVipWeichat = null;
        target.rgVip = null;
        target.btVipPay = null;
        target.tvVipAgreement = null;
        target.tvVipMonthPrice = null;
        target.tvVipSeasonPrice = null;
        target.tvVipYearPrice = null;
        target.tvVipMonthAverage = null;
        target.tvVipSeasonAverage = null;
        target.tvVipYearAverage = null;

        // Listeners are removed from the retained views so they stop calling back into the
        // activity; each view field is then dropped.
        yueClickView.setOnClickListener(null);
        yueClickView = null;
        jiClickView.setOnClickListener(null);
        jiClickView = null;
        nianClickView.setOnClickListener(null);
        nianClickView = null;
        zhifubaoClickView.setOnClickListener(null);
        zhifubaoClickView = null;
        weichatClickView.setOnClickListener(null);
        weichatClickView = null;
        rgClickView.setOnClickListener(null);
        rgClickView = null;
        payClickView.setOnClickListener(null);
        payClickView = null;
        agreementClickView.setOnClickListener(null);
        agreementClickView = null;
    }
}
