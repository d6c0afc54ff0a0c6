/*
 * Binds the fragment_list_renting layout, which exposes no child views, so the binding carries
 * only its LinearLayout root.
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

public final class FragmentListRentingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private; bind is its only caller.
   */
  private FragmentListRentingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListRentingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListRentingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list_renting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no ids to look up, bind checks only that rootView is non-null and is a LinearLayout. The
   * null case throws a NullPointerException whose message is "rootView", and a wrong type throws a
   * ClassCastException at the cast below.
   */
  @NonNull
  public static FragmentListRentingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentListRentingBinding((LinearLayout) rootView);
  }
}
