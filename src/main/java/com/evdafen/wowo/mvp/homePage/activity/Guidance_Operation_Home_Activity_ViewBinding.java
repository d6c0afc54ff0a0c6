/*
 * Attaches the guide activity's fields to its layout. The constructor finds fifteen views by id
 * under a root view, casts each to its widget type, and wires the
 * activity_guidance_operation_home_ic image to the activity's no-argument onViewClicked through a
 * debounced listener. unbind() may run once; it nulls those fields and detaches the listener so
 * the image stops referring to the activity.
 */
package com.evdafen.wowo.mvp.homePage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

public class Guidance_Operation_Home_Activity_ViewBinding implements Unbinder {
    private Guidance_Operation_Home_Activity target;

    /**
     * Kept so unbind can still remove the listener after the activity's field for the same view
     * has been nulled.
     */
    private View activityIcClickView;

    /**
     * Searches the window's decor view, so the activity's content view must be set before this
     * constructor is called.
     */
    public Guidance_Operation_Home_Activity_ViewBinding(Guidance_Operation_Home_Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id, or a view of another type, makes the lookup throw an IllegalStateException
     * carrying the description text, so all fifteen ids must exist in the layout with these widget
     * types.
     */
    public Guidance_Operation_Home_Activity_ViewBinding(final Guidance_Operation_Home_Activity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.activity_guidance_operation_home_ic, "field 'activityGuidanceOperationHomeIc' and method 'onViewClicked'");
        target.activityGuidanceOperationHomeIc = Utils.castView(view, R.id.activity_guidance_operation_home_ic, "field 'activityGuidanceOperationHomeIc'", ImageView.class);
        activityIcClickView = view;
        // The debounced listener drops repeated clicks until it re-enables itself on the main
        // thread, so a double tap advances the guide by only one step.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is not passed on, because onViewClicked takes no argument and
                // only counts taps.
                target.onViewClicked();
            }
        });
        // The frame images and their containers get no listener; the activity only switches their
        // visibility.
        target.ic101 = Utils.findRequiredViewAsType(source, R.id.ic_1_01, "field 'ic101'", ImageView.class);
        target.ic102 = Utils.findRequiredViewAsType(source, R.id.ic_1_02, "field 'ic102'", ImageView.class);
        target.ic103 = Utils.findRequiredViewAsType(source, R.id.ic_1_03, "field 'ic103'", ImageView.class);
        target.ic104 = Utils.findRequiredViewAsType(source, R.id.ic_1_04, "field 'ic104'", ImageView.class);
        target.ic105 = Utils.findRequiredViewAsType(source, R.id.ic_1_05, "field 'ic105'", ImageView.class);
        target.ic01 = Utils.findRequiredViewAsType(source, R.id.ic_01, "field 'ic01'", RelativeLayout.class);
        target.ic201 = Utils.findRequiredViewAsType(source, R.id.ic_2_01, "field 'ic201'", ImageView.class);
        target.ic02 = Utils.findRequiredViewAsType(source, R.id.ic_02, "field 'ic02'", RelativeLayout.class);
        target.ic301 = Utils.findRequiredViewAsType(source, R.id.ic_3_01, "field 'ic301'", ImageView.class);
        target.ic03 = Utils.findRequiredViewAsType(source, R.id.ic_03, "field 'ic03'", RelativeLayout.class);
        target.activityGuidanceOperationHome = Utils.findRequiredViewAsType(source, R.id.activity_guidance_operation_home, "field 'activityGuidanceOperationHome'", RelativeLayout.class);
        target.ic106 = Utils.findRequiredViewAsType(source, R.id.ic_1_06, "field 'ic106'", ImageView.class);
        target.ic401 = Utils.findRequiredViewAsType(source, R.id.ic_4_01, "field 'ic401'", ImageView.class);
        target.ic04 = Utils.findRequiredViewAsType(source, R.id.ic_04, "field 'ic04'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        Guidance_Operation_Home_Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's view fields are null, so any code that reads them must not
        // run after unbind.
        target.activityGuidanceOperationHomeIc = null;
        target.ic101 = null;
        target.ic102 = null;
        target.ic103 = null;
        target.ic104 = null;
        target.ic105 = null;
        target.ic01 = null;
        target.ic201 = null;
        target.ic02 = null;
        target.ic301 = null;
        target.ic03 = null;
        target.activityGuidanceOperationHome = null;
        target.ic106 = null;
        target.ic401 = null;
        target.ic04 = null;

        // The listener captured the activity, so removing it keeps the image from holding the
        // activity reachable.
        activityIcClickView.setOnClickListener(null);
        activityIcClickView = null;
    }
}
