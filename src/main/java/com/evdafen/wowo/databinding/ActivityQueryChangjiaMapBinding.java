/*
 * Binds the activity_query_changjia_map layout to typed fields: check boxes, image views and
 * buttons, relative and linear layouts, text views, a button, and two project view classes for a
 * rating bar and a view pager. inflate builds the tree from the layout resource and passes the
 * root to bind. bind looks up twenty-four required descendants by id in a fixed order and
 * constructs the instance from them. The root must be a RelativeLayout and is kept both as
 * getRoot's value and as activityQueryChangjiaMap. The first absent id ends binding with an
 * exception, so a returned instance has no null field.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Core.utils.view.XLHRatingBar;
import com.evdafen.wowo.mvp.view.MyViewPager;

public final class ActivityQueryChangjiaMapBinding implements ViewBinding {
  /**
   * Same object as activityQueryChangjiaMap; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox aMD;

  @NonNull
  public final CheckBox aMLx;

  @NonNull
  public final RelativeLayout aMLxLl;

  @NonNull
  public final CheckBox aMS;

  @NonNull
  public final CheckBox aMW;

  @NonNull
  public final CheckBox aTopD;

  @NonNull
  public final CheckBox aTopS;

  @NonNull
  public final CheckBox aTopW;

  @NonNull
  public final RelativeLayout activityQueryChangjiaMap;

  @NonNull
  public final ImageView adTopIc;

  @NonNull
  public final ImageView adTopIcOut;

  @NonNull
  public final ImageButton clickRefreshIb;

  @NonNull
  public final RelativeLayout clickRefreshLl;

  @NonNull
  public final RelativeLayout clickRefreshRange;

  @NonNull
  public final Button faAWwMapHint;

  @NonNull
  public final LinearLayout llBtnGiveScore;

  @NonNull
  public final RelativeLayout mapLl;

  @NonNull
  public final ImageButton nestClickLocation;

  @NonNull
  public final ImageButton nestClickScope;

  @NonNull
  public final ImageView nestImCentre;

  @NonNull
  public final TextView nestTvScope;

  /**
   * Typed as the project's own rating bar class, as viewPagerData is typed as its own view pager
   * class. The layout must place views of these classes, or subclasses, at rb_give_score and
   * viewPager_data, or bind fails with ClassCastException.
   */
  @NonNull
  public final XLHRatingBar rbGiveScore;

  @NonNull
  public final TextView siteDataScoreName;

  @NonNull
  public final MyViewPager viewPagerData;

  @NonNull
  public final TextView viewPagerDataLb;

  /**
   * Private, so instances are built only by bind, once every argument has been found non-null.
   */
  private ActivityQueryChangjiaMapBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox aMD,
      @NonNull CheckBox aMLx, @NonNull RelativeLayout aMLxLl, @NonNull CheckBox aMS,
      @NonNull CheckBox aMW, @NonNull CheckBox aTopD, @NonNull CheckBox aTopS,
      @NonNull CheckBox aTopW, @NonNull RelativeLayout activityQueryChangjiaMap,
      @NonNull ImageView adTopIc, @NonNull ImageView adTopIcOut,
      @NonNull ImageButton clickRefreshIb, @NonNull RelativeLayout clickRefreshLl,
      @NonNull RelativeLayout clickRefreshRange, @NonNull Button faAWwMapHint,
      @NonNull LinearLayout llBtnGiveScore, @NonNull RelativeLayout mapLl,
      @NonNull ImageButton nestClickLocation, @NonNull ImageButton nestClickScope,
      @NonNull ImageView nestImCentre, @NonNull TextView nestTvScope,
      @NonNull XLHRatingBar rbGiveScore, @NonNull TextView siteDataScoreName,
      @NonNull MyViewPager viewPagerData, @NonNull TextView viewPagerDataLb) {
    this.rootView = rootView;
    this.aMD = aMD;
    this.aMLx = aMLx;
    this.aMLxLl = aMLxLl;
    this.aMS = aMS;
    this.aMW = aMW;
    this.aTopD = aTopD;
    this.aTopS = aTopS;
    this.aTopW = aTopW;
    this.activityQueryChangjiaMap = activityQueryChangjiaMap;
    this.adTopIc = adTopIc;
    this.adTopIcOut = adTopIcOut;
    this.clickRefreshIb = clickRefreshIb;
    this.clickRefreshLl = clickRefreshLl;
    this.clickRefreshRange = clickRefreshRange;
    this.faAWwMapHint = faAWwMapHint;
    this.llBtnGiveScore = llBtnGiveScore;
    this.mapLl = mapLl;
    this.nestClickLocation = nestClickLocation;
    this.nestClickScope = nestClickScope;
    this.nestImCentre = nestImCentre;
    this.nestTvScope = nestTvScope;
    this.rbGiveScore = rbGiveScore;
    this.siteDataScoreName = siteDataScoreName;
    this.viewPagerData = viewPagerData;
    this.viewPagerDataLb = viewPagerDataLb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQueryChangjiaMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueryChangjiaMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies layout params and addView attaches
    // afterwards. That means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_query_changjia_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueryChangjiaMapBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The eight check boxes are looked up before the root is cast. If one of them is missing,
      // the missing-id exception is thrown even when the root is not a RelativeLayout.
      id = R.id.a_m_d;
      CheckBox aMD = ViewBindings.findChildViewById(rootView, id);
      if (aMD == null) {
        break missingId;
      }

      id = R.id.a_m_lx;
      CheckBox aMLx = ViewBindings.findChildViewById(rootView, id);
      if (aMLx == null) {
        break missingId;
      }

      id = R.id.a_m_lx_ll;
      RelativeLayout aMLxLl = ViewBindings.findChildViewById(rootView, id);
      if (aMLxLl == null) {
        break missingId;
      }

      id = R.id.a_m_s;
      CheckBox aMS = ViewBindings.findChildViewById(rootView, id);
      if (aMS == null) {
        break missingId;
      }

      id = R.id.a_m_w;
      CheckBox aMW = ViewBindings.findChildViewById(rootView, id);
      if (aMW == null) {
        break missingId;
      }

      id = R.id.a_top_d;
      CheckBox aTopD = ViewBindings.findChildViewById(rootView, id);
      if (aTopD == null) {
        break missingId;
      }

      // id is set before each search, so a break leaves it naming the absent view. For example,
      // with a_top_d found but a_top_s missing, id ends as R.id.a_top_s and the message ends in
      // ':id/a_top_s'.
      id = R.id.a_top_s;
      CheckBox aTopS = ViewBindings.findChildViewById(rootView, id);
      if (aTopS == null) {
        break missingId;
      }

      id = R.id.a_top_w;
      CheckBox aTopW = ViewBindings.findChildViewById(rootView, id);
      if (aTopW == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, but only once all
      // eight check boxes have been found. The same object is later passed again as rootView, so
      // getRoot and activityQueryChangjiaMap return one view.
      RelativeLayout activityQueryChangjiaMap = (RelativeLayout) rootView;

      id = R.id.ad_top_ic;
      ImageView adTopIc = ViewBindings.findChildViewById(rootView, id);
      if (adTopIc == null) {
        break missingId;
      }

      id = R.id.ad_top_ic_out;
      ImageView adTopIcOut = ViewBindings.findChildViewById(rootView, id);
      if (adTopIcOut == null) {
        break missingId;
      }

      id = R.id.click_refresh_ib;
      ImageButton clickRefreshIb = ViewBindings.findChildViewById(rootView, id);
      if (clickRefreshIb == null) {
        break missingId;
      }

      id = R.id.click_refresh_ll;
      RelativeLayout clickRefreshLl = ViewBindings.findChildViewById(rootView, id);
      if (clickRefreshLl == null) {
        break missingId;
      }

      id = R.id.click_refresh_range;
      RelativeLayout clickRefreshRange = ViewBindings.findChildViewById(rootView, id);
      if (clickRefreshRange == null) {
        break missingId;
      }

      id = R.id.fa_a_ww_map_hint;
      Button faAWwMapHint = ViewBindings.findChildViewById(rootView, id);
      if (faAWwMapHint == null) {
        break missingId;
      }

      id = R.id.ll_btn_give_score;
      LinearLayout llBtnGiveScore = ViewBindings.findChildViewById(rootView, id);
      if (llBtnGiveScore == null) {
        break missingId;
      }

      id = R.id.map_ll;
      RelativeLayout mapLl = ViewBindings.findChildViewById(rootView, id);
      if (mapLl == null) {
        break missingId;
      }

      id = R.id.nest_click_location;
      ImageButton nestClickLocation = ViewBindings.findChildViewById(rootView, id);
      if (nestClickLocation == null) {
        break missingId;
      }

      id = R.id.nest_click_scope;
      ImageButton nestClickScope = ViewBindings.findChildViewById(rootView, id);
      if (nestClickScope == null) {
        break missingId;
      }

      id = R.id.nest_im_centre;
      ImageView nestImCentre = ViewBindings.findChildViewById(rootView, id);
      if (nestImCentre == null) {
        break missingId;
      }

      id = R.id.nest_tv_scope;
      TextView nestTvScope = ViewBindings.findChildViewById(rootView, id);
      if (nestTvScope == null) {
        break missingId;
      }

      id = R.id.rb_give_score;
      // findChildViewById takes its type from the variable, so a view at rb_give_score of another
      // class fails with ClassCastException here instead of yielding null.
      XLHRatingBar rbGiveScore = ViewBindings.findChildViewById(rootView, id);
      if (rbGiveScore == null) {
        break missingId;
      }

      id = R.id.site_data_score_name;
      TextView siteDataScoreName = ViewBindings.findChildViewById(rootView, id);
      if (siteDataScoreName == null) {
        break missingId;
      }

      // The resource id is the mixed-case viewPager_data while the field is viewPagerData;
      // renaming the id in the layout means changing this reference and the one below.
      id = R.id.viewPager_data;
      MyViewPager viewPagerData = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerData == null) {
        break missingId;
      }

      id = R.id.viewPager_data_lb;
      TextView viewPagerDataLb = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerDataLb == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned a view; rootView is cast once more, the
      // same cast already stored as activityQueryChangjiaMap.
      return new ActivityQueryChangjiaMapBinding((RelativeLayout) rootView, aMD, aMLx, aMLxLl, aMS,
          aMW, aTopD, aTopS, aTopW, activityQueryChangjiaMap, adTopIc, adTopIcOut, clickRefreshIb,
          clickRefreshLl, clickRefreshRange, faAWwMapHint, llBtnGiveScore, mapLl,
          nestClickLocation, nestClickScope, nestImCentre, nestTvScope, rbGiveScore,
          siteDataScoreName, viewPagerData, viewPagerDataLb);
    }
    // Reached only through a break, with id left at the first absent view. When several views are
    // missing, only the earliest in the lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
