/*
 * Binds the views of the maintenance order details screen into fields of
 * indentMaintainDetailsActivity and wires seventeen of them to that activity's single
 * onViewClicked handler. The two-argument constructor does all lookups against a source view, in
 * one fixed pass; the one-argument constructor supplies the activity window's decor view as that
 * source. Every click listener forwards to the same handler, so the activity tells the clicked
 * views apart by id. The binding keeps its own reference to each clickable view so that unbind can
 * detach the listeners after it has nulled the activity's fields. unbind may run only once per
 * binding.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.maintainCar;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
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
import com.evdafen.wowo.mvp.view.Vertical_View.VerticalScrollView;
import com.evdafen.wowo.utils.view.photo.NoScrollGridView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Acts as the Unbinder for one activity instance, holding the references that unbind needs to undo
 * the bindings made in the constructor.
 */
public class indentMaintainDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses a null value here to detect that the
     * bindings were already cleared.
     */
    private indentMaintainDetailsActivity target;

    /**
     * Private copies of the seventeen clickable views. They are kept separately from the
     * activity's fields because unbind nulls those fields first and still has to reach the same
     * views to remove their listeners.
     */
    private View outClickView;
    private View addClickView;
    private View activityIndentMaintainDetailsCarLlClickView;
    private View manufacturersLlClickView;
    private View listIndentSiteClickView;
    private View allIcClickView;
    private View maintainLl6ClickView;
    private View fixExpressLlClickView;
    private View rvExpressLlClickView;
    private View orderNoLlClickView;
    private View maintainLl9ClickView;
    private View okMaintainClickView;
    private View compileClickView;
    private View upLogisticsClickView;
    private View offClickView;
    private View paymentClickView;
    private View appraiseClickView;

    /**
     * Binds against the whole window by passing its decor view as the source. The activity's
     * content view must already be set, because every lookup below fails when an id cannot be
     * found under the decor view.
     */
    @UiThread
    public indentMaintainDetailsActivity_ViewBinding(indentMaintainDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Looks up each id under source, casts it to the declared widget type and assigns it to the
     * matching activity field. For the clickable views it also stores the view and attaches a
     * listener. The target parameter is final because each anonymous listener captures it. A
     * missing id or a wrong widget type stops the pass with an exception that carries the field
     * description string, and bindings already made by then are kept.
     */
    @UiThread
    public indentMaintainDetailsActivity_ViewBinding(final indentMaintainDetailsActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, so one View object is both cast into the activity field
        // and registered for clicks.
        View view;
        // Clickable views use findRequiredView followed by castView instead of one combined call,
        // because the uncast View is needed again for the private click field and the listener.
        // The description string names both the field and the handler method so that a failed
        // lookup reports both.
        view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
        target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
        // Kept so that unbind can clear this listener even after target.out has been set to null.
        outClickView = view;
        // DebouncingOnClickListener suppresses extra clicks that arrive in quick succession, so
        // repeated taps lead to a single doClick. doClick hands the tapped view to onViewClicked,
        // and the handler has to branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Views without a click handler use findRequiredViewAsType, which does the lookup and the
        // checked cast in one call. No reference is kept in the binding because unbind only nulls
        // their fields.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // The same lookup, cast, store and listen sequence as for out. Each further clickable view
        // below repeats it with its own private field.
        view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
        target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
        addClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The list_indent_site group of name, image, car name, car data, cancel and editor views
        // is bound for display only. Among these ids only list_indent_site itself gets a click
        // listener further down.
        target.listIndentSiteName = Utils.findRequiredViewAsType(source, R.id.list_indent_site_name, "field 'listIndentSiteName'", TextView.class);
        target.listIndentSiteImg = Utils.findRequiredViewAsType(source, R.id.list_indent_site_img, "field 'listIndentSiteImg'", ImageView.class);
        target.listIndentSiteCarName = Utils.findRequiredViewAsType(source, R.id.list_indent_site_car_name, "field 'listIndentSiteCarName'", TextView.class);
        target.listIndentSiteCarData = Utils.findRequiredViewAsType(source, R.id.list_indent_site_car_data, "field 'listIndentSiteCarData'", TextView.class);
        target.listIndentSiteCancel = Utils.findRequiredViewAsType(source, R.id.list_indent_site_cancel, "field 'listIndentSiteCancel'", TextView.class);
        target.listIndentSiteEditor = Utils.findRequiredViewAsType(source, R.id.list_indent_site_editor, "field 'listIndentSiteEditor'", TextView.class);
        target.activityIndentMaintainDetailsCarName = Utils.findRequiredViewAsType(source, R.id.activity_indent_maintain_details_car_name, "field 'activityIndentMaintainDetailsCarName'", TextView.class);
        target.activityIndentMaintainDetailsCarPhone = Utils.findRequiredViewAsType(source, R.id.activity_indent_maintain_details_car_phone, "field 'activityIndentMaintainDetailsCarPhone'", TextView.class);
        // The car contact row is clickable as a whole, while the name and phone text views bound
        // just above are not. A tap on either text view reaches onViewClicked with the row as the
        // clicked view, provided the text views do not handle clicks themselves.
        view = Utils.findRequiredView(source, R.id.activity_indent_maintain_details_car_ll, "field 'activityIndentMaintainDetailsCarLl' and method 'onViewClicked'");
        target.activityIndentMaintainDetailsCarLl = Utils.castView(view, R.id.activity_indent_maintain_details_car_ll, "field 'activityIndentMaintainDetailsCarLl'", LinearLayout.class);
        activityIndentMaintainDetailsCarLlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.activityIndentMaintainDetailsManufacturersName = Utils.findRequiredViewAsType(source, R.id.activity_indent_maintain_details_manufacturers_name, "field 'activityIndentMaintainDetailsManufacturersName'", TextView.class);
        target.activityIndentMaintainDetailsManufacturersPhone = Utils.findRequiredViewAsType(source, R.id.activity_indent_maintain_details_manufacturers_phone, "field 'activityIndentMaintainDetailsManufacturersPhone'", TextView.class);
        // Stored in manufacturersLlClickView, whose name differs from the activity field it
        // mirrors. Any edit to this block has to keep the assignment and the unbind call on that
        // same private field.
        view = Utils.findRequiredView(source, R.id.activity_indent_maintain_details_manufacturers_ll, "field 'activityIndentMaintainDetailsManufacturersLl' and method 'onViewClicked'");
        target.activityIndentMaintainDetailsManufacturersLl = Utils.castView(view, R.id.activity_indent_maintain_details_manufacturers_ll, "field 'activityIndentMaintainDetailsManufacturersLl'", LinearLayout.class);
        manufacturersLlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // maintainLl2 is bound for display only. Of the numbered maintain_ll containers, only
        // maintain_ll_6 and maintain_ll_9 receive click listeners.
        target.maintainLl2 = Utils.findRequiredViewAsType(source, R.id.maintain_ll_2, "field 'maintainLl2'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.list_indent_site, "field 'listIndentSite' and method 'onViewClicked'");
        target.listIndentSite = Utils.castView(view, R.id.list_indent_site, "field 'listIndentSite'", LinearLayout.class);
        listIndentSiteClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The cast here is to RelativeLayout rather than LinearLayout. If the layout declares this
        // id with any other class, castView fails and binding stops at this point.
        view = Utils.findRequiredView(source, R.id.activity_indent_maintain_details_all_ic, "field 'activityIndentMaintainDetailsAllIc' and method 'onViewClicked'");
        target.activityIndentMaintainDetailsAllIc = Utils.castView(view, R.id.activity_indent_maintain_details_all_ic, "field 'activityIndentMaintainDetailsAllIc'", RelativeLayout.class);
        allIcClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The cast is checked against NoScrollGridView, so the layout has to declare exactly that
        // class or a subclass of it under gv_type_icon.
        target.gvTypeIcon = Utils.findRequiredViewAsType(source, R.id.gv_type_icon, "field 'gvTypeIcon'", NoScrollGridView.class);
        target.activityIndentMaintainDetailsDescription = Utils.findRequiredViewAsType(source, R.id.activity_indent_maintain_details_description, "field 'activityIndentMaintainDetailsDescription'", TextView.class);
        target.maintainLl4 = Utils.findRequiredViewAsType(source, R.id.maintain_ll_4, "field 'maintainLl4'", LinearLayout.class);
        target.myCarPlateNumber = Utils.findRequiredViewAsType(source, R.id.my_car_plateNumber, "field 'myCarPlateNumber'", TextView.class);
        target.myCarRvin = Utils.findRequiredViewAsType(source, R.id.my_car_Rvin, "field 'myCarRvin'", TextView.class);
        target.myCarId = Utils.findRequiredViewAsType(source, R.id.my_car_id, "field 'myCarId'", TextView.class);
        target.maintainLl3 = Utils.findRequiredViewAsType(source, R.id.maintain_ll_3, "field 'maintainLl3'", LinearLayout.class);
        // Bound as the SwipeRecyclerView from the recyclerview library. The layout has to use that
        // class for the cast to succeed.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
        target.activityIndentMaintainDetailsRmb = Utils.findRequiredViewAsType(source, R.id.activity_indent_maintain_details_rmb, "field 'activityIndentMaintainDetailsRmb'", TextView.class);
        // maintain_ll_6 is a clickable container. Its neighbour maintain_ll_5, bound just below,
        // is not.
        view = Utils.findRequiredView(source, R.id.maintain_ll_6, "field 'maintainLl6' and method 'onViewClicked'");
        target.maintainLl6 = Utils.castView(view, R.id.maintain_ll_6, "field 'maintainLl6'", LinearLayout.class);
        maintainLl6ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.maintainLl5 = Utils.findRequiredViewAsType(source, R.id.maintain_ll_5, "field 'maintainLl5'", LinearLayout.class);
        target.activityIndentMaintainDetailsFixExpressName = Utils.findRequiredViewAsType(source, R.id.activity_indent_maintain_details_fix_express_name, "field 'activityIndentMaintainDetailsFixExpressName'", TextView.class);
        target.activityIndentMaintainDetailsFixExpressData = Utils.findRequiredViewAsType(source, R.id.activity_indent_maintain_details_fix_express_data, "field 'activityIndentMaintainDetailsFixExpressData'", TextView.class);
        // The fix express row and the rv express row below it are each clickable as a unit, and
        // their name and data text views are bound for display only.
        view = Utils.findRequiredView(source, R.id.activity_indent_maintain_details_fix_express_ll, "field 'activityIndentMaintainDetailsFixExpressLl' and method 'onViewClicked'");
        target.activityIndentMaintainDetailsFixExpressLl = Utils.castView(view, R.id.activity_indent_maintain_details_fix_express_ll, "field 'activityIndentMaintainDetailsFixExpressLl'", LinearLayout.class);
        fixExpressLlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.activityIndentMaintainDetailsRvExpressName = Utils.findRequiredViewAsType(source, R.id.activity_indent_maintain_details_rv_express_name, "field 'activityIndentMaintainDetailsRvExpressName'", TextView.class);
        target.activityIndentMaintainDetailsRvExpressData = Utils.findRequiredViewAsType(source, R.id.activity_indent_maintain_details_rv_express_data, "field 'activityIndentMaintainDetailsRvExpressData'", TextView.class);
        view = Utils.findRequiredView(source, R.id.activity_indent_maintain_details_rv_express_ll, "field 'activityIndentMaintainDetailsRvExpressLl' and method 'onViewClicked'");
        target.activityIndentMaintainDetailsRvExpressLl = Utils.castView(view, R.id.activity_indent_maintain_details_rv_express_ll, "field 'activityIndentMaintainDetailsRvExpressLl'", LinearLayout.class);
        rvExpressLlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.activityIndentMaintainDetailsOrderNo = Utils.findRequiredViewAsType(source, R.id.activity_indent_maintain_details_order_no, "field 'activityIndentMaintainDetailsOrderNo'", TextView.class);
        // The order number row is clickable, while the order number text view inside it is bound
        // separately for display only.
        view = Utils.findRequiredView(source, R.id.activity_indent_maintain_details_order_no_ll, "field 'activityIndentMaintainDetailsOrderNoLl' and method 'onViewClicked'");
        target.activityIndentMaintainDetailsOrderNoLl = Utils.castView(view, R.id.activity_indent_maintain_details_order_no_ll, "field 'activityIndentMaintainDetailsOrderNoLl'", LinearLayout.class);
        orderNoLlClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Creation time, status, the maintain_ll_8 container and the repair phone text are all
        // bound without listeners.
        target.activityIndentMaintainDetailsCreateTime = Utils.findRequiredViewAsType(source, R.id.activity_indent_maintain_details_create_time, "field 'activityIndentMaintainDetailsCreateTime'", TextView.class);
        target.activityIndentMaintainDetailsStatus = Utils.findRequiredViewAsType(source, R.id.activity_indent_maintain_details_status, "field 'activityIndentMaintainDetailsStatus'", TextView.class);
        target.maintainLl8 = Utils.findRequiredViewAsType(source, R.id.maintain_ll_8, "field 'maintainLl8'", LinearLayout.class);
        target.activityIndentMaintainDetailsRepairPhone = Utils.findRequiredViewAsType(source, R.id.activity_indent_maintain_details_repair_phone, "field 'activityIndentMaintainDetailsRepairPhone'", TextView.class);
        // maintain_ll_9 is the second numbered container that forwards taps to onViewClicked.
        view = Utils.findRequiredView(source, R.id.maintain_ll_9, "field 'maintainLl9' and method 'onViewClicked'");
        target.maintainLl9 = Utils.castView(view, R.id.maintain_ll_9, "field 'maintainLl9'", LinearLayout.class);
        maintainLl9ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.maintainLl7 = Utils.findRequiredViewAsType(source, R.id.maintain_ll_7, "field 'maintainLl7'", LinearLayout.class);
        // The only view in this binding cast to Button. The remaining clickable views are text
        // views or layouts.
        view = Utils.findRequiredView(source, R.id.activity_indent_maintain_details_ok_maintain, "field 'activityIndentMaintainDetailsOkMaintain' and method 'onViewClicked'");
        target.activityIndentMaintainDetailsOkMaintain = Utils.castView(view, R.id.activity_indent_maintain_details_ok_maintain, "field 'activityIndentMaintainDetailsOkMaintain'", Button.class);
        okMaintainClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The scroll view is bound as the app's VerticalScrollView class and has to be declared as
        // that type in the layout.
        target.activityGetOneScrollview = Utils.findRequiredViewAsType(source, R.id.activity_get_one_scrollview, "field 'activityGetOneScrollview'", VerticalScrollView.class);
        target.loadingL1 = Utils.findRequiredViewAsType(source, R.id.loading_l1, "field 'loadingL1'", LinearLayout.class);
        // compile, up_logistics, off, payment and appraise are five clickable text views bound one
        // after another. All of them share the single onViewClicked handler with the other
        // clickable views.
        view = Utils.findRequiredView(source, R.id.activity_indent_maintain_details_compile, "field 'activityIndentMaintainDetailsCompile' and method 'onViewClicked'");
        target.activityIndentMaintainDetailsCompile = Utils.castView(view, R.id.activity_indent_maintain_details_compile, "field 'activityIndentMaintainDetailsCompile'", TextView.class);
        compileClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_indent_maintain_details_up_logistics, "field 'activityIndentMaintainDetailsUpLogistics' and method 'onViewClicked'");
        target.activityIndentMaintainDetailsUpLogistics = Utils.castView(view, R.id.activity_indent_maintain_details_up_logistics, "field 'activityIndentMaintainDetailsUpLogistics'", TextView.class);
        upLogisticsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_indent_maintain_details_off, "field 'activityIndentMaintainDetailsOff' and method 'onViewClicked'");
        target.activityIndentMaintainDetailsOff = Utils.castView(view, R.id.activity_indent_maintain_details_off, "field 'activityIndentMaintainDetailsOff'", TextView.class);
        offClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_indent_maintain_details_payment, "field 'activityIndentMaintainDetailsPayment' and method 'onViewClicked'");
        target.activityIndentMaintainDetailsPayment = Utils.castView(view, R.id.activity_indent_maintain_details_payment, "field 'activityIndentMaintainDetailsPayment'", TextView.class);
        paymentClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_indent_maintain_details_appraise, "field 'activityIndentMaintainDetailsAppraise' and method 'onViewClicked'");
        target.activityIndentMaintainDetailsAppraise = Utils.castView(view, R.id.activity_indent_maintain_details_appraise, "field 'activityIndentMaintainDetailsAppraise'", TextView.class);
        appraiseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The maintenance container is bound for display only and has no listener.
        target.activityIndentMaintainDetailsMaintenance = Utils.findRequiredViewAsType(source, R.id.activity_indent_maintain_details_maintenance, "field 'activityIndentMaintainDetailsMaintenance'", LinearLayout.class);
        // The a_loading_all views are the loading overlay. They are a text row, two rows that each
        // pair a ProgressBar with a TextView, and the enclosing RelativeLayout. All of them are
        // bound for display only.
        target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
        target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
        target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
        target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
        target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
        target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
        target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
        target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
        target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
        // Looks up the screen's root layout by id under source. This succeeds when source is the
        // decor view because the content view lies inside it.
        target.activityIndentMaintainDetails = Utils.findRequiredViewAsType(source, R.id.activity_indent_maintain_details, "field 'activityIndentMaintainDetails'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so that the field can be cleared at once while the activity's view
        // fields are still reachable for nulling.
        indentMaintainDetailsActivity target = this.target;
        // A second call finds the field already null and throws. Repeated unbinding is an error,
        // not something the code ignores.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so the binding holds no reference to the activity from
        // here on.
        this.target = null;

        // Every field the constructor assigned is set to null, including the display-only views.
        // Activity code that reads these fields after unbind therefore gets null.
        target.out = null;
        target.title = null;
        target.add = null;
        target.listIndentSiteName = null;
        target.listIndentSiteImg = null;
        target.listIndentSiteCarName = null;
        target.listIndentSiteCarData = null;
        target.listIndentSiteCancel = null;
        target.listIndentSiteEditor = null;
        target.activityIndentMaintainDetailsCarName = null;
        target.activityIndentMaintainDetailsCarPhone = null;
        target.activityIndentMaintainDetailsCarLl = null;
        target.activityIndentMaintainDetailsManufacturersName = null;
        target.activityIndentMaintainDetailsManufacturersPhone = null;
        target.activityIndentMaintainDetailsManufacturersLl = null;
        target.maintainLl2 = null;
        target.listIndentSite = null;
        target.activityIndentMaintainDetailsAllIc = null;
        target.gvTypeIcon = null;
        target.activityIndentMaintainDetailsDescription = null;
        target.maintainLl4 = null;
        target.myCarPlateNumber = null;
        target.myCarRvin = null;
        target.myCarId = null;
        target.maintainLl3 = null;
        target.recyclerView = null;
        target.activityIndentMaintainDetailsRmb = null;
        target.maintainLl6 = null;
        target.maintainLl5 = null;
        target.activityIndentMaintainDetailsFixExpressName = null;
        target.activityIndentMaintainDetailsFixExpressData = null;
        target.activityIndentMaintainDetailsFixExpressLl = null;
        target.activityIndentMaintainDetailsRvExpressName = null;
        target.activityIndentMaintainDetailsRvExpressData = null;
        target.activityIndentMaintainDetailsRvExpressLl = null;
        target.activityIndentMaintainDetailsOrderNo = null;
        target.activityIndentMaintainDetailsOrderNoLl = null;
        target.activityIndentMaintainDetailsCreateTime = null;
        target.activityIndentMaintainDetailsStatus = null;
        target.maintainLl8 = null;
        target.activityIndentMaintainDetailsRepairPhone = null;
        target.maintainLl9 = null;
        target.maintainLl7 = null;
        target.activityIndentMaintainDetailsOkMaintain = null;
        target.activityGetOneScrollview = null;
        target.loadingL1 = null;
        target.activityIndentMaintainDetailsCompile = null;
        target.activityIndentMaintainDetailsUpLogistics = null;
        target.activityIndentMaintainDetailsOff = null;
        target.activityIndentMaintainDetailsPayment = null;
        target.activityIndentMaintainDetailsAppraise = null;
        target.activityIndentMaintainDetailsMaintenance = null;
        target.aLoadingAllLl0Tv = null;
        target.aLoadingAllLl0 = null;
        target.aLoadingAllLl1Pb = null;
        target.aLoadingAllLl1Tv = null;
        target.aLoadingAllLl1 = null;
        target.aLoadingAllLl2Pb = null;
        target.aLoadingAllLl2Tv = null;
        target.aLoadingAllLl2 = null;
        target.aLoadingAll = null;
        target.activityIndentMaintainDetails = null;

        // Removing each listener is needed because every anonymous listener captures the activity
        // through target. A view that outlives the binding would otherwise keep the activity
        // reachable and could still call onViewClicked. Each private click field is non-null here
        // whenever the constructor completed.
        outClickView.setOnClickListener(null);
        outClickView = null;
        // Follows the same pattern as out. Each clickable view has its listener removed first and
        // then the binding's reference to it is dropped.
        addClickView.setOnClickListener(null);
        addClickView = null;
        activityIndentMaintainDetailsCarLlClickView.setOnClickListener(null);
        activityIndentMaintainDetailsCarLlClickView = null;
        manufacturersLlClickView.setOnClickListener(null);
        manufacturersLlClickView = null;
        listIndentSiteClickView.setOnClickListener(null);
        listIndentSiteClickView = null;
        allIcClickView.setOnClickListener(null);
        allIcClickView = null;
        maintainLl6ClickView.setOnClickListener(null);
        maintainLl6ClickView = null;
        fixExpressLlClickView.setOnClickListener(null);
        fixExpressLlClickView = null;
        rvExpressLlClickView.setOnClickListener(null);
        rvExpressLlClickView = null;
        orderNoLlClickView.setOnClickListener(null);
        orderNoLlClickView = null;
        // maintainLl9 is detached in the same order as the other clickable views.
        maintainLl9ClickView.setOnClickListener(null);
        maintainLl9ClickView = null;
        okMaintainClickView.setOnClickListener(null);
        okMaintainClickView = null;
        compileClickView.setOnClickListener(null);
        compileClickView = null;
        upLogisticsClickView.setOnClickListener(null);
        upLogisticsClickView = null;
        offClickView.setOnClickListener(null);
        offClickView = null;
        paymentClickView.setOnClickListener(null);
        paymentClickView = null;
        // appraise is the last clickable view detached. After this, none of the seventeen views
        // can reach onViewClicked through this binding.
        appraiseClickView.setOnClickListener(null);
        appraiseClickView = null;
    }
}
