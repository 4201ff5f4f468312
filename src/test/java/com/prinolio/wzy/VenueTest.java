/*
 * Robolectric tests, built on the AppTest base with its backend and the Phone driver, walk the
 * venue screens: the venues tab's recommendations, categories and my courses, the map's nearby and
 * name searches, venue and course pages, key handling, the location permission request, comment
 * rows and the parceling of a summary's arguments. Tests change rows in backend.store or add
 * backend handlers before the screen asks for them, so its requests see the change. Logged-in
 * tests first write the user id and login flag to the sp_wzy preferences. The page and find
 * helpers reach a fragment's view through nested fragment managers, and host places a lone
 * fragment in a bare AppCompatActivity.
 */
package com.prinolio.wzy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Point;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.TextureMapView;
import com.google.android.material.tabs.TabLayout;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.prinolio.wzy.Course.Activity.login.LoginActivity;
import com.prinolio.wzy.Course.Entity.VenueDetailsEntity;
import com.prinolio.wzy.Course.Framgent.Venue.VenueDetailsActivity;
import com.prinolio.wzy.Course.Framgent.Venue.VenueFragment;
import com.prinolio.wzy.Venues.Activity.VenuesMainActivity;
import com.prinolio.wzy.Venues.Adapter.VCommentInfoAdapter;
import com.prinolio.wzy.Venues.Entity.VCommentInfoEntity;
import com.prinolio.wzy.Venues.Entity.VcourseEntity;
import com.prinolio.wzy.Venues.Framgent.VCourseDetail.VCourseDetailActivity;
import com.prinolio.wzy.Venues.Framgent.VCourseDetail.VCourseDetailFragment;
import com.prinolio.wzy.Venues.Framgent.VMain.VenuesMainFragment;
import com.prinolio.wzy.Venues.Framgent.VMap.CloudSearchActivity;
import com.prinolio.wzy.Venues.Framgent.VMyCourse.VMyCourseFragment;
import com.prinolio.wzy.Venues.Framgent.VenuesClassify.VClassListActivity;
import com.prinolio.wzy.Venues.Framgent.VenuesDetail.VenuesDetailActivity;
import com.prinolio.wzy.Venues.Framgent.VenuesHomePageFragment;
import com.prinolio.wzy.utils.GsonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import standin.Phone;
import standin.Store;

/** J32-J34: the venues tab, the venue map and name search, a venue's courses. */
public class VenueTest extends AppTest {

    /** J32: the three recommendation lists open their courses; a category lists its listed courses; my courses. */
    @Test
    public void venueTabOpensRecommendedCoursesCategoriesAndMyCourses() {
        logIn();
        // Course 302 is appended to the vHotRecomd row with HotId 2 before the tab is opened, so
        // the first load already includes it.
        threeHotCourses();
        Phone phone = venuesTab();
        assertEquals(3, ((ViewGroup) page(phone, VenuesMainFragment.class).findViewById(R.id.recycle)).getChildCount());
        List<String> home = phone.texts();
        // Both the list headings and the course names inside them must be on screen.
        assertTrue(home.containsAll(Arrays.asList("热门武馆", "太极拳入门", "武馆推荐", "峨眉拳", "站内推荐", "跆拳道品势")));
        // A course named with 待审核 stays hidden here and in the category list below.
        assertFalse(home.contains("太极剑（待审核）"));
        phone.tap("跆拳道品势");
        // The course id travels as the int extra vclassid; reading 0, the default given here,
        // would mean the extra was never put.
        assertEquals(306, phone.current().getIntent().getIntExtra("vclassid", 0));
        phone.back();
        // Index 1 selects the second of the venues tab's own tabs, where the category 器械 is
        // tapped.
        venueTabs(phone, 1).tap("器械");
        assertTrue(phone.current() instanceof VClassListActivity);
        assertTrue(phone.texts().contains("少林棍法"));
        assertFalse(phone.texts().contains("太极剑（待审核）"));
        phone.back();
        venueTabs(phone, 2);
        // My courses is reachable because logIn ran first; clicking the row opens course 302's
        // detail, and TYPE is checked as 1 rather than the default 0.
        page(phone, VMyCourseFragment.class).findViewById(R.id.ll_info).performClick();
        assertTrue(phone.settle().current() instanceof VCourseDetailActivity);
        assertEquals(302, phone.current().getIntent().getIntExtra("vclassid", 0));
        assertEquals(1, phone.current().getIntent().getIntExtra("TYPE", 0));
    }

