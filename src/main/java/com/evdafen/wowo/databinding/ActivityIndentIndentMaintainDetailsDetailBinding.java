/*
 * Wraps the activity_indent_indent_maintain_details_detail layout, whose root LinearLayout is its
 * only bound view. inflate inflates the layout and hands the root to bind. bind does no child
 * lookups, so it fails only on a null root or a root that is not a LinearLayout.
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

public final class ActivityIndentIndentMaintainDetailsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityIndentIndentMaintainDetailsDetail;

  private ActivityIndentIndentMaintainDetailsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityIndentIndentMaintainDetailsDetail) {
    this.rootView = rootView;
    this.activityIndentIndentMaintainDetailsDetail = activityIndentIndentMaintainDetailsDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndentIndentMaintainDetailsDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndentIndentMaintainDetailsDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attaching off so that root is the layout root. When attachToParent is true, it
    // is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_indent_indent_maintain_details_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndentIndentMaintainDetailsDetailBinding bind(@NonNull View rootView) {
    // This explicit check gives a null argument an exception whose message is "rootView", instead
    // of letting a later use fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same root object fills both fields, so activityIndentIndentMaintainDetailsDetail and
    // getRoot() return one view.
    LinearLayout activityIndentIndentMaintainDetailsDetail = (LinearLayout) rootView;

    return new ActivityIndentIndentMaintainDetailsDetailBinding((LinearLayout) rootView,
        activityIndentIndentMaintainDetailsDetail);
  }
}
