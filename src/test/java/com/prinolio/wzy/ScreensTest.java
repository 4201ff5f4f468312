/*
 * Opens every activity the app's manifest declares, each from the intent and extras its callers
 * would give it, with user 1 logged in. The extras come from backend seed rows parsed by the app's
 * own GsonUtils and from live HTTP answers, and the live and replay SDK singletons are logged in
 * first. Before any screen opens, the map of screens must match the package manager's activity
 * list exactly, so a new activity without an entry fails. Failures are gathered rather than
 * thrown, and all of them are reported in one final assertion.
 */
package com.prinolio.wzy;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.blankj.utilcode.util.SPUtils;
import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.DWLiveLoginListener;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.sdk.mobile.live.pojo.LoginInfo;
import com.bokecc.sdk.mobile.live.pojo.PublishInfo;
import com.bokecc.sdk.mobile.live.pojo.RoomInfo;
import com.bokecc.sdk.mobile.live.pojo.TemplateInfo;
import com.bokecc.sdk.mobile.live.pojo.Viewer;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplayLoginListener;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo;
import com.google.gson.JsonObject;
import com.prinolio.wzy.Course.Entity.AllTeacherEntity;
import com.prinolio.wzy.Course.Entity.LiveDetailsEntity;
import com.prinolio.wzy.Course.Entity.LiveEntity;
import com.prinolio.wzy.Course.Entity.LoginEntity;
import com.prinolio.wzy.Course.Entity.MyOrderDetailInfoEntity;
import com.prinolio.wzy.Course.Entity.VOrderEntity;
import com.prinolio.wzy.Course.Entity.VenueDetailsEntity;
import com.prinolio.wzy.Pay.Entity.MyBuyEntity;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.utils.SDPathUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import standin.Phone;
import standin.Store;

/**
 * Every activity of the manifest opens from its start intent, with the extras its callers give
 * (entities from the backend's seed data), without an exception, logged in.
 */
public class ScreensTest extends AppTest {
    private static final String PKG = "com.prinolio.wzy";

    /**
     * Serializes one seed row back to JSON text and parses it with the app's GsonUtils, so the
     * extra has the shape the app's entity classes give it.
     */
    private <T> T row(String table, int index, Class<T> type) {
        return GsonUtils.parseJSON(backend.store.table(table).get(index).toString(), type);
    }

    /** What the backend answers, as the app's own parsing then reads it. */
    private static String get(String url) throws IOException {
        // A blocking call on the test thread; any network error ends the test as an IOException.
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
    }

    /**
     * Further extras are chained onto the result, as VodActivity's entry adds "data" after "vod".
     */
    private static Intent with(String key, Serializable value) {
        return new Intent().putExtra(key, value);
    }

    /**
     * Writes a WeChat response into a Bundle with the SDK's toBundle and carries it as extras, so
     * the wxapi entry activities get the response on their intent.
     */
    private static Intent answer(BaseResp resp) {
        Bundle b = new Bundle();
        resp.toBundle(b);
        return new Intent().putExtras(b);
    }

