/*
 * Binds the pop_province_and_city layout: a LinearLayout root holding a close container, a
 * RecyclerView, an image and three text views. Callers get an instance through inflate or bind,
 * and both inflate overloads route through bind. bind fetches the six children by ID in
 * declaration order. No view is optional: the first absent ID aborts with a NullPointerException
 * carrying its resource name, so a caller never gets a binding with null fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class PopProvinceAndCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout close;

  /**
   * Only the reference is held; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView lvProvince;

  @NonNull
  public final ImageView topI;

  @NonNull
  public final TextView topName;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvProvince;

  private PopProvinceAndCityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout close,
      @NonNull RecyclerView lvProvince, @NonNull ImageView topI, @NonNull TextView topName,
      @NonNull TextView tvCity, @NonNull TextView tvProvince) {
    this.rootView = rootView;
    this.close = close;
    this.lvProvince = lvProvince;
    this.topI = topI;
    this.topName = topName;
    this.tvCity = tvCity;
    this.tvProvince = tvProvince;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopProvinceAndCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopProvinceAndCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_province_and_city, parent, false);
    // With attachToParent true and a null parent, this line throws, since parent is used directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopProvinceAndCityBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the ID of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.close;
      // Searches the descendants of rootView for this ID; a null result means the layout lacks
      // this child.
      LinearLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.lv_province;
      RecyclerView lvProvince = ViewBindings.findChildViewById(rootView, id);
      if (lvProvince == null) {
        break missingId;
      }

      id = R.id.top_i;
      ImageView topI = ViewBindings.findChildViewById(rootView, id);
      if (topI == null) {
        break missingId;
      }

      id = R.id.top_name;
      TextView topName = ViewBindings.findChildViewById(rootView, id);
      if (topName == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a LinearLayout fails
      // with ClassCastException only when all six children exist.
      return new PopProvinceAndCityBinding((LinearLayout) rootView, close, lvProvince, topI,
          topName, tvCity, tvProvince);
    }
    // For example, if top_i is missing, the close and lv_province views already found are dropped,
    // and the message names top_i.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
