/*
 * Binds the indent_model_item layout: a RelativeLayout root, exposed both by getRoot and as
 * indentModelItem, plus an icon and three text views found by ID. inflate builds the tree and
 * passes it to bind. bind either returns a binding holding all five views or throws, naming the
 * first missing ID.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class IndentModelItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout indentModelItem;

  @NonNull
  public final ImageView indentModelItemIndentIc;

  @NonNull
  public final TextView indentModelItemIndentTv1;

  @NonNull
  public final TextView indentModelItemIndentTv2;

  @NonNull
  public final TextView indentModelItemIndentTv3;

  private IndentModelItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout indentModelItem, @NonNull ImageView indentModelItemIndentIc,
      @NonNull TextView indentModelItemIndentTv1, @NonNull TextView indentModelItemIndentTv2,
      @NonNull TextView indentModelItemIndentTv3) {
    this.rootView = rootView;
    this.indentModelItem = indentModelItem;
    this.indentModelItemIndentIc = indentModelItemIndentIc;
    this.indentModelItemIndentTv1 = indentModelItemIndentTv1;
    this.indentModelItemIndentTv2 = indentModelItemIndentTv2;
    this.indentModelItemIndentTv3 = indentModelItemIndentTv3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndentModelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndentModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only lends layout params; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.indent_model_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndentModelItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The cast comes first, so a root of the wrong type fails with ClassCastException before any
    // child lookup runs.
    missingId: {
      RelativeLayout indentModelItem = (RelativeLayout) rootView;

      // Lookups go icon, then tv1, tv2, tv3; if the icon and tv2 are both missing, only the icon's
      // ID is reported.
      id = R.id.indent_model_item_indent_ic;
      ImageView indentModelItemIndentIc = ViewBindings.findChildViewById(rootView, id);
      if (indentModelItemIndentIc == null) {
        break missingId;
      }

      id = R.id.indent_model_item_indent_tv1;
      TextView indentModelItemIndentTv1 = ViewBindings.findChildViewById(rootView, id);
      if (indentModelItemIndentTv1 == null) {
        break missingId;
      }

      id = R.id.indent_model_item_indent_tv2;
      TextView indentModelItemIndentTv2 = ViewBindings.findChildViewById(rootView, id);
      if (indentModelItemIndentTv2 == null) {
        break missingId;
      }

      // This is the last lookup. If it alone is missing, id still holds
      // indent_model_item_indent_tv3 when the block is left, and that name is reported.
      id = R.id.indent_model_item_indent_tv3;
      TextView indentModelItemIndentTv3 = ViewBindings.findChildViewById(rootView, id);
      if (indentModelItemIndentTv3 == null) {
        break missingId;
      }

      // Reached only when all four lookups found their views.
      return new IndentModelItemBinding((RelativeLayout) rootView, indentModelItem,
          indentModelItemIndentIc, indentModelItemIndentTv1, indentModelItemIndentTv2,
          indentModelItemIndentTv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
