/*
 * View binding for the up_padding_horizontal layout, whose LinearLayout root is its only bound
 * view; inflate builds the tree and bind wraps it.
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

public final class UpPaddingHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UpPaddingHorizontalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpPaddingHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpPaddingHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so parent only provides layout params; the view is added
    // below when attachToParent is true, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.up_padding_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpPaddingHorizontalBinding bind(@NonNull View rootView) {
    // No child views are looked up, so the null root is the only failure checked before the
    // LinearLayout cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UpPaddingHorizontalBinding((LinearLayout) rootView);
  }
}
