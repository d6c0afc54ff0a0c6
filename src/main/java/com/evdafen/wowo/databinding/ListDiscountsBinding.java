/*
 * Holds typed references to the views of the list_discounts layout so callers need not look each
 * one up. Both inflate methods build the layout and pass its root to bind, which can also wrap a
 * root inflated elsewhere. bind finds each required child by id and hands them all to the private
 * constructor, and it throws rather than return a partly filled binding when one is missing.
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

public final class ListDiscountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listDiscounts;

  @NonNull
  public final ImageView listDiscountsIc;

  @NonNull
  public final TextView listDiscountsName;

  @NonNull
  public final TextView listDiscountsStatus;

  @NonNull
  public final TextView listDiscountsTime;

  @NonNull
  public final View viewHome;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is null.
   */
  private ListDiscountsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout listDiscounts,
      @NonNull ImageView listDiscountsIc, @NonNull TextView listDiscountsName,
      @NonNull TextView listDiscountsStatus, @NonNull TextView listDiscountsTime,
      @NonNull View viewHome) {
    this.rootView = rootView;
    this.listDiscounts = listDiscounts;
    this.listDiscountsIc = listDiscountsIc;
    this.listDiscountsName = listDiscountsName;
    this.listDiscountsStatus = listDiscountsStatus;
    this.listDiscountsTime = listDiscountsTime;
    this.viewHome = viewHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container; whatever it is
    // later added to must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, while attaching
    // is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_discounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDiscountsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing breaks out
    // so that its resource name can be reported below.
    int id;
    missingId: {
      // The root itself serves as listDiscounts, so a root that is not a LinearLayout fails here
      // with a ClassCastException before any child is looked up.
      LinearLayout listDiscounts = (LinearLayout) rootView;

      id = R.id.list_discounts_ic;
      ImageView listDiscountsIc = ViewBindings.findChildViewById(rootView, id);
      if (listDiscountsIc == null) {
        break missingId;
      }

      id = R.id.list_discounts_name;
      TextView listDiscountsName = ViewBindings.findChildViewById(rootView, id);
      if (listDiscountsName == null) {
        break missingId;
      }

      id = R.id.list_discounts_status;
      TextView listDiscountsStatus = ViewBindings.findChildViewById(rootView, id);
      if (listDiscountsStatus == null) {
        break missingId;
      }

      id = R.id.list_discounts_time;
      TextView listDiscountsTime = ViewBindings.findChildViewById(rootView, id);
      if (listDiscountsTime == null) {
        break missingId;
      }

      id = R.id.view_home;
      View viewHome = ViewBindings.findChildViewById(rootView, id);
      if (viewHome == null) {
        break missingId;
      }

      return new ListDiscountsBinding((LinearLayout) rootView, listDiscounts, listDiscountsIc,
          listDiscountsName, listDiscountsStatus, listDiscountsTime, viewHome);
    }
    // id still holds the last id tried: if the icon and name are found but the status text is not,
    // the message names list_discounts_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
