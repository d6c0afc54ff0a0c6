/*
 * Connects the views of the activity_site_all_hone layout to typed, non-null fields so callers can
 * reach each widget without looking it up by ID. Both inflate overloads build the view tree from
 * that layout resource and pass its root to bind. bind looks up every required ID under that root
 * in a fixed sequence, stops at the first one that is absent, and throws a NullPointerException
 * naming that resource. Only when every lookup succeeds does bind call the private constructor,
 * which just stores the references. After that the object is immutable and holds one reference per
 * view.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.evdafen.wowo.utils.view.widget.BottomTextMenuSite;

/**
 * Each public field points at a view inside the tree returned by getRoot, so they stay valid only
 * as long as that tree is in use.
 */
public final class ActivitySiteAllHoneBinding implements ViewBinding {
  /**
   * The layout's outermost view, checked by bind to be a RelativeLayout through a cast rather than
   * a lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activitySelectRentingDays;

  @NonNull
  public final TextView activitySelectRentingTime1;

  @NonNull
  public final TextView activitySelectRentingTime2;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to both rather than
   * searching for a child with this ID.
   */
  @NonNull
  public final RelativeLayout activitySiteAllHone;

  @NonNull
  public final LinearLayout activitySiteAllHoneTop;

  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final EditText luxianEtSearch;

  @NonNull
  public final EditText luxianEtSearch2;

  @NonNull
  public final LinearLayout luxianLl;

  /**
   * Found by ID like the others, so bind only checks that it exists; setting an adapter or layout
   * manager is left to callers.
   */
  @NonNull
  public final RecyclerView poiList;

  @NonNull
  public final ImageView siteAllHome;

  @NonNull
  public final ImageView siteAllScreening;

  @NonNull
  public final TextView siteAllSearch;

  @NonNull
  public final TextView siteAllSearchGo;

  @NonNull
  public final TextView siteAllUp;

  @NonNull
  public final ImageView siteOut;

  /**
   * One of eight fields of the custom BottomTextMenuSite type; bind fetches them the same way as
   * the platform widgets, so a layout element of another class under that ID would not match the
   * declared type.
   */
  @NonNull
  public final BottomTextMenuSite siteRlAll;

  @NonNull
  public final BottomTextMenuSite siteRlJd;

  @NonNull
  public final BottomTextMenuSite siteRlLeft;

  @NonNull
  public final BottomTextMenuSite siteRlMs;

  @NonNull
  public final BottomTextMenuSite siteRlRight;

  @NonNull
  public final BottomTextMenuSite siteRlWw;

  @NonNull
  public final BottomTextMenuSite siteRlXq;

  @NonNull
  public final BottomTextMenuSite siteRlYd;

  @NonNull
  public final LinearLayout siteSsLl;

  @NonNull
  public final RelativeLayout siteTop1;

  @NonNull
  public final LinearLayout siteTop2;

  @NonNull
  public final TextView siteTvTop2;

  @NonNull
  public final TextView siteTvTop21;

  @NonNull
  public final RelativeLayout siteTvTopSs;

  @NonNull
  public final EditText wTvSearch;

