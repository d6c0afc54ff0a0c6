/*
 * Binds the activity_my_coupon layout, which exposes nothing but its root RelativeLayout, so the
 * only public field is that root. inflate creates the view and hands it to bind, which does no
 * child lookups and so has no missing-view failure.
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

public final class ActivityMyCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final RelativeLayout activityMyCoupon;

  private ActivityMyCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMyCoupon) {
    this.rootView = rootView;
    this.activityMyCoupon = activityMyCoupon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCouponBinding bind(@NonNull View rootView) {
    // Because there are no children to look up, an explicit null check on the argument takes the
    // place of the missing-ID error, and the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a RelativeLayout.
    RelativeLayout activityMyCoupon = (RelativeLayout) rootView;

    return new ActivityMyCouponBinding((RelativeLayout) rootView, activityMyCoupon);
  }
}
