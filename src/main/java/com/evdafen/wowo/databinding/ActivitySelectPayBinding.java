/*
 * Binds R.layout.activity_select_pay to its root LinearLayout and three child LinearLayouts found
 * by id. inflate builds the tree, and bind looks up l1, l2 and l3 in that order before the private
 * constructor stores them. If any child is missing, bind throws with the first missing one's
 * resource name instead of returning.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivitySelectPayBinding implements ViewBinding {
  /**
   * The root and activitySelectPay are one object, passed twice by bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activitySelectPay;

  @NonNull
  public final LinearLayout activitySelectPayL1;

  @NonNull
  public final LinearLayout activitySelectPayL2;

  @NonNull
  public final LinearLayout activitySelectPayL3;

  /**
   * Private, so a binding only comes from bind, where each child has already been checked
   * non-null.
   */
  private ActivitySelectPayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activitySelectPay, @NonNull LinearLayout activitySelectPayL1,
      @NonNull LinearLayout activitySelectPayL2, @NonNull LinearLayout activitySelectPayL3) {
    this.rootView = rootView;
    this.activitySelectPay = activitySelectPay;
    this.activitySelectPayL1 = activitySelectPayL1;
    this.activitySelectPayL2 = activitySelectPayL2;
    this.activitySelectPayL3 = activitySelectPayL3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent.addView is called when attachToParent is true, so a null parent fails in that case.
   */
  @NonNull
  public static ActivitySelectPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root itself, and the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_select_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectPayBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      LinearLayout activitySelectPay = (LinearLayout) rootView;

      id = R.id.activity_select_pay_l1;
      LinearLayout activitySelectPayL1 = ViewBindings.findChildViewById(rootView, id);
      if (activitySelectPayL1 == null) {
        break missingId;
      }

      id = R.id.activity_select_pay_l2;
      LinearLayout activitySelectPayL2 = ViewBindings.findChildViewById(rootView, id);
      if (activitySelectPayL2 == null) {
        break missingId;
      }

      id = R.id.activity_select_pay_l3;
      LinearLayout activitySelectPayL3 = ViewBindings.findChildViewById(rootView, id);
      if (activitySelectPayL3 == null) {
        break missingId;
      }

      return new ActivitySelectPayBinding((LinearLayout) rootView, activitySelectPay,
          activitySelectPayL1, activitySelectPayL2, activitySelectPayL3);
    }
    // For example, if only activity_select_pay_l2 is missing, l1 succeeds, id then holds l2's id,
    // and the message ends with id/activity_select_pay_l2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
