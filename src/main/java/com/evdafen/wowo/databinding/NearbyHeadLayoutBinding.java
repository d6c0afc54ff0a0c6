/*
 * Binds the nearby_head_layout, a LinearLayout root with four image buttons, one image view and
 * two text views. The inflate methods create the tree and call bind. bind finds the seven children
 * by id in a fixed order and creates the instance only when all are present. Callers then reach
 * each button, the image and the two text views through typed final fields without further
 * lookups.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class NearbyHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBind;

  @NonNull
  public final ImageButton btnChat;

  @NonNull
  public final ImageButton btnNavi;

  @NonNull
  public final ImageButton btnUnbind;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private; only bind calls it, after all seven lookups succeed, so each field refers to a view
   * in the same tree as the root.
   */
  private NearbyHeadLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBind,
      @NonNull ImageButton btnChat, @NonNull ImageButton btnNavi, @NonNull ImageButton btnUnbind,
      @NonNull ImageView ivHead, @NonNull TextView tvDate, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.btnBind = btnBind;
    this.btnChat = btnChat;
    this.btnNavi = btnNavi;
    this.btnUnbind = btnUnbind;
    this.ivHead = ivHead;
    this.tvDate = tvDate;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearbyHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NearbyHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so addView below is the single place the root joins the parent;
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.nearby_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first missing view. Example: if btn_chat is missing, btn_bind is found, id
   * becomes R.id.btn_chat, the lookup returns null, and the exception names btn_chat even if later
   * ids are also absent.
   */
  @NonNull
  public static NearbyHeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_bind;
      ImageButton btnBind = ViewBindings.findChildViewById(rootView, id);
      if (btnBind == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      ImageButton btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_navi;
      ImageButton btnNavi = ViewBindings.findChildViewById(rootView, id);
      if (btnNavi == null) {
        break missingId;
      }

      id = R.id.btn_unbind;
      ImageButton btnUnbind = ViewBindings.findChildViewById(rootView, id);
      if (btnUnbind == null) {
        break missingId;
      }

      // Typed as ImageView rather than ImageButton, so a view of an unrelated type under iv_head
      // fails with a ClassCastException at this assignment.
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The LinearLayout cast of the root comes only after every child is found, so a missing
      // child is reported ahead of a wrong root type.
      return new NearbyHeadLayoutBinding((LinearLayout) rootView, btnBind, btnChat, btnNavi,
          btnUnbind, ivHead, tvDate, tvUsername);
    }
    // Reached only through a break; getResourceName turns the stored id into its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
