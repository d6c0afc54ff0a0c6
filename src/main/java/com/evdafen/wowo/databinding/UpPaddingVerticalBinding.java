/*
 * View binding for the up_padding_vertical layout: inflate creates the tree and bind wraps its
 * LinearLayout root, which is the only view it exposes.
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

public final class UpPaddingVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UpPaddingVerticalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpPaddingVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpPaddingVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps parent's layout params without adding the view; it is added
    // explicitly when attachToParent is true, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.up_padding_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpPaddingVerticalBinding bind(@NonNull View rootView) {
    // With no children to resolve, a null root is the only case rejected before casting it to
    // LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UpPaddingVerticalBinding((LinearLayout) rootView);
  }
}
