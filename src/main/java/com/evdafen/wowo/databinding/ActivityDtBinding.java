/*
 * Binds the activity_dt layout, a LinearLayout root containing one required MapView, to typed
 * fields, either through inflate or directly through bind, which throws if the map is not found.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.evdafen.wowo.R;

public final class ActivityDtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView mMapView;

  /**
   * Private; only bind calls it, once the map lookup has succeeded.
   */
  private ActivityDtBinding(@NonNull LinearLayout rootView, @NonNull MapView mMapView) {
    this.rootView = rootView;
    this.mMapView = mMapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens in the next step and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_dt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDtBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view when it is missing.
    int id;
    missingId: {
      // This is the only lookup, so a break here always reports m_map_View.
      id = R.id.m_map_View;
      MapView mMapView = ViewBindings.findChildViewById(rootView, id);
      if (mMapView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after the lookup; a root of another type throws
      // ClassCastException.
      return new ActivityDtBinding((LinearLayout) rootView, mMapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
