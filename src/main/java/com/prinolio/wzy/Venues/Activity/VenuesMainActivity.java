/*
 * Hosts four fragment pages in a ViewPager that is kept in step with a BottomBar, plus a
 * MaterialSearchView opened from the toolbar menu. A tab selection moves the pager to that page,
 * and a swipe selects the matching tab. The back key first closes an open search box. Otherwise it
 * takes two presses within two seconds to leave the screen.
 */
package com.prinolio.wzy.Venues.Activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.prinolio.wzy.Course.Framgent.Classify.MyClassFragment;
import com.prinolio.wzy.Course.Framgent.MyInfo.MyInfoFragment;
import com.prinolio.wzy.R;
import com.prinolio.wzy.Venues.Framgent.VMain.VenuesMainFragment;
import com.prinolio.wzy.Venues.Framgent.VMap.mapFragment;
import com.prinolio.wzy.base.RxBaseActivity;
import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.roughike.bottombar.BottomBar;

import java.util.ArrayList;
import java.util.List;

public class VenuesMainActivity extends RxBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.viewPager2)
    ViewPager  viewPager;

    @BindView(R.id.bottomBar)
    BottomBar bottomBar;
    /**
     * 搜索
     */
    @BindView(R.id.search_view)
    MaterialSearchView searchView;

    /**
     * Built in initViewPager. Its order, 0 through 3, must match the page indexes used in the tab
     * listener in initViews.
     */
    private List<Fragment> fragmentList;


    @Override
    public void initViews(Bundle savedInstanceState) {
        // Tab ids map to page indexes, one tab a page.
        bottomBar.setOnTabSelectListener(tabId -> {
            switch (tabId) {
                case R.id.tab_home:
                    viewPager.setCurrentItem(0);
                    break;
                case R.id.tab_classify:
                    viewPager.setCurrentItem(1);
                    break;
                case R.id.tab_mycourse:
                    viewPager.setCurrentItem(2);
                    break;
                case R.id.tab_personalcenter:
                    viewPager.setCurrentItem(3);
                    break;
            }
        });
        initViewPager();
        initSearchView();
    }

    @Override
    public void initToolBar() {
        // The title string is passed to the base class's toolbar setup along with the toolbar and
        // a false flag.
        initToolBar(toolbar,false,"武状元");
    }

    @Override
    public void loadData() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes an open search box, and only counts toward exiting when the box is
        // closed. Only back is consumed; every other key goes on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK){//点击了返回
            if (isOpenSearchView()){
                closeSearchView();//关闭搜索框
            }else{
                exitApp();//退出
            }
        }
        // For back the short-circuit stops super.onKeyDown from being reached at all, so the
        // default finish never runs for that key.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /**
     * Time in milliseconds of the last back press that showed the exit hint. It starts at 0, so
     * the first press always shows the hint.
     */
    private long exitTime;

    /**
     * 退出
     */
    private void exitApp() {
        // Example: a hint shown at 10000 ms followed by a press at 11500 gives a difference of
        // 1500, which is not above 2000, so the activity finishes. A press at 12500 instead gives
        // 2500, so the hint is shown again and the timer restarts.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            ToastUtils.showShort("再按一次退出");
            exitTime = System.currentTimeMillis();
        } else {
            // The "mode_key" entry in the "sp_wzy" preferences is cleared only on this double-back
            // exit, not on other ways the activity ends.
            SPUtils.getInstance("sp_wzy").remove("mode_key");
            finish();
        }
    }


    /**
     * Used by onKeyDown to decide between closing the search box and counting toward exit.
     */
    public boolean isOpenSearchView(){
        return searchView.isSearchOpen();
    }
    public void closeSearchView(){
        searchView.closeSearch();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.clear();//不这样做就会每次添加menu_main中menu
        getMenuInflater().inflate(R.menu.menu_main, menu);
        //添加MaterialSearchView内部的menu
        searchView.setMenuItem(menu.findItem(R.id.id_action_search));
        return true;
    }


    /**
     * Voice search is turned off and long text is ellipsized. Both query handlers return false
     * without reading the text, so neither typing nor submitting triggers any search here.
     */
    private void initSearchView() {
        searchView.setVoiceSearch(false);
        searchView.setCursorDrawable(R.drawable.custom_cursor);
        searchView.setEllipsize(true);
        searchView.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {//回车的时候
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {//输入的时候
                return false;
            }

        });
    }


    private void initViewPager() {
        fragmentList = new ArrayList<>();
        fragmentList.add(new VenuesMainFragment());
        fragmentList.add(new mapFragment());
        fragmentList.add(new MyClassFragment());
        fragmentList.add(new MyInfoFragment());
        // getItem hands back the fragment instances already built in fragmentList rather than
        // creating new ones. getCount is therefore 4.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors swipes onto the tab bar, the other direction from the tab listener in
                // initViews.
                bottomBar.selectTabAtPosition(position, true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With 4 pages, a limit of 4 covers every other page from any position, so all fragments
        // stay alive while swiping between tabs.
        viewPager.setOffscreenPageLimit(4);
    }

    @Override
    public void finishTask() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_venues_main;
    }
}
