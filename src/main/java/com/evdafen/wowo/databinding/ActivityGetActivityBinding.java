/*
 * Exposes the views of the activity_get_activity layout as typed fields: the LinearLayout root, a
 * MyViewPager, an inner LinearLayout and a HorizontalScrollView. bind checks the three children by
 * id in a fixed order and builds the holder only when all of them are present. The inflate
 * overloads just create the layout and forward its root to bind.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.view.MyViewPager;

public final class ActivityGetActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityActivity;

  @NonNull
  public final MyViewPager activityMyViewPager;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final HorizontalScrollView scrollActivityList;

  private ActivityGetActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityActivity, @NonNull MyViewPager activityMyViewPager,
      @NonNull LinearLayout layout, @NonNull HorizontalScrollView scrollActivityList) {
    this.rootView = rootView;
    this.activityActivity = activityActivity;
    this.activityMyViewPager = activityMyViewPager;
    this.layout = layout;
    this.scrollActivityList = scrollActivityList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only on request, so the view passed to
    // bind is always the layout root.
    View root = inflater.inflate(R.layout.activity_get_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as the activityActivity field, so no lookup can fail for it. A root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout activityActivity = (LinearLayout) rootView;

      id = R.id.activity_MyViewPager;
      MyViewPager activityMyViewPager = ViewBindings.findChildViewById(rootView, id);
      if (activityMyViewPager == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.scroll_activity_list;
      HorizontalScrollView scrollActivityList = ViewBindings.findChildViewById(rootView, id);
      if (scrollActivityList == null) {
        break missingId;
      }

      return new ActivityGetActivityBinding((LinearLayout) rootView, activityActivity,
          activityMyViewPager, layout, scrollActivityList);
    }
    // The message uses the id of the first lookup that returned null. With the pager and layout
    // present but scroll_activity_list absent, the message names scroll_activity_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