    /** J32: VenuesMainActivity (nothing starts it: it opens from its intent) shows the venues home; its tabs turn the pages. */
    @Test
    public void venuesMainActivityShowsVenuesHomeAndItsMapPageOpensTheMap() {
        threeHotCourses();
        // The activity is opened straight from an explicit intent and with no login, which the
        // last step relies on.
        Phone phone = Phone.open(backend, new Intent(RuntimeEnvironment.getApplication(), VenuesMainActivity.class));
        assertTrue(phone.texts().containsAll(Arrays.asList("武状元", "热门武馆", "跆拳道品势")));
        assertEquals(3, ((ViewGroup) page(phone, VenuesMainFragment.class).findViewById(R.id.recycle)).getChildCount());
        // The pager is kept from the main activity so its page can still be read after
        // LoginActivity has come on top.
        ViewPager pages = phone.current().findViewById(R.id.viewPager2);
        phone.tap("地图").tap("查看附近场馆");
        assertTrue(phone.current() instanceof CloudSearchActivity);
        // Logged out, the 我的课程 tab still turns the pager to index 2 and then opens LoginActivity.
        phone.back().tap("我的课程");
        assertEquals(2, pages.getCurrentItem());
        assertTrue(phone.current() instanceof LoginActivity);
    }

    /** My venue courses ask for login first. */
    @Test
    public void myVenueCoursesAskForLoginWhenLoggedOut() {
        // There is no logIn here, so selecting the third tab lands on LoginActivity instead of the
        // course list.
        assertTrue(venueTabs(venuesTab(), 2).current() instanceof LoginActivity);
    }

