/*
 * Covers the first launch: the privacy screen comes first, and agreeing stores ISPrivacy 1 in
 * sp_wzy so later launches go straight to HomeActivity. Leaving with back also reaches
 * HomeActivity but stores nothing, so the next launch asks again.
 */
package com.prinolio.wzy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.SPUtils;
import com.prinolio.wzy.Course.Activity.HomeActivity;
import com.prinolio.wzy.Course.Framgent.MyInfo.seeting.PrivacyActivity;

import org.junit.Test;

import standin.Phone;

/** J01: the launcher opens the privacy terms on a first start, then the main screen. */
public class StartTest extends AppTest {

    @Test
    public void firstStartAsksForPrivacyThenOpensHome() {
        Phone phone = Phone.launch(backend);
        assertTrue(phone.current() instanceof PrivacyActivity);
        phone.tap("同意");
        assertTrue(phone.current() instanceof HomeActivity);
        assertEquals(1, SPUtils.getInstance("sp_wzy").getInt("ISPrivacy"));
        assertTrue(Phone.launch(backend).current() instanceof HomeActivity);
    }

    @Test
    public void backOnPrivacyGoesOnWithoutAgreeing() {
        Phone phone = Phone.launch(backend);
        phone.back();
        assertTrue(phone.current() instanceof HomeActivity);
        // -1 is what SPUtils.getInt returns for an absent key, so back wrote no consent.
        assertEquals(-1, SPUtils.getInstance("sp_wzy").getInt("ISPrivacy"));
        assertTrue(Phone.launch(backend).current() instanceof PrivacyActivity);
    }
}
