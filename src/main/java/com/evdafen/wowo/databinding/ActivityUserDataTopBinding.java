/*
 * Binds the views of the activity_user_data_top layout to typed final fields, mostly text and
 * image views. inflate builds the tree from that layout, adds it to a parent only when asked, and
 * passes the root to bind. bind casts the root to RelativeLayout, then checks each required child
 * id in a fixed order; if all exist it builds the binding through the private constructor, and
 * otherwise it throws a NullPointerException naming the first id that was missing. getRoot returns
 * the root so a caller can display or embed it.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

/**
 * Built only by bind, so each public field of an instance refers to a view found in the same
 * inflated tree.
 */
public final class ActivityUserDataTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the private rootView; both are set from the cast of the root in bind.
   */
  @NonNull
  public final RelativeLayout activityUserData;

  @NonNull
  public final TextView activityUserTopFs;

  @NonNull
  public final TextView activityUserTopGz;

  @NonNull
  public final ImageView activityUserTopIc;

  @NonNull
  public final ImageView activityUserTopMyEwm;

  @NonNull
  public final TextView activityUserTopMyGz;

  @NonNull
  public final ImageView activityUserTopMyIc;

  @NonNull
  public final ImageView activityUserTopMyPhone;

  @NonNull
  public final ImageView activityUserTopMyQq;

  @NonNull
  public final TextView activityUserTopMyUp;

  @NonNull
  public final ImageView activityUserTopMyWx;

  @NonNull
  public final TextView activityUserTopName;

  @NonNull
  public final TextView activityUserTopNameW;

  @NonNull
  public final TextView activityUserTopYqhy;

  @NonNull
  public final ImageView meImgVip;

  /**
   * Private so that the checks in bind cannot be bypassed; it only stores references and does no
   * validation itself.
   */
  private ActivityUserDataTopBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityUserData, @NonNull TextView activityUserTopFs,
      @NonNull TextView activityUserTopGz, @NonNull ImageView activityUserTopIc,
      @NonNull ImageView activityUserTopMyEwm, @NonNull TextView activityUserTopMyGz,
      @NonNull ImageView activityUserTopMyIc, @NonNull ImageView activityUserTopMyPhone,
      @NonNull ImageView activityUserTopMyQq, @NonNull TextView activityUserTopMyUp,
      @NonNull ImageView activityUserTopMyWx, @NonNull TextView activityUserTopName,
      @NonNull TextView activityUserTopNameW, @NonNull TextView activityUserTopYqhy,
      @NonNull ImageView meImgVip) {
    this.rootView = rootView;
    this.activityUserData = activityUserData;
    this.activityUserTopFs = activityUserTopFs;
    this.activityUserTopGz = activityUserTopGz;
    this.activityUserTopIc = activityUserTopIc;
    this.activityUserTopMyEwm = activityUserTopMyEwm;
    this.activityUserTopMyGz = activityUserTopMyGz;
    this.activityUserTopMyIc = activityUserTopMyIc;
    this.activityUserTopMyPhone = activityUserTopMyPhone;
    this.activityUserTopMyQq = activityUserTopMyQq;
    this.activityUserTopMyUp = activityUserTopMyUp;
    this.activityUserTopMyWx = activityUserTopMyWx;
    this.activityUserTopName = activityUserTopName;
    this.activityUserTopNameW = activityUserTopNameW;
    this.activityUserTopYqhy = activityUserTopYqhy;
    this.meImgVip = meImgVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params at
   * this point.
   */
  @NonNull
  public static ActivityUserDataTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDataTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater produce layout params suited to it while attachToRoot
    // stays false; the separate addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_data_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a RelativeLayout root of this layout, otherwise the cast throws
   * ClassCastException before any lookup runs.
   */
  @NonNull
  public static ActivityUserDataTopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Cast instead of looked up, because findChildViewById searches only below the root.
      RelativeLayout activityUserData = (RelativeLayout) rootView;

      id = R.id.activity_user_top_fs;
      TextView activityUserTopFs = ViewBindings.findChildViewById(rootView, R.id.activity_user_top_fs);
      if (activityUserTopFs == null) {
        break missingId;
      }

      id = R.id.activity_user_top_gz;
      TextView activityUserTopGz = ViewBindings.findChildViewById(rootView, R.id.activity_user_top_gz);
      if (activityUserTopGz == null) {
        break missingId;
      }

      id = R.id.activity_user_top_ic;
      ImageView activityUserTopIc = ViewBindings.findChildViewById(rootView, R.id.activity_user_top_ic);
      if (activityUserTopIc == null) {
        break missingId;
      }

      id = R.id.activity_user_top_my_ewm;
      ImageView activityUserTopMyEwm = ViewBindings.findChildViewById(rootView, R.id.activity_user_top_my_ewm);
      if (activityUserTopMyEwm == null) {
        break missingId;
      }

      id = R.id.activity_user_top_my_gz;
      TextView activityUserTopMyGz = ViewBindings.findChildViewById(rootView, R.id.activity_user_top_my_gz);
      if (activityUserTopMyGz == null) {
        break missingId;
      }

      id = R.id.activity_user_top_my_ic;
      ImageView activityUserTopMyIc = ViewBindings.findChildViewById(rootView, R.id.activity_user_top_my_ic);
      if (activityUserTopMyIc == null) {
        break missingId;
      }

      id = R.id.activity_user_top_my_phone;
      ImageView activityUserTopMyPhone = ViewBindings.findChildViewById(rootView, R.id.activity_user_top_my_phone);
      if (activityUserTopMyPhone == null) {
        break missingId;
      }

      id = R.id.activity_user_top_my_qq;
      ImageView activityUserTopMyQq = ViewBindings.findChildViewById(rootView, R.id.activity_user_top_my_qq);
      if (activityUserTopMyQq == null) {
        break missingId;
      }

      id = R.id.activity_user_top_my_up;
      TextView activityUserTopMyUp = ViewBindings.findChildViewById(rootView, R.id.activity_user_top_my_up);
      if (activityUserTopMyUp == null) {
        break missingId;
      }

      id = R.id.activity_user_top_my_wx;
      ImageView activityUserTopMyWx = ViewBindings.findChildViewById(rootView, R.id.activity_user_top_my_wx);
      if (activityUserTopMyWx == null) {
        break missingId;
      }

      id = R.id.activity_user_top_name;
      TextView activityUserTopName = ViewBindings.findChildViewById(rootView, R.id.activity_user_top_name);
      if (activityUserTopName == null) {
        break missingId;
      }

      id = R.id.activity_user_top_name_w;
      TextView activityUserTopNameW = ViewBindings.findChildViewById(rootView, R.id.activity_user_top_name_w);
      if (activityUserTopNameW == null) {
        break missingId;
      }

      id = R.id.activity_user_top_yqhy;
      TextView activityUserTopYqhy = ViewBindings.findChildViewById(rootView, R.id.activity_user_top_yqhy);
      if (activityUserTopYqhy == null) {
        break missingId;
      }

      // Last lookup in the fixed order; a missing view earlier in the order is reported before
      // this one is ever checked.
      id = R.id.me_img_vip;
      ImageView meImgVip = ViewBindings.findChildViewById(rootView, R.id.me_img_vip);
      if (meImgVip == null) {
        break missingId;
      }

      // rootView is supplied both as the private root and as the public activityUserData field.
      return new ActivityUserDataTopBinding((RelativeLayout) rootView, activityUserData,
          activityUserTopFs, activityUserTopGz, activityUserTopIc, activityUserTopMyEwm,
          activityUserTopMyGz, activityUserTopMyIc, activityUserTopMyPhone, activityUserTopMyQq,
          activityUserTopMyUp, activityUserTopMyWx, activityUserTopName, activityUserTopNameW,
          activityUserTopYqhy, meImgVip);
    }
    // For example, if activity_user_top_gz were missing, the id would still hold that value when
    // the block breaks, and its package:id/activity_user_top_gz name would appear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
