/*
 * Holds typed access to the originator-coupon layout, whose RelativeLayout root has no child views
 * the binding needs. bind rejects a null view, casts the root and stores it twice: once as the
 * private root for getRoot and once as the public activityOriginatorCoupon field.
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

public final class ActivityOriginatorCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityOriginatorCoupon;

  private ActivityOriginatorCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityOriginatorCoupon) {
    this.rootView = rootView;
    this.activityOriginatorCoupon = activityOriginatorCoupon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOriginatorCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller places the returned
    // root, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOriginatorCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_originator_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOriginatorCouponBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails here with ClassCastException.
    RelativeLayout activityOriginatorCoupon = (RelativeLayout) rootView;

    return new ActivityOriginatorCouponBinding((RelativeLayout) rootView, activityOriginatorCoupon);
  }
}
