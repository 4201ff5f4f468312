/*
 * Pages through fragments given as (title, fragment) pairs. Position i returns pair i's fragment
 * as the page and its string as the tab title, so list order sets page order.
 */
package com.prinolio.wzy.Course.Adapder;

import android.util.Pair;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MainAdapter extends FragmentPagerAdapter {
    /**
     * The list is held by reference; the page count always equals its current size.
     */
    List<Pair<String, Fragment>> items;
    public MainAdapter(FragmentManager fm,List<Pair<String, Fragment>> items) {
        super(fm);
        this.items=items;

    }

    @Override
    public Fragment getItem(int position) {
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
