/*
 * Binds the views of a maintenance-order screen to its activity's fields and wires up click
 * handling. A constructor looks up each required view by resource id inside a root view, casts it
 * to the declared widget type and stores it on the activity. For eight clickable views it also
 * attaches a debouncing listener that forwards to the activity's single onViewClicked(View), and
 * keeps those views in its own fields so unbind() can later detach the listeners. State is shared
 * with the activity through its package-visible fields. Construction must happen after the layout
 * is inflated, and unbind() may be called only once; after it, the activity's bound fields are
 * null.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.activity.SaveIndent;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Holds the activity only between construction and unbind(); a null target marks the bindings as
 * cleared.
 */
public class SaveUpMaintenanceIndentActivity_ViewBinding implements Unbinder {
    private SaveUpMaintenanceIndentActivity target;

    /**
     * Each of these keeps a clickable view found in the constructor so that unbind() can remove
     * its listener, because the matching activity field is already null by the time listeners are
     * removed.
     */
    private View outPercentView;
    private View addPercentView;
    private View selectCarView;
    private View selectManufacturersView;
    private View clearContentView;
    private View pasteContentView;
    private View selectMountingsView;
    private View addView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set; otherwise the first lookup throws an exception naming the missing field.
     */
    @UiThread
    public SaveUpMaintenanceIndentActivity_ViewBinding(SaveUpMaintenanceIndentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in the order below and stop at the first failure: an id absent from source, or a
     * view whose class does not match the requested widget type, throws and leaves every later
     * field unassigned.
     */
    @UiThread
    public SaveUpMaintenanceIndentActivity_ViewBinding(final SaveUpMaintenanceIndentActivity target, View source) {
        this.target = target;

        // Reused scratch variable for views that need both a field assignment and a click
        // listener, so one lookup serves both.
        View view;
        // The description string is used only to build the exception message when the id is
        // missing, naming both the field and the handler that expected the view.
        view = Utils.findRequiredView(source, R.id.out_percent, "field 'outPercent' and method 'onViewClicked'");
        // castView checks the view already found against ImageView, so a layout that puts another
        // widget type under this id fails here rather than at first use.
        target.outPercent = Utils.castView(view, R.id.out_percent, "field 'outPercent'", ImageView.class);
        outPercentView = view;
        // All eight listeners call the same onViewClicked, so the activity must branch on v's id
        // to tell which control was tapped. Debouncing drops a further click that arrives before
        // the library re-enables clicks after the previous one, which guards against double
        // actions from fast taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views use the combined find-and-cast call and get no listener, so this
        // class keeps no reference to them.
        target.titlePercent = Utils.findRequiredViewAsType(source, R.id.title_percent, "field 'titlePercent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add_percent, "field 'addPercent' and method 'onViewClicked'");
        target.addPercent = Utils.castView(view, R.id.add_percent, "field 'addPercent'", TextView.class);
        addPercentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same pattern as the percent controls: the view is stored on the activity, kept in
        // selectCarView for unbinding, and routed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.activity_save_up_maintenance_indent_select_car, "field 'activitySaveUpMaintenanceIndentSelectCar' and method 'onViewClicked'");
        target.activitySaveUpMaintenanceIndentSelectCar = Utils.castView(view, R.id.activity_save_up_maintenance_indent_select_car, "field 'activitySaveUpMaintenanceIndentSelectCar'", TextView.class);
        selectCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The name, plate number and car id text views are looked up without listeners; they are
        // plain outputs for the activity to fill.
        target.activitySaveUpMaintenanceIndentSelectCarName = Utils.findRequiredViewAsType(source, R.id.activity_save_up_maintenance_indent_select_car_name, "field 'activitySaveUpMaintenanceIndentSelectCarName'", TextView.class);
        target.activitySaveUpMaintenanceIndentSelectCarPlateNumber = Utils.findRequiredViewAsType(source, R.id.activity_save_up_maintenance_indent_select_car_plateNumber, "field 'activitySaveUpMaintenanceIndentSelectCarPlateNumber'", TextView.class);
        target.activitySaveUpMaintenanceIndentSelectCarCarId = Utils.findRequiredViewAsType(source, R.id.activity_save_up_maintenance_indent_select_car_carId, "field 'activitySaveUpMaintenanceIndentSelectCarCarId'", TextView.class);
        view = Utils.findRequiredView(source, R.id.activity_save_up_maintenance_indent_select_manufacturers, "field 'activitySaveUpMaintenanceIndentSelectManufacturers' and method 'onViewClicked'");
        target.activitySaveUpMaintenanceIndentSelectManufacturers = Utils.castView(view, R.id.activity_save_up_maintenance_indent_select_manufacturers, "field 'activitySaveUpMaintenanceIndentSelectManufacturers'", TextView.class);
        selectManufacturersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.activitySaveUpMaintenanceIndentSelectManufacturersName = Utils.findRequiredViewAsType(source, R.id.activity_save_up_maintenance_indent_select_manufacturers_name, "field 'activitySaveUpMaintenanceIndentSelectManufacturersName'", TextView.class);
        target.activitySaveUpMaintenanceIndentSelectManufacturersLegal = Utils.findRequiredViewAsType(source, R.id.activity_save_up_maintenance_indent_select_manufacturers_legal, "field 'activitySaveUpMaintenanceIndentSelectManufacturersLegal'", TextView.class);
        // The check box is bound as a plain reference; no change listener is attached here, so its
        // state is read or observed by the activity.
        target.activitySaveUpMaintenanceIndentCb = Utils.findRequiredViewAsType(source, R.id.activity_save_up_maintenance_indent_cb, "field 'activitySaveUpMaintenanceIndentCb'", CheckBox.class);
        // The clear and paste buttons share the handler too; each keeps its own held view so that
        // its listener can be removed on its own.
        view = Utils.findRequiredView(source, R.id.btn_clear_content, "field 'btnClearContent' and method 'onViewClicked'");
        target.btnClearContent = Utils.castView(view, R.id.btn_clear_content, "field 'btnClearContent'", Button.class);
        clearContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_paste_content, "field 'btnPasteContent' and method 'onViewClicked'");
        target.btnPasteContent = Utils.castView(view, R.id.btn_paste_content, "field 'btnPasteContent'", Button.class);
        pasteContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The description EditText gets no listener here, so any text watching is left to the
        // activity.
        target.activitySaveUpMaintenanceIndentDescription = Utils.findRequiredViewAsType(source, R.id.activity_save_up_maintenance_indent_description, "field 'activitySaveUpMaintenanceIndentDescription'", EditText.class);
        // Both lists are SwipeRecyclerView instances; only references are bound here, and adapters
        // and swipe menus are not set.
        target.gvTypeIcon = Utils.findRequiredViewAsType(source, R.id.gv_type_icon, "field 'gvTypeIcon'", SwipeRecyclerView.class);
        target.tvDeleteText = Utils.findRequiredViewAsType(source, R.id.tv_delete_text, "field 'tvDeleteText'", TextView.class);
        target.recyclerRecommendation = Utils.findRequiredViewAsType(source, R.id.recycler_recommendation, "field 'recyclerRecommendation'", SwipeRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.activity_save_up_maintenance_indent_select_mountings, "field 'activitySaveUpMaintenanceIndentSelectMountings' and method 'onViewClicked'");
        target.activitySaveUpMaintenanceIndentSelectMountings = Utils.castView(view, R.id.activity_save_up_maintenance_indent_select_mountings, "field 'activitySaveUpMaintenanceIndentSelectMountings'", TextView.class);
        selectMountingsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_save_up_maintenance_indent_add, "field 'activitySaveUpMaintenanceIndentAdd' and method 'onViewClicked'");
        target.activitySaveUpMaintenanceIndentAdd = Utils.castView(view, R.id.activity_save_up_maintenance_indent_add, "field 'activitySaveUpMaintenanceIndentAdd'", TextView.class);
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The a_loading_all group of layouts, progress bars and labels is bound as plain
        // references; showing or hiding them is left to the activity.
        target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
        target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
        target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
        target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
        target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
        target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
        target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
        target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
        target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
        // The root layout and the manufacturers row container are bound last, so a failure earlier
        // in the constructor leaves them unset.
        target.activitySaveUpMaintenanceIndent = Utils.findRequiredViewAsType(source, R.id.activity_save_up_maintenance_indent, "field 'activitySaveUpMaintenanceIndent'", RelativeLayout.class);
        target.activitySaveUpMaintenanceIndentSelectManufacturersLl = Utils.findRequiredViewAsType(source, R.id.activity_save_up_maintenance_indent_select_manufacturers_ll, "field 'activitySaveUpMaintenanceIndentSelectManufacturersLl'", LinearLayout.class);
    }

