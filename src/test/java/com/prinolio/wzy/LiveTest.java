/*
 * These tests cover the live-course screens through the Phone helper, against a backend whose
 * store tables seed the data and whose log records every request path. `login()` writes a user id
 * and a login name into the "sp_wzy" preferences, and `paidOrder()` adds a paid orders row; both
 * run before a screen is opened so that the screen and its gate read them. The paging tests copy
 * the first lives row nine times with ids 200 to 208 to fill more than one page. Some tests
 * replace a backend handler to make a page fail once.
 */
package com.prinolio.wzy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.jzvd.JZVideoPlayerManager;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.prinolio.wzy.Course.Activity.live_vod.LiveActivity;
import com.prinolio.wzy.Course.Activity.live_vod.LiveDetailsActivity;
import com.prinolio.wzy.Course.Activity.live_vod.LivePeopleActivity;
import com.prinolio.wzy.Course.Activity.live_vod.LivePlayActivity;
import com.prinolio.wzy.Course.Activity.live_vod.ReplayPlayActivity;
import com.prinolio.wzy.Course.Activity.live_vod.VodActivity;
import com.prinolio.wzy.Course.Activity.login.LoginActivity;
import com.prinolio.wzy.Course.Activity.warriorsay.AllTeacherFragment;
import com.prinolio.wzy.Course.Activity.warriorsay.WarriorsayActivity;
import com.prinolio.wzy.Course.Entity.AllTeacherEntity;
import com.prinolio.wzy.Course.Entity.LiveEntity;
import com.prinolio.wzy.Course.Framgent.MyInfo.LiveClassActivity;
import com.prinolio.wzy.Course.Framgent.MyInfo.VipTopUpActivity;
import com.prinolio.wzy.Course.Framgent.Play.PlayerVideoStandard;
import com.prinolio.wzy.Pay.VBuyActivity;
import com.prinolio.wzy.utils.GsonUtils;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import okhttp3.mockwebserver.MockResponse;
import standin.Backend;
import standin.Phone;
import standin.Store;

/** J13-J18: 武者说, lecturer page, entering a live or replay through its gate, live intro, players, my lives. */
public class LiveTest extends AppTest {

    /**
     * The third argument `true` makes `SPUtils` commit at once rather than in the background, so
     * the user id is stored before any screen reads it.
     */
    private void login() {
        // The login name set here is what `freeLiveOpensItsRoom` later expects to see after "观众：".
        SPUtils.getInstance("sp_wzy").put("userid", 1, true);
        SPUtils.getInstance("sp_wzy").put("loginname", "13800000001");
    }

    /** A paid live order, as the pay endpoints leave it once paid. */
    private void paidOrder(int liveId) {
        // For example, `paidOrder(103)` adds an order for user 1 with `GoodId` 103, `Type` 2,
        // `OrderNo` "L103", `Paid` true and `Price` 30.
        backend.store.table("orders").add(Store.obj("ID", backend.store.newId(), "UserId", 1, "GoodId", liveId,
                "Type", 2, "OrderNo", "L" + liveId, "Paid", true, "Price", 30));
    }