    @Test
    public void everyScreenOpensFromItsStartIntent() throws Exception {
        SPUtils sp = SPUtils.getInstance("sp_wzy");
        // ISPrivacy 1 keeps launch from stopping at the privacy screen; userid, loginname and
        // login mark user 1 as signed in for every screen.
        sp.put("ISPrivacy", 1);
        sp.put("userid", 1, true);
        sp.put("loginname", "13800000001");
        sp.put("login", true);
        JsonObject live = backend.store.table("lives").get(0).getAsJsonObject();
        // Row 0 of lives feeds the live room and the row with Id 102 feeds the replay room.
        JsonObject replay = backend.store.first("lives", "Id", "102");
        // the live and replay rooms open after the platform accepted the login, as their callers do it
        LoginInfo info = new LoginInfo();
        info.setRoomId(live.get("RoomId").getAsString());
        info.setUserId(live.get("CCLiveId").getAsString());
        info.setViewerName("13800000001");
        // Both listeners are empty, because only the stored parameters and the started login
        // matter; LivePlayActivity and ReplayPlayActivity then open with empty intents.
        DWLive.getInstance().setDWLiveLoginParams(new DWLiveLoginListener() {
            @Override
            public void onLogin(TemplateInfo t, Viewer v, RoomInfo r, PublishInfo p) {
            }

            @Override
            public void onException(DWLiveException e) {
            }
        }, info);
        DWLive.getInstance().startLogin();
        ReplayLoginInfo replayInfo = new ReplayLoginInfo();
        replayInfo.setRoomId(replay.get("RoomId").getAsString());
        replayInfo.setUserId(replay.get("CCLiveId").getAsString());
        replayInfo.setLiveId(replay.get("LiveId").getAsString());
        replayInfo.setRecordId(replay.get("RecordId").getAsString());
        replayInfo.setViewerName("13800000001");
        DWLiveReplay.getInstance().setLoginParams(new DWLiveReplayLoginListener() {
            @Override
            public void onLogin(TemplateInfo t) {
            }

            @Override
            public void onException(DWLiveException e) {
            }
        }, replayInfo);
        DWLiveReplay.getInstance().startLogin();

        // The lecturer details come from the backend over HTTP; the first ModelBean's BackUrl,
        // joined to the media host, becomes the path in VodActivity's data bundle.
        LiveDetailsEntity lecturer = GsonUtils.parseJSON(get("http://www.liveapp.example/api/Live/QueryMain?id=1"), LiveDetailsEntity.class);
        LiveDetailsEntity.ModelBean vod = lecturer.getData().getModel().get(0);
        Bundle vodData = new Bundle();
        vodData.putString("path", "http://www.media-host.example" + vod.getBackUrl());
        vodData.putBoolean("hasSkin", true);
        vodData.putString("customerId", "1");
        JsonObject course = backend.store.first("courses", "ID", "2");
        // The purchase is written as a JSON object and then parsed, so its keys must match
        // MyBuyEntity's field names; course 2's Name fills Body and Subject, its Price as text
        // fills TotalAmount, and Typex is 2.
        MyBuyEntity buy = GsonUtils.parseJSON(Store.obj("Body", course.get("Name"), "Subject", course.get("Name"),
                "TotalAmount", course.get("Price").getAsString(), "TimeoutExpress", "10m", "OutTradeNo", "", "NotifyUrl", "",
                "ProductCode", "QUICK_MSECURITY_PAY", "ClassID", course.get("ID"), "Typex", 2).toString(), MyBuyEntity.class);
        // The first venue order of user 1, taken from the live backend answer, feeds the order
        // detail entity.
        VOrderEntity o = GsonUtils.jsonToArrayList(get("http://api.venuehub.example/api/VOrder?UserId=1"), VOrderEntity.class).get(0);
        // Price is formatted to two decimals, so an ActuallyPrice of 50.0 gives "50.00" in the
        // default locale; CanComment repeats the order state.
        MyOrderDetailInfoEntity orderDetail = GsonUtils.parseJSON(Store.obj("Img", o.getImg(), "Name", o.getName(),
                "Describe", o.getOrderNo(), "ID", o.getID(), "OrderNO", o.getCourseNo(), "OrderTime", o.getPayTime(), "Preferential", "",
                "Orderstate", o.isOrderState(), "Type", 1, "Comment", o.isIsComment(), "CanComment", o.isOrderState(),
                "Price", String.format("%.2f", o.getActuallyPrice())).toString(), MyOrderDetailInfoEntity.class);
        // A 40 by 30 ARGB image is saved as temp.jpg, the file name that PreviewActivity's data
        // Uri below points at.
        SDPathUtils.saveBitmap(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888), "temp.jpg");
        // WXEntryActivity gets a successful share answer, and WXPayEntryActivity gets a payment
        // the user cancelled.
        SendMessageToWX.Resp shared = new SendMessageToWX.Resp();
        shared.errCode = BaseResp.ErrCode.ERR_OK;
        PayResp payCancelled = new PayResp();
        payCancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // The first account row and the first venue row become the user and venue extras; both
        // user screens get the same entity.
        LoginEntity.DataBean user = row("accounts", 0, LoginEntity.DataBean.class);
        VenueDetailsEntity venue = row("venues", 0, VenueDetailsEntity.class);

