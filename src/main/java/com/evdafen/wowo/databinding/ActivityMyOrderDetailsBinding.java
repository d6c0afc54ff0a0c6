/*
 * Binds the views of the activity_my_order_details layout to typed final fields, so callers reach
 * each view without their own lookups. An instance comes from one of the two inflate methods,
 * which build the view tree and hand its root to bind, or from calling bind directly on a tree
 * inflated elsewhere. bind looks up 37 child IDs in a fixed order and reaches the private
 * constructor only when every one is found. The first absent ID aborts with a NullPointerException
 * that names it. The instance keeps no state beyond these references, and they never change after
 * construction.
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
 * The private constructor means every instance passes through bind, so each public field is
 * guaranteed non-null and of its declared view type.
 */
public final class ActivityMyOrderDetailsBinding implements ViewBinding {
  /**
   * This is the same object as activityMyOrderDetails, because bind passes the root for both, so
   * getRoot() and that field can be used interchangeably.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMyOrderDetails;

  @NonNull
  public final TextView activityMyOrderDetailsAuditStatus;

  @NonNull
  public final ImageView activityMyOrderDetailsLActivityCode;

  @NonNull
  public final LinearLayout activityMyOrderDetailsLActivityCodeLl;

  @NonNull
  public final TextView activityMyOrderDetailsLActivityNo;

  @NonNull
  public final TextView activityMyOrderDetailsNumber;

  @NonNull
  public final TextView activityMyOrderDetailsOrderStatus;

  @NonNull
  public final TextView activityMyOrderDetailsStartTime;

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
  public final TextView orderDetailsActivityQd;

  @NonNull
  public final LinearLayout orderDetailsActivityQrCode;

  @NonNull
  public final LinearLayout orderDetailsActivitySponsor;

  @NonNull
  public final TextView orderDetailsActivitySponsorDemand;

  @NonNull
  public final TextView orderDetailsActivitySponsorGg;

  @NonNull
  public final TextView orderDetailsActivitySponsorPhone;

  @NonNull
  public final LinearLayout orderDetailsActivitySponsorPhoneLl;

  @NonNull
  public final LinearLayout orderDetailsActivityUserOperation;

  @NonNull
  public final TextView orderDetailsActivityWzj;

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

  private ActivityMyOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMyOrderDetails,
      @NonNull TextView activityMyOrderDetailsAuditStatus,
      @NonNull ImageView activityMyOrderDetailsLActivityCode,
      @NonNull LinearLayout activityMyOrderDetailsLActivityCodeLl,
      @NonNull TextView activityMyOrderDetailsLActivityNo,
      @NonNull TextView activityMyOrderDetailsNumber,
      @NonNull TextView activityMyOrderDetailsOrderStatus,
      @NonNull TextView activityMyOrderDetailsStartTime, @NonNull LinearLayout listIndentSite,
      @NonNull TextView listIndentSiteCancel, @NonNull TextView listIndentSiteCarData,
      @NonNull TextView listIndentSiteCarName, @NonNull TextView listIndentSiteEditor,
      @NonNull ImageView listIndentSiteImg, @NonNull RelativeLayout listIndentSiteLl,
      @NonNull TextView listIndentSiteName, @NonNull FrameLayout listYuebanDiscussHtmlF,
      @NonNull TextView orderDetailsActivityQd,
      @NonNull LinearLayout orderDetailsActivityQrCode,
      @NonNull LinearLayout orderDetailsActivitySponsor,
      @NonNull TextView orderDetailsActivitySponsorDemand,
      @NonNull TextView orderDetailsActivitySponsorGg,
      @NonNull TextView orderDetailsActivitySponsorPhone,
      @NonNull LinearLayout orderDetailsActivitySponsorPhoneLl,
      @NonNull LinearLayout orderDetailsActivityUserOperation,
      @NonNull TextView orderDetailsActivityWzj, @NonNull LinearLayout orderDetailsBtn,
      @NonNull Button orderDetailsChat, @NonNull LinearLayout orderDetailsData,
      @NonNull TextView orderDetailsOtherRmb, @NonNull TextView orderDetailsPayType,
      @NonNull Button orderDetailsPhone, @NonNull TextView orderDetailsQbRmb,
      @NonNull Button orderDetailsQq, @NonNull TextView orderDetailsRmb,
      @NonNull TextView orderDetailsSfRmb, @NonNull TextView orderDetailsStatus,
      @NonNull Button orderDetailsWeixin) {
    this.rootView = rootView;
    this.activityMyOrderDetails = activityMyOrderDetails;
    this.activityMyOrderDetailsAuditStatus = activityMyOrderDetailsAuditStatus;
    this.activityMyOrderDetailsLActivityCode = activityMyOrderDetailsLActivityCode;
    this.activityMyOrderDetailsLActivityCodeLl = activityMyOrderDetailsLActivityCodeLl;
    this.activityMyOrderDetailsLActivityNo = activityMyOrderDetailsLActivityNo;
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
    this.orderDetailsActivityQd = orderDetailsActivityQd;
    this.orderDetailsActivityQrCode = orderDetailsActivityQrCode;
    this.orderDetailsActivitySponsor = orderDetailsActivitySponsor;
    this.orderDetailsActivitySponsorDemand = orderDetailsActivitySponsorDemand;
    this.orderDetailsActivitySponsorGg = orderDetailsActivitySponsorGg;
    this.orderDetailsActivitySponsorPhone = orderDetailsActivitySponsorPhone;
    this.orderDetailsActivitySponsorPhoneLl = orderDetailsActivitySponsorPhoneLl;
    this.orderDetailsActivityUserOperation = orderDetailsActivityUserOperation;
    this.orderDetailsActivityWzj = orderDetailsActivityWzj;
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
   * Returns the outermost view the binding was made from, which is the view to give to
   * setContentView or to add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not built
   * for any container and the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ActivityMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so the root's layout parameters are built for that
   * container type; attaching is done separately.
   */
  @NonNull
  public static ActivityMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because with false the inflater returns the inflated root; with
    // true it would return parent, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_my_order_details, parent, false);
    // When attachToParent is true, parent must be non-null despite its @Nullable annotation, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is absent the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout and which contains all 37 child IDs below.
   * A root of another type fails at the cast with ClassCastException. A child found under its ID
   * but of a different view class also fails with ClassCastException at that assignment, because
   * the lookup's generic result is cast to the field type.
   */
  @NonNull
  public static ActivityMyOrderDetailsBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its ID kept for the error message.
    int id;
    // Every break comes after id has been assigned, so id always holds the failing lookup's ID
    // when control reaches the code after the block.
    missingId: {
      // The root is itself one of the bound views, so it needs no lookup; only its type is
      // checked, by this cast.
      LinearLayout activityMyOrderDetails = (LinearLayout) rootView;

      id = R.id.activity_my_order_details_audit_status;
      // findChildViewById searches the descendants of rootView and not rootView itself. It returns
      // null when no view has the ID, and that null is what sends control out of the block.
      TextView activityMyOrderDetailsAuditStatus = ViewBindings.findChildViewById(rootView, id);
      if (activityMyOrderDetailsAuditStatus == null) {
        break missingId;
      }

      id = R.id.activity_my_order_details_l_activity_code;
      ImageView activityMyOrderDetailsLActivityCode = ViewBindings.findChildViewById(rootView, id);
      if (activityMyOrderDetailsLActivityCode == null) {
        break missingId;
      }

      id = R.id.activity_my_order_details_l_activity_code_ll;
      LinearLayout activityMyOrderDetailsLActivityCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (activityMyOrderDetailsLActivityCodeLl == null) {
        break missingId;
      }

      id = R.id.activity_my_order_details_l_activity_no;
      TextView activityMyOrderDetailsLActivityNo = ViewBindings.findChildViewById(rootView, id);
      if (activityMyOrderDetailsLActivityNo == null) {
        break missingId;
      }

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

      // The lookups run in field order, and that order decides which ID is reported when several
      // are absent. For example, if both list_indent_site and order_details_btn were missing, the
      // message would name list_indent_site, because its check runs first.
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

      // Like every lookup here, this one accepts any FrameLayout under the ID, including a
      // subclass, because the check is only the cast to the field type.
      id = R.id.list_yueban_discuss_html_f;
      FrameLayout listYuebanDiscussHtmlF = ViewBindings.findChildViewById(rootView, id);
      if (listYuebanDiscussHtmlF == null) {
        break missingId;
      }

      id = R.id.order_details_activity_qd;
      TextView orderDetailsActivityQd = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsActivityQd == null) {
        break missingId;
      }

