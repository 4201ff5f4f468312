/*
 * Opens the course detail screen for a course id and type and checks what it lists and what
 * collecting writes to the collects table. It also checks which chapters play and which lead to
 * the buy screen, and the buy refusals for bought and free courses. label reads the collect
 * button's text; playing reads the URL the screen's player holds.
 */
package com.prinolio.wzy.Course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prinolio.wzy.Course.Activity.login.LoginActivity;
import com.prinolio.wzy.Course.Framgent.Play.ccvideoview.CCVideo;
import com.prinolio.wzy.Pay.VBuyActivity;
import com.prinolio.wzy.R;
import com.prinolio.wzy.Venues.Framgent.VCourseDetail.VCourseDetailActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import standin.Phone;

/** J10: a course's detail: catalogue, comments, collect, play what the server allows, buy. */
public class CourseDetailTest extends CourseTest {

    /**
     * vclassid picks the course; TYPE says whether it is a course (0) or a venue course (1).
     */
    private Phone detail(int id, int type) {
        return Phone.open(backend, new Intent(RuntimeEnvironment.getApplication(), VCourseDetailActivity.class)
                .putExtra("vclassid", id).putExtra("TYPE", type));
    }

    private static String label(Phone phone) {
        return ((TextView) phone.current().findViewById(R.id.tv_header_collection)).getText().toString();
    }

    private static String playing(Phone phone) {
        // String.valueOf turns a null URL into "null", so a failed comparison reports it instead
        // of throwing.
        return String.valueOf(((VCourseDetailActivity) phone.current()).videoPlay.getCurrentUrl());
    }

    @Test
    public void detailNeedsALogin() {
        // Without logIn, the detail hands over to the login screen.
        assertTrue(detail(2, 0).current() instanceof LoginActivity);
    }

    @Test
    public void collectPlayAFreeChapterAndBuyACourseOrAPaidChapter() {
        logIn();
        Phone phone = detail(2, 0);
        assertTrue(phone.texts().containsAll(Arrays.asList("太极推手进阶", "￥30.0", "第一章 定步推手", "单推手", "双推手", "第二章 活步推手")));
        phone.tap(R.id.iv_header_collection);
        assertEquals("已收藏", label(phone));
        // Collecting adds one row for user 2; the later tap on the same button removes it.
        assertEquals(1, backend.store.where("collects", "UserId", "2").size());

        // A paid chapter of an unbought course opens the buy screen for that chapter alone at 10
        // yuan, while the course price buys the whole course at 30.
        phone.tap("双推手");
        assertTrue(phone.current() instanceof VBuyActivity);
        assertTrue(phone.texts().containsAll(Arrays.asList("太极推手进阶 双推手", "10元")));
        // back on the reloaded detail, still collected: a tap uncollects
        assertEquals("已收藏", label(phone.back()));
        phone.tap(R.id.iv_header_collection);
        assertEquals("收藏", label(phone));
        assertTrue(backend.store.where("collects", "UserId", "2").isEmpty());
        phone.tap("￥30.0");
        assertTrue(phone.texts().contains("30元"));
        // Both buy taps created an order for good 2 and neither was paid, so there are two unpaid
        // orders.
        assertEquals(2, orders(2).size());
        for (JsonObject o : orders(2)) assertFalse(o.get("Paid").getAsBoolean());

        phone.back().tap("单推手");
        // The free chapter plays without a purchase; 2011 and 2012 in the URLs tell the two
        // chapters apart.
        assertEquals("https://www.sportsite.example/video/tuishou/2011.mp4", playing(phone));
    }

    @Test
    public void boughtCourseSaysSoAndPlaysItsPaidChapters() {
        logIn();
        // An order with cate 0 covers the whole course, so the buy tap is refused and the paid
        // chapter plays.
        paidOrder(2, 0, 0);
        Phone phone = detail(2, 0).tap("￥30.0");
        assertEquals("您已购买此课程", phone.toast());
        phone.tap("双推手");
        assertEquals("https://www.sportsite.example/video/tuishou/2012.mp4", playing(phone));
    }

    @Test
    public void freeCourseRefusesToBuyAndPlaysItsCcLesson() {
        logIn();
        Phone phone = detail(1, 0).tap("￥0.0");
        assertEquals("免费课程无需购买", phone.toast());
        phone.tap("混元桩");
        // This chapter plays through the CC player, which holds a ccVid instead of a URL.
        assertEquals("cc1012", ((CCVideo) phone.current().findViewById(R.id.ccVideo)).ccVid);
        phone.tap("评论");
        assertTrue(phone.texts().contains("讲得很细，适合入门"));
    }

    @Test
    public void venueCourseDetailCollectsThroughTheVenueCollection() {
        logIn();
        Phone phone = detail(302, 1);
        assertTrue(phone.texts().containsAll(Arrays.asList("陈式太极拳进阶", "￥199.0", "第一章 基本功", "缠丝劲")));
        phone.tap(R.id.iv_header_collection);
        assertEquals("已收藏", label(phone));
        // Type 1 on the collect row marks a venue course collection.
        assertEquals(1, backend.store.where("collects", "UserId", "2").get(0).get("Type").getAsInt());
    }
}
