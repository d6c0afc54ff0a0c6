/*
 * Holds typed references to the activity_discuss_map layout: a LinearLayout root plus eight
 * required children (a MapView, two ImageViews, four TextViews and a LinearLayout). Inflate routes
 * through bind, which looks up the eight children in a fixed order. The first absent child stops
 * the search and is reported by resource name in a NullPointerException; otherwise the holder is
 * built with every field non-null. The holder only stores references and keeps no other state.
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

import com.baidu.mapapi.map.MapView;
import com.evdafen.wowo.R;

public final class ActivityDiscussMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; bind sets both from one cast.
   */
  @NonNull
  public final LinearLayout activityDiscussMap;

  @NonNull
  public final MapView mMapView;

  @NonNull
  public final ImageView siteDataAddressImg;

  @NonNull
  public final ImageView siteDataGps;

  @NonNull
  public final TextView siteDataMapAddress;

  @NonNull
  public final TextView siteDataMapAddressKm;

  @NonNull
  public final TextView siteDataMapPhone;

  @NonNull
  public final LinearLayout siteDataPhoneLl;

  @NonNull
  public final TextView wMapG;

  private ActivityDiscussMapBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityDiscussMap, @NonNull MapView mMapView,
      @NonNull ImageView siteDataAddressImg, @NonNull ImageView siteDataGps,
      @NonNull TextView siteDataMapAddress, @NonNull TextView siteDataMapAddressKm,
      @NonNull TextView siteDataMapPhone, @NonNull LinearLayout siteDataPhoneLl,
      @NonNull TextView wMapG) {
    this.rootView = rootView;
    this.activityDiscussMap = activityDiscussMap;
    this.mMapView = mMapView;
    this.siteDataAddressImg = siteDataAddressImg;
    this.siteDataGps = siteDataGps;
    this.siteDataMapAddress = siteDataMapAddress;
    this.siteDataMapAddressKm = siteDataMapAddressKm;
    this.siteDataMapPhone = siteDataMapPhone;
    this.siteDataPhoneLl = siteDataPhoneLl;
    this.wMapG = wMapG;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, typed as LinearLayout rather than View so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityDiscussMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscussMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_discuss_map, parent, false);
    // Attaching by hand after an inflate with false keeps the return value as the layout's root
    // instead of the parent. attachToParent true with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscussMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup: a root that is not a LinearLayout throws ClassCastException before
      // any missing child is checked.
      LinearLayout activityDiscussMap = (LinearLayout) rootView;

      // Checks run in this order. If, say, both m_map_View and w_map_g are absent, only m_map_View
      // is reported, because the first break leaves the block.
      MapView mMapView = ViewBindings.findChildViewById(rootView, R.id.m_map_View);
      if (mMapView == null) {
        id = R.id.m_map_View;
        break missingId;
      }

      ImageView siteDataAddressImg = ViewBindings.findChildViewById(rootView, R.id.site_data_address_img);
      if (siteDataAddressImg == null) {
        id = R.id.site_data_address_img;
        break missingId;
      }

      ImageView siteDataGps = ViewBindings.findChildViewById(rootView, R.id.site_data_gps);
      if (siteDataGps == null) {
        id = R.id.site_data_gps;
        break missingId;
      }

      TextView siteDataMapAddress = ViewBindings.findChildViewById(rootView, R.id.site_data_map_address);
      if (siteDataMapAddress == null) {
        id = R.id.site_data_map_address;
        break missingId;
      }

      TextView siteDataMapAddressKm = ViewBindings.findChildViewById(rootView, R.id.site_data_map_address_km);
      if (siteDataMapAddressKm == null) {
        id = R.id.site_data_map_address_km;
        break missingId;
      }

      TextView siteDataMapPhone = ViewBindings.findChildViewById(rootView, R.id.site_data_map_phone);
      if (siteDataMapPhone == null) {
        id = R.id.site_data_map_phone;
        break missingId;
      }

      LinearLayout siteDataPhoneLl = ViewBindings.findChildViewById(rootView, R.id.site_data_phone_ll);
      if (siteDataPhoneLl == null) {
        id = R.id.site_data_phone_ll;
        break missingId;
      }

      TextView wMapG = ViewBindings.findChildViewById(rootView, R.id.w_map_g);
      if (wMapG == null) {
        id = R.id.w_map_g;
        break missingId;
      }

      return new ActivityDiscussMapBinding((LinearLayout) rootView, activityDiscussMap, mMapView,
          siteDataAddressImg, siteDataGps, siteDataMapAddress, siteDataMapAddressKm,
          siteDataMapPhone, siteDataPhoneLl, wMapG);
    }
    // Turns the int id back into its full resource name for the message, such as one ending in
    // id/site_data_gps.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
