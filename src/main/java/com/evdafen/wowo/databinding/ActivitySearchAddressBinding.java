/*
 * Gives the search-address screen typed access to the views in R.layout.activity_search_address.
 * inflate builds the view tree and passes its root to bind. bind looks up each required child by
 * id, wraps the included header in its own ModelHeaderBinding, and hands everything to the private
 * constructor. The object keeps no other state, and getRoot returns the tree for the caller to
 * show or attach. A missing child makes bind throw instead of returning a partly filled binding,
 * so every public field is non-null once an instance exists.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.view.MyViewPager;

public final class ActivitySearchAddressBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind passes the same RelativeLayout for this
   * field and for activitySearchAddress, so both refer to one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activitySearchAddress;

  @NonNull
  public final LinearLayout activitySearchAddressHint;

  @NonNull
  public final Button btnChangeToBaidu;

  @NonNull
  public final Button btnChangeToGoogle;

  @NonNull
  public final ImageButton btnZoomIn;

  @NonNull
  public final ImageButton btnZoomOut;

  @NonNull
  public final FrameLayout flBaiduMap;

  @NonNull
  public final FrameLayout flGoogleMap;

  @NonNull
  public final ImageView ivLocationIcon;

  @NonNull
  public final MapView locationMapView;

  @NonNull
  public final RelativeLayout mapLl;

  @NonNull
  public final CheckBox nestClickMoon;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * A nested binding rather than a raw view. ModelHeaderBinding.bind builds it from the view found
   * under R.id.rl_title.
   */
  @NonNull
  public final ModelHeaderBinding rlTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final MyViewPager viewPagerData;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is a view already
   * found in the tree.
   */
  private ActivitySearchAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySearchAddress,
      @NonNull LinearLayout activitySearchAddressHint, @NonNull Button btnChangeToBaidu,
      @NonNull Button btnChangeToGoogle, @NonNull ImageButton btnZoomIn,
      @NonNull ImageButton btnZoomOut, @NonNull FrameLayout flBaiduMap,
      @NonNull FrameLayout flGoogleMap, @NonNull ImageView ivLocationIcon,
      @NonNull MapView locationMapView, @NonNull RelativeLayout mapLl,
      @NonNull CheckBox nestClickMoon, @NonNull RelativeLayout rlBottom,
      @NonNull ModelHeaderBinding rlTitle, @NonNull TextView tvAddress,
      @NonNull MyViewPager viewPagerData) {
    this.rootView = rootView;
    this.activitySearchAddress = activitySearchAddress;
    this.activitySearchAddressHint = activitySearchAddressHint;
    this.btnChangeToBaidu = btnChangeToBaidu;
    this.btnChangeToGoogle = btnChangeToGoogle;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.flBaiduMap = flBaiduMap;
    this.flGoogleMap = flGoogleMap;
    this.ivLocationIcon = ivLocationIcon;
    this.locationMapView = locationMapView;
    this.mapLl = mapLl;
    this.nestClickMoon = nestClickMoon;
    this.rlBottom = rlBottom;
    this.rlTitle = rlTitle;
    this.tvAddress = tvAddress;
    this.viewPagerData = viewPagerData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivitySearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so LayoutInflater returns the layout's own root rather than parent
    // while still using parent, when given, to build layout params. Attaching is then done by
    // hand, so root is the returned view either way.
    View root = inflater.inflate(R.layout.activity_search_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. Any other type fails the cast at the first step with a
   * ClassCastException, not with the missing-view error.
   */
  @NonNull
  public static ActivitySearchAddressBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code after it. At that
    // point id still holds the id that was not found.
    missingId: {
      RelativeLayout activitySearchAddress = (RelativeLayout) rootView;

      id = R.id.activity_search_address_hint;
      LinearLayout activitySearchAddressHint = ViewBindings.findChildViewById(rootView, id);
      if (activitySearchAddressHint == null) {
        break missingId;
      }

      id = R.id.btn_change_to_baidu;
      Button btnChangeToBaidu = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeToBaidu == null) {
        break missingId;
      }

      id = R.id.btn_change_to_google;
      Button btnChangeToGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeToGoogle == null) {
        break missingId;
      }

      id = R.id.btn_zoom_in;
      // findChildViewById returns its result unchecked into a typed local, so a view of another
      // class under this id fails with ClassCastException rather than yielding null.
      ImageButton btnZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomIn == null) {
        break missingId;
      }

      id = R.id.btn_zoom_out;
      ImageButton btnZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomOut == null) {
        break missingId;
      }

      id = R.id.fl_baidu_map;
      FrameLayout flBaiduMap = ViewBindings.findChildViewById(rootView, id);
      if (flBaiduMap == null) {
        break missingId;
      }

      id = R.id.fl_google_map;
      FrameLayout flGoogleMap = ViewBindings.findChildViewById(rootView, id);
      if (flGoogleMap == null) {
        break missingId;
      }

      id = R.id.iv_location_icon;
      ImageView ivLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationIcon == null) {
        break missingId;
      }

      id = R.id.location_MapView;
      MapView locationMapView = ViewBindings.findChildViewById(rootView, id);
      if (locationMapView == null) {
        break missingId;
      }

      id = R.id.map_ll;
      RelativeLayout mapLl = ViewBindings.findChildViewById(rootView, id);
      if (mapLl == null) {
        break missingId;
      }

      id = R.id.nest_click_moon;
      CheckBox nestClickMoon = ViewBindings.findChildViewById(rootView, id);
      if (nestClickMoon == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // Looked up as a plain View because ModelHeaderBinding.bind, not this class, maps the
      // header's own children.
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      ModelHeaderBinding binding_rlTitle = ModelHeaderBinding.bind(rlTitle);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.viewPager_data;
      MyViewPager viewPagerData = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerData == null) {
        break missingId;
      }

      // The root is cast again here, and the same RelativeLayout fills both the private root field
      // and activitySearchAddress.
      return new ActivitySearchAddressBinding((RelativeLayout) rootView, activitySearchAddress,
          activitySearchAddressHint, btnChangeToBaidu, btnChangeToGoogle, btnZoomIn, btnZoomOut,
          flBaiduMap, flGoogleMap, ivLocationIcon, locationMapView, mapLl, nestClickMoon, rlBottom,
          binding_rlTitle, tvAddress, viewPagerData);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, if
    // only the zoom-in button is missing, the earlier lookups pass, id holds R.id.btn_zoom_in, and
    // the message ends in id/btn_zoom_in.
    String missingId = rootView.getResources().getResourceName(id);
    // bind catches nothing, so this exception also passes out of both inflate overloads to their
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
