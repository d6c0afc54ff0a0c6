/*
 * Binds an inflated pop_chooser_map layout, giving typed fields for three TextViews, an ImageView,
 * a cancel TextView and the root LinearLayout, which is also exposed as popLl. inflate passes the
 * layout's own root to bind. bind resolves the five children by id and builds the binding only if
 * all exist; otherwise it throws with the first missing id.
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

public final class PopChooserMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pop01;

  @NonNull
  public final TextView pop02;

  @NonNull
  public final TextView pop03;

  @NonNull
  public final ImageView popImg;

  @NonNull
  public final LinearLayout popLl;

  @NonNull
  public final TextView popTvCancel;

  private PopChooserMapBinding(@NonNull LinearLayout rootView, @NonNull TextView pop01,
      @NonNull TextView pop02, @NonNull TextView pop03, @NonNull ImageView popImg,
      @NonNull LinearLayout popLl, @NonNull TextView popTvCancel) {
    this.rootView = rootView;
    this.pop01 = pop01;
    this.pop02 = pop02;
    this.pop03 = pop03;
    this.popImg = popImg;
    this.popLl = popLl;
    this.popTvCancel = popTvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChooserMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChooserMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root, not parent, is returned; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_chooser_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChooserMapBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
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

      id = R.id.pop_03;
      TextView pop03 = ViewBindings.findChildViewById(rootView, id);
      if (pop03 == null) {
        break missingId;
      }

      id = R.id.pop_img;
      ImageView popImg = ViewBindings.findChildViewById(rootView, id);
      if (popImg == null) {
        break missingId;
      }

      // popLl names the root itself, so it is cast rather than looked up; because the cast sits
      // between lookups, a root of another type throws ClassCastException only after pop_01
      // through pop_img were found.
      LinearLayout popLl = (LinearLayout) rootView;

      id = R.id.pop_tv_cancel;
      TextView popTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (popTvCancel == null) {
        break missingId;
      }

      return new PopChooserMapBinding((LinearLayout) rootView, pop01, pop02, pop03, popImg, popLl,
          popTvCancel);
    }
    // Checks run pop_01, pop_02, pop_03, pop_img, pop_tv_cancel; with pop_03 and pop_tv_cancel
    // both absent, the message names pop_03.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
