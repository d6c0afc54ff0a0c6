/*
 * Binds the activity_get_sign_info layout, a LinearLayout root holding five text views, to typed
 * fields. The inflate methods create the tree detached, attach it to parent only when asked, and
 * pass the root to bind. bind finds the five children in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivityGetSignInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the top view instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout activityGetSignInfo;

  @NonNull
  public final TextView activityGetSignInfoAll;

  @NonNull
  public final TextView activityGetSignInfoOk;

  @NonNull
  public final TextView activityGetSignInfoRmb;

  @NonNull
  public final TextView activityGetSignInfoSponsorRmb;

  @NonNull
  public final TextView activityGetSignInfoSponsorZz;

  private ActivityGetSignInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityGetSignInfo, @NonNull TextView activityGetSignInfoAll,
      @NonNull TextView activityGetSignInfoOk, @NonNull TextView activityGetSignInfoRmb,
      @NonNull TextView activityGetSignInfoSponsorRmb,
      @NonNull TextView activityGetSignInfoSponsorZz) {
    this.rootView = rootView;
    this.activityGetSignInfo = activityGetSignInfo;
    this.activityGetSignInfoAll = activityGetSignInfoAll;
    this.activityGetSignInfoOk = activityGetSignInfoOk;
    this.activityGetSignInfoRmb = activityGetSignInfoRmb;
    this.activityGetSignInfoSponsorRmb = activityGetSignInfoSponsorRmb;
    this.activityGetSignInfoSponsorZz = activityGetSignInfoSponsorZz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetSignInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetSignInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_get_sign_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetSignInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      // This cast runs before any lookup, so a top view that is not a LinearLayout fails with
      // ClassCastException even when all five ids are present.
      LinearLayout activityGetSignInfo = (LinearLayout) rootView;

      // Lookups run in the order all, ok, rmb, sponsor_rmb, sponsor_zz. If
      // activity_get_sign_info_rmb is missing, id keeps that value and the two sponsor ids are
      // never looked up.
      id = R.id.activity_get_sign_info_all;
      TextView activityGetSignInfoAll = ViewBindings.findChildViewById(rootView, id);
      if (activityGetSignInfoAll == null) {
        break missingId;
      }

      id = R.id.activity_get_sign_info_ok;
      TextView activityGetSignInfoOk = ViewBindings.findChildViewById(rootView, id);
      if (activityGetSignInfoOk == null) {
        break missingId;
      }

      id = R.id.activity_get_sign_info_rmb;
      TextView activityGetSignInfoRmb = ViewBindings.findChildViewById(rootView, id);
      if (activityGetSignInfoRmb == null) {
        break missingId;
      }

      id = R.id.activity_get_sign_info_sponsor_rmb;
      TextView activityGetSignInfoSponsorRmb = ViewBindings.findChildViewById(rootView, id);
      if (activityGetSignInfoSponsorRmb == null) {
        break missingId;
      }

      id = R.id.activity_get_sign_info_sponsor_zz;
      TextView activityGetSignInfoSponsorZz = ViewBindings.findChildViewById(rootView, id);
      if (activityGetSignInfoSponsorZz == null) {
        break missingId;
      }

      // rootView is cast again instead of reusing activityGetSignInfo, but both refer to the same
      // LinearLayout, so the binding's rootView and activityGetSignInfo are one object.
      return new ActivityGetSignInfoBinding((LinearLayout) rootView, activityGetSignInfo,
          activityGetSignInfoAll, activityGetSignInfoOk, activityGetSignInfoRmb,
          activityGetSignInfoSponsorRmb, activityGetSignInfoSponsorZz);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns it
    // into a readable name, such as one ending in id/activity_get_sign_info_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
