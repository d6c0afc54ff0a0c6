/*
 * Binds the activity_my_limousine_facility layout: a RelativeLayout root plus fourteen children
 * found by ID, including a SwipeRefreshLayout and a SwipeRecyclerView, all held as public final
 * fields. Callers either inflate from the layout resource, which optionally adds the root to a
 * parent and then calls bind, or call bind on an existing root. bind resolves the children in the
 * same order as the fields are declared and stops at the first absent ID. The constructor is
 * private and only bind calls it, so every field of a constructed binding is non-null.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityMyLimousineFacilityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, exposed publicly under the layout root's name.
   */
  @NonNull
  public final RelativeLayout activityMyLimousineFacility;

  @NonNull
  public final LinearLayout activityMyLimousineFacilityAllLl;

  @NonNull
  public final LinearLayout activityMyLimousineFacilityAnnualFeeLl;

  @NonNull
  public final TextView activityMyLimousineFacilityAnnualFeeTv;

  @NonNull
  public final LinearLayout activityMyLimousineFacilityLl1;

  @NonNull
  public final ImageView adVertising;

  @NonNull
  public final LinearLayout add;

  @NonNull
  public final TextView addControl;

  @NonNull
  public final ImageView addSettingIc;

  @NonNull
  public final TextView addSettingTv;

  /**
   * Like every child here, this is found by findChildViewById, which searches the root's
   * descendants.
   */
  @NonNull
  public final SwipeRefreshLayout hotDiscuss;

  @NonNull
  public final LinearLayout out;

  /**
   * The type is SwipeRecyclerView from the com.yanzhenjie library, so the view with this ID must
   * be of that class for the assignment cast in bind to succeed.
   */
  @NonNull
  public final SwipeRecyclerView recycler;

  @NonNull
  public final TextView yckzLxkf;

  @NonNull
  public final TextView yckzVip;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private ActivityMyLimousineFacilityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityMyLimousineFacility,
      @NonNull LinearLayout activityMyLimousineFacilityAllLl,
      @NonNull LinearLayout activityMyLimousineFacilityAnnualFeeLl,
      @NonNull TextView activityMyLimousineFacilityAnnualFeeTv,
      @NonNull LinearLayout activityMyLimousineFacilityLl1, @NonNull ImageView adVertising,
      @NonNull LinearLayout add, @NonNull TextView addControl, @NonNull ImageView addSettingIc,
      @NonNull TextView addSettingTv, @NonNull SwipeRefreshLayout hotDiscuss,
      @NonNull LinearLayout out, @NonNull SwipeRecyclerView recycler, @NonNull TextView yckzLxkf,
      @NonNull TextView yckzVip) {
    this.rootView = rootView;
    this.activityMyLimousineFacility = activityMyLimousineFacility;
    this.activityMyLimousineFacilityAllLl = activityMyLimousineFacilityAllLl;
    this.activityMyLimousineFacilityAnnualFeeLl = activityMyLimousineFacilityAnnualFeeLl;
    this.activityMyLimousineFacilityAnnualFeeTv = activityMyLimousineFacilityAnnualFeeTv;
    this.activityMyLimousineFacilityLl1 = activityMyLimousineFacilityLl1;
    this.adVertising = adVertising;
    this.add = add;
    this.addControl = addControl;
    this.addSettingIc = addSettingIc;
    this.addSettingTv = addSettingTv;
    this.hotDiscuss = hotDiscuss;
    this.out = out;
    this.recycler = recycler;
    this.yckzLxkf = yckzLxkf;
    this.yckzVip = yckzVip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLimousineFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLimousineFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent; the
    // parent, if any, still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_my_limousine_facility, parent, false);
    if (attachToParent) {
      // Assumes a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLimousineFacilityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error message.
    int id;
    missingId: {
      // This cast throws ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout activityMyLimousineFacility = (RelativeLayout) rootView;

      id = R.id.activity_my_limousine_facility_all_ll;
      // Each step stores the ID in id before the lookup, so on failure id identifies the view that
      // was missing.
      LinearLayout activityMyLimousineFacilityAllLl = ViewBindings.findChildViewById(rootView, id);
      if (activityMyLimousineFacilityAllLl == null) {
        break missingId;
      }

      id = R.id.activity_my_limousine_facility_annual_fee_ll;
      LinearLayout activityMyLimousineFacilityAnnualFeeLl = ViewBindings.findChildViewById(rootView, id);
      if (activityMyLimousineFacilityAnnualFeeLl == null) {
        break missingId;
      }

      id = R.id.activity_my_limousine_facility_annual_fee_tv;
      TextView activityMyLimousineFacilityAnnualFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (activityMyLimousineFacilityAnnualFeeTv == null) {
        break missingId;
      }

      id = R.id.activity_my_limousine_facility_ll1;
      LinearLayout activityMyLimousineFacilityLl1 = ViewBindings.findChildViewById(rootView, id);
      if (activityMyLimousineFacilityLl1 == null) {
        break missingId;
      }

      id = R.id.ad_vertising;
      ImageView adVertising = ViewBindings.findChildViewById(rootView, id);
      if (adVertising == null) {
        break missingId;
      }

      // Any null skips all remaining lookups, so views after a missing one are never searched.
      id = R.id.add;
      LinearLayout add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.add_control;
      TextView addControl = ViewBindings.findChildViewById(rootView, id);
      if (addControl == null) {
        break missingId;
      }

      id = R.id.add_setting_ic;
      ImageView addSettingIc = ViewBindings.findChildViewById(rootView, id);
      if (addSettingIc == null) {
        break missingId;
      }

      id = R.id.add_setting_tv;
      TextView addSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (addSettingTv == null) {
        break missingId;
      }

      id = R.id.hot_discuss;
      SwipeRefreshLayout hotDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (hotDiscuss == null) {
        break missingId;
      }

      id = R.id.out;
      LinearLayout out = ViewBindings.findChildViewById(rootView, id);
      if (out == null) {
        break missingId;
      }

      id = R.id.recycler;
      // A view with this ID that is not a SwipeRecyclerView fails the implicit cast with
      // ClassCastException instead of reaching the missing-ID error.
      SwipeRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.yckz_lxkf;
      TextView yckzLxkf = ViewBindings.findChildViewById(rootView, id);
      if (yckzLxkf == null) {
        break missingId;
      }

      id = R.id.yckz_vip;
      TextView yckzVip = ViewBindings.findChildViewById(rootView, id);
      if (yckzVip == null) {
        break missingId;
      }

      // The root goes in twice, once cast for rootView and once as activityMyLimousineFacility, so
      // getRoot and that field return the same instance.
      return new ActivityMyLimousineFacilityBinding((RelativeLayout) rootView,
          activityMyLimousineFacility, activityMyLimousineFacilityAllLl,
          activityMyLimousineFacilityAnnualFeeLl, activityMyLimousineFacilityAnnualFeeTv,
          activityMyLimousineFacilityLl1, adVertising, add, addControl, addSettingIc, addSettingTv,
          hotDiscuss, out, recycler, yckzLxkf, yckzVip);
    }
    // Example: if out is absent but every earlier view exists, id equals R.id.out here, the
    // message ends with the resource name for out, and recycler, yckzLxkf and yckzVip are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
