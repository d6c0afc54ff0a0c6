/*
 * Binds CommentListFragment's view fields to views found by id in the inflated layout and wires
 * one click handler, then undoes both on unbind. The constructor fills seven fields of the target.
 * It attaches a debouncing listener to the activity_comment_list_all view that forwards to
 * target.onViewClicked. unbind clears those fields and the listener and may run only once per
 * binding; a second call throws.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Core.utils.view.RefreshRecyclerViewSmart;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CommentListFragment_ViewBinding implements Unbinder {
    private CommentListFragment target;

    /**
     * Kept here because the target has no field for this view, and unbind needs it to remove the
     * click listener.
     */
    private View activityCommentListAllView;

    @UiThread
    public CommentListFragment_ViewBinding(final CommentListFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not of the given
        // class; the quoted text names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", RefreshRecyclerViewSmart.class);
        target.operationStateInterfaceQuery = Utils.findRequiredViewAsType(source, R.id.operation_state_interface_query, "field 'operationStateInterfaceQuery'", LinearLayout.class);
        target.operationStateInterfaceHttpErr = Utils.findRequiredViewAsType(source, R.id.operation_state_interface_http_err, "field 'operationStateInterfaceHttpErr'", LinearLayout.class);
        target.operationStateInterfaceDelete = Utils.findRequiredViewAsType(source, R.id.operation_state_interface_delete, "field 'operationStateInterfaceDelete'", LinearLayout.class);
        target.operationStateInterface = Utils.findRequiredViewAsType(source, R.id.operation_state_interface, "field 'operationStateInterface'", LinearLayout.class);
        target.activityCommentList = Utils.findRequiredViewAsType(source, R.id.activity_comment_list, "field 'activityCommentList'", FrameLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.activity_comment_list_all, "method 'onViewClicked'");
        activityCommentListAllView = view;
        // The debouncing listener drops a click that arrives right after another one, so rapid
        // taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentListFragment target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.smartLayout = null;
        target.operationStateInterfaceQuery = null;
        target.operationStateInterfaceHttpErr = null;
        target.operationStateInterfaceDelete = null;
        target.operationStateInterface = null;
        target.activityCommentList = null;

        // Removing the listener drops the anonymous class's reference to the fragment, so the view
        // can no longer call into it.
        activityCommentListAllView.setOnClickListener(null);
        activityCommentListAllView = null;
    }
}
