/*
 * Finds the fragment's refresh layout and list by id inside the given source view and assigns them
 * to its fields. unbind clears both fields and may run only once; a second call throws. No click
 * listeners are attached, so no view references are kept.
 */
package com.evdafen.wowo.mvp.homeF.forum;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.strategy.GodSwipeRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * ViewBinding
 */
public class ForumItemFragment_ViewBinding implements Unbinder {
    private ForumItemFragment target;

    @UiThread
    public ForumItemFragment_ViewBinding(ForumItemFragment target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", GodSwipeRecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ForumItemFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.recyclerView = null;
    }
}
