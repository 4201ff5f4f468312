/*
 * Drives a phone-number sign-up screen: the user requests an SMS verification code, then submits
 * phone, code and a password typed twice. getObtain stores the phone, calls getYZM to request the
 * code and starts a 60-second resend countdown, and getYZM saves the returned code id in codeId.
 * registration validates the fields, posts phone, code, password and codeId with a signature, and
 * closes the screen on status 200. The phone and codeId fields link the two requests, so the code
 * has to be requested before registering.
 */
package com.prinolio.wzy.Course.Activity.login;

import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.ToastUtils;
import com.prinolio.wzy.Course.Entity.RegisterEntity;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.Network.RetrofitHelper;
import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxBaseActivity;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.utils.HttpUtil;

public class RegistrationActivity extends RxBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_registration_username)
    EditText etRegistrationUsername;
    @BindView(R.id.delete_username)
    ImageButton deleteUsername;
    @BindView(R.id.et_registration_password)
    EditText etRegistrationPassword;
    @BindView(R.id.delete_password)
    ImageButton deletePassword;
    @BindView(R.id.et_registration_again)
    EditText etRegistrationAgain;
    @BindView(R.id.delete_again)
    ImageButton deleteAgain;
    @BindView(R.id.btn_registration_login)
    Button btnRegistrationLogin;
    @BindView(R.id.registration_ll)
    LinearLayout registrationLl;
    //手机号
    private String phone;
    //验证码ID
    private int codeId;
    @BindView(R.id.register_bt_obtain)
    Button registerBtObtain;
    @BindView(R.id.register_et_verificationcode)
    EditText registerEtVerificationcode;
    /**
     * Created anew on each code request and cancelled in onDestroy, so its callbacks stop touching
     * the button once the screen is gone.
     */
    private CountDownTimer mCountDownTimer;


    @Override
    public int getLayoutId() {
        return R.layout.activity_registration;
    }


    @Override
    public void initViews(Bundle savedInstanceState) {

        // Opens the analytics page session that onDestroy closes under the same page name.
        StatService.onPageStart(this, "注册");
        // Each field's clear button is shown only while that field has focus and already holds
        // text. Because this runs only on focus changes, typing into an empty focused field does
        // not reveal the button until focus leaves and returns.
        etRegistrationUsername.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && etRegistrationUsername.getText().length() > 0) {
                deleteUsername.setVisibility(View.VISIBLE);
            } else {
                deleteUsername.setVisibility(View.GONE);
            }
        });
        etRegistrationPassword.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && etRegistrationPassword.getText().length() > 0) {
                deletePassword.setVisibility(View.VISIBLE);
            } else {
                deletePassword.setVisibility(View.GONE);
            }
        });
        etRegistrationAgain.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && etRegistrationAgain.getText().length() > 0) {
                deleteAgain.setVisibility(View.VISIBLE);
            } else {
                deleteAgain.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initToolBar() {
        mToolbar.setTitle("注册");
        setSupportActionBar(mToolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Relies on initToolBar having already installed the toolbar as the action bar. The up
        // arrow simply finishes the activity, and returning true lets the menu be shown.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(v -> RegistrationActivity.this.finish());
        return true;
    }


    @OnClick({R.id.btn_registration_login, R.id.register_bt_obtain})
    public void onViewClicked(View view) {
        // Both buttons reach this handler through the binding class, and each branch logs an
        // analytics event before acting.
        switch (view.getId()) {
            case R.id.btn_registration_login:
                StatService.onEvent(this, "logion", "注册", 1);
                registration();
                break;
            case R.id.register_bt_obtain:
                StatService.onEvent(this, "logion", "注册获取验证码", 1);
                getObtain();
                break;
        }
    }

    /**
     * Checks run in the order username, code, password, confirmation, then match. The first
     * failure shows a toast and returns without sending any request, so an empty username together
     * with an empty code produces only the username message.
     */
    private void registration() {
        String username = etRegistrationUsername.getText().toString();
        String password = etRegistrationPassword.getText().toString();
        String again = etRegistrationAgain.getText().toString();
        String code = registerEtVerificationcode.getText().toString();
        if (TextUtils.isEmpty(username)) {
            ToastUtils.showShort("用户名不能为空");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("验证码不能为空");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(again)) {
            ToastUtils.showShort("密码不能为空");
            return;
        }
        if (!password.equals(again)) {
            ToastUtils.showShort("两密码输入不一致");
            return;
        }
        // The query sends the phone captured by getObtain and the codeId from getYZM, with only
        // the password percent-encoded. The signature input lists the same parameters in
        // alphabetical key order with the raw password.
        HttpUtil
                .getInstance()
                .post1(this, "http://www.training.example/api/Login/Register?phone=" + phone + "&code=" + code + "&pwd=" + Uri.encode(password) + "&codeId=" + codeId, null,
                        RetrofitHelper.getSign1("code=" + code + "&codeId=" + codeId + "&phone=" + phone + "&pwd=" + password), new ICallback() {
                            @Override
                            public void success(String body) {
                                RegisterEntity loginEntity = GsonUtils.parseJSON(body, RegisterEntity.class);
                                // Status 200 means success: the screen closes and a success toast
                                // is shown. Any other status shows the server's error message.
                                if (loginEntity.getStatus() == 200) {
                                    RegistrationActivity.this.finish();
                                    ToastUtils.showLong("注册成功");
                                } else {
                                    ToastUtils.showLong(loginEntity.getErrorMsg());
                                }
                            }

                            // A transport error and the nonum callback report the same generic
                            // failure.
                            @Override
                            public void error(String msg) {
                                ToastUtils.showLong("注册失败");
                            }

                            @Override
                            public void nonum() {
                                ToastUtils.showLong("注册失败");
                            }
                        });
    }


    private void getObtain() {
        // The phone is read here and not in registration, so editing the username after requesting
        // a code does not change the phone that is sent. Only exactly 11 characters pass, so a
        // 10-digit entry is rejected before any request.
        phone = etRegistrationUsername.getText().toString();
        if (phone.length() != 11) {
            ToastUtils.showLong("请输入正确手机号");
            return;
        }
        // The countdown starts right after the request is sent, not after it succeeds, so the
        // button is locked for 60 seconds either way.
        getYZM();
        // Ticks once a second for 60 seconds, and the label shows the remaining whole seconds:
        // 59400 ms left displays 59. The button is disabled on each tick and re-enabled with a
        // resend label when the timer finishes.
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long milliseconds) {
                // Skips the button update once the activity is finishing.
                if (!RegistrationActivity.this.isFinishing()) {
                    registerBtObtain.setText("重新获取" + "  (" + milliseconds / 1000 + ")");
                    registerBtObtain.setEnabled(false);
                }
            }

            @Override
            public void onFinish() {
                registerBtObtain.setEnabled(true);
                registerBtObtain.setText("重新发送");
            }
        };
        mCountDownTimer.start();

    }

    @Override
    public void finishTask() {

    }

    @Override
    public void loadData() {

    }

    /**
     * Sends the phone stored by getObtain, signed over "phone=" plus that number. On status 200
     * the response data becomes codeId for the later registration call. If no request succeeds,
     * codeId keeps its previous value, which is 0 at first.
     */
    public void getYZM() {
        HttpUtil
                .getInstance()
                .post1(this, "http://www.training.example/api/Sms?phone=" + phone, null,
                        RetrofitHelper.getSign1("phone=" + phone), new ICallback() {
                            @Override
                            public void success(String body) {

                                RegisterEntity loginEntity = GsonUtils.parseJSON(body, RegisterEntity.class);
                                if (loginEntity.getStatus() == 200) {
                                    codeId = loginEntity.getData();
                                } else {
                                    ToastUtils.showLong(loginEntity.getErrorMsg());
                                }
                            }

                            @Override
                            public void error(String msg) {
                                ToastUtils.showLong("获取验证码失败");
                            }

                            @Override
                            public void nonum() {
                                ToastUtils.showLong("获取验证码失败");

                            }
                        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null if no code was ever requested, hence the check.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        StatService.onPageEnd(this, "注册");
    }
}
