/*
 * Connects a Plan_Activity to the views of its layout. The constructor finds each required view by
 * id under a root view, casts it to the declared widget type and stores it in the activity's
 * matching field. On six of those views it also installs a debounced click listener that passes
 * the tapped view to the activity's onViewClicked(View). unbind() reverses all of this exactly
 * once: it nulls every field it set and removes the six listeners.
 */
package com.evdafen.wowo.mvp.homeF.Yueban.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

/**
 * Holds the activity until unbind. The six click-wired views are also stored here, apart from the
 * activity, because unbind nulls the activity's fields before it detaches their listeners.
 */
public class Plan_Activity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected and rejected.
     */
    private Plan_Activity target;

    /**
     * These references are the only way unbind can still reach the clickable views once the
     * activity's fields for them have been nulled.
     */
    private View outClickView;
    private View addClickView;
    private View planTimeDataClickView;
    private View overTimeDataClickView;
    private View planResourceClickView;
    private View planSkillClickView;

    /**
     * Searches from the window's decor view, so the activity's content view must already be set;
     * otherwise the first required lookup throws.
     */
    public Plan_Activity_ViewBinding(Plan_Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * If an id is missing under source, or belongs to another widget type, findRequiredView or
     * castView throws an IllegalStateException whose message includes the description string. A
     * layout change that drops or retypes one of these ids therefore fails at bind time instead of
     * showing up later as a null field.
     */
    public Plan_Activity_ViewBinding(final Plan_Activity target, View source) {
        this.target = target;

        View view;
        // For clickable views the plain View is looked up first and cast in a separate step,
        // because that same reference is both stored on the activity and kept in outClickView for
        // unbind.
        view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
        target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
        outClickView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a fast double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed on, so the activity's single onViewClicked can tell
                // the six sources apart by id; for example, a tap on plan_resource arrives as the
                // RelativeLayout whose getId() is R.id.plan_resource.
                target.onViewClicked(clicked);
            }
        });
        // Views without listeners use findRequiredViewAsType, which does the lookup and the cast
        // in one call and keeps no extra reference here.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
        target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
        addClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.gonePlanTime = Utils.findRequiredViewAsType(source, R.id.gone_plan_time, "field 'gonePlanTime'", LinearLayout.class);
        target.gonePlanTextTime = Utils.findRequiredViewAsType(source, R.id.gone_plan_text_time, "field 'gonePlanTextTime'", LinearLayout.class);
        target.planNow = Utils.findRequiredViewAsType(source, R.id.plan_now, "field 'planNow'", Button.class);
        target.planTomorrow = Utils.findRequiredViewAsType(source, R.id.plan_tomorrow, "field 'planTomorrow'", Button.class);
        target.planAcquired = Utils.findRequiredViewAsType(source, R.id.plan_acquired, "field 'planAcquired'", Button.class);
        // plan_time_data and over_time_data share the same handler, so which one fired is known
        // only from the view passed to it.
        view = Utils.findRequiredView(source, R.id.plan_time_data, "field 'planTimeData' and method 'onViewClicked'");
        target.planTimeData = Utils.castView(view, R.id.plan_time_data, "field 'planTimeData'", TextView.class);
        planTimeDataClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.over_time_data, "field 'overTimeData' and method 'onViewClicked'");
        target.overTimeData = Utils.castView(view, R.id.over_time_data, "field 'overTimeData'", TextView.class);
        overTimeDataClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.gonePlanAddress = Utils.findRequiredViewAsType(source, R.id.gone_plan_address, "field 'gonePlanAddress'", LinearLayout.class);
        target.textView5 = Utils.findRequiredViewAsType(source, R.id.textView5, "field 'textView5'", TextView.class);
        target.gonePlanTextAdress = Utils.findRequiredViewAsType(source, R.id.gone_plan_text_adress, "field 'gonePlanTextAdress'", LinearLayout.class);
        target.planNowAddress = Utils.findRequiredViewAsType(source, R.id.plan_now_address, "field 'planNowAddress'", EditText.class);
        target.rIdimg = Utils.findRequiredViewAsType(source, R.id.r_idimg, "field 'rIdimg'", ImageView.class);
        target.planAddress = Utils.findRequiredViewAsType(source, R.id.plan_address, "field 'planAddress'", RelativeLayout.class);
        target.gonePlanDestination = Utils.findRequiredViewAsType(source, R.id.gone_plan_destination, "field 'gonePlanDestination'", LinearLayout.class);
        target.gonePlanTextDestination = Utils.findRequiredViewAsType(source, R.id.gone_plan_text_destination, "field 'gonePlanTextDestination'", LinearLayout.class);
        target.rIdimgNo = Utils.findRequiredViewAsType(source, R.id.r_idimg_no, "field 'rIdimgNo'", ImageView.class);
        target.planNowDestination = Utils.findRequiredViewAsType(source, R.id.plan_now_destination, "field 'planNowDestination'", EditText.class);
        target.planDestination = Utils.findRequiredViewAsType(source, R.id.plan_destination, "field 'planDestination'", RelativeLayout.class);
        target.gonePlanCar = Utils.findRequiredViewAsType(source, R.id.gone_plan_car, "field 'gonePlanCar'", LinearLayout.class);
        target.gonePlanTextCar = Utils.findRequiredViewAsType(source, R.id.gone_plan_text_car, "field 'gonePlanTextCar'", LinearLayout.class);
        target.planYesCar = Utils.findRequiredViewAsType(source, R.id.plan_yes_car, "field 'planYesCar'", Button.class);
        target.planCar = Utils.findRequiredViewAsType(source, R.id.plan_car, "field 'planCar'", RelativeLayout.class);
        target.gonePlanNumber = Utils.findRequiredViewAsType(source, R.id.gone_plan_number, "field 'gonePlanNumber'", LinearLayout.class);
        target.gonePlanTextNumber = Utils.findRequiredViewAsType(source, R.id.gone_plan_text_number, "field 'gonePlanTextNumber'", LinearLayout.class);
        target.planNowNumber = Utils.findRequiredViewAsType(source, R.id.plan_now_number, "field 'planNowNumber'", EditText.class);
        target.planNumber = Utils.findRequiredViewAsType(source, R.id.plan_number, "field 'planNumber'", RelativeLayout.class);
        target.gonePlanResource = Utils.findRequiredViewAsType(source, R.id.gone_plan_resource, "field 'gonePlanResource'", LinearLayout.class);
        target.gonePlanTextNeed = Utils.findRequiredViewAsType(source, R.id.gone_plan_text_need, "field 'gonePlanTextNeed'", LinearLayout.class);
        target.planTvResource = Utils.findRequiredViewAsType(source, R.id.plan_tv_resource, "field 'planTvResource'", EditText.class);
        // The listener goes on the planResource RelativeLayout container, not on the
        // planTvResource EditText bound just above.
        view = Utils.findRequiredView(source, R.id.plan_resource, "field 'planResource' and method 'onViewClicked'");
        target.planResource = Utils.castView(view, R.id.plan_resource, "field 'planResource'", RelativeLayout.class);
        planResourceClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
        target.gonePlanSkill = Utils.findRequiredViewAsType(source, R.id.gone_plan_skill, "field 'gonePlanSkill'", LinearLayout.class);
        target.gonePlanTextCharge = Utils.findRequiredViewAsType(source, R.id.gone_plan_text_charge, "field 'gonePlanTextCharge'", LinearLayout.class);
        target.planTvSkill = Utils.findRequiredViewAsType(source, R.id.plan_tv_skill, "field 'planTvSkill'", EditText.class);
        // planSkill follows the same pattern as planResource, with its listener on the container
        // rather than on planTvSkill.
        view = Utils.findRequiredView(source, R.id.plan_skill, "field 'planSkill' and method 'onViewClicked'");
        target.planSkill = Utils.castView(view, R.id.plan_skill, "field 'planSkill'", RelativeLayout.class);
        planSkillClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.activityPlan = Utils.findRequiredViewAsType(source, R.id.activity_plan, "field 'activityPlan'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        Plan_Activity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields means the activity no longer holds the view tree after unbind, and
        // any of them read afterwards is null.
        target.out = null;
        target.title = null;
        target.add = null;
        target.gonePlanTime = null;
        target.gonePlanTextTime = null;
        target.planNow = null;
        target.planTomorrow = null;
        target.planAcquired = null;
        target.planTimeData = null;
        target.overTimeData = null;
        target.gonePlanAddress = null;
        target.textView5 = null;
        target.gonePlanTextAdress = null;
        target.planNowAddress = null;
        target.rIdimg = null;
        target.planAddress = null;
        target.gonePlanDestination = null;
        target.gonePlanTextDestination = null;
        target.rIdimgNo = null;
        target.planNowDestination = null;
        target.planDestination = null;
        target.gonePlanCar = null;
        target.gonePlanTextCar = null;
        target.planYesCar = null;
        target.planCar = null;
        target.gonePlanNumber = null;
        target.gonePlanTextNumber = null;
        target.planNowNumber = null;
        target.planNumber = null;
        target.gonePlanResource = null;
        target.gonePlanTextNeed = null;
        target.planTvResource = null;
        target.planResource = null;
        target.imageView2 = null;
        target.gonePlanSkill = null;
        target.gonePlanTextCharge = null;
        target.planTvSkill = null;
        target.planSkill = null;
        target.activityPlan = null;

        // Each anonymous listener captured the activity, so removing it stops the views from
        // keeping the activity reachable; nulling the saved view then drops this binding's own
        // reference too.
        outClickView.setOnClickListener(null);
        outClickView = null;
        addClickView.setOnClickListener(null);
        addClickView = null;
        planTimeDataClickView.setOnClickListener(null);
        planTimeDataClickView = null;
        overTimeDataClickView.setOnClickListener(null);
        overTimeDataClickView = null;
        planResourceClickView.setOnClickListener(null);
        planResourceClickView = null;
        planSkillClickView.setOnClickListener(null);
        planSkillClickView = null;
    }
}
