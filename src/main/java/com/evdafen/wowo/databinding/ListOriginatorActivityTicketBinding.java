/*
 * Binds the list_originator_activity_ticket row layout to typed fields for an image and six text
 * views. Both inflate overloads produce the view tree and pass it to bind. bind casts the root
 * first, then looks up seven children by id in a fixed order, and calls the private constructor
 * only when all are present. The first missing child ends binding with a NullPointerException
 * carrying its resource name, so later ids are not checked.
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

public final class ListOriginatorActivityTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout as rootView: bind fills both from the root view.
   */
  @NonNull
  public final LinearLayout listOriginatorActivityTicket;

  @NonNull
  public final TextView listOriginatorActivityTicketAuditStatus;

  @NonNull
  public final ImageView listOriginatorActivityTicketIc;

  @NonNull
  public final TextView listOriginatorActivityTicketName;

  @NonNull
  public final TextView listOriginatorActivityTicketPayStatus;

  @NonNull
  public final TextView listOriginatorActivityTicketQx;

  @NonNull
  public final TextView listOriginatorActivityTicketRmb;

  @NonNull
  public final TextView listOriginatorActivityTicketTy;

  /**
   * Private, so instances come only from bind, after every child has been checked non-null.
   */
  private ListOriginatorActivityTicketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listOriginatorActivityTicket,
      @NonNull TextView listOriginatorActivityTicketAuditStatus,
      @NonNull ImageView listOriginatorActivityTicketIc,
      @NonNull TextView listOriginatorActivityTicketName,
      @NonNull TextView listOriginatorActivityTicketPayStatus,
      @NonNull TextView listOriginatorActivityTicketQx,
      @NonNull TextView listOriginatorActivityTicketRmb,
      @NonNull TextView listOriginatorActivityTicketTy) {
    this.rootView = rootView;
    this.listOriginatorActivityTicket = listOriginatorActivityTicket;
    this.listOriginatorActivityTicketAuditStatus = listOriginatorActivityTicketAuditStatus;
    this.listOriginatorActivityTicketIc = listOriginatorActivityTicketIc;
    this.listOriginatorActivityTicketName = listOriginatorActivityTicketName;
    this.listOriginatorActivityTicketPayStatus = listOriginatorActivityTicketPayStatus;
    this.listOriginatorActivityTicketQx = listOriginatorActivityTicketQx;
    this.listOriginatorActivityTicketRmb = listOriginatorActivityTicketRmb;
    this.listOriginatorActivityTicketTy = listOriginatorActivityTicketTy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outer LinearLayout that inflate produced or that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ListOriginatorActivityTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, leaving the root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOriginatorActivityTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return this layout's root instead of parent, while parent, if
    // non-null, still shapes the layout params.
    View root = inflater.inflate(R.layout.list_originator_activity_ticket, parent, false);
    // When true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOriginatorActivityTicketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before id is first assigned; a root of another type throws
      // ClassCastException and never reaches the throw below.
      LinearLayout listOriginatorActivityTicket = (LinearLayout) rootView;

      // From here each step sets id before its lookup, so every break leaves id naming the view
      // that was absent.
      id = R.id.list_originator_activity_ticket_audit_status;
      TextView listOriginatorActivityTicketAuditStatus = ViewBindings.findChildViewById(rootView, id);
      if (listOriginatorActivityTicketAuditStatus == null) {
        break missingId;
      }

      id = R.id.list_originator_activity_ticket_ic;
      ImageView listOriginatorActivityTicketIc = ViewBindings.findChildViewById(rootView, id);
      if (listOriginatorActivityTicketIc == null) {
        break missingId;
      }

      id = R.id.list_originator_activity_ticket_name;
      TextView listOriginatorActivityTicketName = ViewBindings.findChildViewById(rootView, id);
      if (listOriginatorActivityTicketName == null) {
        break missingId;
      }

      id = R.id.list_originator_activity_ticket_pay_status;
      TextView listOriginatorActivityTicketPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (listOriginatorActivityTicketPayStatus == null) {
        break missingId;
      }

      id = R.id.list_originator_activity_ticket_qx;
      TextView listOriginatorActivityTicketQx = ViewBindings.findChildViewById(rootView, id);
      if (listOriginatorActivityTicketQx == null) {
        break missingId;
      }

      id = R.id.list_originator_activity_ticket_rmb;
      TextView listOriginatorActivityTicketRmb = ViewBindings.findChildViewById(rootView, id);
      if (listOriginatorActivityTicketRmb == null) {
        break missingId;
      }

      id = R.id.list_originator_activity_ticket_ty;
      TextView listOriginatorActivityTicketTy = ViewBindings.findChildViewById(rootView, id);
      if (listOriginatorActivityTicketTy == null) {
        break missingId;
      }

      return new ListOriginatorActivityTicketBinding((LinearLayout) rootView,
          listOriginatorActivityTicket, listOriginatorActivityTicketAuditStatus,
          listOriginatorActivityTicketIc, listOriginatorActivityTicketName,
          listOriginatorActivityTicketPayStatus, listOriginatorActivityTicketQx,
          listOriginatorActivityTicketRmb, listOriginatorActivityTicketTy);
    }
    // Example: with audit_status, ic and name found but pay_status missing, the message names
    // list_originator_activity_ticket_pay_status, and qx, rmb and ty are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
