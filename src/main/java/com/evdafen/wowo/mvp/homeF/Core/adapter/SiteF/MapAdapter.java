/*
 * Pages through the site cards below the map. Replacing the list with setmFragments and then
 * calling notifyDataSetChanged rebuilds every page, because getItemPosition always answers
 * POSITION_NONE.
 */
package com.evdafen.wowo.mvp.homeF.Core.adapter.SiteF;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.evdafen.wowo.mvp.homeF.Core.activity.SiteF.MapFragment;

import java.util.List;

/**
 * 地图下方的场地卡片翻页；列表替换后全部重建
 */
public class MapAdapter extends FragmentStatePagerAdapter {
    private List<MapFragment> mFragments;

    public MapAdapter(FragmentManager fm, List<MapFragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    /**
     * Does not notify the pager itself.
     */
    public void setmFragments(List<MapFragment> fragments) {
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as no pages.
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
