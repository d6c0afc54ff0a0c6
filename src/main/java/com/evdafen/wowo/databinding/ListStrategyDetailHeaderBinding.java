/*
 * Binds the list_strategy_detail_header layout, rooted at a RelativeLayout, to typed fields for a
 * MapView, a MapRelativelayout, two TextViews, two FrameLayouts and two LinearLayouts. Both
 * inflate overloads feed the inflated root into bind, and bind may also be called on a view
 * inflated elsewhere. bind resolves the eight children in declaration order and throws on the
 * first one missing. The instance only stores these views and makes no calls on the MapView
 * itself.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.strategy.detail.MapRelativelayout;

public final class ListStrategyDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MapView mMapView;

  @NonNull
  public final MapRelativelayout mapContainer;

  @NonNull
  public final TextView siteDataYdName6;

  @NonNull
  public final FrameLayout siteDiscussImgF;

  @NonNull
  public final FrameLayout siteDiscussUserF;

  @NonNull
  public final LinearLayout wMapLl;

  @NonNull
  public final TextView wTvText;

  @NonNull
  public final LinearLayout wTvTextLl;

  /**
   * Stores views that bind has already checked for null; nothing here checks them again.
   */
  private ListStrategyDetailHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull MapView mMapView, @NonNull MapRelativelayout mapContainer,
      @NonNull TextView siteDataYdName6, @NonNull FrameLayout siteDiscussImgF,
      @NonNull FrameLayout siteDiscussUserF, @NonNull LinearLayout wMapLl,
      @NonNull TextView wTvText, @NonNull LinearLayout wTvTextLl) {
    this.rootView = rootView;
    this.mMapView = mMapView;
    this.mapContainer = mapContainer;
    this.siteDataYdName6 = siteDataYdName6;
    this.siteDiscussImgF = siteDiscussImgF;
    this.siteDiscussUserF = siteDiscussUserF;
    this.wMapLl = wMapLl;
    this.wTvText = wTvText;
    this.wTvTextLl = wTvTextLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListStrategyDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the XML are not applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListStrategyDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated RelativeLayout rather than the parent; attachToParent set to true
    // with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.list_strategy_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListStrategyDetailHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This is the first lookup, so a layout without m_map_View fails before any other child is
      // examined.
      id = R.id.m_map_View;
      MapView mMapView = ViewBindings.findChildViewById(rootView, id);
      if (mMapView == null) {
        break missingId;
      }

      id = R.id.map_container;
      MapRelativelayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      // Each later lookup replaces id first, so a failure here reports site_data_yd_name_6, not
      // the map ids checked before it.
      id = R.id.site_data_yd_name_6;
      TextView siteDataYdName6 = ViewBindings.findChildViewById(rootView, id);
      if (siteDataYdName6 == null) {
        break missingId;
      }

      id = R.id.site_discuss_img_f;
      FrameLayout siteDiscussImgF = ViewBindings.findChildViewById(rootView, id);
      if (siteDiscussImgF == null) {
        break missingId;
      }

      id = R.id.site_discuss_user_f;
      FrameLayout siteDiscussUserF = ViewBindings.findChildViewById(rootView, id);
      if (siteDiscussUserF == null) {
        break missingId;
      }

      id = R.id.w_map_ll;
      LinearLayout wMapLl = ViewBindings.findChildViewById(rootView, id);
      if (wMapLl == null) {
        break missingId;
      }

      id = R.id.w_tv_text;
      TextView wTvText = ViewBindings.findChildViewById(rootView, id);
      if (wTvText == null) {
        break missingId;
      }

      id = R.id.w_tv_text_ll;
      LinearLayout wTvTextLl = ViewBindings.findChildViewById(rootView, id);
      if (wTvTextLl == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The cast succeeds only if the root
      // is a RelativeLayout; otherwise it throws ClassCastException.
      return new ListStrategyDetailHeaderBinding((RelativeLayout) rootView, mMapView, mapContainer,
          siteDataYdName6, siteDiscussImgF, siteDiscussUserF, wMapLl, wTvText, wTvTextLl);
    }
    // id holds the last id tried. For example, when only w_tv_text_ll is missing, seven lookups
    // pass and the message names w_tv_text_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
