/*
 * Connects BatteryFragment's view fields and its click handler to views in its inflated layout, as
 * a ButterKnife Unbinder. The constructor looks up each view by id in source and casts it to the
 * field's type; the Utils lookups fail with the quoted field name if a view is absent or of
 * another type. unbind reverses this by nulling every field and removing the click listener, and a
 * binding can be unbound only once.
 */
package com.evdafen.wowo.mvp.equip.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.section.QMUIStickySectionLayout;
import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class BatteryFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind finds it null and throws.
     */
    private BatteryFragment target;

    /**
     * Kept so unbind can remove the click listener after it has cleared the fragment's own
     * openBatteryAll field.
     */
    private View openBatteryAllView;

    @UiThread
    public BatteryFragment_ViewBinding(final BatteryFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
        // One lookup serves both the openBatteryAll field and the onViewClicked listener, which is
        // why its error text names both.
        view = Utils.findRequiredView(source, R.id.open_battery_all, "field 'openBatteryAll' and method 'onViewClicked'");
        target.openBatteryAll = Utils.castView(view, R.id.open_battery_all, "field 'openBatteryAll'", TextView.class);
        openBatteryAllView = view;
        // DebouncingOnClickListener ignores repeated clicks that come in quick succession, so a
        // burst of taps reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
        target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
        target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
        target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
        target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
        target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
        target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
        target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
        target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
        target.sectionlayout = Utils.findRequiredViewAsType(source, R.id.section_layout, "field 'sectionlayout'", QMUIStickySectionLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BatteryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.openBatteryAll = null;
        target.aLoadingAllLl0Tv = null;
        target.aLoadingAllLl0 = null;
        target.aLoadingAllLl1Pb = null;
        target.aLoadingAllLl1Tv = null;
        target.aLoadingAllLl1 = null;
        target.aLoadingAllLl2Pb = null;
        target.aLoadingAllLl2Tv = null;
        target.aLoadingAllLl2 = null;
        target.aLoadingAll = null;
        target.sectionlayout = null;

        openBatteryAllView.setOnClickListener(null);
        openBatteryAllView = null;


    }
}
