/*
 * Connects the views of a getCampsiteOneActivity screen to that activity's fields, sends clicks on
 * nine of those views to the activity's single onClick method, and undoes all of it in unbind. The
 * constructor looks up every view by resource id under one root view and casts each to the type
 * its field is declared with. For the clickable views it also keeps its own reference, so unbind
 * can remove the listener later. Clicks pass through ButterKnife's DebouncingOnClickListener,
 * which ignores a burst of repeated clicks until the main thread has handled the first. The object
 * has a strict order: construct once, then call unbind exactly once; a second unbind throws.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Core.utils.view.XLHRatingBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Implements Unbinder so the owner can release everything this constructor attached, through one
 * unbind call, when the screen's views are no longer wanted.
 */
public class getCampsiteOneActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled in. unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private getCampsiteOneActivity target;

    /**
     * Each of these nine fields keeps one clickable view whose listener was set in the
     * constructor. They are kept apart from the activity's own fields because unbind clears those
     * first and still needs these views to remove the listeners.
     */
    private View view7f09133e;
    private View view7f09133b;
    private View view7f091339;
    private View view7f09133c;
    private View view7f09092d;
    private View view7f090928;
    private View view7f091791;
    private View view7f09030d;
    private View view7f091b91;

    @UiThread
    public getCampsiteOneActivity_ViewBinding(getCampsiteOneActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // window. The content view must already be set when this runs, or the first required
        // lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public getCampsiteOneActivity_ViewBinding(final getCampsiteOneActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds the view and casts it in one call. The quoted text is used
        // only in the exception message, so a failure names the field that could not be bound.
        target.listYuebanDiscussImgF = Utils.findRequiredViewAsType(source, R.id.list_yueban_discuss_img_f, "field 'listYuebanDiscussImgF'", FrameLayout.class);
        target.listYuebanDiscussUserF = Utils.findRequiredViewAsType(source, R.id.list_yueban_discuss_user_f, "field 'listYuebanDiscussUserF'", FrameLayout.class);
        target.siteStyle = Utils.findRequiredViewAsType(source, R.id.site_style, "field 'siteStyle'", TextView.class);
        target.cTvStyle = Utils.findRequiredViewAsType(source, R.id.c_tv_style, "field 'cTvStyle'", TextView.class);
        target.siteYdReservation = Utils.findRequiredViewAsType(source, R.id.site_yd_reservation, "field 'siteYdReservation'", TextView.class);
        target.siteDataYdV4 = Utils.findRequiredViewAsType(source, R.id.site_data_yd_v_4, "field 'siteDataYdV4'", TextView.class);
        target.siteDataYdName4 = Utils.findRequiredViewAsType(source, R.id.site_data_yd_name_4, "field 'siteDataYdName4'", TextView.class);
        target.openSeasonTv = Utils.findRequiredViewAsType(source, R.id.open_season_tv, "field 'openSeasonTv'", TextView.class);
        target.siteDataYdV5 = Utils.findRequiredViewAsType(source, R.id.site_data_yd_v_5, "field 'siteDataYdV5'", TextView.class);
        target.siteDataYdName5 = Utils.findRequiredViewAsType(source, R.id.site_data_yd_name_5, "field 'siteDataYdName5'", TextView.class);
        target.wTvStart = Utils.findRequiredViewAsType(source, R.id.w_tv_start, "field 'wTvStart'", TextView.class);
        target.wTvClose = Utils.findRequiredViewAsType(source, R.id.w_tv_close, "field 'wTvClose'", TextView.class);
        // The cast follows the field's declared class, not its name. The view with this id must be
        // a RelativeLayout or a subclass of it, even though its neighbours are TextViews.
        target.wTvOrderAll = Utils.findRequiredViewAsType(source, R.id.w_tv_order_all, "field 'wTvOrderAll'", RelativeLayout.class);
        target.wTvOrderArrive = Utils.findRequiredViewAsType(source, R.id.w_tv_order_arrive, "field 'wTvOrderArrive'", TextView.class);
        target.wTvOrderStart = Utils.findRequiredViewAsType(source, R.id.w_tv_order_start, "field 'wTvOrderStart'", TextView.class);
        target.wTvOrderDay = Utils.findRequiredViewAsType(source, R.id.w_tv_order_day, "field 'wTvOrderDay'", TextView.class);
        target.wTvOrderLeave = Utils.findRequiredViewAsType(source, R.id.w_tv_order_leave, "field 'wTvOrderLeave'", TextView.class);
        target.wTvOrderClose = Utils.findRequiredViewAsType(source, R.id.w_tv_order_close, "field 'wTvOrderClose'", TextView.class);
        target.orderRvYdTv011 = Utils.findRequiredViewAsType(source, R.id.order_rv_yd_tv01_1, "field 'orderRvYdTv011'", TextView.class);
        target.orderRvYdTv012 = Utils.findRequiredViewAsType(source, R.id.order_rv_yd_tv01_2, "field 'orderRvYdTv012'", TextView.class);
        target.orderRvYdTv013 = Utils.findRequiredViewAsType(source, R.id.order_rv_yd_tv01_3, "field 'orderRvYdTv013'", TextView.class);
        target.orderRvYdTv021 = Utils.findRequiredViewAsType(source, R.id.order_rv_yd_tv02_1, "field 'orderRvYdTv021'", TextView.class);
        target.orderRvYdTv022 = Utils.findRequiredViewAsType(source, R.id.order_rv_yd_tv02_2, "field 'orderRvYdTv022'", TextView.class);
        target.orderRvYdTv023 = Utils.findRequiredViewAsType(source, R.id.order_rv_yd_tv02_3, "field 'orderRvYdTv023'", TextView.class);
        target.orderRvYdTv031 = Utils.findRequiredViewAsType(source, R.id.order_rv_yd_tv03_1, "field 'orderRvYdTv031'", TextView.class);
        target.orderRvYdTv032 = Utils.findRequiredViewAsType(source, R.id.order_rv_yd_tv03_2, "field 'orderRvYdTv032'", TextView.class);
        target.orderRvYdTv033 = Utils.findRequiredViewAsType(source, R.id.order_rv_yd_tv03_3, "field 'orderRvYdTv033'", TextView.class);
        target.listYuebanDiscussMapF = Utils.findRequiredViewAsType(source, R.id.list_yueban_discuss_map_f, "field 'listYuebanDiscussMapF'", FrameLayout.class);
        target.siteDataYdV01 = Utils.findRequiredViewAsType(source, R.id.site_data_yd_v_01, "field 'siteDataYdV01'", TextView.class);
        target.siteDataYdName01 = Utils.findRequiredViewAsType(source, R.id.site_data_yd_name_01, "field 'siteDataYdName01'", TextView.class);
        // Only the SwipeRecyclerView itself is fetched here; this binding sets no adapter or
        // layout manager on it.
        target.gvBasicIcon = Utils.findRequiredViewAsType(source, R.id.gv_basic_icon, "field 'gvBasicIcon'", SwipeRecyclerView.class);
        target.siteDataYdV02 = Utils.findRequiredViewAsType(source, R.id.site_data_yd_v_02, "field 'siteDataYdV02'", TextView.class);
        target.siteDataYdName02 = Utils.findRequiredViewAsType(source, R.id.site_data_yd_name_02, "field 'siteDataYdName02'", TextView.class);
        target.gvEntertainmentIcon = Utils.findRequiredViewAsType(source, R.id.gv_entertainment_icon, "field 'gvEntertainmentIcon'", SwipeRecyclerView.class);
        target.siteDataYdV6 = Utils.findRequiredViewAsType(source, R.id.site_data_yd_v_6, "field 'siteDataYdV6'", TextView.class);
        target.siteDataYdName6 = Utils.findRequiredViewAsType(source, R.id.site_data_yd_name_6, "field 'siteDataYdName6'", TextView.class);
        target.wTvText = Utils.findRequiredViewAsType(source, R.id.w_tv_text, "field 'wTvText'", TextView.class);
        target.wTvTextLl = Utils.findRequiredViewAsType(source, R.id.w_tv_text_ll, "field 'wTvTextLl'", LinearLayout.class);
        target.scoreLl = Utils.findRequiredViewAsType(source, R.id.score_ll, "field 'scoreLl'", LinearLayout.class);
        target.siteDataScoreName = Utils.findRequiredViewAsType(source, R.id.site_data_score_name, "field 'siteDataScoreName'", TextView.class);
        // XLHRatingBar is a project view class, so the view in the layout for rb_give_score must
        // be that exact class or a subclass, or the cast fails.
        target.rbGiveScore = Utils.findRequiredViewAsType(source, R.id.rb_give_score, "field 'rbGiveScore'", XLHRatingBar.class);
        // Unlike the other ll_btn_ views, this one is only assigned to a field and gets no click
        // listener from this binding.
        target.llBtnGiveScore = Utils.findRequiredViewAsType(source, R.id.ll_btn_give_score, "field 'llBtnGiveScore'", LinearLayout.class);
        target.listYuebanDiscussRewardF = Utils.findRequiredViewAsType(source, R.id.list_yueban_discuss_reward_f, "field 'listYuebanDiscussRewardF'", FrameLayout.class);
        target.listYuebanDiscussWendaF = Utils.findRequiredViewAsType(source, R.id.list_yueban_discuss_wenda_f, "field 'listYuebanDiscussWendaF'", FrameLayout.class);
        target.listYuebanDiscussDetailsF = Utils.findRequiredViewAsType(source, R.id.list_yueban_discuss_details_f, "field 'listYuebanDiscussDetailsF'", FrameLayout.class);
        target.osv = Utils.findRequiredViewAsType(source, R.id.osv, "field 'osv'", NestedScrollView.class);
        target.activityGetCampsiteLl = Utils.findRequiredViewAsType(source, R.id.activity_get_campsite_ll, "field 'activityGetCampsiteLl'", RelativeLayout.class);
        // Clickable views take three steps: a plain lookup, a cast for the activity's field, and a
        // stored copy of the uncast view for unbind. The message names both the field and onClick,
        // so a missing view reports both bindings.
        view = Utils.findRequiredView(source, R.id.ll_btn_report, "field 'llBtnReport' and method 'onClick'");
        target.llBtnReport = Utils.castView(view, R.id.ll_btn_report, "field 'llBtnReport'", LinearLayout.class);
        view7f09133e = view;
        // All nine listeners call the same target.onClick with the clicked view. That method has
        // to tell the sources apart from the view it receives, for example by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target here is the final constructor parameter captured by the anonymous class,
                // not this.target. Setting the field to null in unbind does not cut this link;
                // only removing the listener does.
                target.onClick(v);
            }
        });
        // The icon and label for comments are bound as plain fields. Only the surrounding
        // ll_btn_comment receives clicks.
        target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", ImageView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_btn_comment, "field 'llBtnComment' and method 'onClick'");
        target.llBtnComment = Utils.castView(view, R.id.ll_btn_comment, "field 'llBtnComment'", LinearLayout.class);
        view7f09133b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
        target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_btn_collect, "field 'llBtnCollect' and method 'onClick'");
        target.llBtnCollect = Utils.castView(view, R.id.ll_btn_collect, "field 'llBtnCollect'", LinearLayout.class);
        view7f091339 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_btn_give_ds, "field 'llBtnGiveDs' and method 'onClick'");
        // Despite the ll prefix, this field is cast to TextView, so the layout must give
        // ll_btn_give_ds a TextView or a subclass of it.
        target.llBtnGiveDs = Utils.castView(view, R.id.ll_btn_give_ds, "field 'llBtnGiveDs'", TextView.class);
        view7f09133c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onClick'");
        // The edit and delete buttons are cast to ImageButton and both forward to the same onClick
        // as the row of buttons above.
        target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", ImageButton.class);
        view7f09092d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onClick'");
        target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", ImageButton.class);
        view7f090928 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The loading_ views are fetched like any other field; this binding does not show or hide
        // them.
        target.loadingL2 = Utils.findRequiredViewAsType(source, R.id.loading_l2, "field 'loadingL2'", LinearLayout.class);
        target.dataTopLl = Utils.findRequiredViewAsType(source, R.id.data_top_ll, "field 'dataTopLl'", LinearLayout.class);
        target.outImg = Utils.findRequiredViewAsType(source, R.id.out_img, "field 'outImg'", ImageView.class);
        target.outImg1 = Utils.findRequiredViewAsType(source, R.id.out_img1, "field 'outImg1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onClick'");
        // The whole RelativeLayout with id out is made clickable. outImg and outImg1 above are
        // bound only as fields and have no listener of their own.
        target.out = Utils.castView(view, R.id.out, "field 'out'", RelativeLayout.class);
        view7f091791 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.billDetailsVipIc = Utils.findRequiredViewAsType(source, R.id.bill_details_vip_ic, "field 'billDetailsVipIc'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.addImg = Utils.findRequiredViewAsType(source, R.id.add_img, "field 'addImg'", ImageView.class);
        target.addImg1 = Utils.findRequiredViewAsType(source, R.id.add_img1, "field 'addImg1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onClick'");
        // Same pattern as out: the add RelativeLayout receives clicks, while addImg and addImg1
        // are bound without listeners.
        target.add = Utils.castView(view, R.id.add, "field 'add'", RelativeLayout.class);
        view7f09030d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.activityGetCampsiteHint = Utils.findRequiredViewAsType(source, R.id.activity_get_campsite_hint, "field 'activityGetCampsiteHint'", LinearLayout.class);
        target.loadingLoadPb = Utils.findRequiredViewAsType(source, R.id.loading_load_pb, "field 'loadingLoadPb'", ProgressBar.class);
        target.loadingLoadLl = Utils.findRequiredViewAsType(source, R.id.loading_load_ll, "field 'loadingLoadLl'", LinearLayout.class);
        target.loadingLoadTv1 = Utils.findRequiredViewAsType(source, R.id.loading_load_tv_1, "field 'loadingLoadTv1'", TextView.class);
        target.loadingLoadTv2 = Utils.findRequiredViewAsType(source, R.id.loading_load_tv_2, "field 'loadingLoadTv2'", TextView.class);
        target.aLoadingLoad = Utils.findRequiredViewAsType(source, R.id.a_loading_load, "field 'aLoadingLoad'", LinearLayout.class);
        target.activityGetCampsite = Utils.findRequiredViewAsType(source, R.id.activity_get_campsite, "field 'activityGetCampsite'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.site_yd_video, "field 'siteYdVideo' and method 'onClick'");
        // The video entry is a TextView that receives clicks directly, with no wrapping layout.
        target.siteYdVideo = Utils.castView(view, R.id.site_yd_video, "field 'siteYdVideo'", TextView.class);
        view7f091b91 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The last lookup. siteYdVideoLl is cast to TextView despite its Ll suffix and gets no
        // listener.
        target.siteYdVideoLl = Utils.findRequiredViewAsType(source, R.id.site_yd_video_ll, "field 'siteYdVideoLl'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the field to a local first, because the field is cleared before the activity's
        // members are.
        getCampsiteOneActivity target = this.target;
        // A second call finds the field already null and fails here. Calling unbind twice is a
        // programming error, not a quiet no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field before the rest of the work means a call that fails partway still
        // counts as already unbound.
        this.target = null;

        // Sets every bound field on the activity to null, so the activity stops holding references
        // to its views. Any use of these fields after unbind throws NullPointerException.
        target.listYuebanDiscussImgF = null;
        target.listYuebanDiscussUserF = null;
        target.siteStyle = null;
        target.cTvStyle = null;
        target.siteYdReservation = null;
        target.siteDataYdV4 = null;
        target.siteDataYdName4 = null;
        target.openSeasonTv = null;
        target.siteDataYdV5 = null;
        target.siteDataYdName5 = null;
        target.wTvStart = null;
        target.wTvClose = null;
        target.wTvOrderAll = null;
        target.wTvOrderArrive = null;
        target.wTvOrderStart = null;
        target.wTvOrderDay = null;
        target.wTvOrderLeave = null;
        target.wTvOrderClose = null;
        target.orderRvYdTv011 = null;
        target.orderRvYdTv012 = null;
        target.orderRvYdTv013 = null;
        target.orderRvYdTv021 = null;
        target.orderRvYdTv022 = null;
        target.orderRvYdTv023 = null;
        target.orderRvYdTv031 = null;
        target.orderRvYdTv032 = null;
        target.orderRvYdTv033 = null;
        target.listYuebanDiscussMapF = null;
        target.siteDataYdV01 = null;
        target.siteDataYdName01 = null;
        target.gvBasicIcon = null;
        target.siteDataYdV02 = null;
        target.siteDataYdName02 = null;
        target.gvEntertainmentIcon = null;
        target.siteDataYdV6 = null;
        target.siteDataYdName6 = null;
        target.wTvText = null;
        target.wTvTextLl = null;
        target.scoreLl = null;
        target.siteDataScoreName = null;
        target.rbGiveScore = null;
        target.llBtnGiveScore = null;
        target.listYuebanDiscussRewardF = null;
        target.listYuebanDiscussWendaF = null;
        target.listYuebanDiscussDetailsF = null;
        target.osv = null;
        target.activityGetCampsiteLl = null;
        target.llBtnReport = null;
        target.ivComment = null;
        target.tvComment = null;
        target.llBtnComment = null;
        target.ivCollect = null;
        target.tvCollect = null;
        target.llBtnCollect = null;
        target.llBtnGiveDs = null;
        target.btnEdit = null;
        target.btnDelete = null;
        target.loadingL2 = null;
        target.dataTopLl = null;
        target.outImg = null;
        target.outImg1 = null;
        target.out = null;
        target.billDetailsVipIc = null;
        target.title = null;
        target.addImg = null;
        target.addImg1 = null;
        target.add = null;
        target.activityGetCampsiteHint = null;
        target.loadingLoadPb = null;
        target.loadingLoadLl = null;
        target.loadingLoadTv1 = null;
        target.loadingLoadTv2 = null;
        target.aLoadingLoad = null;
        target.activityGetCampsite = null;
        target.siteYdVideo = null;
        target.siteYdVideoLl = null;

        // Each listener is removed before its reference is dropped. The anonymous listener holds
        // the activity, so a view that outlives this object would otherwise keep the activity
        // reachable and could still call onClick on it.
        view7f09133e.setOnClickListener(null);
        view7f09133e = null;
        view7f09133b.setOnClickListener(null);
        view7f09133b = null;
        view7f091339.setOnClickListener(null);
        view7f091339 = null;
        view7f09133c.setOnClickListener(null);
        view7f09133c = null;
        view7f09092d.setOnClickListener(null);
        view7f09092d = null;
        view7f090928.setOnClickListener(null);
        view7f090928 = null;
        view7f091791.setOnClickListener(null);
        view7f091791 = null;
        view7f09030d.setOnClickListener(null);
        view7f09030d = null;
        view7f091b91.setOnClickListener(null);
        // After this last pair, the binding holds no views and no activity, and only the
        // IllegalStateException path stays reachable on later calls.
        view7f091b91 = null;
    }
}
