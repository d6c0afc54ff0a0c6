/*
 * Binds the activity_text_list layout. The binding declares no child fields, so it holds only the
 * root ConstraintLayout, and bind performs no ID lookups.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.evdafen.wowo.R;

public final class ActivityTextListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityTextListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params, then attaches only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_text_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextListBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time. This explicit test is what turns a null
    // argument into a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a ConstraintLayout.
    return new ActivityTextListBinding((ConstraintLayout) rootView);
  }
}
