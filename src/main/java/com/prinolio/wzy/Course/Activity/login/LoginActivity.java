/*
 * Sign-in screen with two ways to start a session: a name-and-password request to the app's own
 * login endpoint, and a WeChat authorization whose answer comes back as a sticky WXEvent on the
 * EventBus. The WeChat route chains three HTTP calls: code to access token, token to user profile,
 * then the profile posted to the app's wxlogin endpoint, each started from the previous call's
 * success callback. Both routes store the session in the "sp_wzy" SharedPreferences store (user
 * id, raw response, name and login flag) and then close the activity. A status of 2000 from the
 * WeChat login sends the user to phone binding instead. initViews registers with EventBus and
 * onDestroy unregisters, so WeChat answers are handled only while this screen exists.
 */
package com.prinolio.wzy.Course.Activity.login;

import android.net.Uri;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prinolio.wzy.Course.Activity.HomeActivity;
import com.prinolio.wzy.Course.Entity.LoginEntity;
import com.prinolio.wzy.Course.Entity.WXEvent;
import com.prinolio.wzy.Course.Entity.WxLoginEntity;
import com.prinolio.wzy.Network.ICallback;
import com.prinolio.wzy.Network.RetrofitHelper;
import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxBaseActivity;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.utils.HttpUtil;
import com.prinolio.wzy.utils.MD5Utils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Its view fields and click handlers are wired by ButterKnife.bind in onCreate, through
 * LoginActivity_ViewBinding, which uses the same ids.
 */
