/*
 * Wraps the root of the item_car_price layout in a typed binding. inflate builds the view tree and
 * hands it to bind, which casts the root and stores it twice, because the only view this binding
 * exposes is the root RelativeLayout itself.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdafen.wowo.R;

public final class ItemCarPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemCarPrice;

  private ItemCarPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemCarPrice) {
    this.rootView = rootView;
    this.itemCarPrice = itemCarPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that parent only supplies layout parameters and the
    // inflated view is what gets returned. Attaching happens separately below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_car_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarPriceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itemCarPrice and rootView end up as the same object. A root that is not a RelativeLayout
    // fails here with a ClassCastException.
    RelativeLayout itemCarPrice = (RelativeLayout) rootView;

    return new ItemCarPriceBinding((RelativeLayout) rootView, itemCarPrice);
  }
}
