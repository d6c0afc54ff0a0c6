/*
 * Binds the fragment_a_base layout, whose root is a LinearLayout with no child views looked up;
 * inflate produces the root and bind wraps it.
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

public final class FragmentABaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root once for each of the two fields.
   */
  @NonNull
  public final LinearLayout fragment;

  private FragmentABaseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fragment) {
    this.rootView = rootView;
    this.fragment = fragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentABaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentABaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_a_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentABaseBinding bind(@NonNull View rootView) {
    // Guards a caller that ignores the annotation, and the message names the parameter. A root of
    // any type other than LinearLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout fragment = (LinearLayout) rootView;

    return new FragmentABaseBinding((LinearLayout) rootView, fragment);
  }
}
