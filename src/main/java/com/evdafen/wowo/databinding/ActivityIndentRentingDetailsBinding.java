/*
 * Binds the views of the activity_indent_renting_details layout to typed, non-null fields so
 * callers reach them without repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind resolves 40 child views by id in a fixed order and passes them,
 * with the root, to the private constructor. Construction succeeds only when every id is found;
 * the first absent one stops the search, and bind throws with that id's resource name. The
 * instance keeps no other state, and getRoot returns the same RelativeLayout that bind was given.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.evdafen.wowo.utils.view.border.BorderTextView;

/**
 * Holds one reference per bound view; all fields are final and assigned once in the constructor,
 * so a binding never changes which views it points to after bind returns.
 */
public final class ActivityIndentRentingDetailsBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy, kept private and exposed through getRoot; bind casts the passed
   * view to RelativeLayout, so a layout whose root is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: the root carries its own id, and bind assigns it by cast instead of a
   * child lookup, so this field cannot be absent.
   */
  @NonNull
  public final RelativeLayout activityIndentRentingDetails;

  /**
   * Found beneath the root by id; like each public field after it, it is non-null in any
   * constructed binding because bind refuses to construct when a lookup returns null.
   */
  @NonNull
  public final LinearLayout activityIndentRentingDetailsBtn;

  @NonNull
  public final Button activityIndentRentingDetailsChat;

  @NonNull
  public final Button activityIndentRentingDetailsPhone;

  @NonNull
  public final Button activityIndentRentingDetailsQq;

  @NonNull
  public final ScrollView activityIndentRentingDetailsSv;

  @NonNull
  public final Button activityIndentRentingDetailsWeixin;

  @NonNull
  public final TextView activityMyOrderDetailsNumber;

  @NonNull
  public final TextView activityMyOrderDetailsOrderStatus;

  @NonNull
  public final TextView activityMyOrderDetailsStartTime;

  @NonNull
  public final TextView activityMyOrderDetailsViolationStatus;

  @NonNull
  public final TextView activitySelectRentingDay;

  @NonNull
  public final TextView activitySelectRentingTime1;

  @NonNull
  public final TextView activitySelectRentingTime2;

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

  /**
   * Typed as RelativeLayout; the assignment in bind checks that type, so changing the layout
   * element's class requires changing this declaration as well.
   */
  @NonNull
  public final RelativeLayout listIndentSiteLl;

  @NonNull
  public final TextView listIndentSiteName;

  @NonNull
  public final LinearLayout orderDetailsData;

  @NonNull
  public final TextView orderDetailsIllegalName;

  /**
   * Typed as the app's BorderTextView rather than TextView, so the layout element with this id
   * must be that class or a subclass.
   */
  @NonNull
  public final BorderTextView orderDetailsIllegalNo;

  @NonNull
  public final LinearLayout orderDetailsIllegalType;

  @NonNull
  public final BorderTextView orderDetailsIllegalYes;

  @NonNull
  public final LinearLayout orderDetailsRvrent;

  @NonNull
  public final TextView orderDetailsRvrentOtherRmb;

  @NonNull
  public final TextView orderDetailsRvrentPayBtn;

  @NonNull
  public final TextView orderDetailsRvrentPayBtnYj;

  @NonNull
  public final TextView orderDetailsRvrentPayName;

  @NonNull
  public final TextView orderDetailsRvrentPayType;

  @NonNull
  public final TextView orderDetailsRvrentQbRmb;

  @NonNull
  public final TextView orderDetailsRvrentQx;

  @NonNull
  public final TextView orderDetailsRvrentTiming;

  @NonNull
  public final TextView orderDetailsRvrentYjRmb;

  @NonNull
  public final TextView orderDetailsRvrentYjRmbType;

  @NonNull
  public final TextView orderDetailsRvrentZjRmb;

  @NonNull
  public final TextView orderDetailsRvrentZjRmbType;

  /**
   * Last field in lookup order; bind checks it after all the others, so if several ids are absent
   * the error names an earlier one, not this.
   */
  @NonNull
  public final LinearLayout zlSjXz;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor only stores references and does no lookups or checks of its own.
   */
  private ActivityIndentRentingDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityIndentRentingDetails,
      @NonNull LinearLayout activityIndentRentingDetailsBtn,
      @NonNull Button activityIndentRentingDetailsChat, @NonNull Button activityIndentRentingDetailsPhone,
      @NonNull Button activityIndentRentingDetailsQq, @NonNull ScrollView activityIndentRentingDetailsSv,
      @NonNull Button activityIndentRentingDetailsWeixin, @NonNull TextView activityMyOrderDetailsNumber,
      @NonNull TextView activityMyOrderDetailsOrderStatus,
      @NonNull TextView activityMyOrderDetailsStartTime,
      @NonNull TextView activityMyOrderDetailsViolationStatus,
      @NonNull TextView activitySelectRentingDay, @NonNull TextView activitySelectRentingTime1,
      @NonNull TextView activitySelectRentingTime2, @NonNull LinearLayout listIndentSite,
      @NonNull TextView listIndentSiteCancel, @NonNull TextView listIndentSiteCarData,
      @NonNull TextView listIndentSiteCarName, @NonNull TextView listIndentSiteEditor,
      @NonNull ImageView listIndentSiteImg, @NonNull RelativeLayout listIndentSiteLl,
      @NonNull TextView listIndentSiteName, @NonNull LinearLayout orderDetailsData,
      @NonNull TextView orderDetailsIllegalName, @NonNull BorderTextView orderDetailsIllegalNo,
      @NonNull LinearLayout orderDetailsIllegalType, @NonNull BorderTextView orderDetailsIllegalYes,
      @NonNull LinearLayout orderDetailsRvrent, @NonNull TextView orderDetailsRvrentOtherRmb,
      @NonNull TextView orderDetailsRvrentPayBtn, @NonNull TextView orderDetailsRvrentPayBtnYj,
      @NonNull TextView orderDetailsRvrentPayName, @NonNull TextView orderDetailsRvrentPayType,
      @NonNull TextView orderDetailsRvrentQbRmb, @NonNull TextView orderDetailsRvrentQx,
      @NonNull TextView orderDetailsRvrentTiming, @NonNull TextView orderDetailsRvrentYjRmb,
      @NonNull TextView orderDetailsRvrentYjRmbType, @NonNull TextView orderDetailsRvrentZjRmb,
      @NonNull TextView orderDetailsRvrentZjRmbType, @NonNull LinearLayout zlSjXz) {
    this.rootView = rootView;
    this.activityIndentRentingDetails = activityIndentRentingDetails;
    this.activityIndentRentingDetailsBtn = activityIndentRentingDetailsBtn;
    this.activityIndentRentingDetailsChat = activityIndentRentingDetailsChat;
    this.activityIndentRentingDetailsPhone = activityIndentRentingDetailsPhone;
    this.activityIndentRentingDetailsQq = activityIndentRentingDetailsQq;
    this.activityIndentRentingDetailsSv = activityIndentRentingDetailsSv;
    this.activityIndentRentingDetailsWeixin = activityIndentRentingDetailsWeixin;
    this.activityMyOrderDetailsNumber = activityMyOrderDetailsNumber;
    this.activityMyOrderDetailsOrderStatus = activityMyOrderDetailsOrderStatus;
    this.activityMyOrderDetailsStartTime = activityMyOrderDetailsStartTime;
    this.activityMyOrderDetailsViolationStatus = activityMyOrderDetailsViolationStatus;
    this.activitySelectRentingDay = activitySelectRentingDay;
    this.activitySelectRentingTime1 = activitySelectRentingTime1;
    this.activitySelectRentingTime2 = activitySelectRentingTime2;
    this.listIndentSite = listIndentSite;
    this.listIndentSiteCancel = listIndentSiteCancel;
    this.listIndentSiteCarData = listIndentSiteCarData;
    this.listIndentSiteCarName = listIndentSiteCarName;
    this.listIndentSiteEditor = listIndentSiteEditor;
    this.listIndentSiteImg = listIndentSiteImg;
    this.listIndentSiteLl = listIndentSiteLl;
    this.listIndentSiteName = listIndentSiteName;
    this.orderDetailsData = orderDetailsData;
    this.orderDetailsIllegalName = orderDetailsIllegalName;
    this.orderDetailsIllegalNo = orderDetailsIllegalNo;
    this.orderDetailsIllegalType = orderDetailsIllegalType;
    this.orderDetailsIllegalYes = orderDetailsIllegalYes;
    this.orderDetailsRvrent = orderDetailsRvrent;
    this.orderDetailsRvrentOtherRmb = orderDetailsRvrentOtherRmb;
    this.orderDetailsRvrentPayBtn = orderDetailsRvrentPayBtn;
    this.orderDetailsRvrentPayBtnYj = orderDetailsRvrentPayBtnYj;
    this.orderDetailsRvrentPayName = orderDetailsRvrentPayName;
    this.orderDetailsRvrentPayType = orderDetailsRvrentPayType;
    this.orderDetailsRvrentQbRmb = orderDetailsRvrentQbRmb;
    this.orderDetailsRvrentQx = orderDetailsRvrentQx;
    this.orderDetailsRvrentTiming = orderDetailsRvrentTiming;
    this.orderDetailsRvrentYjRmb = orderDetailsRvrentYjRmb;
    this.orderDetailsRvrentYjRmbType = orderDetailsRvrentYjRmbType;
    this.orderDetailsRvrentZjRmb = orderDetailsRvrentZjRmb;
    this.orderDetailsRvrentZjRmbType = orderDetailsRvrentZjRmbType;
    this.zlSjXz = zlSjXz;
  }

  /**
   * Returns the root typed narrowly as RelativeLayout, which still satisfies ViewBinding's
   * View-returning method; every bound field lives inside this view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes have no parent to resolve against
   * and the result is left unattached for the caller to place.
   */
  @NonNull
  public static ActivityIndentRentingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * to add the root; with false, parent may be null and only guides inflation.
   */
  @NonNull
  public static ActivityIndentRentingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root; inflating
    // with true would return parent instead, and bind would then cast and search the wrong view.
    // Passing parent still lets the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.activity_indent_renting_details, parent, false);
    if (attachToParent) {
      // Appends the root as the last child of parent, keeping the layout params created during
      // inflation.
      parent.addView(root);
    }
    // Lookups start from the layout's root whether or not it was attached.
    return bind(root);
  }

  /**
   * Works on any view tree already inflated from this layout; it never returns null, throwing
   * instead when a required child is absent.
   */
  @NonNull
  public static ActivityIndentRentingDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the id being looked up when a break
    // leaves the block, which is what the error message reports.
    int id;
    // Each failed lookup breaks out of this block to the error path below; only passing every
    // check reaches the return.
    missingId: {
      // The root needs no lookup: it is the view passed in, cast to its layout type.
      RelativeLayout activityIndentRentingDetails = (RelativeLayout) rootView;

      // Each step sets id before its lookup, so id always names the view being checked;
      // ViewBindings.findChildViewById searches the views beneath rootView and returns null when
      // none has the id.
      id = R.id.activity_indent_renting_details_btn;
      LinearLayout activityIndentRentingDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (activityIndentRentingDetailsBtn == null) {
        break missingId;
      }

      id = R.id.activity_indent_renting_details_chat;
      Button activityIndentRentingDetailsChat = ViewBindings.findChildViewById(rootView, id);
      if (activityIndentRentingDetailsChat == null) {
        break missingId;
      }

      id = R.id.activity_indent_renting_details_phone;
      Button activityIndentRentingDetailsPhone = ViewBindings.findChildViewById(rootView, id);
      if (activityIndentRentingDetailsPhone == null) {
        break missingId;
      }

      id = R.id.activity_indent_renting_details_qq;
      Button activityIndentRentingDetailsQq = ViewBindings.findChildViewById(rootView, id);
      if (activityIndentRentingDetailsQq == null) {
        break missingId;
      }

      id = R.id.activity_indent_renting_details_sv;
      ScrollView activityIndentRentingDetailsSv = ViewBindings.findChildViewById(rootView, id);
      if (activityIndentRentingDetailsSv == null) {
        break missingId;
      }

      id = R.id.activity_indent_renting_details_weixin;
      Button activityIndentRentingDetailsWeixin = ViewBindings.findChildViewById(rootView, id);
      if (activityIndentRentingDetailsWeixin == null) {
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

      id = R.id.activity_my_order_details_violation_status;
      TextView activityMyOrderDetailsViolationStatus = ViewBindings.findChildViewById(rootView, id);
      if (activityMyOrderDetailsViolationStatus == null) {
        break missingId;
      }

      id = R.id.activity_select_renting_day;
      TextView activitySelectRentingDay = ViewBindings.findChildViewById(rootView, id);
      if (activitySelectRentingDay == null) {
        break missingId;
      }

      id = R.id.activity_select_renting_time1;
      TextView activitySelectRentingTime1 = ViewBindings.findChildViewById(rootView, id);
      if (activitySelectRentingTime1 == null) {
        break missingId;
      }

      id = R.id.activity_select_renting_time2;
      TextView activitySelectRentingTime2 = ViewBindings.findChildViewById(rootView, id);
      if (activitySelectRentingTime2 == null) {
        break missingId;
      }

      id = R.id.list_indent_site;
      LinearLayout listIndentSite = ViewBindings.findChildViewById(rootView, id);
      if (listIndentSite == null) {
        break missingId;
      }

      // Ids are checked in declaration order; for example, if list_indent_site_cancel is the only
      // absent view, the 14 lookups before it succeed, this 15th one breaks out, and none of the
      // later lookups run.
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

      id = R.id.order_details_data;
      LinearLayout orderDetailsData = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsData == null) {
        break missingId;
      }

      id = R.id.order_details_illegal_name;
      TextView orderDetailsIllegalName = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsIllegalName == null) {
        break missingId;
      }

      id = R.id.order_details_illegal_no;
      // Assigning to the BorderTextView local performs the cast, so a view with this id but
      // another class throws ClassCastException here rather than taking the missing-view path.
      BorderTextView orderDetailsIllegalNo = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsIllegalNo == null) {
        break missingId;
      }

      id = R.id.order_details_illegal_type;
      LinearLayout orderDetailsIllegalType = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsIllegalType == null) {
        break missingId;
      }

      id = R.id.order_details_illegal_yes;
      BorderTextView orderDetailsIllegalYes = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsIllegalYes == null) {
        break missingId;
      }

      id = R.id.order_details_rvrent;
      LinearLayout orderDetailsRvrent = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsRvrent == null) {
        break missingId;
      }

      id = R.id.order_details_rvrent_other_rmb;
      TextView orderDetailsRvrentOtherRmb = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsRvrentOtherRmb == null) {
        break missingId;
      }

      id = R.id.order_details_rvrent_pay_btn;
      TextView orderDetailsRvrentPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsRvrentPayBtn == null) {
        break missingId;
      }

      id = R.id.order_details_rvrent_pay_btn_yj;
      TextView orderDetailsRvrentPayBtnYj = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsRvrentPayBtnYj == null) {
        break missingId;
      }

      id = R.id.order_details_rvrent_pay_name;
      TextView orderDetailsRvrentPayName = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsRvrentPayName == null) {
        break missingId;
      }

      id = R.id.order_details_rvrent_pay_type;
      TextView orderDetailsRvrentPayType = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsRvrentPayType == null) {
        break missingId;
      }

      id = R.id.order_details_rvrent_qb_rmb;
      TextView orderDetailsRvrentQbRmb = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsRvrentQbRmb == null) {
        break missingId;
      }

      id = R.id.order_details_rvrent_qx;
      TextView orderDetailsRvrentQx = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsRvrentQx == null) {
        break missingId;
      }

      id = R.id.order_details_rvrent_timing;
      TextView orderDetailsRvrentTiming = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsRvrentTiming == null) {
        break missingId;
      }

      id = R.id.order_details_rvrent_yj_rmb;
      TextView orderDetailsRvrentYjRmb = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsRvrentYjRmb == null) {
        break missingId;
      }

      id = R.id.order_details_rvrent_yj_rmb_type;
      TextView orderDetailsRvrentYjRmbType = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsRvrentYjRmbType == null) {
        break missingId;
      }

      id = R.id.order_details_rvrent_zj_rmb;
      TextView orderDetailsRvrentZjRmb = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsRvrentZjRmb == null) {
        break missingId;
      }

      id = R.id.order_details_rvrent_zj_rmb_type;
      TextView orderDetailsRvrentZjRmbType = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsRvrentZjRmbType == null) {
        break missingId;
      }

      // Final lookup; reaching the return below means all 40 ids resolved.
      id = R.id.zl_sj_xz;
      LinearLayout zlSjXz = ViewBindings.findChildViewById(rootView, id);
      if (zlSjXz == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the field named after the root's
      // id; both refer to the same object.
      return new ActivityIndentRentingDetailsBinding((RelativeLayout) rootView,
          activityIndentRentingDetails, activityIndentRentingDetailsBtn,
          activityIndentRentingDetailsChat, activityIndentRentingDetailsPhone,
          activityIndentRentingDetailsQq, activityIndentRentingDetailsSv,
          activityIndentRentingDetailsWeixin, activityMyOrderDetailsNumber,
          activityMyOrderDetailsOrderStatus, activityMyOrderDetailsStartTime,
          activityMyOrderDetailsViolationStatus, activitySelectRentingDay,
          activitySelectRentingTime1, activitySelectRentingTime2, listIndentSite,
          listIndentSiteCancel, listIndentSiteCarData, listIndentSiteCarName,
          listIndentSiteEditor, listIndentSiteImg, listIndentSiteLl, listIndentSiteName,
          orderDetailsData, orderDetailsIllegalName, orderDetailsIllegalNo, orderDetailsIllegalType,
          orderDetailsIllegalYes, orderDetailsRvrent, orderDetailsRvrentOtherRmb,
          orderDetailsRvrentPayBtn, orderDetailsRvrentPayBtnYj, orderDetailsRvrentPayName,
          orderDetailsRvrentPayType, orderDetailsRvrentQbRmb, orderDetailsRvrentQx,
          orderDetailsRvrentTiming, orderDetailsRvrentYjRmb, orderDetailsRvrentYjRmbType,
          orderDetailsRvrentZjRmb, orderDetailsRvrentZjRmbType, zlSjXz);
    }
    // Reached only through a break; getResourceName turns the numeric id into package:type/entry
    // text, for example com.evdafen.wowo:id/zl_sj_xz when that was the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning a partly filled binding, so callers never receive a binding
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
