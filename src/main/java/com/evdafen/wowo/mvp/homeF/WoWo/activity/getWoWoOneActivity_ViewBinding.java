/*
 * Connects the views of the activity's layout to fields of getWoWoOneActivity and sends taps on
 * eight of those views to its onClick method. The constructor looks up every view by resource id
 * through ButterKnife's Utils, which throws if a required view is absent or of the wrong type. For
 * the eight clickable views it also attaches a debouncing listener and keeps the view in a field
 * of its own. unbind reverses this by nulling the activity's fields and detaching those listeners,
 * and it may run only once per binding.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.activity;

import android.view.View;
import android.widget.CheckBox;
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
 * Keeps the bound activity and the eight clickable views between construction and unbind; as an
 * Unbinder, the owner can release all bindings with a single call.
 */
public class getWoWoOneActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind, so null doubles as the "already unbound"
   * marker that unbind checks.
   */
  private getWoWoOneActivity target;

  /**
   * These eight fields hold the same View objects that received listeners; unbind nulls the
   * activity's fields first, so it needs its own references to remove the listeners afterwards.
   */
  private View llBtnReportClickView;
  private View llBtnCommentClickView;
  private View llBtnCollectClickView;
  private View llBtnGiveDsClickView;
  private View btnEditClickView;
  private View btnDeleteClickView;
  private View outClickView;
  private View addClickView;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole activity window;
   * the layout must already be in the window, or the first required lookup throws.
   */
  @UiThread
  public getWoWoOneActivity_ViewBinding(getWoWoOneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public getWoWoOneActivity_ViewBinding(final getWoWoOneActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener, so the same object can be
    // cast, stored and given a listener.
    View view;
    // The quoted string is used only in the exception message when the id is missing or the view
    // has another type, so it names the field to look for.
    target.listYuebanDiscussImgF = Utils.findRequiredViewAsType(source, R.id.list_yueban_discuss_img_f, "field 'listYuebanDiscussImgF'", FrameLayout.class);
    target.listYuebanDiscussUserF = Utils.findRequiredViewAsType(source, R.id.list_yueban_discuss_user_f, "field 'listYuebanDiscussUserF'", FrameLayout.class);
    target.siteFeature = Utils.findRequiredViewAsType(source, R.id.site_feature, "field 'siteFeature'", TextView.class);
    target.wTvFeature = Utils.findRequiredViewAsType(source, R.id.w_tv_feature, "field 'wTvFeature'", TextView.class);
    target.siteFeatureLl = Utils.findRequiredViewAsType(source, R.id.site_feature_ll, "field 'siteFeatureLl'", RelativeLayout.class);
    target.siteStyle = Utils.findRequiredViewAsType(source, R.id.site_style, "field 'siteStyle'", TextView.class);
    target.cTvStyle = Utils.findRequiredViewAsType(source, R.id.c_tv_style, "field 'cTvStyle'", TextView.class);
    target.siteStyleLl = Utils.findRequiredViewAsType(source, R.id.site_style_ll, "field 'siteStyleLl'", RelativeLayout.class);
    target.siteRmb03 = Utils.findRequiredViewAsType(source, R.id.site_rmb03, "field 'siteRmb03'", TextView.class);
    target.wTvRmb03 = Utils.findRequiredViewAsType(source, R.id.w_tv_rmb03, "field 'wTvRmb03'", TextView.class);
    target.siteRmb03Ll = Utils.findRequiredViewAsType(source, R.id.site_rmb03_ll, "field 'siteRmb03Ll'", RelativeLayout.class);
    target.siteRmb = Utils.findRequiredViewAsType(source, R.id.site_rmb, "field 'siteRmb'", TextView.class);
    target.wTvRmb = Utils.findRequiredViewAsType(source, R.id.w_tv_rmb, "field 'wTvRmb'", TextView.class);
    target.siteRmbLl = Utils.findRequiredViewAsType(source, R.id.site_rmb_ll, "field 'siteRmbLl'", RelativeLayout.class);
    target.listYuebanDiscussMapF = Utils.findRequiredViewAsType(source, R.id.list_yueban_discuss_map_f, "field 'listYuebanDiscussMapF'", FrameLayout.class);
    // SwipeRecyclerView comes from the com.yanzhenjie.recyclerview library imported above, so the
    // layout element must be that class or a subclass.
    target.gvBasicIcon = Utils.findRequiredViewAsType(source, R.id.gv_basic_icon, "field 'gvBasicIcon'", SwipeRecyclerView.class);
    target.wLlW00 = Utils.findRequiredViewAsType(source, R.id.w_ll_w_00, "field 'wLlW00'", RelativeLayout.class);
    target.siteMsyx = Utils.findRequiredViewAsType(source, R.id.site_msyx, "field 'siteMsyx'", TextView.class);
    // Checkboxes are bound as fields only and get no listener here; any reaction to checking them
    // must be set up by the activity itself.
    target.wCheckbox01 = Utils.findRequiredViewAsType(source, R.id.w_checkbox_01, "field 'wCheckbox01'", CheckBox.class);
    target.wCheckbox02 = Utils.findRequiredViewAsType(source, R.id.w_checkbox_02, "field 'wCheckbox02'", CheckBox.class);
    target.wCheckbox03 = Utils.findRequiredViewAsType(source, R.id.w_checkbox_03, "field 'wCheckbox03'", CheckBox.class);
    target.wCheckbox04 = Utils.findRequiredViewAsType(source, R.id.w_checkbox_04, "field 'wCheckbox04'", CheckBox.class);
    target.wCheckbox11 = Utils.findRequiredViewAsType(source, R.id.w_checkbox_11, "field 'wCheckbox11'", CheckBox.class);
    target.wCheckbox12 = Utils.findRequiredViewAsType(source, R.id.w_checkbox_12, "field 'wCheckbox12'", CheckBox.class);
    target.wCheckbox13 = Utils.findRequiredViewAsType(source, R.id.w_checkbox_13, "field 'wCheckbox13'", CheckBox.class);
    target.wCheckbox14 = Utils.findRequiredViewAsType(source, R.id.w_checkbox_14, "field 'wCheckbox14'", CheckBox.class);
    target.wLlWMs = Utils.findRequiredViewAsType(source, R.id.w_ll_w_ms, "field 'wLlWMs'", LinearLayout.class);
    target.siteSsbh = Utils.findRequiredViewAsType(source, R.id.site_ssbh, "field 'siteSsbh'", TextView.class);
    target.wCheckbox0301 = Utils.findRequiredViewAsType(source, R.id.w_checkbox03_01, "field 'wCheckbox0301'", CheckBox.class);
    target.wCheckbox0302 = Utils.findRequiredViewAsType(source, R.id.w_checkbox03_02, "field 'wCheckbox0302'", CheckBox.class);
    target.wCheckbox0303 = Utils.findRequiredViewAsType(source, R.id.w_checkbox03_03, "field 'wCheckbox0303'", CheckBox.class);
    target.wCheckbox0304 = Utils.findRequiredViewAsType(source, R.id.w_checkbox03_04, "field 'wCheckbox0304'", CheckBox.class);
    target.wCheckbox0305 = Utils.findRequiredViewAsType(source, R.id.w_checkbox03_05, "field 'wCheckbox0305'", CheckBox.class);
    target.wCheckbox0306 = Utils.findRequiredViewAsType(source, R.id.w_checkbox03_06, "field 'wCheckbox0306'", CheckBox.class);
    target.wTvTimeName = Utils.findRequiredViewAsType(source, R.id.w_tv_time_name, "field 'wTvTimeName'", TextView.class);
    target.wTvTime = Utils.findRequiredViewAsType(source, R.id.w_tv_time, "field 'wTvTime'", TextView.class);
    target.wTvTimeSliceName = Utils.findRequiredViewAsType(source, R.id.w_tv_time_slice_name, "field 'wTvTimeSliceName'", TextView.class);
    target.wTvTimeSlice = Utils.findRequiredViewAsType(source, R.id.w_tv_time_slice, "field 'wTvTimeSlice'", TextView.class);
    target.wLlWJd = Utils.findRequiredViewAsType(source, R.id.w_ll_w_jd, "field 'wLlWJd'", LinearLayout.class);
    target.wLlW04 = Utils.findRequiredViewAsType(source, R.id.w_ll_w_04, "field 'wLlW04'", LinearLayout.class);
    target.siteDataYdName6 = Utils.findRequiredViewAsType(source, R.id.site_data_yd_name_6, "field 'siteDataYdName6'", TextView.class);
    target.wTvText = Utils.findRequiredViewAsType(source, R.id.w_tv_text, "field 'wTvText'", TextView.class);
    target.wTvTextLl = Utils.findRequiredViewAsType(source, R.id.w_tv_text_ll, "field 'wTvTextLl'", LinearLayout.class);
    target.scoreLl = Utils.findRequiredViewAsType(source, R.id.score_ll, "field 'scoreLl'", LinearLayout.class);
    target.siteDataScoreName = Utils.findRequiredViewAsType(source, R.id.site_data_score_name, "field 'siteDataScoreName'", TextView.class);
    // XLHRatingBar is a custom view from the app's own Core.utils.view package; only a field is
    // bound, with no click listener.
    target.rbGiveScore = Utils.findRequiredViewAsType(source, R.id.rb_give_score, "field 'rbGiveScore'", XLHRatingBar.class);
    target.llBtnGiveScore = Utils.findRequiredViewAsType(source, R.id.ll_btn_give_score, "field 'llBtnGiveScore'", LinearLayout.class);
    target.listYuebanDiscussRewardF = Utils.findRequiredViewAsType(source, R.id.list_yueban_discuss_reward_f, "field 'listYuebanDiscussRewardF'", FrameLayout.class);
    target.listYuebanDiscussDetailsF = Utils.findRequiredViewAsType(source, R.id.list_yueban_discuss_details_f, "field 'listYuebanDiscussDetailsF'", FrameLayout.class);
    // Bound as a NestedScrollView from androidx, so the layout element must use that class or a
    // subclass.
    target.osv = Utils.findRequiredViewAsType(source, R.id.osv, "field 'osv'", NestedScrollView.class);
    target.activityGetWowoOneHint = Utils.findRequiredViewAsType(source, R.id.activity_get_wowo_one_hint, "field 'activityGetWowoOneHint'", LinearLayout.class);
    target.activityGetWowoOneLl = Utils.findRequiredViewAsType(source, R.id.activity_get_wowo_one_ll, "field 'activityGetWowoOneLl'", RelativeLayout.class);
    // Lookup and cast are split here because the plain View is also needed for the listener; the
    // message names both the field and the onClick method so a failure points at either use.
    view = Utils.findRequiredView(source, R.id.ll_btn_report, "field 'llBtnReport' and method 'onClick'");
    target.llBtnReport = Utils.castView(view, R.id.ll_btn_report, "field 'llBtnReport'", LinearLayout.class);
    // Kept so unbind can clear this listener even after target.llBtnReport has been set to null.
    llBtnReportClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores a tap that arrives before the re-enable it
    // posts to the main thread has run, so quick double taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each of the eight listeners calls the same target.onClick with the tapped view, so
        // onClick must tell them apart by the view's id; tapping ll_btn_report passes that
        // LinearLayout as p0.
        target.onClick(p0);
      }
    });
    // The comment icon and label are bound as fields only; taps on them reach onClick only through
    // the enclosing ll_btn_comment view, if the layout nests them there.
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_btn_comment, "field 'llBtnComment' and method 'onClick'");
    target.llBtnComment = Utils.castView(view, R.id.ll_btn_comment, "field 'llBtnComment'", LinearLayout.class);
    llBtnCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The collect icon and label are plain fields that the activity can update; the click target
    // is ll_btn_collect bound just below.
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_btn_collect, "field 'llBtnCollect' and method 'onClick'");
    target.llBtnCollect = Utils.castView(view, R.id.ll_btn_collect, "field 'llBtnCollect'", LinearLayout.class);
    llBtnCollectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_give_ds, "field 'llBtnGiveDs' and method 'onClick'");
    // Despite the ll prefix in its name, this view is cast to TextView, so the layout element with
    // this id must be a TextView or a subclass, or castView throws.
    target.llBtnGiveDs = Utils.castView(view, R.id.ll_btn_give_ds, "field 'llBtnGiveDs'", TextView.class);
    llBtnGiveDsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onClick'");
    // Edit and delete are ImageButtons wired to the same onClick, which receives the button itself
    // as its argument.
    target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", ImageButton.class);
    btnEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", ImageButton.class);
    btnDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Loading and top-area containers are bound without listeners; the activity can show or hide
    // them through these fields.
    target.loadingL2 = Utils.findRequiredViewAsType(source, R.id.loading_l2, "field 'loadingL2'", LinearLayout.class);
    target.dataTopLl = Utils.findRequiredViewAsType(source, R.id.data_top_ll, "field 'dataTopLl'", LinearLayout.class);
    // The out container gets the listener while its image, outImg, is bound later with no
    // listener, so taps are handled at the container level.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onClick'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", RelativeLayout.class);
    outClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.billDetailsVipIc = Utils.findRequiredViewAsType(source, R.id.bill_details_vip_ic, "field 'billDetailsVipIc'", ImageView.class);
    // A plain TextView field; no listener is attached, so setting its text is up to the activity.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Same pattern as out: the add container receives the click and passes itself to onClick.
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onClick'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", RelativeLayout.class);
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ProgressBar and the two loading texts are bound for the activity to drive; the binding
    // sets no state on them.
    target.loadingLoadPb = Utils.findRequiredViewAsType(source, R.id.loading_load_pb, "field 'loadingLoadPb'", ProgressBar.class);
    target.loadingLoadLl = Utils.findRequiredViewAsType(source, R.id.loading_load_ll, "field 'loadingLoadLl'", LinearLayout.class);
    target.loadingLoadTv1 = Utils.findRequiredViewAsType(source, R.id.loading_load_tv_1, "field 'loadingLoadTv1'", TextView.class);
    target.loadingLoadTv2 = Utils.findRequiredViewAsType(source, R.id.loading_load_tv_2, "field 'loadingLoadTv2'", TextView.class);
    target.aLoadingLoad = Utils.findRequiredViewAsType(source, R.id.a_loading_load, "field 'aLoadingLoad'", LinearLayout.class);
    target.activityGetWowoOne = Utils.findRequiredViewAsType(source, R.id.activity_get_wowo_one, "field 'activityGetWowoOne'", RelativeLayout.class);
    // Two image pairs, outImg/addImg and outImg1/addImg1, are bound as separate fields; none of
    // them gets a click listener.
    target.outImg = Utils.findRequiredViewAsType(source, R.id.out_img, "field 'outImg'", ImageView.class);
    target.addImg = Utils.findRequiredViewAsType(source, R.id.add_img, "field 'addImg'", ImageView.class);
    target.outImg1 = Utils.findRequiredViewAsType(source, R.id.out_img1, "field 'outImg1'", ImageView.class);
    target.addImg1 = Utils.findRequiredViewAsType(source, R.id.add_img1, "field 'addImg1'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the field can be nulled at once while the activity's fields are still
    // reachable through the local.
    getWoWoOneActivity target = this.target;
    // A second call finds target null and throws, so callers must call unbind at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so a later unbind fails fast and this binding no longer
    // refers to the activity.
    this.target = null;

    // After these assignments any access to a bound field from the activity yields null, so code
    // running after unbind must check for null or avoid the views.
    target.listYuebanDiscussImgF = null;
    target.listYuebanDiscussUserF = null;
    target.siteFeature = null;
    target.wTvFeature = null;
    target.siteFeatureLl = null;
    target.siteStyle = null;
    target.cTvStyle = null;
    target.siteStyleLl = null;
    target.siteRmb03 = null;
    target.wTvRmb03 = null;
    target.siteRmb03Ll = null;
    target.siteRmb = null;
    target.wTvRmb = null;
    target.siteRmbLl = null;
    target.listYuebanDiscussMapF = null;
    target.gvBasicIcon = null;
    target.wLlW00 = null;
    target.siteMsyx = null;
    target.wCheckbox01 = null;
    target.wCheckbox02 = null;
    target.wCheckbox03 = null;
    target.wCheckbox04 = null;
    target.wCheckbox11 = null;
    target.wCheckbox12 = null;
    target.wCheckbox13 = null;
    target.wCheckbox14 = null;
    target.wLlWMs = null;
    target.siteSsbh = null;
    target.wCheckbox0301 = null;
    target.wCheckbox0302 = null;
    target.wCheckbox0303 = null;
    target.wCheckbox0304 = null;
    target.wCheckbox0305 = null;
    target.wCheckbox0306 = null;
    target.wTvTimeName = null;
    target.wTvTime = null;
    target.wTvTimeSliceName = null;
    target.wTvTimeSlice = null;
    target.wLlWJd = null;
    target.wLlW04 = null;
    target.siteDataYdName6 = null;
    target.wTvText = null;
    target.wTvTextLl = null;
    target.scoreLl = null;
    target.siteDataScoreName = null;
    target.rbGiveScore = null;
    target.llBtnGiveScore = null;
    target.listYuebanDiscussRewardF = null;
    target.listYuebanDiscussDetailsF = null;
    target.osv = null;
    target.activityGetWowoOneHint = null;
    target.activityGetWowoOneLl = null;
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
    target.out = null;
    target.billDetailsVipIc = null;
    target.title = null;
    target.add = null;
    target.loadingLoadPb = null;
    target.loadingLoadLl = null;
    target.loadingLoadTv1 = null;
    target.loadingLoadTv2 = null;
    target.aLoadingLoad = null;
    target.activityGetWowoOne = null;
    target.outImg = null;
    target.addImg = null;
    target.outImg1 = null;
    target.addImg1 = null;

    // Each anonymous listener captures target, so detaching it removes the reference from the view
    // back to the activity; the field is then cleared so this binding holds no views.
    llBtnReportClickView.setOnClickListener(null);
    llBtnReportClickView = null;
    llBtnCommentClickView.setOnClickListener(null);
    llBtnCommentClickView = null;
    llBtnCollectClickView.setOnClickListener(null);
    llBtnCollectClickView = null;
    llBtnGiveDsClickView.setOnClickListener(null);
    llBtnGiveDsClickView = null;
    btnEditClickView.setOnClickListener(null);
    btnEditClickView = null;
    btnDeleteClickView.setOnClickListener(null);
    btnDeleteClickView = null;
    outClickView.setOnClickListener(null);
    outClickView = null;
    // The last of the eight clickable views; every listener attached in the constructor is removed
    // by this point.
    addClickView.setOnClickListener(null);
    addClickView = null;
  }
}
