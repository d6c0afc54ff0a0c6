/*
 * Wraps the activity_get_coupons layout, whose only bound view is its RelativeLayout root, exposed
 * both through getRoot and as activityGetCoupons. inflate builds the tree and hands it to bind,
 * which looks up no child ids and so cannot fail on a missing view.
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

public final class ActivityGetCouponsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityGetCoupons;

  private ActivityGetCouponsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityGetCoupons) {
    this.rootView = rootView;
    this.activityGetCoupons = activityGetCoupons;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_get_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetCouponsBinding bind(@NonNull View rootView) {
    // Here bind can fail only on a null root. A top view that is not a RelativeLayout fails at the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout root = (RelativeLayout) rootView;

    return new ActivityGetCouponsBinding(root, root);
  }
}
