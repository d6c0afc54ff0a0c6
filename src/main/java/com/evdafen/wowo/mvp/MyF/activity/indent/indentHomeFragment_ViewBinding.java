/*
 * Fills indentHomeFragment's two @BindView fields from the inflated view and clears them again on
 * unbind.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class indentHomeFragment_ViewBinding implements Unbinder {
    private indentHomeFragment target;

    @UiThread
    public indentHomeFragment_ViewBinding(indentHomeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, so
        // the layout has to contain both views.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
        target.hotDiscuss = Utils.findRequiredViewAsType(source, R.id.hot_discuss, "field 'hotDiscuss'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        indentHomeFragment target = this.target;
        // A second unbind throws, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.hotDiscuss = null;
    }
}
