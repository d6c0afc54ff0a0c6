/*
 * Gives typed access to the twenty-five required views of the fragment_home_top layout, whose root
 * is a LinearLayout. Both inflate methods end in bind, which is also usable on a tree inflated
 * elsewhere and is the only caller of the private constructor. bind looks the views up one after
 * another in field order and throws a NullPointerException naming the first id it cannot find, so
 * a binding is returned only when every field can be filled.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Core.utils.view.BannerViewPager.BannerViewPager;
import com.evdafen.wowo.mvp.view.upmarqueeview.UPMarqueeView;

/**
 * Every field is final and set once in the constructor, so a binding always refers to the views
 * found when bind ran.
 */
public final class FragmentHomeTopBinding implements ViewBinding {
  /**
   * The inflated root; no public field refers to it, so it is reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView adGone;

  @NonNull
  public final TextView adGone01;

  @NonNull
  public final TextView adGone02;

  @NonNull
  public final TextView adGone03;

  @NonNull
  public final RelativeLayout adGroup;

  /**
   * One of two BannerViewPager fields; this one and banner come from different ids, ad_group_bj
   * and banner, so they hold separate views.
   */
  @NonNull
  public final BannerViewPager adGroupBj;

  @NonNull
  public final RelativeLayout adGroupBjL;

  @NonNull
  public final LinearLayout adGroupBtnBj;

  @NonNull
  public final ImageView adNarrow1;

  @NonNull
  public final ImageView adNarrow2;

  @NonNull
  public final ImageView adNarrow3;

  @NonNull
  public final BannerViewPager banner;

  /**
   * Each of the twelve homeClick fields is a LinearLayout found under its own id: home_click_11 to
   * home_click_14, home_click_21 to home_click_24 and home_click_31 to home_click_34. All twelve
   * must be present for bind to succeed.
   */
  @NonNull
  public final LinearLayout homeClick11;

  @NonNull
  public final LinearLayout homeClick12;

  @NonNull
  public final LinearLayout homeClick13;

  @NonNull
  public final LinearLayout homeClick14;

  @NonNull
  public final LinearLayout homeClick21;

  @NonNull
  public final LinearLayout homeClick22;

  @NonNull
  public final LinearLayout homeClick23;

  @NonNull
  public final LinearLayout homeClick24;

  @NonNull
  public final LinearLayout homeClick31;

  @NonNull
  public final LinearLayout homeClick32;

  @NonNull
  public final LinearLayout homeClick33;

  @NonNull
  public final LinearLayout homeClick34;

  @NonNull
  public final UPMarqueeView upView;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked to be
   * non-null.
   */
  private FragmentHomeTopBinding(@NonNull LinearLayout rootView, @NonNull TextView adGone,
      @NonNull TextView adGone01, @NonNull TextView adGone02, @NonNull TextView adGone03,
      @NonNull RelativeLayout adGroup, @NonNull BannerViewPager adGroupBj,
      @NonNull RelativeLayout adGroupBjL, @NonNull LinearLayout adGroupBtnBj,
      @NonNull ImageView adNarrow1, @NonNull ImageView adNarrow2, @NonNull ImageView adNarrow3,
      @NonNull BannerViewPager banner, @NonNull LinearLayout homeClick11,
      @NonNull LinearLayout homeClick12, @NonNull LinearLayout homeClick13,
      @NonNull LinearLayout homeClick14, @NonNull LinearLayout homeClick21,
      @NonNull LinearLayout homeClick22, @NonNull LinearLayout homeClick23,
      @NonNull LinearLayout homeClick24, @NonNull LinearLayout homeClick31,
      @NonNull LinearLayout homeClick32, @NonNull LinearLayout homeClick33,
      @NonNull LinearLayout homeClick34, @NonNull UPMarqueeView upView) {
    this.rootView = rootView;
    this.adGone = adGone;
    this.adGone01 = adGone01;
    this.adGone02 = adGone02;
    this.adGone03 = adGone03;
    this.adGroup = adGroup;
    this.adGroupBj = adGroupBj;
    this.adGroupBjL = adGroupBjL;
    this.adGroupBtnBj = adGroupBtnBj;
    this.adNarrow1 = adNarrow1;
    this.adNarrow2 = adNarrow2;
    this.adNarrow3 = adNarrow3;
    this.banner = banner;
    this.homeClick11 = homeClick11;
    this.homeClick12 = homeClick12;
    this.homeClick13 = homeClick13;
    this.homeClick14 = homeClick14;
    this.homeClick21 = homeClick21;
    this.homeClick22 = homeClick22;
    this.homeClick23 = homeClick23;
    this.homeClick24 = homeClick24;
    this.homeClick31 = homeClick31;
    this.homeClick32 = homeClick32;
    this.homeClick33 = homeClick33;
    this.homeClick34 = homeClick34;
    this.upView = upView;
  }

