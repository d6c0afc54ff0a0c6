/*
 * Binds the activity_blacklist layout, which exposes no child views, so the binding holds only its
 * ConstraintLayout root and getRoot returns it unchanged.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdafen.wowo.R;

public final class ActivityBlacklistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityBlacklistBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlacklistBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check on rootView is the only validation. A null root
    // fails here with the message rootView instead of reaching the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a ConstraintLayout fails at this cast with ClassCastException.
    return new ActivityBlacklistBinding((ConstraintLayout) rootView);
  }
}
