/*
 * Wraps the model_padding_vertical layout, which binds no child views, so only its LinearLayout
 * root is kept; both inflate methods end in bind.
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
 * A view binding class for the layout file R.layout.model_padding_vertical
 */
public final class ModelPaddingVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ModelPaddingVerticalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelPaddingVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelPaddingVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_padding_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelPaddingVerticalBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null root is caught here and reported as a
    // NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout makes this cast throw ClassCastException.
    return new ModelPaddingVerticalBinding((LinearLayout) rootView);
  }
}
