/*
 * Gives typed access to the activity_comment_list layout: a FrameLayout root holding a TextView, a
 * LinearLayout, a SwipeRecyclerView and a RefreshRecyclerViewSmart. Callers either inflate through
 * one of two inflate methods or bind an existing view, and both paths end in bind. bind looks up
 * the four children in order and builds the binding only when all are present. A missing child
 * stops the lookups and raises a NullPointerException carrying its resource name, so the layout
 * and the binding must keep the same ids.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Core.utils.view.RefreshRecyclerViewSmart;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityCommentListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout activityCommentList;

  @NonNull
  public final TextView activityCommentListAll;

  @NonNull
  public final LinearLayout maintenanceDetailTopDiscuss;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final RefreshRecyclerViewSmart smartLayout;

  private ActivityCommentListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout activityCommentList, @NonNull TextView activityCommentListAll,
      @NonNull LinearLayout maintenanceDetailTopDiscuss, @NonNull SwipeRecyclerView recyclerView,
      @NonNull RefreshRecyclerViewSmart smartLayout) {
    this.rootView = rootView;
    this.activityCommentList = activityCommentList;
    this.activityCommentListAll = activityCommentListAll;
    this.maintenanceDetailTopDiscuss = maintenanceDetailTopDiscuss;
    this.recyclerView = recyclerView;
    this.smartLayout = smartLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached and without
    // parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, shapes the root's LayoutParams; attachment is left to addView below,
    // which needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast requires a FrameLayout root; any other root type fails with a ClassCastException
      // before any child lookup.
      FrameLayout activityCommentList = (FrameLayout) rootView;

      id = R.id.activity_comment_list_all;
      TextView activityCommentListAll = ViewBindings.findChildViewById(rootView, id);
      if (activityCommentListAll == null) {
        break missingId;
      }

      id = R.id.maintenance_detail_top_discuss;
      LinearLayout maintenanceDetailTopDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceDetailTopDiscuss == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_layout;
      RefreshRecyclerViewSmart smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      return new ActivityCommentListBinding((FrameLayout) rootView, activityCommentList,
          activityCommentListAll, maintenanceDetailTopDiscuss, recyclerView, smartLayout);
    }
    // id here is the last value assigned before the break, which is the first of the four ids that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
