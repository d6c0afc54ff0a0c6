/*
 * Wraps the model_header_jcwowo layout, whose root is a RelativeLayout, and exposes nine child
 * views as final fields: add and out containers with two images each, a billDetailsVipIc image, a
 * dataTopLl row and a title text. Both inflate overloads inflate the layout detached, optionally
 * add it to the parent, and pass the root to bind, which is the only place a binding is
 * constructed. bind looks the ids up in a fixed order and stops at the first one it cannot find.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ModelHeaderJcwowoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout add;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final ImageView addImg1;

  @NonNull
  public final ImageView billDetailsVipIc;

  @NonNull
  public final LinearLayout dataTopLl;

  @NonNull
  public final RelativeLayout out;

  @NonNull
  public final ImageView outImg;

  @NonNull
  public final ImageView outImg1;

  @NonNull
  public final TextView title;

  private ModelHeaderJcwowoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout add,
      @NonNull ImageView addImg, @NonNull ImageView addImg1, @NonNull ImageView billDetailsVipIc,
      @NonNull LinearLayout dataTopLl, @NonNull RelativeLayout out, @NonNull ImageView outImg,
      @NonNull ImageView outImg1, @NonNull TextView title) {
    this.rootView = rootView;
    this.add = add;
    this.addImg = addImg;
    this.addImg1 = addImg1;
    this.billDetailsVipIc = billDetailsVipIc;
    this.dataTopLl = dataTopLl;
    this.out = out;
    this.outImg = outImg;
    this.outImg1 = outImg1;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelHeaderJcwowoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelHeaderJcwowoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent while leaving the attach step to the check below. An attachToParent of true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.model_header_jcwowo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelHeaderJcwowoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // path. Only a run where all nine lookups succeed reaches the return.
    missingId: {
      id = R.id.add;
      RelativeLayout add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.add_img;
      ImageView addImg = ViewBindings.findChildViewById(rootView, id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.add_img1;
      ImageView addImg1 = ViewBindings.findChildViewById(rootView, id);
      if (addImg1 == null) {
        break missingId;
      }

      id = R.id.bill_details_vip_ic;
      ImageView billDetailsVipIc = ViewBindings.findChildViewById(rootView, id);
      if (billDetailsVipIc == null) {
        break missingId;
      }

      id = R.id.data_top_ll;
      LinearLayout dataTopLl = ViewBindings.findChildViewById(rootView, id);
      if (dataTopLl == null) {
        break missingId;
      }

      id = R.id.out;
      RelativeLayout out = ViewBindings.findChildViewById(rootView, id);
      if (out == null) {
        break missingId;
      }

      id = R.id.out_img;
      ImageView outImg = ViewBindings.findChildViewById(rootView, id);
      if (outImg == null) {
        break missingId;
      }

      id = R.id.out_img1;
      ImageView outImg1 = ViewBindings.findChildViewById(rootView, id);
      if (outImg1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view whose root is not a RelativeLayout
      // throws ClassCastException here, after all children were found.
      return new ModelHeaderJcwowoBinding((RelativeLayout) rootView, add, addImg, addImg1,
          billDetailsVipIc, dataTopLl, out, outImg, outImg1, title);
    }
    // getResourceName turns the failing id into its package:type/name form for the message. For
    // example, a missing out_img1 is reported only after add through out_img have all been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
