/*
 * Binds the views of the attestation list screen to fields of AttestationListActivity and routes
 * clicks on three of them to its onViewClicked handler. The constructor finds each view by id,
 * casts it to its field type and stores it in the activity. It also keeps the three clickable
 * views. unbind undoes this by clearing every field and detaching the listeners, and it may be
 * called only once per binding.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class AttestationListActivity_ViewBinding implements Unbinder {
    private AttestationListActivity target;

    /**
     * These three views are kept only so unbind can remove the click listeners it attached,
     * because the activity fields are nulled first.
     */
    private View viewOut;
    private View viewAdd;
    private View viewCarOwnerClick;


    @UiThread
    public AttestationListActivity_ViewBinding(AttestationListActivity target) {
        // The window's decor view is used as the search root, so every id lookup covers the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }


    @UiThread
    public AttestationListActivity_ViewBinding(final AttestationListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description string names both the
        // field and the method in that error.
        view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
        target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
        this.viewOut = view;
        // The debouncing listener drops clicks that arrive too soon after one already handled. It
        // passes the clicked view, so the single handler can tell out, add and the car owner view
        // apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // This finds and casts in one step and throws if the view is missing or has another type.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
        target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
        viewAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.activitySelectCarOwnerPlateNumber = Utils.findRequiredViewAsType(source, R.id.activity_select_car_owner_plate_number, "field 'activitySelectCarOwnerPlateNumber'", EditText.class);
        view = Utils.findRequiredView(source, R.id.activity_select_car_owner_click, "field 'activitySelectCarOwnerClick' and method 'onViewClicked'");
        target.activitySelectCarOwnerClick = Utils.castView(view, R.id.activity_select_car_owner_click, "field 'activitySelectCarOwnerClick'", TextView.class);
        viewCarOwnerClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.activitySelectCarIsMy = Utils.findRequiredViewAsType(source, R.id.activity_select_car_is_my, "field 'activitySelectCarIsMy'", LinearLayout.class);
        target.aModelListNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_no, "field 'aModelListNo'", TextView.class);
        target.activityLl = Utils.findRequiredViewAsType(source, R.id.activity_ll, "field 'activityLl'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
        target.hotDiscuss = Utils.findRequiredViewAsType(source, R.id.hot_discuss, "field 'hotDiscuss'", SwipeRefreshLayout.class);
        target.aModelListDeleteNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_delete_no, "field 'aModelListDeleteNo'", LinearLayout.class);
    }


    @Override
    @CallSuper
    public void unbind() {
        AttestationListActivity target = this.target;
        // Because target is cleared before anything else, a second unbind call always fails here
        // instead of nulling fields again.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        // Nulling each bound field means the activity holds no views after unbind.
        target.out = null;
        target.title = null;
        target.add = null;
        target.activitySelectCarOwnerPlateNumber = null;
        target.activitySelectCarOwnerClick = null;
        target.activitySelectCarIsMy = null;
        target.aModelListNo = null;
        target.activityLl = null;
        target.recyclerView = null;
        target.hotDiscuss = null;
        target.aModelListDeleteNo = null;

        // The anonymous listeners capture target, so removing them stops the views from keeping
        // the activity reachable.
        viewOut.setOnClickListener(null);
        viewOut = null;
        viewAdd.setOnClickListener(null);
        viewAdd = null;
        viewCarOwnerClick.setOnClickListener(null);
        viewCarOwnerClick = null;
    }
}
