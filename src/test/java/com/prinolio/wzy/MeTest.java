package com.prinolio.wzy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.google.gson.JsonObject;
import com.prinolio.wzy.Course.Activity.PreviewActivity;
import com.prinolio.wzy.Course.Activity.login.LoginActivity;
import com.prinolio.wzy.Course.Framgent.MyInfo.CustomerWXActivity;
import com.prinolio.wzy.Course.Framgent.MyInfo.LiveClassActivity;
import com.prinolio.wzy.Course.Framgent.MyInfo.UserInfoActivity;
import com.prinolio.wzy.Course.Framgent.MyInfo.UserInfoSettingActivity;
import com.prinolio.wzy.Course.Framgent.MyInfo.MyOrder.OrderDetailedActivity;
import com.prinolio.wzy.Course.Framgent.MyInfo.seeting.SettingActivity;
import com.prinolio.wzy.Pay.VBuyActivity;
import com.prinolio.wzy.Venues.Framgent.VMyCourse.VCommentActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import standin.Phone;
import standin.Store;

/** J24-J29: the "me" tab and the screens it opens, against the backend stand-in. */
public class MeTest extends AppTest {

    /** The main screen of a user who agreed to the privacy terms, logged in as userId (0: logged out). */
    private Phone home(int userId) {
        SPUtils.getInstance("sp_wzy").put("ISPrivacy", 1, true);
        if (userId > 0) SPUtils.getInstance("sp_wzy").put("userid", userId, true);
        return Phone.launch(backend);
    }

    private JsonObject account(int id) {
        return backend.store.first("accounts", "ID", String.valueOf(id));
    }

    /** J24, J29: logged out the tab asks for login; logged in it shows the name and VIP state and opens its screens. */
    @Test
    public void myTabAsksForLoginThenShowsTheUser() {
        Phone phone = home(0);
        assertTrue(phone.texts().contains("请登录"));
        phone.tap("请登录");
        assertTrue(phone.current() instanceof LoginActivity);

        phone = home(1);
        assertTrue(phone.describe(), phone.texts().contains("13800000001"));
        assertTrue(phone.texts().contains("开通VIP"));
        assertFalse(phone.texts().contains("续费VIP"));
        assertTrue(phone.tap("我的直播课程").current() instanceof LiveClassActivity);
        assertTrue(phone.back().tap("设置").current() instanceof SettingActivity);
        phone.back().tap("联系客服");
        assertTrue(phone.current() instanceof CustomerWXActivity);
        assertTrue(phone.texts().contains("请通过微信联系客服"));
    }

    /** J25: the profile's edits are checked, saved with the unchanged fields kept, and shown on the tab. */
    @Test
    public void profileEditIsCheckedThenSaved() {
        Phone phone = home(2).tap("个人信息");
        assertTrue(phone.current() instanceof UserInfoActivity);
        phone.tap("修改资料");
        assertTrue(phone.current() instanceof UserInfoSettingActivity);
        phone.type(R.id.et_email, "wuzhe.mail.example").tap("保存");
        assertEquals("请输入正确的邮箱号", phone.toast());
        phone.type(R.id.et_email, "wuzhe@mail.example").type(R.id.et_username, "").tap("保存");
        assertEquals("信息未完善", phone.toast());
        phone.type(R.id.et_username, "wuzhe&2").type(R.id.et_name, "李小四").tap("保存");
        assertEquals("修改成功", phone.toast());
        JsonObject a = account(2);
        assertEquals("wuzhe@mail.example", a.get("Email").getAsString());
        assertEquals("李小四", a.get("UserName").getAsString());
        assertEquals("女", a.get("Sex").getAsString());
        assertTrue(phone.texts().contains("wuzhe&2"));
        phone.back();
        assertTrue(phone.texts().contains("wuzhe&2"));
    }

