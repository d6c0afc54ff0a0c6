/*
 * Finds the views of a yuebanDetailsActivity layout, stores them in the activity's fields, and
 * sends clicks on eight of them to the activity's onViewClicked. The two-argument constructor does
 * all lookups in a fixed order under one source view, checking each view's type. For the clickable
 * views it also keeps a private reference and attaches a listener. unbind is meant to be called
 * once, after construction: it nulls the activity's view fields, then detaches and drops the eight
 * listeners. A second call throws IllegalStateException.
 */
package com.evdafen.wowo.mvp.homeF.Yueban.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.evdafen.wowo.R;

/**
 * Implements Unbinder so the activity can keep this object and call unbind when its views are no
 * longer needed.
 */
public class yuebanDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by the first unbind; a null value marks the bindings as
     * cleared, which is what unbind checks before doing anything.
     */
    private yuebanDetailsActivity target;

    /**
     * The eight clickable views are kept here as well as on the activity because unbind nulls the
     * activity's fields first. It then still needs these references to remove the listeners.
     */
    private View outClickView;
    private View addClickView;
    private View urlMyYuebanClickView;
    private View btn01ClickView;
    private View btn02ClickView;
    private View btn03ClickView;
    private View btn04ClickView;
    private View btn05ClickView;

    /**
     * Binds against the activity's own window, so lookups search the whole decor view hierarchy.
     */
    @UiThread
    public yuebanDetailsActivity_ViewBinding(yuebanDetailsActivity target) {
        // The decor view only contains the layout after the activity has set its content view.
        // Calling this earlier makes the first required lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binding stops at the first missing id or wrongly typed view and throws. The activity fields
     * assigned before that point stay set, and no binding object is returned to unbind them.
     */
    @UiThread
    public yuebanDetailsActivity_ViewBinding(final yuebanDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The description string appears in the error if the id is missing. It names both the
        // field and the click method because this one view serves both.
        view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
        // castView checks that the found view is an ImageButton before assigning it; any other
        // type throws instead of failing later on use.
        target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
        outClickView = view;
        // ButterKnife's debouncing listener ignores clicks that arrive before it has re-enabled
        // itself on the main thread. A fast double tap therefore reaches onViewClicked once rather
        // than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eight listeners call the same onViewClicked with the clicked view, so the
                // activity must tell them apart by the view's id. The listener also captures
                // target, which is why unbind detaches it.
                target.onViewClicked(p0);
            }
        });
        // For views that are only stored and never clicked, findRequiredViewAsType does the lookup
        // and type check in one call and no reference is kept here.
        target.billDetailsVipIc = Utils.findRequiredViewAsType(source, R.id.bill_details_vip_ic, "field 'billDetailsVipIc'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.addIc = Utils.findRequiredViewAsType(source, R.id.add_ic, "field 'addIc'", ImageView.class);
        target.addTv = Utils.findRequiredViewAsType(source, R.id.add_tv, "field 'addTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
        target.add = Utils.castView(view, R.id.add, "field 'add'", LinearLayout.class);
        addClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A FrameLayout container, bound only as a field. Any content placed inside it is managed
        // by the activity, not by this binding.
        target.listYuebanDiscussDetailsF = Utils.findRequiredViewAsType(source, R.id.list_yueban_discuss_details_f, "field 'listYuebanDiscussDetailsF'", FrameLayout.class);
        target.listYuebanUrl = Utils.findRequiredViewAsType(source, R.id.list_yueban_url, "field 'listYuebanUrl'", ImageView.class);
        target.meImgVip = Utils.findRequiredViewAsType(source, R.id.me_img_vip, "field 'meImgVip'", ImageView.class);
        target.listYuebanName = Utils.findRequiredViewAsType(source, R.id.list_yueban_name, "field 'listYuebanName'", TextView.class);
        target.listYuebanTime = Utils.findRequiredViewAsType(source, R.id.list_yueban_time, "field 'listYuebanTime'", TextView.class);
        // The four label images are bound one by one by id suffix 00 to 03. Every one must exist
        // in the layout even if the activity hides some of them.
        target.listYuebanNameLabelIv00 = Utils.findRequiredViewAsType(source, R.id.list_yueban_name_label_iv_00, "field 'listYuebanNameLabelIv00'", ImageView.class);
        target.listYuebanNameLabelIv01 = Utils.findRequiredViewAsType(source, R.id.list_yueban_name_label_iv_01, "field 'listYuebanNameLabelIv01'", ImageView.class);
        target.listYuebanNameLabelIv02 = Utils.findRequiredViewAsType(source, R.id.list_yueban_name_label_iv_02, "field 'listYuebanNameLabelIv02'", ImageView.class);
        target.listYuebanNameLabelIv03 = Utils.findRequiredViewAsType(source, R.id.list_yueban_name_label_iv_03, "field 'listYuebanNameLabelIv03'", ImageView.class);
        target.listYuebanId = Utils.findRequiredViewAsType(source, R.id.list_yueban_id, "field 'listYuebanId'", TextView.class);
        target.listYuebanNameLl = Utils.findRequiredViewAsType(source, R.id.list_yueban_name_ll, "field 'listYuebanNameLl'", LinearLayout.class);
        target.listYuebanDetails = Utils.findRequiredViewAsType(source, R.id.list_yueban_details, "field 'listYuebanDetails'", TextView.class);
        target.listYuebanSj = Utils.findRequiredViewAsType(source, R.id.list_yueban_sj, "field 'listYuebanSj'", TextView.class);
        target.listYuebanDd = Utils.findRequiredViewAsType(source, R.id.list_yueban_dd, "field 'listYuebanDd'", TextView.class);
        target.listYuebanYq = Utils.findRequiredViewAsType(source, R.id.list_yueban_yq, "field 'listYuebanYq'", TextView.class);
        target.listYuebanMf = Utils.findRequiredViewAsType(source, R.id.list_yueban_mf, "field 'listYuebanMf'", TextView.class);
        // Nine image slots are bound individually, plus a text view tied to the ninth slot. All
        // ten ids are required, so a layout with fewer slots fails at binding time.
        target.sudokuIc1 = Utils.findRequiredViewAsType(source, R.id.sudoku_ic1, "field 'sudokuIc1'", ImageView.class);
        target.sudokuIc2 = Utils.findRequiredViewAsType(source, R.id.sudoku_ic2, "field 'sudokuIc2'", ImageView.class);
        target.sudokuIc3 = Utils.findRequiredViewAsType(source, R.id.sudoku_ic3, "field 'sudokuIc3'", ImageView.class);
        target.sudokuIc4 = Utils.findRequiredViewAsType(source, R.id.sudoku_ic4, "field 'sudokuIc4'", ImageView.class);
        target.sudokuIc5 = Utils.findRequiredViewAsType(source, R.id.sudoku_ic5, "field 'sudokuIc5'", ImageView.class);
        target.sudokuIc6 = Utils.findRequiredViewAsType(source, R.id.sudoku_ic6, "field 'sudokuIc6'", ImageView.class);
        target.sudokuIc7 = Utils.findRequiredViewAsType(source, R.id.sudoku_ic7, "field 'sudokuIc7'", ImageView.class);
        target.sudokuIc8 = Utils.findRequiredViewAsType(source, R.id.sudoku_ic8, "field 'sudokuIc8'", ImageView.class);
        target.sudokuIc9 = Utils.findRequiredViewAsType(source, R.id.sudoku_ic9, "field 'sudokuIc9'", ImageView.class);
        target.sudokuIc9Tab = Utils.findRequiredViewAsType(source, R.id.sudoku_ic9_tab, "field 'sudokuIc9Tab'", TextView.class);
        // The nine slots above are looked up before their container; order does not matter to the
        // lookups, since each searches the whole source tree.
        target.aSudokuImg = Utils.findRequiredViewAsType(source, R.id.a_sudoku_img, "field 'aSudokuImg'", RelativeLayout.class);
        target.listYuebanPhoto = Utils.findRequiredViewAsType(source, R.id.list_yueban_photo, "field 'listYuebanPhoto'", LinearLayout.class);
        target.listYuebanDetailsTv01 = Utils.findRequiredViewAsType(source, R.id.list_yueban_details_tv_01, "field 'listYuebanDetailsTv01'", TextView.class);
        target.listYuebanDetailsTv02 = Utils.findRequiredViewAsType(source, R.id.list_yueban_details_tv_02, "field 'listYuebanDetailsTv02'", TextView.class);
        target.listYuebanDetailsTvJb = Utils.findRequiredViewAsType(source, R.id.list_yueban_details_tv_jb, "field 'listYuebanDetailsTvJb'", TextView.class);
        target.listYuebanDetailsTv03 = Utils.findRequiredViewAsType(source, R.id.list_yueban_details_tv_03, "field 'listYuebanDetailsTv03'", TextView.class);
        target.listYuebanDetailsTv04 = Utils.findRequiredViewAsType(source, R.id.list_yueban_details_tv_04, "field 'listYuebanDetailsTv04'", TextView.class);
        target.listYuebanDetailsMessage = Utils.findRequiredViewAsType(source, R.id.list_yueban_details_message, "field 'listYuebanDetailsMessage'", ImageView.class);
        target.listYuebanDiscussListTv1 = Utils.findRequiredViewAsType(source, R.id.list_yueban_discuss_list_tv1, "field 'listYuebanDiscussListTv1'", TextView.class);
        target.listYuebanDiscussListTv2 = Utils.findRequiredViewAsType(source, R.id.list_yueban_discuss_list_tv2, "field 'listYuebanDiscussListTv2'", TextView.class);
        target.listYuebanDiscussListTv3 = Utils.findRequiredViewAsType(source, R.id.list_yueban_discuss_list_tv3, "field 'listYuebanDiscussListTv3'", TextView.class);
        target.listYuebanDetailsLl = Utils.findRequiredViewAsType(source, R.id.list_yueban_details_ll, "field 'listYuebanDetailsLl'", LinearLayout.class);
        target.listYueban = Utils.findRequiredViewAsType(source, R.id.list_yueban, "field 'listYueban'", LinearLayout.class);
        // urlMyYueban is the third clickable view and follows the same pattern as out and add:
        // cast to LinearLayout, keep the reference, attach the shared handler.
        view = Utils.findRequiredView(source, R.id.url_my_yueban, "field 'urlMyYueban' and method 'onViewClicked'");
        target.urlMyYueban = Utils.castView(view, R.id.url_my_yueban, "field 'urlMyYueban'", LinearLayout.class);
        urlMyYuebanClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.activityYuebanDetailsHeader = Utils.findRequiredViewAsType(source, R.id.activity_yueban_details_header, "field 'activityYuebanDetailsHeader'", RelativeLayout.class);
        // AppBarLayout comes from the Material components library. The layout's view at this id
        // must be that class or a subclass, or the cast check throws.
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        // Although named smartLayout, the field is typed ScrollView. The view at this id must
        // therefore be a ScrollView or a subclass for binding to succeed.
        target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", ScrollView.class);
        // Five buttons follow, each bound with the same pattern and each keeping its own reference
        // for unbind. The activity distinguishes them by id inside onViewClicked.
        view = Utils.findRequiredView(source, R.id.activity_yueban_details_btn01, "field 'activityYuebanDetailsBtn01' and method 'onViewClicked'");
        target.activityYuebanDetailsBtn01 = Utils.castView(view, R.id.activity_yueban_details_btn01, "field 'activityYuebanDetailsBtn01'", Button.class);
        btn01ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_yueban_details_btn02, "field 'activityYuebanDetailsBtn02' and method 'onViewClicked'");
        target.activityYuebanDetailsBtn02 = Utils.castView(view, R.id.activity_yueban_details_btn02, "field 'activityYuebanDetailsBtn02'", Button.class);
        btn02ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_yueban_details_btn03, "field 'activityYuebanDetailsBtn03' and method 'onViewClicked'");
        target.activityYuebanDetailsBtn03 = Utils.castView(view, R.id.activity_yueban_details_btn03, "field 'activityYuebanDetailsBtn03'", Button.class);
        btn03ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_yueban_details_btn04, "field 'activityYuebanDetailsBtn04' and method 'onViewClicked'");
        target.activityYuebanDetailsBtn04 = Utils.castView(view, R.id.activity_yueban_details_btn04, "field 'activityYuebanDetailsBtn04'", Button.class);
        btn04ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_yueban_details_btn05, "field 'activityYuebanDetailsBtn05' and method 'onViewClicked'");
        target.activityYuebanDetailsBtn05 = Utils.castView(view, R.id.activity_yueban_details_btn05, "field 'activityYuebanDetailsBtn05'", Button.class);
        btn05ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // activityYuebanDetailsBt is a LinearLayout bound only as a field; it carries no listener
        // and is not one of the five buttons.
        target.activityYuebanDetailsBt = Utils.findRequiredViewAsType(source, R.id.activity_yueban_details_bt, "field 'activityYuebanDetailsBt'", LinearLayout.class);
        // Four operation-state containers are bound as plain fields. The activity decides which
        // one to show; this binding only makes them reachable.
        target.operationStateInterfaceQuery = Utils.findRequiredViewAsType(source, R.id.operation_state_interface_query, "field 'operationStateInterfaceQuery'", LinearLayout.class);
        target.operationStateInterfaceHttpErr = Utils.findRequiredViewAsType(source, R.id.operation_state_interface_http_err, "field 'operationStateInterfaceHttpErr'", LinearLayout.class);
        target.operationStateInterfaceDelete = Utils.findRequiredViewAsType(source, R.id.operation_state_interface_delete, "field 'operationStateInterfaceDelete'", LinearLayout.class);
        target.operationStateInterface = Utils.findRequiredViewAsType(source, R.id.operation_state_interface, "field 'operationStateInterface'", LinearLayout.class);
        target.fragmentPop = Utils.findRequiredViewAsType(source, R.id.fragment_pop, "field 'fragmentPop'", FrameLayout.class);
        // The root RelativeLayout is looked up last. A failure here means every other field was
        // already assigned when the exception was thrown.
        target.activityYuebanDetails = Utils.findRequiredViewAsType(source, R.id.activity_yueban_details, "field 'activityYuebanDetails'", RelativeLayout.class);
    }

    /**
     * Subclasses that override unbind must call this version, as the CallSuper annotation enforces
     * in lint, so that the activity fields and listeners are still cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        yuebanDetailsActivity target = this.target;
        // A second unbind finds target null and throws. Without this guard it would go on to
        // dereference the click references, which are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so from here on this object no longer points at
        // the activity.
        this.target = null;

        // Nulling the view fields lets the views be collected even if the activity object lives
        // on. Activity code that reads any of these fields after unbind gets null.
        target.out = null;
        target.billDetailsVipIc = null;
        target.title = null;
        target.addIc = null;
        target.addTv = null;
        target.add = null;
        target.listYuebanDiscussDetailsF = null;
        target.listYuebanUrl = null;
        target.meImgVip = null;
        target.listYuebanName = null;
        target.listYuebanTime = null;
        target.listYuebanNameLabelIv00 = null;
        target.listYuebanNameLabelIv01 = null;
        target.listYuebanNameLabelIv02 = null;
        target.listYuebanNameLabelIv03 = null;
        target.listYuebanId = null;
        target.listYuebanNameLl = null;
        target.listYuebanDetails = null;
        target.listYuebanSj = null;
        target.listYuebanDd = null;
        target.listYuebanYq = null;
        target.listYuebanMf = null;
        target.sudokuIc1 = null;
        target.sudokuIc2 = null;
        target.sudokuIc3 = null;
        target.sudokuIc4 = null;
        target.sudokuIc5 = null;
        target.sudokuIc6 = null;
        target.sudokuIc7 = null;
        target.sudokuIc8 = null;
        target.sudokuIc9 = null;
        target.sudokuIc9Tab = null;
        target.aSudokuImg = null;
        target.listYuebanPhoto = null;
        target.listYuebanDetailsTv01 = null;
        target.listYuebanDetailsTv02 = null;
        target.listYuebanDetailsTvJb = null;
        target.listYuebanDetailsTv03 = null;
        target.listYuebanDetailsTv04 = null;
        target.listYuebanDetailsMessage = null;
        target.listYuebanDiscussListTv1 = null;
        target.listYuebanDiscussListTv2 = null;
        target.listYuebanDiscussListTv3 = null;
        target.listYuebanDetailsLl = null;
        target.listYueban = null;
        target.urlMyYueban = null;
        target.activityYuebanDetailsHeader = null;
        target.appbar = null;
        target.smartLayout = null;
        target.activityYuebanDetailsBtn01 = null;
        target.activityYuebanDetailsBtn02 = null;
        target.activityYuebanDetailsBtn03 = null;
        target.activityYuebanDetailsBtn04 = null;
        target.activityYuebanDetailsBtn05 = null;
        target.activityYuebanDetailsBt = null;
        target.operationStateInterfaceQuery = null;
        target.operationStateInterfaceHttpErr = null;
        target.operationStateInterfaceDelete = null;
        target.operationStateInterface = null;
        target.fragmentPop = null;
        target.activityYuebanDetails = null;

        // Each listener holds a reference to the activity through the captured target, so
        // detaching it breaks the path from the views back to the activity. These eight references
        // are never null here, because the constructor only completes after assigning all of them.
        outClickView.setOnClickListener(null);
        outClickView = null;
        addClickView.setOnClickListener(null);
        addClickView = null;
        urlMyYuebanClickView.setOnClickListener(null);
        urlMyYuebanClickView = null;
        btn01ClickView.setOnClickListener(null);
        btn01ClickView = null;
        btn02ClickView.setOnClickListener(null);
        btn02ClickView = null;
        btn03ClickView.setOnClickListener(null);
        btn03ClickView = null;
        btn04ClickView.setOnClickListener(null);
        btn04ClickView = null;
        btn05ClickView.setOnClickListener(null);
        btn05ClickView = null;
    }
}
