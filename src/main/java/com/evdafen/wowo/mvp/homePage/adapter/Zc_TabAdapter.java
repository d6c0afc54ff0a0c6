/*
 * Serves the given fragment instances as pager pages. Page n is list entry n, and the page count
 * is the list size.
 */
package com.evdafen.wowo.mvp.homePage.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of tab fragments, one page per fragment in list order.
 */
public class Zc_TabAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public Zc_TabAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the held instance itself and never creates a new fragment.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
