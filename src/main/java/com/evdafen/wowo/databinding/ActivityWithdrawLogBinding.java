/*
 * Binds the withdraw-log layout, whose root is a LinearLayout, to a GodSwipeRecyclerView and a
 * SmartRefreshLayout found by id. The inflate overloads create the tree and pass its root to bind.
 * bind checks list first and then smartRefreshLayout, and it throws with the name of the first
 * missing id rather than returning a partial binding.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.strategy.GodSwipeRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWithdrawLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GodSwipeRecyclerView list;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityWithdrawLogBinding(@NonNull LinearLayout rootView,
      @NonNull GodSwipeRecyclerView list, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.list = list;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's own root; attaching afterwards
    // through addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdraw_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawLogBinding bind(@NonNull View rootView) {
    int id;
    // If list is missing, smartRefreshLayout is never looked up and the message names list,
    // because id still holds its value.
    missingId: {
      id = R.id.list;
      GodSwipeRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; getRoot later returns this same
      // object.
      return new ActivityWithdrawLogBinding((LinearLayout) rootView, list, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
