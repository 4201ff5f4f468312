/*
 * Drives the news screens through Phone against the backend inherited from AppTest, checking both
 * what the screens show and what the backend store holds afterwards. Helpers open an article by
 * id, store a logged-in user in the sp_wzy preferences and read a news row by Id. The sharing test
 * swaps the WeChat API factory for one whose SharingWeChat keeps the thumbnail bytes of the last
 * message sent in a static field.
 */
package com.prinolio.wzy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.prinolio.wzy.Course.Activity.information.InformationActivity;
import com.prinolio.wzy.Course.Activity.information.InformationDetailsActivity;
import com.prinolio.wzy.Course.Activity.login.LoginActivity;
import com.prinolio.wzy.Course.Activity.release.ArticleActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import standin.Phone;
import standin.WeChatApp;

/** J19 news list and article, J36 sharing an article, J37 the article release screen. */
public class NewsTest extends AppTest {

    /**
     * Opens the details screen for one news id, passed under the "informationdetails" extra;
     * commentNeedsLoginAndText calls it again after login() so that the retried screen starts with
     * the user stored.
     */
    private Phone article(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InformationDetailsActivity.class)
                .putExtra("informationdetails", id);
        return Phone.open(backend, intent);
    }

    /**
     * userid is written with commit, so it is stored before the next screen opens; together with
     * loginname it lets a comment go out instead of opening LoginActivity.
     */
    private void login() {
        SPUtils.getInstance("sp_wzy").put("userid", 1, true);
        SPUtils.getInstance("sp_wzy").put("loginname", "13800000001");
    }

    private JsonObject news(String id) {
        return backend.store.first("news", "Id", id);
    }

    @Test
    public void homeNewsListOpensAnArticleAndCountsTheView() {
        // Launch stops at the privacy screen first, so its label is tapped before the news entry;
        // describe() is the assertion message, so a failure shows the current screen.
        Phone phone = Phone.launch(backend).tap("同意").tap("热门资讯");
        assertTrue(phone.describe(), phone.current() instanceof InformationActivity);
        assertTrue(phone.describe(), phone.texts().contains("陈师傅讲解太极起势"));
        phone.tap("全国武术套路锦标赛开幕");
        assertTrue(phone.describe(), phone.current() instanceof InformationDetailsActivity);
        // The detail screen shows the 128 views the list had, and the open is counted in the
        // store: 128 becomes 129.
        assertTrue(phone.describe(), phone.texts().contains("128"));
        assertTrue(phone.describe(), phone.texts().contains("期待太极拳项目的比赛"));
        assertEquals("129", news("1").get("ViewCount").getAsString());
    }

    @Test
    public void commentNeedsLoginAndText() {
        Phone phone = article("1").tap(R.id.layout_bottom_bt_sendmessage);
        assertTrue(phone.describe(), phone.current() instanceof LoginActivity);
        login();
        phone = article("1").tap(R.id.layout_bottom_bt_sendmessage);
        assertEquals("评论不可为空", phone.toast());
        phone = article("99").type(R.id.layout_bottom_et_sendmessage, "讲得好").tap(R.id.layout_bottom_bt_sendmessage);
        assertTrue(phone.current() instanceof InformationDetailsActivity);
    }

    @Test
    public void commentShowsAndReplyLandsUnderItsParent() {
        login();
        Phone phone = article("2").type(R.id.layout_bottom_et_sendmessage, "讲得好").tap(R.id.layout_bottom_bt_sendmessage);
        assertTrue(phone.describe(), phone.texts().contains("讲得好"));
        assertTrue(phone.describe(), phone.texts().contains("武友张三"));
        // Tapping the text "0" on the new comment precedes the second send, which must then show
        // as a reply and be stored inside its parent.
        phone.tap("0").type(R.id.layout_bottom_et_sendmessage, "谢谢").tap(R.id.layout_bottom_bt_sendmessage);
        assertTrue(phone.describe(), phone.texts().contains("回复：谢谢"));
        JsonObject parent = backend.store.first("newsComments", "NewsId", "2");
        // The parent is the first newsComments row for news 2, and the reply must be the first
        // entry of its CommentModel array.
        assertEquals("谢谢", parent.getAsJsonArray("CommentModel").get(0).getAsJsonObject().get("Content").getAsString());
    }

    @Test
    public void likeCountsOncePerUser() {
        login();
        // One earlier like by user 11 is seeded, so user 1 is not yet in PraiseUserIds: the first
        // tap takes 1 to 2, the second is refused with a toast and the stored count stays 2.
        news("2").addProperty("PraiseUserIds", "11");
        news("2").addProperty("PraiseCount", "1");
        Phone phone = article("2").tap("点赞");
        assertEquals("2", ((TextView) phone.current().findViewById(R.id.head_informationdetails_tv_zan)).getText().toString());
        phone.tap("点赞");
        assertEquals("您已经赞过了", phone.toast());
        assertEquals("2", news("2").get("PraiseCount").getAsString());
    }

    /**
     * The Config shadow replaces WXAPIFactory.createWXAPI, so the article's share reaches
     * SharingWeChat.
     */
    @Test
    @Config(shadows = SharingWeChat.Factory.class)
    public void shareToWeChatCarriesTheThumbnailAndToastsItsResult() {
        login();
        Phone phone = article("1").tap("分享");
        // The share button opens a popup window; Robolectric's application shadow returns the
        // latest one, and its WeChat entry is clicked directly.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.popu_share_wchat).performClick();
        phone.settle();
        assertEquals("分享成功", phone.toast());
        assertNotNull(SharingWeChat.thumb);
    }

    @Test
    public void articleReleaseScreenOpens() {
        Phone phone = Phone.open(backend, new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class));
        assertTrue(phone.describe(), phone.current() instanceof ArticleActivity);
    }

    /** The WeChat app, keeping the thumbnail of the message it was last asked to share, as it was sent. */
    public static class SharingWeChat extends WeChatApp {
        static byte[] thumb;

        @Implements(className = "com.tencent.mm.opensdk.openapi.WXAPIFactory", isInAndroidSdk = false)
        public static class Factory extends WeChatApp.Factory {
            @Implementation
            protected static IWXAPI createWXAPI(Context context, String appId) {
                return new SharingWeChat();
            }
        }

        @Override
        public boolean sendReq(BaseReq req) {
            // Assumes every request is a SendMessageToWX.Req; keeps its thumbData, then lets
            // WeChatApp handle the request as usual.
            thumb = ((SendMessageToWX.Req) req).message.thumbData;
            return super.sendReq(req);
        }
    }
}
