/*
 * Binds the views of the list_indent_order_list layout into typed, non-null fields so callers can
 * read them without repeated findViewById calls. The two inflate methods create the layout from a
 * LayoutInflater and pass the new root to bind. bind looks up each of the thirty-two child ids in
 * a fixed order and passes the results to the private constructor. A lookup that returns null ends
 * the chain with a NullPointerException naming the first missing id, so a binding object exists
 * only when every view was found. The root LinearLayout is held twice: as the private rootView
 * behind getRoot, and as the public listIndentOrderList field.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

/**
 * Every field is final and set once in the private constructor, so the references a binding hands
 * out never change after bind returns, even if the view tree is later modified.
 */
public final class ListIndentOrderListBinding implements ViewBinding {
  /**
   * Backing field for getRoot. bind fills it with the same object it passes as
   * listIndentOrderList, so the two always point at the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView campsiteOrderBtn;

  @NonNull
  public final ImageView campsiteOrderIc;

  @NonNull
  public final TextView campsiteOrderNumber1;

  @NonNull
  public final TextView campsiteOrderNumber2;

  @NonNull
  public final TextView campsiteOrderNumber3;

  @NonNull
  public final TextView campsiteOrderRmb;

  @NonNull
  public final TextView campsiteOrderTime;

  @NonNull
  public final TextView campsiteOrderTimeEnd;

  @NonNull
  public final TextView campsiteOrderTimeStart;

  @NonNull
  public final TextView campsiteOrderType;

  @NonNull
  public final TextView campsiteOrderTypeName;

  /**
   * This is the layout's root itself, not a child. bind assigns it by casting rootView rather than
   * by an id lookup, so it can never be the view reported as missing.
   */
  @NonNull
  public final LinearLayout listIndentOrderList;

  @NonNull
  public final LinearLayout listIndentOrderListLl1;

  @NonNull
  public final LinearLayout listIndentOrderListLl2;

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
  public final TextView listIndentSiteName;

  @NonNull
  public final TextView listIndentSiteRmb;

  @NonNull
  public final TextView listIndentSiteRmbType;

  @NonNull
  public final TextView listIndentSiteSj;

  @NonNull
  public final TextView listIndentSiteType;

  @NonNull
  public final LinearLayout listIndentZl;

  @NonNull
  public final TextView listIndentZlAddress;

  @NonNull
  public final TextView listIndentZlRentDate;

  @NonNull
  public final TextView listIndentZlReturnDate;

  @NonNull
  public final TextView listIndentZlStatus;

  @NonNull
  public final TextView listIndentZlT;

  @NonNull
  public final TextView listIndentZlTime;

  @NonNull
  public final TextView listIndentZlTotalFee;

