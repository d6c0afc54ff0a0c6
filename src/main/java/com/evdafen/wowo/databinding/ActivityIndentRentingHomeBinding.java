/*
 * Binds the activity_indent_renting_home layout, whose only bound view is its LinearLayout root:
 * the inflate overloads build the tree, and bind wraps its root, exposing it through getRoot and
 * as a public field.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdafen.wowo.R;

public final class ActivityIndentRentingHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityIndentRentingHome;

  private ActivityIndentRentingHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityIndentRentingHome) {
    this.rootView = rootView;
    this.activityIndentRentingHome = activityIndentRentingHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndentRentingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndentRentingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_indent_renting_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndentRentingHomeBinding bind(@NonNull View rootView) {
    // Checked explicitly because bind performs no child lookups; without it, a null would pass the
    // casts and produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only bound view, reached by cast; a root of another type fails here with
    // ClassCastException.
    LinearLayout activityIndentRentingHome = (LinearLayout) rootView;

    return new ActivityIndentRentingHomeBinding((LinearLayout) rootView,
        activityIndentRentingHome);
  }
}
