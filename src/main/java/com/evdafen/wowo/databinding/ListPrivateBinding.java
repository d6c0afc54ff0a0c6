/*
 * Binds the list_private layout, whose LinearLayout root holds two ImageViews, three TextViews and
 * two nested LinearLayouts. inflate builds the view tree and hands it to bind. bind looks up the
 * seven children one at a time in a fixed order and stops at the first one that is absent, turning
 * its id into a NullPointerException message. The root is exposed twice, through getRoot() and as
 * listPrivate.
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

public final class ListPrivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iImgImg01;

  @NonNull
  public final ImageView iImgImg11;

  @NonNull
  public final TextView iTv00;

  @NonNull
  public final TextView iTv01;

  @NonNull
  public final TextView iTv11;

  /**
   * Same object as rootView; bind fills it by casting the root after all five image and text
   * lookups succeed.
   */
  @NonNull
  public final LinearLayout listPrivate;

  @NonNull
  public final LinearLayout listPrivateLl1;

  @NonNull
  public final LinearLayout listPrivateLl2;

  private ListPrivateBinding(@NonNull LinearLayout rootView, @NonNull ImageView iImgImg01,
      @NonNull ImageView iImgImg11, @NonNull TextView iTv00, @NonNull TextView iTv01,
      @NonNull TextView iTv11, @NonNull LinearLayout listPrivate,
      @NonNull LinearLayout listPrivateLl1, @NonNull LinearLayout listPrivateLl2) {
    this.rootView = rootView;
    this.iImgImg01 = iImgImg01;
    this.iImgImg11 = iImgImg11;
    this.iTv00 = iTv00;
    this.iTv01 = iTv01;
    this.iTv11 = iTv11;
    this.listPrivate = listPrivate;
    this.listPrivateLl1 = listPrivateLl1;
    this.listPrivateLl2 = listPrivateLl2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to derive layout params from, so the returned
    // root carries none until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPrivateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookup order decides which id gets reported. If both i_tv_00 and list_private_ll2 are
      // missing, the exception names only i_tv_00, because the break happens at the first null.
      id = R.id.i_img_img01;
      ImageView iImgImg01 = ViewBindings.findChildViewById(rootView, id);
      if (iImgImg01 == null) {
        break missingId;
      }

      id = R.id.i_img_img11;
      ImageView iImgImg11 = ViewBindings.findChildViewById(rootView, id);
      if (iImgImg11 == null) {
        break missingId;
      }

      id = R.id.i_tv_00;
      TextView iTv00 = ViewBindings.findChildViewById(rootView, id);
      if (iTv00 == null) {
        break missingId;
      }

      id = R.id.i_tv_01;
      TextView iTv01 = ViewBindings.findChildViewById(rootView, id);
      if (iTv01 == null) {
        break missingId;
      }

      id = R.id.i_tv_11;
      TextView iTv11 = ViewBindings.findChildViewById(rootView, id);
      if (iTv11 == null) {
        break missingId;
      }

      // This cast comes after the image and text lookups. A root that is not a LinearLayout
      // therefore still reports a missing image or text id first, and throws ClassCastException
      // only once those five are found.
      LinearLayout listPrivate = (LinearLayout) rootView;

      id = R.id.list_private_ll1;
      LinearLayout listPrivateLl1 = ViewBindings.findChildViewById(rootView, id);
      if (listPrivateLl1 == null) {
        break missingId;
      }

      id = R.id.list_private_ll2;
      LinearLayout listPrivateLl2 = ViewBindings.findChildViewById(rootView, id);
      if (listPrivateLl2 == null) {
        break missingId;
      }

      return new ListPrivateBinding((LinearLayout) rootView, iImgImg01, iImgImg11, iTv00, iTv01,
          iTv11, listPrivate, listPrivateLl1, listPrivateLl2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
