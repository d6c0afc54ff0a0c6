/*
 * Binds CommentListFragment's view fields to views found by id under the given root, and sends
 * clicks on activity_comment_list_all to onViewClicked through a debouncing listener. unbind
 * undoes this by nulling each field and the click listener, so the fragment keeps no view
 * references.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Core.utils.view.RefreshRecyclerViewSmart;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CommentListFragment_ViewBinding implements Unbinder {
  private CommentListFragment target;

  private View activityCommentListAllView;

  /**
   * findRequiredViewAsType fails fast when a view id is missing or of the wrong type, naming the
   * quoted field in the error.
   */
  public CommentListFragment_ViewBinding(final CommentListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", RefreshRecyclerViewSmart.class);
    target.operationStateInterfaceQuery = Utils.findRequiredViewAsType(source, R.id.operation_state_interface_query, "field 'operationStateInterfaceQuery'", LinearLayout.class);
    target.operationStateInterfaceHttpErr = Utils.findRequiredViewAsType(source, R.id.operation_state_interface_http_err, "field 'operationStateInterfaceHttpErr'", LinearLayout.class);
    target.operationStateInterfaceDelete = Utils.findRequiredViewAsType(source, R.id.operation_state_interface_delete, "field 'operationStateInterfaceDelete'", LinearLayout.class);
    target.operationStateInterface = Utils.findRequiredViewAsType(source, R.id.operation_state_interface, "field 'operationStateInterface'", LinearLayout.class);
    target.activityCommentList = Utils.findRequiredViewAsType(source, R.id.activity_comment_list, "field 'activityCommentList'", FrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.activity_comment_list_all, "method 'onViewClicked'");
    // Kept so that unbind can remove its click listener later.
    activityCommentListAllView = view;
    // The debouncing listener ignores further clicks until the current one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommentListFragment target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartLayout = null;
    target.operationStateInterfaceQuery = null;
    target.operationStateInterfaceHttpErr = null;
    target.operationStateInterfaceDelete = null;
    target.operationStateInterface = null;
    target.activityCommentList = null;

    activityCommentListAllView.setOnClickListener(null);
    activityCommentListAllView = null;
  }
}
