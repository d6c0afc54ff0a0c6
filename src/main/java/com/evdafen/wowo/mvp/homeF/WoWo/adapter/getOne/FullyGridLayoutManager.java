/*
 * Grid layout manager with vertical scrolling switched off, so an enclosing scrolling parent
 * handles vertical movement.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.adapter.getOne;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 嵌套在滚动布局中的网格：不自行滚动，高度随内容展开
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        // A horizontal grid still scrolls sideways, because only this method is overridden.
        return false;
    }
}
