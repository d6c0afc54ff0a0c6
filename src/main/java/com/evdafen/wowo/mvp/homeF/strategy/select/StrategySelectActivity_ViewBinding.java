/*
 * Connects the views in StrategySelectActivity's layout to the activity's fields, and sends clicks
 * on nine of those views to the activity's single onViewClicked handler. The constructor does
 * every lookup once, and the layout must already be attached. unbind reverses the work by clearing
 * the activity's fields, detaching the click listeners and dropping the activity reference. An
 * instance can be unbound only once.
 */
package com.evdafen.wowo.mvp.homeF.strategy.select;

import android.view.View;
import android.widget.EditText;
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
import com.evdafen.wowo.mvp.view.MyViewPager;
import com.evdafen.wowo.utils.view.widget.BottomTextMenuSite;

public class StrategySelectActivity_ViewBinding implements Unbinder {
    /**
     * Stays set until unbind. A null value marks the binding as already cleared, and that is what
     * makes a second unbind call throw.
     */
    private StrategySelectActivity target;

    /**
     * Only views that get a click listener are kept here, so unbind can still reach them to detach
     * listeners after the activity's own fields have been set to null.
     */
    private View siteOutView;
    private View siteRlAllView;
    private View siteRlWwView;
    private View siteRlXqView;
    private View siteRlYdView;
    private View siteRlMsView;
    private View siteRlJdView;
    private View nestClickLocationView;
    private View viewPagerDataAddView;

