/*
 * Connects updataYuebanActivity to its layout. The constructor finds 32 views by id and stores
 * them in the activity's fields, and gives nine of them click listeners. Every one of those
 * listeners passes the clicked view to the activity's single onViewClicked. The clickable views
 * are also kept here, so unbind can remove their listeners after clearing the activity's fields.
 * The layout must hold every id with the expected type, or construction throws, and calling unbind
 * twice throws.
 */
package com.evdafen.wowo.mvp.homeF.Yueban.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.evdafen.wowo.utils.view.widget.CustomEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class updataYuebanActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it becomes null in unbind, which is how a second unbind is detected.
     */
    private updataYuebanActivity target;
    /**
     * The nine clickable views are kept only so unbind can detach their listeners once the
     * activity's own fields are null.
     */
    private View outView;
    private View addView;
    private View planNowAddReplaceView;
    private View planTimeDataView;
    private View overTimeDataView;
    private View planYesCarView;
    private View updataYuebanLlView;
    private View updataYuebanLocationView;
    private View updataYuebanFraudView;

    /**
     * Searches the window's decor view, so the activity's content view must already be set when
     * this runs.
     */
    @UiThread
    public updataYuebanActivity_ViewBinding(updataYuebanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public updataYuebanActivity_ViewBinding(final updataYuebanActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found as a plain View, cast to the field's type,
        // saved, and then given its listener.
        View view;
        // The description names both the field and the method in the exception raised when the id
        // is absent.
        view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
        // castView throws if the view found is not an ImageButton.
        target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
        outView = view;
        // All nine listeners call the same handler, so onViewClicked has to tell the views apart
        // by the view it receives, for example by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are found and cast in a single step.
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
        // The address and destination fields are plain EditText, while yuebanDetail further down
        // is bound as CustomEditText.
        target.planNowAddress = Utils.findRequiredViewAsType(source, R.id.plan_now_address, "field 'planNowAddress'", EditText.class);
        view = Utils.findRequiredView(source, R.id.plan_now_add_replace, "field 'planNowAddReplace' and method 'onViewClicked'");
        target.planNowAddReplace = Utils.castView(view, R.id.plan_now_add_replace, "field 'planNowAddReplace'", ImageView.class);
        planNowAddReplaceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.planNowDestination = Utils.findRequiredViewAsType(source, R.id.plan_now_destination, "field 'planNowDestination'", EditText.class);
        // planTimeData and overTimeData are TextViews that take clicks, not text inputs.
        view = Utils.findRequiredView(source, R.id.plan_time_data, "field 'planTimeData' and method 'onViewClicked'");
        target.planTimeData = Utils.castView(view, R.id.plan_time_data, "field 'planTimeData'", TextView.class);
        planTimeDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.over_time_data, "field 'overTimeData' and method 'onViewClicked'");
        target.overTimeData = Utils.castView(view, R.id.over_time_data, "field 'overTimeData'", TextView.class);
        overTimeDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Cast as a Button; the other clickable views are bound as ImageButton, TextView,
        // ImageView or LinearLayout.
        view = Utils.findRequiredView(source, R.id.plan_yes_car, "field 'planYesCar' and method 'onViewClicked'");
        target.planYesCar = Utils.castView(view, R.id.plan_yes_car, "field 'planYesCar'", Button.class);
        planYesCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.planCar = Utils.findRequiredViewAsType(source, R.id.plan_car, "field 'planCar'", LinearLayout.class);
        target.planNowNumber = Utils.findRequiredViewAsType(source, R.id.plan_now_number, "field 'planNowNumber'", EditText.class);
        target.planTvResource = Utils.findRequiredViewAsType(source, R.id.plan_tv_resource, "field 'planTvResource'", EditText.class);
        target.planTvSkill = Utils.findRequiredViewAsType(source, R.id.plan_tv_skill, "field 'planTvSkill'", EditText.class);
        target.updataYuebanLlType = Utils.findRequiredViewAsType(source, R.id.updata_yueban_ll_type, "field 'updataYuebanLlType'", TextView.class);
        // The click goes to this LinearLayout, while updataYuebanLlType is bound on its own as a
        // TextView.
        view = Utils.findRequiredView(source, R.id.updata_yueban_ll, "field 'updataYuebanLl' and method 'onViewClicked'");
        target.updataYuebanLl = Utils.castView(view, R.id.updata_yueban_ll, "field 'updataYuebanLl'", LinearLayout.class);
        updataYuebanLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.updataYuebanPhone = Utils.findRequiredViewAsType(source, R.id.updata_yueban_phone, "field 'updataYuebanPhone'", TextView.class);
        // The three CheckBoxes are bound next to the phone, WeChat and QQ TextViews, and no
        // listener is attached to them here.
        target.updataYuebanCb1 = Utils.findRequiredViewAsType(source, R.id.updata_yueban_cb1, "field 'updataYuebanCb1'", CheckBox.class);
        target.updataYuebanWechat = Utils.findRequiredViewAsType(source, R.id.updata_yueban_wechat, "field 'updataYuebanWechat'", TextView.class);
        target.updataYuebanCb2 = Utils.findRequiredViewAsType(source, R.id.updata_yueban_cb2, "field 'updataYuebanCb2'", CheckBox.class);
        target.updataYuebanQq = Utils.findRequiredViewAsType(source, R.id.updata_yueban_qq, "field 'updataYuebanQq'", TextView.class);
        target.updataYuebanCb3 = Utils.findRequiredViewAsType(source, R.id.updata_yueban_cb3, "field 'updataYuebanCb3'", CheckBox.class);
        target.updataYuebanLocationData = Utils.findRequiredViewAsType(source, R.id.updata_yueban_location_data, "field 'updataYuebanLocationData'", TextView.class);
        // Like updataYuebanLl, this LinearLayout takes the click, and its text view
        // updataYuebanLocationData is bound separately.
        view = Utils.findRequiredView(source, R.id.updata_yueban_location, "field 'updataYuebanLocation' and method 'onViewClicked'");
        target.updataYuebanLocation = Utils.castView(view, R.id.updata_yueban_location, "field 'updataYuebanLocation'", LinearLayout.class);
        updataYuebanLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last of the nine click bindings; it also routes to onViewClicked.
        view = Utils.findRequiredView(source, R.id.updata_yueban_fraud, "field 'updataYuebanFraud' and method 'onViewClicked'");
        target.updataYuebanFraud = Utils.castView(view, R.id.updata_yueban_fraud, "field 'updataYuebanFraud'", LinearLayout.class);
        updataYuebanFraudView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.yuebanDetail = Utils.findRequiredViewAsType(source, R.id.yueban_detail, "field 'yuebanDetail'", CustomEditText.class);
        // gvTypeIcon is a SwipeRecyclerView, and only its lookup happens here.
        target.gvTypeIcon = Utils.findRequiredViewAsType(source, R.id.gv_type_icon, "field 'gvTypeIcon'", SwipeRecyclerView.class);
        target.tvDeleteText = Utils.findRequiredViewAsType(source, R.id.tv_delete_text, "field 'tvDeleteText'", TextView.class);
        // These three views are bound as ProgressBar, TextView and LinearLayout, without
        // listeners.
        target.aLoadingLoadDialogTvPb = Utils.findRequiredViewAsType(source, R.id.a_loading_load_dialog_tv_pb, "field 'aLoadingLoadDialogTvPb'", ProgressBar.class);
        target.aLoadingLoadDialogTvTv = Utils.findRequiredViewAsType(source, R.id.a_loading_load_dialog_tv_tv, "field 'aLoadingLoadDialogTvTv'", TextView.class);
        target.aLoadingLoadDialogTv = Utils.findRequiredViewAsType(source, R.id.a_loading_load_dialog_tv, "field 'aLoadingLoadDialogTv'", LinearLayout.class);
        target.activityUpdataYueban = Utils.findRequiredViewAsType(source, R.id.activity_updata_yueban, "field 'activityUpdataYueban'", RelativeLayout.class);
        target.scrollLayout1 = Utils.findRequiredViewAsType(source, R.id.scroll_layout1, "field 'scrollLayout1'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        updataYuebanActivity target = this.target;
        // target is cleared before any view is touched, so the binding counts as cleared even if a
        // later step fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared." );
        this.target = null;

        // All 32 fields are reset, so the activity must not use these views after unbind.
        target.out = null;
        target.title = null;
        target.add = null;
        target.planNowAddress = null;
        target.planNowAddReplace = null;
        target.planNowDestination = null;
        target.planTimeData = null;
        target.overTimeData = null;
        target.planYesCar = null;
        target.planCar = null;
        target.planNowNumber = null;
        target.planTvResource = null;
        target.planTvSkill = null;
        target.updataYuebanLlType = null;
        target.updataYuebanLl = null;
        target.updataYuebanPhone = null;
        target.updataYuebanCb1 = null;
        target.updataYuebanWechat = null;
        target.updataYuebanCb2 = null;
        target.updataYuebanQq = null;
        target.updataYuebanCb3 = null;
        target.updataYuebanLocationData = null;
        target.updataYuebanLocation = null;
        target.updataYuebanFraud = null;
        target.yuebanDetail = null;
        target.gvTypeIcon = null;
        target.tvDeleteText = null;
        target.aLoadingLoadDialogTvPb = null;
        target.aLoadingLoadDialogTvTv = null;
        target.aLoadingLoadDialogTv = null;
        target.activityUpdataYueban = null;
        target.scrollLayout1 = null;

        // The stored views drop their listeners, which hold the activity through target, and then
        // the references kept here are cleared.
        outView.setOnClickListener(null);
        outView = null;
        addView.setOnClickListener(null);
        addView = null;
        planNowAddReplaceView.setOnClickListener(null);
        planNowAddReplaceView = null;
        planTimeDataView.setOnClickListener(null);
        planTimeDataView = null;
        overTimeDataView.setOnClickListener(null);
        overTimeDataView = null;
        planYesCarView.setOnClickListener(null);
        planYesCarView = null;
        updataYuebanLlView.setOnClickListener(null);
        updataYuebanLlView = null;
        updataYuebanLocationView.setOnClickListener(null);
        updataYuebanLocationView = null;
        updataYuebanFraudView.setOnClickListener(null);
        updataYuebanFraudView = null;
    }
}
