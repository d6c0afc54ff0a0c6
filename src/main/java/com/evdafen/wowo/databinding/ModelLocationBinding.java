/*
 * Binds the model_location layout, a LinearLayout root whose one required child is the
 * nestClickLocation ImageButton. Both inflate overloads inflate detached, optionally attach, and
 * delegate to bind, which returns a binding only when that button is found.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ModelLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton nestClickLocation;

  private ModelLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton nestClickLocation) {
    this.rootView = rootView;
    this.nestClickLocation = nestClickLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params for the root. Attachment happens below, so
    // bind always receives this layout's root.
    View root = inflater.inflate(R.layout.model_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // With a single lookup, reaching the error path always means nest_click_location was not found
    // under rootView.
    missingId: {
      id = R.id.nest_click_location;
      ImageButton nestClickLocation = ViewBindings.findChildViewById(rootView, id);
      if (nestClickLocation == null) {
        break missingId;
      }

      // The unchecked cast requires the bound root to be a LinearLayout.
      return new ModelLocationBinding((LinearLayout) rootView, nestClickLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
