/*
 * This test logs in and opens the course play screen for class info 2, then checks the tabs, the
 * first chapter, the lesson and the price. It plays a lesson, toggles the collect button twice,
 * and buys the course. It confirms the un-collect in the backend's collects table and the purchase
 * as an unpaid order.
 */
package com.prinolio.wzy.Course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.prinolio.wzy.Course.Framgent.Play.PlayActivity;
import com.prinolio.wzy.Pay.VBuyActivity;
import com.prinolio.wzy.R;

import java.util.Arrays;

import org.junit.Test;

import standin.Phone;

/** J11: the course play screen: chapters, details and comments tabs, play a lesson, collect, buy. */
public class PlayScreenTest extends CourseTest {

    @Test
    public void playALessonCollectAndBuy() {
        logIn();
        Phone phone = open(PlayActivity.class, PlayActivity.CLASSINFO, 2);
        assertTrue(phone.texts().containsAll(Arrays.asList("太极推手进阶", "目录", "详情", "评论", "第一章 定步推手", "单推手", "¥30.0")));
        phone.tap("单推手");
        PlayActivity play = (PlayActivity) phone.current();
        // Tapping a lesson loads its video URL and its title into the same player.
        assertEquals("http://www.media-host.example/video/tuishou/2011.mp4", play.jzVideoPlayerStandard.getCurrentUrl());
        assertEquals("单推手", play.jzVideoPlayerStandard.titleTextView.getText().toString());

        phone.tap("收藏");
        assertTrue(phone.texts().contains("已收藏"));
        // The second tap removes the collection, and the collects query shows that the server row
        // is gone, not just that the label changed back.
        phone.tap("已收藏");
        assertTrue(phone.texts().contains("收藏"));
        assertTrue(backend.store.where("collects", "UserId", "2").isEmpty());

        phone.tap(R.id.iv_buy);
        assertTrue(phone.current() instanceof VBuyActivity);
        phone.tap(R.id.btn_buy);
        // The new order's price of 30 matches the "¥30.0" shown earlier, and `Paid` stays false
        // because `btn_buy` only creates the order.
        JsonObject order = orders(2).get(0);
        assertEquals(30, order.get("Price").getAsInt());
        assertFalse(order.get("Paid").getAsBoolean());
    }
}
