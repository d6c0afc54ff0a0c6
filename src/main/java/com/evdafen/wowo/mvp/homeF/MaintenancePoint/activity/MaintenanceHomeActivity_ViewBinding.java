/*
 * Looks up the maintenance home screen's views, stores each one in a field on the activity, and
 * sends clicks on four of them to the activity's onViewClicked handler. The two-argument
 * constructor does every lookup against one root view. The one-argument form uses the window's
 * decor view as that root, so it can only find views once the activity's content is in place. A
 * lookup whose id is absent or whose view has another type throws at once, so a layout change that
 * drops one of these ids fails when the screen binds, not later. unbind reverses all of this: it
 * nulls every bound field on the activity, removes the four click listeners, and may run only
 * once.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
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
import com.zhy.android.percent.support.PercentRelativeLayout;

public class MaintenanceHomeActivity_ViewBinding implements Unbinder {
	/**
	 * The activity being bound. It is set to null by unbind, and unbind uses that null to detect a
	 * second call.
	 */
	private MaintenanceHomeActivity target;

	/**
	 * Only the views that were given click listeners are kept here, so unbind can remove those
	 * listeners. Every other view is reachable only through the activity's own fields.
	 */
	private View collectOutView;
	private View collectRb01View;
	private View collectRb02View;
	private View aActivityListMapAddView;

	@UiThread
	public MaintenanceHomeActivity_ViewBinding(MaintenanceHomeActivity target) {
		// The decor view is the top of the window's view tree, so every id below is searched
		// across the whole window.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MaintenanceHomeActivity_ViewBinding(final MaintenanceHomeActivity target, View source) {
		this.target = target;

		View view;
		// The quoted text is used only to build the error message when the view is not found or
		// has the wrong type.
		view = Utils.findRequiredView(source, R.id.collect_out, "field 'collectOut' and method 'onViewClicked'");
		target.collectOut = Utils.castView(view, R.id.collect_out, "field 'collectOut'", ImageView.class);
		collectOutView = view;
		// ButterKnife's debouncing listener folds rapid repeated taps into one call, so
		// onViewClicked is not run several times for one burst of taps.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// All four clickable views share this one handler, so the activity tells them
				// apart by the id of the view it receives.
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.collect_rb_01, "field 'collectRb01' and method 'onViewClicked'");
		target.collectRb01 = Utils.castView(view, R.id.collect_rb_01, "field 'collectRb01'", RadioButton.class);
		collectRb01View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.collect_rb_02, "field 'collectRb02' and method 'onViewClicked'");
		target.collectRb02 = Utils.castView(view, R.id.collect_rb_02, "field 'collectRb02'", RadioButton.class);
		collectRb02View = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The radio group has no click binding, so only the field is set and no separate view
		// reference is kept.
		target.nestRg = Utils.findRequiredViewAsType(source, R.id.nest_rg, "field 'nestRg'", RadioGroup.class);
		view = Utils.findRequiredView(source, R.id.a_activity_list_map_add, "field 'aActivityListMapAdd' and method 'onViewClicked'");
		target.aActivityListMapAdd = Utils.castView(view, R.id.a_activity_list_map_add, "field 'aActivityListMapAdd'", TextView.class);
		aActivityListMapAddView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The map view and both map containers are stored only; this binding attaches no behaviour
		// to them.
		target.mMapView = Utils.findRequiredViewAsType(source, R.id.m_map_View, "field 'mMapView'", MapView.class);
		target.flBaoduMap = Utils.findRequiredViewAsType(source, R.id.fl_baodu_map, "field 'flBaoduMap'", FrameLayout.class);
		target.flGoogleMap = Utils.findRequiredViewAsType(source, R.id.fl_google_map, "field 'flGoogleMap'", FrameLayout.class);
		target.aModelMap = Utils.findRequiredViewAsType(source, R.id.a_model_map, "field 'aModelMap'", LinearLayout.class);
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
		target.activityMaintenanceHome = Utils.findRequiredViewAsType(source, R.id.activity_maintenance_home, "field 'activityMaintenanceHome'", PercentRelativeLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MaintenanceHomeActivity target = this.target;
		// A second unbind would otherwise remove listeners through fields that are already null.
		// Failing here makes that misuse visible.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing the target before the fields means a failure partway through still leaves the
		// binding marked as cleared.
		this.target = null;

		target.collectOut = null;
		target.collectRb01 = null;
		target.collectRb02 = null;
		target.nestRg = null;
		target.aActivityListMapAdd = null;
		target.mMapView = null;
		target.flBaoduMap = null;
		target.flGoogleMap = null;
		target.aModelMap = null;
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
		target.activityMaintenanceHome = null;

		// Removing each listener drops the anonymous listener's reference to the activity. Nulling
		// the view field then releases the view itself.
		collectOutView.setOnClickListener(null);
		collectOutView = null;
		collectRb01View.setOnClickListener(null);
		collectRb01View = null;
		collectRb02View.setOnClickListener(null);
		collectRb02View = null;
		aActivityListMapAddView.setOnClickListener(null);
		aActivityListMapAddView = null;
	}
}
