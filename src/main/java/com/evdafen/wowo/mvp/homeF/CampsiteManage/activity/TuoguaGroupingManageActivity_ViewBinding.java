/*
 * Looks up views in a layout tree by resource id, stores them in fields of a
 * TuoguaGroupingManageActivity and routes clicks on three of them to its onViewClicked method. The
 * constructor fills every field and attaches the listeners; unbind later clears the same fields
 * and listeners so the view tree is released. The constructor must run first; unbind may run only
 * once after it.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Holds the activity and the three clicked views between binding and unbinding.
 */
public class TuoguaGroupingManageActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and nulled by unbind, which uses a null value to detect a second
     * call.
     */
    private TuoguaGroupingManageActivity target;
    /**
     * Kept only so unbind can remove the click listener attached to this view.
     */
    private View outView;
    private View addView;
    private View activityTuoguaGroupingManageAddView;

    /**
     * Binds against the window's decor view, so any view in the activity's content can be found.
     */
    @UiThread
    public TuoguaGroupingManageActivity_ViewBinding(TuoguaGroupingManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its id is absent or the view is of a different class, so a layout
     * missing any of these ids fails here rather than later with a null field.
     */
    @UiThread
    public TuoguaGroupingManageActivity_ViewBinding(final TuoguaGroupingManageActivity target, View source) {
        this.target = target;

        View view;
        // The description text is only used in the exception message when the lookup fails.
        view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
        target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
        outView = view;
        // ButterKnife's debouncing listener drops repeat clicks that arrive before the previous
        // one has been processed, guarding against double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three clickable views call the same handler with the clicked view, so
                // onViewClicked has to tell them apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are looked up and cast in one call.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
        target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.activityTuoguaGroupingManageTv = Utils.findRequiredViewAsType(source, R.id.activity_tuogua_grouping_manage_tv, "field 'activityTuoguaGroupingManageTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.activity_tuogua_grouping_manage_add, "field 'activityTuoguaGroupingManageAdd' and method 'onViewClicked'");
        target.activityTuoguaGroupingManageAdd = Utils.castView(view, R.id.activity_tuogua_grouping_manage_add, "field 'activityTuoguaGroupingManageAdd'", LinearLayout.class);
        activityTuoguaGroupingManageAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.aModelListNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_no, "field 'aModelListNo'", TextView.class);
        target.activityLl = Utils.findRequiredViewAsType(source, R.id.activity_ll, "field 'activityLl'", LinearLayout.class);
        // The list and its surrounding refresh layout are bound as plain fields; their adapters
        // and listeners are configured by the activity, not here.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeMenuRecyclerView.class);
        target.hotDiscuss = Utils.findRequiredViewAsType(source, R.id.hot_discuss, "field 'hotDiscuss'", SwipeRefreshLayout.class);
        target.aModelListDeleteNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_delete_no, "field 'aModelListDeleteNo'", LinearLayout.class);
        target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
        target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
        target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
        target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
        target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
        target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
        target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
        target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
        target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
        target.activityTuoguaGroupingManage = Utils.findRequiredViewAsType(source, R.id.activity_tuogua_grouping_manage, "field 'activityTuoguaGroupingManage'", RelativeLayout.class);
    }

    /**
     * Must be called once; a second call finds target null and throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        TuoguaGroupingManageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored target before the fields makes any later call to unbind fail at the
        // check above.
        this.target = null;

        // Nulling every bound field drops the activity's references to views, which would
        // otherwise keep the whole layout reachable.
        target.out = null;
        target.title = null;
        target.add = null;
        target.activityTuoguaGroupingManageTv = null;
        target.activityTuoguaGroupingManageAdd = null;
        target.aModelListNo = null;
        target.activityLl = null;
        target.recyclerView = null;
        target.hotDiscuss = null;
        target.aModelListDeleteNo = null;
        target.aLoadingAllLl0Tv = null;
        target.aLoadingAllLl0 = null;
        target.aLoadingAllLl1Pb = null;
        target.aLoadingAllLl1Tv = null;
        target.aLoadingAllLl1 = null;
        target.aLoadingAllLl2Pb = null;
        target.aLoadingAllLl2Tv = null;
        target.aLoadingAllLl2 = null;
        target.aLoadingAll = null;
        target.activityTuoguaGroupingManage = null;

        // The listeners capture the activity, so detaching them also stops the views from holding
        // it; the stored view references are then dropped.
        outView.setOnClickListener(null);
        outView = null;
        addView.setOnClickListener(null);
        addView = null;
        activityTuoguaGroupingManageAddView.setOnClickListener(null);
        activityTuoguaGroupingManageAddView = null;
    }
}
