/*
 * Binds the h1_group layout, exposing its LinearLayout root a second time as h11Ll, together with
 * an image and a text child found by ID. inflate creates the tree and hands it to bind. bind
 * returns a binding only when both children exist and otherwise throws naming the absent one.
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

public final class H1GroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView h11Img;

  /**
   * Refers to the root view itself, so it and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout h11Ll;

  @NonNull
  public final TextView h11To;

  private H1GroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView h11Img,
      @NonNull LinearLayout h11Ll, @NonNull TextView h11To) {
    this.rootView = rootView;
    this.h11Img = h11Img;
    this.h11Ll = h11Ll;
    this.h11To = h11To;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static H1GroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H1GroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent used only for layout params; attaching below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.h1_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H1GroupBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If h1_1_img is missing, the block is left before h1_1_To is checked. The error therefore
    // always names the first absent ID in this order.
    missingId: {
      id = R.id.h1_1_img;
      ImageView h11Img = ViewBindings.findChildViewById(rootView, id);
      if (h11Img == null) {
        break missingId;
      }

      // No search is needed because the field is the root; a root of another type throws
      // ClassCastException here.
      LinearLayout h11Ll = (LinearLayout) rootView;

      id = R.id.h1_1_To;
      TextView h11To = ViewBindings.findChildViewById(rootView, id);
      if (h11To == null) {
        break missingId;
      }

      return new H1GroupBinding((LinearLayout) rootView, h11Img, h11Ll, h11To);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
