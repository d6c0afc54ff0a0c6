/*
 * Holds the twenty views of the model_wowo_extension layout under a LinearLayout root: image
 * buttons, a send button, a comment EditText, a RatingBar, icons, labels and the layouts that
 * group them. inflate creates the tree and hands it to bind. bind looks up each view by id in a
 * fixed order and only then calls the private constructor. Callers use the public final fields,
 * and getRoot() returns the tree to place on a screen. A missing id stops binding with a
 * NullPointerException that names it.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ModelWowoExtensionBinding implements ViewBinding {
  /**
   * The tree's root, returned by getRoot(). bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCancelComment;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageButton btnEdit;

  @NonNull
  public final ImageButton btnOther;

  /**
   * A plain Button, unlike the four ImageButton fields above. bind therefore requires the view at
   * btn_send_message to be a Button.
   */
  @NonNull
  public final Button btnSendMessage;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivCollectCancel;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final LinearLayout llBtnCollect;

  @NonNull
  public final LinearLayout llBtnCollectCancel;

  @NonNull
  public final LinearLayout llBtnComment;

  @NonNull
  public final LinearLayout llBtnGiveScore;

  /**
   * This is the RatingBar instance found in the tree. Reading or setting its rating acts on the
   * displayed widget.
   */
  @NonNull
  public final RatingBar rbGiveScore;

  /**
   * Typed as LinearLayout, and bind assigns the view at rl_bottom to that type. That view must be
   * a LinearLayout or a subclass, or binding throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlBottom;

  /**
   * Unlike rlBottom, this field is a RelativeLayout, so the view at rl_comment must be one.
   */
  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCollectCancel;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvGiveScore;

  /**
   * Called only from bind, after all twenty lookups returned non-null. Every field is therefore a
   * live view of the bound tree.
   */
  private ModelWowoExtensionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnCancelComment, @NonNull ImageButton btnDelete,
      @NonNull ImageButton btnEdit, @NonNull ImageButton btnOther, @NonNull Button btnSendMessage,
      @NonNull EditText etComment, @NonNull ImageView ivCollect,
      @NonNull ImageView ivCollectCancel, @NonNull ImageView ivComment,
      @NonNull LinearLayout llBtnCollect, @NonNull LinearLayout llBtnCollectCancel,
      @NonNull LinearLayout llBtnComment, @NonNull LinearLayout llBtnGiveScore,
      @NonNull RatingBar rbGiveScore, @NonNull LinearLayout rlBottom,
      @NonNull RelativeLayout rlComment, @NonNull TextView tvCollect,
      @NonNull TextView tvCollectCancel, @NonNull TextView tvComment,
      @NonNull TextView tvGiveScore) {
    this.rootView = rootView;
    this.btnCancelComment = btnCancelComment;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnOther = btnOther;
    this.btnSendMessage = btnSendMessage;
    this.etComment = etComment;
    this.ivCollect = ivCollect;
    this.ivCollectCancel = ivCollectCancel;
    this.ivComment = ivComment;
    this.llBtnCollect = llBtnCollect;
    this.llBtnCollectCancel = llBtnCollectCancel;
    this.llBtnComment = llBtnComment;
    this.llBtnGiveScore = llBtnGiveScore;
    this.rbGiveScore = rbGiveScore;
    this.rlBottom = rlBottom;
    this.rlComment = rlComment;
    this.tvCollect = tvCollect;
    this.tvCollectCancel = tvCollectCancel;
    this.tvComment = tvComment;
    this.tvGiveScore = tvGiveScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelWowoExtensionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelWowoExtensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here; attaching happens in the next step, and only
    // when asked. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.model_wowo_extension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelWowoExtensionBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup below lands after this block. id still holds the id that
    // failed, and the thrown message is built from it.
    missingId: {
      id = R.id.btn_cancel_comment;
      ImageButton btnCancelComment = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelComment == null) {
        break missingId;
      }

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

      id = R.id.btn_other;
      ImageButton btnOther = ViewBindings.findChildViewById(rootView, id);
      if (btnOther == null) {
        break missingId;
      }

      // This is the fifth lookup. If btn_send_message is absent, the four ImageButtons found so
      // far are dropped and id stays at R.id.btn_send_message. The fifteen lookups from et_comment
      // to tv_give_score never run.
      id = R.id.btn_send_message;
      Button btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_collect_cancel;
      ImageView ivCollectCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectCancel == null) {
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

      id = R.id.ll_btn_collect_cancel;
      LinearLayout llBtnCollectCancel = ViewBindings.findChildViewById(rootView, id);
      if (llBtnCollectCancel == null) {
        break missingId;
      }

      id = R.id.ll_btn_comment;
      LinearLayout llBtnComment = ViewBindings.findChildViewById(rootView, id);
      if (llBtnComment == null) {
        break missingId;
      }

      id = R.id.ll_btn_give_score;
      LinearLayout llBtnGiveScore = ViewBindings.findChildViewById(rootView, id);
      if (llBtnGiveScore == null) {
        break missingId;
      }

      id = R.id.rb_give_score;
      RatingBar rbGiveScore = ViewBindings.findChildViewById(rootView, id);
      if (rbGiveScore == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_collect_cancel;
      TextView tvCollectCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectCancel == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_give_score;
      TextView tvGiveScore = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveScore == null) {
        break missingId;
      }

      // Reached only when all twenty views were found. The cast to LinearLayout throws
      // ClassCastException if the bound root has another type.
      return new ModelWowoExtensionBinding((LinearLayout) rootView, btnCancelComment, btnDelete,
          btnEdit, btnOther, btnSendMessage, etComment, ivCollect, ivCollectCancel, ivComment,
          llBtnCollect, llBtnCollectCancel, llBtnComment, llBtnGiveScore, rbGiveScore, rlBottom,
          rlComment, tvCollect, tvCollectCancel, tvComment, tvGiveScore);
    }
    // getResourceName gives the readable package:type/entry name of the id that was last tried.
    // That name, not the raw number, ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
