/*
 * Gives typed access to the notify-list layout, a RelativeLayout root with no required child
 * views. Both inflate overloads end in bind, which rejects a null view and exposes the root
 * through both getRoot and activityNotifyList.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdafen.wowo.R;

public final class ActivityNotifyListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityNotifyList;

  private ActivityNotifyListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityNotifyList) {
    this.rootView = rootView;
    this.activityNotifyList = activityNotifyList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifyListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, layout parameters declared on the root are not applied,
    // and the view is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notify_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifyListBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView", before the unchecked cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout activityNotifyList = (RelativeLayout) rootView;

    return new ActivityNotifyListBinding((RelativeLayout) rootView, activityNotifyList);
  }
}