  private ListIndentOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView campsiteOrderBtn, @NonNull ImageView campsiteOrderIc,
      @NonNull TextView campsiteOrderNumber1, @NonNull TextView campsiteOrderNumber2,
      @NonNull TextView campsiteOrderNumber3, @NonNull TextView campsiteOrderRmb,
      @NonNull TextView campsiteOrderTime, @NonNull TextView campsiteOrderTimeEnd,
      @NonNull TextView campsiteOrderTimeStart, @NonNull TextView campsiteOrderType,
      @NonNull TextView campsiteOrderTypeName, @NonNull LinearLayout listIndentOrderList,
      @NonNull LinearLayout listIndentOrderListLl1, @NonNull LinearLayout listIndentOrderListLl2,
      @NonNull LinearLayout listIndentSite, @NonNull TextView listIndentSiteCancel,
      @NonNull TextView listIndentSiteCarData, @NonNull TextView listIndentSiteCarName,
      @NonNull TextView listIndentSiteEditor, @NonNull ImageView listIndentSiteImg,
      @NonNull TextView listIndentSiteName, @NonNull TextView listIndentSiteRmb,
      @NonNull TextView listIndentSiteRmbType, @NonNull TextView listIndentSiteSj,
      @NonNull TextView listIndentSiteType, @NonNull LinearLayout listIndentZl,
      @NonNull TextView listIndentZlAddress, @NonNull TextView listIndentZlRentDate,
      @NonNull TextView listIndentZlReturnDate, @NonNull TextView listIndentZlStatus,
      @NonNull TextView listIndentZlT, @NonNull TextView listIndentZlTime,
      @NonNull TextView listIndentZlTotalFee) {
    this.rootView = rootView;
    this.campsiteOrderBtn = campsiteOrderBtn;
    this.campsiteOrderIc = campsiteOrderIc;
    this.campsiteOrderNumber1 = campsiteOrderNumber1;
    this.campsiteOrderNumber2 = campsiteOrderNumber2;
    this.campsiteOrderNumber3 = campsiteOrderNumber3;
    this.campsiteOrderRmb = campsiteOrderRmb;
    this.campsiteOrderTime = campsiteOrderTime;
    this.campsiteOrderTimeEnd = campsiteOrderTimeEnd;
    this.campsiteOrderTimeStart = campsiteOrderTimeStart;
    this.campsiteOrderType = campsiteOrderType;
    this.campsiteOrderTypeName = campsiteOrderTypeName;
    this.listIndentOrderList = listIndentOrderList;
    this.listIndentOrderListLl1 = listIndentOrderListLl1;
    this.listIndentOrderListLl2 = listIndentOrderListLl2;
    this.listIndentSite = listIndentSite;
    this.listIndentSiteCancel = listIndentSiteCancel;
    this.listIndentSiteCarData = listIndentSiteCarData;
    this.listIndentSiteCarName = listIndentSiteCarName;
    this.listIndentSiteEditor = listIndentSiteEditor;
    this.listIndentSiteImg = listIndentSiteImg;
    this.listIndentSiteName = listIndentSiteName;
    this.listIndentSiteRmb = listIndentSiteRmb;
    this.listIndentSiteRmbType = listIndentSiteRmbType;
    this.listIndentSiteSj = listIndentSiteSj;
    this.listIndentSiteType = listIndentSiteType;
    this.listIndentZl = listIndentZl;
    this.listIndentZlAddress = listIndentZlAddress;
    this.listIndentZlRentDate = listIndentZlRentDate;
    this.listIndentZlReturnDate = listIndentZlReturnDate;
    this.listIndentZlStatus = listIndentZlStatus;
    this.listIndentZlT = listIndentZlT;
    this.listIndentZlTime = listIndentZlTime;
    this.listIndentZlTotalFee = listIndentZlTotalFee;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, so callers get the concrete root
   * type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the layout_* attributes on the root
   * are not resolved against any container.
   */
  @NonNull
  public static ListIndentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it receives
   * addView. With attachToParent false, a parent may still be given so that the root's layout
   * params are built for that container type.
   */
  @NonNull
  public static ListIndentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent instead
    // of the new root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.list_indent_order_list, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own top view while
    // still honouring attachToParent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing, the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout. rootView must be a LinearLayout, or the root
   * cast below throws ClassCastException, unless an earlier lookup has already failed and thrown
   * first.
   */
  @NonNull
  public static ListIndentOrderListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block is the single exit for all failures. Each null check breaks out past the
    // return, leaving id set to the id that was not found, and the code after the block turns it
    // into the exception.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // missing only the earliest one in this sequence is reported. Example: if
      // campsite_order_timeEnd and list_indent_zl_t are both absent, seven lookups succeed, id is
      // left at R.id.campsite_order_timeEnd, and only that name appears in the message.
      id = R.id.campsite_order_btn;
      TextView campsiteOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (campsiteOrderBtn == null) {
        break missingId;
      }

      id = R.id.campsite_order_ic;
      ImageView campsiteOrderIc = ViewBindings.findChildViewById(rootView, id);
      if (campsiteOrderIc == null) {
        break missingId;
      }

      id = R.id.campsite_order_number1;
      TextView campsiteOrderNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (campsiteOrderNumber1 == null) {
        break missingId;
      }

      id = R.id.campsite_order_number2;
      TextView campsiteOrderNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (campsiteOrderNumber2 == null) {
        break missingId;
      }

      id = R.id.campsite_order_number3;
      TextView campsiteOrderNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (campsiteOrderNumber3 == null) {
        break missingId;
      }

      id = R.id.campsite_order_rmb;
      TextView campsiteOrderRmb = ViewBindings.findChildViewById(rootView, id);
      if (campsiteOrderRmb == null) {
        break missingId;
      }

      id = R.id.campsite_order_time;
      TextView campsiteOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (campsiteOrderTime == null) {
        break missingId;
      }

      id = R.id.campsite_order_timeEnd;
      TextView campsiteOrderTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (campsiteOrderTimeEnd == null) {
        break missingId;
      }

      id = R.id.campsite_order_timeStart;
      TextView campsiteOrderTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (campsiteOrderTimeStart == null) {
        break missingId;
      }

      id = R.id.campsite_order_type;
      TextView campsiteOrderType = ViewBindings.findChildViewById(rootView, id);
      if (campsiteOrderType == null) {
        break missingId;
      }

      id = R.id.campsite_order_type_name;
      TextView campsiteOrderTypeName = ViewBindings.findChildViewById(rootView, id);
      if (campsiteOrderTypeName == null) {
        break missingId;
      }

      // No id is assigned before this step, so id still holds R.id.campsite_order_type_name. That
      // is harmless because this step cannot break out of the block.
      LinearLayout listIndentOrderList = (LinearLayout) rootView;

      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // which is why the root is taken by cast above. The generic return type is inferred from the
      // variable, so a view of another class under this id raises ClassCastException here instead
      // of yielding null.
      id = R.id.list_indent_order_list_ll1;
      LinearLayout listIndentOrderListLl1 = ViewBindings.findChildViewById(rootView, id);
      if (listIndentOrderListLl1 == null) {
        break missingId;
      }

      id = R.id.list_indent_order_list_ll2;
      LinearLayout listIndentOrderListLl2 = ViewBindings.findChildViewById(rootView, id);
      if (listIndentOrderListLl2 == null) {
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

      id = R.id.list_indent_site_name;
      TextView listIndentSiteName = ViewBindings.findChildViewById(rootView, id);
      if (listIndentSiteName == null) {
        break missingId;
      }

      id = R.id.list_indent_site_rmb;
      TextView listIndentSiteRmb = ViewBindings.findChildViewById(rootView, id);
      if (listIndentSiteRmb == null) {
        break missingId;
      }

      id = R.id.list_indent_site_rmb_type;
      TextView listIndentSiteRmbType = ViewBindings.findChildViewById(rootView, id);
      if (listIndentSiteRmbType == null) {
        break missingId;
      }

      id = R.id.list_indent_site_sj;
      TextView listIndentSiteSj = ViewBindings.findChildViewById(rootView, id);
      if (listIndentSiteSj == null) {
        break missingId;
      }

      id = R.id.list_indent_site_type;
      TextView listIndentSiteType = ViewBindings.findChildViewById(rootView, id);
      if (listIndentSiteType == null) {
        break missingId;
      }

      id = R.id.list_indent_zl;
      LinearLayout listIndentZl = ViewBindings.findChildViewById(rootView, id);
      if (listIndentZl == null) {
        break missingId;
      }

      id = R.id.list_indent_zl_address;
      TextView listIndentZlAddress = ViewBindings.findChildViewById(rootView, id);
      if (listIndentZlAddress == null) {
        break missingId;
      }

      id = R.id.list_indent_zl_rentDate;
      TextView listIndentZlRentDate = ViewBindings.findChildViewById(rootView, id);
      if (listIndentZlRentDate == null) {
        break missingId;
      }

      id = R.id.list_indent_zl_returnDate;
      TextView listIndentZlReturnDate = ViewBindings.findChildViewById(rootView, id);
      if (listIndentZlReturnDate == null) {
        break missingId;
      }

      id = R.id.list_indent_zl_status;
      TextView listIndentZlStatus = ViewBindings.findChildViewById(rootView, id);
      if (listIndentZlStatus == null) {
        break missingId;
      }

      id = R.id.list_indent_zl_t;
      TextView listIndentZlT = ViewBindings.findChildViewById(rootView, id);
      if (listIndentZlT == null) {
        break missingId;
      }

      id = R.id.list_indent_zl_time;
      TextView listIndentZlTime = ViewBindings.findChildViewById(rootView, id);
      if (listIndentZlTime == null) {
        break missingId;
      }

      id = R.id.list_indent_zl_totalFee;
      TextView listIndentZlTotalFee = ViewBindings.findChildViewById(rootView, id);
      if (listIndentZlTotalFee == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups returned non-null. rootView is cast again for the
      // first argument, so rootView and listIndentOrderList receive the same object.
      return new ListIndentOrderListBinding((LinearLayout) rootView, campsiteOrderBtn,
          campsiteOrderIc, campsiteOrderNumber1, campsiteOrderNumber2, campsiteOrderNumber3,
          campsiteOrderRmb, campsiteOrderTime, campsiteOrderTimeEnd, campsiteOrderTimeStart,
          campsiteOrderType, campsiteOrderTypeName, listIndentOrderList, listIndentOrderListLl1,
          listIndentOrderListLl2, listIndentSite, listIndentSiteCancel, listIndentSiteCarData,
          listIndentSiteCarName, listIndentSiteEditor, listIndentSiteImg, listIndentSiteName,
          listIndentSiteRmb, listIndentSiteRmbType, listIndentSiteSj, listIndentSiteType,
          listIndentZl, listIndentZlAddress, listIndentZlRentDate, listIndentZlReturnDate,
          listIndentZlStatus, listIndentZlT, listIndentZlTime, listIndentZlTotalFee);
    }
    // id holds the id that failed. getResourceName turns it into the full package:type/entry form,
    // so the message ends in, for example, id/list_indent_zl_totalFee.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception means the inflated layout and this binding disagree, for example because a
    // child id was renamed or removed in list_indent_order_list.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
