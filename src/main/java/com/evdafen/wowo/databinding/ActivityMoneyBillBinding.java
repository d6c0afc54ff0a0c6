/*
 * Gives typed access to the activity_money_bill layout, whose only bound view is its root
 * LinearLayout. Both inflate overloads end in bind, which needs no id lookups and so only casts
 * the root.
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

public final class ActivityMoneyBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, because bind passes the one cast view for both.
   */
  @NonNull
  public final LinearLayout activityMoneyBill;

  private ActivityMoneyBillBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMoneyBill) {
    this.rootView = rootView;
    this.activityMoneyBill = activityMoneyBill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_money_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyBillBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type makes this cast throw ClassCastException; this class has no
    // missing-id path.
    LinearLayout activityMoneyBill = (LinearLayout) rootView;

    return new ActivityMoneyBillBinding((LinearLayout) rootView, activityMoneyBill);
  }
}
