/*
 * Binds the gv_filter_image layout: inflate builds it under an optional parent, then bind finds
 * three required children by ID and stores them, with the SquareRelativeLayout root, in final
 * fields. A lookup that returns null ends binding with an exception naming the missing ID, so a
 * constructed instance always holds every view.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.widget.SquareRelativeLayout;
import com.evdafen.wowo.R;

public final class GvFilterImageBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootView;

  @NonNull
  public final ImageView fiv;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvDuration;

  private GvFilterImageBinding(@NonNull SquareRelativeLayout rootView, @NonNull ImageView fiv,
      @NonNull ImageView ivDel, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.fiv = fiv;
    this.ivDel = ivDel;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GvFilterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the parent only supplies layout params; the add
    // happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gv_filter_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GvFilterImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the error code after it, so only a complete
    // set reaches the return. Lookups run in field order, so if iv_del and tv_duration are both
    // absent, the message names iv_del.
    missingId: {
      id = R.id.fiv;
      ImageView fiv = ViewBindings.findChildViewById(rootView, id);
      if (fiv == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a SquareRelativeLayout.
      return new GvFilterImageBinding((SquareRelativeLayout) rootView, fiv, ivDel, tvDuration);
    }
    // Gives the full resource name in package:type/entry form, for example
    // com.evdafen.wowo:id/fiv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
