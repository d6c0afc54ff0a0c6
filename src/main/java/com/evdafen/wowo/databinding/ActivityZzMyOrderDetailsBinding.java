/*
 * Wraps the inflated order-details layout so callers reach its views through typed final fields
 * instead of repeated lookups. Either inflate overload builds the view tree from
 * R.layout.activity_zz_my_order_details and hands the root to bind. bind looks up each required
 * child by ID in a fixed order and passes them all to the private constructor. Each call yields a
 * new binding holding references into the one tree it was given, with no state kept between
 * instances. If any required child is absent, bind throws instead of returning a partial binding,
 * so every public field is non-null once construction succeeds.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

/**
 * Every field is final and set only by the constructor, so a binding always points into the one
 * view tree it was built from and cannot be moved to another.
 */
public final class ActivityZzMyOrderDetailsBinding implements ViewBinding {
  /**
   * The root returned by getRoot; it is the same object as activityMyOrderDetails.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the root view itself rather than by an ID lookup, so it never differs from
   * rootView.
   */
  @NonNull
  public final LinearLayout activityMyOrderDetails;

  @NonNull
  public final TextView activityMyOrderDetailsAuditStatus;

  @NonNull
  public final TextView activityMyOrderDetailsNumber;

  @NonNull
  public final TextView activityMyOrderDetailsOrderStatus;

  @NonNull
  public final TextView activityMyOrderDetailsStartTime;

  /**
   * Field types mirror the local types in bind, which is where the actual view classes in the
   * layout are checked.
   */
  @NonNull
  public final LinearLayout listIndentSite;

  @NonNull
  public final TextView listIndentSiteCancel;

  @NonNull
  public final TextView listIndentSiteCarData;

  @NonNull
  public final TextView listIndentSiteCarName;

  @NonNull
  public final TextView listIndentSiteEditor;

  @NonNull
  public final ImageView listIndentSiteImg;

  @NonNull
  public final RelativeLayout listIndentSiteLl;

  @NonNull
  public final TextView listIndentSiteName;

  @NonNull
  public final FrameLayout listYuebanDiscussHtmlF;

  @NonNull
  public final LinearLayout orderDetailsActivitySponsor;

  @NonNull
  public final TextView orderDetailsActivitySponsorDemand;

  @NonNull
  public final TextView orderDetailsActivitySponsorGg;

  @NonNull
  public final TextView orderDetailsActivitySponsorNo;

  @NonNull
  public final TextView orderDetailsActivitySponsorOk;

  @NonNull
  public final TextView orderDetailsActivitySponsorPhone;

  @NonNull
  public final LinearLayout orderDetailsActivitySponsorPhoneLl;

  @NonNull
  public final TextView orderDetailsActivitySponsorType;

  @NonNull
  public final LinearLayout orderDetailsBtn;

  @NonNull
  public final Button orderDetailsChat;

  @NonNull
  public final LinearLayout orderDetailsData;

  @NonNull
  public final TextView orderDetailsOtherRmb;

  @NonNull
  public final TextView orderDetailsPayType;

  @NonNull
  public final Button orderDetailsPhone;

  @NonNull
  public final TextView orderDetailsQbRmb;

  @NonNull
  public final Button orderDetailsQq;

  @NonNull
  public final TextView orderDetailsRmb;

  @NonNull
  public final TextView orderDetailsSfRmb;

  @NonNull
  public final TextView orderDetailsStatus;

  @NonNull
  public final Button orderDetailsWeixin;

