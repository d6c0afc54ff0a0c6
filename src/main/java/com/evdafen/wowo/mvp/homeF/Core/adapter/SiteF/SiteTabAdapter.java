/*
 * Supplies one tab page per category, titled with the category's name. A released page stays
 * alive, tracked in kept, for as long as it stays at the same list index. finishUpdate removes a
 * kept page once it has moved or left the list. Those removals are queued before
 * super.finishUpdate commits them.
 */
package com.evdafen.wowo.mvp.homeF.Core.adapter.SiteF;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.evdafen.wowo.mvp.utils.DB.listProvinceBase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 场地分类标签页：每个分类（MyData 中的一项）一页，标题为分类名
 */
public class SiteTabAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mFragments;
    private listProvinceBase myData;
    /** Pages the pager let go of but destroyItem kept, with their positions. */
    private final Map<Object, Integer> kept = new HashMap<>();

    public SiteTabAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setmFragments(List<Fragment> fragments) {
        this.mFragments = fragments;
    }

    public void setMyData(listProvinceBase myData) {
        this.myData = myData;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    /** A page still at its position in the list keeps its view and EventBus registration (its run-once guards expect that); only dropped or moved pages are removed. */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Dropped first, so a page released again records its latest position.
        kept.remove(object);
        // For example, a page released at position 2 is destroyed if it now sits at index 1 or is
        // gone (index -1); a page still at index 2 is kept.
        if (mFragments.indexOf(object) != position) super.destroyItem(container, position, object);
        else kept.put(object, position);
    }

    /** A kept page handed back is laid out again: the pager skipped it while it was outside its items, so a reload's layout stopped at the page. */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // For a kept page, super returns the same fragment, because it was never passed to
        // super.destroyItem.
        Fragment f = (Fragment) super.instantiateItem(container, position);
        if (f.getView() != null) f.getView().requestLayout();
        return f;
    }

    /** Kept pages that have since left their place in the list (the tab editor clears it before the pager drops this adapter) are removed too. */
    @Override
    public void finishUpdate(ViewGroup container) {
        kept.entrySet().removeIf(e -> {
            if (mFragments.indexOf(e.getKey()) == e.getValue()) return false;
            // Destroyed at the position it was kept at, which is where the pager's saved state
            // holds it.
            super.destroyItem(container, e.getValue(), e.getKey());
            return true;
        });
        // Must run last, because it commits the transaction that holds the removals queued above.
        super.finishUpdate(container);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Pages beyond myData's entries get an empty title; for example, five pages over four
        // categories leave the fifth untitled.
        if (myData == null || myData.getMyData() == null || position >= myData.getMyData().size()) return "";
        return myData.getMyData().get(position).getProvince_name();
    }

    @Override
    public int getItemPosition(Object object) {
        // Every notifyDataSetChanged makes the pager release all pages, which sends each of them
        // through destroyItem above.
        return POSITION_NONE;
    }
}