public class LoginActivity extends RxBaseActivity {
    @BindView(R.id.iv_icon_left)
    ImageView mLeftLogo;
    @BindView(R.id.iv_icon_centre)
    ImageView ivIconCentre;
    @BindView(R.id.iv_icon_right)
    ImageView mRightLogo;
    @BindView(R.id.delete_username)
    ImageButton mDeleteUserName;
    @BindView(R.id.logo_ll)
    RelativeLayout logoLl;
    @BindView(R.id.et_username)
    EditText et_username;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.login_ll)
    LinearLayout loginLl;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_login_regis)
    TextView tvLoginRegis;
    @BindView(R.id.tv_login_fp)
    TextView tvLoginFp;
    @BindView(R.id.iv_wx)
    LinearLayout ivWx;
    /**
     * Named preferences store shared by both login routes; WxLogin reaches the same store through
     * SPUtils.getInstance("sp_wzy"), so both routes write the same keys.
     */
    private final static SPUtils SP_UTILS = SPUtils.getInstance("sp_wzy");


    @Override
    public void initViews(Bundle savedInstanceState) {
        // Because onWXEvent is sticky, a WeChat answer posted before this screen registered is
        // delivered right after this call.
        EventBus.getDefault().register(this);
        StatService.onPageStart(this, "登录");

        // The clear button shows only while the name field has focus and holds text; leaving the
        // field hides it even when text remains.
        et_username.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && et_username.getText().length() > 0) {
                    mDeleteUserName.setVisibility(View.VISIBLE);
                } else {
                    mDeleteUserName.setVisibility(View.GONE);
                }
            }
        });
        et_password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        et_username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to the name, including the clear button's setText(""), empties the
                // password, so a password typed for one name is not sent with another.
                et_password.setText("");
                // Unlike the focus listener, this check ignores focus: typing the first character
                // shows the button, and deleting the last one hides it.
                if (s.length() > 0) {
                    mDeleteUserName.setVisibility(View.VISIBLE);
                } else {
                    mDeleteUserName.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers; the fields stay null until this call.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initToolBar() {
        mToolbar.setTitle("登录");
        setSupportActionBar(mToolbar);
        getSupportActionBar();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens HomeActivity and finishes this screen instead of returning to the previous
        // one; true is returned for every key, so every key is reported as handled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
            finish();
        }
        return true;
    }

    /**
     * The no-argument override does nothing; requests go through loadData(String, String), which
     * login() calls.
     */
    @Override
    public void loadData() {

    }

    /**
     * One handler serves the clear button, the login button and the WeChat entry, told apart by
     * view id.
     */
    @OnClick({R.id.btn_login, R.id.delete_username, R.id.iv_wx})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.delete_username:
                et_username.setText("");
                et_password.setText("");
                mDeleteUserName.setVisibility(View.GONE);
                // The focusable flags are set first, because requestFocus does not move focus to a
                // view that is not focusable.
                et_username.setFocusable(true);
                et_username.setFocusableInTouchMode(true);
                et_username.requestFocus();
                break;
            case R.id.btn_login:
                StatService.onEvent(this, "logion", "登录", 1);
                // The network check runs before login(), so with no connection the fields are not
                // validated and no request is sent.
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showShort("当前网络不可用,请检查网络设置");
                    return;
                }
                login();
                break;
            case R.id.iv_wx: {
                //通过WXAPIFactory工厂，获取IWXAPI的实例
                IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
                // The app id is registered with WeChat before the request is sent; the answer
                // comes back later as a WXEvent, handled by onWXEvent.
                api.registerApp("YOUR_WX_APP_ID");
                SendAuth.Req req = new SendAuth.Req();
                // The snsapi_userinfo scope is what lets getWxUser later read the profile with the
                // token obtained from this authorization.
                req.scope = "snsapi_userinfo";
                api.sendReq(req);
                break;
            }
        }
    }

    /**
     * Runs on the main thread, so it can show toasts directly; being sticky, it also receives an
     * answer posted while no subscriber was registered.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onWXEvent(WXEvent event) {
        // 1: a sign-in answer; a share or pay answer left sticky is not for this screen
        if (event.getType() != 1) {
            return;
        }
        // Removed only after the type check, so answers of other types stay sticky. Removing this
        // one stops the same sign-in answer from being handled again at the next registration.
        EventBus.getDefault().removeStickyEvent(event);
        // Only ERR_OK carries a code to exchange; error codes not listed here reach default and
        // show nothing.
        switch (event.getResp().errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUtils.showLong("微信登录取消");
                break;
            case BaseResp.ErrCode.ERR_COMM:
                ToastUtils.showLong("微信登录失败");
                break;
            case BaseResp.ErrCode.ERR_OK:
                // A success answer without a code cannot be exchanged for a token, so it is
                // reported as a failure.
                if (((SendAuth.Resp) event.getResp()).code == null) {
                    ToastUtils.showLong("微信登录失败");
                    return;
                }
                getToken(((SendAuth.Resp) event.getResp()).code);
                break;
            default:
                break;
        }
    }

    /**
     * Exchanges the authorization code for an access token and an openid at WeChat's OAuth
     * endpoint. Both values must be present before getWxUser is called; the error and nonum
     * callbacks end the chain with the same failure toast.
     */
    private void getToken(String code) {

        HttpUtil httpUtil = HttpUtil.getInstance();
        final String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&code=" + code + "&grant_type=authorization_code";
        httpUtil.get(this, url, null, RetrofitHelper.getSign1("loginname="), new ICallback() {
            @Override
            public void success(String result) {
                WxLoginEntity wxLoginEntity = GsonUtils.parseJSON(result, WxLoginEntity.class);
                // A reply that lacks either field is treated as a failure, and the chain stops
                // here.
                if (wxLoginEntity.getOpenid() == null || wxLoginEntity.getAccess_token() == null) {
                    ToastUtils.showLong("微信登录失败");
                } else {
                    getWxUser(wxLoginEntity.getAccess_token(), wxLoginEntity.getOpenid());

                }
            }

            @Override
            public void error(String error) {
                ToastUtils.showLong("微信登录失败");
            }

            @Override
            public void nonum() {
                ToastUtils.showLong("微信登录失败");
            }
        });
    }

    /**
     * Fetches the WeChat profile and passes the response body to WxLogin unchanged, without
     * parsing it here.
     */
    private void getWxUser(String token, String openId) {
        HttpUtil httpUtil = HttpUtil.getInstance();
        String url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + token + "&openid=" + openId;
        httpUtil.get(this, url, null, RetrofitHelper.getSign1(""), new ICallback() {
            @Override
            public void success(String result) {
                WxLogin(result);
            }

            @Override
            public void error(String error) {
                ToastUtils.showLong("微信登录失败");
            }

            @Override
            public void nonum() {
                ToastUtils.showLong("微信登录失败");
            }
        });
    }

    /**
     * Posts the WeChat profile JSON to the app's server. Status 200 saves the session and closes
     * the screen. Status 2000 passes the same JSON to BindPhoneActivity and closes without saving
     * a session. Any other status keeps the user here with a retry toast.
     */
    private void WxLogin(String WxUser) {
        HttpUtil httpUtil = HttpUtil.getInstance();
        String url = "http://www.sportapp.example/api/wxlogin/login";
        httpUtil.postJson(this, url, WxUser, RetrofitHelper.getSign1(""), new ICallback() {
            @Override
            public void success(String result) {
                LoginEntity entity = GsonUtils.parseJSON(result, LoginEntity.class);
                if (entity.getStatus() == 200) {
                    // The true argument asks SPUtils to commit this write synchronously, while the
                    // remaining puts use its default. Unlike the password route, the login flag is
                    // set here directly rather than through finishTask, and loginname comes from
                    // the server's account name.
                    SPUtils.getInstance("sp_wzy").put("userid", entity.getData().getID(), true);
                    SPUtils.getInstance("sp_wzy").put("user", result);
                    SPUtils.getInstance("sp_wzy").put("login", true);
                    SPUtils.getInstance("sp_wzy").put("loginname", entity.getData().getAccountName());
                    SPUtils.getInstance("sp_wzy").put("WXUser", WxUser);


                    LoginActivity.this.finish();
                } else if (entity.getStatus() == 2000) {
                    BindPhoneActivity.runActivity(LoginActivity.this, WxUser);


                    LoginActivity.this.finish();
                } else {
                    ToastUtils.showLong("登录失败，请重试");
                }
            }

            @Override
            public void error(String error) {
                ToastUtils.showLong("登录失败，请重试");
            }

            @Override
            public void nonum() {
                ToastUtils.showLong("登录失败，请重试");
            }
        });

    }


    /**
     * The name goes into the URL Uri-encoded and the password as its MD5 hash. The signature from
     * getSign1 is computed over the raw name and the hashed password, so the encoding affects only
     * the URL. For example, the name "a b" appears as "a%20b" in the URL but as "a b" in the
     * signed string.
     */
    public void loadData(final String loginname, final String password) {
        HttpUtil httpUtil = HttpUtil.getInstance();
        httpUtil.post1(this, "http://www.sportapp.example/api/Login?loginname=" + Uri.encode(loginname) + "&password=" + MD5Utils.encode(password), null, RetrofitHelper.getSign1("loginname=" + loginname + "&password=" + MD5Utils.encode(password)), new ICallback() {
            @Override
            public void success(String result) {
                LoginEntity entity = GsonUtils.parseJSON(result, LoginEntity.class);
                // On status 200 the user id, raw response, name and typed password are stored, and
                // then finishTask sets the login flag and closes the screen. Any other status
                // shows the server's error message in a snackbar anchored to the login button.
                if (entity.getStatus() == 200) {
                    SP_UTILS.put("userid", entity.getData().getID(), true);
                    SP_UTILS.put("user", result);
                    SP_UTILS.put("loginname", loginname);
                    SP_UTILS.put("password", password);
                    finishTask();
                } else {
                    SnackbarUtils.with(btnLogin).setMessage(entity.getErrorMsg()).show();
                }
            }

            @Override
            public void error(String error) {
                // Transport errors and nonum show the same incorrect-credentials toast as a
                // rejected login.
                ToastUtils.showShort("账号或密码不正确");
            }

            @Override
            public void nonum() {
                ToastUtils.showShort("账号或密码不正确");
            }
        });
    }

    @Override
    public void finishTask() {
        SP_UTILS.put("login", true);
        finish();
    }

    private void login() {
        // 隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden before validation, so it goes away whether or not a request is
        // sent.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(btnLogin.getWindowToken(), 0);
        }

        String userName = et_username.getText().toString();
        String password = et_password.getText().toString();

        // The name is checked before the password, so with both fields empty only the name message
        // shows. Input of only spaces is not empty to TextUtils.isEmpty and is sent as typed.
        if (TextUtils.isEmpty(userName)) {
            ToastUtils.showShort("用户名不能为空");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("密码不能为空");
            return;
        }

        loadData(userName, password);

    }

    public static void runActivity(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * Works like runActivity(Context) but also puts the message into the Intent under the "type"
     * extra.
     */
    public static void runActivity(Context context,String message) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("type",message);
        context.startActivity(intent);
    }

    /**
     * The registration and forgotten-password links each log a StatService event under "logion"
     * before starting their screen.
     */
    @OnClick({R.id.tv_login_regis, R.id.tv_login_fp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login_regis:
                StatService.onEvent(this, "logion", "注册账号", 1);
                startActivity(new Intent(LoginActivity.this, RegistrationActivity.class));
                break;
            case R.id.tv_login_fp:
                StatService.onEvent(this, "logion", "登忘记密码录", 1);
                startActivity(new Intent(LoginActivity.this, ForgotPasswordActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.gc();
        // Pairs with the registration in initViews, so EventBus stops delivering WXEvents to this
        // finished activity.
        EventBus.getDefault().unregister(this);
        // Ends the page timing started by onPageStart in initViews.
        StatService.onPageEnd(this, "登录");
    }
}
