/*
 * Binds the model_header_seek layout: a LinearLayout root holding an add text, an out button and a
 * title field of the app's EditTextWithDelete type. inflate always funnels into bind, which finds
 * the three children by id and reuses the root itself for the modelHeaderSeek field.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.view.EditTextWithDelete;

public final class ModelHeaderSeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView add;

  /**
   * Refers to the same object as rootView, since bind fills it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final LinearLayout modelHeaderSeek;

  @NonNull
  public final ImageButton out;

  @NonNull
  public final EditTextWithDelete title;

  private ModelHeaderSeekBinding(@NonNull LinearLayout rootView, @NonNull TextView add,
      @NonNull LinearLayout modelHeaderSeek, @NonNull ImageButton out,
      @NonNull EditTextWithDelete title) {
    this.rootView = rootView;
    this.add = add;
    this.modelHeaderSeek = modelHeaderSeek;
    this.out = out;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelHeaderSeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelHeaderSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_header_seek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelHeaderSeekBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      // No lookup is done here: the root view itself fills modelHeaderSeek, so this step cannot
      // fail over a missing id. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout modelHeaderSeek = (LinearLayout) rootView;

      id = R.id.out;
      ImageButton out = ViewBindings.findChildViewById(rootView, id);
      if (out == null) {
        break missingId;
      }

      id = R.id.title;
      EditTextWithDelete title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ModelHeaderSeekBinding((LinearLayout) rootView, add, modelHeaderSeek, out, title);
    }
    // Only add, out or title can be named here, whichever failed first in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
