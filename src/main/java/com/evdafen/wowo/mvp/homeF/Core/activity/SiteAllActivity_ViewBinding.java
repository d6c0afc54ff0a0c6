/*
 * Wires a SiteAllActivity's layout to the activity. Each view the activity declares here is found
 * by resource id under a root view, cast to the field's type and assigned, and sixteen of them
 * also get a click listener that forwards to the activity's onViewClicked. Those sixteen views are
 * held in this binder's own fields so their listeners can be detached later. All binding happens
 * once, in the constructor, on the UI thread. unbind then clears the activity's thirty-three view
 * fields, removes the sixteen listeners and forgets the views; calling it twice throws.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.view.MyViewPager;
import com.evdafen.wowo.utils.view.widget.BottomTextMenuSite;

public class SiteAllActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a null value here marks the binder as
   * already unbound.
   */
  private SiteAllActivity target;

  /**
   * One field for each clickable view, sixteen in all, matching the sixteen listeners set in the
   * constructor. unbind needs them because by the time it detaches the listeners, the activity's
   * own fields are already null.
   */
  private View siteRlLeftView;
  private View siteRlRightView;
  private View siteOutView;
  private View siteAllHomeView;
  private View siteAllScreeningView;
  private View siteAllSearchView;
  private View siteAllSearchGoView;
  private View siteAllUpView;
  private View siteRlAllView;
  private View siteRlWwView;
  private View siteRlYdView;
  private View siteRlMsView;
  private View siteRlJdView;
  private View siteRlXqView;
  private View activitySelectRentingTime1View;
  private View activitySelectRentingTime2View;

  /**
   * Searches from the window's decor view, so call it only after the activity has set its content
   * view. Before that, no required view can be found and construction throws.
   */
  @UiThread public SiteAllActivity_ViewBinding(SiteAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException, with the quoted field description in its message, if
   * the id is missing under source or the view is not the expected class. Binding stops at the
   * first failure, and fields assigned before it keep their values.
   */
  @UiThread
  public SiteAllActivity_ViewBinding(final SiteAllActivity target, View source) {
    this.target = target;

    View view;
    // The two side menu items and the six category items below are cast to the app's
    // BottomTextMenuSite widget. The layout must declare them as that class or a subclass.
    view = Utils.findRequiredView(source, R.id.site_rl_left, "field 'siteRlLeft' and method 'onViewClicked'");
    target.siteRlLeft = Utils.castView(view, R.id.site_rl_left, "field 'siteRlLeft'", BottomTextMenuSite.class);
    siteRlLeftView = view;
    // After a handled click, further clicks are ignored until a task posted to the main thread has
    // run, so a double tap gives one onViewClicked call. The listener captures target, which is
    // why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.site_rl_right, "field 'siteRlRight' and method 'onViewClicked'");
    target.siteRlRight = Utils.castView(view, R.id.site_rl_right, "field 'siteRlRight'", BottomTextMenuSite.class);
    siteRlRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a listener only need find-and-cast, so they use the combined helper and leave
    // no entry in this binder.
    target.siteTop1 = Utils.findRequiredViewAsType(source, R.id.site_top_1, "field 'siteTop1'", RelativeLayout.class);
    target.siteTvTop2 = Utils.findRequiredViewAsType(source, R.id.site_tv_top_2, "field 'siteTvTop2'", TextView.class);
    target.siteTvTop21 = Utils.findRequiredViewAsType(source, R.id.site_tv_top_2_1, "field 'siteTvTop21'", TextView.class);
    target.siteTop2 = Utils.findRequiredViewAsType(source, R.id.site_top_2, "field 'siteTop2'", LinearLayout.class);
    // The back, home and screening image views and the two search text views follow the same
    // pattern. All of them share one handler, which receives the clicked View and has to branch on
    // it.
    view = Utils.findRequiredView(source, R.id.site_out, "field 'siteOut' and method 'onViewClicked'");
    target.siteOut = Utils.castView(view, R.id.site_out, "field 'siteOut'", ImageView.class);
    siteOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.site_all_home, "field 'siteAllHome' and method 'onViewClicked'");
    target.siteAllHome = Utils.castView(view, R.id.site_all_home, "field 'siteAllHome'", ImageView.class);
    siteAllHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.site_all_screening, "field 'siteAllScreening' and method 'onViewClicked'");
    target.siteAllScreening = Utils.castView(view, R.id.site_all_screening, "field 'siteAllScreening'", ImageView.class);
    siteAllScreeningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // siteAllSearch is a clickable TextView, not an editable field. The text inputs are the
    // EditText fields bound near the end.
    view = Utils.findRequiredView(source, R.id.site_all_search, "field 'siteAllSearch' and method 'onViewClicked'");
    target.siteAllSearch = Utils.castView(view, R.id.site_all_search, "field 'siteAllSearch'", TextView.class);
    siteAllSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.site_all_search_go, "field 'siteAllSearchGo' and method 'onViewClicked'");
    target.siteAllSearchGo = Utils.castView(view, R.id.site_all_search_go, "field 'siteAllSearchGo'", TextView.class);
    siteAllSearchGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // homeImage sits between two clickable views but gets no listener. Only views whose
    // description mentions onViewClicked are wired for clicks.
    target.homeImage = Utils.findRequiredViewAsType(source, R.id.home_image, "field 'homeImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.site_all_up, "field 'siteAllUp' and method 'onViewClicked'");
    target.siteAllUp = Utils.castView(view, R.id.site_all_up, "field 'siteAllUp'", TextView.class);
    siteAllUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.siteTvTopSs = Utils.findRequiredViewAsType(source, R.id.site_tv_top_ss, "field 'siteTvTopSs'", RelativeLayout.class);
    // The six category items each get a listener and their own stored reference, the same as the
    // two side items.
    view = Utils.findRequiredView(source, R.id.site_rl_all, "field 'siteRlAll' and method 'onViewClicked'");
    target.siteRlAll = Utils.castView(view, R.id.site_rl_all, "field 'siteRlAll'", BottomTextMenuSite.class);
    siteRlAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.site_rl_ww, "field 'siteRlWw' and method 'onViewClicked'");
    target.siteRlWw = Utils.castView(view, R.id.site_rl_ww, "field 'siteRlWw'", BottomTextMenuSite.class);
    siteRlWwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.site_rl_yd, "field 'siteRlYd' and method 'onViewClicked'");
    target.siteRlYd = Utils.castView(view, R.id.site_rl_yd, "field 'siteRlYd'", BottomTextMenuSite.class);
    siteRlYdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.site_rl_ms, "field 'siteRlMs' and method 'onViewClicked'");
    target.siteRlMs = Utils.castView(view, R.id.site_rl_ms, "field 'siteRlMs'", BottomTextMenuSite.class);
    siteRlMsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.site_rl_jd, "field 'siteRlJd' and method 'onViewClicked'");
    target.siteRlJd = Utils.castView(view, R.id.site_rl_jd, "field 'siteRlJd'", BottomTextMenuSite.class);
    siteRlJdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.site_rl_xq, "field 'siteRlXq' and method 'onViewClicked'");
    target.siteRlXq = Utils.castView(view, R.id.site_rl_xq, "field 'siteRlXq'", BottomTextMenuSite.class);
    siteRlXqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.siteSsLl = Utils.findRequiredViewAsType(source, R.id.site_ss_ll, "field 'siteSsLl'", LinearLayout.class);
    // The two time fields are clickable. activitySelectRentingDays, bound between them, is display
    // only, so it gets no listener and no stored reference.
    view = Utils.findRequiredView(source, R.id.activity_select_renting_time1, "field 'activitySelectRentingTime1' and method 'onViewClicked'");
    target.activitySelectRentingTime1 = Utils.castView(view, R.id.activity_select_renting_time1, "field 'activitySelectRentingTime1'", TextView.class);
    activitySelectRentingTime1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.activitySelectRentingDays = Utils.findRequiredViewAsType(source, R.id.activity_select_renting_days, "field 'activitySelectRentingDays'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_select_renting_time2, "field 'activitySelectRentingTime2' and method 'onViewClicked'");
    target.activitySelectRentingTime2 = Utils.castView(view, R.id.activity_select_renting_time2, "field 'activitySelectRentingTime2'", TextView.class);
    activitySelectRentingTime2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.zlSjXz = Utils.findRequiredViewAsType(source, R.id.zl_sj_xz, "field 'zlSjXz'", LinearLayout.class);
    target.activitySiteAllHoneTop = Utils.findRequiredViewAsType(source, R.id.activity_site_all_hone_top, "field 'activitySiteAllHoneTop'", LinearLayout.class);
    // The layout must declare the pager as the app's MyViewPager class, not a plain ViewPager, or
    // the cast fails.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.m_ViewPager, "field 'mViewPager'", MyViewPager.class);
    target.activitySiteAllHone = Utils.findRequiredViewAsType(source, R.id.activity_site_all_hone, "field 'activitySiteAllHone'", RelativeLayout.class);
    // Three EditText inputs are bound here, and this binder sets a listener on none of them.
    target.wTvSearch = Utils.findRequiredViewAsType(source, R.id.w_tv_search, "field 'wTvSearch'", EditText.class);
    target.luxianLl = Utils.findRequiredViewAsType(source, R.id.luxian_ll, "field 'luxianLl'", LinearLayout.class);
    target.luxianEtSearch = Utils.findRequiredViewAsType(source, R.id.luxian_et_search, "field 'luxianEtSearch'", EditText.class);
    target.luxianEtSearch2 = Utils.findRequiredViewAsType(source, R.id.luxian_et_search2, "field 'luxianEtSearch2'", EditText.class);
    // The field name differs from the id it is bound to, poiList, so searching for either name
    // alone will not turn up the other.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.poiList, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteAllActivity target = this.target;
    // Guards against a second call: the first call nulls target, so any later call throws instead
    // of writing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field writes, so the binder counts as unbound even if a later
    // step throws.
    this.target = null;

    // The fields are nulled in the order they were bound. After this the activity must not read
    // them, since each one is null.
    target.siteRlLeft = null;
    target.siteRlRight = null;
    target.siteTop1 = null;
    target.siteTvTop2 = null;
    target.siteTvTop21 = null;
    target.siteTop2 = null;
    target.siteOut = null;
    target.siteAllHome = null;
    target.siteAllScreening = null;
    target.siteAllSearch = null;
    target.siteAllSearchGo = null;
    target.homeImage = null;
    target.siteAllUp = null;
    target.siteTvTopSs = null;
    target.siteRlAll = null;
    target.siteRlWw = null;
    target.siteRlYd = null;
    target.siteRlMs = null;
    target.siteRlJd = null;
    target.siteRlXq = null;
    target.siteSsLl = null;
    target.activitySelectRentingTime1 = null;
    target.activitySelectRentingDays = null;
    target.activitySelectRentingTime2 = null;
    target.zlSjXz = null;
    target.activitySiteAllHoneTop = null;
    target.mViewPager = null;
    target.activitySiteAllHone = null;
    target.wTvSearch = null;
    target.luxianLl = null;
    target.luxianEtSearch = null;
    target.luxianEtSearch2 = null;
    target.mRecyclerView = null;

    // Each listener captures the activity, so setting it to null releases that hold before the
    // binder drops its own view reference.
    siteRlLeftView.setOnClickListener(null);
    siteRlLeftView = null;
    siteRlRightView.setOnClickListener(null);
    siteRlRightView = null;
    siteOutView.setOnClickListener(null);
    siteOutView = null;
    siteAllHomeView.setOnClickListener(null);
    siteAllHomeView = null;
    siteAllScreeningView.setOnClickListener(null);
    siteAllScreeningView = null;
    siteAllSearchView.setOnClickListener(null);
    siteAllSearchView = null;
    siteAllSearchGoView.setOnClickListener(null);
    siteAllSearchGoView = null;
    siteAllUpView.setOnClickListener(null);
    siteAllUpView = null;
    siteRlAllView.setOnClickListener(null);
    siteRlAllView = null;
    siteRlWwView.setOnClickListener(null);
    siteRlWwView = null;
    siteRlYdView.setOnClickListener(null);
    siteRlYdView = null;
    siteRlMsView.setOnClickListener(null);
    siteRlMsView = null;
    siteRlJdView.setOnClickListener(null);
    siteRlJdView = null;
    siteRlXqView.setOnClickListener(null);
    siteRlXqView = null;
    activitySelectRentingTime1View.setOnClickListener(null);
    activitySelectRentingTime1View = null;
    activitySelectRentingTime2View.setOnClickListener(null);
    activitySelectRentingTime2View = null;
  }
}
