/*
 * Walks the course tab's pages: CourseTest.page finds each fragment's view, CourseTest.tab picks
 * tabs, and the tests read the texts shown. Other tests change the backend data to check the
 * category menu when sub-category lists are empty or absent. Another checks that a category's
 * course list survives one sub-category answering empty and late.
 */
package com.prinolio.wzy.Course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonArray;
import com.prinolio.wzy.Course.Activity.login.LoginActivity;
import com.prinolio.wzy.Course.Entity.NavigationEntity;
import com.prinolio.wzy.Course.Framgent.Classify.ClassHomePageFragment;
import com.prinolio.wzy.Course.Framgent.Classify.ClassListActivity;
import com.prinolio.wzy.Course.Framgent.Classify.ClassifyFragment;
import com.prinolio.wzy.Course.Framgent.Classify.MainFragment;
import com.prinolio.wzy.Course.Framgent.Classify.MyClassFragment;
import com.prinolio.wzy.R;
import com.prinolio.wzy.utils.GsonUtils;
import com.prinolio.wzy.Venues.Framgent.VCourseDetail.VCourseDetailActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import standin.Phone;
import standin.Store;

/** J09: the course tab's recommendations, categories and my courses, and a category's course list. */
public class CourseTabTest extends CourseTest {

    @Test
    public void recommendationsAndCategoriesWithTheirDropDown() {
        logIn();
        Phone phone = home().tap("课程");
        assertTrue(texts(page(phone, MainFragment.class)).containsAll(Arrays.asList("热门课程", "精品课程", "推荐课程", "视频课程")));
        // Tab 1 of the course tab's bar shows categories and tab 2 shows my courses.
        tab(phone, page(phone, ClassHomePageFragment.class), R.id.tab, 1);
        List<String> classify = texts(page(phone, ClassifyFragment.class));
        assertTrue(classify.containsAll(Arrays.asList("传统武术", "现代搏击", "太极拳入门", "太极推手进阶")));
        // Picking a first category, then a sub-category, narrows the list: that sub-category's
        // course shows and another category's course goes.
        phone.tap("传统武术").tap("少林");
        classify = texts(page(phone, ClassifyFragment.class));
        assertTrue(classify.contains("少林长拳"));
        assertFalse(classify.contains("太极拳入门"));
        phone.tap("少林长拳");
        assertTrue(phone.current() instanceof VCourseDetailActivity);
    }

    @Test
    public void myCoursesNeedALoginThenShowTheBoughtOnes() {
        Phone phone = home().tap("课程");
        tab(phone, page(phone, ClassHomePageFragment.class), R.id.tab, 2);
        // With no login, tab 2 opens the login screen; after logIn and a paid order of course 4
        // the home screen is launched again.
        assertTrue(phone.current() instanceof LoginActivity);
        logIn();
        paidOrder(4, 0, 0);
        phone = home().tap("课程");
        tab(phone, page(phone, ClassHomePageFragment.class), R.id.tab, 2);
        // Comparing with a one-element list checks that exactly this one course text shows.
        assertEquals(Arrays.asList("散打实战"), texts(page(phone, MyClassFragment.class)));
    }

    /** A first category without sub-categories is loaded itself; one whose sub-categories are missing still gets its tab. */
    @Test
    public void categoriesWithoutSubCategoriesStillBuildTheMenu() {
        JsonArray nav = backend.store.table("navigation");
        // The first category gets an empty ch array and the second loses ch entirely: the two
        // shapes a missing sub-category list can take.
        nav.get(0).getAsJsonObject().add("ch", new JsonArray());
        nav.get(1).getAsJsonObject().remove("ch");
        Phone phone = home().tap("课程");
        tab(phone, page(phone, ClassHomePageFragment.class), R.id.tab, 1);
        assertTrue(texts(page(phone, ClassifyFragment.class)).containsAll(Arrays.asList("传统武术", "现代搏击")));
    }

    /** A sub-category without courses, answering last, leaves the others' courses shown. */
    @Test
    public void emptySubCategoryKeepsTheOthersCourses() {
        // Sub-category 12 is answered at once with one course, and 99 after 500 ms with an empty
        // array. The empty answer therefore arrives last, and the first answer's course must still
        // show.
        backend.on("/api/Course/GetCourseByWhere", r -> {
            if (!"99".equals(r.param("Nav2"))) return Store.array(Arrays.asList(Store.obj("ID", 3, "Name", "少林长拳")));
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that catching InterruptedException cleared.
                Thread.currentThread().interrupt();
            }
            return "[]";
        });
        // The entity carries sub-categories 12 and 99 and reaches the list as its entity extra.
        NavigationEntity entity = GsonUtils.parseJSON("{\"ID\":1,\"NavName\":\"传统武术\",\"ch\":[{\"ID\":12},{\"ID\":99}]}", NavigationEntity.class);
        Phone phone = Phone.open(backend, new Intent(RuntimeEnvironment.getApplication(), ClassListActivity.class).putExtra("entity", entity));
        assertTrue(phone.texts().contains("少林长拳"));
    }

    @Test
    public void categoryListShowsItsCourses() {
        // Opened with classify 12, the list shows its title, the course, its price in yuan and a
        // VIP mark.
        Phone phone = open(ClassListActivity.class, "classify", 12);
        assertTrue(phone.texts().containsAll(Arrays.asList("课程列表", "少林长拳", "20.0元", "VIP")));
    }
}
