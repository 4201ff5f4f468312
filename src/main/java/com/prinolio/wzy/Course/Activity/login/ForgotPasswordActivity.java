/*
 * Resets a forgotten password in two steps. Tapping the send-code button captures the phone text
 * into a field, requests an SMS code whose returned codeId is kept, and starts a 60-second
 * countdown that locks the button. Submitting then validates the form and posts phone, code, new
 * password and codeId to the change-password endpoint. The request uses the phone captured at send
 * time, not the text in the box at submit. Both taps are logged to Baidu StatService, and
 * onDestroy cancels the timer.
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

public class ForgotPasswordActivity extends RxBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.et_registration_mall)
    EditText etRegistrationMall;
    @BindView(R.id.delete_mall)
    ImageButton deleteMall;
    @BindView(R.id.btn_registration_login)
    Button btnRegistrationLogin;
    @BindView(R.id.register_et_verificationcode)
    EditText registerEtVerificationcode;
    @BindView(R.id.register_bt_obtain)
    Button registerBtObtain;
    @BindView(R.id.tv_pass)
    EditText tvPass;
    @BindView(R.id.tv_aginpass)
    EditText tvAginpass;
    private CountDownTimer mCountDownTimer;
    private int codeId;
    private String phone;



    @Override
    public int getLayoutId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Shows the clear button only while the phone box has focus and holds text; this is
        // re-evaluated only on focus changes, not as the user types.
        etRegistrationMall.setOnFocusChangeListener((v,hasFocus)->{
            if (hasFocus && etRegistrationMall.getText().length() > 0) {
                deleteMall.setVisibility(View.VISIBLE);
            } else {
                deleteMall.setVisibility(View.GONE);
            }

        });
    }

    @Override
    public void initToolBar() {
        mToolbar.setTitle("找回密码");
        setSupportActionBar(mToolbar);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void finishTask() {

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Turns on the toolbar's home arrow and makes it close the screen; no menu items are
        // added.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(v->finish());

        return true;
    }

    @OnClick(R.id.btn_registration_login)
    public void onViewClicked() {
        StatService.onEvent(this, "logion", "找回密码提交", 1);
        String mall = etRegistrationMall.getText().toString();
        String verification = registerEtVerificationcode.getText().toString();
        String pass = tvPass.getText().toString();
        String aginpass = tvAginpass.getText().toString();
        // Checks run in order and stop at the first failure, e.g. a filled form with passwords abc
        // and abd reaches the mismatch toast; the two empty-password cases share one message.
        if (TextUtils.isEmpty(mall)) {
            ToastUtils.showShort("手机号不能为空");
        } else if (TextUtils.isEmpty(verification)) {
            ToastUtils.showShort("验证码不能为空");
        } else if (TextUtils.isEmpty(pass)) {
            ToastUtils.showShort("密码不能为空");
        } else if (TextUtils.isEmpty(aginpass)) {
            ToastUtils.showShort("密码不能为空");
        } else if (!pass.equals(aginpass)) {
            ToastUtils.showShort("两密码输入不一致");
        } else {
            // phone comes from getObtain, not from mall; if the code button was never tapped it is
            // still null, and concatenation writes the text null into the query.
            HttpUtil.getInstance().post1(ForgotPasswordActivity.this, "https://www.trainer.example/api/Login/ChangePassword" +
                            "?phone=" + phone + "&code=" + verification
                            + "&pwd=" + Uri.encode(pass)
                            + "&codeId=" + codeId
                    , null, RetrofitHelper.getSign1("code=" + verification + "&codeId=" + codeId + "&phone=" + phone+"&pwd="+pass), new ICallback() {


                        @Override
                        public void success(String data) {
                            RegisterEntity entity = GsonUtils.parseJSON(data, RegisterEntity.class);
                            if (entity.getStatus() == 200) {
                                // Only status 200 closes the screen; other statuses show the
                                // server message and keep the form for another try.
                                finish();
                                ToastUtils.showLong("修改密码成功");
                            } else {
                                ToastUtils.showLong(entity.getErrorMsg());
                            }


                        }

                        @Override
                        public void error(String errorMsg) {
                            ToastUtils.showLong("修改密码失败");
                        }

                        @Override
                        public void nonum() {
                            ToastUtils.showLong("修改密码失败");

                        }
                    });
        }
    }
    private void getObtain() {
        // phone is overwritten on every tap, even when the length check then rejects it.
        phone = etRegistrationMall.getText().toString();
        // Only the length is checked: any 11-character text passes; other lengths show a toast and
        // send nothing.
        if (phone.length() == 11) {
            // The countdown starts as soon as the request is sent, whatever its outcome, so a
            // failed send still locks the button for 60 seconds.
            getYZM();
            mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {  //总的多长时间，隔多少秒更新一次时间
                @Override
                public void onTick(long millisUntilFinished) {
                    if (!isFinishing()) {
                        // Shows whole seconds left, e.g. 42500 ms gives 42, and keeps the button
                        // disabled throughout.
                        registerBtObtain.setText("重新获取  (" + millisUntilFinished / 1000 + ")");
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
        } else {
            ToastUtils.showLong("输入正确手机号");
        }
    }
    public void getYZM() {
        HttpUtil.getInstance().post1(ForgotPasswordActivity.this, "https://www.trainer.example/api/sms/changepwd" + "?phone=" + phone, null, RetrofitHelper.getSign1( "phone=" + phone),new ICallback() {
            @Override
            public void success(String stringResultInfo) {
                RegisterEntity login = GsonUtils.parseJSON(stringResultInfo, RegisterEntity.class);
                if (login.getStatus() == 200) {
                    // Stored so the submit request can send it with the typed code; it stays 0
                    // until a send succeeds.
                    codeId = login.getData();
                } else {
                    ToastUtils.showLong(login.getErrorMsg());
                }


            }

            @Override
            public void error(String errorMsg) {
                ToastUtils.showLong("获取验证码失败");
            }

            @Override
            public void nonum() {
                ToastUtils.showLong("获取验证码失败");

            }
        });
    }

    @OnClick({R.id.register_bt_obtain, R.id.register_et_verificationcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.register_bt_obtain:
                StatService.onEvent(this, "logion", "找回密码获取验证码", 1);
                getObtain();
                break;
            // The code box is also bound to this handler, but its click needs no action.
            case R.id.register_et_verificationcode:
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only after a valid-length phone was entered; cancelling stops ticks
        // from touching the button after destruction.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
