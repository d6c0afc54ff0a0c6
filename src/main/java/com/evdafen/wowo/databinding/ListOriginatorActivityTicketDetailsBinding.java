/*
 * Wraps the list_originator_activity_ticket_details layout, whose LinearLayout root holds a name
 * TextView and a value TextView, so callers reach both through typed fields. Both inflate
 * overloads end in bind, which checks the two children by id and then either builds the binding or
 * throws a NullPointerException that names the first id it could not find. The constructor is
 * private, so instances come only from bind.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ListOriginatorActivityTicketDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, not by looking up an id.
   */
  @NonNull
  public final LinearLayout listOriginatorActivityTicketDetails;

  @NonNull
  public final TextView listOriginatorActivityTicketDetailsName;

  @NonNull
  public final TextView listOriginatorActivityTicketDetailsValue;

  private ListOriginatorActivityTicketDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listOriginatorActivityTicketDetails,
      @NonNull TextView listOriginatorActivityTicketDetailsName,
      @NonNull TextView listOriginatorActivityTicketDetailsValue) {
    this.rootView = rootView;
    this.listOriginatorActivityTicketDetails = listOriginatorActivityTicketDetails;
    this.listOriginatorActivityTicketDetailsName = listOriginatorActivityTicketDetailsName;
    this.listOriginatorActivityTicketDetailsValue = listOriginatorActivityTicketDetailsValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOriginatorActivityTicketDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOriginatorActivityTicketDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches the view. The addView
    // below attaches it on request, and that call needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.list_originator_activity_ticket_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOriginatorActivityTicketDetailsBinding bind(@NonNull View rootView) {
    // This cast runs before any child lookup, so a root that is not a LinearLayout throws
    // ClassCastException even when children are also missing.
    LinearLayout listOriginatorActivityTicketDetails = (LinearLayout) rootView;

    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.list_originator_activity_ticket_details_name;
      TextView listOriginatorActivityTicketDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (listOriginatorActivityTicketDetailsName == null) {
        break missingId;
      }

      id = R.id.list_originator_activity_ticket_details_value;
      TextView listOriginatorActivityTicketDetailsValue = ViewBindings.findChildViewById(rootView, id);
      if (listOriginatorActivityTicketDetailsValue == null) {
        break missingId;
      }

      return new ListOriginatorActivityTicketDetailsBinding((LinearLayout) rootView,
          listOriginatorActivityTicketDetails, listOriginatorActivityTicketDetailsName,
          listOriginatorActivityTicketDetailsValue);
    }
    // Example: if the name view exists but the value view does not, id still holds
    // R.id.list_originator_activity_ticket_details_value here. The message then ends with that
    // id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
