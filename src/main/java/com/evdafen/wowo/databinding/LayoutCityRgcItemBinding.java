/*
 * Binds the layout_city_rgc_item layout, exposing its LinearLayout root, an ImageView and three
 * TextViews. inflate creates the view tree and delegates to bind. bind resolves the four children
 * in the order imgLocate, namePrefix, poiAddress, poiResultName, and the first one that is missing
 * ends the lookup with an exception naming its id. All fields are public, final and assigned once
 * in the private constructor.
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

public final class LayoutCityRgcItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLocate;

  @NonNull
  public final TextView namePrefix;

  @NonNull
  public final TextView poiAddress;

  @NonNull
  public final TextView poiResultName;

  private LayoutCityRgcItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLocate,
      @NonNull TextView namePrefix, @NonNull TextView poiAddress, @NonNull TextView poiResultName) {
    this.rootView = rootView;
    this.imgLocate = imgLocate;
    this.namePrefix = namePrefix;
    this.poiAddress = poiAddress;
    this.poiResultName = poiResultName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCityRgcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCityRgcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent when one is given, but attaching is left to the
    // attachToParent branch below.
    View root = inflater.inflate(R.layout.layout_city_rgc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCityRgcItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides the error message. For example, if namePrefix and poiResultName
      // are both absent, the lookup passes imgLocate, fails at namePrefix, and the exception names
      // namePrefix.
      ImageView imgLocate = ViewBindings.findChildViewById(rootView, R.id.imgLocate);
      if (imgLocate == null) {
        id = R.id.imgLocate;
        break missingId;
      }
      TextView namePrefix = ViewBindings.findChildViewById(rootView, R.id.namePrefix);
      if (namePrefix == null) {
        id = R.id.namePrefix;
        break missingId;
      }
      // Each assignment casts the found view to its declared type, so a poiAddress that is not a
      // TextView throws a ClassCastException instead of reaching the null check.
      TextView poiAddress = ViewBindings.findChildViewById(rootView, R.id.poiAddress);
      if (poiAddress == null) {
        id = R.id.poiAddress;
        break missingId;
      }
      TextView poiResultName = ViewBindings.findChildViewById(rootView, R.id.poiResultName);
      if (poiResultName == null) {
        id = R.id.poiResultName;
        break missingId;
      }
      // namePrefix, poiAddress and poiResultName are all TextViews, so swapping any two of these
      // arguments would still compile but bind the wrong views. The order must follow the
      // constructor's parameter list.
      return new LayoutCityRgcItemBinding((LinearLayout) rootView, imgLocate, namePrefix,
          poiAddress, poiResultName);
    }
    // Only one id is ever reported, even when several views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
