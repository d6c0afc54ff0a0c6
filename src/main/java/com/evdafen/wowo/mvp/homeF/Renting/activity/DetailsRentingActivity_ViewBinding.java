/*
 * Connects a renting-details activity to its layout. Each listed field of the target gets the view
 * with the matching id, cast to the expected widget class. Three of those views (the price text,
 * the out layout and the add layout) also forward their clicks to the target's onViewClicked.
 * Those three views are remembered so unbind can detach their listeners. unbind may run only once
 * after construction; it clears every field it set and then the listeners.
 */
package com.evdafen.wowo.mvp.homeF.Renting.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

public class DetailsRentingActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. unbind sets this to null, which is how a second
     * unbind call is detected.
     */
    private DetailsRentingActivity target;

    /**
     * Kept only so unbind can remove the click listener from the price view after the activity's
     * own field has been cleared.
     */
    private View rmbClickView;
    private View outClickView;
    private View addClickView;

    @UiThread
    public DetailsRentingActivity_ViewBinding(DetailsRentingActivity target) {
        // Uses the window's decor view as the search root, so each id may sit anywhere in the
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DetailsRentingActivity_ViewBinding(final DetailsRentingActivity target, View source) {
        this.target = target;

        target.listYuebanDiscussImgF = Utils.findRequiredViewAsType(source, R.id.list_yueban_discuss_img_f, "field 'listYuebanDiscussImgF'", FrameLayout.class);
        target.listYuebanDiscussUserF = Utils.findRequiredViewAsType(source, R.id.list_yueban_discuss_user_f, "field 'listYuebanDiscussUserF'", FrameLayout.class);
        target.activityDetailsRentingRv = Utils.findRequiredViewAsType(source, R.id.activity_details_renting_rv, "field 'activityDetailsRentingRv'", RecyclerView.class);
        // For views that are both a field and a click target, the view is fetched untyped first,
        // so the same instance gets the cast field, the remembered reference and the listener.
        View view = Utils.findRequiredView(source, R.id.activity_details_renting_rmb, "field 'activityDetailsRentingRmb' and method 'onViewClicked'");
        target.activityDetailsRentingRmb = Utils.castView(view, R.id.activity_details_renting_rmb, "field 'activityDetailsRentingRmb'", TextView.class);
        rmbClickView = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All three listeners call the same method; the activity tells them apart by the
                // clicked view's id.
                target.onViewClicked(clicked);
            }
        });
        target.listYuebanDiscussMapF = Utils.findRequiredViewAsType(source, R.id.list_yueban_discuss_map_f, "field 'listYuebanDiscussMapF'", FrameLayout.class);
        target.listYuebanDiscussHtmlF = Utils.findRequiredViewAsType(source, R.id.list_yueban_discuss_html_f, "field 'listYuebanDiscussHtmlF'", FrameLayout.class);
        target.listYuebanDiscussDetailsF = Utils.findRequiredViewAsType(source, R.id.list_yueban_discuss_details_f, "field 'listYuebanDiscussDetailsF'", FrameLayout.class);
        target.osv = Utils.findRequiredViewAsType(source, R.id.osv, "field 'osv'", NestedScrollView.class);
        target.dataTopLl = Utils.findRequiredViewAsType(source, R.id.data_top_ll, "field 'dataTopLl'", LinearLayout.class);
        target.outImg = Utils.findRequiredViewAsType(source, R.id.out_img, "field 'outImg'", ImageView.class);
        target.outImg1 = Utils.findRequiredViewAsType(source, R.id.out_img1, "field 'outImg1'", ImageView.class);
        // The shared local is reused for the next click target; its previous value is already
        // saved in rmbClickView.
        view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
        target.out = Utils.castView(view, R.id.out, "field 'out'", RelativeLayout.class);
        outClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.billDetailsVipIc = Utils.findRequiredViewAsType(source, R.id.bill_details_vip_ic, "field 'billDetailsVipIc'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.addImg = Utils.findRequiredViewAsType(source, R.id.add_img, "field 'addImg'", ImageView.class);
        target.addImg1 = Utils.findRequiredViewAsType(source, R.id.add_img1, "field 'addImg1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
        target.add = Utils.castView(view, R.id.add, "field 'add'", RelativeLayout.class);
        addClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.listYuebanDiscussMyF = Utils.findRequiredViewAsType(source, R.id.list_yueban_discuss_my_f, "field 'listYuebanDiscussMyF'", FrameLayout.class);
        target.photoViewPager = Utils.findRequiredViewAsType(source, R.id.photoViewPager, "field 'photoViewPager'", ViewPager.class);
        target.operationStateInterfaceQuery = Utils.findRequiredViewAsType(source, R.id.operation_state_interface_query, "field 'operationStateInterfaceQuery'", LinearLayout.class);
        target.operationStateInterfaceHttpErr = Utils.findRequiredViewAsType(source, R.id.operation_state_interface_http_err, "field 'operationStateInterfaceHttpErr'", LinearLayout.class);
        target.operationStateInterfaceDelete = Utils.findRequiredViewAsType(source, R.id.operation_state_interface_delete, "field 'operationStateInterfaceDelete'", LinearLayout.class);
        target.operationStateInterface = Utils.findRequiredViewAsType(source, R.id.operation_state_interface, "field 'operationStateInterface'", LinearLayout.class);
        target.activityDetailsRenting = Utils.findRequiredViewAsType(source, R.id.activity_details_renting, "field 'activityDetailsRenting'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading into a local and nulling the field first means a repeated call hits the
        // exception below instead of touching views that were already cleared.
        DetailsRentingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity no longer holds references to any of its bound
        // views.
        target.listYuebanDiscussImgF = null;
        target.listYuebanDiscussUserF = null;
        target.activityDetailsRentingRv = null;
        target.activityDetailsRentingRmb = null;
        target.listYuebanDiscussMapF = null;
        target.listYuebanDiscussHtmlF = null;
        target.listYuebanDiscussDetailsF = null;
        target.osv = null;
        target.dataTopLl = null;
        target.outImg = null;
        target.outImg1 = null;
        target.out = null;
        target.billDetailsVipIc = null;
        target.title = null;
        target.addImg = null;
        target.addImg1 = null;
        target.add = null;
        target.listYuebanDiscussMyF = null;
        target.photoViewPager = null;
        target.operationStateInterfaceQuery = null;
        target.operationStateInterfaceHttpErr = null;
        target.operationStateInterfaceDelete = null;
        target.operationStateInterface = null;
        target.activityDetailsRenting = null;

        // Each anonymous listener holds the target, so the listeners are removed before the stored
        // views are released.
        rmbClickView.setOnClickListener(null);
        rmbClickView = null;
        outClickView.setOnClickListener(null);
        outClickView = null;
        addClickView.setOnClickListener(null);
        addClickView = null;
    }
}