    /** J25: a picked picture is cropped, uploaded and saved as the avatar. */
    @Test
    public void avatarIsCroppedUploadedAndSaved() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Phone phone = home(1).tap("个人信息").tap("头像").tap("从相册选择");
        UserInfoActivity info = (UserInfoActivity) phone.current();
        // a cancelled camera leaves the screen as it was
        info.onActivityResult(4, Activity.RESULT_CANCELED, null);
        assertTrue(phone.settle().current() instanceof UserInfoActivity);
        File picked = new File(info.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        info.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Activity preview = phone.settle().current();
        assertTrue(preview instanceof PreviewActivity);
        phone.tap("确定");
        info.onActivityResult(3, shadowOf(preview).getResultCode(), shadowOf(preview).getResultIntent());
        phone.settle();
        String avatar = account(1).get("Avatar").getAsString();
        assertTrue(avatar, avatar.startsWith("/upload/"));
        assertTrue(backend.log.toString(), backend.log.contains("GET http://www.coursehub.example" + avatar));
    }

    /** A profile answer with missing fields or no account shows what there is; 修改资料 waits for it. */
    @Test
    public void profileWithMissingFieldsOrNoAccount() {
        account(2).remove("Mobile");
        Phone phone = home(2).tap("个人信息");
        assertTrue(phone.texts().contains("wuzhe"));
        backend.on("/api/Account", r -> new Object[0]);
        phone.back().tap("个人信息").tap("修改资料");
        assertTrue(phone.current() instanceof UserInfoActivity);
    }

    /** J26: the balance is the total of the user's records, which are listed. */
    @Test
    public void balanceShowsTotalAndRecords() {
        Phone phone = home(1).tap("我的余额");
        assertTrue(phone.describe(), phone.texts().contains("70.50"));
        assertTrue(phone.texts().contains("2024-02-15 18:30:00 在 iOS 充值 20.5元"));
        // back on the screen, the records are read again
        backend.store.table("balances").add(Store.obj("Id", 3, "UserId", 1, "Orderid", "202403010003", "Variable", 10,
                "Date", "2024-03-01T08:00:00", "OperationSys", "Android", "State", true));
        InstrumentationRegistry.getInstrumentation().callActivityOnStart(phone.current());
        assertTrue(phone.settle().texts().contains("2024-03-01 08:00:00 在 Android 充值 10.0元"));
    }

    /** J27: both tabs list the collections; a swipe removes exactly that one on the server. */
    @Test
    public void collectionsListAndSwipeRemovesThatOne() {
        Phone phone = home(1).tap("我的收藏");
        assertTrue(phone.describe(), phone.texts().containsAll(java.util.Arrays.asList("太极推手进阶", "少林长拳")));
        RecyclerView list = phone.current().findViewById(R.id.recycle);
        ((BaseItemDraggableAdapter<?, ?>) list.getAdapter()).onItemSwiped(list.findViewHolderForAdapterPosition(1));
        phone.settle();
        assertTrue(backend.store.where("collects", "CourseId", "3").isEmpty());
        assertEquals(2, backend.store.where("collects", "UserId", "1").size());
        phone.tap("预定课程");
        assertTrue(phone.texts().contains("少林棍法"));
    }

    /** J28: an unpaid order offers to pay it, a paid one to review it once. */
    @Test
    public void ordersOfferPayWhenUnpaidAndReviewOnceWhenPaid() {
        Phone phone = home(1).tap("我的订单");
        assertTrue(phone.describe(), phone.texts().contains("状态：待支付"));
        phone.tap("散打实战");
        assertTrue(phone.current() instanceof OrderDetailedActivity);
        assertTrue(phone.texts().contains("待支付"));
        assertFalse(phone.texts().contains("评价"));
        phone.tap("去支付");
        assertTrue(phone.current() instanceof VBuyActivity);
        assertTrue(phone.texts().contains("50.00元"));
        phone.back().tap("太极推手进阶").tap("评价");
        assertEquals("您已评论过", phone.toast());
        phone.back().tap("场馆订单").tap("陈式太极拳进阶");
        assertTrue(phone.texts().contains("已支付"));
        phone.tap("评价");
        assertTrue(phone.current() instanceof VCommentActivity);
    }
}
