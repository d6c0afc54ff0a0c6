/*
 * Binds the activity_query_discounts_list layout, whose only bound view is its RelativeLayout
 * root. inflate builds the tree and passes the root to bind, which wraps it without any child
 * lookups.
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

public final class ActivityQueryDiscountsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityQueryDiscountsList;

  private ActivityQueryDiscountsListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityQueryDiscountsList) {
    this.rootView = rootView;
    this.activityQueryDiscountsList = activityQueryDiscountsList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQueryDiscountsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueryDiscountsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params; addView then needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_query_discounts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueryDiscountsListBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path; a null root is the only input rejected
    // here, with a message of just 'rootView'.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails with ClassCastException. Root and activityQueryDiscountsList
    // end up as the same object.
    RelativeLayout activityQueryDiscountsList = (RelativeLayout) rootView;

    return new ActivityQueryDiscountsListBinding((RelativeLayout) rootView,
        activityQueryDiscountsList);
  }
}
