/*
 * Typed access to the fragment_get_yueban_02 layout, a single RelativeLayout root. The inflate
 * overloads build the tree and hand it to bind, which only checks for null and casts. rootView and
 * fragmentGetYueban end up as the same view, and no child lookup can fail.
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

/**
 * 约伴
 */
public final class FragmentGetYueban02Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  //约伴
  @NonNull
  public final RelativeLayout fragmentGetYueban;

  private FragmentGetYueban02Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentGetYueban) {
    this.rootView = rootView;
    this.fragmentGetYueban = fragmentGetYueban;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetYueban02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetYueban02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
    // Passing parent with attach set to false gives the root parent's layout params. addView below
    // attaches it only when asked.
    View root = inflater.inflate(R.layout.fragment_get_yueban_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetYueban02Binding bind(@NonNull View rootView) {
    // Without this check, a null would pass the casts below and be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    RelativeLayout fragmentGetYueban = (RelativeLayout) rootView;
    return new FragmentGetYueban02Binding((RelativeLayout) rootView, fragmentGetYueban);
  }
}
