/*
 * Binds the list_notify row layout to typed fields for an image, three text views and two nested
 * LinearLayouts. Inflate builds the tree and passes it to bind, which looks up six children in
 * order and only then calls the private constructor. A missing child raises a NullPointerException
 * naming its id.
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

public final class ListNotifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iImgImg;

  @NonNull
  public final TextView iTv01;

  @NonNull
  public final TextView iTv02;

  @NonNull
  public final TextView iTv11;

  @NonNull
  public final LinearLayout includeviewId;

  /**
   * Same object as rootView, taken from a cast of the root in bind.
   */
  @NonNull
  public final LinearLayout listNotify;

  @NonNull
  public final LinearLayout rvLl01Id;

  private ListNotifyBinding(@NonNull LinearLayout rootView, @NonNull ImageView iImgImg,
      @NonNull TextView iTv01, @NonNull TextView iTv02, @NonNull TextView iTv11,
      @NonNull LinearLayout includeviewId, @NonNull LinearLayout listNotify,
      @NonNull LinearLayout rvLl01Id) {
    this.rootView = rootView;
    this.iImgImg = iImgImg;
    this.iTv01 = iTv01;
    this.iTv02 = iTv02;
    this.iTv11 = iTv11;
    this.includeviewId = includeviewId;
    this.listNotify = listNotify;
    this.rvLl01Id = rvLl01Id;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps root pointing at the inflated layout instead of parent; the manual addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.list_notify, parent, false);
    // A true flag with a null parent calls addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNotifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run top to bottom and stop at the first null, so at most one missing id is ever
      // reported.
      id = R.id.i_img_img;
      ImageView iImgImg = ViewBindings.findChildViewById(rootView, id);
      if (iImgImg == null) {
        break missingId;
      }

      id = R.id.i_tv_01;
      TextView iTv01 = ViewBindings.findChildViewById(rootView, id);
      if (iTv01 == null) {
        break missingId;
      }

      id = R.id.i_tv_02;
      TextView iTv02 = ViewBindings.findChildViewById(rootView, id);
      if (iTv02 == null) {
        break missingId;
      }

      id = R.id.i_tv_11;
      TextView iTv11 = ViewBindings.findChildViewById(rootView, id);
      if (iTv11 == null) {
        break missingId;
      }

      id = R.id.includeview_id;
      LinearLayout includeviewId = ViewBindings.findChildViewById(rootView, id);
      if (includeviewId == null) {
        break missingId;
      }

      // The root cast comes after five lookups; a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout listNotify = (LinearLayout) rootView;

      id = R.id.rv_ll_01_id;
      LinearLayout rvLl01Id = ViewBindings.findChildViewById(rootView, id);
      if (rvLl01Id == null) {
        break missingId;
      }

      return new ListNotifyBinding((LinearLayout) rootView, iImgImg, iTv01, iTv02, iTv11,
          includeviewId, listNotify, rvLl01Id);
    }
    // id still holds the last id assigned before the break. For example, it is includeview_id when
    // the four earlier views exist but that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
