/*
 * Binds the list_my_limousine_facility row layout to typed fields: two equip text views, five
 * facility text views, an image and a RelativeLayout. Either inflate overload builds the tree and
 * forwards it to bind. bind runs nine lookups in field order and builds the binding only when
 * every one succeeds. Otherwise it throws a NullPointerException naming the first missing id, and
 * the lookups after it are skipped.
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

public final class ListMyLimousineFacilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView equipAdd;

  @NonNull
  public final TextView equipTag;

  @NonNull
  public final TextView facility1;

  @NonNull
  public final TextView facility2;

  @NonNull
  public final TextView facility3;

  @NonNull
  public final TextView facility4;

  @NonNull
  public final TextView facility5;

  /**
   * Same object as rootView; bind takes it from a cast of the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout listMyLimousineFacility;

  @NonNull
  public final ImageView listMyLimousineFacilityImage;

  @NonNull
  public final RelativeLayout swipeContext;

  private ListMyLimousineFacilityBinding(@NonNull LinearLayout rootView, @NonNull TextView equipAdd,
      @NonNull TextView equipTag, @NonNull TextView facility1, @NonNull TextView facility2,
      @NonNull TextView facility3, @NonNull TextView facility4, @NonNull TextView facility5,
      @NonNull LinearLayout listMyLimousineFacility,
      @NonNull ImageView listMyLimousineFacilityImage, @NonNull RelativeLayout swipeContext) {
    this.rootView = rootView;
    this.equipAdd = equipAdd;
    this.equipTag = equipTag;
    this.facility1 = facility1;
    this.facility2 = facility2;
    this.facility3 = facility3;
    this.facility4 = facility4;
    this.facility5 = facility5;
    this.listMyLimousineFacility = listMyLimousineFacility;
    this.listMyLimousineFacilityImage = listMyLimousineFacilityImage;
    this.swipeContext = swipeContext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMyLimousineFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and a false flag, the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMyLimousineFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps root as this layout's view instead of the parent, yet parent still shapes its
    // layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.list_my_limousine_facility, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMyLimousineFacilityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null; id always holds the id just
      // tried, which the throw below reports.
      id = R.id.equip_add;
      TextView equipAdd = ViewBindings.findChildViewById(rootView, id);
      if (equipAdd == null) {
        break missingId;
      }

      id = R.id.equip_tag;
      TextView equipTag = ViewBindings.findChildViewById(rootView, id);
      if (equipTag == null) {
        break missingId;
      }

      id = R.id.facility_1;
      TextView facility1 = ViewBindings.findChildViewById(rootView, id);
      if (facility1 == null) {
        break missingId;
      }

      id = R.id.facility_2;
      TextView facility2 = ViewBindings.findChildViewById(rootView, id);
      if (facility2 == null) {
        break missingId;
      }

      id = R.id.facility_3;
      TextView facility3 = ViewBindings.findChildViewById(rootView, id);
      if (facility3 == null) {
        break missingId;
      }

      id = R.id.facility_4;
      TextView facility4 = ViewBindings.findChildViewById(rootView, id);
      if (facility4 == null) {
        break missingId;
      }

      id = R.id.facility_5;
      TextView facility5 = ViewBindings.findChildViewById(rootView, id);
      if (facility5 == null) {
        break missingId;
      }

      // Unlike the others this needs no lookup, so it cannot break. A root of another type fails
      // here with ClassCastException, after the seven text views were already found.
      LinearLayout listMyLimousineFacility = (LinearLayout) rootView;

      id = R.id.list_my_limousine_facility_image;
      ImageView listMyLimousineFacilityImage = ViewBindings.findChildViewById(rootView, id);
      if (listMyLimousineFacilityImage == null) {
        break missingId;
      }

      id = R.id.swipe_context;
      RelativeLayout swipeContext = ViewBindings.findChildViewById(rootView, id);
      if (swipeContext == null) {
        break missingId;
      }

      return new ListMyLimousineFacilityBinding((LinearLayout) rootView, equipAdd, equipTag,
          facility1, facility2, facility3, facility4, facility5, listMyLimousineFacility,
          listMyLimousineFacilityImage, swipeContext);
    }
    // getResourceName turns the int id into its package:type/name form. For example, it names the
    // facility_3 id when facility_1 and facility_2 exist but facility_3 does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
