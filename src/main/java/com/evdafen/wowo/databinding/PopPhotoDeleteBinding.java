/*
 * Binds the pop_photo_delete layout, rooted at a LinearLayout, to typed fields for two text views,
 * an image, an inner layout and a cancel text view. Inflation through either overload ends in
 * bind, which looks the children up by ID in a fixed order. The first missing child stops it with
 * an exception naming that ID. On success every field is set once and never changes.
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

public final class PopPhotoDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pop01;

  @NonNull
  public final TextView pop02;

  @NonNull
  public final ImageView popImg;

  /**
   * Holds the root itself rather than a looked-up child, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout popLl;

  @NonNull
  public final LinearLayout popLlLl02;

  @NonNull
  public final TextView popTvCancel;

  private PopPhotoDeleteBinding(@NonNull LinearLayout rootView, @NonNull TextView pop01,
      @NonNull TextView pop02, @NonNull ImageView popImg, @NonNull LinearLayout popLl,
      @NonNull LinearLayout popLlLl02, @NonNull TextView popTvCancel) {
    this.rootView = rootView;
    this.pop01 = pop01;
    this.pop02 = pop02;
    this.popImg = popImg;
    this.popLl = popLl;
    this.popLlLl02 = popLlLl02;
    this.popTvCancel = popTvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPhotoDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not applied as LayoutParams and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPhotoDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_photo_delete, parent, false);
    // The parent is only dereferenced here, so a null parent is allowed as long as attachToParent
    // is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPhotoDeleteBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the ID of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.pop_01;
      TextView pop01 = ViewBindings.findChildViewById(rootView, id);
      if (pop01 == null) {
        break missingId;
      }

      id = R.id.pop_02;
      TextView pop02 = ViewBindings.findChildViewById(rootView, id);
      if (pop02 == null) {
        break missingId;
      }

      id = R.id.pop_img;
      ImageView popImg = ViewBindings.findChildViewById(rootView, id);
      if (popImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; because it runs after the
      // pop_img check, a missing pop_img is reported first.
      LinearLayout popLl = (LinearLayout) rootView;

      id = R.id.pop_ll_ll_02;
      LinearLayout popLlLl02 = ViewBindings.findChildViewById(rootView, id);
      if (popLlLl02 == null) {
        break missingId;
      }

      id = R.id.pop_tv_cancel;
      TextView popTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (popTvCancel == null) {
        break missingId;
      }

      return new PopPhotoDeleteBinding((LinearLayout) rootView, pop01, pop02, popImg, popLl,
          popLlLl02, popTvCancel);
    }
    // id holds whichever lookup failed; for example, pop_ll_ll_02 if pop_01, pop_02 and pop_img
    // were found but it was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
