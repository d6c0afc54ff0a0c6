/*
 * Gives typed access to the views of the list_attention layout, so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * can also be called directly on a tree that already exists; it looks up seven required
 * descendants by id and fails on the first one that is absent. All references are fixed at
 * construction, so one instance stays tied to one view tree.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ListAttentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout i1103;

  @NonNull
  public final ImageView iImgImg;

  @NonNull
  public final LinearLayout iLl04;

  @NonNull
  public final CheckBox iRb;

  @NonNull
  public final TextView iTv01;

  @NonNull
  public final TextView iTv02;

  @NonNull
  public final TextView iTv03;

  /**
   * The same object as rootView, because bind fills both from the one cast of the root.
   */
  @NonNull
  public final LinearLayout listAttention;

  private ListAttentionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout i1103,
      @NonNull ImageView iImgImg, @NonNull LinearLayout iLl04, @NonNull CheckBox iRb,
      @NonNull TextView iTv01, @NonNull TextView iTv02, @NonNull TextView iTv03,
      @NonNull LinearLayout listAttention) {
    this.rootView = rootView;
    this.i1103 = i1103;
    this.iImgImg = iImgImg;
    this.iLl04 = iLl04;
    this.iRb = iRb;
    this.iTv01 = iTv01;
    this.iTv02 = iTv02;
    this.iTv03 = iTv03;
    this.listAttention = listAttention;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; attaching is always left to the next
    // lines, so bind gets the inflated root either way. With attachToParent true and a null
    // parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.list_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAttentionBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id names the absent view. For example,
    // if i_img_img is missing, the message names i_img_img and the later ids are never searched.
    missingId: {
      id = R.id.i_11_03;
      LinearLayout i1103 = ViewBindings.findChildViewById(rootView, id);
      if (i1103 == null) {
        break missingId;
      }

      id = R.id.i_img_img;
      ImageView iImgImg = ViewBindings.findChildViewById(rootView, id);
      if (iImgImg == null) {
        break missingId;
      }

      id = R.id.i_ll_04;
      LinearLayout iLl04 = ViewBindings.findChildViewById(rootView, id);
      if (iLl04 == null) {
        break missingId;
      }

      id = R.id.i_rb;
      CheckBox iRb = ViewBindings.findChildViewById(rootView, id);
      if (iRb == null) {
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

      // A root that is not a LinearLayout causes a ClassCastException here, but only after all
      // seven lookups succeed.
      LinearLayout listAttention = (LinearLayout) rootView;

      return new ListAttentionBinding((LinearLayout) rootView, i1103, iImgImg, iLl04, iRb, iTv01,
          iTv02, iTv03, listAttention);
    }
    // getResourceName turns the int id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
