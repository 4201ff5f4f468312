/*
 * Drives the settings screen and the home launch against the backend's appVersion row. Log out
 * must keep only the privacy consent in sp_wzy. The upgrade screen compares the installed
 * versionName with the served Version. A newer served version is offered, or, when Update is
 * "True", downloaded at launch to app.apk on external storage. The last test checks that the
 * privacy page loads in the web view and that back returns to settings.
 */
package com.prinolio.wzy.Course.Framgent.MyInfo.seeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.webkit.WebView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.prinolio.wzy.AppTest;
import com.prinolio.wzy.Course.Activity.WebViewActivity;
import com.prinolio.wzy.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import standin.Phone;

/** J06 settings (log out, about, upgrade) and J35 the web page it opens. */
public class SettingTest extends AppTest {

    private Phone settings() {
        return Phone.open(backend, new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
    }

    @Test
    public void logsOutKeepingOnlyThePrivacyConsentAndShowsAbout() {
        SPUtils sp = SPUtils.getInstance("sp_wzy");
        sp.put("ISPrivacy", 1);
        // blankj's put with true writes by commit, not apply, so the value is stored before the
        // screen reads it.
        sp.put("userid", 2, true);
        sp.put("loginname", "wuzhe");
        sp.put("password", "abc123");
        sp.put("login", true);
        Phone phone = settings().tap("注销");
        assertEquals("注销成功", phone.toast());
        assertTrue(phone.texts().contains("登录"));
        // The session keys are removed, so getInt falls back to -1 and contains is false for each,
        // while ISPrivacy stays 1.
        assertEquals(-1, sp.getInt("userid"));
        assertFalse(sp.contains("loginname") || sp.contains("password") || sp.contains("login"));
        assertEquals(1, sp.getInt("ISPrivacy"));

        phone.tap("关于我们");
        assertTrue(phone.current() instanceof AboutActivity);
        assertTrue(phone.texts().contains("关于我们"));
    }

    @Test
    public void upgradeOffersTheNewerVersionAndDownloadsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Storage permissions and a mounted external storage are set first so the download can
        // write app.apk.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Reading the installed versionName from the package manager lets the test hold for
        // whatever version the build has.
        String installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        Phone phone = settings().tap("软件升级");
        assertTrue(phone.texts().contains("当前版本：" + installed));

        JsonObject served = backend.store.table("appVersion").get(0).getAsJsonObject();
        // Serving the installed version gives the up-to-date message; appending ".1", as with 1.0
        // served as 1.0.1, makes it newer.
        served.addProperty("Version", installed);
        phone.tap("检查更新");
        assertTrue(phone.texts().contains("当前已是最新版本"));
        // The up-to-date dialog is closed before the next check.
        phone.tap("完成");

        served.addProperty("Version", installed + ".1");
        phone.tap("检查更新");
        assertTrue(phone.texts().contains("修复已知问题，优化播放体验"));
        phone.tap("立即更新");
        File apk = new File(Environment.getExternalStorageDirectory(), "app.apk");
        // The file's text names the served version, installed plus ".1", so it shows that the
        // newer package was fetched.
        assertEquals("stand-in package of version " + installed + ".1\n",
                new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void homeDownloadsAForcedVersionOffersANewerOneAndIsSilentOtherwise() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SPUtils.getInstance("sp_wzy").put("ISPrivacy", 1);
        String installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        JsonObject served = backend.store.table("appVersion").get(0).getAsJsonObject();
        // With the served version equal to the installed one, the launch shows no update dialog.
        assertFalse(Phone.launch(backend).texts().contains("更新"));

        served.addProperty("Version", installed + ".1");
        assertTrue(Phone.launch(backend).texts().containsAll(Arrays.asList("更新", "修复已知问题，优化播放体验", "立即更新")));

        // With Update set to "True", the launch downloads without asking, and the file is checked
        // straight after.
        served.addProperty("Update", "True");
        Phone.launch(backend);
        File apk = new File(Environment.getExternalStorageDirectory(), "app.apk");
        assertEquals("stand-in package of version " + installed + ".1\n",
                new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void privacyPageOpensAndBackReturnsToSettings() {
        Phone phone = settings().tap("隐私政策");
        WebView page = phone.current().findViewById(R.id.webView);
        // The privacy entry opens the web page screen, which loads the fixed privacy address in
        // its web view.
        assertEquals("http://www.company.example/privacy", shadowOf(page).getLastLoadedUrl());
        phone.back();
        // Back closes only the web page, leaving settings on top with its entries shown.
        assertTrue(phone.current() instanceof SettingActivity);
        assertTrue(phone.texts().contains("隐私政策"));
    }
}
