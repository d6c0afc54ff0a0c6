package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdafen.wowo.R;

/**
 * A view binding class for the layout named {@code model_radiobutton}.
 * <p>
 * Each field in this class represents an id in the layout that has a view binding. Note that generated binding classes
 * will reflect only those ids that have a view binding. In addition, the class generated from the root tag may also
 * have names for views that do not have an associated id. You can access the root view using getRoot().
 */
public final class ModelRadiobuttonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton rbTag;

  private ModelRadiobuttonBinding(@NonNull RadioButton rootView, @NonNull RadioButton rbTag) {
    this.rootView = rootView;
    this.rbTag = rbTag;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelRadiobuttonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout params from the file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned with attachToParent false, so bind sees the RadioButton itself, not the
    // parent.
    View root = inflater.inflate(R.layout.model_radiobutton, parent, false);
    // Throws NullPointerException when parent is null and attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelRadiobuttonBinding bind(@NonNull View rootView) {
    // The layout has no child views to look up, so the only check is for a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and rbTag are the same view; the cast throws ClassCastException if the root is not
    // a RadioButton.
    RadioButton rbTag = (RadioButton) rootView;
    return new ModelRadiobuttonBinding(rbTag, rbTag);
  }
}
