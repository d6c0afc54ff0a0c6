/*
 * Fragment pager adapter over a replaceable fragment list; a null list counts as zero pages.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 详情页顶部图片翻页（每张图一页）；列表替换后全部重建
 */
public class img_TabAdapter extends FragmentStatePagerAdapter {
    private List<? extends Fragment> mFragments;

    public img_TabAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    public void setmFragments(List<? extends Fragment> fragments) {
        // Does not notify the pager, so call notifyDataSetChanged after replacing the list.
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop and rebuild every page on each data change instead of
        // keeping the existing fragments.
        return POSITION_NONE;
    }
}
