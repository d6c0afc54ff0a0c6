/*
 * Binds the strategy select layout: a LinearLayout root and fifteen required children. These
 * include six BottomTextMenuSite items, a MyViewPager, a search EditText and several containers.
 * Either inflate overload produces the view tree and delegates to bind. bind resolves the children
 * by id one at a time and builds the binding through the private constructor only after all are
 * found. The first missing child makes bind throw an exception naming its id, so a returned
 * binding always has every field set.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.evdafen.wowo.mvp.view.MyViewPager;
import com.evdafen.wowo.utils.view.widget.BottomTextMenuSite;

public final class ActivityStrategySelectBinding implements ViewBinding {
  /**
   * The root view, exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final RelativeLayout mapLl;

  @NonNull
  public final ImageButton nestClickLocation;

  @NonNull
  public final ImageView siteOut;

  /**
   * All six siteRl fields share the BottomTextMenuSite type, so they can be handled uniformly,
   * though each is found by its own id.
   */
  @NonNull
  public final BottomTextMenuSite siteRlAll;

  @NonNull
  public final BottomTextMenuSite siteRlJd;

  @NonNull
  public final BottomTextMenuSite siteRlMs;

  @NonNull
  public final BottomTextMenuSite siteRlWw;

  @NonNull
  public final BottomTextMenuSite siteRlXq;

  @NonNull
  public final BottomTextMenuSite siteRlYd;

  @NonNull
  public final LinearLayout siteSsLl;

  @NonNull
  public final RelativeLayout siteTvTopSs;

  /**
   * The id behind this field is viewPager_data, mixing camel and snake case, and bind uses that
   * exact name.
   */
  @NonNull
  public final MyViewPager viewPagerData;

  @NonNull
  public final TextView viewPagerDataAdd;

  @NonNull
  public final EditText wTvSearch;

  /**
   * Private so that only bind, having verified every view, can create an instance.
   */
  private ActivityStrategySelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView homeImage, @NonNull RelativeLayout mapLl,
      @NonNull ImageButton nestClickLocation, @NonNull ImageView siteOut,
      @NonNull BottomTextMenuSite siteRlAll, @NonNull BottomTextMenuSite siteRlJd,
      @NonNull BottomTextMenuSite siteRlMs, @NonNull BottomTextMenuSite siteRlWw,
      @NonNull BottomTextMenuSite siteRlXq, @NonNull BottomTextMenuSite siteRlYd,
      @NonNull LinearLayout siteSsLl, @NonNull RelativeLayout siteTvTopSs,
      @NonNull MyViewPager viewPagerData, @NonNull TextView viewPagerDataAdd,
      @NonNull EditText wTvSearch) {
    this.rootView = rootView;
    this.homeImage = homeImage;
    this.mapLl = mapLl;
    this.nestClickLocation = nestClickLocation;
    this.siteOut = siteOut;
    this.siteRlAll = siteRlAll;
    this.siteRlJd = siteRlJd;
    this.siteRlMs = siteRlMs;
    this.siteRlWw = siteRlWw;
    this.siteRlXq = siteRlXq;
    this.siteRlYd = siteRlYd;
    this.siteSsLl = siteSsLl;
    this.siteTvTopSs = siteTvTopSs;
    this.viewPagerData = viewPagerData;
    this.viewPagerDataAdd = viewPagerDataAdd;
    this.wTvSearch = wTvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStrategySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root is neither given parent LayoutParams nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrategySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives matching LayoutParams. Attaching waits for
    // the explicit addView.
    View root = inflater.inflate(R.layout.activity_strategy_select, parent, false);
    // A true attachToParent requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrategySelectBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block; id then names the missing view.
    int id;
    // Each null lookup breaks out of this block, and the code after it turns id into an error. A
    // normal pass ends at the return inside.
    missingId: {
      // Order matters for reporting: only the first missing id in this sequence is named, even if
      // later ones are also absent.
      id = R.id.home_image;
      ImageView homeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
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

      id = R.id.site_out;
      ImageView siteOut = ViewBindings.findChildViewById(rootView, id);
      if (siteOut == null) {
        break missingId;
      }

      // For example, if site_rl_ms is missing, the six lookups before it succeed, and id is left
      // at R.id.site_rl_ms when the block exits.
      id = R.id.site_rl_all;
      BottomTextMenuSite siteRlAll = ViewBindings.findChildViewById(rootView, id);
      if (siteRlAll == null) {
        break missingId;
      }

      id = R.id.site_rl_jd;
      BottomTextMenuSite siteRlJd = ViewBindings.findChildViewById(rootView, id);
      if (siteRlJd == null) {
        break missingId;
      }

      id = R.id.site_rl_ms;
      BottomTextMenuSite siteRlMs = ViewBindings.findChildViewById(rootView, id);
      if (siteRlMs == null) {
        break missingId;
      }

      id = R.id.site_rl_ww;
      BottomTextMenuSite siteRlWw = ViewBindings.findChildViewById(rootView, id);
      if (siteRlWw == null) {
        break missingId;
      }

      id = R.id.site_rl_xq;
      BottomTextMenuSite siteRlXq = ViewBindings.findChildViewById(rootView, id);
      if (siteRlXq == null) {
        break missingId;
      }

      id = R.id.site_rl_yd;
      BottomTextMenuSite siteRlYd = ViewBindings.findChildViewById(rootView, id);
      if (siteRlYd == null) {
        break missingId;
      }

      id = R.id.site_ss_ll;
      LinearLayout siteSsLl = ViewBindings.findChildViewById(rootView, id);
      if (siteSsLl == null) {
        break missingId;
      }

      id = R.id.site_tv_top_ss;
      RelativeLayout siteTvTopSs = ViewBindings.findChildViewById(rootView, id);
      if (siteTvTopSs == null) {
        break missingId;
      }

      // The lookup yields the type expected here, so a view with this id that is not a MyViewPager
      // fails with a ClassCastException rather than returning null.
      id = R.id.viewPager_data;
      MyViewPager viewPagerData = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerData == null) {
        break missingId;
      }

      id = R.id.viewPager_data_add;
      TextView viewPagerDataAdd = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerDataAdd == null) {
        break missingId;
      }

      id = R.id.w_tv_search;
      EditText wTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (wTvSearch == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed. Otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new ActivityStrategySelectBinding((LinearLayout) rootView, homeImage, mapLl,
          nestClickLocation, siteOut, siteRlAll, siteRlJd, siteRlMs, siteRlWw, siteRlXq, siteRlYd,
          siteSsLl, siteTvTopSs, viewPagerData, viewPagerDataAdd, wTvSearch);
    }
    // getResourceName maps the numeric id to its full name, so the message points at the layout
    // entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message carries the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