    /**
     * Releases every reference so the activity and its views can be collected once it is gone; a
     * second call throws because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the method keep writing to the activity after the field is cleared
        // on the next lines.
        SaveUpMaintenanceIndentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field before the work below makes a repeated call fail fast, even if this
        // call later stops on an exception.
        this.target = null;

        // Every activity field assigned in the constructor is set to null here; a newly bound
        // field needs a matching line, or the activity keeps a stale view reference.
        target.outPercent = null;
        target.titlePercent = null;
        target.addPercent = null;
        target.activitySaveUpMaintenanceIndentSelectCar = null;
        target.activitySaveUpMaintenanceIndentSelectCarName = null;
        target.activitySaveUpMaintenanceIndentSelectCarPlateNumber = null;
        target.activitySaveUpMaintenanceIndentSelectCarCarId = null;
        target.activitySaveUpMaintenanceIndentSelectManufacturers = null;
        target.activitySaveUpMaintenanceIndentSelectManufacturersName = null;
        target.activitySaveUpMaintenanceIndentSelectManufacturersLegal = null;
        target.activitySaveUpMaintenanceIndentCb = null;
        target.btnClearContent = null;
        target.btnPasteContent = null;
        target.activitySaveUpMaintenanceIndentDescription = null;
        target.gvTypeIcon = null;
        target.tvDeleteText = null;
        target.recyclerRecommendation = null;
        target.activitySaveUpMaintenanceIndentSelectMountings = null;
        target.activitySaveUpMaintenanceIndentAdd = null;
        target.aLoadingAllLl0Tv = null;
        target.aLoadingAllLl0 = null;
        target.aLoadingAllLl1Pb = null;
        target.aLoadingAllLl1Tv = null;
        target.aLoadingAllLl1 = null;
        target.aLoadingAllLl2Pb = null;
        target.aLoadingAllLl2Tv = null;
        target.aLoadingAllLl2 = null;
        target.aLoadingAll = null;
        target.activitySaveUpMaintenanceIndent = null;
        target.activitySaveUpMaintenanceIndentSelectManufacturersLl = null;

        // Removing each listener drops the anonymous DebouncingOnClickListener, which captures the
        // activity, so a view that outlives this binding no longer keeps the activity alive.
        outPercentView.setOnClickListener(null);
        outPercentView = null;
        addPercentView.setOnClickListener(null);
        addPercentView = null;
        selectCarView.setOnClickListener(null);
        selectCarView = null;
        selectManufacturersView.setOnClickListener(null);
        selectManufacturersView = null;
        clearContentView.setOnClickListener(null);
        clearContentView = null;
        pasteContentView.setOnClickListener(null);
        pasteContentView = null;
        selectMountingsView.setOnClickListener(null);
        selectMountingsView = null;
        // addView is the last held view; after this line no field of the binding refers to a view
        // or to the activity.
        addView.setOnClickListener(null);
        addView = null;
    }
}
