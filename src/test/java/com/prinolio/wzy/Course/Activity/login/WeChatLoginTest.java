package com.prinolio.wzy.Course.Activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.prinolio.wzy.AppTest;
import com.prinolio.wzy.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.Phone;

/** J05: WeChat login; a new WeChat user binds a phone first, a bound one is signed in at once. */
public class WeChatLoginTest extends AppTest {

    @Test
    public void newWeChatUserBindsAPhoneThenSignsInDirectly() {
        Intent login = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        Phone phone = Phone.open(backend, login).tap("微信登录");
        assertTrue(phone.current() instanceof BindPhoneActivity);
        phone.type(R.id.et_bind_phone, "13800000002").tap("获取验证码");
        phone.type(R.id.et_bind_code, AccountTest.sms(backend, "13800000002")).tap("绑定手机");
        assertEquals("绑定成功", phone.toast());
        assertEquals(2, SPUtils.getInstance("sp_wzy").getInt("userid"));

        SPUtils.getInstance("sp_wzy").clear();
        int toasts = ShadowToast.shownToastCount();
        phone = Phone.open(backend, login);
        // the answer of the first sign-in is not taken again when the screen opens
        assertEquals(toasts, ShadowToast.shownToastCount());
        phone.tap("微信登录");
        assertTrue(phone.current().isFinishing());
        assertEquals(2, SPUtils.getInstance("sp_wzy").getInt("userid"));
        assertEquals("wuzhe", SPUtils.getInstance("sp_wzy").getString("loginname"));
    }
}
