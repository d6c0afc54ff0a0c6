/*
 * Binds the views of QueryUserFangCheDetailsActivity to its fields and wires six of them to the
 * activity's single onViewClicked handler. The constructor looks up each required view id under a
 * root view, casts it to the field's type and stores it on the activity. For the clickable views
 * it also keeps its own reference and attaches a debouncing click listener. unbind() undoes this
 * in one pass: it nulls every field it set on the activity, then detaches the six listeners. The
 * binding is single-use, so a second unbind() throws.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.view.Vertical_View.VerticalScrollView;
import com.youth.banner.Banner;

import jp.wasabeef.richeditor.RichEditor;

/**
 * Must be created after the activity's content view is inflated, because every lookup is required
 * and throws if the id is absent from the view tree.
 */
public class QueryUserFangCheDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() uses a null value here to detect a
     * second call.
     */
    private QueryUserFangCheDetailsActivity target;

    /**
     * Held only so unbind() can remove the click listener; the activity's own field for this view
     * is nulled separately.
     */
    private View outView;
    private View addView;
    private View phoneView;
    private View icView;
    private View btnLlView;
    private View orderAssistanceView;

    @UiThread
    public QueryUserFangCheDetailsActivity_ViewBinding(QueryUserFangCheDetailsActivity target) {
        // Uses the window's decor view as the search root, so any id inside the activity's whole
        // window, including the content layout, can be found.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds in source order; if any lookup or cast fails midway, the fields bound before it stay
     * set on the activity and the exception propagates to the caller.
     */
    @UiThread
    public QueryUserFangCheDetailsActivity_ViewBinding(final QueryUserFangCheDetailsActivity target, View source) {
        // Stored before any lookup so unbind() can later reach the activity even though the
        // listeners capture the final parameter directly.
        this.target = target;

        View view;
        // findRequiredView throws when the id is not found, and the quoted description names the
        // field and method in that error, e.g. a missing R.id.out reports "field 'out' and method
        // 'onViewClicked'".
        view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
        // castView throws if the found view is not an ImageButton, so a layout change of this
        // widget's type fails here rather than at first use.
        target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
        // Same object as target.out, kept separately because unbind() nulls the activity field
        // before it clears listeners.
        outView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still pending re-enable, so rapid double taps invoke onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All six clickable views share this handler, so the activity must tell them apart
                // by the clicked view's id.
                target.onViewClicked(clickedView);
            }
        });
        // Lookup and type check in one call; used for views that are bound to a field but have no
        // click handler.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.addIc = Utils.findRequiredViewAsType(source, R.id.add_ic, "field 'addIc'", ImageView.class);
        // The local view variable is reused for each clickable view, so its value is only
        // meaningful between a lookup and the matching listener setup.
        view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
        target.add = Utils.castView(view, R.id.add, "field 'add'", LinearLayout.class);
        addView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.activityQueryUserFangCheDetailsBanner = Utils.findRequiredViewAsType(source, R.id.activity_query_user_fang_che_details_banner, "field 'activityQueryUserFangCheDetailsBanner'", Banner.class);
        target.activityQueryUserFangCheDetailsTopic = Utils.findRequiredViewAsType(source, R.id.activity_query_user_fang_che_details_topic, "field 'activityQueryUserFangCheDetailsTopic'", RelativeLayout.class);
        target.activityQueryUserFangCheDetailsName = Utils.findRequiredViewAsType(source, R.id.activity_query_user_fang_che_details_name, "field 'activityQueryUserFangCheDetailsName'", TextView.class);
        target.activityQueryUserFangCheDetailsDriveType = Utils.findRequiredViewAsType(source, R.id.activity_query_user_fang_che_details_driveType, "field 'activityQueryUserFangCheDetailsDriveType'", TextView.class);
        target.activityQueryUserFangCheDetailsBodyLength = Utils.findRequiredViewAsType(source, R.id.activity_query_user_fang_che_details_bodyLength, "field 'activityQueryUserFangCheDetailsBodyLength'", TextView.class);
        target.textView6 = Utils.findRequiredViewAsType(source, R.id.textView6, "field 'textView6'", TextView.class);
        target.activityQueryUserFangCheDetailsBedspace = Utils.findRequiredViewAsType(source, R.id.activity_query_user_fang_che_details_bedspace, "field 'activityQueryUserFangCheDetailsBedspace'", TextView.class);
        target.activityQueryUserFangCheDetailsTransmission = Utils.findRequiredViewAsType(source, R.id.activity_query_user_fang_che_details_transmission, "field 'activityQueryUserFangCheDetailsTransmission'", TextView.class);
        target.activityQueryUserFangCheDetailsBodyWidth = Utils.findRequiredViewAsType(source, R.id.activity_query_user_fang_che_details_bodyWidth, "field 'activityQueryUserFangCheDetailsBodyWidth'", TextView.class);
        target.activityQueryUserFangCheDetailsSeatingCapacity = Utils.findRequiredViewAsType(source, R.id.activity_query_user_fang_che_details_seatingCapacity, "field 'activityQueryUserFangCheDetailsSeatingCapacity'", TextView.class);
        target.activityQueryUserFangCheDetailsModel = Utils.findRequiredViewAsType(source, R.id.activity_query_user_fang_che_details_model, "field 'activityQueryUserFangCheDetailsModel'", TextView.class);
        target.activityQueryUserFangCheDetailsBodyHeight = Utils.findRequiredViewAsType(source, R.id.activity_query_user_fang_che_details_bodyHeight, "field 'activityQueryUserFangCheDetailsBodyHeight'", TextView.class);
        target.activityQueryUserFangCheDetailsFuelType = Utils.findRequiredViewAsType(source, R.id.activity_query_user_fang_che_details_fuelType, "field 'activityQueryUserFangCheDetailsFuelType'", TextView.class);
        target.activityQueryUserFangCheDetailsTime = Utils.findRequiredViewAsType(source, R.id.activity_query_user_fang_che_details_time, "field 'activityQueryUserFangCheDetailsTime'", TextView.class);
        // This phone TextView is clickable, unlike the phone2 RadioButton bound later, which gets
        // no listener here.
        view = Utils.findRequiredView(source, R.id.activity_query_user_fang_che_details_phone, "field 'activityQueryUserFangCheDetailsPhone' and method 'onViewClicked'");
        target.activityQueryUserFangCheDetailsPhone = Utils.castView(view, R.id.activity_query_user_fang_che_details_phone, "field 'activityQueryUserFangCheDetailsPhone'", TextView.class);
        phoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.activityQueryUserFangCheDetailsEditor = Utils.findRequiredViewAsType(source, R.id.activity_query_user_fang_che_details_editor, "field 'activityQueryUserFangCheDetailsEditor'", RichEditor.class);
        target.activityQueryUserFangCheDetailsRv = Utils.findRequiredViewAsType(source, R.id.activity_query_user_fang_che_details_rv, "field 'activityQueryUserFangCheDetailsRv'", RecyclerView.class);
        // Bound as the project's VerticalScrollView, so the layout must declare that exact class
        // or a subclass for the cast to succeed.
        target.activityQueryUserFangCheDetailsDataLl = Utils.findRequiredViewAsType(source, R.id.activity_query_user_fang_che_details_data_ll, "field 'activityQueryUserFangCheDetailsDataLl'", VerticalScrollView.class);
        // Image view that receives clicks; its listener is removed through icView in unbind().
        view = Utils.findRequiredView(source, R.id.activity_query_user_fang_che_details_ic, "field 'activityQueryUserFangCheDetailsIc' and method 'onViewClicked'");
        target.activityQueryUserFangCheDetailsIc = Utils.castView(view, R.id.activity_query_user_fang_che_details_ic, "field 'activityQueryUserFangCheDetailsIc'", ImageView.class);
        icView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.activityQueryUserFangCheDetailsMyname = Utils.findRequiredViewAsType(source, R.id.activity_query_user_fang_che_details_myname, "field 'activityQueryUserFangCheDetailsMyname'", TextView.class);
        // These four RadioButtons are bound without listeners here, so any check-state handling
        // must be set up by the activity itself.
        target.activityQueryUserFangCheDetailsQq = Utils.findRequiredViewAsType(source, R.id.activity_query_user_fang_che_details_qq, "field 'activityQueryUserFangCheDetailsQq'", RadioButton.class);
        target.activityQueryUserFangCheDetailsWeChat = Utils.findRequiredViewAsType(source, R.id.activity_query_user_fang_che_details_WeChat, "field 'activityQueryUserFangCheDetailsWeChat'", RadioButton.class);
        target.activityQueryUserFangCheDetailsPrivate = Utils.findRequiredViewAsType(source, R.id.activity_query_user_fang_che_details_private, "field 'activityQueryUserFangCheDetailsPrivate'", RadioButton.class);
        target.activityQueryUserFangCheDetailsPhone2 = Utils.findRequiredViewAsType(source, R.id.activity_query_user_fang_che_details_phone2, "field 'activityQueryUserFangCheDetailsPhone2'", RadioButton.class);
        target.activityQueryUserFangCheDetailsBtn = Utils.findRequiredViewAsType(source, R.id.activity_query_user_fang_che_details_btn, "field 'activityQueryUserFangCheDetailsBtn'", TextView.class);
        // The listener goes on the enclosing LinearLayout, not on the button TextView bound just
        // above, so taps anywhere in that row reach onViewClicked.
        view = Utils.findRequiredView(source, R.id.activity_query_user_fang_che_details_btn_ll, "field 'activityQueryUserFangCheDetailsBtnLl' and method 'onViewClicked'");
        target.activityQueryUserFangCheDetailsBtnLl = Utils.castView(view, R.id.activity_query_user_fang_che_details_btn_ll, "field 'activityQueryUserFangCheDetailsBtnLl'", LinearLayout.class);
        btnLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Photo pager bound without a click listener; any paging or tap behaviour must be
        // configured by the activity.
        target.photoViewPager = Utils.findRequiredViewAsType(source, R.id.photoViewPager, "field 'photoViewPager'", ViewPager.class);
        // The loading overlay rows ll0, ll1 and ll2 with their text and progress views are each
        // bound separately, so the activity can show or hide each state independently.
        target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
        target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
        target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
        target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
        target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
        target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
        target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
        target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
        // Container of the three loading rows; bound after its children, and lookup order does not
        // matter since each search starts from the same root.
        target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
        target.activityQueryUserFangCheDetails = Utils.findRequiredViewAsType(source, R.id.activity_query_user_fang_che_details, "field 'activityQueryUserFangCheDetails'", RelativeLayout.class);
        // The last of the six clickable views; its listener is removed through
        // orderAssistanceView.
        view = Utils.findRequiredView(source, R.id.activity_query_user_fang_che_details_orderAssistance, "field 'activityQueryUserFangCheDetailsOrderAssistance' and method 'onViewClicked'");
        target.activityQueryUserFangCheDetailsOrderAssistance = Utils.castView(view, R.id.activity_query_user_fang_che_details_orderAssistance, "field 'activityQueryUserFangCheDetailsOrderAssistance'", ImageView.class);
        orderAssistanceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // Final field bound; reaching the end means every required id was found with the expected
        // type.
        target.activityQueryUserFangCheDetailsDistance = Utils.findRequiredViewAsType(source, R.id.activity_query_user_fang_che_details_distance, "field 'activityQueryUserFangCheDetailsDistance'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared first while the remaining steps still
        // reach the activity.
        QueryUserFangCheDetailsActivity target = this.target;
        // A second unbind() finds target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field nulling so the binding itself no longer references the activity
        // even if a later step throws.
        this.target = null;

        // Every field the constructor assigned on the activity is nulled here, matching the
        // constructor's list one for one; a field added there must also be cleared here.
        target.out = null;
        target.title = null;
        target.addIc = null;
        target.add = null;
        target.activityQueryUserFangCheDetailsBanner = null;
        target.activityQueryUserFangCheDetailsTopic = null;
        target.activityQueryUserFangCheDetailsName = null;
        target.activityQueryUserFangCheDetailsDriveType = null;
        target.activityQueryUserFangCheDetailsBodyLength = null;
        target.textView6 = null;
        target.activityQueryUserFangCheDetailsBedspace = null;
        target.activityQueryUserFangCheDetailsTransmission = null;
        target.activityQueryUserFangCheDetailsBodyWidth = null;
        target.activityQueryUserFangCheDetailsSeatingCapacity = null;
        target.activityQueryUserFangCheDetailsModel = null;
        target.activityQueryUserFangCheDetailsBodyHeight = null;
        target.activityQueryUserFangCheDetailsFuelType = null;
        target.activityQueryUserFangCheDetailsTime = null;
        target.activityQueryUserFangCheDetailsPhone = null;
        target.activityQueryUserFangCheDetailsEditor = null;
        target.activityQueryUserFangCheDetailsRv = null;
        target.activityQueryUserFangCheDetailsDataLl = null;
        target.activityQueryUserFangCheDetailsIc = null;
        target.activityQueryUserFangCheDetailsMyname = null;
        target.activityQueryUserFangCheDetailsQq = null;
        target.activityQueryUserFangCheDetailsWeChat = null;
        target.activityQueryUserFangCheDetailsPrivate = null;
        target.activityQueryUserFangCheDetailsPhone2 = null;
        target.activityQueryUserFangCheDetailsBtn = null;
        target.activityQueryUserFangCheDetailsBtnLl = null;
        target.photoViewPager = null;
        target.aLoadingAllLl0Tv = null;
        target.aLoadingAllLl0 = null;
        target.aLoadingAllLl1Pb = null;
        target.aLoadingAllLl1Tv = null;
        target.aLoadingAllLl1 = null;
        target.aLoadingAllLl2Pb = null;
        target.aLoadingAllLl2Tv = null;
        target.aLoadingAllLl2 = null;
        target.aLoadingAll = null;
        target.activityQueryUserFangCheDetails = null;
        target.activityQueryUserFangCheDetailsOrderAssistance = null;
        target.activityQueryUserFangCheDetailsDistance = null;

        // Removing the listener drops the anonymous DebouncingOnClickListener, which holds the
        // activity through the captured target parameter, so the view no longer references it.
        outView.setOnClickListener(null);
        outView = null;
        addView.setOnClickListener(null);
        addView = null;
        phoneView.setOnClickListener(null);
        phoneView = null;
        icView.setOnClickListener(null);
        icView = null;
        btnLlView.setOnClickListener(null);
        btnLlView = null;
        // These view fields are non-null only because the constructor completed; each pair clears
        // the listener before dropping the binding's own reference.
        orderAssistanceView.setOnClickListener(null);
        orderAssistanceView = null;
    }
}
