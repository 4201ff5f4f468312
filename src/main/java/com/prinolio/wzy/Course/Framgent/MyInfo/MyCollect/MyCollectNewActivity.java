/*
 * Hosts the user's collections as two tabbed pages, video courses and booked courses, in a
 * ViewPager. runActivity opens this screen only when a stored user id is above zero, and otherwise
 * sends the user to login. initViews fills the items list of title and fragment pairs before
 * creating MainAdapter, which reads titles and pages from that list by position.
 */
package com.prinolio.wzy.Course.Framgent.MyInfo.MyCollect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.baidu.mobstat.StatService;
import com.blankj.utilcode.util.SPUtils;
import com.prinolio.wzy.Course.Activity.login.LoginActivity;
import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxBaseActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyCollectNewActivity extends RxBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<Pair<String, Fragment>> items;

    public static void runActivity(Context context) {
        // userid is read from the "sp_wzy" preferences; any value of 0 or below counts as not
        // signed in.
        if (SPUtils.getInstance("sp_wzy").getInt("userid") > 0) {
            context.startActivity(new Intent(context,MyCollectNewActivity.class));
        } else {
            context.startActivity(new Intent(context,LoginActivity.class));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collect_new;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with onPageStart in initViews under the same label.
        StatService.onPageEnd(this, "我的收藏");
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initViews(Bundle state) {
        StatService.onPageStart(this, "我的收藏");
        initToolBar();
        // Must be filled before setAdapter, since MainAdapter reads it for the count, the pages
        // and the titles.
        items = new ArrayList<>();
        items.add(new Pair<>("视频课程", new MyCollectCourseFragment()));
        items.add(new Pair<>("预定课程", new MyCollectVenuesFragment()));
        viewPager.setAdapter(new MainAdapter(getSupportFragmentManager()));
        // Tab labels come from MainAdapter.getPageTitle.
        tab.setupWithViewPager(viewPager);
    }

    @Override
    public void initToolBar() {
        initToolBar(toolbar, true, "我的收藏");
    }

    private class MainAdapter extends FragmentPagerAdapter {

        MainAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment instance already held in items rather than creating a new one.
            return items.get(position).second;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return items.get(position).first;
        }

    }

    @Override
    public void finishTask() {

    }

}