        // Insertion order is kept, so screens open in the listed order and failures are reported
        // in that order.
        Map<String, Intent> screens = new LinkedHashMap<>();
        // The launcher intent, as the system would start the app.
        screens.put("Course.Activity.HomeActivity", new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        screens.put("Course.Framgent.MyInfo.seeting.PrivacyActivity", new Intent());
        screens.put("Course.Activity.WebViewActivity", new Intent().putExtra("url", "http://www.company.example/privacy").putExtra("TYPE", 1));
        // PermissionsActivity gets the two storage permissions as a string array.
        screens.put("Course.Activity.PermissionsActivity", new Intent().putExtra("permissions",
                new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}));
        screens.put("Course.Activity.PreviewActivity", new Intent().setDataAndType(Uri.fromFile(new File(SDPathUtils.getCachePath(), "temp.jpg")), "image/*"));
        screens.put("Course.Activity.information.InformationActivity", new Intent());
        screens.put("Course.Activity.information.InformationDetailsActivity", with("informationdetails", "1"));
        screens.put("Course.Activity.live_vod.LiveActivity", with("user", "1"));
        screens.put("Course.Activity.live_vod.LiveDetailsActivity", with("live", row("lives", 0, LiveEntity.DataBean.class)));
        screens.put("Course.Activity.live_vod.LivePeopleActivity", with("allteacher", row("lecturers", 0, AllTeacherEntity.DataBean.class)));
        screens.put("Course.Activity.live_vod.LivePlayActivity", new Intent());
        screens.put("Course.Activity.live_vod.ReplayPlayActivity", new Intent());
        screens.put("Course.Activity.live_vod.VodActivity", with("vod", vod).putExtra("data", vodData));
        screens.put("Course.Activity.login.BindPhoneActivity", with("WXUser", "{\"openid\":\"standin-openid\",\"nickname\":\"微信用户\",\"unionid\":\"standin-unionid\"}"));
        screens.put("Course.Activity.login.ForgotPasswordActivity", new Intent());
        screens.put("Course.Activity.login.LoginActivity", with("type", "1"));
        screens.put("Course.Activity.login.RegistrationActivity", new Intent());
        screens.put("Course.Activity.match.UploadActivity", new Intent());
        screens.put("Course.Activity.match.VoteActivity", new Intent());
        screens.put("Course.Activity.match.VoteVideoActivity", new Intent());
        screens.put("Course.Activity.release.ArticleActivity", new Intent());
        screens.put("Course.Activity.warriorsay.WarriorsayActivity", new Intent());
        screens.put("Course.Framgent.Classify.ClassListActivity", with("classify", 11));
        screens.put("Course.Framgent.MyClass.CommentActivity", with("ClassId", 1));
        screens.put("Course.Framgent.MyInfo.CustomerWXActivity", new Intent());
        screens.put("Course.Framgent.MyInfo.LiveClassActivity", new Intent());
        screens.put("Course.Framgent.MyInfo.MyBalanceActivity", new Intent());
        screens.put("Course.Framgent.MyInfo.MyCollect.MyCollectNewActivity", new Intent());
        screens.put("Course.Framgent.MyInfo.MyOrder.MyOrderActivity", new Intent());
        screens.put("Course.Framgent.MyInfo.MyOrder.OrderDetailedActivity", with("orderDetailed", orderDetail));
        screens.put("Course.Framgent.MyInfo.UserInfoActivity", with("userInfo", user));
        screens.put("Course.Framgent.MyInfo.UserInfoSettingActivity", with("userInfo", user));
        screens.put("Course.Framgent.MyInfo.VipTopUpActivity", new Intent());
        screens.put("Course.Framgent.MyInfo.seeting.AboutActivity", new Intent());
        screens.put("Course.Framgent.MyInfo.seeting.SettingActivity", new Intent());
        screens.put("Course.Framgent.MyInfo.seeting.UpgradeActivity", new Intent());
        screens.put("Course.Framgent.Play.PlayActivity", with("classInfo", 1));
        screens.put("Course.Framgent.Search.SearchActivity", with("keyword", "太极"));
        screens.put("Course.Framgent.Venue.VenueDetailsActivity", with("VcourseEntity", venue));
        screens.put("Course.Framgent.achievement.AchievementActivity", new Intent());
        // The result screen opens with a cancelled WeChat payment code.
        screens.put("Pay.PaymentresultsActivity", new Intent().putExtra("paytype", "WxPay").putExtra("orderid", "202403020002")
                .putExtra("code", BaseResp.ErrCode.ERR_USER_CANCEL).putExtra("money", "19.99").putExtra("typex", 2));
        screens.put("Pay.VBuyActivity", with("buyInfo", buy));
        screens.put("Venues.Activity.VenuesMainActivity", new Intent());
        screens.put("Venues.Framgent.VCourseDetail.VCourseDetailActivity", with("vclassid", 301).putExtra("TYPE", 1));
        screens.put("Venues.Framgent.VMap.CloudSearchActivity", new Intent());
        screens.put("Venues.Framgent.VMyCourse.VCommentActivity", with("vCourseID", 302));
        screens.put("Venues.Framgent.VenuesClassify.VClassListActivity", with("Nav2", 12));
        screens.put("Venues.Framgent.VenuesDetail.VenuesDetailActivity", with("VenuesEntity", venue));
        screens.put("wxapi.WXEntryActivity", answer(shared));
        screens.put("wxapi.WXPayEntryActivity", answer(payCancelled));

        // Manifest names are cut to the part after "com.prinolio.wzy." (package length plus one
        // for the dot), so com.prinolio.wzy.Pay.VBuyActivity becomes Pay.VBuyActivity; the TreeSet
        // makes the comparison ignore order.
        TreeSet<String> declared = new TreeSet<>();
        for (ActivityInfo a : RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(PKG, PackageManager.GET_ACTIVITIES).activities) {
            declared.add(a.name.substring(PKG.length() + 1));
        }
        // Fails before any screen opens if an activity has no entry or an entry names no declared
        // activity.
        assertEquals(declared, new TreeSet<>(screens.keySet()));
        List<String> failed = new ArrayList<>();
        for (Map.Entry<String, Intent> s : screens.entrySet()) {
            try {
                // setClassName changes the stored intent in place so that it targets the full
                // class name.
                Phone.open(backend, s.getValue().setClassName(PKG, PKG + "." + s.getKey()));
                // Runs only when the open succeeded.
                Phone.closeAll();
            } catch (Throwable t) {
                // Throwable is caught so that errors and assertion failures on one screen don't
                // stop the rest; the trace is printed and a one-line reason is kept.
                t.printStackTrace();
                failed.add(s.getKey() + ": " + t);
            }
        }
        // Comparing with an empty list puts every failed screen in the assertion message.
        assertEquals(new ArrayList<String>(), failed);
    }
}