  /**
   * Returns the root with its concrete LinearLayout type so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, which leaves the caller to place getRoot() in
   * a view tree.
   */
  @NonNull
  public static FragmentHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. Passing the parent lets the
    // inflater build layout params for it, while attaching by hand below keeps root pointing at
    // the layout's own root view rather than at the parent.
    View root = inflater.inflate(R.layout.fragment_home_top, parent, false);
    // If attachToParent is true and parent is null, this call throws a NullPointerException, so
    // callers must pass a parent whenever they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout containing all twenty-five ids. A missing id
   * throws a NullPointerException, and a wrong root type throws a ClassCastException.
   */
  @NonNull
  public static FragmentHomeTopBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, skips the return and reaches the error
    // path after it.
    missingId: {
      id = R.id.ad_gone;
      // Lookups stop at the first null. If ad_gone and ad_gone01 are found but ad_gone02 is not,
      // the remaining twenty-two ids are never searched and the message names ad_gone02.
      TextView adGone = ViewBindings.findChildViewById(rootView, id);
      if (adGone == null) {
        break missingId;
      }

      id = R.id.ad_gone01;
      TextView adGone01 = ViewBindings.findChildViewById(rootView, id);
      if (adGone01 == null) {
        break missingId;
      }

      id = R.id.ad_gone02;
      TextView adGone02 = ViewBindings.findChildViewById(rootView, id);
      if (adGone02 == null) {
        break missingId;
      }

      id = R.id.ad_gone03;
      TextView adGone03 = ViewBindings.findChildViewById(rootView, id);
      if (adGone03 == null) {
        break missingId;
      }

      id = R.id.ad_group;
      RelativeLayout adGroup = ViewBindings.findChildViewById(rootView, id);
      if (adGroup == null) {
        break missingId;
      }

      id = R.id.ad_group_bj;
      // findChildViewById is generic, so a view with this id that is not a BannerViewPager raises
      // a ClassCastException at this assignment rather than a missing-view error.
      BannerViewPager adGroupBj = ViewBindings.findChildViewById(rootView, id);
      if (adGroupBj == null) {
        break missingId;
      }

      id = R.id.ad_group_bj_l;
      RelativeLayout adGroupBjL = ViewBindings.findChildViewById(rootView, id);
      if (adGroupBjL == null) {
        break missingId;
      }

      id = R.id.ad_group_btn_bj;
      LinearLayout adGroupBtnBj = ViewBindings.findChildViewById(rootView, id);
      if (adGroupBtnBj == null) {
        break missingId;
      }

      id = R.id.ad_narrow1;
      ImageView adNarrow1 = ViewBindings.findChildViewById(rootView, id);
      if (adNarrow1 == null) {
        break missingId;
      }

      id = R.id.ad_narrow2;
      ImageView adNarrow2 = ViewBindings.findChildViewById(rootView, id);
      if (adNarrow2 == null) {
        break missingId;
      }

      id = R.id.ad_narrow3;
      ImageView adNarrow3 = ViewBindings.findChildViewById(rootView, id);
      if (adNarrow3 == null) {
        break missingId;
      }

      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.home_click_11;
      LinearLayout homeClick11 = ViewBindings.findChildViewById(rootView, id);
      if (homeClick11 == null) {
        break missingId;
      }

      id = R.id.home_click_12;
      LinearLayout homeClick12 = ViewBindings.findChildViewById(rootView, id);
      if (homeClick12 == null) {
        break missingId;
      }

      id = R.id.home_click_13;
      LinearLayout homeClick13 = ViewBindings.findChildViewById(rootView, id);
      if (homeClick13 == null) {
        break missingId;
      }

      id = R.id.home_click_14;
      LinearLayout homeClick14 = ViewBindings.findChildViewById(rootView, id);
      if (homeClick14 == null) {
        break missingId;
      }

      id = R.id.home_click_21;
      LinearLayout homeClick21 = ViewBindings.findChildViewById(rootView, id);
      if (homeClick21 == null) {
        break missingId;
      }

      id = R.id.home_click_22;
      LinearLayout homeClick22 = ViewBindings.findChildViewById(rootView, id);
      if (homeClick22 == null) {
        break missingId;
      }

      id = R.id.home_click_23;
      LinearLayout homeClick23 = ViewBindings.findChildViewById(rootView, id);
      if (homeClick23 == null) {
        break missingId;
      }

      id = R.id.home_click_24;
      LinearLayout homeClick24 = ViewBindings.findChildViewById(rootView, id);
      if (homeClick24 == null) {
        break missingId;
      }

      id = R.id.home_click_31;
      LinearLayout homeClick31 = ViewBindings.findChildViewById(rootView, id);
      if (homeClick31 == null) {
        break missingId;
      }

      id = R.id.home_click_32;
      LinearLayout homeClick32 = ViewBindings.findChildViewById(rootView, id);
      if (homeClick32 == null) {
        break missingId;
      }

      id = R.id.home_click_33;
      LinearLayout homeClick33 = ViewBindings.findChildViewById(rootView, id);
      if (homeClick33 == null) {
        break missingId;
      }

      id = R.id.home_click_34;
      LinearLayout homeClick34 = ViewBindings.findChildViewById(rootView, id);
      if (homeClick34 == null) {
        break missingId;
      }

      id = R.id.up_view;
      UPMarqueeView upView = ViewBindings.findChildViewById(rootView, id);
      if (upView == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all lookups succeed, so a tree with every id
      // present but the wrong root type fails here.
      return new FragmentHomeTopBinding((LinearLayout) rootView, adGone, adGone01, adGone02,
              adGone03, adGroup, adGroupBj, adGroupBjL, adGroupBtnBj, adNarrow1, adNarrow2, adNarrow3,
              banner, homeClick11, homeClick12, homeClick13, homeClick14, homeClick21, homeClick22,
              homeClick23, homeClick24, homeClick31, homeClick32, homeClick33, homeClick34, upView);
    }
    // Reached only by a break; id still holds the id that was not found, and getResourceName gives
    // its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
