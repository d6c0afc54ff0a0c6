package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

/**
 * A view binding class for the layout named {@code model_wowo_add}.
 * <p>
 * Each field in this class represents an id in the layout that has a view binding. Note that generated binding classes
 * will reflect only those ids that have a view binding.
 */
public final class ModelWowoAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button wClickNext;

  @NonNull
  public final Button wClickSave;

  private ModelWowoAddBinding(@NonNull LinearLayout rootView, @NonNull Button wClickNext,
      @NonNull Button wClickSave) {
    this.rootView = rootView;
    this.wClickNext = wClickNext;
    this.wClickSave = wClickSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelWowoAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent no parent layout params apply and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelWowoAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root for bind to search.
    View root = inflater.inflate(R.layout.model_wowo_add, parent, false);
    // Throws NullPointerException if parent is null and attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelWowoAddBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the missing view's id.
    missingId: {
      id = R.id.w_click_next;
      Button wClickNext = ViewBindings.findChildViewById(rootView, id);
      if (wClickNext == null) {
        break missingId;
      }

      id = R.id.w_click_save;
      Button wClickSave = ViewBindings.findChildViewById(rootView, id);
      if (wClickSave == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ModelWowoAddBinding((LinearLayout) rootView, wClickNext, wClickSave);
    }
    // Only the first missing id is named, in the order next button then save button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
