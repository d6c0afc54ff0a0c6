/*
 * Binds the views of the activity_get_wowo_one layout to typed public fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree from that layout
 * resource and passes its root to bind. bind can also be called directly on a root inflated
 * elsewhere. It casts the root to RelativeLayout, then looks up each required child by id in a
 * fixed order. Only when every child is present does it hand them all to the private constructor.
 * The first absent id stops the lookups and becomes a NullPointerException naming that resource,
 * so a binding never exists with a null field.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityGetWowoOneBinding implements ViewBinding {
  /**
   * Holds the same object as activityGetWowoOne, because bind passes the one root view for both
   * constructor parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by id: bind reuses the cast root for this field, so it and getRoot refer to one
   * view.
   */
  @NonNull
  public final RelativeLayout activityGetWowoOne;

  @NonNull
  public final LinearLayout activityGetWowoOneHint;

  @NonNull
  public final RelativeLayout activityGetWowoOneLl;

  @NonNull
  public final TextView cTvStyle;

  /**
   * Typed as the SwipeRecyclerView library class rather than a plain RecyclerView. The layout
   * element with id gv_basic_icon must therefore be that class or a subclass, or the typed
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView gvBasicIcon;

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
  public final LinearLayout loadingL2;

  @NonNull
  public final NestedScrollView osv;

  @NonNull
  public final LinearLayout scoreLl;

  @NonNull
  public final TextView siteDataYdName6;

  @NonNull
  public final TextView siteFeature;

  @NonNull
  public final RelativeLayout siteFeatureLl;

  @NonNull
  public final TextView siteMsyx;

  @NonNull
  public final TextView siteRmb;

  @NonNull
  public final TextView siteRmb03;

  @NonNull
  public final RelativeLayout siteRmb03Ll;

  @NonNull
  public final RelativeLayout siteRmbLl;

  @NonNull
  public final TextView siteStyle;

  @NonNull
  public final RelativeLayout siteStyleLl;

  @NonNull
  public final RelativeLayout wLlW00;

  @NonNull
  public final LinearLayout wLlW04;

  @NonNull
  public final LinearLayout wLlWJd;

  @NonNull
  public final LinearLayout wLlWMs;

  @NonNull
  public final TextView wTvFeature;

  @NonNull
  public final TextView wTvRmb;

  @NonNull
  public final TextView wTvRmb03;

  @NonNull
  public final TextView wTvText;

  @NonNull
  public final LinearLayout wTvTextLl;

  private ActivityGetWowoOneBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityGetWowoOne, @NonNull LinearLayout activityGetWowoOneHint,
      @NonNull RelativeLayout activityGetWowoOneLl, @NonNull TextView cTvStyle,
      @NonNull SwipeRecyclerView gvBasicIcon, @NonNull FrameLayout listYuebanDiscussDetailsF,
      @NonNull FrameLayout listYuebanDiscussImgF, @NonNull FrameLayout listYuebanDiscussMapF,
      @NonNull FrameLayout listYuebanDiscussRewardF, @NonNull FrameLayout listYuebanDiscussUserF,
      @NonNull LinearLayout loadingL2, @NonNull NestedScrollView osv,
      @NonNull LinearLayout scoreLl, @NonNull TextView siteDataYdName6,
      @NonNull TextView siteFeature, @NonNull RelativeLayout siteFeatureLl,
      @NonNull TextView siteMsyx, @NonNull TextView siteRmb, @NonNull TextView siteRmb03,
      @NonNull RelativeLayout siteRmb03Ll, @NonNull RelativeLayout siteRmbLl,
      @NonNull TextView siteStyle, @NonNull RelativeLayout siteStyleLl,
      @NonNull RelativeLayout wLlW00, @NonNull LinearLayout wLlW04, @NonNull LinearLayout wLlWJd,
      @NonNull LinearLayout wLlWMs, @NonNull TextView wTvFeature, @NonNull TextView wTvRmb,
      @NonNull TextView wTvRmb03, @NonNull TextView wTvText, @NonNull LinearLayout wTvTextLl) {
    this.rootView = rootView;
    this.activityGetWowoOne = activityGetWowoOne;
    this.activityGetWowoOneHint = activityGetWowoOneHint;
    this.activityGetWowoOneLl = activityGetWowoOneLl;
    this.cTvStyle = cTvStyle;
    this.gvBasicIcon = gvBasicIcon;
    this.listYuebanDiscussDetailsF = listYuebanDiscussDetailsF;
    this.listYuebanDiscussImgF = listYuebanDiscussImgF;
    this.listYuebanDiscussMapF = listYuebanDiscussMapF;
    this.listYuebanDiscussRewardF = listYuebanDiscussRewardF;
    this.listYuebanDiscussUserF = listYuebanDiscussUserF;
    this.loadingL2 = loadingL2;
    this.osv = osv;
    this.scoreLl = scoreLl;
    this.siteDataYdName6 = siteDataYdName6;
    this.siteFeature = siteFeature;
    this.siteFeatureLl = siteFeatureLl;
    this.siteMsyx = siteMsyx;
    this.siteRmb = siteRmb;
    this.siteRmb03 = siteRmb03;
    this.siteRmb03Ll = siteRmb03Ll;
    this.siteRmbLl = siteRmbLl;
    this.siteStyle = siteStyle;
    this.siteStyleLl = siteStyleLl;
    this.wLlW00 = wLlW00;
    this.wLlW04 = wLlW04;
    this.wLlWJd = wLlWJd;
    this.wLlWMs = wLlWMs;
    this.wTvFeature = wTvFeature;
    this.wTvRmb = wTvRmb;
    this.wTvRmb03 = wTvRmb03;
    this.wTvText = wTvText;
    this.wTvTextLl = wTvTextLl;
  }

  /**
   * Returns the root stored by the constructor; the covariant RelativeLayout return type lets
   * callers use layout methods on it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams and
   * the root is not attached anywhere.
   */
  @NonNull
  public static ActivityGetWowoOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetWowoOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build LayoutParams that suit
    // parent from the root's layout attributes, without adding the view yet; the attach flag is
    // applied by hand just below.
    View root = inflater.inflate(R.layout.activity_get_wowo_one, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; with false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root view, not only one from inflate, but it must be a RelativeLayout whose
   * descendants carry every id below; a root of another class fails with ClassCastException at the
   * first cast.
   */
  @NonNull
  public static ActivityGetWowoOneBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id to the error below.
    int id;
    // Labelled block: each null check leaves it with break, skipping the return, and id still
    // holds the id that was being searched at that moment. For example, if score_ll is absent, the
    // lookups from the hint through osv succeed, id is R.id.score_ll when the break happens, and
    // the remaining ids are never searched.
    missingId: {
      RelativeLayout activityGetWowoOne = (RelativeLayout) rootView;

      id = R.id.activity_get_wowo_one_hint;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the id; the result is cast to the declared variable type.
      LinearLayout activityGetWowoOneHint = ViewBindings.findChildViewById(rootView, id);
      if (activityGetWowoOneHint == null) {
        break missingId;
      }

      id = R.id.activity_get_wowo_one_ll;
      RelativeLayout activityGetWowoOneLl = ViewBindings.findChildViewById(rootView, id);
      if (activityGetWowoOneLl == null) {
        break missingId;
      }

      id = R.id.c_tv_style;
      TextView cTvStyle = ViewBindings.findChildViewById(rootView, id);
      if (cTvStyle == null) {
        break missingId;
      }

      id = R.id.gv_basic_icon;
      SwipeRecyclerView gvBasicIcon = ViewBindings.findChildViewById(rootView, id);
      if (gvBasicIcon == null) {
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

      id = R.id.loading_l2;
      LinearLayout loadingL2 = ViewBindings.findChildViewById(rootView, id);
      if (loadingL2 == null) {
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

      id = R.id.site_data_yd_name_6;
      TextView siteDataYdName6 = ViewBindings.findChildViewById(rootView, id);
      if (siteDataYdName6 == null) {
        break missingId;
      }

      id = R.id.site_feature;
      TextView siteFeature = ViewBindings.findChildViewById(rootView, id);
      if (siteFeature == null) {
        break missingId;
      }

      id = R.id.site_feature_ll;
      RelativeLayout siteFeatureLl = ViewBindings.findChildViewById(rootView, id);
      if (siteFeatureLl == null) {
        break missingId;
      }

      id = R.id.site_msyx;
      TextView siteMsyx = ViewBindings.findChildViewById(rootView, id);
      if (siteMsyx == null) {
        break missingId;
      }

      id = R.id.site_rmb;
      TextView siteRmb = ViewBindings.findChildViewById(rootView, id);
      if (siteRmb == null) {
        break missingId;
      }

      id = R.id.site_rmb03;
      TextView siteRmb03 = ViewBindings.findChildViewById(rootView, id);
      if (siteRmb03 == null) {
        break missingId;
      }

      id = R.id.site_rmb03_ll;
      RelativeLayout siteRmb03Ll = ViewBindings.findChildViewById(rootView, id);
      if (siteRmb03Ll == null) {
        break missingId;
      }

      id = R.id.site_rmb_ll;
      RelativeLayout siteRmbLl = ViewBindings.findChildViewById(rootView, id);
      if (siteRmbLl == null) {
        break missingId;
      }

      id = R.id.site_style;
      TextView siteStyle = ViewBindings.findChildViewById(rootView, id);
      if (siteStyle == null) {
        break missingId;
      }

      id = R.id.site_style_ll;
      RelativeLayout siteStyleLl = ViewBindings.findChildViewById(rootView, id);
      if (siteStyleLl == null) {
        break missingId;
      }

      id = R.id.w_ll_w_00;
      RelativeLayout wLlW00 = ViewBindings.findChildViewById(rootView, id);
      if (wLlW00 == null) {
        break missingId;
      }

      id = R.id.w_ll_w_04;
      LinearLayout wLlW04 = ViewBindings.findChildViewById(rootView, id);
      if (wLlW04 == null) {
        break missingId;
      }

      id = R.id.w_ll_w_jd;
      LinearLayout wLlWJd = ViewBindings.findChildViewById(rootView, id);
      if (wLlWJd == null) {
        break missingId;
      }

      id = R.id.w_ll_w_ms;
      LinearLayout wLlWMs = ViewBindings.findChildViewById(rootView, id);
      if (wLlWMs == null) {
        break missingId;
      }

      id = R.id.w_tv_feature;
      TextView wTvFeature = ViewBindings.findChildViewById(rootView, id);
      if (wTvFeature == null) {
        break missingId;
      }

      id = R.id.w_tv_rmb;
      TextView wTvRmb = ViewBindings.findChildViewById(rootView, id);
      if (wTvRmb == null) {
        break missingId;
      }

      id = R.id.w_tv_rmb03;
      TextView wTvRmb03 = ViewBindings.findChildViewById(rootView, id);
      if (wTvRmb03 == null) {
        break missingId;
      }

      id = R.id.w_tv_text;
      TextView wTvText = ViewBindings.findChildViewById(rootView, id);
      if (wTvText == null) {
        break missingId;
      }

      id = R.id.w_tv_text_ll;
      LinearLayout wTvTextLl = ViewBindings.findChildViewById(rootView, id);
      if (wTvTextLl == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The arguments must follow the constructor's
      // parameter order exactly, because many share a type such as TextView or FrameLayout and a
      // swap would still compile.
      return new ActivityGetWowoOneBinding((RelativeLayout) rootView, activityGetWowoOne,
          activityGetWowoOneHint, activityGetWowoOneLl, cTvStyle, gvBasicIcon,
          listYuebanDiscussDetailsF, listYuebanDiscussImgF, listYuebanDiscussMapF,
          listYuebanDiscussRewardF, listYuebanDiscussUserF, loadingL2, osv, scoreLl,
          siteDataYdName6, siteFeature, siteFeatureLl, siteMsyx, siteRmb, siteRmb03, siteRmb03Ll,
          siteRmbLl, siteStyle, siteStyleLl, wLlW00, wLlW04, wLlWJd, wLlWMs, wTvFeature, wTvRmb,
          wTvRmb03, wTvText, wTvTextLl);
    }
    // Converts the numeric id into its resource name, e.g. "com.evdafen.wowo:id/osv", so the
    // exception shows which view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, because the block is left at the first null; several
    // absent views show up one run at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
