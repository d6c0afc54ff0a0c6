/*
 * Binds the model_wowo_extension_tv layout, whose root is a RelativeLayout, to ten child views:
 * two ImageButtons, two ImageViews, three LinearLayouts and three TextViews. inflate builds the
 * tree and passes it to bind. bind looks up each view in a fixed order and calls the private
 * constructor only when all are present. Callers work with the public fields and add getRoot() to
 * a screen.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ModelWowoExtensionTvBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind casts the root to RelativeLayout, so binding a root of another
   * type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageButton btnEdit;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final LinearLayout llBtnCollect;

  @NonNull
  public final LinearLayout llBtnComment;

  /**
   * Typed as TextView, unlike the LinearLayout fields llBtnCollect, llBtnComment and llBtnReport.
   * The view at ll_btn_give_ds must therefore be a TextView.
   */
  @NonNull
  public final TextView llBtnGiveDs;

  @NonNull
  public final LinearLayout llBtnReport;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  private ModelWowoExtensionTvBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnDelete, @NonNull ImageButton btnEdit, @NonNull ImageView ivCollect,
      @NonNull ImageView ivComment, @NonNull LinearLayout llBtnCollect,
      @NonNull LinearLayout llBtnComment, @NonNull TextView llBtnGiveDs,
      @NonNull LinearLayout llBtnReport, @NonNull TextView tvCollect, @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.llBtnCollect = llBtnCollect;
    this.llBtnComment = llBtnComment;
    this.llBtnGiveDs = llBtnGiveDs;
    this.llBtnReport = llBtnReport;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
  }

  /**
   * The return type is narrowed to RelativeLayout, so callers can use RelativeLayout methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelWowoExtensionTvBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelWowoExtensionTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only shapes the root's LayoutParams; addView
    // attaches it afterwards. A true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.model_wowo_extension_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelWowoExtensionTvBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id it tried. The code
    // after the block uses that id to name the missing view.
    missingId: {
      id = R.id.btn_delete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ImageButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ll_btn_collect;
      LinearLayout llBtnCollect = ViewBindings.findChildViewById(rootView, id);
      if (llBtnCollect == null) {
        break missingId;
      }

      id = R.id.ll_btn_comment;
      LinearLayout llBtnComment = ViewBindings.findChildViewById(rootView, id);
      if (llBtnComment == null) {
        break missingId;
      }

      // This is the seventh lookup. If ll_btn_give_ds is missing, the six views found before it
      // are dropped and id stays at R.id.ll_btn_give_ds. The three lookups after it never run.
      id = R.id.ll_btn_give_ds;
      TextView llBtnGiveDs = ViewBindings.findChildViewById(rootView, id);
      if (llBtnGiveDs == null) {
        break missingId;
      }

      id = R.id.ll_btn_report;
      LinearLayout llBtnReport = ViewBindings.findChildViewById(rootView, id);
      if (llBtnReport == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      // The root is cast only here, after all ten children were found, so a wrong root type fails
      // last.
      return new ModelWowoExtensionTvBinding((RelativeLayout) rootView, btnDelete, btnEdit,
          ivCollect, ivComment, llBtnCollect, llBtnComment, llBtnGiveDs, llBtnReport, tvCollect,
          tvComment);
    }
    // Reached only by a break. The readable resource name of the failing id is placed in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
