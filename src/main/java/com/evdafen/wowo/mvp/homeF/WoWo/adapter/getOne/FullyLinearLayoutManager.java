/*
 * Linear layout manager that reports it cannot scroll vertically, leaving vertical scrolling to an
 * enclosing parent.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.adapter.getOne;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 嵌套在滚动布局中的列表：不自行滚动，高度随内容展开
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
