/*
 * Binds the activity_fans layout, whose only bound view is its RelativeLayout root, so bind makes
 * no child lookups and never reports a missing id.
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

public final class ActivityFansBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityFans;

  /**
   * Both arguments are the same view, since bind passes the cast root twice.
   */
  private ActivityFansBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityFans) {
    this.rootView = rootView;
    this.activityFans = activityFans;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFansBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java and nothing else here touches rootView, so without this check
    // a null root would produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is not a RelativeLayout.
    RelativeLayout activityFans = (RelativeLayout) rootView;

    return new ActivityFansBinding((RelativeLayout) rootView, activityFans);
  }
}
