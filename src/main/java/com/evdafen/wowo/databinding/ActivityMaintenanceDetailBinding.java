/*
 * Binds the activity_maintenance_detail layout, which holds an app bar, a NestedScrollView, a
 * SwipeRecyclerView, five FrameLayouts, two more layouts and eight TextViews. inflate builds the
 * tree and calls bind. bind casts the root to RelativeLayout, then looks up eighteen child views
 * one by one, recording each id before searching. The first lookup that returns null ends the
 * search and raises a NullPointerException naming that id, so no binding is built with a missing
 * field.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityMaintenanceDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView; bind fills both from a single cast.
   */
  @NonNull
  public final RelativeLayout activityMaintenanceDetail;

  @NonNull
  public final TextView activityMaintenanceDetailMaintenance;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout detailMaintenanceLl;

  @NonNull
  public final FrameLayout listYuebanDiscussDetailsF;

  @NonNull
  public final FrameLayout listYuebanDiscussImgF;

  @NonNull
  public final FrameLayout listYuebanDiscussMapF;

  @NonNull
  public final FrameLayout listYuebanDiscussMyF;

  @NonNull
  public final FrameLayout listYuebanDiscussUserF;

  @NonNull
  public final RelativeLayout maintenanceDetailMaintenanceLl;

  @NonNull
  public final NestedScrollView osv;

  /**
   * The lookup in bind assigns to this library type, so a view of another class carrying
   * recycler_data throws ClassCastException there instead of the missing-view error.
   */
  @NonNull
  public final SwipeRecyclerView recyclerData;

  @NonNull
  public final TextView siteDataYdName6;

  @NonNull
  public final TextView siteDataYdV6;

  @NonNull
  public final TextView siteKData;

  @NonNull
  public final TextView siteStyle;

  @NonNull
  public final TextView wTvK;

  @NonNull
  public final TextView wTvStyle;

  @NonNull
  public final TextView wTvText;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there.
   */
  private ActivityMaintenanceDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMaintenanceDetail,
      @NonNull TextView activityMaintenanceDetailMaintenance, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout detailMaintenanceLl,
      @NonNull FrameLayout listYuebanDiscussDetailsF, @NonNull FrameLayout listYuebanDiscussImgF,
      @NonNull FrameLayout listYuebanDiscussMapF, @NonNull FrameLayout listYuebanDiscussMyF,
      @NonNull FrameLayout listYuebanDiscussUserF,
      @NonNull RelativeLayout maintenanceDetailMaintenanceLl, @NonNull NestedScrollView osv,
      @NonNull SwipeRecyclerView recyclerData, @NonNull TextView siteDataYdName6,
      @NonNull TextView siteDataYdV6, @NonNull TextView siteKData, @NonNull TextView siteStyle,
      @NonNull TextView wTvK, @NonNull TextView wTvStyle, @NonNull TextView wTvText) {
    this.rootView = rootView;
    this.activityMaintenanceDetail = activityMaintenanceDetail;
    this.activityMaintenanceDetailMaintenance = activityMaintenanceDetailMaintenance;
    this.appbar = appbar;
    this.detailMaintenanceLl = detailMaintenanceLl;
    this.listYuebanDiscussDetailsF = listYuebanDiscussDetailsF;
    this.listYuebanDiscussImgF = listYuebanDiscussImgF;
    this.listYuebanDiscussMapF = listYuebanDiscussMapF;
    this.listYuebanDiscussMyF = listYuebanDiscussMyF;
    this.listYuebanDiscussUserF = listYuebanDiscussUserF;
    this.maintenanceDetailMaintenanceLl = maintenanceDetailMaintenanceLl;
    this.osv = osv;
    this.recyclerData = recyclerData;
    this.siteDataYdName6 = siteDataYdName6;
    this.siteDataYdV6 = siteDataYdV6;
    this.siteKData = siteKData;
    this.siteStyle = siteStyle;
    this.wTvK = wTvK;
    this.wTvStyle = wTvStyle;
    this.wTvText = wTvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching happens in the next step and only
    // when asked, so the root is never added twice.
    View root = inflater.inflate(R.layout.activity_maintenance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before any child is
      // searched.
      RelativeLayout activityMaintenanceDetail = (RelativeLayout) rootView;

      // Lookups run in the order written, so when several views are missing only the first in this
      // order is reported; for example, activity_maintenance_detail_maintenance is named ahead of
      // appbar.
      id = R.id.activity_maintenance_detail_maintenance;
      TextView activityMaintenanceDetailMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (activityMaintenanceDetailMaintenance == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.detail_maintenance_ll;
      LinearLayout detailMaintenanceLl = ViewBindings.findChildViewById(rootView, id);
      if (detailMaintenanceLl == null) {
        break missingId;
      }

      id = R.id.list_yueban_discuss_details_f;
      // Each of the five FrameLayout lookups targets the same type, so only the id tells them
      // apart; a wrong id here would still pass the cast.
      FrameLayout listYuebanDiscussDetailsF = ViewBindings.findChildViewById(rootView, id);
      if (listYuebanDiscussDetailsF == null) {
        break missingId;
      }

      id = R.id.list_yueban_discuss_img_f;
      FrameLayout listYuebanDiscussImgF = ViewBindings.findChildViewById(rootView, id);
      if (listYuebanDiscussImgF == null) {
        break missingId;
      }

      id = R.id.list_yueban_discuss_map_f;
      FrameLayout listYuebanDiscussMapF = ViewBindings.findChildViewById(rootView, id);
      if (listYuebanDiscussMapF == null) {
        break missingId;
      }

      id = R.id.list_yueban_discuss_my_f;
      FrameLayout listYuebanDiscussMyF = ViewBindings.findChildViewById(rootView, id);
      if (listYuebanDiscussMyF == null) {
        break missingId;
      }

      id = R.id.list_yueban_discuss_user_f;
      FrameLayout listYuebanDiscussUserF = ViewBindings.findChildViewById(rootView, id);
      if (listYuebanDiscussUserF == null) {
        break missingId;
      }

      id = R.id.maintenance_detail_maintenance_ll;
      RelativeLayout maintenanceDetailMaintenanceLl = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceDetailMaintenanceLl == null) {
        break missingId;
      }

      id = R.id.osv;
      NestedScrollView osv = ViewBindings.findChildViewById(rootView, id);
      if (osv == null) {
        break missingId;
      }

      id = R.id.recycler_data;
      // findChildViewById returns null if no descendant carries this id, which sends control to
      // the error path below rather than to a cast failure.
      SwipeRecyclerView recyclerData = ViewBindings.findChildViewById(rootView, id);
      if (recyclerData == null) {
        break missingId;
      }

      id = R.id.site_data_yd_name_6;
      TextView siteDataYdName6 = ViewBindings.findChildViewById(rootView, id);
      if (siteDataYdName6 == null) {
        break missingId;
      }

      id = R.id.site_data_yd_v_6;
      TextView siteDataYdV6 = ViewBindings.findChildViewById(rootView, id);
      if (siteDataYdV6 == null) {
        break missingId;
      }

      id = R.id.site_k_data;
      TextView siteKData = ViewBindings.findChildViewById(rootView, id);
      if (siteKData == null) {
        break missingId;
      }

      id = R.id.site_style;
      TextView siteStyle = ViewBindings.findChildViewById(rootView, id);
      if (siteStyle == null) {
        break missingId;
      }

      id = R.id.w_tv_k;
      TextView wTvK = ViewBindings.findChildViewById(rootView, id);
      if (wTvK == null) {
        break missingId;
      }

      id = R.id.w_tv_style;
      TextView wTvStyle = ViewBindings.findChildViewById(rootView, id);
      if (wTvStyle == null) {
        break missingId;
      }

      id = R.id.w_tv_text;
      TextView wTvText = ViewBindings.findChildViewById(rootView, id);
      if (wTvText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; swapping two of the same type,
      // such as two FrameLayouts or two TextViews, would compile but bind the wrong views.
      return new ActivityMaintenanceDetailBinding((RelativeLayout) rootView,
          activityMaintenanceDetail, activityMaintenanceDetailMaintenance, appbar,
          detailMaintenanceLl, listYuebanDiscussDetailsF, listYuebanDiscussImgF,
          listYuebanDiscussMapF, listYuebanDiscussMyF, listYuebanDiscussUserF,
          maintenanceDetailMaintenanceLl, osv, recyclerData, siteDataYdName6, siteDataYdV6,
          siteKData, siteStyle, wTvK, wTvStyle, wTvText);
    }
    // Example: if only site_style is absent, the fourteen lookups before it succeed, id holds
    // R.id.site_style, and the message ends in id/site_style.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
