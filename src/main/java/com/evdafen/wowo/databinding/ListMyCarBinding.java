/*
 * Binds the list_my_car row layout to typed fields for its icon and four text views. Both inflate
 * overloads build the tree and pass it to bind, which looks up each required child in a fixed
 * order and calls the private constructor only when all are found. bind can also wrap a tree
 * inflated elsewhere.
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

public final class ListMyCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root rather than looking it up.
   */
  @NonNull
  public final LinearLayout listMyCar;

  @NonNull
  public final ImageView listMyCarIc;

  @NonNull
  public final TextView listMyCarId;

  @NonNull
  public final TextView listMyCarName;

  @NonNull
  public final TextView listMyCarPlateNumber;

  @NonNull
  public final TextView listMyCarRvin;

  private ListMyCarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout listMyCar,
      @NonNull ImageView listMyCarIc, @NonNull TextView listMyCarId,
      @NonNull TextView listMyCarName, @NonNull TextView listMyCarPlateNumber,
      @NonNull TextView listMyCarRvin) {
    this.rootView = rootView;
    this.listMyCar = listMyCar;
    this.listMyCarIc = listMyCarIc;
    this.listMyCarId = listMyCarId;
    this.listMyCarName = listMyCarName;
    this.listMyCarPlateNumber = listMyCarPlateNumber;
    this.listMyCarRvin = listMyCarRvin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMyCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMyCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated layout rather than the parent, while parent
    // still supplies the layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.list_my_car, parent, false);
    // A true flag needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMyCarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException, not with the missing-view message.
      LinearLayout listMyCar = (LinearLayout) rootView;

      id = R.id.list_my_car_ic;
      ImageView listMyCarIc = ViewBindings.findChildViewById(rootView, id);
      if (listMyCarIc == null) {
        break missingId;
      }

      id = R.id.list_my_car_id;
      TextView listMyCarId = ViewBindings.findChildViewById(rootView, id);
      if (listMyCarId == null) {
        break missingId;
      }

      id = R.id.list_my_car_name;
      TextView listMyCarName = ViewBindings.findChildViewById(rootView, id);
      if (listMyCarName == null) {
        break missingId;
      }

      id = R.id.list_my_car_plateNumber;
      TextView listMyCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (listMyCarPlateNumber == null) {
        break missingId;
      }

      id = R.id.list_my_car_Rvin;
      TextView listMyCarRvin = ViewBindings.findChildViewById(rootView, id);
      if (listMyCarRvin == null) {
        break missingId;
      }

      return new ListMyCarBinding((LinearLayout) rootView, listMyCar, listMyCarIc, listMyCarId,
          listMyCarName, listMyCarPlateNumber, listMyCarRvin);
    }
    // Every break follows an assignment to id, so id names the first child not found. With ic and
    // id present but name missing, the message names list_my_car_name, and later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