    private Phone open(Class<?> screen) {
        // This opens the screen directly, without going through the launcher or the home screen.
        return Phone.open(backend, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The home screen (privacy terms agreed to), scrolled down to its 武者说 section. */
    private Phone home() {
        SPUtils.getInstance("sp_wzy").put("ISPrivacy", 1);
        Phone phone = Phone.launch(backend);
        RecyclerView feed = phone.current().findViewById(R.id.recycle_information);
        // The 武者说 row sits at the end of the feed and only gets a bound view after this scroll, so
        // `tap("武者说")` can find it. An empty adapter would give position -1 here.
        feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
        return phone.settle();
    }

    @Test
    public void homeOpensWarriorsayWithAllLivesAndLecturers() {
        login();
        Phone phone = home().tap("武者说");
        assertTrue(phone.describe(), phone.current() instanceof WarriorsayActivity);
        assertTrue(phone.describe(), phone.texts().contains("太极拳入门"));
        // A lecturer is shown as "讲师:" followed by the name.
        assertTrue(phone.describe(), phone.texts().contains("讲师:李教练"));
        phone.tap("全部讲师");
        assertTrue(phone.describe(), phone.texts().contains("李教练"));
        assertTrue(phone.describe(), phone.texts().contains("陈师傅"));
        RecyclerView lecturers = VenueTest.page(phone, AllTeacherFragment.class).findViewById(R.id.recy);
        // The third lecturer, 王老师, is off screen at first and is laid out only after this scroll
        // and the `settle()` that follows.
        lecturers.scrollToPosition(2);
        assertTrue(phone.settle().describe(), phone.texts().contains("王老师"));
        View noLives = lecturers.findViewHolderForAdapterPosition(2).itemView;
        // 王老师 has no lives, so his row hides the live tag.
        assertEquals(View.GONE, noLives.findViewById(R.id.tv_item_allteacher_islive).getVisibility());
    }

    @Test
    public void allLivesPageUntilAShortPage() {
        login();
        // With the seeded rows plus these nine copies, the list should end with 13 items.
        for (int i = 0; i < 9; i++) {
            JsonObject live = backend.store.table("lives").get(0).getAsJsonObject().deepCopy();
            live.addProperty("Id", 200 + i);
            backend.store.table("lives").add(live);
        }
        Phone phone = open(WarriorsayActivity.class);
        RecyclerView list = phone.current().findViewById(R.id.recy);
        // The first scroll to the end triggers page 2.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        phone.settle();
        // The counts fit pages of 10: page 1 gives 10 rows and page 2 the last 3. Because page 2
        // is short, this second scroll to the end must not ask for page 3.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        phone.settle();
        assertEquals(13, list.getAdapter().getItemCount());
        // Each log line holds the request path with its query, so the page index can be matched as
        // text.
        assertTrue(backend.log.stream().anyMatch(l -> l.contains("GetIslive?pageIndex=2")));
        assertFalse(backend.log.stream().anyMatch(l -> l.contains("GetIslive?pageIndex=3")));
    }

    /** A failed page is asked for again on the next scroll, and a new page keeps the list where it was. */
    @Test
    public void allLivesRetryAFailedPageAndKeepTheirPlace() throws Exception {
        login();
        for (int i = 0; i < 9; i++) {
            JsonObject live = backend.store.table("lives").get(0).getAsJsonObject().deepCopy();
            live.addProperty("Id", 200 + i);
            backend.store.table("lives").add(live);
        }
        // The original handler is kept so that the replacement can pass every other request on to
        // it.
        Backend.Handler lives = backend.handler("/api/Live/GetIslive");
        // `getAndSet(true)` returns false only on its first call, so only the first request for
        // page 2 gets a 500; page 1 and any later page-2 request get the normal answer.
        AtomicBoolean failed = new AtomicBoolean();
        // the next page fails once (the stand-in answers as before after that)
        backend.on("/api/Live/GetIslive", r -> r.param("pageIndex").equals("2") && !failed.getAndSet(true)
                ? new MockResponse().setResponseCode(500) : lives.handle(r));
        Phone phone = open(WarriorsayActivity.class);
        RecyclerView list = phone.current().findViewById(R.id.recy);
        // This scroll asks for page 2, which fails. Scrolling back to 0 and down to 9 again must
        // send the request once more, or the count would stay at 10.
        list.scrollToPosition(9);
        phone.settle();
        list.scrollToPosition(0);
        phone.settle();
        list.scrollToPosition(9);
        phone.settle();
        assertEquals(13, list.getAdapter().getItemCount());
        // A first visible position above 0 shows that appending the page did not throw the list
        // back to the top.
        assertTrue(((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() > 0);
    }

    @Test
    public void warriorsayOpensFromOutsideAScreen() {
        login();
        // The call is given the application context, not an Activity, and a started activity must
        // still be recorded.
        WarriorsayActivity.runActivity(RuntimeEnvironment.getApplication());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null);
    }

    /** The lecturer's page pages on, keeping its place, and a refresh may be scrolled while it loads. */
    @Test
    public void lecturerPagePagesOnAndRefreshes() throws Exception {
        for (int i = 0; i < 9; i++) {
            JsonObject live = backend.store.table("lives").get(0).getAsJsonObject().deepCopy();
            live.addProperty("Id", 200 + i);
            backend.store.table("lives").add(live);
        }
        // Only the room id is set, and the lecturer's page lists lives by it.
        AllTeacherEntity.DataBean teacher = new AllTeacherEntity.DataBean();
        teacher.setRoomId("cc-room-chen");
        Phone phone = Phone.open(backend, new Intent(RuntimeEnvironment.getApplication(), LivePeopleActivity.class).putExtra("allteacher", teacher));
        RecyclerView list = phone.current().findViewById(R.id.rl_live_people);
        list.scrollToPosition(9);
        phone.settle();
        // 12 rows means the page kept loading past its first 10 and added more rows from the next
        // page.
        assertEquals(12, list.getAdapter().getItemCount());
        assertTrue(((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() > 0);
        // Reading `SwipeRefreshLayout`'s private `mListener` by reflection lets the test call
        // `onRefresh` without simulating a swipe gesture.
        Field refresh = SwipeRefreshLayout.class.getDeclaredField("mListener");
        refresh.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) refresh.get(phone.current().findViewById(R.id.srefres_live_people))).onRefresh();
        // Scrolling while the refresh is still loading must not break the list.
        list.scrollBy(0, -100);
        // After the refresh there are 10 rows, so the list was replaced by the first page rather
        // than added on top of the 12.
        assertEquals(10, phone.settle().current().<RecyclerView>findViewById(R.id.rl_live_people).getAdapter().getItemCount());
    }

    @Test
    public void lecturerPageShowsHisLivesOnly() {
        login();
        // This taps through the lives list, then its all-lecturers tab, then one lecturer.
        Phone phone = open(WarriorsayActivity.class).tap("全部讲师").tap("陈师傅");
        assertTrue(phone.describe(), phone.current() instanceof LivePeopleActivity);
        assertTrue(phone.describe(), phone.texts().contains("太极剑实战"));
        // "散打基本功" belongs to another lecturer, so its absence shows that the list is filtered.
        assertFalse(phone.texts().contains("散打基本功"));
        phone = open(WarriorsayActivity.class).tap("全部讲师");
        ((RecyclerView) VenueTest.page(phone, AllTeacherFragment.class).findViewById(R.id.recy)).scrollToPosition(2);
        phone.settle().tap("王老师");
        assertTrue(phone.describe(), phone.current() instanceof LivePeopleActivity);
        // A lecturer without lives gets this empty-state text instead of a list.
        assertTrue(phone.describe(), phone.texts().contains("暂无直播讲师"));
    }

    @Test
    public void freeLiveOpensItsRoom() {
        login();
        Phone phone = open(WarriorsayActivity.class).tap("太极拳入门");
        assertTrue(phone.describe(), phone.current() instanceof LivePlayActivity);
        // The room screen shows the live's room id and, as the viewer, the login name stored by
        // `login()`.
        assertTrue(phone.describe(), phone.texts().contains("房间号：cc-room-chen"));
        assertTrue(phone.describe(), phone.texts().contains("观众：13800000001"));
    }

    @Test
    public void gateSendsUnpaidUsersToTopUpOrBuy() {
        login();
        // Without an order, one live sends the user to the VIP top-up and another to the purchase
        // screen, each with its own toast.
        Phone phone = open(WarriorsayActivity.class).tap("太极推手精讲");
        assertTrue(phone.describe(), phone.current() instanceof VipTopUpActivity);
        assertEquals("需充值VIP才能观看本次直播", phone.toast());
        phone = open(WarriorsayActivity.class).tap("太极剑实战");
        assertTrue(phone.describe(), phone.current() instanceof VBuyActivity);
        assertEquals("需购买才能观看本次直播", phone.toast());
    }

    @Test
    public void paidOrderOpensTheRoomOrTheReplay() {
        login();
        paidOrder(103);
        // Order 103 turns "太极剑实战", which led to buying before, into a room. Order 104 lets "散打基本功"
        // open as a replay.
        paidOrder(104);
        assertTrue(open(WarriorsayActivity.class).tap("太极剑实战").current() instanceof LivePlayActivity);
        Phone phone = open(WarriorsayActivity.class).tap("散打基本功");
        assertTrue(phone.describe(), phone.current() instanceof ReplayPlayActivity);
        // The replay screen shows its two ids joined by " / ".
        assertTrue(phone.describe(), phone.texts().contains("回放：cclive-104 / rec-104"));
    }

    @Test
    public void gateAsksALoggedOutUserToLogIn() {
        // No `login()` here, so both a live on the home screen and the 武者说 entry lead to the login
        // screen.
        Phone phone = home().tap("太极剑实战");
        assertTrue(phone.describe(), phone.current() instanceof LoginActivity);
        assertTrue(home().tap("武者说").current() instanceof LoginActivity);
    }

    @Test
    public void liveIntroductionGatesAndNamesItsLecturer() {
        login();
        // Row 103 is parsed from the store into the same entity the intro screen receives as its
        // "live" extra.
        LiveEntity.DataBean live = GsonUtils.parseJSON(backend.store.first("lives", "Id", "103").toString(), LiveEntity.DataBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveDetailsActivity.class).putExtra("live", live);
        Phone phone = Phone.open(backend, intent).tap("观看直播");
        assertTrue(phone.describe(), phone.current() instanceof VBuyActivity);
        // The order is added between two opens of the same intent, so the second tap reaches the
        // room; this shows the gate checks orders again rather than keeping the earlier answer.
        paidOrder(103);
        phone = Phone.open(backend, intent).tap("观看直播");
        assertTrue(phone.describe(), phone.current() instanceof LivePlayActivity);
        phone = Phone.open(backend, intent).tap(R.id.iv_live_details);
        assertTrue(phone.describe(), phone.texts().contains("太极拳入门"));
    }

    @Test
    public void livePlayerShowsIntroAndTakesComments() {
        login();
        // With the extra "user" set to "1", the comments end up under `LiveId` 101, as the store
        // query below shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class).putExtra("user", "1");
        Phone phone = Phone.open(backend, intent);
        assertTrue(phone.describe(), phone.texts().contains("陈师傅"));
        assertTrue(phone.describe(), phone.texts().contains("武者"));
        phone.tap(R.id.layout_bottom_bt_sendmessage);
        // An empty comment is refused with a toast.
        assertEquals("评论不可为空", phone.toast());
        phone.type(R.id.layout_bottom_et_sendmessage, "请问几点开始").tap(R.id.layout_bottom_bt_sendmessage);
        List<JsonObject> comments = backend.store.where("liveComments", "LiveId", "101");
        // The newest comment is the last row returned for the live.
        assertEquals("请问几点开始", comments.get(comments.size() - 1).get("Content").getAsString());
        // This moves the main looper's clock on by two seconds so that work posted with a delay
        // runs before the list is read; `settle()` alone would not advance time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(phone.describe(), phone.settle().texts().contains("请问几点开始"));
        // "&", "#" and "+" have meanings in URL and form encoding, so storing this text unchanged
        // shows it was sent whole.
        phone.type(R.id.layout_bottom_et_sendmessage, "7点&8点 #1+1").tap(R.id.layout_bottom_bt_sendmessage);
        comments = backend.store.where("liveComments", "LiveId", "101");
        assertEquals("7点&8点 #1+1", comments.get(comments.size() - 1).get("Content").getAsString());
    }

    @Test
    public void liveCommentWaitsForTheLiveDetails() {
        login();
        // With "user" set to "999" the live's details are not available when send is tapped, and
        // the screen must stay open.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class).putExtra("user", "999");
        Phone phone = Phone.open(backend, intent).type(R.id.layout_bottom_et_sendmessage, "请问几点开始").tap(R.id.layout_bottom_bt_sendmessage);
        assertTrue(phone.describe(), phone.current() instanceof LiveActivity);
    }

    @Test
    public void livePlayerOnWifiLeavesNoPromptOverThePlayer() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With Wi-Fi active, the "继续播放" prompt must not appear; the next test, which sets no
        // network, expects exactly one.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class).putExtra("user", "1");
        Phone phone = Phone.open(backend, intent);
        assertFalse(phone.describe(), phone.texts().contains("继续播放"));
    }

    @Test
    public void livePlayerPromptIsNotStackedWhenTheScreenComesBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class).putExtra("user", "1");
        // Leaving for the subscribe screen and coming back runs the screen's return path, which
        // must not add a second prompt.
        Phone phone = Phone.open(backend, intent).tap(R.id.live_tv_next_Subscribe).back();
        assertTrue(phone.describe(), phone.current() instanceof LiveActivity);
        assertEquals(phone.describe(), 1, Collections.frequency(phone.texts(), "继续播放"));
    }

