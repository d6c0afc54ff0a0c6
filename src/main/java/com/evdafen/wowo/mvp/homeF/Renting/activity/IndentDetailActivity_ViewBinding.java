/*
 * Connects IndentDetailActivity's annotated fields and click handler to views in its layout and
 * later disconnects them. The constructor looks up each view id under a root view, assigns it to
 * the matching activity field, and sends clicks on out and add to onViewClicked. unbind clears
 * every field and listener and may run only once.
 */
package com.evdafen.wowo.mvp.homeF.Renting.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class IndentDetailActivity_ViewBinding implements Unbinder {
    private IndentDetailActivity target;

    private View outView;
    private View addView;

    /**
     * Uses the window's decor view as the root, so every id is searched in the whole activity
     * layout.
     */
    @UiThread
    public IndentDetailActivity_ViewBinding(IndentDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IndentDetailActivity_ViewBinding(final IndentDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the field and method when the id is missing,
        // so the layout must contain every id bound here.
        view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
        target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
        outView = view;
        // The debouncing listener drops a second click that arrives right after the first, so a
        // quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
        target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.aModelListNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_no, "field 'aModelListNo'", TextView.class);
        target.activityLl = Utils.findRequiredViewAsType(source, R.id.activity_ll, "field 'activityLl'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeMenuRecyclerView.class);
        target.hotDiscuss = Utils.findRequiredViewAsType(source, R.id.hot_discuss, "field 'hotDiscuss'", SwipeRefreshLayout.class);
        target.aModelListDelete = Utils.findRequiredViewAsType(source, R.id.a_model_list_delete, "field 'aModelListDelete'", LinearLayout.class);
        target.activityIndentDetail = Utils.findRequiredViewAsType(source, R.id.activity_indent_detail, "field 'activityIndentDetail'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IndentDetailActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.out = null;
        target.title = null;
        target.add = null;
        target.aModelListNo = null;
        target.activityLl = null;
        target.recyclerView = null;
        target.hotDiscuss = null;
        target.aModelListDelete = null;
        target.activityIndentDetail = null;

        // Removing the listeners stops the views from holding a reference back to the activity
        // through the anonymous listeners.
        outView.setOnClickListener(null);
        outView = null;
        addView.setOnClickListener(null);
        addView = null;
    }
}
