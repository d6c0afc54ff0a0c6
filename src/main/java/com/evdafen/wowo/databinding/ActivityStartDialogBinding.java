/*
 * Binds the activity_start_dialog layout, whose root is a LinearLayout, to typed references for
 * two TextViews and an ImageView. The inflate overloads build the tree and delegate to bind, which
 * looks up the three ids in order and either builds the binding or throws, naming the first id it
 * could not find.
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

public final class ActivityStartDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityStartDialogName;

  @NonNull
  public final TextView activityStartDialogTicketStatus;

  @NonNull
  public final ImageView startImg;

  private ActivityStartDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityStartDialogName,
      @NonNull TextView activityStartDialogTicketStatus, @NonNull ImageView startImg) {
    this.rootView = rootView;
    this.activityStartDialogName = activityStartDialogName;
    this.activityStartDialogTicketStatus = activityStartDialogTicketStatus;
    this.startImg = startImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only supplies LayoutParams and attaching happens below;
    // with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_start_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Here every field comes from a lookup; the root is cast to LinearLayout only in the
    // constructor call, so a root of another type throws ClassCastException after all three
    // lookups pass.
    missingId: {
      id = R.id.activity_start_dialog_name;
      TextView activityStartDialogName = ViewBindings.findChildViewById(rootView, id);
      if (activityStartDialogName == null) {
        break missingId;
      }

      id = R.id.activity_start_dialog_ticketStatus;
      TextView activityStartDialogTicketStatus = ViewBindings.findChildViewById(rootView, id);
      if (activityStartDialogTicketStatus == null) {
        break missingId;
      }

      id = R.id.start_img;
      ImageView startImg = ViewBindings.findChildViewById(rootView, id);
      if (startImg == null) {
        break missingId;
      }

      return new ActivityStartDialogBinding((LinearLayout) rootView, activityStartDialogName,
          activityStartDialogTicketStatus, startImg);
    }
    // If only start_img is absent, id still holds R.id.start_img and the message ends in
    // id/start_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
