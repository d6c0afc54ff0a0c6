/*
 * Wraps a layout that has no child views to look up, so the binding only keeps its RelativeLayout
 * root, under two fields that hold the same object. Either inflate overload feeds the new root to
 * bind, which performs no lookups: it only rejects null and casts.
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

public final class ActivityWowoAllMasterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Identical to rootView; both come from the same cast in bind.
   */
  @NonNull
  public final RelativeLayout activityWowoAllMaster;

  private ActivityWowoAllMasterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityWowoAllMaster) {
    this.rootView = rootView;
    this.activityWowoAllMaster = activityWowoAllMaster;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWowoAllMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWowoAllMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root rather than the parent; the
    // parent, which must then be non-null, is attached to separately.
    View root = inflater.inflate(R.layout.activity_wowo_all_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWowoAllMasterBinding bind(@NonNull View rootView) {
    // Needed because nothing else here touches rootView before the casts, and casting null
    // succeeds in Java, so a null root would otherwise yield a binding full of nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout activityWowoAllMaster = (RelativeLayout) rootView;

    return new ActivityWowoAllMasterBinding((RelativeLayout) rootView, activityWowoAllMaster);
  }
}