      id = R.id.order_details_activity_qr_code;
      LinearLayout orderDetailsActivityQrCode = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsActivityQrCode == null) {
        break missingId;
      }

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

      id = R.id.order_details_activity_user_operation;
      LinearLayout orderDetailsActivityUserOperation = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsActivityUserOperation == null) {
        break missingId;
      }

      id = R.id.order_details_activity_wzj;
      TextView orderDetailsActivityWzj = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsActivityWzj == null) {
        break missingId;
      }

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

      id = R.id.order_details_weixin;
      Button orderDetailsWeixin = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsWeixin == null) {
        break missingId;
      }

      // Reached only when all 37 lookups found a view. The root is passed twice, once as rootView
      // and once as activityMyOrderDetails, which gives the two fields their shared identity.
      return new ActivityMyOrderDetailsBinding((LinearLayout) rootView, activityMyOrderDetails,
          activityMyOrderDetailsAuditStatus, activityMyOrderDetailsLActivityCode,
          activityMyOrderDetailsLActivityCodeLl, activityMyOrderDetailsLActivityNo,
          activityMyOrderDetailsNumber, activityMyOrderDetailsOrderStatus,
          activityMyOrderDetailsStartTime, listIndentSite, listIndentSiteCancel,
          listIndentSiteCarData, listIndentSiteCarName, listIndentSiteEditor, listIndentSiteImg,
          listIndentSiteLl, listIndentSiteName, listYuebanDiscussHtmlF, orderDetailsActivityQd,
          orderDetailsActivityQrCode, orderDetailsActivitySponsor,
          orderDetailsActivitySponsorDemand, orderDetailsActivitySponsorGg,
          orderDetailsActivitySponsorPhone, orderDetailsActivitySponsorPhoneLl,
          orderDetailsActivityUserOperation, orderDetailsActivityWzj, orderDetailsBtn,
          orderDetailsChat, orderDetailsData, orderDetailsOtherRmb, orderDetailsPayType,
          orderDetailsPhone, orderDetailsQbRmb, orderDetailsQq, orderDetailsRmb, orderDetailsSfRmb,
          orderDetailsStatus, orderDetailsWeixin);
    }
    // getResourceName gives the full package:type/entry form. A missing order_details_weixin, the
    // last lookup, would be reported as com.evdafen.wowo:id/order_details_weixin.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with an absent view, so the @NonNull
    // promise on every field holds for each instance that is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
