/*
 * Binds the activity_ad_pop_up layout: a RelativeLayout root holding a FrameLayout, two
 * ImageViews, a TextView and a LinearLayout, each required by id. inflate creates the tree and
 * calls bind. bind checks the ids in the order ad_GDT, ad_plaque, ad_plaque_shut, ad_plaque_time,
 * ad_ww, and builds the binding only if all are found.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivityAdPopUpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, exposed under the layout's own id name.
   */
  @NonNull
  public final RelativeLayout activityAdPopUp;

  @NonNull
  public final FrameLayout adGDT;

  @NonNull
  public final ImageView adPlaque;

  @NonNull
  public final ImageView adPlaqueShut;

  @NonNull
  public final TextView adPlaqueTime;

  @NonNull
  public final LinearLayout adWw;

  private ActivityAdPopUpBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityAdPopUp, @NonNull FrameLayout adGDT,
      @NonNull ImageView adPlaque, @NonNull ImageView adPlaqueShut, @NonNull TextView adPlaqueTime,
      @NonNull LinearLayout adWw) {
    this.rootView = rootView;
    this.activityAdPopUp = activityAdPopUp;
    this.adGDT = adGDT;
    this.adPlaque = adPlaque;
    this.adPlaqueShut = adPlaqueShut;
    this.adPlaqueTime = adPlaqueTime;
    this.adWw = adWw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A true attachToParent adds the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_ad_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdPopUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Suppose ad_plaque_time is the first id not found. The block breaks with id set to it, and
    // the message names ad_plaque_time even if ad_ww is absent too.
    missingId: {
      RelativeLayout activityAdPopUp = (RelativeLayout) rootView;

      id = R.id.ad_GDT;
      // findChildViewById takes its return type from this assignment. A view under ad_GDT that is
      // not a FrameLayout therefore fails here with ClassCastException rather than returning null.
      FrameLayout adGDT = ViewBindings.findChildViewById(rootView, id);
      if (adGDT == null) {
        break missingId;
      }

      id = R.id.ad_plaque;
      ImageView adPlaque = ViewBindings.findChildViewById(rootView, id);
      if (adPlaque == null) {
        break missingId;
      }

      id = R.id.ad_plaque_shut;
      ImageView adPlaqueShut = ViewBindings.findChildViewById(rootView, id);
      if (adPlaqueShut == null) {
        break missingId;
      }

      id = R.id.ad_plaque_time;
      TextView adPlaqueTime = ViewBindings.findChildViewById(rootView, id);
      if (adPlaqueTime == null) {
        break missingId;
      }

      id = R.id.ad_ww;
      LinearLayout adWw = ViewBindings.findChildViewById(rootView, id);
      if (adWw == null) {
        break missingId;
      }

      return new ActivityAdPopUpBinding((RelativeLayout) rootView, activityAdPopUp, adGDT,
          adPlaque, adPlaqueShut, adPlaqueTime, adWw);
    }
    // Only a break gets here, since a successful bind has already returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