  @NonNull
  public final LinearLayout zlSjXz;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument is
   * non-null; the parameter order here must match the argument order in bind's call exactly, since
   * many neighbours share a type and a swap would still compile.
   */
  private ActivitySiteAllHoneBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activitySelectRentingDays, @NonNull TextView activitySelectRentingTime1,
      @NonNull TextView activitySelectRentingTime2, @NonNull RelativeLayout activitySiteAllHone,
      @NonNull LinearLayout activitySiteAllHoneTop, @NonNull ImageView homeImage,
      @NonNull EditText luxianEtSearch, @NonNull EditText luxianEtSearch2,
      @NonNull LinearLayout luxianLl, @NonNull RecyclerView poiList, @NonNull ImageView siteAllHome,
      @NonNull ImageView siteAllScreening, @NonNull TextView siteAllSearch,
      @NonNull TextView siteAllSearchGo, @NonNull TextView siteAllUp, @NonNull ImageView siteOut,
      @NonNull BottomTextMenuSite siteRlAll, @NonNull BottomTextMenuSite siteRlJd,
      @NonNull BottomTextMenuSite siteRlLeft, @NonNull BottomTextMenuSite siteRlMs,
      @NonNull BottomTextMenuSite siteRlRight, @NonNull BottomTextMenuSite siteRlWw,
      @NonNull BottomTextMenuSite siteRlXq, @NonNull BottomTextMenuSite siteRlYd,
      @NonNull LinearLayout siteSsLl, @NonNull RelativeLayout siteTop1,
      @NonNull LinearLayout siteTop2, @NonNull TextView siteTvTop2, @NonNull TextView siteTvTop21,
      @NonNull RelativeLayout siteTvTopSs, @NonNull EditText wTvSearch,
      @NonNull LinearLayout zlSjXz) {
    this.rootView = rootView;
    this.activitySelectRentingDays = activitySelectRentingDays;
    this.activitySelectRentingTime1 = activitySelectRentingTime1;
    this.activitySelectRentingTime2 = activitySelectRentingTime2;
    this.activitySiteAllHone = activitySiteAllHone;
    this.activitySiteAllHoneTop = activitySiteAllHoneTop;
    this.homeImage = homeImage;
    this.luxianEtSearch = luxianEtSearch;
    this.luxianEtSearch2 = luxianEtSearch2;
    this.luxianLl = luxianLl;
    this.poiList = poiList;
    this.siteAllHome = siteAllHome;
    this.siteAllScreening = siteAllScreening;
    this.siteAllSearch = siteAllSearch;
    this.siteAllSearchGo = siteAllSearchGo;
    this.siteAllUp = siteAllUp;
    this.siteOut = siteOut;
    this.siteRlAll = siteRlAll;
    this.siteRlJd = siteRlJd;
    this.siteRlLeft = siteRlLeft;
    this.siteRlMs = siteRlMs;
    this.siteRlRight = siteRlRight;
    this.siteRlWw = siteRlWw;
    this.siteRlXq = siteRlXq;
    this.siteRlYd = siteRlYd;
    this.siteSsLl = siteSsLl;
    this.siteTop1 = siteTop1;
    this.siteTop2 = siteTop2;
    this.siteTvTop2 = siteTvTop2;
    this.siteTvTop21 = siteTvTop21;
    this.siteTvTopSs = siteTvTopSs;
    this.wTvSearch = wTvSearch;
    this.zlSjXz = zlSjXz;
  }

  /**
   * Satisfies ViewBinding by returning the outer RelativeLayout, which is what an activity would
   * pass to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so LayoutInflater ignores the root element's
   * layout_ attributes until the caller adds the root to some container.
   */
  @NonNull
  public static ActivitySiteAllHoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView
   * directly and a null parent would raise a NullPointerException there.
   */
  @NonNull
  public static ActivitySiteAllHoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root rather than the parent;
    // bind needs that root to cast it to RelativeLayout and search beneath it, and attachment is
    // then done by hand below.
    View root = inflater.inflate(R.layout.activity_site_all_hone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first missing ID, so a layout change that drops or renames any one of the
   * thirty-one looked-up views surfaces here instead of later as a null field.
   */
  @NonNull
  public static ActivitySiteAllHoneBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID that failed
    // and the error message can name it.
    int id;
    // A break from this block skips the return and lands on the throw below; falling out normally
    // cannot happen because the block ends with a return.
    missingId: {
      id = R.id.activity_select_renting_days;
      // Searches the views beneath rootView for the ID and returns null if none matches; the
      // generic return is inferred as TextView, so a view of another class with this ID would fail
      // on the assignment cast, not here.
      TextView activitySelectRentingDays = ViewBindings.findChildViewById(rootView, id);
      if (activitySelectRentingDays == null) {
        break missingId;
      }

      id = R.id.activity_select_renting_time1;
      TextView activitySelectRentingTime1 = ViewBindings.findChildViewById(rootView, id);
      if (activitySelectRentingTime1 == null) {
        break missingId;
      }

      id = R.id.activity_select_renting_time2;
      TextView activitySelectRentingTime2 = ViewBindings.findChildViewById(rootView, id);
      if (activitySelectRentingTime2 == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself is this view, and a root that is not a
      // RelativeLayout ends in a ClassCastException instead of the missing-ID error.
      RelativeLayout activitySiteAllHone = (RelativeLayout) rootView;

      id = R.id.activity_site_all_hone_top;
      LinearLayout activitySiteAllHoneTop = ViewBindings.findChildViewById(rootView, id);
      if (activitySiteAllHoneTop == null) {
        break missingId;
      }

      id = R.id.home_image;
      ImageView homeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.luxian_et_search;
      EditText luxianEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (luxianEtSearch == null) {
        break missingId;
      }

      id = R.id.luxian_et_search2;
      EditText luxianEtSearch2 = ViewBindings.findChildViewById(rootView, id);
      if (luxianEtSearch2 == null) {
        break missingId;
      }

      id = R.id.luxian_ll;
      LinearLayout luxianLl = ViewBindings.findChildViewById(rootView, id);
      if (luxianLl == null) {
        break missingId;
      }

      // This ID is camel-case in the layout while its neighbours use underscores; the generated
      // field name is the same either way.
      id = R.id.poiList;
      RecyclerView poiList = ViewBindings.findChildViewById(rootView, id);
      if (poiList == null) {
        break missingId;
      }

      id = R.id.site_all_home;
      ImageView siteAllHome = ViewBindings.findChildViewById(rootView, id);
      if (siteAllHome == null) {
        break missingId;
      }

      id = R.id.site_all_screening;
      ImageView siteAllScreening = ViewBindings.findChildViewById(rootView, id);
      if (siteAllScreening == null) {
        break missingId;
      }

      id = R.id.site_all_search;
      TextView siteAllSearch = ViewBindings.findChildViewById(rootView, id);
      if (siteAllSearch == null) {
        break missingId;
      }

      id = R.id.site_all_search_go;
      TextView siteAllSearchGo = ViewBindings.findChildViewById(rootView, id);
      if (siteAllSearchGo == null) {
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

      // From here the eight BottomTextMenuSite lookups run in alphabetical order of their IDs,
      // like the rest of the method, so the first absent one in that order is the one reported.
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

      id = R.id.site_rl_left;
      BottomTextMenuSite siteRlLeft = ViewBindings.findChildViewById(rootView, id);
      if (siteRlLeft == null) {
        break missingId;
      }

      id = R.id.site_rl_ms;
      BottomTextMenuSite siteRlMs = ViewBindings.findChildViewById(rootView, id);
      if (siteRlMs == null) {
        break missingId;
      }

      id = R.id.site_rl_right;
      BottomTextMenuSite siteRlRight = ViewBindings.findChildViewById(rootView, id);
      if (siteRlRight == null) {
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

      id = R.id.site_top_1;
      RelativeLayout siteTop1 = ViewBindings.findChildViewById(rootView, id);
      if (siteTop1 == null) {
        break missingId;
      }

      id = R.id.site_top_2;
      LinearLayout siteTop2 = ViewBindings.findChildViewById(rootView, id);
      if (siteTop2 == null) {
        break missingId;
      }

      id = R.id.site_tv_top_2;
      TextView siteTvTop2 = ViewBindings.findChildViewById(rootView, id);
      if (siteTvTop2 == null) {
        break missingId;
      }

      // The resource site_tv_top_2_1 becomes the field siteTvTop21, so the separator between the 2
      // and the 1 is lost in the Java name.
      id = R.id.site_tv_top_2_1;
      TextView siteTvTop21 = ViewBindings.findChildViewById(rootView, id);
      if (siteTvTop21 == null) {
        break missingId;
      }

      id = R.id.site_tv_top_ss;
      RelativeLayout siteTvTopSs = ViewBindings.findChildViewById(rootView, id);
      if (siteTvTopSs == null) {
        break missingId;
      }

      id = R.id.w_tv_search;
      EditText wTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (wTvSearch == null) {
        break missingId;
      }

      id = R.id.zl_sj_xz;
      LinearLayout zlSjXz = ViewBindings.findChildViewById(rootView, id);
      if (zlSjXz == null) {
        break missingId;
      }

      // The root is cast a second time and passed as both rootView and activitySiteAllHone, which
      // makes getRoot and that field return the same instance.
      return new ActivitySiteAllHoneBinding((RelativeLayout) rootView, activitySelectRentingDays,
          activitySelectRentingTime1, activitySelectRentingTime2, activitySiteAllHone,
          activitySiteAllHoneTop, homeImage, luxianEtSearch, luxianEtSearch2, luxianLl, poiList,
          siteAllHome, siteAllScreening, siteAllSearch, siteAllSearchGo, siteAllUp, siteOut,
          siteRlAll, siteRlJd, siteRlLeft, siteRlMs, siteRlRight, siteRlWw, siteRlXq, siteRlYd,
          siteSsLl, siteTop1, siteTop2, siteTvTop2, siteTvTop21, siteTvTopSs, wTvSearch, zlSjXz);
    }
    // Reached only by a break, so id holds the failed lookup; for example, if home_image were
    // absent, id would be R.id.home_image and getResourceName would return it in the
    // package:id/home_image form.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used to report the missing view, so callers that catch it can read
    // the resource name from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
