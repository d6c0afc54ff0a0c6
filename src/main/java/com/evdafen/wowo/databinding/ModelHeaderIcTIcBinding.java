/*
 * Holds typed references to the views of the model_header_ic_t_ic layout: a LinearLayout root with
 * an add container, its addIc image, an out button and a title text. Callers either inflate the
 * layout through one of the inflate overloads, which both end in bind, or hand an already inflated
 * root to bind directly. bind resolves every child by id and either returns a complete binding or
 * throws, so no public field is ever left null.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ModelHeaderIcTIcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout add;

  @NonNull
  public final ImageView addIc;

  @NonNull
  public final ImageButton out;

  @NonNull
  public final TextView title;

  private ModelHeaderIcTIcBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout add,
      @NonNull ImageView addIc, @NonNull ImageButton out, @NonNull TextView title) {
    this.rootView = rootView;
    this.add = add;
    this.addIc = addIc;
    this.out = out;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelHeaderIcTIcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelHeaderIcTIcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false so that bind receives the layout's own
    // root rather than parent. When attachToParent is true the root is added afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.model_header_ic_t_ic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelHeaderIcTIcBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add;
      LinearLayout add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.add_ic;
      ImageView addIc = ViewBindings.findChildViewById(rootView, id);
      if (addIc == null) {
        break missingId;
      }

      id = R.id.out;
      ImageButton out = ViewBindings.findChildViewById(rootView, id);
      if (out == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ModelHeaderIcTIcBinding((LinearLayout) rootView, add, addIc, out, title);
    }
    // id still holds the first id whose lookup failed. For example, if add is found but add_ic is
    // not, the message names add_ic's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
