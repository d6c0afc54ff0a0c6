/*
 * Binds the model_map_all layout: a LinearLayout root holding an flBaoduMap FrameLayout and a
 * mMapView MapView from the map SDK. inflate funnels into bind, which finds both children by id in
 * that order. bind returns the binding only when both exist and otherwise throws with the missing
 * id's resource name.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.evdafen.wowo.R;

public final class ModelMapAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBaoduMap;

  /**
   * Exposed as a field so callers can reach the MapView directly; the binding itself calls none of
   * its lifecycle methods.
   */
  @NonNull
  public final MapView mMapView;

  private ModelMapAllBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBaoduMap,
      @NonNull MapView mMapView) {
    this.rootView = rootView;
    this.flBaoduMap = flBaoduMap;
    this.mMapView = mMapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelMapAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelMapAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_map_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelMapAllBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_baodu_map;
      FrameLayout flBaoduMap = ViewBindings.findChildViewById(rootView, id);
      if (flBaoduMap == null) {
        break missingId;
      }

      // Checked only after fl_baodu_map is found, so when both are missing the message names
      // fl_baodu_map.
      id = R.id.m_map_View;
      MapView mMapView = ViewBindings.findChildViewById(rootView, id);
      if (mMapView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even after both children
      // were found.
      return new ModelMapAllBinding((LinearLayout) rootView, flBaoduMap, mMapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
