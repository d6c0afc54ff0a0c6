/*
 * Binds the activity_bed_car_all layout and exposes its eight required children as typed final
 * fields, including the custom MyViewPager and two BottomTextMenuSite views. inflate creates the
 * view tree and forwards its root to bind. bind looks up every child by id and builds the binding
 * only when all eight are present. The rootView field keeps the inflated root, and getRoot returns
 * it for the caller to display. No field changes after construction.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.view.MyViewPager;
import com.evdafen.wowo.utils.view.widget.BottomTextMenuSite;

public final class ActivityBedCarAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final MyViewPager mViewPager;

  @NonNull
  public final ImageView siteAllHome;

  @NonNull
  public final TextView siteAllUp;

  @NonNull
  public final ImageView siteOut;

  @NonNull
  public final BottomTextMenuSite siteRlLeft;

  @NonNull
  public final BottomTextMenuSite siteRlRight;

  @NonNull
  public final EditText wTvSearch;

  private ActivityBedCarAllBinding(@NonNull LinearLayout rootView, @NonNull ImageView homeImage,
      @NonNull MyViewPager mViewPager, @NonNull ImageView siteAllHome,
      @NonNull TextView siteAllUp, @NonNull ImageView siteOut,
      @NonNull BottomTextMenuSite siteRlLeft, @NonNull BottomTextMenuSite siteRlRight,
      @NonNull EditText wTvSearch) {
    this.rootView = rootView;
    this.homeImage = homeImage;
    this.mViewPager = mViewPager;
    this.siteAllHome = siteAllHome;
    this.siteAllUp = siteAllUp;
    this.siteOut = siteOut;
    this.siteRlLeft = siteRlLeft;
    this.siteRlRight = siteRlRight;
    this.wTvSearch = wTvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBedCarAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBedCarAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for generating layout params but attachToParent false, so
    // it returns the layout's own root rather than the parent. addView then attaches that root
    // when the caller asked for it.
    View root = inflater.inflate(R.layout.activity_bed_car_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBedCarAllBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    // Lookups run in field order. For example, if home_image is present but m_ViewPager is absent,
    // the second break leaves id as R.id.m_ViewPager, and the thrown message names that entry.
    missingId: {
      id = R.id.home_image;
      ImageView homeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.m_ViewPager;
      MyViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.site_all_home;
      ImageView siteAllHome = ViewBindings.findChildViewById(rootView, id);
      if (siteAllHome == null) {
        break missingId;
      }

      id = R.id.site_all_up;
      TextView siteAllUp = ViewBindings.findChildViewById(rootView, id);
      if (siteAllUp == null) {
        break missingId;
      }

      id = R.id.site_out;
      ImageView siteOut = ViewBindings.findChildViewById(rootView, id);
      if (siteOut == null) {
        break missingId;
      }

      id = R.id.site_rl_left;
      BottomTextMenuSite siteRlLeft = ViewBindings.findChildViewById(rootView, id);
      if (siteRlLeft == null) {
        break missingId;
      }

      id = R.id.site_rl_right;
      BottomTextMenuSite siteRlRight = ViewBindings.findChildViewById(rootView, id);
      if (siteRlRight == null) {
        break missingId;
      }

      id = R.id.w_tv_search;
      EditText wTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (wTvSearch == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind expects the layout's top-level view to be one.
      // Any other root type fails here with ClassCastException.
      return new ActivityBedCarAllBinding((LinearLayout) rootView, homeImage, mViewPager,
          siteAllHome, siteAllUp, siteOut, siteRlLeft, siteRlRight, wTvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
