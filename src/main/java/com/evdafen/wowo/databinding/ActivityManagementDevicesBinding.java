/*
 * Binds the activity_management_devices layout: a LinearLayout root holding a TextView, an inner
 * LinearLayout, a SwipeRecyclerView and a StickyNestedScrollView. bind looks up the four children
 * by id and fails with a NullPointerException naming the first one missing. The root is cast only
 * after the first two lookups.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.StickyNestedScrollView;

public final class ActivityManagementDevicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aModelListNo;

  @NonNull
  public final LinearLayout activityLl;

  /**
   * Holds the same object as rootView, taken from the cast in bind.
   */
  @NonNull
  public final LinearLayout activityManagementDevices;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final StickyNestedScrollView scrollView;

  private ActivityManagementDevicesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aModelListNo, @NonNull LinearLayout activityLl,
      @NonNull LinearLayout activityManagementDevices, @NonNull SwipeRecyclerView recyclerView,
      @NonNull StickyNestedScrollView scrollView) {
    this.rootView = rootView;
    this.aModelListNo = aModelListNo;
    this.activityLl = activityLl;
    this.activityManagementDevices = activityManagementDevices;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManagementDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManagementDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached in the next step, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_management_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManagementDevicesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      // a_model_list_no is checked first, so it is the id reported whenever it is absent, whatever
      // else is missing.
      id = R.id.a_model_list_no;
      TextView aModelListNo = ViewBindings.findChildViewById(rootView, id);
      if (aModelListNo == null) {
        break missingId;
      }

      id = R.id.activity_ll;
      LinearLayout activityLl = ViewBindings.findChildViewById(rootView, id);
      if (activityLl == null) {
        break missingId;
      }

      // Because this cast sits between lookups, a missing a_model_list_no or activity_ll is
      // reported before the cast is tried, while a root that is not a LinearLayout passes those
      // checks and then throws ClassCastException here.
      LinearLayout activityManagementDevices = (LinearLayout) rootView;

      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // scroll_view is the last lookup; if it alone is missing, id holds R.id.scroll_view and the
      // message ends in id/scroll_view.
      StickyNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with rootView cast again; it is the same object
      // as activityManagementDevices.
      return new ActivityManagementDevicesBinding((LinearLayout) rootView, aModelListNo, activityLl,
          activityManagementDevices, recyclerView, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
