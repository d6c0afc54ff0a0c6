/*
 * Gives typed access to the views of the list_dynamic layout, a LinearLayout row holding images,
 * text views and nested LinearLayouts. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already inflated view to bind. Both paths end in bind, which looks
 * up each required child by id in a fixed order. If any child is not found, bind throws a
 * NullPointerException naming the first missing id. The resulting object keeps the found views in
 * final fields, so it reflects the view tree as it was when bind ran.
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

public final class ListDynamicBinding implements ViewBinding {
  /**
   * Same object as listDynamic, because bind casts the root to get listDynamic instead of
   * searching for it; getRoot returns this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gridItemImg;

  @NonNull
  public final ImageView iImgImg;

  @NonNull
  public final TextView iIv01;

  @NonNull
  public final TextView iIv02;

  @NonNull
  public final LinearLayout iLl01;

  @NonNull
  public final TextView iTv01;

  @NonNull
  public final TextView iTv02;

  @NonNull
  public final TextView iTv03;

  @NonNull
  public final TextView iTv21;

  @NonNull
  public final LinearLayout isHide;

  @NonNull
  public final LinearLayout listDynamic;

  @NonNull
  public final ImageView listDynamicIc03;

  @NonNull
  public final LinearLayout listDynamicLl01;

  @NonNull
  public final LinearLayout listDynamicLl02;

  @NonNull
  public final LinearLayout listDynamicLl03;

  @NonNull
  public final TextView listDynamicTv01;

  @NonNull
  public final TextView listDynamicTv02;

  @NonNull
  public final TextView listDynamicTv03;

  @NonNull
  public final LinearLayout listYuebanPhoto;

  @NonNull
  public final ImageView meImgVip;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor does no checks of its own.
   */
  private ListDynamicBinding(@NonNull LinearLayout rootView, @NonNull ImageView gridItemImg,
      @NonNull ImageView iImgImg, @NonNull TextView iIv01, @NonNull TextView iIv02,
      @NonNull LinearLayout iLl01, @NonNull TextView iTv01, @NonNull TextView iTv02,
      @NonNull TextView iTv03, @NonNull TextView iTv21, @NonNull LinearLayout isHide,
      @NonNull LinearLayout listDynamic, @NonNull ImageView listDynamicIc03,
      @NonNull LinearLayout listDynamicLl01, @NonNull LinearLayout listDynamicLl02,
      @NonNull LinearLayout listDynamicLl03, @NonNull TextView listDynamicTv01,
      @NonNull TextView listDynamicTv02, @NonNull TextView listDynamicTv03,
      @NonNull LinearLayout listYuebanPhoto, @NonNull ImageView meImgVip) {
    this.rootView = rootView;
    this.gridItemImg = gridItemImg;
    this.iImgImg = iImgImg;
    this.iIv01 = iIv01;
    this.iIv02 = iIv02;
    this.iLl01 = iLl01;
    this.iTv01 = iTv01;
    this.iTv02 = iTv02;
    this.iTv03 = iTv03;
    this.iTv21 = iTv21;
    this.isHide = isHide;
    this.listDynamic = listDynamic;
    this.listDynamicIc03 = listDynamicIc03;
    this.listDynamicLl01 = listDynamicLl01;
    this.listDynamicLl02 = listDynamicLl02;
    this.listDynamicLl03 = listDynamicLl03;
    this.listDynamicTv01 = listDynamicTv01;
    this.listDynamicTv02 = listDynamicTv02;
    this.listDynamicTv03 = listDynamicTv03;
    this.listYuebanPhoto = listYuebanPhoto;
    this.meImgVip = meImgVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root has no container to resolve its layout attributes
    // against and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root rather than parent, and
    // bind needs that root. The parent is still passed so the inflater can build layout params
    // from it, and attaching is done separately below.
    View root = inflater.inflate(R.layout.list_dynamic, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDynamicBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the id that
    // was missing. The labeled block lets every failure share the single throw after it.
    missingId: {
      id = R.id.grid_item_img;
      ImageView gridItemImg = ViewBindings.findChildViewById(rootView, id);
      if (gridItemImg == null) {
        break missingId;
      }

      id = R.id.i_img_img;
      ImageView iImgImg = ViewBindings.findChildViewById(rootView, id);
      if (iImgImg == null) {
        break missingId;
      }

      id = R.id.i_iv_01;
      TextView iIv01 = ViewBindings.findChildViewById(rootView, id);
      if (iIv01 == null) {
        break missingId;
      }

      id = R.id.i_iv_02;
      TextView iIv02 = ViewBindings.findChildViewById(rootView, id);
      if (iIv02 == null) {
        break missingId;
      }

      id = R.id.i_ll_01;
      LinearLayout iLl01 = ViewBindings.findChildViewById(rootView, id);
      if (iLl01 == null) {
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

      id = R.id.i_tv_21;
      TextView iTv21 = ViewBindings.findChildViewById(rootView, id);
      if (iTv21 == null) {
        break missingId;
      }

      id = R.id.is_hide;
      LinearLayout isHide = ViewBindings.findChildViewById(rootView, id);
      if (isHide == null) {
        break missingId;
      }

      // The root is itself the list_dynamic view, so it is cast rather than looked up. A root that
      // is not a LinearLayout throws ClassCastException here, after the first ten lookups have
      // passed and before the rest run.
      LinearLayout listDynamic = (LinearLayout) rootView;

      id = R.id.list_dynamic_ic_03;
      ImageView listDynamicIc03 = ViewBindings.findChildViewById(rootView, id);
      if (listDynamicIc03 == null) {
        break missingId;
      }

      id = R.id.list_dynamic_ll_01;
      LinearLayout listDynamicLl01 = ViewBindings.findChildViewById(rootView, id);
      if (listDynamicLl01 == null) {
        break missingId;
      }

      id = R.id.list_dynamic_ll_02;
      LinearLayout listDynamicLl02 = ViewBindings.findChildViewById(rootView, id);
      if (listDynamicLl02 == null) {
        break missingId;
      }

      id = R.id.list_dynamic_ll_03;
      LinearLayout listDynamicLl03 = ViewBindings.findChildViewById(rootView, id);
      if (listDynamicLl03 == null) {
        break missingId;
      }

      id = R.id.list_dynamic_tv_01;
      TextView listDynamicTv01 = ViewBindings.findChildViewById(rootView, id);
      if (listDynamicTv01 == null) {
        break missingId;
      }

      id = R.id.list_dynamic_tv_02;
      TextView listDynamicTv02 = ViewBindings.findChildViewById(rootView, id);
      if (listDynamicTv02 == null) {
        break missingId;
      }

      id = R.id.list_dynamic_tv_03;
      TextView listDynamicTv03 = ViewBindings.findChildViewById(rootView, id);
      if (listDynamicTv03 == null) {
        break missingId;
      }

      id = R.id.list_yueban_photo;
      LinearLayout listYuebanPhoto = ViewBindings.findChildViewById(rootView, id);
      if (listYuebanPhoto == null) {
        break missingId;
      }

      id = R.id.me_img_vip;
      ImageView meImgVip = ViewBindings.findChildViewById(rootView, id);
      if (meImgVip == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root is passed twice, once as
      // rootView and once as listDynamic.
      return new ListDynamicBinding((LinearLayout) rootView, gridItemImg, iImgImg, iIv01, iIv02,
          iLl01, iTv01, iTv02, iTv03, iTv21, isHide, listDynamic, listDynamicIc03, listDynamicLl01,
          listDynamicLl02, listDynamicLl03, listDynamicTv01, listDynamicTv02, listDynamicTv03,
          listYuebanPhoto, meImgVip);
    }
    // Example: if i_tv_02 is absent, the first six checks pass, id is set to R.id.i_tv_02, and the
    // null check breaks out. getResourceName then gives the package:id/i_tv_02 form that ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
