/*
 * Binds the list_money_bill layout's LinearLayout root, one ImageView and four TextViews into
 * final fields, and inflate always goes through bind. bind looks up i_img_img and then i_tv_01 to
 * i_tv_04 in that order, and takes the root by cast only after all five are found. As a result, a
 * missing child is reported as a NullPointerException before the root's type is ever checked.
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

public final class ListMoneyBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iImgImg;

  @NonNull
  public final TextView iTv01;

  @NonNull
  public final TextView iTv02;

  @NonNull
  public final TextView iTv03;

  @NonNull
  public final TextView iTv04;

  @NonNull
  public final LinearLayout listMoneyBill;

  private ListMoneyBillBinding(@NonNull LinearLayout rootView, @NonNull ImageView iImgImg,
      @NonNull TextView iTv01, @NonNull TextView iTv02, @NonNull TextView iTv03,
      @NonNull TextView iTv04, @NonNull LinearLayout listMoneyBill) {
    this.rootView = rootView;
    this.iImgImg = iImgImg;
    this.iTv01 = iTv01;
    this.iTv02 = iTv02;
    this.iTv03 = iTv03;
    this.iTv04 = iTv04;
    this.listMoneyBill = listMoneyBill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMoneyBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMoneyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root rather than parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.list_money_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMoneyBillBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups start immediately, so id is first assigned here. Example: if i_tv_03 is missing,
      // three lookups succeed, and id is left at R.id.i_tv_03 when the block is exited.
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

      id = R.id.i_tv_03;
      TextView iTv03 = ViewBindings.findChildViewById(rootView, id);
      if (iTv03 == null) {
        break missingId;
      }

      id = R.id.i_tv_04;
      TextView iTv04 = ViewBindings.findChildViewById(rootView, id);
      if (iTv04 == null) {
        break missingId;
      }

      // Cast only after every lookup has succeeded. A root that is not a LinearLayout throws
      // ClassCastException here, not the missing-view exception.
      LinearLayout listMoneyBill = (LinearLayout) rootView;

      return new ListMoneyBillBinding((LinearLayout) rootView, iImgImg, iTv01, iTv02, iTv03, iTv04,
          listMoneyBill);
    }
    // Builds the message from the resource name of the id left by the failed lookup; in the
    // example above, it ends in id/i_tv_03.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