    @Test
    public void replayCommentsGoUnderTheReplay() {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveActivity.class).putExtra("user", "1");
        Phone phone = Phone.open(backend, intent);
        ((RecyclerView) phone.current().findViewById(R.id.live_details_rv)).scrollToPosition(1);
        phone.settle().tap("太极推手精讲");
        assertTrue(phone.describe(), phone.current() instanceof VodActivity);
        phone.type(R.id.layout_bottom_et_sendmessage, "讲得透彻").tap(R.id.layout_bottom_bt_sendmessage);
        // A comment made on the replay is stored under its `LiveId` 102, not under 101 from the
        // live screen.
        assertEquals("讲得透彻", backend.store.first("liveComments", "LiveId", "102").get("Content").getAsString());
        ((PlayerVideoStandard) phone.tap("继续播放").current().findViewById(R.id.video_play)).startVideo();
        phone.current().finish();
        phone.settle();
        assertEquals(null, JZVideoPlayerManager.getCurrentJzvd());
    }

    @Test
    public void myLivesListsPaidLives() {
        login();
        paidOrder(103);
        // Only the paid live 103 is listed, with its time shown after "直播时间:". "太极拳入门" has no
        // order, so it is left out.
        Phone phone = open(LiveClassActivity.class);
        assertTrue(phone.describe(), phone.texts().contains("太极剑实战"));
        assertTrue(phone.describe(), phone.texts().contains("直播时间:2099-06-01 19:00"));
        assertFalse(phone.texts().contains("太极拳入门"));
    }
}
