/*
 * ButterKnife binding for NestWorldFa: the constructor finds the map view, the category radio
 * buttons, the map control buttons, a popup panel and loading views in the source layout and
 * writes them into the fragment's fields. Thirteen of these views also get a debouncing click
 * listener that forwards to target.onClick, and each of those views is kept in a numbered field of
 * this class. unbind can run once only; it nulls every fragment field and then removes the
 * thirteen listeners through the kept views, since the fragment's own fields are null by then.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.activity.nestWorld.F;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.evdafen.wowo.R;

public class NestWorldFa_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind, which marks the binding as cleared.
   */
  private NestWorldFa target;

  /**
   * This and the twelve fields below each hold one view that received a click listener, so unbind
   * can detach it after the fragment's fields have been nulled.
   */
  private View view2131756746;

  private View view2131756747;

  private View view2131756748;

  private View view2131756749;

  private View view2131756750;

  private View view2131756751;

  private View view2131757518;

  private View view2131756250;

  private View view2131756753;

  private View view2131756754;

  private View view2131756757;

  private View view2131756758;

  private View view2131757339;

  @UiThread
  public NestWorldFa_ViewBinding(final NestWorldFa target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.m_map_View, "field 'mMapView'", MapView.class);
    target.flBaoduMap = Utils.findRequiredViewAsType(source, R.id.fl_baodu_map, "field 'flBaoduMap'", FrameLayout.class);
    target.flGoogleMap = Utils.findRequiredViewAsType(source, R.id.fl_google_map, "field 'flGoogleMap'", FrameLayout.class);
    // Reused for each clickable view: found untyped first, then cast to its field type, then kept
    // in a field and given a listener.
    View view;
    // The description string only feeds the exception message thrown when the id is missing;
    // castView throws likewise if the view is not a RadioButton.
    view = Utils.findRequiredView(source, R.id.radio_all, "field 'radioAll' and method 'onClick'");
    target.radioAll = Utils.castView(view, R.id.radio_all, "field 'radioAll'", RadioButton.class);
    view2131756746 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each category radio button gets its own listener; the enclosing rgTab group is bound below
    // without one.
    view = Utils.findRequiredView(source, R.id.radio_wowo, "field 'radioWowo' and method 'onClick'");
    target.radioWowo = Utils.castView(view, R.id.radio_wowo, "field 'radioWowo'", RadioButton.class);
    view2131756747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_stay, "field 'radioStay' and method 'onClick'");
    target.radioStay = Utils.castView(view, R.id.radio_stay, "field 'radioStay'", RadioButton.class);
    view2131756748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_food, "field 'radioFood' and method 'onClick'");
    target.radioFood = Utils.castView(view, R.id.radio_food, "field 'radioFood'", RadioButton.class);
    view2131756749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_attraction, "field 'radioAttraction' and method 'onClick'");
    target.radioAttraction = Utils.castView(view, R.id.radio_attraction, "field 'radioAttraction'", RadioButton.class);
    view2131756750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_enterainment, "field 'radioEnterainment' and method 'onClick'");
    target.radioEnterainment = Utils.castView(view, R.id.radio_enterainment, "field 'radioEnterainment'", RadioButton.class);
    view2131756751 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rgTab'", RadioGroup.class);
    // The two CheckBoxes toggle their checked state before the click listener fires, so
    // target.onClick already sees the new state through isChecked.
    view = Utils.findRequiredView(source, R.id.nest_click_traffic, "field 'nestClickTraffic' and method 'onClick'");
    target.nestClickTraffic = Utils.castView(view, R.id.nest_click_traffic, "field 'nestClickTraffic'", CheckBox.class);
    view2131757518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nest_click_moon, "field 'nestClickMoon' and method 'onClick'");
    target.nestClickMoon = Utils.castView(view, R.id.nest_click_moon, "field 'nestClickMoon'", CheckBox.class);
    view2131756250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // nestClickHint1 is clickable here, while nestClickHint, the RelativeLayout bound just after
    // it, gets no listener.
    view = Utils.findRequiredView(source, R.id.nest_click_hint1, "field 'nestClickHint1' and method 'onClick'");
    target.nestClickHint1 = Utils.castView(view, R.id.nest_click_hint1, "field 'nestClickHint1'", ImageButton.class);
    view2131756753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nestClickHint = Utils.findRequiredViewAsType(source, R.id.nest_click_hint, "field 'nestClickHint'", RelativeLayout.class);
    // nestClickScope is clickable; nestTvScope next to it is bound only as a TextView field.
    view = Utils.findRequiredView(source, R.id.nest_click_scope, "field 'nestClickScope' and method 'onClick'");
    target.nestClickScope = Utils.castView(view, R.id.nest_click_scope, "field 'nestClickScope'", ImageButton.class);
    view2131756754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nestTvScope = Utils.findRequiredViewAsType(source, R.id.nest_tv_scope, "field 'nestTvScope'", TextView.class);
    // nestClickU and nestClickN forward to onClick the same way as the others; only the view
    // passed along tells them apart.
    view = Utils.findRequiredView(source, R.id.nest_click_u, "field 'nestClickU' and method 'onClick'");
    target.nestClickU = Utils.castView(view, R.id.nest_click_u, "field 'nestClickU'", ImageButton.class);
    view2131756757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nest_click_n, "field 'nestClickN' and method 'onClick'");
    target.nestClickN = Utils.castView(view, R.id.nest_click_n, "field 'nestClickN'", ImageButton.class);
    view2131756758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Thirteenth and last clickable view; each clickable view in this constructor appears once
    // more in unbind, where its listener is removed.
    view = Utils.findRequiredView(source, R.id.nest_click_location, "field 'nestClickLocation' and method 'onClick'");
    target.nestClickLocation = Utils.castView(view, R.id.nest_click_location, "field 'nestClickLocation'", ImageButton.class);
    view2131757339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on views are bound as fields only, with no listeners, so this binding handles no
    // taps on them.
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.nestImCentre = Utils.findRequiredViewAsType(source, R.id.nest_im_centre, "field 'nestImCentre'", ImageView.class);
    target.fragmentNestWorldFa = Utils.findRequiredViewAsType(source, R.id.fragment_nest_world_fa, "field 'fragmentNestWorldFa'", RelativeLayout.class);
    // Every lookup is required, so the layout passed as source must contain each of these popup
    // and loading ids or the constructor throws.
    target.pWImgHead = Utils.findRequiredViewAsType(source, R.id.p_w_img_head, "field 'pWImgHead'", ImageView.class);
    target.pWTvTitle = Utils.findRequiredViewAsType(source, R.id.p_w_tv_title, "field 'pWTvTitle'", TextView.class);
    target.pWTvSite = Utils.findRequiredViewAsType(source, R.id.p_w_tv_site, "field 'pWTvSite'", TextView.class);
    target.pWRbScore = Utils.findRequiredViewAsType(source, R.id.p_w_rb_score, "field 'pWRbScore'", RatingBar.class);
    target.pWTvScore = Utils.findRequiredViewAsType(source, R.id.p_w_tv_score, "field 'pWTvScore'", TextView.class);
    target.pWTvWwid = Utils.findRequiredViewAsType(source, R.id.p_w_tv_wwid, "field 'pWTvWwid'", TextView.class);
    target.pWTv1 = Utils.findRequiredViewAsType(source, R.id.p_w_tv_1, "field 'pWTv1'", TextView.class);
    target.pWTv2 = Utils.findRequiredViewAsType(source, R.id.p_w_tv_2, "field 'pWTv2'", TextView.class);
    target.pWTv3 = Utils.findRequiredViewAsType(source, R.id.p_w_tv_3, "field 'pWTv3'", TextView.class);
    target.popNearbyWowoLayout = Utils.findRequiredViewAsType(source, R.id.pop_nearby_wowo_layout, "field 'popNearbyWowoLayout'", LinearLayout.class);
    target.pWLlGps = Utils.findRequiredViewAsType(source, R.id.p_w_ll_gps, "field 'pWLlGps'", LinearLayout.class);
    target.popLlWowo = Utils.findRequiredViewAsType(source, R.id.pop_ll_wowo, "field 'popLlWowo'", LinearLayout.class);
    target.loadingLoadPb = Utils.findRequiredViewAsType(source, R.id.loading_load_pb, "field 'loadingLoadPb'", ProgressBar.class);
    target.loadingLoadLl = Utils.findRequiredViewAsType(source, R.id.loading_load_ll, "field 'loadingLoadLl'", LinearLayout.class);
    target.loadingLoadTv1 = Utils.findRequiredViewAsType(source, R.id.loading_load_tv_1, "field 'loadingLoadTv1'", TextView.class);
    target.loadingLoadTv2 = Utils.findRequiredViewAsType(source, R.id.loading_load_tv_2, "field 'loadingLoadTv2'", TextView.class);
    target.aLoadingLoad = Utils.findRequiredViewAsType(source, R.id.a_loading_load, "field 'aLoadingLoad'", LinearLayout.class);
    target.aMapWowoLayout = Utils.findRequiredViewAsType(source, R.id.a_map_wowo_layout, "field 'aMapWowoLayout'", RelativeLayout.class);
    target.faAWwMapHint = Utils.findRequiredViewAsType(source, R.id.fa_a_ww_map_hint, "field 'faAWwMapHint'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NestWorldFa target = this.target;
    // A second call throws here, before the view fields, already null after the first call, are
    // dereferenced below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the views of the unbound layout.
    target.mMapView = null;
    target.flBaoduMap = null;
    target.flGoogleMap = null;
    target.radioAll = null;
    target.radioWowo = null;
    target.radioStay = null;
    target.radioFood = null;
    target.radioAttraction = null;
    target.radioEnterainment = null;
    target.rgTab = null;
    target.nestClickTraffic = null;
    target.nestClickMoon = null;
    target.nestClickHint1 = null;
    target.nestClickHint = null;
    target.nestClickScope = null;
    target.nestTvScope = null;
    target.nestClickU = null;
    target.nestClickN = null;
    target.nestClickLocation = null;
    target.rlBottom = null;
    target.nestImCentre = null;
    target.fragmentNestWorldFa = null;
    target.pWImgHead = null;
    target.pWTvTitle = null;
    target.pWTvSite = null;
    target.pWRbScore = null;
    target.pWTvScore = null;
    target.pWTvWwid = null;
    target.pWTv1 = null;
    target.pWTv2 = null;
    target.pWTv3 = null;
    target.popNearbyWowoLayout = null;
    target.pWLlGps = null;
    target.popLlWowo = null;
    target.loadingLoadPb = null;
    target.loadingLoadLl = null;
    target.loadingLoadTv1 = null;
    target.loadingLoadTv2 = null;
    target.aLoadingLoad = null;
    target.aMapWowoLayout = null;
    target.faAWwMapHint = null;

    // Removing each listener breaks the link from the view back to the captured fragment, and
    // nulling the field releases the view from this binding.
    view2131756746.setOnClickListener(null);
    view2131756746 = null;
    view2131756747.setOnClickListener(null);
    view2131756747 = null;
    view2131756748.setOnClickListener(null);
    view2131756748 = null;
    view2131756749.setOnClickListener(null);
    view2131756749 = null;
    view2131756750.setOnClickListener(null);
    view2131756750 = null;
    view2131756751.setOnClickListener(null);
    view2131756751 = null;
    view2131757518.setOnClickListener(null);
    view2131757518 = null;
    view2131756250.setOnClickListener(null);
    view2131756250 = null;
    view2131756753.setOnClickListener(null);
    view2131756753 = null;
    view2131756754.setOnClickListener(null);
    view2131756754 = null;
    view2131756757.setOnClickListener(null);
    view2131756757 = null;
    view2131756758.setOnClickListener(null);
    view2131756758 = null;
    view2131757339.setOnClickListener(null);
    view2131757339 = null;
  }
}
