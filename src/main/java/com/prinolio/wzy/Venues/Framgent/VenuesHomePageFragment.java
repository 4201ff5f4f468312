/*
 * Hosts three tabs, hot picks, categories and my courses, in a ViewPager fed by MainAdapter from a
 * list of title and fragment pairs. The TabLayout is then tied to the pager so the tabs follow the
 * pages and page changes.
 */
package com.prinolio.wzy.Venues.Framgent;

import android.os.Bundle;
import android.util.Pair;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.prinolio.wzy.Course.Adapder.MainAdapter;
import com.prinolio.wzy.R;
import com.prinolio.wzy.Venues.Framgent.VMain.VenuesMainFragment;
import com.prinolio.wzy.Venues.Framgent.VMyCourse.VMyCourseFragment;
import com.prinolio.wzy.Venues.Framgent.VenuesClassify.VClassifyFragment;
import com.prinolio.wzy.base.RxLazyFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class VenuesHomePageFragment extends RxLazyFragment {

    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Order of the pairs sets the tab and page order; each pair holds a tab title and its
     * fragment.
     */
    private List<Pair<String, Fragment>> items;

    @Override
    public void finishCreateView(Bundle state) {
        initToolBar();
        items = new ArrayList<>();
        items.add(new Pair<String, Fragment>("热门推荐",new VenuesMainFragment()));
        items.add(new Pair<String, Fragment>("课程分类",new VClassifyFragment()));
        // Made through its factory method; the other two pages use plain constructors.
        items.add(new Pair<String, Fragment>("我的课程",VMyCourseFragment.newInstance()));
        viewPager.setAdapter(new MainAdapter( getChildFragmentManager(), items));
        // All three pages stay attached, so a page is attached when it becomes visible (my courses
        // asks for login then).
        viewPager.setOffscreenPageLimit(2);
        // Tied after the adapter is set, so the tabs are created from the adapter's pages.
        tab.setupWithViewPager(viewPager);
    }

    /**
     * Empty body, so the call from finishCreateView changes nothing.
     */
    private void initToolBar() {
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_venues_home_page;
    }
}
