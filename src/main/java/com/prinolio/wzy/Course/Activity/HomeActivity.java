/*
 * Hosts the app's five top-level tabs. initViews fills two parallel lists, the fragments and their
 * tab titles, and an anonymous FragmentPagerAdapter reads both by the same index. TabLayout then
 * takes its labels from the adapter's page titles. onCreate publishes the running instance through
 * the static GApp.homeactivity, and onDestroy withdraws it. The privacy check reads an int flag
 * from the sp_wzy preferences.
 */
package com.prinolio.wzy.Course.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.prinolio.wzy.Course.Framgent.Classify.ClassHomePageFragment;
import com.prinolio.wzy.Course.Framgent.MyInfo.MyInfoFragment;
import com.prinolio.wzy.Course.Framgent.MyInfo.seeting.PrivacyActivity;
import com.prinolio.wzy.Course.Framgent.home.MainAllFragment;
import com.prinolio.wzy.Course.Framgent.match.MatchFragment;
import com.prinolio.wzy.GApp;
import com.prinolio.wzy.R;
import com.prinolio.wzy.Venues.Framgent.VenuesHomePageFragment;
import com.prinolio.wzy.base.RxBaseActivity;
import com.prinolio.wzy.utils.UpdataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen: the home feed, courses, venues, matches and "me" tabs in a pager. Started from
 * the launcher before the privacy terms were agreed to, it shows PrivacyActivity first; else it
 * checks for a newer version.
 */
public class HomeActivity extends RxBaseActivity {

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    /**
     * Parallel to titles: entry i of each list describes page i, so a new tab must be added to
     * both at the same position.
     */
    private final List<Fragment> fragmentList = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shared static reference that lets code elsewhere reach this screen; it is cleared in
        // onDestroy.
        GApp.homeactivity = this;
        // The constant comes first, so a null action compares false instead of throwing. Any flag
        // value other than 1, including the default 0 when the flag is unset, counts as not yet
        // agreed.
        if (Intent.ACTION_MAIN.equals(getIntent().getAction())
                && SPUtils.getInstance("sp_wzy").getInt("ISPrivacy", 0) != 1) {
            startActivity(new Intent(this, PrivacyActivity.class));
            finish();
        } else {
            UpdataUtils.Updata(this, true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Insertion order is tab order: position 0 is the home feed and position 4 is the "me"
        // page.
        fragmentList.add(MainAllFragment.newIntance());
        titles.add("首页");
        fragmentList.add(new ClassHomePageFragment());
        titles.add("课程");
        fragmentList.add(new VenuesHomePageFragment());
        titles.add("场馆");
        fragmentList.add(new MatchFragment());
        titles.add("赛事");
        fragmentList.add(new MyInfoFragment());
        titles.add("我的");
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // The limit equals the page count (5), so every page stays created when tabs switch, not
        // just the neighbours.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initToolBar() {
    }

    @Override
    public void loadData() {
    }

    @Override
    public void finishTask() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static only while it still points here, so destroying an older instance never
        // wipes a newer HomeActivity that has replaced it.
        if (GApp.homeactivity == this) {
            GApp.homeactivity = null;
        }
    }
}
