/*
 * Binds a phone number to a WeChat account. The caller passes the WeChat user JSON through
 * runActivity. The user first requests an SMS code, which stores the typed phone and the returned
 * codeId in fields, then submits the code to the bind endpoint. On status 200 the login data is
 * saved in the sp_wzy SPUtils store and the screen closes. A 60-second CountDownTimer locks the
 * send-code button and is cancelled in onDestroy.
 */
package com.prinolio.wzy.Course.Activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prinolio.wzy.Course.Entity.LoginEntity;
import com.prinolio.wzy.Course.Entity.RegisterEntity;
import com.prinolio.wzy.Course.Entity.WxLoginEntity;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.Network.RetrofitHelper;
import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxBaseActivity;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.utils.HttpUtil;

public class BindPhoneActivity extends RxBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_bind_phone)
    EditText etBindPhone;
    @BindView(R.id.et_bind_code)
    EditText etBindCode;
    @BindView(R.id.bt_bind_getcode)
    Button btBindGetcode;
    @BindView(R.id.btn_bind)
    Button btnBind;
    /**
     * Raw WeChat user JSON from the intent; it is parsed for the unionId on bind and saved
     * unchanged under WXUser on success.
     */
    private String userinfo;
    /**
     * Holds the id returned by the SMS request; it stays 0 until a send-code call succeeds, and
     * BindPhone sends whatever value it holds.
     */
    private int codeId;
    private CountDownTimer mCountDownTimer;
    /**
     * Holds the phone text captured when the code was requested; it is not re-read from the box at
     * bind time.
     */
    private String phone;

    /**
     * Puts the WeChat user JSON under the WXUser extra that initViews reads back.
     */
    public static void runActivity(Context context, String WXuser) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        intent.putExtra("WXUser", WXuser);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        userinfo = getIntent().getStringExtra("WXUser");

    }

    @Override
    public void initToolBar() {
        toolbar.setTitle("绑定");
        setSupportActionBar(toolbar);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void finishTask() {

    }


    @OnClick({R.id.bt_bind_getcode, R.id.btn_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_bind_getcode:
                getObtain();
                break;
            case R.id.btn_bind:
                BindPhone();
                break;
        }
    }

    private void BindPhone() {
        String code = etBindCode.getText().toString();
        // phone is null until getObtain has run, so tapping bind before requesting a code lands
        // here.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("手机号不能为空");

        } else if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("验证码不能为空");
        } else {
            WxLoginEntity wxLoginEntity = GsonUtils.parseJSON(userinfo, WxLoginEntity.class);
            // The signature string repeats the query parameters in alphabetical key order (code,
            // codeId, phone, unionId), which here matches the URL order.
            HttpUtil.getInstance().post1(BindPhoneActivity.this, "https://www.trainer.example/api/wxlogin/bind" + "?code=" + code + "&codeId=" + codeId + "&phone=" + phone + "&unionId=" + wxLoginEntity.getUnionid(),
                    null, RetrofitHelper.getSign1("code=" + code + "&codeId=" + codeId + "&phone=" + phone + "&unionId=" + wxLoginEntity.getUnionid()), new ICallback() {

                        @Override
                        public void success(String info) {
                            LoginEntity entity = GsonUtils.parseJSON(info, LoginEntity.class);
                            // Only status 200 counts as success; any other status shows the
                            // server's message and keeps the screen open.
                            if (entity.getStatus() == 200) {
                                ToastUtils.showLong("绑定成功");
                                // The true flag asks SPUtils to commit this write synchronously;
                                // the following puts use the default.
                                SPUtils.getInstance("sp_wzy").put("userid", entity.getData().getID(), true);
                                SPUtils.getInstance("sp_wzy").put("user", info);
                                SPUtils.getInstance("sp_wzy").put("login", true);
                                SPUtils.getInstance("sp_wzy").put("loginname", phone);
                                SPUtils.getInstance("sp_wzy").put("WXUser", userinfo);
                                finish();
                            } else {
                                ToastUtils.showLong(entity.getErrorMsg());
                            }
                        }

                        @Override
                        public void error(String errorMsg) {
                            ToastUtils.showLong("绑定失败");
                        }


                        @Override
                        public void nonum() {
                            ToastUtils.showLong("绑定失败");

                        }
                    });
        }
    }

    private void getObtain() {
        phone = etBindPhone.getText().toString();
        // Only the length is checked: any 11-character text passes, while 10 or 12 characters
        // shows a toast and sends nothing.
        if (phone.length() == 11) {
            // The countdown starts as soon as the request is sent, whatever its outcome, so a
            // failed send still locks the button for 60 seconds.
            getYZM();
            mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {  //总的多长时间，隔多少秒更新一次时间
                @Override
                public void onTick(long millisUntilFinished) {
                    if (!isFinishing()) {
                        // Shows whole seconds left, e.g. 42500 ms remaining gives 42; disabling on
                        // each tick keeps the button locked for the whole minute.
                        btBindGetcode.setText("重新获取  (" + millisUntilFinished / 1000 + ")");
                        btBindGetcode.setEnabled(false);
                    }

                }

                @Override
                public void onFinish() {
                    btBindGetcode.setEnabled(true);
                    btBindGetcode.setText("重新发送");
                }
            };
            mCountDownTimer.start();
        } else {
            ToastUtils.showLong("请输入正确手机号");
        }
    }

    public void getYZM() {
        HttpUtil.getInstance().post1(BindPhoneActivity.this, "https://www.trainer.example/api/sms/validcode" + "?phone=" + phone, null, RetrofitHelper.getSign1("phone=" + phone), new ICallback() {
            @Override
            public void success(String result) {
                RegisterEntity login = GsonUtils.parseJSON(result, RegisterEntity.class);
                if (login.getStatus() == 200) {
                    // Kept so BindPhone can send it alongside the typed code.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer exists only after a valid-length phone was entered; cancelling stops ticks
        // from touching the button after the activity is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
