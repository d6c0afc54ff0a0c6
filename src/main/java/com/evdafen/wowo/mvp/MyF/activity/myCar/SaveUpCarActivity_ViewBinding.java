/*
 * Connects SaveUpCarActivity's view fields to the views in its layout and routes three of those
 * views' clicks to the activity's onViewClicked. The one-argument constructor searches the
 * window's decor view, and the two-argument constructor searches any view tree that is passed in.
 * Each field is filled by looking up its resource id and casting the view to the expected widget
 * type. The three clickable views are also kept here, so unbind can remove their listeners. unbind
 * clears every binding and can run only once per instance.
 */
package com.evdafen.wowo.mvp.MyF.activity.myCar;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

public class SaveUpCarActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind runs. Setting it to null also marks this binding as
     * cleared.
     */
    private SaveUpCarActivity target;

    /**
     * Kept only so unbind can detach the click listeners from these same view objects.
     */
    private View outPercentView;
    private View addPercentView;
    private View activityChangjiaSetIc1View;

    @UiThread
    public SaveUpCarActivity_ViewBinding(SaveUpCarActivity target) {
        // Uses the whole window as the search root, so the activity's content must already be set
        // before this constructor runs.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public SaveUpCarActivity_ViewBinding(final SaveUpCarActivity target, View source) {
        this.target = target;
        // findRequiredView throws when the id is missing from source. The description string is
        // used only in that error message.
        View outPercent = Utils.findRequiredView(source, R.id.out_percent, "field 'outPercent' and method 'onViewClicked'");
        // castView throws when the found view is not an ImageView, so a layout type change shows
        // up here at bind time.
        target.outPercent = Utils.castView(outPercent, R.id.out_percent, "field 'outPercent'", ImageView.class);
        outPercentView = outPercent;
        // ButterKnife's debouncing listener drops a repeated click that arrives before the
        // previous one has been handled. Each of the three listeners forwards the clicked view,
        // and onViewClicked tells them apart by id.
        outPercent.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one step. No View reference is
        // kept because this view gets no listener.
        target.titlePercent = Utils.findRequiredViewAsType(source, R.id.title_percent, "field 'titlePercent'", TextView.class);
        View addPercent = Utils.findRequiredView(source, R.id.add_percent, "field 'addPercent' and method 'onViewClicked'");
        // Bound as a TextView, unlike the ImageView on either side of it, so the layout must
        // declare a TextView for this id.
        target.addPercent = Utils.castView(addPercent, R.id.add_percent, "field 'addPercent'", TextView.class);
        addPercentView = addPercent;
        addPercent.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The third clickable view. Like the other two, it is looked up first, then cast, kept,
        // and given the shared click handler.
        View activityChangjiaSetIc1 = Utils.findRequiredView(source, R.id.activity_changjia_set_ic1, "field 'activityChangjiaSetIc1' and method 'onViewClicked'");
        target.activityChangjiaSetIc1 = Utils.castView(activityChangjiaSetIc1, R.id.activity_changjia_set_ic1, "field 'activityChangjiaSetIc1'", ImageView.class);
        activityChangjiaSetIc1View = activityChangjiaSetIc1;
        activityChangjiaSetIc1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining fields are lookup-and-cast only: text labels, input fields, containers,
        // and the loading area's rows, progress bars and texts. Any one of them that is missing or
        // has the wrong type stops the whole binding with an exception.
        target.activityChangjiaSetIc1Ll = Utils.findRequiredViewAsType(source, R.id.activity_changjia_set_ic1_ll, "field 'activityChangjiaSetIc1Ll'", LinearLayout.class);
        target.activitySaveUpCarCarNameTop = Utils.findRequiredViewAsType(source, R.id.activity_save_up_car_car_name_top, "field 'activitySaveUpCarCarNameTop'", TextView.class);
        target.activitySaveUpCarCarName = Utils.findRequiredViewAsType(source, R.id.activity_save_up_car_car_name, "field 'activitySaveUpCarCarName'", EditText.class);
        target.activitySaveUpCarPlateNumberTop = Utils.findRequiredViewAsType(source, R.id.activity_save_up_car_plate_number_top, "field 'activitySaveUpCarPlateNumberTop'", TextView.class);
        target.activitySaveUpCarPlateNumber = Utils.findRequiredViewAsType(source, R.id.activity_save_up_car_plate_number, "field 'activitySaveUpCarPlateNumber'", EditText.class);
        target.activitySaveUpCarRvinTop = Utils.findRequiredViewAsType(source, R.id.activity_save_up_car_rvin_top, "field 'activitySaveUpCarRvinTop'", TextView.class);
        target.activitySaveUpCarRvin = Utils.findRequiredViewAsType(source, R.id.activity_save_up_car_rvin, "field 'activitySaveUpCarRvin'", EditText.class);
        target.activitySaveUpCarEngineNo = Utils.findRequiredViewAsType(source, R.id.activity_save_up_car_engine_no, "field 'activitySaveUpCarEngineNo'", EditText.class);
        target.activitySaveUpCarLl = Utils.findRequiredViewAsType(source, R.id.activity_save_up_car_ll, "field 'activitySaveUpCarLl'", RelativeLayout.class);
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
        // Reads the field into a local, so the null check and the clearing below work on the same
        // reference.
        SaveUpCarActivity target = this.target;
        // A second unbind call fails fast instead of clearing a binding that no longer exists.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the instance counts as unbound from this point.
        this.target = null;

        // Nulling the activity's fields lets the views be released together with the window, even
        // if the activity object is still referenced.
        target.outPercent = null;
        target.titlePercent = null;
        target.addPercent = null;
        target.activityChangjiaSetIc1 = null;
        target.activityChangjiaSetIc1Ll = null;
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

        // Removes each listener before the reference is dropped, so the views no longer hold
        // listeners that point back to the activity.
        outPercentView.setOnClickListener(null);
        outPercentView = null;
        addPercentView.setOnClickListener(null);
        addPercentView = null;
        activityChangjiaSetIc1View.setOnClickListener(null);
        activityChangjiaSetIc1View = null;
    }
}
