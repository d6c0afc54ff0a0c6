/*
 * Gives typed access to the views of the list_discuss layout, which include several image and text
 * views, nested layouts and a RecyclerView. The inflate methods build the layout and pass its root
 * to bind, and bind can also wrap a root that was inflated elsewhere. bind fetches the twenty
 * child views one by one and passes them, with the root, to the private constructor. It never
 * returns a partial binding: the first missing child ends the lookups and produces an exception
 * naming that child's resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ListDiscussBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iImg01;

  @NonNull
  public final ImageView iImg02;

  @NonNull
  public final ImageView iImg03;

  @NonNull
  public final ImageView iImgImg;

  @NonNull
  public final ImageView iIv11;

  @NonNull
  public final ImageView iIv13;

  @NonNull
  public final LinearLayout iLl2;

  @NonNull
  public final LinearLayout iLl3;

  @NonNull
  public final LinearLayout iLlInclude;

  @NonNull
  public final RelativeLayout iRl;

  @NonNull
  public final TextView iTv12;

  @NonNull
  public final TextView iTv13;

  @NonNull
  public final TextView iTv21;

  @NonNull
  public final TextView iTv31;

  @NonNull
  public final TextView iTvName;

  @NonNull
  public final TextView iTvText;

  @NonNull
  public final TextView iTvTime;

  @NonNull
  public final LinearLayout listDiscuss;

  @NonNull
  public final ImageView meImgVip;

  /**
   * Only found here; nothing in this binding sets an adapter or layout manager on it, so the code
   * that uses the binding has to.
   */
  @NonNull
  public final RecyclerView rvListDiscuss;

  /**
   * Private, so every instance comes from bind after each view has been found; because the fields
   * are final, the binding keeps these views for as long as it lives.
   */
  private ListDiscussBinding(@NonNull LinearLayout rootView, @NonNull ImageView iImg01,
      @NonNull ImageView iImg02, @NonNull ImageView iImg03, @NonNull ImageView iImgImg,
      @NonNull ImageView iIv11, @NonNull ImageView iIv13, @NonNull LinearLayout iLl2,
      @NonNull LinearLayout iLl3, @NonNull LinearLayout iLlInclude, @NonNull RelativeLayout iRl,
      @NonNull TextView iTv12, @NonNull TextView iTv13, @NonNull TextView iTv21,
      @NonNull TextView iTv31, @NonNull TextView iTvName, @NonNull TextView iTvText,
      @NonNull TextView iTvTime, @NonNull LinearLayout listDiscuss, @NonNull ImageView meImgVip,
      @NonNull RecyclerView rvListDiscuss) {
    this.rootView = rootView;
    this.iImg01 = iImg01;
    this.iImg02 = iImg02;
    this.iImg03 = iImg03;
    this.iImgImg = iImgImg;
    this.iIv11 = iIv11;
    this.iIv13 = iIv13;
    this.iLl2 = iLl2;
    this.iLl3 = iLl3;
    this.iLlInclude = iLlInclude;
    this.iRl = iRl;
    this.iTv12 = iTv12;
    this.iTv13 = iTv13;
    this.iTv21 = iTv21;
    this.iTv31 = iTv31;
    this.iTvName = iTvName;
    this.iTvText = iTvText;
    this.iTvTime = iTvTime;
    this.listDiscuss = listDiscuss;
    this.meImgVip = meImgVip;
    this.rvListDiscuss = rvListDiscuss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout params are not built from any container, so they
    // must come from wherever it is added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the return value the
    // layout's own root, which bind needs; a null parent with attachToParent true would fail at
    // addView.
    View root = inflater.inflate(R.layout.list_discuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDiscussBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing breaks out
    // so that its resource name can be reported below.
    int id;
    // Each lookup assigns id before searching, so when a break leaves this block, id is exactly
    // the child that was not found.
    missingId: {
      // A view counts as found only if it lies below rootView; a view with this id elsewhere in
      // the window does not satisfy the check.
      id = R.id.i_img_01;
      ImageView iImg01 = ViewBindings.findChildViewById(rootView, id);
      if (iImg01 == null) {
        break missingId;
      }

      id = R.id.i_img_02;
      ImageView iImg02 = ViewBindings.findChildViewById(rootView, id);
      if (iImg02 == null) {
        break missingId;
      }

      id = R.id.i_img_03;
      ImageView iImg03 = ViewBindings.findChildViewById(rootView, id);
      if (iImg03 == null) {
        break missingId;
      }

      id = R.id.i_img_img;
      ImageView iImgImg = ViewBindings.findChildViewById(rootView, id);
      if (iImgImg == null) {
        break missingId;
      }

      id = R.id.i_iv_11;
      ImageView iIv11 = ViewBindings.findChildViewById(rootView, id);
      if (iIv11 == null) {
        break missingId;
      }

      id = R.id.i_iv_13;
      ImageView iIv13 = ViewBindings.findChildViewById(rootView, id);
      if (iIv13 == null) {
        break missingId;
      }

      id = R.id.i_ll_2;
      LinearLayout iLl2 = ViewBindings.findChildViewById(rootView, id);
      if (iLl2 == null) {
        break missingId;
      }

      id = R.id.i_ll_3;
      LinearLayout iLl3 = ViewBindings.findChildViewById(rootView, id);
      if (iLl3 == null) {
        break missingId;
      }

      id = R.id.i_ll_include;
      LinearLayout iLlInclude = ViewBindings.findChildViewById(rootView, id);
      if (iLlInclude == null) {
        break missingId;
      }

      id = R.id.i_rl;
      RelativeLayout iRl = ViewBindings.findChildViewById(rootView, id);
      if (iRl == null) {
        break missingId;
      }

      id = R.id.i_tv_12;
      TextView iTv12 = ViewBindings.findChildViewById(rootView, id);
      if (iTv12 == null) {
        break missingId;
      }

      id = R.id.i_tv_13;
      TextView iTv13 = ViewBindings.findChildViewById(rootView, id);
      if (iTv13 == null) {
        break missingId;
      }

      id = R.id.i_tv_21;
      TextView iTv21 = ViewBindings.findChildViewById(rootView, id);
      if (iTv21 == null) {
        break missingId;
      }

      id = R.id.i_tv_31;
      TextView iTv31 = ViewBindings.findChildViewById(rootView, id);
      if (iTv31 == null) {
        break missingId;
      }

      id = R.id.i_tv_name;
      TextView iTvName = ViewBindings.findChildViewById(rootView, id);
      if (iTvName == null) {
        break missingId;
      }

      id = R.id.i_tv_text;
      TextView iTvText = ViewBindings.findChildViewById(rootView, id);
      if (iTvText == null) {
        break missingId;
      }

      id = R.id.i_tv_time;
      TextView iTvTime = ViewBindings.findChildViewById(rootView, id);
      if (iTvTime == null) {
        break missingId;
      }

      // This cast sits between lookups, so if an earlier child is missing the missing-view
      // exception wins, and only once the first seventeen lookups succeed does a root that is not
      // a LinearLayout raise a ClassCastException.
      LinearLayout listDiscuss = (LinearLayout) rootView;

      id = R.id.me_img_vip;
      ImageView meImgVip = ViewBindings.findChildViewById(rootView, id);
      if (meImgVip == null) {
        break missingId;
      }

      id = R.id.rv_list_discuss;
      RecyclerView rvListDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (rvListDiscuss == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and listDiscuss refer to the
      // same view.
      return new ListDiscussBinding((LinearLayout) rootView, iImg01, iImg02, iImg03, iImgImg,
          iIv11, iIv13, iLl2, iLl3, iLlInclude, iRl, iTv12, iTv13, iTv21, iTv31, iTvName, iTvText,
          iTvTime, listDiscuss, meImgVip, rvListDiscuss);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, so if only
    // rv_list_discuss is absent the message ends with id/rv_list_discuss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