    /** J33, J34: venues within 30 km of the device, a name search, a marker's venue and its courses. */
    @Test
    public void mapFindsVenuesNearAndByNameAndOpensOne() {
        logIn();
        Phone phone = Phone.open(backend, new Intent(RuntimeEnvironment.getApplication(), CloudSearchActivity.class));
        TextureMapView map = phone.current().findViewById(R.id.bmapView);
        // Marker titles are read in the order the map holds them; the first load must hold exactly
        // these three, in this order.
        assertEquals(Arrays.asList("武当太极馆", "少林武术学校北京分校", "京城跆拳道俱乐部"), titles(map));
        phone.type(R.id.search_edit, "武").tap(R.id.search_img);
        // The name search replaces the markers: 京城跆拳道俱乐部, whose name lacks 武, goes, and 峨眉武馆,
        // absent from the nearby list, appears third.
        assertEquals(Arrays.asList("武当太极馆", "少林武术学校北京分校", "峨眉武馆"), titles(map));
        // Marker 2, 峨眉武馆, is turned from map coordinates into a screen point through the map's
        // projection.
        Point p = map.getMap().getProjection().toScreenLocation(map.getMap().getMarkers().get(2).getPosition());
        // A bare ACTION_UP at that point is dispatched to the map view, the touch this test relies
        // on to pick the marker and show its id_marker_info view.
        map.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, p.x, p.y, 0));
        phone.settle().tap(R.id.id_marker_info);
        assertTrue(phone.current() instanceof VenueDetailsActivity);
        assertTrue(phone.texts().containsAll(Arrays.asList("峨眉武馆", "峨眉拳")));
        // Tapping 峨眉拳 on the venue's page opens course 305.
        phone.tap("峨眉拳");
        assertEquals(305, phone.current().getIntent().getIntExtra("vclassid", 0));
    }

    /** A blank name is not searched; a name no venue has says so. */
    @Test
    public void blankNameIsRefusedAndAnUnknownNameFindsNothing() {
        Phone phone = Phone.open(backend, new Intent(RuntimeEnvironment.getApplication(), CloudSearchActivity.class));
        // The request log length is noted so only requests sent after the blank search are looked
        // at.
        int sent = backend.log.size();
        phone.type(R.id.search_edit, "  ").tap(R.id.search_img);
        // No later request carries a name= parameter, so two spaces sent no search.
        assertFalse(backend.log.subList(sent, backend.log.size()).toString().contains("name="));
        // The unknown name is submitted through the keyboard's search action rather than the
        // search image, the second way a search starts.
        phone.type(R.id.search_edit, "不存在的武馆");
        ((EditText) phone.current().findViewById(R.id.search_edit)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(phone.settle().texts().contains("暂未查询到"));
    }

    /** J34: a venue's course list (opened from its own intent) and a course's venue summary open courses and venues. */
    @Test
    public void venueCourseListAndVenueSummaryOpenCoursesAndVenue() {
        logIn();
        // The venue entity is parsed from JSON with ID 2, so the page lists that venue's courses.
        VenueDetailsEntity venue = GsonUtils.parseJSON("{\"ID\":2,\"Name\":\"少林武术学校北京分校\",\"Address\":\"海淀\",\"PhoneExplain\":\"\"}", VenueDetailsEntity.class);
        // host(null) gives a bare activity whose context starts the venue page.
        Phone phone = host(null);
        VenuesDetailActivity.runActivity(phone.current(), venue);
        assertTrue(phone.settle().texts().containsAll(Arrays.asList("少林武术学校北京分校", "少林长拳基础")));
        phone.tap("少林长拳基础");
        assertEquals(303, phone.current().getIntent().getIntExtra("vclassid", 0));
        // The summary gets a course with only its ID 303 and Subsidiaryid 2; the venue name shown
        // later belongs to venue 2.
        Fragment summary = VenueFragment.newInstance(GsonUtils.parseJSON("{\"ID\":303,\"Subsidiaryid\":2}", VcourseEntity.class));
        phone = host(summary);
        // Hosted outside any pager, the fragment is made visible by hand before its text is
        // checked.
        summary.setUserVisibleHint(true);
        assertTrue(phone.settle().texts().contains("少林武术学校北京分校"));
        phone.tap("场馆详情");
        assertTrue(phone.current() instanceof VenueDetailsActivity);
        assertTrue(phone.texts().contains("少林长拳基础"));
        // a reload that fails leaves no row behind the emptied list
        backend.on("/api/VCourse", r -> new MockResponse().setResponseCode(500));
        assertFalse(phone.tap(R.id.tv_default).texts().contains("少林长拳基础"));
    }

    /** VenuesMainActivity keeps back for itself and leaves the volume keys to the system. */
    @Test
    public void venuesMainActivityTakesBackButNotTheVolumeKeys() {
        Phone phone = Phone.open(backend, new Intent(RuntimeEnvironment.getApplication(), VenuesMainActivity.class));
        // dispatchKeyEvent returns false when the key is not consumed, so volume-up passes to the
        // system; back returns true and shows a toast on this first press.
        assertFalse(phone.current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertTrue(phone.current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("再按一次退出", phone.toast());
    }

    /** The map asks for precise location when it has not got it. */
    @Test
    public void mapAsksForPreciseLocation() {
        Phone phone = Phone.open(backend, new Intent(RuntimeEnvironment.getApplication(), CloudSearchActivity.class));
        // Robolectric's shadow records the activity's last requestPermissions call, read right
        // after the map opens.
        assertTrue(Arrays.asList(shadowOf(phone.current()).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.ACCESS_FINE_LOCATION));
    }

    /** A venue course's introduction page shows its HTML. */
    @Test
    public void courseIntroductionShowsItsHtml() {
        // The HTML given to newInstance must reach the WebView unchanged through
        // loadDataWithBaseURL.
        Fragment intro = VCourseDetailFragment.newInstance("<p>陈式老架一路</p>");
        Phone phone = host(intro);
        intro.setUserVisibleHint(true);
        WebView web = phone.settle().current().findViewById(R.id.webView);
        assertEquals("<p>陈式老架一路</p>", shadowOf(web).getLastLoadDataWithBaseURL().data);
    }

    /** A venue summary's course, with its course data, survives the saving of the page's state. */
    @Test
    public void venueSummaryArgumentsWithCourseDataCanBeSaved() {
        // The course carries a nested Data object, the part that must also survive serialization.
        VcourseEntity course = GsonUtils.parseJSON("{\"ID\":303,\"Data\":{\"CourseId\":303,\"CourseName\":\"少林长拳基础\"}}", VcourseEntity.class);
        Parcel parcel = Parcel.obtain();
        // Writing the arguments Bundle to a Parcel serializes each Serializable value and throws
        // if VcourseEntity or any object it holds cannot be serialized.
        parcel.writeBundle(VenueFragment.newInstance(course).getArguments());
        // Rewinds the parcel so the read starts at the bundle just written.
        parcel.setDataPosition(0);
        // The test's class loader is passed so the entity's class can be resolved when the bundle
        // is read back.
        VcourseEntity saved = (VcourseEntity) parcel.readBundle(getClass().getClassLoader()).getSerializable("VcourseEntity");
        assertEquals("少林长拳基础", saved.getData().getCourseName());
    }

    /** Comment rows: a comment without its time shows its text; a row rebound to a graded comment shows its stars. */
    @Test
    public void commentRowsShowATimelessCommentAndTheirOwnGrade() {
        Phone phone = host(null);
        // The first comment has Grade 0 and no Commenttime at all, the case the row must still
        // show.
        List<VCommentInfoEntity> rows = GsonUtils.jsonToArrayList("[{\"Commentt\":\"讲得很细\",\"Grade\":0}]", VCommentInfoEntity.class);
        // A bare RecyclerView with the adapter replaces the activity's content, so only these rows
        // are on screen.
        RecyclerView list = new RecyclerView(phone.current());
        list.setLayoutManager(new LinearLayoutManager(phone.current()));
        list.setAdapter(new VCommentInfoAdapter(R.layout.item_vcourse_comment, rows));
        phone.current().setContentView(list);
        assertTrue(phone.settle().texts().contains("讲得很细"));
        // The same row is rebound with a graded, timed comment, so the view shown first is reused
        // and the binding must set its visibility again.
        rows.set(0, GsonUtils.parseJSON("{\"Commentt\":\"场地很好\",\"Commenttime\":\"2024-04-02T10:00:00\",\"Grade\":4}", VCommentInfoEntity.class));
        list.getAdapter().notifyDataSetChanged();
        View row = phone.settle().current().findViewById(R.id.rb_rating);
        assertEquals(View.VISIBLE, row.getVisibility());
        assertEquals(View.GONE, ((View) row.getParent()).findViewById(R.id.tv_pf).getVisibility());
    }

    /** J34: a venue's courses sorted by price, an ungraded one first shows no stars; its page keeps images of other hosts. */
    @Test
    public void sortedCoursesShowTheirOwnGradeAndACoursePageKeepsOtherHostsImages() {
        logIn();
        // Course 304 is changed in the store before the venue page loads: Grade 0, an Explain with
        // one absolute and one host-relative image, and one chapter with no lessons.
        JsonObject staff = backend.store.first("vcourses", "ID", "304");
        staff.addProperty("Grade", 0);
        staff.addProperty("Explain", "<img src=\"http://img.other.example/a.png\"><img src=\"/img/b.png\">");
        backend.store.table("chapters").add(Store.obj("ID", 901, "CourseId", 304, "CateName", "基本功", "Sort", 1, "Lessons", new JsonArray()));
        VenueDetailsEntity venue = GsonUtils.parseJSON("{\"ID\":2,\"Name\":\"少林武术学校北京分校\"}", VenueDetailsEntity.class);
        Phone phone = Phone.open(backend, new Intent(RuntimeEnvironment.getApplication(), VenueDetailsActivity.class).putExtra("VcourseEntity", venue));
        // ll_price is tapped twice; after the second tap 少林棍法, course 304, comes first.
        phone.tap(R.id.ll_price).tap(R.id.ll_price);
        View first = ((ViewGroup) phone.current().findViewById(R.id.recycle)).getChildAt(0);
        assertEquals("少林棍法", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        // starNum is read by reflection from the star view; it must be 0 because Grade was set to
        // 0, not a count left from another row.
        assertEquals(0, (int) ReflectionHelpers.getField(first.findViewById(R.id.start_view), "starNum"));
        WebView intro = phone.tap("少林棍法").current().findViewById(R.id.webView);
        // The absolute image URL is kept; the /img/b.png source gets the course host prefixed, and
        // the rewrite leaves two spaces before src.
        assertEquals("<img src=\"http://img.other.example/a.png\"><img  src=\"http://www.coursehost.example/img/b.png\">",
                shadowOf(intro).getLastLoadDataWithBaseURL().data);
    }

    private void threeHotCourses() {
        // Finds the vHotRecomd row whose HotId is 2 and appends course 302 to its CourseIds array
        // in place.
        backend.store.first("vHotRecomd", "HotId", "2").getAsJsonArray("CourseIds").add(302);
    }

    private void logIn() {
        // The true argument makes SPUtils commit the user id synchronously; the login flag is
        // applied.
        SPUtils.getInstance("sp_wzy").put("userid", 1, true);
        SPUtils.getInstance("sp_wzy").put("login", true);
    }

    /** The app from the launcher (privacy terms agreed before), on its venues tab. */
    private Phone venuesTab() {
        SPUtils.getInstance("sp_wzy").put("ISPrivacy", 1);
        return Phone.launch(backend).tap("场馆");
    }

    /** Selects a tab of the venues tab's own pages (the courses tab has tabs of the same names). */
    private static Phone venueTabs(Phone phone, int index) {
        ((TabLayout) page(phone, VenuesHomePageFragment.class).findViewById(R.id.tab)).getTabAt(index).select();
        // Settles after the selection so the returned phone shows the selected page.
        return phone.settle();
    }

    /** The view of the screen's fragment of that type, however deep it is hosted. */
    static View page(Phone phone, Class<? extends Fragment> type) {
        // find returns null when no attached fragment has the type, and then getView throws
        // NullPointerException.
        return find(((FragmentActivity) phone.current()).getSupportFragmentManager(), type).getView();
    }

    private static Fragment find(FragmentManager manager, Class<? extends Fragment> type) {
        // The search is depth-first in each manager's fragment order: a fragment is checked, then
        // its child manager, and the first match wins.
        for (Fragment f : manager.getFragments()) {
            Fragment found = type.isInstance(f) ? f : find(f.getChildFragmentManager(), type);
            if (found != null) return found;
        }
        return null;
    }

    private Phone host(Fragment fragment) {
        // A plain AppCompatActivity serves as host; with no fragment it is returned empty.
        Phone phone = Phone.open(backend, new Intent(RuntimeEnvironment.getApplication(), AppCompatActivity.class));
        // commitNow adds the fragment to android.R.id.content synchronously, so it is attached
        // before settle runs.
        if (fragment != null) {
            ((AppCompatActivity) phone.current()).getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment).commitNow();
        }
        return phone.settle();
    }

    private static List<String> titles(TextureMapView map) {
        List<String> out = new ArrayList<>();
        for (Marker m : map.getMap().getMarkers()) out.add(m.getTitle());
        return out;
    }
}
