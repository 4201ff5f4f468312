/*
 * Drives the login, registration, password reset and code-button screens through Phone against the
 * backend. Each test checks toasts, the screen on top, the backend store and the session values in
 * the "sp_wzy" preferences. The sms helper reads the code the backend recorded for a phone, so a
 * test can type it as the phone's owner would. Each test starts logged out with a fresh backend,
 * as set up by AppTest.
 */
package com.prinolio.wzy.Course.Activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import androidx.test.platform.app.InstrumentationRegistry;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.prinolio.wzy.AppTest;
import com.prinolio.wzy.Course.Activity.HomeActivity;
import com.prinolio.wzy.R;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import standin.Backend;
import standin.Phone;

/** J02 log in, J03 register, J04 reset a password, and the rules they rest on. */
public class AccountTest extends AppTest {
    /**
     * A number no stored account uses, so registering it can succeed, and a refused registration
     * can be checked by its missing account row.
     */
    private static final String NEW_PHONE = "13900000009";

    /** The last code the SMS stand-in sent to the phone, as its owner reads it. */
    static String sms(Backend backend, String phone) {
        // Takes the last row, not the first, because a screen may send several codes to one phone;
        // with no code sent, get throws.
        List<JsonObject> sent = backend.store.where("smsCodes", "Phone", phone);
        return sent.get(sent.size() - 1).get("Code").getAsString();
    }

