/*
 * Binds the h1_child layout, whose LinearLayout root also serves as the h12Ll field. bind looks up
 * the image and text children by ID. A missing child raises NullPointerException naming it, so
 * both fields are set in any constructed instance.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class H1ChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView h12Img;

  /**
   * This is the same object that getRoot returns, not a separately found child.
   */
  @NonNull
  public final LinearLayout h12Ll;

  @NonNull
  public final TextView h12To;

  private H1ChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView h12Img,
      @NonNull LinearLayout h12Ll, @NonNull TextView h12To) {
    this.rootView = rootView;
    this.h12Img = h12Img;
    this.h12Ll = h12Ll;
    this.h12To = h12To;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static H1ChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H1ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; the branch below adds it, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.h1_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H1ChildBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks to the throw after this block with id still set to that view. h1_2_img
    // is checked first, so it is the one reported if both children are absent.
    missingId: {
      id = R.id.h1_2_img;
      ImageView h12Img = ViewBindings.findChildViewById(rootView, id);
      if (h12Img == null) {
        break missingId;
      }

      // Taken from the root itself, so no lookup is needed and only the cast can fail.
      LinearLayout h12Ll = (LinearLayout) rootView;

      id = R.id.h1_2_To;
      TextView h12To = ViewBindings.findChildViewById(rootView, id);
      if (h12To == null) {
        break missingId;
      }

      return new H1ChildBinding((LinearLayout) rootView, h12Img, h12Ll, h12To);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