  /**
   * Private so that bind is the only way to build a binding, which keeps the rule that every
   * argument was found in the tree first. The parameter order must match the argument order in
   * bind's final call, since most parameters share a type and a swap would still compile.
   */
  private ActivityZzMyOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMyOrderDetails,
      @NonNull TextView activityMyOrderDetailsAuditStatus,
      @NonNull TextView activityMyOrderDetailsNumber,
      @NonNull TextView activityMyOrderDetailsOrderStatus,
      @NonNull TextView activityMyOrderDetailsStartTime,
      @NonNull LinearLayout listIndentSite,
      @NonNull TextView listIndentSiteCancel,
      @NonNull TextView listIndentSiteCarData,
      @NonNull TextView listIndentSiteCarName,
      @NonNull TextView listIndentSiteEditor,
      @NonNull ImageView listIndentSiteImg,
      @NonNull RelativeLayout listIndentSiteLl,
      @NonNull TextView listIndentSiteName,
      @NonNull FrameLayout listYuebanDiscussHtmlF,
      @NonNull LinearLayout orderDetailsActivitySponsor,
      @NonNull TextView orderDetailsActivitySponsorDemand,
      @NonNull TextView orderDetailsActivitySponsorGg,
      @NonNull TextView orderDetailsActivitySponsorNo,
      @NonNull TextView orderDetailsActivitySponsorOk,
      @NonNull TextView orderDetailsActivitySponsorPhone,
      @NonNull LinearLayout orderDetailsActivitySponsorPhoneLl,
      @NonNull TextView orderDetailsActivitySponsorType,
      @NonNull LinearLayout orderDetailsBtn,
      @NonNull Button orderDetailsChat,
      @NonNull LinearLayout orderDetailsData,
      @NonNull TextView orderDetailsOtherRmb,
      @NonNull TextView orderDetailsPayType,
      @NonNull Button orderDetailsPhone,
      @NonNull TextView orderDetailsQbRmb,
      @NonNull Button orderDetailsQq,
      @NonNull TextView orderDetailsRmb,
      @NonNull TextView orderDetailsSfRmb,
      @NonNull TextView orderDetailsStatus,
      @NonNull Button orderDetailsWeixin) {
    // Plain assignment with no checks; non-null fields rest on bind having verified each view
    // before calling here.
    this.rootView = rootView;
    this.activityMyOrderDetails = activityMyOrderDetails;
    this.activityMyOrderDetailsAuditStatus = activityMyOrderDetailsAuditStatus;
    this.activityMyOrderDetailsNumber = activityMyOrderDetailsNumber;
    this.activityMyOrderDetailsOrderStatus = activityMyOrderDetailsOrderStatus;
    this.activityMyOrderDetailsStartTime = activityMyOrderDetailsStartTime;
    this.listIndentSite = listIndentSite;
    this.listIndentSiteCancel = listIndentSiteCancel;
    this.listIndentSiteCarData = listIndentSiteCarData;
    this.listIndentSiteCarName = listIndentSiteCarName;
    this.listIndentSiteEditor = listIndentSiteEditor;
    this.listIndentSiteImg = listIndentSiteImg;
    this.listIndentSiteLl = listIndentSiteLl;
    this.listIndentSiteName = listIndentSiteName;
    this.listYuebanDiscussHtmlF = listYuebanDiscussHtmlF;
    this.orderDetailsActivitySponsor = orderDetailsActivitySponsor;
    this.orderDetailsActivitySponsorDemand = orderDetailsActivitySponsorDemand;
    this.orderDetailsActivitySponsorGg = orderDetailsActivitySponsorGg;
    this.orderDetailsActivitySponsorNo = orderDetailsActivitySponsorNo;
    this.orderDetailsActivitySponsorOk = orderDetailsActivitySponsorOk;
    this.orderDetailsActivitySponsorPhone = orderDetailsActivitySponsorPhone;
    this.orderDetailsActivitySponsorPhoneLl = orderDetailsActivitySponsorPhoneLl;
    this.orderDetailsActivitySponsorType = orderDetailsActivitySponsorType;
    this.orderDetailsBtn = orderDetailsBtn;
    this.orderDetailsChat = orderDetailsChat;
    this.orderDetailsData = orderDetailsData;
    this.orderDetailsOtherRmb = orderDetailsOtherRmb;
    this.orderDetailsPayType = orderDetailsPayType;
    this.orderDetailsPhone = orderDetailsPhone;
    this.orderDetailsQbRmb = orderDetailsQbRmb;
    this.orderDetailsQq = orderDetailsQq;
    this.orderDetailsRmb = orderDetailsRmb;
    this.orderDetailsSfRmb = orderDetailsSfRmb;
    this.orderDetailsStatus = orderDetailsStatus;
    this.orderDetailsWeixin = orderDetailsWeixin;
  }

  /**
   * Returns the view passed to bind, already narrowed to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a standalone tree: with no parent, the root gets no layout params from a container
   * and is attached to nothing.
   */
  @NonNull
  public static ActivityZzMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true requires a non-null parent, because the root is added to it
   * with addView.
   */
  @NonNull
  public static ActivityZzMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams of the parent's
    // type from the root's layout attributes, while leaving the attach to the step below.
    View root = inflater.inflate(R.layout.activity_zz_my_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown with the
    // root already attached to parent.
    return bind(root);
  }

  /**
   * Accepts a root already inflated from this layout; it must be a LinearLayout, or the first cast
   * throws ClassCastException before any lookup is made.
   */
  @NonNull
  public static ActivityZzMyOrderDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, so control falls
    // to the throw below with id still holding the ID that failed.
    missingId: {
      // The root itself serves as this view, so no ID lookup is made for it.
      LinearLayout activityMyOrderDetails = (LinearLayout) rootView;

      // id is set before each lookup, not only on failure, so it always names the current view
      // when a break leaves the block.
      id = R.id.activity_my_order_details_audit_status;
      // findChildViewById searches beneath the root rather than the root itself, and its generic
      // result is cast to the local's declared type; a view with this ID but another class would
      // throw ClassCastException here, not a missing-ID error.
      TextView activityMyOrderDetailsAuditStatus = ViewBindings.findChildViewById(rootView, id);
      if (activityMyOrderDetailsAuditStatus == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several IDs are absent only the first one reached
      // is reported; if both this one and order_details_status are missing, the message names
      // activity_my_order_details_number.
      id = R.id.activity_my_order_details_number;
      TextView activityMyOrderDetailsNumber = ViewBindings.findChildViewById(rootView, id);
      if (activityMyOrderDetailsNumber == null) {
        break missingId;
      }

      id = R.id.activity_my_order_details_order_status;
      TextView activityMyOrderDetailsOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (activityMyOrderDetailsOrderStatus == null) {
        break missingId;
      }

      id = R.id.activity_my_order_details_startTime;
      TextView activityMyOrderDetailsStartTime = ViewBindings.findChildViewById(rootView, id);
      if (activityMyOrderDetailsStartTime == null) {
        break missingId;
      }

      id = R.id.list_indent_site;
      LinearLayout listIndentSite = ViewBindings.findChildViewById(rootView, id);
      if (listIndentSite == null) {
        break missingId;
      }

      id = R.id.list_indent_site_cancel;
      TextView listIndentSiteCancel = ViewBindings.findChildViewById(rootView, id);
      if (listIndentSiteCancel == null) {
        break missingId;
      }

      id = R.id.list_indent_site_car_data;
      TextView listIndentSiteCarData = ViewBindings.findChildViewById(rootView, id);
      if (listIndentSiteCarData == null) {
        break missingId;
      }

      id = R.id.list_indent_site_car_name;
      TextView listIndentSiteCarName = ViewBindings.findChildViewById(rootView, id);
      if (listIndentSiteCarName == null) {
        break missingId;
      }

      id = R.id.list_indent_site_editor;
      TextView listIndentSiteEditor = ViewBindings.findChildViewById(rootView, id);
      if (listIndentSiteEditor == null) {
        break missingId;
      }

      id = R.id.list_indent_site_img;
      ImageView listIndentSiteImg = ViewBindings.findChildViewById(rootView, id);
      if (listIndentSiteImg == null) {
        break missingId;
      }

      id = R.id.list_indent_site_ll;
      RelativeLayout listIndentSiteLl = ViewBindings.findChildViewById(rootView, id);
      if (listIndentSiteLl == null) {
        break missingId;
      }

      id = R.id.list_indent_site_name;
      TextView listIndentSiteName = ViewBindings.findChildViewById(rootView, id);
      if (listIndentSiteName == null) {
        break missingId;
      }

      id = R.id.list_yueban_discuss_html_f;
      FrameLayout listYuebanDiscussHtmlF = ViewBindings.findChildViewById(rootView, id);
      if (listYuebanDiscussHtmlF == null) {
        break missingId;
      }

      // The sponsor section follows: its container, its text views and the phone row are all
      // required, like the views above.
      id = R.id.order_details_activity_sponsor;
      LinearLayout orderDetailsActivitySponsor = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsActivitySponsor == null) {
        break missingId;
      }

      id = R.id.order_details_activity_sponsor_demand;
      TextView orderDetailsActivitySponsorDemand = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsActivitySponsorDemand == null) {
        break missingId;
      }

      id = R.id.order_details_activity_sponsor_gg;
      TextView orderDetailsActivitySponsorGg = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsActivitySponsorGg == null) {
        break missingId;
      }

      id = R.id.order_details_activity_sponsor_no;
      TextView orderDetailsActivitySponsorNo = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsActivitySponsorNo == null) {
        break missingId;
      }

      id = R.id.order_details_activity_sponsor_ok;
      TextView orderDetailsActivitySponsorOk = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsActivitySponsorOk == null) {
        break missingId;
      }

      id = R.id.order_details_activity_sponsor_phone;
      TextView orderDetailsActivitySponsorPhone = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsActivitySponsorPhone == null) {
        break missingId;
      }

      id = R.id.order_details_activity_sponsor_phone_ll;
      LinearLayout orderDetailsActivitySponsorPhoneLl = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsActivitySponsorPhoneLl == null) {
        break missingId;
      }

      id = R.id.order_details_activity_sponsor_type;
      TextView orderDetailsActivitySponsorType = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsActivitySponsorType == null) {
        break missingId;
      }

      // The button row and its buttons come next; a Button lookup casts the same way, so a plain
      // TextView carrying one of these IDs would fail with ClassCastException.
      id = R.id.order_details_btn;
      LinearLayout orderDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsBtn == null) {
        break missingId;
      }

      id = R.id.order_details_chat;
      Button orderDetailsChat = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsChat == null) {
        break missingId;
      }

      id = R.id.order_details_data;
      LinearLayout orderDetailsData = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsData == null) {
        break missingId;
      }

      id = R.id.order_details_other_rmb;
      TextView orderDetailsOtherRmb = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsOtherRmb == null) {
        break missingId;
      }

      id = R.id.order_details_pay_type;
      TextView orderDetailsPayType = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsPayType == null) {
        break missingId;
      }

      id = R.id.order_details_phone;
      Button orderDetailsPhone = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsPhone == null) {
        break missingId;
      }

      id = R.id.order_details_qb_rmb;
      TextView orderDetailsQbRmb = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsQbRmb == null) {
        break missingId;
      }

      id = R.id.order_details_qq;
      Button orderDetailsQq = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsQq == null) {
        break missingId;
      }

      id = R.id.order_details_rmb;
      TextView orderDetailsRmb = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsRmb == null) {
        break missingId;
      }

      id = R.id.order_details_sf_rmb;
      TextView orderDetailsSfRmb = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsSfRmb == null) {
        break missingId;
      }

      id = R.id.order_details_status;
      TextView orderDetailsStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsStatus == null) {
        break missingId;
      }

      // Last required view; getting past this check means every lookup above succeeded.
      id = R.id.order_details_weixin;
      Button orderDetailsWeixin = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsWeixin == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as activityMyOrderDetails, and this
      // argument order must line up with the constructor's parameter list.
      return new ActivityZzMyOrderDetailsBinding((LinearLayout) rootView, activityMyOrderDetails,
          activityMyOrderDetailsAuditStatus, activityMyOrderDetailsNumber,
          activityMyOrderDetailsOrderStatus, activityMyOrderDetailsStartTime, listIndentSite,
          listIndentSiteCancel, listIndentSiteCarData, listIndentSiteCarName, listIndentSiteEditor,
          listIndentSiteImg, listIndentSiteLl, listIndentSiteName, listYuebanDiscussHtmlF,
          orderDetailsActivitySponsor, orderDetailsActivitySponsorDemand,
          orderDetailsActivitySponsorGg, orderDetailsActivitySponsorNo, orderDetailsActivitySponsorOk,
          orderDetailsActivitySponsorPhone, orderDetailsActivitySponsorPhoneLl,
          orderDetailsActivitySponsorType, orderDetailsBtn, orderDetailsChat, orderDetailsData,
          orderDetailsOtherRmb, orderDetailsPayType, orderDetailsPhone, orderDetailsQbRmb,
          orderDetailsQq, orderDetailsRmb, orderDetailsSfRmb, orderDetailsStatus,
          orderDetailsWeixin);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view, ending for example in id/order_details_weixin, rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with unset
    // fields; nothing in this method catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
