/*
 * Wraps the activity_indent_maintain_home layout, whose root LinearLayout is its only bound view.
 * inflate inflates the layout and passes the root to bind, which checks it for null, casts it and
 * stores it.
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

public final class ActivityIndentMaintainHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityIndentMaintainHome;

  private ActivityIndentMaintainHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityIndentMaintainHome) {
    this.rootView = rootView;
    this.activityIndentMaintainHome = activityIndentMaintainHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndentMaintainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndentMaintainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attaching off so that the layout root comes back. It is added to parent only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_indent_maintain_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndentMaintainHomeBinding bind(@NonNull View rootView) {
    // A null root throws here with the message "rootView". With no child lookups, this and the
    // cast below are the only ways bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields get this one cast view, so activityIndentMaintainHome is the same object that
    // getRoot returns.
    LinearLayout activityIndentMaintainHome = (LinearLayout) rootView;

    return new ActivityIndentMaintainHomeBinding((LinearLayout) rootView,
        activityIndentMaintainHome);
  }
}
