/*
 * Gives typed access to the views of the list_indent_home layout: two images, two nested
 * LinearLayouts and nine text views, plus the root. inflate builds the tree and hands its root to
 * bind. bind checks the children one by one and reuses the root as listIndentHome. The first
 * missing child aborts with a NullPointerException naming it; otherwise the private constructor
 * stores all fourteen references once.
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

public final class ListIndentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView allIc;

  /**
   * The same object as rootView, since bind assigns it from the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout listIndentHome;

  @NonNull
  public final LinearLayout listIndentHomeL1;

  @NonNull
  public final LinearLayout listIndentHomeL2;

  @NonNull
  public final TextView listIndentHomeRentDate;

  @NonNull
  public final TextView listIndentHomeReturnDate;

  @NonNull
  public final TextView listIndentHomeStatus;

  @NonNull
  public final TextView listIndentHomeT;

  @NonNull
  public final TextView listIndentHomeTotalFee;

  @NonNull
  public final ImageView listSiteAllImg;

  @NonNull
  public final TextView listSiteAllTv01;

  @NonNull
  public final TextView listSiteAllTv02;

  @NonNull
  public final TextView listSiteAllTv03;

  /**
   * Private, so each instance comes from bind and holds only views that were found.
   */
  private ListIndentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView allIc,
      @NonNull LinearLayout listIndentHome, @NonNull LinearLayout listIndentHomeL1,
      @NonNull LinearLayout listIndentHomeL2, @NonNull TextView listIndentHomeRentDate,
      @NonNull TextView listIndentHomeReturnDate, @NonNull TextView listIndentHomeStatus,
      @NonNull TextView listIndentHomeT, @NonNull TextView listIndentHomeTotalFee,
      @NonNull ImageView listSiteAllImg, @NonNull TextView listSiteAllTv01,
      @NonNull TextView listSiteAllTv02, @NonNull TextView listSiteAllTv03) {
    this.rootView = rootView;
    this.allIc = allIc;
    this.listIndentHome = listIndentHome;
    this.listIndentHomeL1 = listIndentHomeL1;
    this.listIndentHomeL2 = listIndentHomeL2;
    this.listIndentHomeRentDate = listIndentHomeRentDate;
    this.listIndentHomeReturnDate = listIndentHomeReturnDate;
    this.listIndentHomeStatus = listIndentHomeStatus;
    this.listIndentHomeT = listIndentHomeT;
    this.listIndentHomeTotalFee = listIndentHomeTotalFee;
    this.listSiteAllImg = listSiteAllImg;
    this.listSiteAllTv01 = listSiteAllTv01;
    this.listSiteAllTv02 = listSiteAllTv02;
    this.listSiteAllTv03 = listSiteAllTv03;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListIndentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only if attachToParent is false; otherwise addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ListIndentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes this call return the layout's LinearLayout root
    // rather than the parent, which bind relies on when it casts.
    View root = inflater.inflate(R.layout.list_indent_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListIndentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Only descendants of rootView are searched, so a view with this id must sit below the root.
      id = R.id.all_ic;
      ImageView allIc = ViewBindings.findChildViewById(rootView, id);
      if (allIc == null) {
        break missingId;
      }

      // Taken from the root without a lookup; a root that is not a LinearLayout throws
      // ClassCastException here, after all_ic has already been found.
      LinearLayout listIndentHome = (LinearLayout) rootView;

      id = R.id.list_indent_home_l1;
      LinearLayout listIndentHomeL1 = ViewBindings.findChildViewById(rootView, id);
      if (listIndentHomeL1 == null) {
        break missingId;
      }

      id = R.id.list_indent_home_l2;
      LinearLayout listIndentHomeL2 = ViewBindings.findChildViewById(rootView, id);
      if (listIndentHomeL2 == null) {
        break missingId;
      }

      // These ids keep the mixed case of the layout (rentDate, returnDate, totalFee), so the
      // generated R.id names do too.
      id = R.id.list_indent_home_rentDate;
      TextView listIndentHomeRentDate = ViewBindings.findChildViewById(rootView, id);
      if (listIndentHomeRentDate == null) {
        break missingId;
      }

      id = R.id.list_indent_home_returnDate;
      TextView listIndentHomeReturnDate = ViewBindings.findChildViewById(rootView, id);
      if (listIndentHomeReturnDate == null) {
        break missingId;
      }

      id = R.id.list_indent_home_status;
      TextView listIndentHomeStatus = ViewBindings.findChildViewById(rootView, id);
      if (listIndentHomeStatus == null) {
        break missingId;
      }

      id = R.id.list_indent_home_t;
      TextView listIndentHomeT = ViewBindings.findChildViewById(rootView, id);
      if (listIndentHomeT == null) {
        break missingId;
      }

      id = R.id.list_indent_home_totalFee;
      TextView listIndentHomeTotalFee = ViewBindings.findChildViewById(rootView, id);
      if (listIndentHomeTotalFee == null) {
        break missingId;
      }

      id = R.id.list_site_all_img;
      ImageView listSiteAllImg = ViewBindings.findChildViewById(rootView, id);
      if (listSiteAllImg == null) {
        break missingId;
      }

      id = R.id.list_site_all_tv_01;
      TextView listSiteAllTv01 = ViewBindings.findChildViewById(rootView, id);
      if (listSiteAllTv01 == null) {
        break missingId;
      }

      id = R.id.list_site_all_tv_02;
      TextView listSiteAllTv02 = ViewBindings.findChildViewById(rootView, id);
      if (listSiteAllTv02 == null) {
        break missingId;
      }

      id = R.id.list_site_all_tv_03;
      TextView listSiteAllTv03 = ViewBindings.findChildViewById(rootView, id);
      if (listSiteAllTv03 == null) {
        break missingId;
      }

      // The second cast repeats the earlier one on the same object and cannot fail once that one
      // succeeded.
      return new ListIndentHomeBinding((LinearLayout) rootView, allIc, listIndentHome,
          listIndentHomeL1, listIndentHomeL2, listIndentHomeRentDate, listIndentHomeReturnDate,
          listIndentHomeStatus, listIndentHomeT, listIndentHomeTotalFee, listSiteAllImg,
          listSiteAllTv01, listSiteAllTv02, listSiteAllTv03);
    }
    // For example, if only list_site_all_tv_03 is missing, every earlier lookup succeeds, and the
    // message ends with package:id/list_site_all_tv_03.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
