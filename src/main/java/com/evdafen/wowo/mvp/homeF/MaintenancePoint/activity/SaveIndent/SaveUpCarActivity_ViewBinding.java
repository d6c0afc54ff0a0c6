/*
 * Connects SaveUpCarActivity's annotated fields and its click handler to the views in its layout.
 * The constructor looks up each view by id, checks its type and assigns it to the activity field.
 * It also attaches listeners so taps on the back icon and the save text reach onViewClicked.
 * unbind reverses all of this and may be called only once per instance.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.activity.SaveIndent;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

public class SaveUpCarActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind. A null value here marks the bindings as already released.
     */
    private SaveUpCarActivity target;

    /**
     * Kept only so unbind can detach the click listeners it set.
     */
    private View outPercentView;
    private View addPercentView;

    @UiThread
    public SaveUpCarActivity_ViewBinding(SaveUpCarActivity target) {
        // With no source view given, lookups start from the window's decor view, so the layout
        // must already be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SaveUpCarActivity_ViewBinding(final SaveUpCarActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout. The description string
        // names the field and the method in that error.
        view = Utils.findRequiredView(source, R.id.out_percent, "field 'outPercent' and method 'onViewClicked'");
        target.outPercent = Utils.castView(view, R.id.out_percent, "field 'outPercent'", ImageView.class);
        outPercentView = view;
        // The debouncing listener drops taps that arrive while an earlier tap is still being
        // handled. That limits rapid repeat clicks to one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType combines the lookup and the type check, used for views that only
        // need a field and no listener.
        target.titlePercent = Utils.findRequiredViewAsType(source, R.id.title_percent, "field 'titlePercent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add_percent, "field 'addPercent' and method 'onViewClicked'");
        target.addPercent = Utils.castView(view, R.id.add_percent, "field 'addPercent'", TextView.class);
        addPercentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each label and input is required. A layout missing any of these ids fails here instead
        // of giving a null field later.
        target.activitySaveUpCarCarNameTop = Utils.findRequiredViewAsType(source, R.id.activity_save_up_car_car_name_top, "field 'activitySaveUpCarCarNameTop'", TextView.class);
        target.activitySaveUpCarCarName = Utils.findRequiredViewAsType(source, R.id.activity_save_up_car_car_name, "field 'activitySaveUpCarCarName'", EditText.class);
        target.activitySaveUpCarPlateNumberTop = Utils.findRequiredViewAsType(source, R.id.activity_save_up_car_plate_number_top, "field 'activitySaveUpCarPlateNumberTop'", TextView.class);
        target.activitySaveUpCarPlateNumber = Utils.findRequiredViewAsType(source, R.id.activity_save_up_car_plate_number, "field 'activitySaveUpCarPlateNumber'", EditText.class);
        target.activitySaveUpCarRvinTop = Utils.findRequiredViewAsType(source, R.id.activity_save_up_car_rvin_top, "field 'activitySaveUpCarRvinTop'", TextView.class);
        target.activitySaveUpCarRvin = Utils.findRequiredViewAsType(source, R.id.activity_save_up_car_rvin, "field 'activitySaveUpCarRvin'", EditText.class);
        target.activitySaveUpCarEngineNo = Utils.findRequiredViewAsType(source, R.id.activity_save_up_car_engine_no, "field 'activitySaveUpCarEngineNo'", EditText.class);
        target.activitySaveUpCarLl = Utils.findRequiredViewAsType(source, R.id.activity_save_up_car_ll, "field 'activitySaveUpCarLl'", RelativeLayout.class);
        // All three loading-panel groups are bound. SaveUpCarActivity itself uses the ll0 and ll2
        // groups.
        target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
        target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
        target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
        target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
        target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
        target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
        target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
        target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
        target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
        target.activitySaveUpCar = Utils.findRequiredViewAsType(source, R.id.activity_save_up_car, "field 'activitySaveUpCar'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SaveUpCarActivity target = this.target;
        // A second call to unbind fails here, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the activity's fields, so a reentrant call also hits the check above.
        this.target = null;

        // Nulls every bound field so the activity no longer holds the views after unbinding.
        target.outPercent = null;
        target.titlePercent = null;
        target.addPercent = null;
        target.activitySaveUpCarCarNameTop = null;
        target.activitySaveUpCarCarName = null;
        target.activitySaveUpCarPlateNumberTop = null;
        target.activitySaveUpCarPlateNumber = null;
        target.activitySaveUpCarRvinTop = null;
        target.activitySaveUpCarRvin = null;
        target.activitySaveUpCarEngineNo = null;
        target.activitySaveUpCarLl = null;
        target.aLoadingAllLl0Tv = null;
        target.aLoadingAllLl0 = null;
        target.aLoadingAllLl1Pb = null;
        target.aLoadingAllLl1Tv = null;
        target.aLoadingAllLl1 = null;
        target.aLoadingAllLl2Pb = null;
        target.aLoadingAllLl2Tv = null;
        target.aLoadingAllLl2 = null;
        target.aLoadingAll = null;
        target.activitySaveUpCar = null;

        // Detaching the listeners drops the anonymous classes that reference target, then the
        // cached views are released.
        outPercentView.setOnClickListener(null);
        outPercentView = null;
        addPercentView.setOnClickListener(null);
        addPercentView = null;
    }
}