    @UiThread
    public StrategySelectActivity_ViewBinding(StrategySelectActivity target) {
        // Uses the window's decor view as the search root. The activity's content view must
        // therefore be set before this runs, or the required-view lookups below find nothing and
        // fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StrategySelectActivity_ViewBinding(final StrategySelectActivity target, View source) {
        this.target = target;

        View view;
        // The description string is only used in the error message when the id is missing from the
        // layout or the view has an unexpected type.
        view = Utils.findRequiredView(source, R.id.site_out, "field 'siteOut' and method 'onViewClicked'");
        target.siteOut = Utils.castView(view, R.id.site_out, "field 'siteOut'", ImageView.class);
        siteOutView = view;
        // Butter Knife's debouncing listener ignores a click that arrives before the previous
        // click's reset has run on the main thread. A fast double tap therefore reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All nine clickable views share this one handler, so onViewClicked has to tell
                // them apart by the clicked view, for example by its id.
                target.onViewClicked(clicked);
            }
        });
        // Lookup and cast happen in one call. No listener is attached, so the view is not kept in
        // this class.
        target.homeImage = Utils.findRequiredViewAsType(source, R.id.home_image, "field 'homeImage'", ImageView.class);
        target.wTvSearch = Utils.findRequiredViewAsType(source, R.id.w_tv_search, "field 'wTvSearch'", EditText.class);
        target.siteTvTopSs = Utils.findRequiredViewAsType(source, R.id.site_tv_top_ss, "field 'siteTvTopSs'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.site_rl_all, "field 'siteRlAll' and method 'onViewClicked'");
        target.siteRlAll = Utils.castView(view, R.id.site_rl_all, "field 'siteRlAll'", BottomTextMenuSite.class);
        siteRlAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.site_rl_ww, "field 'siteRlWw' and method 'onViewClicked'");
        target.siteRlWw = Utils.castView(view, R.id.site_rl_ww, "field 'siteRlWw'", BottomTextMenuSite.class);
        siteRlWwView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.site_rl_yd, "field 'siteRlYd' and method 'onViewClicked'");
        target.siteRlYd = Utils.castView(view, R.id.site_rl_yd, "field 'siteRlYd'", BottomTextMenuSite.class);
        siteRlYdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.site_rl_ms, "field 'siteRlMs' and method 'onViewClicked'");
        target.siteRlMs = Utils.castView(view, R.id.site_rl_ms, "field 'siteRlMs'", BottomTextMenuSite.class);
        siteRlMsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.site_rl_jd, "field 'siteRlJd' and method 'onViewClicked'");
        target.siteRlJd = Utils.castView(view, R.id.site_rl_jd, "field 'siteRlJd'", BottomTextMenuSite.class);
        siteRlJdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.site_rl_xq, "field 'siteRlXq' and method 'onViewClicked'");
        target.siteRlXq = Utils.castView(view, R.id.site_rl_xq, "field 'siteRlXq'", BottomTextMenuSite.class);
        siteRlXqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.siteSsLl = Utils.findRequiredViewAsType(source, R.id.site_ss_ll, "field 'siteSsLl'", LinearLayout.class);
        // Both map containers, the Baidu MapView and the Google frame, are required. A layout that
        // lacks either one makes the binding fail.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.m_map_View, "field 'mMapView'", MapView.class);
        target.flBaoduMap = Utils.findRequiredViewAsType(source, R.id.fl_baodu_map, "field 'flBaoduMap'", FrameLayout.class);
        target.flGoogleMap = Utils.findRequiredViewAsType(source, R.id.fl_google_map, "field 'flGoogleMap'", FrameLayout.class);
        target.aModelMap = Utils.findRequiredViewAsType(source, R.id.a_model_map, "field 'aModelMap'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.nest_click_location, "field 'nestClickLocation' and method 'onViewClicked'");
        target.nestClickLocation = Utils.castView(view, R.id.nest_click_location, "field 'nestClickLocation'", ImageButton.class);
        nestClickLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // This is the last clickable view. If another clickable view is added, it needs a matching
        // field above and a matching detach step in unbind.
        view = Utils.findRequiredView(source, R.id.viewPager_data_add, "field 'viewPagerDataAdd' and method 'onViewClicked'");
        target.viewPagerDataAdd = Utils.castView(view, R.id.viewPager_data_add, "field 'viewPagerDataAdd'", TextView.class);
        viewPagerDataAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Bound as the project's own MyViewPager type, so the view in the layout must be that
        // class or a subclass of it, or the cast fails.
        target.viewPagerData = Utils.findRequiredViewAsType(source, R.id.viewPager_data, "field 'viewPagerData'", MyViewPager.class);
        target.mapLl = Utils.findRequiredViewAsType(source, R.id.map_ll, "field 'mapLl'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StrategySelectActivity target = this.target;
        // Guards against a double unbind. The second call throws IllegalStateException instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Sets all nineteen bound fields on the activity to null so the views can be collected.
        // Any activity code that touches these fields after unbind will hit a null.
        target.siteOut = null;
        target.homeImage = null;
        target.wTvSearch = null;
        target.siteTvTopSs = null;
        target.siteRlAll = null;
        target.siteRlWw = null;
        target.siteRlYd = null;
        target.siteRlMs = null;
        target.siteRlJd = null;
        target.siteRlXq = null;
        target.siteSsLl = null;
        target.mMapView = null;
        target.flBaoduMap = null;
        target.flGoogleMap = null;
        target.aModelMap = null;
        target.nestClickLocation = null;
        target.viewPagerDataAdd = null;
        target.viewPagerData = null;
        target.mapLl = null;

        // Each anonymous listener holds the final target parameter. Removing the listeners means a
        // view that outlives the screen no longer keeps the activity reachable.
        siteOutView.setOnClickListener(null);
        siteOutView = null;
        siteRlAllView.setOnClickListener(null);
        siteRlAllView = null;
        siteRlWwView.setOnClickListener(null);
        siteRlWwView = null;
        siteRlXqView.setOnClickListener(null);
        siteRlXqView = null;
        siteRlYdView.setOnClickListener(null);
        siteRlYdView = null;
        siteRlMsView.setOnClickListener(null);
        siteRlMsView = null;
        siteRlJdView.setOnClickListener(null);
        siteRlJdView = null;
        nestClickLocationView.setOnClickListener(null);
        nestClickLocationView = null;
        viewPagerDataAddView.setOnClickListener(null);
        viewPagerDataAddView = null;
    }
}
