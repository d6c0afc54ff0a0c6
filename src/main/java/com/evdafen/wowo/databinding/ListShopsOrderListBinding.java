/*
 * Binds one list_shops_order_list row. The root LinearLayout and eighteen descendant views (text
 * fields, images and nested layouts) are resolved once and kept as public final fields, so callers
 * can fill them without searching the tree again. Creation runs inflate into bind, or bind
 * directly on an existing view. bind checks each id in a fixed order and either returns a complete
 * holder or throws on the first absent view. No field can be null once an instance exists, because
 * the constructor is private and is reached only after every check passes.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ListShopsOrderListBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; listIndentOrderList refers to this same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listCampsiteData;

  @NonNull
  public final TextView listCampsiteDataDetails;

  @NonNull
  public final ImageView listCampsiteImg;

  @NonNull
  public final TextView listCampsiteName;

  /**
   * Not looked up by id: it is the root view itself, cast inside bind.
   */
  @NonNull
  public final LinearLayout listIndentOrderList;

  @NonNull
  public final LinearLayout listIndentOrderListLl;

  @NonNull
  public final LinearLayout listIndentSite;

  @NonNull
  public final RelativeLayout listIndentSiteCampsite;

  @NonNull
  public final TextView listIndentSiteCancel;

  @NonNull
  public final TextView listIndentSiteCarData;

  @NonNull
  public final TextView listIndentSiteCarData1;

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

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the constructor only stores them.
   */
  private ListShopsOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listCampsiteData, @NonNull TextView listCampsiteDataDetails,
      @NonNull ImageView listCampsiteImg, @NonNull TextView listCampsiteName,
      @NonNull LinearLayout listIndentOrderList, @NonNull LinearLayout listIndentOrderListLl,
      @NonNull LinearLayout listIndentSite, @NonNull RelativeLayout listIndentSiteCampsite,
      @NonNull TextView listIndentSiteCancel, @NonNull TextView listIndentSiteCarData,
      @NonNull TextView listIndentSiteCarData1, @NonNull TextView listIndentSiteCarName,
      @NonNull TextView listIndentSiteEditor, @NonNull ImageView listIndentSiteImg,
      @NonNull TextView listIndentSiteName, @NonNull TextView listIndentSiteRmb,
      @NonNull TextView listIndentSiteRmbType, @NonNull TextView listIndentSiteSj,
      @NonNull TextView listIndentSiteType) {
    this.rootView = rootView;
    this.listCampsiteData = listCampsiteData;
    this.listCampsiteDataDetails = listCampsiteDataDetails;
    this.listCampsiteImg = listCampsiteImg;
    this.listCampsiteName = listCampsiteName;
    this.listIndentOrderList = listIndentOrderList;
    this.listIndentOrderListLl = listIndentOrderListLl;
    this.listIndentSite = listIndentSite;
    this.listIndentSiteCampsite = listIndentSiteCampsite;
    this.listIndentSiteCancel = listIndentSiteCancel;
    this.listIndentSiteCarData = listIndentSiteCarData;
    this.listIndentSiteCarData1 = listIndentSiteCarData1;
    this.listIndentSiteCarName = listIndentSiteCarName;
    this.listIndentSiteEditor = listIndentSiteEditor;
    this.listIndentSiteImg = listIndentSiteImg;
    this.listIndentSiteName = listIndentSiteName;
    this.listIndentSiteRmb = listIndentSiteRmb;
    this.listIndentSiteRmbType = listIndentSiteRmbType;
    this.listIndentSiteSj = listIndentSiteSj;
    this.listIndentSiteType = listIndentSiteType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListShopsOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListShopsOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated row rather than the parent, while parent still
    // supplies layout params. Attaching afterwards needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.list_shops_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListShopsOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives one exit for every failed lookup. A break skips the return and
    // lands on the throw below, while success returns from inside the block.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. If list_campsite_data and
      // list_campsite_data_details are both absent, only list_campsite_data is reported.
      id = R.id.list_campsite_data;
      TextView listCampsiteData = ViewBindings.findChildViewById(rootView, id);
      if (listCampsiteData == null) {
        break missingId;
      }

      id = R.id.list_campsite_data_details;
      TextView listCampsiteDataDetails = ViewBindings.findChildViewById(rootView, id);
      if (listCampsiteDataDetails == null) {
        break missingId;
      }

      id = R.id.list_campsite_img;
      ImageView listCampsiteImg = ViewBindings.findChildViewById(rootView, id);
      if (listCampsiteImg == null) {
        break missingId;
      }

      id = R.id.list_campsite_name;
      TextView listCampsiteName = ViewBindings.findChildViewById(rootView, id);
      if (listCampsiteName == null) {
        break missingId;
      }

      // The cast sits after four lookups. If one of those campsite views is missing,
      // NullPointerException comes first even when the root has the wrong type; otherwise a root
      // that is not a LinearLayout fails here with ClassCastException.
      LinearLayout listIndentOrderList = (LinearLayout) rootView;

      id = R.id.list_indent_order_list_ll;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // which is why the root is taken by cast instead.
      LinearLayout listIndentOrderListLl = ViewBindings.findChildViewById(rootView, id);
      if (listIndentOrderListLl == null) {
        break missingId;
      }

      id = R.id.list_indent_site;
      LinearLayout listIndentSite = ViewBindings.findChildViewById(rootView, id);
      if (listIndentSite == null) {
        break missingId;
      }

      id = R.id.list_indent_site_campsite;
      RelativeLayout listIndentSiteCampsite = ViewBindings.findChildViewById(rootView, id);
      if (listIndentSiteCampsite == null) {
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

      // car_data and car_data1 are separate ids, and each is required; a layout that lacks either
      // one fails the whole bind.
      id = R.id.list_indent_site_car_data1;
      TextView listIndentSiteCarData1 = ViewBindings.findChildViewById(rootView, id);
      if (listIndentSiteCarData1 == null) {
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

      // rootView is cast a second time for the private root. Both casts yield the same object, so
      // getRoot and listIndentOrderList return one view.
      return new ListShopsOrderListBinding((LinearLayout) rootView, listCampsiteData,
          listCampsiteDataDetails, listCampsiteImg, listCampsiteName, listIndentOrderList,
          listIndentOrderListLl, listIndentSite, listIndentSiteCampsite, listIndentSiteCancel,
          listIndentSiteCarData, listIndentSiteCarData1, listIndentSiteCarName, listIndentSiteEditor,
          listIndentSiteImg, listIndentSiteName, listIndentSiteRmb, listIndentSiteRmbType,
          listIndentSiteSj, listIndentSiteType);
    }
    // getResourceName turns the id saved before the failed lookup into its full package:id/name
    // string. For example, if list_indent_site_sj is the first view absent, after fourteen
    // successful lookups the message names list_indent_site_sj.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
