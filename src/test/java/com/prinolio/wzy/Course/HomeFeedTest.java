/*
 * These tests drive the home screen through the Phone helper against the seeded backend, starting
 * from `home()`, which is inherited from `CourseTest`. They read the texts shown in the feed lists
 * and check which screen each tap leads to. One test removes a banner row from the store before
 * launch to show that the lists still fill. Another builds a `FreedomAdapter` by hand and binds
 * one holder twice, the way a `RecyclerView` reuses a row.
 */
package com.prinolio.wzy.Course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.prinolio.wzy.Course.Activity.HomeActivity;
import com.prinolio.wzy.Course.Entity.HomeEntity.DataBean.NewsBean.NewsContentBean;
import com.prinolio.wzy.Course.Activity.login.LoginActivity;
import com.prinolio.wzy.Course.Framgent.Search.SearchActivity;
import com.prinolio.wzy.R;
import com.prinolio.wzy.Venues.Framgent.VMap.CloudSearchActivity;
import com.prinolio.wzy.freedom.FreedomAdapter;
import com.prinolio.wzy.freedom.FreedomBean;
import com.prinolio.wzy.freedom.ViewHolderManager;
import com.prinolio.wzy.utils.GsonUtils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import standin.Phone;

/** J07 home feed and J08 course search. */
public class HomeFeedTest extends CourseTest {

    @Test
    public void homeShowsNewsCoursesAndLivesAndOpensTheMap() {
        Phone phone = home();
        // `texts` gathers the strings shown in the feed, and `containsAll` checks only that each
        // section title and item is present, not the order they appear in.
        List<String> feed = texts(phone.current().findViewById(R.id.recycle_information));
        assertTrue(feed.containsAll(Arrays.asList("热门资讯", "全国武术套路锦标赛开幕", "热门课程", "太极推手进阶", "武者说", "太极剑实战")));
        // The banner's first child holds its pages, and the first page's content description
        // carries the banner's title.
        ViewGroup bannerPages = (ViewGroup) ((ViewGroup) phone.current().findViewById(R.id.apb_banner)).getChildAt(0);
        assertEquals("武状元 太极季", bannerPages.getChildAt(0).getContentDescription());
        phone.tap(R.id.iv_map);
        assertTrue(phone.current() instanceof CloudSearchActivity);
    }

    @Test
    public void aFailedBannerLeavesTheListsShown() {
        // The row is removed before `home()` so that the requests made at launch already see the
        // shorter table.
        backend.store.table("banners").remove(0);
        Phone phone = home();
        assertTrue(texts(phone.current().findViewById(R.id.recycle_information)).contains("太极推手进阶"));
        // This second list, `R.id.recycle`, must fill even though the banner failed.
        assertTrue(texts(phone.current().findViewById(R.id.recycle)).contains("精品课程"));
    }

    /** A news row's holder, bound before to a news without a thumbnail, shows the next one's thumbnail. */
    @Test
    public void reusedNewsRowShowsItsThumbnail() {
        Activity activity = home().current();
        // The first row is parsed without a `Thumb` and the second with one; both are
        // `NewsContentBean` rows, so they share one view type and one holder.
        List<FreedomBean> rows = Arrays.asList(GsonUtils.parseJSON("{\"Title\":\"无图\"}", NewsContentBean.class),
                GsonUtils.parseJSON("{\"Title\":\"有图\",\"Thumb\":\"/img/news/1.jpg\"}", NewsContentBean.class));
        FreedomAdapter adapter = new FreedomAdapter(activity, rows);
        // A single holder is made for row 0's type and bound to row 0 and then row 1, as a reused
        // row would be; if the first bind's hidden image stayed hidden, the assertion would fail.
        ViewHolderManager.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(0));
        adapter.onBindViewHolder(holder, 0);
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.item_information_img).getVisibility());
    }

    @Test
    public void searchShowsTheMatchingCourses() {
        Phone phone = home();
        // "太极" should match the two taiji courses but not "散打实战".
        phone.type(R.id.et_search, "太极").tap(R.id.iv_search);
        assertTrue(phone.current() instanceof SearchActivity);
        List<String> found = phone.texts();
        assertTrue(found.contains("太极拳入门") && found.contains("太极推手进阶"));
        assertFalse(found.contains("散打实战"));
        // This test never logs in, so opening a course from the results ends on the login screen.
        phone.tap("太极推手进阶");
        assertTrue(phone.current() instanceof LoginActivity);
    }

    @Test
    public void emptySearchTextIsRefused() {
        Phone phone = home();
        // Nothing is typed, so the tap must be refused with a toast and the screen must stay on
        // `HomeActivity`.
        phone.tap(R.id.iv_search);
        assertEquals("搜索内容不能为空", phone.toast());
        assertTrue(phone.current() instanceof HomeActivity);
    }
}
