/*
 * Binds the list_nearby row layout to typed fields for three image views and five text views.
 * Either inflate overload builds the tree and forwards it to bind. bind looks up eight children by
 * id in a fixed order and returns a new binding only when every one is present. The first absent
 * id ends binding with a NullPointerException carrying its resource name.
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

public final class ListNearbyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iImgImg;

  @NonNull
  public final ImageView iImgSex;

  @NonNull
  public final TextView iTv01;

  @NonNull
  public final TextView iTv02;

  @NonNull
  public final TextView iTv03;

  @NonNull
  public final TextView iTvIntegral;

  @NonNull
  public final TextView iTvUpdatetime;

  /**
   * Same LinearLayout as rootView; bind obtains it by casting the root.
   */
  @NonNull
  public final LinearLayout listNearby;

  @NonNull
  public final ImageView meImgVip;

  private ListNearbyBinding(@NonNull LinearLayout rootView, @NonNull ImageView iImgImg,
      @NonNull ImageView iImgSex, @NonNull TextView iTv01, @NonNull TextView iTv02,
      @NonNull TextView iTv03, @NonNull TextView iTvIntegral, @NonNull TextView iTvUpdatetime,
      @NonNull LinearLayout listNearby, @NonNull ImageView meImgVip) {
    this.rootView = rootView;
    this.iImgImg = iImgImg;
    this.iImgSex = iImgSex;
    this.iTv01 = iTv01;
    this.iTv02 = iTv02;
    this.iTv03 = iTv03;
    this.iTvIntegral = iTvIntegral;
    this.iTvUpdatetime = iTvUpdatetime;
    this.listNearby = listNearby;
    this.meImgVip = meImgVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ListNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that root is this layout rather than parent; parent, when
    // given, still decides the layout params.
    View root = inflater.inflate(R.layout.list_nearby, parent, false);
    // parent must be non-null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNearbyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every lookup assigns id first, so a break always leaves id set to the child that was not
      // found.
      id = R.id.i_img_img;
      ImageView iImgImg = ViewBindings.findChildViewById(rootView, id);
      if (iImgImg == null) {
        break missingId;
      }

      id = R.id.i_img_sex;
      ImageView iImgSex = ViewBindings.findChildViewById(rootView, id);
      if (iImgSex == null) {
        break missingId;
      }

      id = R.id.i_tv_01;
      TextView iTv01 = ViewBindings.findChildViewById(rootView, id);
      if (iTv01 == null) {
        break missingId;
      }

      id = R.id.i_tv_02;
      TextView iTv02 = ViewBindings.findChildViewById(rootView, id);
      if (iTv02 == null) {
        break missingId;
      }

      id = R.id.i_tv_03;
      TextView iTv03 = ViewBindings.findChildViewById(rootView, id);
      if (iTv03 == null) {
        break missingId;
      }

      id = R.id.i_tv_integral;
      TextView iTvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (iTvIntegral == null) {
        break missingId;
      }

      id = R.id.i_tv_updatetime;
      TextView iTvUpdatetime = ViewBindings.findChildViewById(rootView, id);
      if (iTvUpdatetime == null) {
        break missingId;
      }

      // This cast runs after the seven earlier lookups; a root that is not a LinearLayout throws
      // ClassCastException here instead of reaching the missing-view path.
      LinearLayout listNearby = (LinearLayout) rootView;

      id = R.id.me_img_vip;
      ImageView meImgVip = ViewBindings.findChildViewById(rootView, id);
      if (meImgVip == null) {
        break missingId;
      }

      return new ListNearbyBinding((LinearLayout) rootView, iImgImg, iImgSex, iTv01, iTv02, iTv03,
          iTvIntegral, iTvUpdatetime, listNearby, meImgVip);
    }
    // Example: if i_tv_02 is absent, binding stops there and the message names i_tv_02, even if
    // i_tv_03 or me_img_vip are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
