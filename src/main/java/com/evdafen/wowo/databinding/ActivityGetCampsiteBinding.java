/*
 * Binds the views of the activity_get_campsite layout to typed fields, so callers can reach each
 * one without their own lookups. Callers either start with one of the two inflate methods, which
 * build the tree from the layout and pass its root to bind, or call bind on a tree they already
 * hold. bind looks up each required child id in a fixed order and stops at the first one it cannot
 * find, throwing a NullPointerException that names that id. On success the private constructor
 * sets every field once, and the binding stays tied to that one view tree.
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

import com.evdafen.wowo.R;

/**
 * Instances are built only by bind, which calls the constructor only after every lookup has
 * succeeded, so no public field of an existing instance is null.
 */
public final class ActivityGetCampsiteBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind passes the same RelativeLayout here and to
   * activityGetCampsite.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind has no lookup for it and passes its root for both.
   */
  @NonNull
  public final RelativeLayout activityGetCampsite;

  @NonNull
  public final LinearLayout activityGetCampsiteHint;

  @NonNull
  public final RelativeLayout activityGetCampsiteLl;

  @NonNull
  public final TextView cTvStyle;

  @NonNull
  public final FrameLayout listYuebanDiscussDetailsF;

  @NonNull
  public final FrameLayout listYuebanDiscussImgF;

  @NonNull
  public final FrameLayout listYuebanDiscussMapF;

  @NonNull
  public final FrameLayout listYuebanDiscussRewardF;

  @NonNull
  public final FrameLayout listYuebanDiscussUserF;

  @NonNull
  public final FrameLayout listYuebanDiscussWendaF;

  @NonNull
  public final LinearLayout loadingL2;

  @NonNull
  public final TextView openSeasonTv;

  /**
   * Nine text views in three groups of three, one per id from order_rv_yd_tv01_1 to
   * order_rv_yd_tv03_3, named with the underscores dropped, so order_rv_yd_tv02_3 becomes
   * orderRvYdTv023.
   */
  @NonNull
  public final TextView orderRvYdTv011;

  @NonNull
  public final TextView orderRvYdTv012;

  @NonNull
  public final TextView orderRvYdTv013;

  @NonNull
  public final TextView orderRvYdTv021;

  @NonNull
  public final TextView orderRvYdTv022;

  @NonNull
  public final TextView orderRvYdTv023;

  @NonNull
  public final TextView orderRvYdTv031;

  @NonNull
  public final TextView orderRvYdTv032;

  @NonNull
  public final TextView orderRvYdTv033;

  @NonNull
  public final NestedScrollView osv;

  @NonNull
  public final LinearLayout scoreLl;

  @NonNull
  public final TextView siteDataYdName4;

  @NonNull
  public final TextView siteDataYdName5;

  @NonNull
  public final TextView siteDataYdV4;

  @NonNull
  public final TextView siteDataYdV5;

  @NonNull
  public final TextView siteStyle;

  @NonNull
  public final TextView siteYdReservation;

  @NonNull
  public final TextView siteYdVideo;

  @NonNull
  public final TextView siteYdVideoLl;

  @NonNull
  public final TextView wTvClose;

  @NonNull
  public final RelativeLayout wTvOrderAll;

  @NonNull
  public final TextView wTvOrderArrive;

  @NonNull
  public final TextView wTvOrderClose;

  @NonNull
  public final TextView wTvOrderDay;

  @NonNull
  public final TextView wTvOrderLeave;

  @NonNull
  public final TextView wTvOrderStart;

  @NonNull
  public final TextView wTvStart;

  /**
   * Only stores views that bind has already found, with no checks of its own. Arguments must stay
   * in the exact parameter order, because many neighbouring parameters share the type TextView and
   * a swap would still compile.
   */
  private ActivityGetCampsiteBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityGetCampsite, @NonNull LinearLayout activityGetCampsiteHint,
      @NonNull RelativeLayout activityGetCampsiteLl, @NonNull TextView cTvStyle,
      @NonNull FrameLayout listYuebanDiscussDetailsF, @NonNull FrameLayout listYuebanDiscussImgF,
      @NonNull FrameLayout listYuebanDiscussMapF, @NonNull FrameLayout listYuebanDiscussRewardF,
      @NonNull FrameLayout listYuebanDiscussUserF, @NonNull FrameLayout listYuebanDiscussWendaF,
      @NonNull LinearLayout loadingL2, @NonNull TextView openSeasonTv,
      @NonNull TextView orderRvYdTv011, @NonNull TextView orderRvYdTv012,
      @NonNull TextView orderRvYdTv013, @NonNull TextView orderRvYdTv021,
      @NonNull TextView orderRvYdTv022, @NonNull TextView orderRvYdTv023,
      @NonNull TextView orderRvYdTv031, @NonNull TextView orderRvYdTv032,
      @NonNull TextView orderRvYdTv033, @NonNull NestedScrollView osv,
      @NonNull LinearLayout scoreLl, @NonNull TextView siteDataYdName4,
      @NonNull TextView siteDataYdName5, @NonNull TextView siteDataYdV4,
      @NonNull TextView siteDataYdV5, @NonNull TextView siteStyle,
      @NonNull TextView siteYdReservation, @NonNull TextView siteYdVideo,
      @NonNull TextView siteYdVideoLl, @NonNull TextView wTvClose,
      @NonNull RelativeLayout wTvOrderAll, @NonNull TextView wTvOrderArrive,
      @NonNull TextView wTvOrderClose, @NonNull TextView wTvOrderDay,
      @NonNull TextView wTvOrderLeave, @NonNull TextView wTvOrderStart, @NonNull TextView wTvStart) {
    this.rootView = rootView;
    this.activityGetCampsite = activityGetCampsite;
    this.activityGetCampsiteHint = activityGetCampsiteHint;
    this.activityGetCampsiteLl = activityGetCampsiteLl;
    this.cTvStyle = cTvStyle;
    this.listYuebanDiscussDetailsF = listYuebanDiscussDetailsF;
    this.listYuebanDiscussImgF = listYuebanDiscussImgF;
    this.listYuebanDiscussMapF = listYuebanDiscussMapF;
    this.listYuebanDiscussRewardF = listYuebanDiscussRewardF;
    this.listYuebanDiscussUserF = listYuebanDiscussUserF;
    this.listYuebanDiscussWendaF = listYuebanDiscussWendaF;
    this.loadingL2 = loadingL2;
    this.openSeasonTv = openSeasonTv;
    this.orderRvYdTv011 = orderRvYdTv011;
    this.orderRvYdTv012 = orderRvYdTv012;
    this.orderRvYdTv013 = orderRvYdTv013;
    this.orderRvYdTv021 = orderRvYdTv021;
    this.orderRvYdTv022 = orderRvYdTv022;
    this.orderRvYdTv023 = orderRvYdTv023;
    this.orderRvYdTv031 = orderRvYdTv031;
    this.orderRvYdTv032 = orderRvYdTv032;
    this.orderRvYdTv033 = orderRvYdTv033;
    this.osv = osv;
    this.scoreLl = scoreLl;
    this.siteDataYdName4 = siteDataYdName4;
    this.siteDataYdName5 = siteDataYdName5;
    this.siteDataYdV4 = siteDataYdV4;
    this.siteDataYdV5 = siteDataYdV5;
    this.siteStyle = siteStyle;
    this.siteYdReservation = siteYdReservation;
    this.siteYdVideo = siteYdVideo;
    this.siteYdVideoLl = siteYdVideoLl;
    this.wTvClose = wTvClose;
    this.wTvOrderAll = wTvOrderAll;
    this.wTvOrderArrive = wTvOrderArrive;
    this.wTvOrderClose = wTvOrderClose;
    this.wTvOrderDay = wTvOrderDay;
    this.wTvOrderLeave = wTvOrderLeave;
    this.wTvOrderStart = wTvOrderStart;
    this.wTvStart = wTvStart;
  }

  /**
   * Returns the narrower RelativeLayout type, so callers get the root as a RelativeLayout without
   * a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout parameters on the layout's root element are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityGetCampsiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityGetCampsiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters that fit parent while
    // leaving the tree detached. With true, LayoutInflater would return parent instead of the new
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_get_campsite, parent, false);
    // Attaching here rather than through the inflater keeps root as the value handed to bind,
    // while still adding it as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose top view is a RelativeLayout with children carrying all the listed ids.
   * A top view of another type fails with a ClassCastException at the first cast, before any id is
   * checked.
   */
  @NonNull
  public static ActivityGetCampsiteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // The labelled block lets each failed lookup jump past the constructor call to the error code
    // below, with id still holding the id that failed.
    missingId: {
      RelativeLayout root = (RelativeLayout) rootView;

      // Each find call searches the views under rootView for the id and returns null when none
      // matches. The result is cast to the declared type, so a view of another type under that id
      // fails with ClassCastException instead of returning null.
      id = R.id.activity_get_campsite_hint;
      LinearLayout activityGetCampsiteHint = ViewBindings.findChildViewById(rootView, id);
      if (activityGetCampsiteHint == null) {
        break missingId;
      }

      id = R.id.activity_get_campsite_ll;
      RelativeLayout activityGetCampsiteLl = ViewBindings.findChildViewById(rootView, id);
      if (activityGetCampsiteLl == null) {
        break missingId;
      }

      id = R.id.c_tv_style;
      TextView cTvStyle = ViewBindings.findChildViewById(rootView, id);
      if (cTvStyle == null) {
        break missingId;
      }

      id = R.id.list_yueban_discuss_details_f;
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

      id = R.id.list_yueban_discuss_reward_f;
      FrameLayout listYuebanDiscussRewardF = ViewBindings.findChildViewById(rootView, id);
      if (listYuebanDiscussRewardF == null) {
        break missingId;
      }

      id = R.id.list_yueban_discuss_user_f;
      FrameLayout listYuebanDiscussUserF = ViewBindings.findChildViewById(rootView, id);
      if (listYuebanDiscussUserF == null) {
        break missingId;
      }

      id = R.id.list_yueban_discuss_wenda_f;
      FrameLayout listYuebanDiscussWendaF = ViewBindings.findChildViewById(rootView, id);
      if (listYuebanDiscussWendaF == null) {
        break missingId;
      }

      id = R.id.loading_l2;
      LinearLayout loadingL2 = ViewBindings.findChildViewById(rootView, id);
      if (loadingL2 == null) {
        break missingId;
      }

      id = R.id.open_season_tv;
      TextView openSeasonTv = ViewBindings.findChildViewById(rootView, id);
      if (openSeasonTv == null) {
        break missingId;
      }

      id = R.id.order_rv_yd_tv01_1;
      TextView orderRvYdTv011 = ViewBindings.findChildViewById(rootView, id);
      if (orderRvYdTv011 == null) {
        break missingId;
      }

      // If order_rv_yd_tv01_2 is missing, the search stops here with id set to
      // R.id.order_rv_yd_tv01_2, and none of the later ids, from order_rv_yd_tv01_3 through
      // w_tv_start, is looked up.
      id = R.id.order_rv_yd_tv01_2;
      TextView orderRvYdTv012 = ViewBindings.findChildViewById(rootView, id);
      if (orderRvYdTv012 == null) {
        break missingId;
      }

      id = R.id.order_rv_yd_tv01_3;
      TextView orderRvYdTv013 = ViewBindings.findChildViewById(rootView, id);
      if (orderRvYdTv013 == null) {
        break missingId;
      }

      id = R.id.order_rv_yd_tv02_1;
      TextView orderRvYdTv021 = ViewBindings.findChildViewById(rootView, id);
      if (orderRvYdTv021 == null) {
        break missingId;
      }

      id = R.id.order_rv_yd_tv02_2;
      TextView orderRvYdTv022 = ViewBindings.findChildViewById(rootView, id);
      if (orderRvYdTv022 == null) {
        break missingId;
      }

      id = R.id.order_rv_yd_tv02_3;
      TextView orderRvYdTv023 = ViewBindings.findChildViewById(rootView, id);
      if (orderRvYdTv023 == null) {
        break missingId;
      }

      id = R.id.order_rv_yd_tv03_1;
      TextView orderRvYdTv031 = ViewBindings.findChildViewById(rootView, id);
      if (orderRvYdTv031 == null) {
        break missingId;
      }

      id = R.id.order_rv_yd_tv03_2;
      TextView orderRvYdTv032 = ViewBindings.findChildViewById(rootView, id);
      if (orderRvYdTv032 == null) {
        break missingId;
      }

      id = R.id.order_rv_yd_tv03_3;
      TextView orderRvYdTv033 = ViewBindings.findChildViewById(rootView, id);
      if (orderRvYdTv033 == null) {
        break missingId;
      }

      id = R.id.osv;
      NestedScrollView osv = ViewBindings.findChildViewById(rootView, id);
      if (osv == null) {
        break missingId;
      }

      id = R.id.score_ll;
      LinearLayout scoreLl = ViewBindings.findChildViewById(rootView, id);
      if (scoreLl == null) {
        break missingId;
      }

      id = R.id.site_data_yd_name_4;
      TextView siteDataYdName4 = ViewBindings.findChildViewById(rootView, id);
      if (siteDataYdName4 == null) {
        break missingId;
      }

      id = R.id.site_data_yd_name_5;
      TextView siteDataYdName5 = ViewBindings.findChildViewById(rootView, id);
      if (siteDataYdName5 == null) {
        break missingId;
      }

      id = R.id.site_data_yd_v_4;
      TextView siteDataYdV4 = ViewBindings.findChildViewById(rootView, id);
      if (siteDataYdV4 == null) {
        break missingId;
      }

      id = R.id.site_data_yd_v_5;
      TextView siteDataYdV5 = ViewBindings.findChildViewById(rootView, id);
      if (siteDataYdV5 == null) {
        break missingId;
      }

      id = R.id.site_style;
      TextView siteStyle = ViewBindings.findChildViewById(rootView, id);
      if (siteStyle == null) {
        break missingId;
      }

      id = R.id.site_yd_reservation;
      TextView siteYdReservation = ViewBindings.findChildViewById(rootView, id);
      if (siteYdReservation == null) {
        break missingId;
      }

      id = R.id.site_yd_video;
      TextView siteYdVideo = ViewBindings.findChildViewById(rootView, id);
      if (siteYdVideo == null) {
        break missingId;
      }

      id = R.id.site_yd_video_ll;
      TextView siteYdVideoLl = ViewBindings.findChildViewById(rootView, id);
      if (siteYdVideoLl == null) {
        break missingId;
      }

      id = R.id.w_tv_close;
      TextView wTvClose = ViewBindings.findChildViewById(rootView, id);
      if (wTvClose == null) {
        break missingId;
      }

      // This id is read as a RelativeLayout, unlike the TextView lookups on either side, so the
      // element carrying w_tv_order_all must be a RelativeLayout.
      id = R.id.w_tv_order_all;
      RelativeLayout wTvOrderAll = ViewBindings.findChildViewById(rootView, id);
      if (wTvOrderAll == null) {
        break missingId;
      }

      id = R.id.w_tv_order_arrive;
      TextView wTvOrderArrive = ViewBindings.findChildViewById(rootView, id);
      if (wTvOrderArrive == null) {
        break missingId;
      }

      id = R.id.w_tv_order_close;
      TextView wTvOrderClose = ViewBindings.findChildViewById(rootView, id);
      if (wTvOrderClose == null) {
        break missingId;
      }

      id = R.id.w_tv_order_day;
      TextView wTvOrderDay = ViewBindings.findChildViewById(rootView, id);
      if (wTvOrderDay == null) {
        break missingId;
      }

      id = R.id.w_tv_order_leave;
      TextView wTvOrderLeave = ViewBindings.findChildViewById(rootView, id);
      if (wTvOrderLeave == null) {
        break missingId;
      }

      id = R.id.w_tv_order_start;
      TextView wTvOrderStart = ViewBindings.findChildViewById(rootView, id);
      if (wTvOrderStart == null) {
        break missingId;
      }

      id = R.id.w_tv_start;
      TextView wTvStart = ViewBindings.findChildViewById(rootView, id);
      if (wTvStart == null) {
        break missingId;
      }

      // Reached only when all 38 lookups have succeeded. root appears twice because it fills both
      // rootView and activityGetCampsite.
      return new ActivityGetCampsiteBinding(root, root, activityGetCampsiteHint,
          activityGetCampsiteLl, cTvStyle, listYuebanDiscussDetailsF, listYuebanDiscussImgF,
          listYuebanDiscussMapF, listYuebanDiscussRewardF, listYuebanDiscussUserF,
          listYuebanDiscussWendaF, loadingL2, openSeasonTv, orderRvYdTv011, orderRvYdTv012,
          orderRvYdTv013, orderRvYdTv021, orderRvYdTv022, orderRvYdTv023, orderRvYdTv031,
          orderRvYdTv032, orderRvYdTv033, osv, scoreLl, siteDataYdName4, siteDataYdName5,
          siteDataYdV4, siteDataYdV5, siteStyle, siteYdReservation, siteYdVideo, siteYdVideoLl,
          wTvClose, wTvOrderAll, wTvOrderArrive, wTvOrderClose, wTvOrderDay, wTvOrderLeave,
          wTvOrderStart, wTvStart);
    }
    // getResourceName returns the full package:type/entry form, so a missing open_season_tv gives
    // a message ending in id/open_season_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even when several are absent, because the search
    // stops at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
