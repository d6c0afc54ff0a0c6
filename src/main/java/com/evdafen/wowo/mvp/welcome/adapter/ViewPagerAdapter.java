/*
 * Supplies a ViewPager with a fixed list of views that already exist. instantiateItem adds the
 * view for a position to the pager, destroyItem removes it again, and the view itself serves as
 * the page key.
 */
package com.evdafen.wowo.mvp.welcome.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages of the first-run introduction, one ready-made view per page.
 */
public class ViewPagerAdapter extends PagerAdapter {
    private final List<View> views;

    /**
     * The list is kept as given, and the page count follows its size.
     */
    public ViewPagerAdapter(List<View> views, Context context) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This holds because instantiateItem returns the page view itself as its key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Adding a view that is still attached elsewhere would throw, so each page must be removed
        // through destroyItem before it is added again.
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
