/*
 * Hosts three tabbed pages (recommended courses, course categories and the user's courses) in a
 * ViewPager linked to a TabLayout. finishCreateView builds the pages and the adapter only while
 * isPrepared is false. onPause clears the flag, so the next finishCreateView after a pause builds
 * fresh page fragments and a new adapter.
 */
package com.prinolio.wzy.Course.Framgent.Classify;

import android.os.Bundle;
import android.util.Pair;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.prinolio.wzy.Course.Adapder.MainAdapter;
import com.prinolio.wzy.R;
import com.prinolio.wzy.base.RxLazyFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class ClassHomePageFragment extends RxLazyFragment {
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private List<Pair<String, Fragment>> items;
    boolean isPrepared = false;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_class_home_page;
    }

    @Override
    public void finishCreateView(Bundle state) {
        initToolBar();
        if (!isPrepared) {
            items = new ArrayList<>();
            items.add(new Pair<String, Fragment>("课程推荐", MainFragment.newIntance()));
            items.add(new Pair<String, Fragment>("课程分类", ClassifyFragment.newIntance()));
            items.add(new Pair<String, Fragment>("我的课程", MyClassFragment.newInstance()));
            // getChildFragmentManager keeps the page fragments owned by this fragment rather than
            // by the Activity.
            viewPager.setAdapter(new MainAdapter(getChildFragmentManager(), items));
            tab.setupWithViewPager(viewPager);
        }
        isPrepared = true;
    }

    // 切换到指定页：0 课程推荐，1 课程分类，2 我的课程
    public void StartFragment(int i)  {
        // Needs the adapter set in finishCreateView; ViewPager clamps an index outside 0 to 2 to
        // the nearest page.
        viewPager.setCurrentItem(i);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
    }

    @Override
    public void onPause() {
        super.onPause();
        isPrepared = false;
    }

    private void initToolBar() {

    }
}
