/*
 * Gives typed access to the views of the list_home_wowo layout, so callers do no lookups of their
 * own. Both inflate overloads build the view tree and pass its root to bind. bind finds each
 * required child by id, reuses the root itself for listHome, and only then calls the private
 * constructor. The first child it cannot find ends the call with a NullPointerException that names
 * that child's id. The only state is the final fields, each set once by the constructor.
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

public final class ListHomeWowoBinding implements ViewBinding {
  /**
   * This is the object getRoot returns, and listHome holds the very same object, because bind
   * fills both from the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeBottom;

  @NonNull
  public final LinearLayout listHome;

  @NonNull
  public final LinearLayout listHomeBtnLl;

  @NonNull
  public final ImageView listHomeIc;

  @NonNull
  public final LinearLayout listHomeNameLl;

  @NonNull
  public final LinearLayout listHomeTheBathroom;

  @NonNull
  public final LinearLayout listHomeTheParkingLot;

  @NonNull
  public final LinearLayout listHomeTheRestaurant;

  @NonNull
  public final LinearLayout listHomeTheStore;

  @NonNull
  public final TextView listHomeTv01;

  @NonNull
  public final TextView listHomeTv012;

  @NonNull
  public final TextView listHomeTv02;

  /**
   * Private, so bind is the only way to create an instance, and each argument has already been
   * checked as non-null by the time it gets here.
   */
  private ListHomeWowoBinding(@NonNull LinearLayout rootView, @NonNull ImageView homeBottom,
      @NonNull LinearLayout listHome, @NonNull LinearLayout listHomeBtnLl,
      @NonNull ImageView listHomeIc, @NonNull LinearLayout listHomeNameLl,
      @NonNull LinearLayout listHomeTheBathroom, @NonNull LinearLayout listHomeTheParkingLot,
      @NonNull LinearLayout listHomeTheRestaurant, @NonNull LinearLayout listHomeTheStore,
      @NonNull TextView listHomeTv01, @NonNull TextView listHomeTv012,
      @NonNull TextView listHomeTv02) {
    this.rootView = rootView;
    this.homeBottom = homeBottom;
    this.listHome = listHome;
    this.listHomeBtnLl = listHomeBtnLl;
    this.listHomeIc = listHomeIc;
    this.listHomeNameLl = listHomeNameLl;
    this.listHomeTheBathroom = listHomeTheBathroom;
    this.listHomeTheParkingLot = listHomeTheParkingLot;
    this.listHomeTheRestaurant = listHomeTheRestaurant;
    this.listHomeTheStore = listHomeTheStore;
    this.listHomeTv01 = listHomeTv01;
    this.listHomeTv012 = listHomeTv012;
    this.listHomeTv02 = listHomeTv02;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes of the XML root have no parent to be
   * resolved against, and the tree comes back detached.
   */
  @NonNull
  public static ListHomeWowoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHomeWowoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; the parent only supplies layout params, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.list_home_wowo, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHomeWowoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.home_bottom;
      // findChildViewById searches only below rootView and never matches rootView itself, so the
      // view with this id must be a descendant of the root.
      ImageView homeBottom = ViewBindings.findChildViewById(rootView, id);
      if (homeBottom == null) {
        break missingId;
      }

      // Reused rather than looked up; the cast throws ClassCastException if the view passed to
      // bind is not a LinearLayout.
      LinearLayout listHome = (LinearLayout) rootView;

      id = R.id.list_home_btn_ll;
      LinearLayout listHomeBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (listHomeBtnLl == null) {
        break missingId;
      }

      id = R.id.list_home_ic;
      ImageView listHomeIc = ViewBindings.findChildViewById(rootView, id);
      if (listHomeIc == null) {
        break missingId;
      }

      id = R.id.list_home_name_ll;
      LinearLayout listHomeNameLl = ViewBindings.findChildViewById(rootView, id);
      if (listHomeNameLl == null) {
        break missingId;
      }

      id = R.id.list_home_the_bathroom;
      LinearLayout listHomeTheBathroom = ViewBindings.findChildViewById(rootView, id);
      if (listHomeTheBathroom == null) {
        break missingId;
      }

      id = R.id.list_home_the_parking_lot;
      LinearLayout listHomeTheParkingLot = ViewBindings.findChildViewById(rootView, id);
      if (listHomeTheParkingLot == null) {
        break missingId;
      }

      id = R.id.list_home_the_restaurant;
      LinearLayout listHomeTheRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (listHomeTheRestaurant == null) {
        break missingId;
      }

      id = R.id.list_home_the_store;
      LinearLayout listHomeTheStore = ViewBindings.findChildViewById(rootView, id);
      if (listHomeTheStore == null) {
        break missingId;
      }

      id = R.id.list_home_tv_01;
      TextView listHomeTv01 = ViewBindings.findChildViewById(rootView, id);
      if (listHomeTv01 == null) {
        break missingId;
      }

      id = R.id.list_home_tv_012;
      TextView listHomeTv012 = ViewBindings.findChildViewById(rootView, id);
      if (listHomeTv012 == null) {
        break missingId;
      }

      id = R.id.list_home_tv_02;
      TextView listHomeTv02 = ViewBindings.findChildViewById(rootView, id);
      if (listHomeTv02 == null) {
        break missingId;
      }

      return new ListHomeWowoBinding((LinearLayout) rootView, homeBottom, listHome, listHomeBtnLl,
          listHomeIc, listHomeNameLl, listHomeTheBathroom, listHomeTheParkingLot,
          listHomeTheRestaurant, listHomeTheStore, listHomeTv01, listHomeTv012, listHomeTv02);
    }
    // getResourceName returns the full name, of the form package:id/home_bottom; when several
    // views are missing, only the first in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
