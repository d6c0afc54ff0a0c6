/*
 * Connects the view-based rental details screen to its layout. Every field of
 * indentRentingDetailsActivity is found by id under a root view, checked against its declared
 * class and assigned. Ten of those views get a debounced click listener that forwards to the
 * activity's single onViewClicked. Those ten are held here as well, because unbind must detach
 * their listeners after clearing every field. A missing id or a different widget class fails
 * during construction, so the layout and the activity's fields must change together.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.evdafen.wowo.utils.view.border.BorderTextView;

/** Wires indentRentingDetailsActivity's bound views and its clicks, and clears them again in unbind. */
public class indentRentingDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and uses that to reject a second call.
   */
  private indentRentingDetailsActivity target;
  /**
   * This field and the nine after it each hold one clickable view only until unbind removes its
   * listener; nothing else reads them.
   */
  private View view2131297037;
  private View view2131302289;
  private View view2131296657;
  private View view2131302570;
  private View view2131301002;
  private View view2131302576;
  private View view2131303105;
  private View view2131303104;
  private View view2131303101;
  private View view2131303103;

  /**
   * Uses the window's decor view as the root, so ids are searched across all the content the
   * activity has set; call it after setContentView.
   */
  public indentRentingDetailsActivity_ViewBinding(indentRentingDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view whose subtree contains all these ids.
   */
  public indentRentingDetailsActivity_ViewBinding(final indentRentingDetailsActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredViewAsType finds and casts in one step. A missing id or another widget class
    // throws, with the field named in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // For clickable fields the view is found first and cast second, so the same reference can get
    // the listener and be kept for unbind.
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    view2131297037 = view;
    // Every listener below passes the tapped view to the same onViewClicked, which has to tell
    // them apart by id. The debouncing listener drops a click arriving before the main thread
    // re-enables clicks after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    // out is checked as an ImageButton, unlike add, which is a TextView; a layout using another
    // class fails here.
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    view2131302289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The order number text itself takes clicks, routed like the buttons.
    view = Utils.findRequiredView(source, R.id.activity_my_order_details_number, "field 'activityMyOrderDetailsNumber' and method 'onViewClicked'");
    target.activityMyOrderDetailsNumber = Utils.castView(view, R.id.activity_my_order_details_number, "field 'activityMyOrderDetailsNumber'", TextView.class);
    view2131296657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Order status, violation status and start time are display only; no listener is attached.
    target.activityMyOrderDetailsOrderStatus = Utils.findRequiredViewAsType(source, R.id.activity_my_order_details_order_status, "field 'activityMyOrderDetailsOrderStatus'", TextView.class);
    target.activityMyOrderDetailsViolationStatus = Utils.findRequiredViewAsType(source, R.id.activity_my_order_details_violation_status, "field 'activityMyOrderDetailsViolationStatus'", TextView.class);
    target.activityMyOrderDetailsStartTime = Utils.findRequiredViewAsType(source, R.id.activity_my_order_details_startTime, "field 'activityMyOrderDetailsStartTime'", TextView.class);
    // Of the car block's views, only listIndentSiteEditor takes clicks; the image, name and
    // listIndentSiteCancel are display only.
    target.listIndentSiteImg = Utils.findRequiredViewAsType(source, R.id.list_indent_site_img, "field 'listIndentSiteImg'", ImageView.class);
    target.listIndentSiteName = Utils.findRequiredViewAsType(source, R.id.list_indent_site_name, "field 'listIndentSiteName'", TextView.class);
    target.listIndentSiteCancel = Utils.findRequiredViewAsType(source, R.id.list_indent_site_cancel, "field 'listIndentSiteCancel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.list_indent_site_editor, "field 'listIndentSiteEditor' and method 'onViewClicked'");
    target.listIndentSiteEditor = Utils.castView(view, R.id.list_indent_site_editor, "field 'listIndentSiteEditor'", TextView.class);
    view2131302570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Car name and data texts, then the LinearLayout around the block; listIndentSiteLl after them
    // is a RelativeLayout that takes clicks as one view.
    target.listIndentSiteCarName = Utils.findRequiredViewAsType(source, R.id.list_indent_site_car_name, "field 'listIndentSiteCarName'", TextView.class);
    target.listIndentSiteCarData = Utils.findRequiredViewAsType(source, R.id.list_indent_site_car_data, "field 'listIndentSiteCarData'", TextView.class);
    target.listIndentSite = Utils.findRequiredViewAsType(source, R.id.list_indent_site, "field 'listIndentSite'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.list_indent_site_ll, "field 'listIndentSiteLl' and method 'onViewClicked'");
    target.listIndentSiteLl = Utils.castView(view, R.id.list_indent_site_ll, "field 'listIndentSiteLl'", RelativeLayout.class);
    view2131301002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two time texts and the day count are display only.
    target.activitySelectRentingTime1 = Utils.findRequiredViewAsType(source, R.id.activity_select_renting_time1, "field 'activitySelectRentingTime1'", TextView.class);
    target.activitySelectRentingTime2 = Utils.findRequiredViewAsType(source, R.id.activity_select_renting_time2, "field 'activitySelectRentingTime2'", TextView.class);
    target.activitySelectRentingDay = Utils.findRequiredViewAsType(source, R.id.activity_select_renting_day, "field 'activitySelectRentingDay'", TextView.class);
    // All the price and payment texts are TextViews filled in by the activity; none of them takes
    // clicks.
    target.orderDetailsRvrentYjRmb = Utils.findRequiredViewAsType(source, R.id.order_details_rvrent_yj_rmb, "field 'orderDetailsRvrentYjRmb'", TextView.class);
    target.orderDetailsRvrentYjRmbType = Utils.findRequiredViewAsType(source, R.id.order_details_rvrent_yj_rmb_type, "field 'orderDetailsRvrentYjRmbType'", TextView.class);
    target.orderDetailsRvrentZjRmb = Utils.findRequiredViewAsType(source, R.id.order_details_rvrent_zj_rmb, "field 'orderDetailsRvrentZjRmb'", TextView.class);
    target.orderDetailsRvrentZjRmbType = Utils.findRequiredViewAsType(source, R.id.order_details_rvrent_zj_rmb_type, "field 'orderDetailsRvrentZjRmbType'", TextView.class);
    target.orderDetailsRvrentQbRmb = Utils.findRequiredViewAsType(source, R.id.order_details_rvrent_qb_rmb, "field 'orderDetailsRvrentQbRmb'", TextView.class);
    target.orderDetailsRvrentPayType = Utils.findRequiredViewAsType(source, R.id.order_details_rvrent_pay_type, "field 'orderDetailsRvrentPayType'", TextView.class);
    target.orderDetailsRvrentOtherRmb = Utils.findRequiredViewAsType(source, R.id.order_details_rvrent_other_rmb, "field 'orderDetailsRvrentOtherRmb'", TextView.class);
    target.orderDetailsRvrentPayName = Utils.findRequiredViewAsType(source, R.id.order_details_rvrent_pay_name, "field 'orderDetailsRvrentPayName'", TextView.class);
    target.orderDetailsRvrentTiming = Utils.findRequiredViewAsType(source, R.id.order_details_rvrent_timing, "field 'orderDetailsRvrentTiming'", TextView.class);
    // orderDetailsRvrentQx and the two pay buttons after it are the clickable actions of the cost
    // block, all forwarded the same way.
    view = Utils.findRequiredView(source, R.id.order_details_rvrent_qx, "field 'orderDetailsRvrentQx' and method 'onViewClicked'");
    target.orderDetailsRvrentQx = Utils.castView(view, R.id.order_details_rvrent_qx, "field 'orderDetailsRvrentQx'", TextView.class);
    view2131302576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_details_rvrent_pay_btn_yj, "field 'orderDetailsRvrentPayBtnYj' and method 'onViewClicked'");
    target.orderDetailsRvrentPayBtnYj = Utils.castView(view, R.id.order_details_rvrent_pay_btn_yj, "field 'orderDetailsRvrentPayBtnYj'", TextView.class);
    view2131303105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_details_rvrent_pay_btn, "field 'orderDetailsRvrentPayBtn' and method 'onViewClicked'");
    target.orderDetailsRvrentPayBtn = Utils.castView(view, R.id.order_details_rvrent_pay_btn, "field 'orderDetailsRvrentPayBtn'", TextView.class);
    view2131303104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These containers are bound as LinearLayout; a layout that changes their class breaks the
    // cast at construction.
    target.orderDetailsRvrent = Utils.findRequiredViewAsType(source, R.id.order_details_rvrent, "field 'orderDetailsRvrent'", LinearLayout.class);
    target.orderDetailsIllegalType = Utils.findRequiredViewAsType(source, R.id.order_details_illegal_type, "field 'orderDetailsIllegalType'", LinearLayout.class);
    target.orderDetailsIllegalName = Utils.findRequiredViewAsType(source, R.id.order_details_illegal_name, "field 'orderDetailsIllegalName'", TextView.class);
    // The two violation choices are BorderTextView, a TextView subclass from the app's view
    // package, and both go to onViewClicked too.
    view = Utils.findRequiredView(source, R.id.order_details_illegal_no, "field 'orderDetailsIllegalNo' and method 'onViewClicked'");
    target.orderDetailsIllegalNo = Utils.castView(view, R.id.order_details_illegal_no, "field 'orderDetailsIllegalNo'", BorderTextView.class);
    view2131303101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_details_illegal_yes, "field 'orderDetailsIllegalYes' and method 'onViewClicked'");
    target.orderDetailsIllegalYes = Utils.castView(view, R.id.order_details_illegal_yes, "field 'orderDetailsIllegalYes'", BorderTextView.class);
    view2131303103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.orderDetailsData = Utils.findRequiredViewAsType(source, R.id.order_details_data, "field 'orderDetailsData'", LinearLayout.class);
    // Three loading groups follow. Each has a text, the second and third also a progress bar, and
    // a RelativeLayout holds them all; none takes clicks.
    target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
    target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
    target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
    target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
    target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
    target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
    target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
    target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
    target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
    // The four contact buttons are bound as Button without a listener in this class.
    target.activityIndentRentingDetailsChat = Utils.findRequiredViewAsType(source, R.id.activity_indent_renting_details_chat, "field 'activityIndentRentingDetailsChat'", Button.class);
    target.activityIndentRentingDetailsWeixin = Utils.findRequiredViewAsType(source, R.id.activity_indent_renting_details_weixin, "field 'activityIndentRentingDetailsWeixin'", Button.class);
    target.activityIndentRentingDetailsQq = Utils.findRequiredViewAsType(source, R.id.activity_indent_renting_details_qq, "field 'activityIndentRentingDetailsQq'", Button.class);
    target.activityIndentRentingDetailsPhone = Utils.findRequiredViewAsType(source, R.id.activity_indent_renting_details_phone, "field 'activityIndentRentingDetailsPhone'", Button.class);
    target.activityIndentRentingDetailsBtn = Utils.findRequiredViewAsType(source, R.id.activity_indent_renting_details_btn, "field 'activityIndentRentingDetailsBtn'", LinearLayout.class);
    // The scroll view, the outer RelativeLayout and zlSjXz are bound last, none with a listener.
    target.activityIndentRentingDetailsSv = Utils.findRequiredViewAsType(source, R.id.activity_indent_renting_details_sv, "field 'activityIndentRentingDetailsSv'", ScrollView.class);
    target.activityIndentRentingDetails = Utils.findRequiredViewAsType(source, R.id.activity_indent_renting_details, "field 'activityIndentRentingDetails'", RelativeLayout.class);
    target.zlSjXz = Utils.findRequiredViewAsType(source, R.id.zl_sj_xz, "field 'zlSjXz'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    indentRentingDetailsActivity target = this.target;
    // target is copied to a local first, so the check and the clearing use one reference after the
    // field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Every bound field is set back to null, so the activity stops pointing at views of a layout
    // that may be gone.
    target.title = null;
    target.add = null;
    target.out = null;
    target.activityMyOrderDetailsNumber = null;
    target.activityMyOrderDetailsOrderStatus = null;
    target.activityMyOrderDetailsViolationStatus = null;
    target.activityMyOrderDetailsStartTime = null;
    target.listIndentSiteImg = null;
    target.listIndentSiteName = null;
    target.listIndentSiteCancel = null;
    target.listIndentSiteEditor = null;
    target.listIndentSiteCarName = null;
    target.listIndentSiteCarData = null;
    target.listIndentSite = null;
    target.listIndentSiteLl = null;
    target.activitySelectRentingTime1 = null;
    target.activitySelectRentingTime2 = null;
    target.activitySelectRentingDay = null;
    target.orderDetailsRvrentYjRmb = null;
    target.orderDetailsRvrentYjRmbType = null;
    target.orderDetailsRvrentZjRmb = null;
    target.orderDetailsRvrentZjRmbType = null;
    target.orderDetailsRvrentQbRmb = null;
    target.orderDetailsRvrentPayType = null;
    target.orderDetailsRvrentOtherRmb = null;
    target.orderDetailsRvrentPayName = null;
    target.orderDetailsRvrentTiming = null;
    target.orderDetailsRvrentQx = null;
    target.orderDetailsRvrentPayBtnYj = null;
    target.orderDetailsRvrentPayBtn = null;
    target.orderDetailsRvrent = null;
    target.orderDetailsIllegalType = null;
    target.orderDetailsIllegalName = null;
    target.orderDetailsIllegalNo = null;
    target.orderDetailsIllegalYes = null;
    target.orderDetailsData = null;
    target.aLoadingAllLl0Tv = null;
    target.aLoadingAllLl0 = null;
    target.aLoadingAllLl1Pb = null;
    target.aLoadingAllLl1Tv = null;
    target.aLoadingAllLl1 = null;
    target.aLoadingAllLl2Pb = null;
    target.aLoadingAllLl2Tv = null;
    target.aLoadingAllLl2 = null;
    target.aLoadingAll = null;
    target.activityIndentRentingDetailsChat = null;
    target.activityIndentRentingDetailsWeixin = null;
    target.activityIndentRentingDetailsQq = null;
    target.activityIndentRentingDetailsPhone = null;
    target.activityIndentRentingDetailsBtn = null;
    target.activityIndentRentingDetailsSv = null;
    target.activityIndentRentingDetails = null;
    target.zlSjXz = null;
    // After the fields are cleared, each clickable view is detached from its listener, which
    // captured the activity, and then released.
    view2131297037.setOnClickListener(null);
    view2131297037 = null;
    view2131302289.setOnClickListener(null);
    view2131302289 = null;
    view2131296657.setOnClickListener(null);
    view2131296657 = null;
    view2131302570.setOnClickListener(null);
    view2131302570 = null;
    view2131301002.setOnClickListener(null);
    view2131301002 = null;
    view2131302576.setOnClickListener(null);
    view2131302576 = null;
    // The two pay buttons and the two violation choices are released last, in the same way.
    view2131303105.setOnClickListener(null);
    view2131303105 = null;
    view2131303104.setOnClickListener(null);
    view2131303104 = null;
    view2131303101.setOnClickListener(null);
    view2131303101 = null;
    view2131303103.setOnClickListener(null);
    view2131303103 = null;
  }
}
