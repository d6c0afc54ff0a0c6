/*
 * Binds the button model layout: a LinearLayout root with one required Button, bb, which bind
 * finds by ID or else fails with the resource name of the missing view.
 */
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

public final class ButtonModelLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bb;

  private ButtonModelLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button bb) {
    this.rootView = rootView;
    this.bb = bb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonModelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonModelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root; attaching is done
    // separately, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.button_model_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonModelLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Only views beneath the root are searched, so a root that itself has ID bb does not satisfy
      // this lookup.
      Button bb = ViewBindings.findChildViewById(rootView, R.id.bb);
      if (bb == null) {
        id = R.id.bb;
        break missingId;
      }

      return new ButtonModelLayoutBinding((LinearLayout) rootView, bb);
    }
    // getResourceName converts the int ID into a readable name for the exception message, so the
    // failure names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
