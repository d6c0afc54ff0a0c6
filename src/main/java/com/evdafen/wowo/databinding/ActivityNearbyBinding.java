/*
 * Wraps the nearby screen's layout, whose root is a RelativeLayout with no required child views,
 * so binding only has to cast the root. Both inflate overloads create the view detached and then
 * attach it themselves, so the returned view is always the layout root and never the parent.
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

public final class ActivityNearbyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityNearby;

  private ActivityNearbyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityNearby) {
    this.rootView = rootView;
    this.activityNearby = activityNearby;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root's layout parameters are resolved against it, even
    // when it is not attached here.
    View root = inflater.inflate(R.layout.activity_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearbyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the public field, so both fields hold the same view.
    RelativeLayout activityNearby = (RelativeLayout) rootView;

    return new ActivityNearbyBinding((RelativeLayout) rootView, activityNearby);
  }
}
