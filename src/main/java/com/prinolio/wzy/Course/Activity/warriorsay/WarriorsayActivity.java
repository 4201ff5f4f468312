/*
 * Screen with two tabs, all live sessions and all live teachers, each a fragment paged by a
 * ViewPager that the TabLayout follows. runActivity is the entry point and sends users without a
 * stored positive user id to login instead. initViews fills the page list before creating the
 * adapter, and page-view statistics start there and end in onDestroy.
 */
package com.prinolio.wzy.Course.Activity.warriorsay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.core.util.Pair;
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

/**
 * 武者说
 */
public class WarriorsayActivity extends RxBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Pairs of tab title and fragment; their order is the tab order, and every adapter method
     * indexes into this list.
     */
    private final List<Pair<String, Fragment>> items = new ArrayList<>();

    public static void runActivity(Context context) {
        // SPUtils getInt returns -1 when the key is absent, so a user who never logged in fails
        // the check below.
        int userid = SPUtils.getInstance("sp_wzy").getInt("userid");
        if (userid > 0) {
            // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity.
            context.startActivity(new Intent(context, WarriorsayActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            Intent loginIntent = new Intent(context, LoginActivity.class);
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(loginIntent);
        }

    }

    @Override
    public void finishTask() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.gc();
        // Uses the same page name as onPageStart in initViews so the statistics service can pair
        // the two calls.
        StatService.onPageEnd(this, "武者说更多");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_warriorsay;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        StatService.onPageStart(WarriorsayActivity.this, "武者说更多");
        items.add(new Pair<>("全部直播", new AllLiveFragment()));
        items.add(new Pair<>("全部讲师", new AllTeacherFragment()));
        // The adapter reads items on each call, so the two pairs added above are the tabs shown,
        // in that order.
        viewpager.setAdapter(new MainAdapter(getSupportFragmentManager()));
        tab.setupWithViewPager(viewpager);
    }

    @Override
    public void initToolBar() {
        initToolBar(toolbar, true, "武者说");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private class MainAdapter extends FragmentPagerAdapter {
        MainAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return items.get(position).second;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        //这里多个与tab关联
        @Override
        public CharSequence getPageTitle(int position) {
            return items.get(position).first;
        }
    }
}
