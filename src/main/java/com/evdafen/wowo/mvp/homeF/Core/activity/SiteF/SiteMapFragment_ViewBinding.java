/*
 * Wires a map screen's fragment to its inflated layout: the constructor looks up 30 views by
 * resource id, stores each in a field of the fragment, and attaches a click listener to 15 of
 * them, all of which call the fragment's single onViewClicked handler. The binding keeps its own
 * reference to each clickable view so that unbind can later detach those listeners. The
 * constructor must run once the layout exists, and unbind must be called exactly once afterwards,
 * typically when the fragment's views are torn down; a second call throws.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity.SiteF;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Core.utils.view.XLHRatingBar;
import com.evdafen.wowo.mvp.view.MyViewPager;

/**
 * Holds the fragment only between construction and unbind; after unbind, every view field in the
 * fragment is null.
 */
public class SiteMapFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  private SiteMapFragment target;

  /**
   * Each of these fields keeps the exact view that received a listener, so unbind can clear that
   * listener even after the fragment's own field for the same view has been nulled.
   */
  private View clickRefreshIbClickView;

  private View clickRefreshLlClickView;

  private View nestClickLocationClickView;

  private View aTopsClickView;

  private View aTopdClickView;

  private View aTopwClickView;

  private View amsClickView;

  private View amdClickView;

  private View amwClickView;

  private View amlxClickView;

  private View nestClickTrafficClickView;

  private View nestClickMoonClickView;

  private View nestClickScopeClickView;

  private View viewPagerDataLbClickView;

  private View faAWwMapHintClickView;

  @UiThread
  public SiteMapFragment_ViewBinding(final SiteMapFragment target, View source) {
    this.target = target;

    // Reused for every clickable view so the lookup and the listener setup share one reference.
    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is absent
    // from source or the view has a different type, so layout and fragment must stay in step.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.m_map_View, "field 'mMapView'", MapView.class);
    target.flBaoduMap = Utils.findRequiredViewAsType(source, R.id.fl_baodu_map, "field 'flBaoduMap'", FrameLayout.class);
    target.flGoogleMap = Utils.findRequiredViewAsType(source, R.id.fl_google_map, "field 'flGoogleMap'", FrameLayout.class);
    target.aModelMap = Utils.findRequiredViewAsType(source, R.id.a_model_map, "field 'aModelMap'", LinearLayout.class);
    // Clickable views are found and cast in two steps because the raw view is needed for the
    // listener; the description names both the field and the method so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.click_refresh_ib, "field 'clickRefreshIb' and method 'onViewClicked'");
    target.clickRefreshIb = Utils.castView(view, R.id.click_refresh_ib, "field 'clickRefreshIb'", ImageButton.class);
    clickRefreshIbClickView = view;
    // The debouncing listener drops a second click that arrives before the main thread's next
    // pass, so a fast double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All 15 listeners forward to this same method with the clicked view, so onViewClicked has
        // to tell them apart by the view's id; a new id added here also needs a case there.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_refresh_ll, "field 'clickRefreshLl' and method 'onViewClicked'");
    target.clickRefreshLl = Utils.castView(view, R.id.click_refresh_ll, "field 'clickRefreshLl'", RelativeLayout.class);
    clickRefreshLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Plain lookups like this one get no listener; the fragment only reads or changes these views.
    target.viewPagerData = Utils.findRequiredViewAsType(source, R.id.viewPager_data, "field 'viewPagerData'", MyViewPager.class);
    target.activityQueryChangjiaMap = Utils.findRequiredViewAsType(source, R.id.activity_query_changjia_map, "field 'activityQueryChangjiaMap'", RelativeLayout.class);
    target.mapLl = Utils.findRequiredViewAsType(source, R.id.map_ll, "field 'mapLl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.nest_click_location, "field 'nestClickLocation' and method 'onViewClicked'");
    target.nestClickLocation = Utils.castView(view, R.id.nest_click_location, "field 'nestClickLocation'", ImageButton.class);
    nestClickLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llBtnGiveScore = Utils.findRequiredViewAsType(source, R.id.ll_btn_give_score, "field 'llBtnGiveScore'", LinearLayout.class);
    target.amlxll = Utils.findRequiredViewAsType(source, R.id.a_m_lx_ll, "field 'amlxll'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.a_top_s, "field 'aTops' and method 'onViewClicked'");
    // A CheckBox toggles its checked state before its click listener runs, so onViewClicked sees
    // the new value, not the one shown before the tap.
    target.aTops = Utils.castView(view, R.id.a_top_s, "field 'aTops'", CheckBox.class);
    aTopsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_top_d, "field 'aTopd' and method 'onViewClicked'");
    target.aTopd = Utils.castView(view, R.id.a_top_d, "field 'aTopd'", CheckBox.class);
    aTopdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_top_w, "field 'aTopw' and method 'onViewClicked'");
    target.aTopw = Utils.castView(view, R.id.a_top_w, "field 'aTopw'", CheckBox.class);
    aTopwClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_m_s, "field 'ams' and method 'onViewClicked'");
    target.ams = Utils.castView(view, R.id.a_m_s, "field 'ams'", CheckBox.class);
    amsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_m_d, "field 'amd' and method 'onViewClicked'");
    target.amd = Utils.castView(view, R.id.a_m_d, "field 'amd'", CheckBox.class);
    amdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_m_w, "field 'amw' and method 'onViewClicked'");
    target.amw = Utils.castView(view, R.id.a_m_w, "field 'amw'", CheckBox.class);
    amwClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.a_m_lx, "field 'amlx' and method 'onViewClicked'");
    target.amlx = Utils.castView(view, R.id.a_m_lx, "field 'amlx'", CheckBox.class);
    amlxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The rating bar is bound without a listener; any reaction to a score change has to be wired
    // inside the fragment.
    target.rbGiveScore = Utils.findRequiredViewAsType(source, R.id.rb_give_score, "field 'rbGiveScore'", XLHRatingBar.class);
    target.nestImCentre = Utils.findRequiredViewAsType(source, R.id.nest_im_centre, "field 'nestImCentre'", ImageView.class);
    target.adTopIc = Utils.findRequiredViewAsType(source, R.id.ad_top_ic, "field 'adTopIc'", ImageView.class);
    target.adTopIcOut = Utils.findRequiredViewAsType(source, R.id.ad_top_ic_out, "field 'adTopIcOut'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.nest_click_traffic, "field 'nestClickTraffic' and method 'onViewClicked'");
    target.nestClickTraffic = Utils.castView(view, R.id.nest_click_traffic, "field 'nestClickTraffic'", CheckBox.class);
    nestClickTrafficClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nest_click_moon, "field 'nestClickMoon' and method 'onViewClicked'");
    target.nestClickMoon = Utils.castView(view, R.id.nest_click_moon, "field 'nestClickMoon'", CheckBox.class);
    nestClickMoonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.nest_click_scope, "field 'nestClickScope' and method 'onViewClicked'");
    target.nestClickScope = Utils.castView(view, R.id.nest_click_scope, "field 'nestClickScope'", ImageButton.class);
    nestClickScopeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.nestTvScope = Utils.findRequiredViewAsType(source, R.id.nest_tv_scope, "field 'nestTvScope'", TextView.class);
    target.clickRefreshRange = Utils.findRequiredViewAsType(source, R.id.click_refresh_range, "field 'clickRefreshRange'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.viewPager_data_lb, "field 'viewPagerDataLb' and method 'onViewClicked'");
    // Setting a click listener on this TextView also makes it clickable, so it responds even if
    // the layout does not mark it clickable.
    target.viewPagerDataLb = Utils.castView(view, R.id.viewPager_data_lb, "field 'viewPagerDataLb'", TextView.class);
    viewPagerDataLbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.fa_a_ww_map_hint, "field 'faAWwMapHint' and method 'onViewClicked'");
    // Last of the clickable views; its listener, like the others, captures target and keeps the
    // fragment reachable from the view until unbind removes it.
    target.faAWwMapHint = Utils.castView(view, R.id.fa_a_ww_map_hint, "field 'faAWwMapHint'", Button.class);
    faAWwMapHintClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before clearing the field, so the rest of the method can null
    // the fragment's views through it.
    SiteMapFragment target = this.target;
    // Calling unbind twice, or after a failed clear, lands here because the first call already set
    // the field to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first means that even if a later step throws, a retry reports the
    // bindings as cleared instead of touching the views again.
    this.target = null;

    // Nulling all 30 fields stops the fragment from holding views of a layout that is being
    // destroyed, and any later use of them fails at once with a NullPointerException.
    target.mMapView = null;
    target.flBaoduMap = null;
    target.flGoogleMap = null;
    target.aModelMap = null;
    target.clickRefreshIb = null;
    target.clickRefreshLl = null;
    target.viewPagerData = null;
    target.activityQueryChangjiaMap = null;
    target.mapLl = null;
    target.nestClickLocation = null;
    target.llBtnGiveScore = null;
    target.amlxll = null;
    target.aTops = null;
    target.aTopd = null;
    target.aTopw = null;
    target.ams = null;
    target.amd = null;
    target.amw = null;
    target.amlx = null;
    target.rbGiveScore = null;
    target.nestImCentre = null;
    target.adTopIc = null;
    target.adTopIcOut = null;
    target.nestClickTraffic = null;
    target.nestClickMoon = null;
    target.nestClickScope = null;
    target.nestTvScope = null;
    target.clickRefreshRange = null;
    target.viewPagerDataLb = null;
    target.faAWwMapHint = null;

    // Each listener's anonymous class holds the fragment, so removing it breaks the link from a
    // view that may outlive the fragment. These 15 fields are all set in the constructor, so none
    // is null here on the first call.
    clickRefreshIbClickView.setOnClickListener(null);
    clickRefreshIbClickView = null;
    clickRefreshLlClickView.setOnClickListener(null);
    clickRefreshLlClickView = null;
    nestClickLocationClickView.setOnClickListener(null);
    nestClickLocationClickView = null;
    aTopsClickView.setOnClickListener(null);
    aTopsClickView = null;
    aTopdClickView.setOnClickListener(null);
    aTopdClickView = null;
    aTopwClickView.setOnClickListener(null);
    aTopwClickView = null;
    amsClickView.setOnClickListener(null);
    amsClickView = null;
    amdClickView.setOnClickListener(null);
    amdClickView = null;
    amwClickView.setOnClickListener(null);
    amwClickView = null;
    amlxClickView.setOnClickListener(null);
    amlxClickView = null;
    nestClickTrafficClickView.setOnClickListener(null);
    nestClickTrafficClickView = null;
    nestClickMoonClickView.setOnClickListener(null);
    nestClickMoonClickView = null;
    nestClickScopeClickView.setOnClickListener(null);
    nestClickScopeClickView = null;
    viewPagerDataLbClickView.setOnClickListener(null);
    viewPagerDataLbClickView = null;
    // After this last pair, the binding holds no references at all and cannot be reused; a new
    // binding must be built for a new layout.
    faAWwMapHintClickView.setOnClickListener(null);
    faAWwMapHintClickView = null;
  }
}
