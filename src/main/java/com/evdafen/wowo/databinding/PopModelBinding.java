/*
 * Inflates the pop_model layout and binds its root LinearLayout plus three required children: an
 * ImageView, a nested LinearLayout and a TextView. bind checks the children one by one in
 * declaration order and stops at the first missing id, throwing NullPointerException with its
 * name. It builds the instance only when all three are found. The inflate overloads are thin
 * wrappers over bind.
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

public final class PopModelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView popImg;

  /**
   * Refers to the root view itself, assigned in bind from rootView, not looked up.
   */
  @NonNull
  public final LinearLayout popLl;

  @NonNull
  public final LinearLayout popLlData;

  @NonNull
  public final TextView popTvCancel;

  private PopModelBinding(@NonNull LinearLayout rootView, @NonNull ImageView popImg,
      @NonNull LinearLayout popLl, @NonNull LinearLayout popLlData, @NonNull TextView popTvCancel) {
    this.rootView = rootView;
    this.popImg = popImg;
    this.popLl = popLl;
    this.popLlData = popLlData;
    this.popTvCancel = popTvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is false here, so parent only supplies LayoutParams; attaching happens just
    // below through addView.
    View root = inflater.inflate(R.layout.pop_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopModelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides the message: if both pop_img and pop_tv_cancel are missing, the
      // exception names pop_img.
      id = R.id.pop_img;
      ImageView popImg = ViewBindings.findChildViewById(rootView, id);
      if (popImg == null) {
        break missingId;
      }

      LinearLayout popLl = (LinearLayout) rootView;

      id = R.id.pop_ll_data;
      LinearLayout popLlData = ViewBindings.findChildViewById(rootView, id);
      if (popLlData == null) {
        break missingId;
      }

      id = R.id.pop_tv_cancel;
      TextView popTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (popTvCancel == null) {
        break missingId;
      }

      // This cast repeats the one made for popLl above, so it cannot fail at this point.
      return new PopModelBinding((LinearLayout) rootView, popImg, popLl, popLlData, popTvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
