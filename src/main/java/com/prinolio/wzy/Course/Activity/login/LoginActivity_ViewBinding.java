/*
 * Connects LoginActivity's bound fields and click methods to the views in its layout. The
 * constructor finds each view by id and casts it to the field's type. It also wraps the five
 * clickable views in listeners that forward clicks to onClick or onViewClicked. unbind reverses
 * all of this, clearing the activity's fields and the listeners set here, and it can succeed only
 * once per binding.
 */
package com.prinolio.wzy.Course.Activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prinolio.wzy.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards; a null here is how a second unbind is detected.
     */
    private LoginActivity target;

    /**
     * The clickable views are kept so that unbind can remove the listeners set on them.
     */
    private View btnLoginView;
    private View deleteUsernameView;
    private View tvLoginRegisView;
    private View tvLoginFpView;
    private View ivWxView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Searches the whole window through the decor view, so the activity's layout must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mLeftLogo = Utils.findRequiredViewAsType(source, R.id.iv_icon_left, "field 'mLeftLogo'", ImageView.class);
        target.ivIconCentre = Utils.findRequiredViewAsType(source, R.id.iv_icon_centre, "field 'ivIconCentre'", ImageView.class);
        target.mRightLogo = Utils.findRequiredViewAsType(source, R.id.iv_icon_right, "field 'mRightLogo'", ImageView.class);
        target.logoLl = Utils.findRequiredViewAsType(source, R.id.logo_ll, "field 'logoLl'", RelativeLayout.class);
        target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
        // Uses findRequiredView and then castView, because the same view is needed both as the
        // typed field and as a plain View for the listener; a missing id or wrong type throws with
        // the quoted description.
        view = Utils.findRequiredView(source, R.id.delete_username, "field 'mDeleteUserName' and method 'onClick'");
        target.mDeleteUserName = Utils.castView(view, R.id.delete_username, "field 'mDeleteUserName'", ImageButton.class);
        deleteUsernameView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
        // target.onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
        target.loginLl = Utils.findRequiredViewAsType(source, R.id.login_ll, "field 'loginLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        btnLoginView = view;
        // Clicks on the login button go to onClick, which checks the network before calling
        // login().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_regis, "field 'tvLoginRegis' and method 'onViewClicked'");
        target.tvLoginRegis = Utils.castView(view, R.id.tv_login_regis, "field 'tvLoginRegis'", TextView.class);
        tvLoginRegisView = view;
        // Both text links forward to onViewClicked, which chooses the screen to open by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_fp, "field 'tvLoginFp' and method 'onViewClicked'");
        target.tvLoginFp = Utils.castView(view, R.id.tv_login_fp, "field 'tvLoginFp'", TextView.class);
        tvLoginFpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wx, "field 'ivWx' and method 'onClick'");
        target.ivWx = Utils.castView(view, R.id.iv_wx, "field 'ivWx'", LinearLayout.class);
        ivWxView = view;
        // The WeChat entry also forwards to onClick, whose iv_wx case sends the authorization
        // request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the activity's references to its views, so the fields are null after unbinding.
        target.mToolbar = null;
        target.mLeftLogo = null;
        target.ivIconCentre = null;
        target.mRightLogo = null;
        target.logoLl = null;
        target.et_username = null;
        target.mDeleteUserName = null;
        target.et_password = null;
        target.loginLl = null;
        target.btnLogin = null;
        target.tvLoginRegis = null;
        target.tvLoginFp = null;
        target.ivWx = null;

        // Each kept view drops its listener, which held a reference to target, before the
        // reference to the view itself is cleared.
        deleteUsernameView.setOnClickListener(null);
        deleteUsernameView = null;
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        tvLoginRegisView.setOnClickListener(null);
        tvLoginRegisView = null;
        tvLoginFpView.setOnClickListener(null);
        tvLoginFpView = null;
        ivWxView.setOnClickListener(null);
        ivWxView = null;
    }
}
