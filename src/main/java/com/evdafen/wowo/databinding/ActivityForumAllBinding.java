/*
 * Holds typed references to the views of the activity_forum_all layout, including a MyViewPager
 * and two BottomTextMenuSite views. Both inflate overloads end in bind, which resolves eight child
 * ids in order. It either returns a complete binding or throws naming the first id it could not
 * find. The root LinearLayout has no field of its own and is reachable only through getRoot.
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

/**
 * Immutable, and built only by bind through the private constructor.
 */
public final class ActivityForumAllBinding implements ViewBinding {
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

  private ActivityForumAllBinding(@NonNull LinearLayout rootView, @NonNull ImageView homeImage,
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

  /**
   * Detached inflation: no parent is given and nothing is attached.
   */
  @NonNull
  public static ActivityForumAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater, and attachment happens through
   * addView. attachToParent true with a null parent fails at that addView call.
   */
  @NonNull
  public static ActivityForumAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_forum_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the missing id if any child is absent, and
   * ClassCastException at the end if the root is not a LinearLayout.
   */
  @NonNull
  public static ActivityForumAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before each lookup so that, after a break, it still names the view that
      // was not found. The first missing id in this order is the one reported.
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

      // The root is cast only here, after every child lookup has succeeded, so a missing child is
      // reported before a wrong root type.
      return new ActivityForumAllBinding((LinearLayout) rootView, homeImage, mViewPager,
          siteAllHome, siteAllUp, siteOut, siteRlLeft, siteRlRight, wTvSearch);
    }
    // getResourceName gives the package:id/name form of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
