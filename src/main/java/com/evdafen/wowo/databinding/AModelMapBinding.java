/*
 * Binds the a_model_map layout: a LinearLayout root holding two FrameLayout containers and a Baidu
 * MapView. inflate builds the view tree and passes it to bind. bind finds each child by ID and
 * builds the binding only when all three are present; otherwise it throws, naming the missing ID.
 * getRoot returns the same LinearLayout that is also exposed as aModelMap.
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

public final class AModelMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aModelMap;

  @NonNull
  public final FrameLayout flBaoduMap;

  @NonNull
  public final FrameLayout flGoogleMap;

  /**
   * Found by the resource ID m_map_View, whose mixed case must match the layout exactly.
   */
  @NonNull
  public final MapView mMapView;

  private AModelMapBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aModelMap,
      @NonNull FrameLayout flBaoduMap, @NonNull FrameLayout flGoogleMap,
      @NonNull MapView mMapView) {
    this.rootView = rootView;
    this.aModelMap = aModelMap;
    this.flBaoduMap = flBaoduMap;
    this.flGoogleMap = flGoogleMap;
    this.mMapView = mMapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AModelMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached view with no parent; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AModelMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's own root, which bind casts.
    View root = inflater.inflate(R.layout.a_model_map, parent, false);
    // If this is true with a null parent, the addView call below fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AModelMapBinding bind(@NonNull View rootView) {
    // Throws ClassCastException before any lookup if the root is not a LinearLayout.
    LinearLayout aModelMap = (LinearLayout) rootView;

    int id;
    // Children are checked in the order fl_baodu_map, fl_google_map, m_map_View, and the first
    // null ends the block with id set to that view.
    missingId: {
      id = R.id.fl_baodu_map;
      FrameLayout flBaoduMap = ViewBindings.findChildViewById(rootView, id);
      if (flBaoduMap == null) {
        break missingId;
      }

      id = R.id.fl_google_map;
      FrameLayout flGoogleMap = ViewBindings.findChildViewById(rootView, id);
      if (flGoogleMap == null) {
        break missingId;
      }

      id = R.id.m_map_View;
      MapView mMapView = ViewBindings.findChildViewById(rootView, id);
      if (mMapView == null) {
        break missingId;
      }

      return new AModelMapBinding((LinearLayout) rootView, aModelMap, flBaoduMap, flGoogleMap,
          mMapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