    /**
     * Starts the given screen directly, with a plain intent and no extras.
     */
    private Phone open(Class<?> screen) {
        return Phone.open(backend, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    @Test
    public void logsInFromTheMyTabAndKeepsTheSession() {
        SPUtils sp = SPUtils.getInstance("sp_wzy");
        // Marks the privacy consent as given before the app launches.
        sp.put("ISPrivacy", 1);
        Phone phone = Phone.launch(backend).tap("我的").tap("请登录");
        phone.type(R.id.et_username, "wuzhe").type(R.id.et_password, "abc123").tap(R.id.btn_login);
        assertTrue(phone.current() instanceof HomeActivity);
        assertTrue(phone.texts().contains("wuzhe"));
        assertTrue(phone.tap("设置").texts().contains("注销"));
        // Id 2 is the account that owns this login name and password; the session is kept as
        // userid, loginname and the login flag.
        assertEquals(2, sp.getInt("userid"));
        assertEquals("wuzhe", sp.getString("loginname"));
        assertTrue(sp.getBoolean("login"));
    }

    @Test
    public void loginRefusesEmptyFieldsAndShowsTheServersMessage() {
        Phone phone = open(LoginActivity.class).tap(R.id.btn_login);
        // The first two taps are refused for an empty user name, then an empty password, each
        // shown as a toast.
        assertEquals("用户名不能为空", phone.toast());
        phone.type(R.id.et_username, "wuzhe").tap(R.id.btn_login);
        assertEquals("密码不能为空", phone.toast());
        phone.type(R.id.et_password, "123456").tap(R.id.btn_login);
        // The wrong password gets the server's message shown as screen text, not a toast. No user
        // id is stored, so blankj's getInt falls back to -1.
        assertTrue(phone.texts().contains("密码错误"));
        assertTrue(phone.current() instanceof LoginActivity);
        assertEquals(-1, SPUtils.getInstance("sp_wzy").getInt("userid"));
    }

    @Test
    public void registersWithAnSmsCodeThenLogsInWithTheNewAccount() {
        Phone phone = open(LoginActivity.class).tap("注册账号");
        phone.type(R.id.et_registration_username, NEW_PHONE).tap("获取验证码");
        // The code is read from the backend after the send tap, so the tap must come first. The
        // password holds & and +, characters that form and query encoding change, and the later
        // login checks that they survive.
        phone.type(R.id.register_et_verificationcode, sms(backend, NEW_PHONE))
                .type(R.id.et_registration_password, "pa&ss+1").type(R.id.et_registration_again, "pa&ss+1").tap("立即注册");
        assertEquals("注册成功", phone.toast());
        assertTrue(phone.current() instanceof LoginActivity);
        phone.type(R.id.et_username, NEW_PHONE).type(R.id.et_password, "pa&ss+1").tap(R.id.btn_login);
        assertTrue(phone.current().isFinishing());
        // Ids 1 and 2 belong to existing accounts, so a larger id shows that the new account is
        // the one logged in.
        assertTrue(SPUtils.getInstance("sp_wzy").getInt("userid") > 2);
    }

    @Test
    public void registrationRefusesBadPhonesMismatchedPasswordsAndWrongOrExpiredCodes() {
        Phone phone = open(LoginActivity.class).tap("注册账号");
        // A ten-digit number is refused as malformed; the next number belongs to an existing
        // account and is refused as already registered.
        phone.type(R.id.et_registration_username, "1390000000").tap("获取验证码");
        assertEquals("请输入正确手机号", phone.toast());
        phone.type(R.id.et_registration_username, "13800000001").tap("获取验证码");
        assertEquals("该手机号已注册", phone.toast());

        phone.back().tap("注册账号").type(R.id.et_registration_username, NEW_PHONE).tap("获取验证码");
        // Each following tap fixes one more field, so the toasts show the screen's rules in turn:
        // empty code, mismatched passwords, wrong code, expired code.
        phone.type(R.id.et_registration_password, "pass1").type(R.id.et_registration_again, "pass2").tap("立即注册");
        assertEquals("验证码不能为空", phone.toast());
        // Appending a digit gives a code that cannot match the one sent.
        phone.type(R.id.register_et_verificationcode, sms(backend, NEW_PHONE) + "1").tap("立即注册");
        assertEquals("两密码输入不一致", phone.toast());
        phone.type(R.id.et_registration_again, "pass1").tap("立即注册");
        assertEquals("验证码错误", phone.toast());
        // Setting Expires to 0 on the stored code makes the correct code expired. first and sms
        // pick the same row here because only one code was sent to this number.
        backend.store.first("smsCodes", "Phone", NEW_PHONE).addProperty("Expires", 0);
        phone.type(R.id.register_et_verificationcode, sms(backend, NEW_PHONE)).tap("立即注册");
        assertEquals("验证码已过期", phone.toast());
        assertTrue(phone.current() instanceof RegistrationActivity);
        // No account row for the number shows that none of the refused attempts created one.
        assertNull(backend.store.first("accounts", "Mobile", NEW_PHONE));
    }

    @Test
    public void resetsAForgottenPasswordWithAnSmsCode() {
        Phone phone = open(LoginActivity.class).tap("忘记密码");
        // Account 1 owns this number with the old password 123456; after the reset the old
        // password is refused and the new one logs in as user 1.
        phone.type(R.id.et_registration_mall, "13800000001").tap("获取验证码");
        phone.type(R.id.register_et_verificationcode, sms(backend, "13800000001"))
                .type(R.id.tv_pass, "new#pass").type(R.id.tv_aginpass, "new#pass").tap("提交");
        assertEquals("修改密码成功", phone.toast());
        phone.type(R.id.et_username, "13800000001").type(R.id.et_password, "123456").tap(R.id.btn_login);
        assertTrue(phone.texts().contains("密码错误"));
        phone.type(R.id.et_password, "new#pass").tap(R.id.btn_login);
        assertEquals(1, SPUtils.getInstance("sp_wzy").getInt("userid"));
    }

    /** The code buttons count down while the user reads the message in another app, then offer a resend. */
    @Test
    public void codeButtonsKeepCountingWhileTheUserIsAwayThenOfferAResend() {
        // Opens the bind screen with an empty JSON object as its WXUser extra.
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class).putExtra("WXUser", "{}");
        Phone forgot = open(ForgotPasswordActivity.class).type(R.id.et_registration_mall, "13800000001").tap("获取验证码");
        Phone binding = Phone.open(backend, bind).type(R.id.et_bind_phone, "13800000002").tap("获取验证码");
        Activity[] screens = {forgot.current(), binding.current()};
        Button[] buttons = {screens[0].findViewById(R.id.register_bt_obtain), screens[1].findViewById(R.id.bt_bind_getcode)};
        // Pausing both screens acts as the user leaving for the messages app, while the main
        // looper runs 30 s of their timers.
        for (Activity screen : screens) InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        for (Activity screen : screens) InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        // Still disabled after 30 s, so the countdown lasts longer than 30 s and did not stop on
        // pause. 31 more seconds, 61 in all, must end it and bring the resend label.
        for (Button button : buttons) assertFalse(button.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        for (Button button : buttons) {
            assertTrue(button.isEnabled());
            assertEquals("重新发送", button.getText().toString());
        }
    }
}
