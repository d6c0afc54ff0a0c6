/*
 * Binds the add-coupon layout, a RelativeLayout root holding two EditText fields. bind casts the
 * root for the activityOriginatorAddCoupon field, then requires the coupon-name and inventory
 * fields in that order. It throws a NullPointerException with the resource name of the first one
 * not found. The returned binding holds direct references, so text in either field can be read
 * through it while the view tree exists.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivityOriginatorAddCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityOriginatorAddCoupon;

  @NonNull
  public final EditText activityOriginatorAddCouponCouponName;

  @NonNull
  public final EditText activityOriginatorAddCouponInventory;

  private ActivityOriginatorAddCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityOriginatorAddCoupon,
      @NonNull EditText activityOriginatorAddCouponCouponName,
      @NonNull EditText activityOriginatorAddCouponInventory) {
    this.rootView = rootView;
    this.activityOriginatorAddCoupon = activityOriginatorAddCoupon;
    this.activityOriginatorAddCouponCouponName = activityOriginatorAddCouponCouponName;
    this.activityOriginatorAddCouponInventory = activityOriginatorAddCouponInventory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOriginatorAddCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOriginatorAddCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout parameters here; attaching happens after inflation, so
    // the returned view is always the layout root.
    View root = inflater.inflate(R.layout.activity_originator_add_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOriginatorAddCouponBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException rather than the missing-view message.
      RelativeLayout activityOriginatorAddCoupon = (RelativeLayout) rootView;

      id = R.id.activity_originator_add_coupon_couponName;
      EditText activityOriginatorAddCouponCouponName = ViewBindings.findChildViewById(rootView, id);
      if (activityOriginatorAddCouponCouponName == null) {
        break missingId;
      }

      // This is reached only when the coupon-name field was found, so if both are absent the
      // message names activity_originator_add_coupon_couponName, the first ID tried.
      id = R.id.activity_originator_add_coupon_inventory;
      EditText activityOriginatorAddCouponInventory = ViewBindings.findChildViewById(rootView, id);
      if (activityOriginatorAddCouponInventory == null) {
        break missingId;
      }

      return new ActivityOriginatorAddCouponBinding((RelativeLayout) rootView,
          activityOriginatorAddCoupon, activityOriginatorAddCouponCouponName,
          activityOriginatorAddCouponInventory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
