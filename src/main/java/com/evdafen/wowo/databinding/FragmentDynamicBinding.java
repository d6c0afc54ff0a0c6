/*
 * Wraps the inflated fragment_dynamic layout, whose root is a LinearLayout, so callers get typed
 * access to it. Both inflate overloads funnel into bind, which casts the root and stores it twice,
 * as rootView and as activityDynamic. The two fields therefore always refer to the same view.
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

/**
 * 动态
 */
public final class FragmentDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  //动态
  @NonNull
  public final LinearLayout activityDynamic;

  private FragmentDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityDynamic) {
    this.rootView = rootView;
    this.activityDynamic = activityDynamic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params. The view is added
    // to parent only afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    LinearLayout activityDynamic = (LinearLayout) rootView;
    return new FragmentDynamicBinding((LinearLayout) rootView, activityDynamic);
  }
}
