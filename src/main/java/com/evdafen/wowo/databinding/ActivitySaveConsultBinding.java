/*
 * Binds the activity_save_consult layout, whose root is a LinearLayout, to typed fields for its
 * seven required children: four TextViews, one ImageView and two EditTexts. inflate builds the
 * view tree and hands its root to bind. bind resolves each id in a fixed order and either calls
 * the private constructor with all of them or throws for the first one absent. Every field is
 * final, so an instance keeps the same views for its whole life.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivitySaveConsultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activitySaveConsultAdds;

  @NonNull
  public final TextView activitySaveConsultCarName;

  @NonNull
  public final TextView activitySaveConsultCarRmb;

  @NonNull
  public final ImageView activitySaveConsultIv;

  @NonNull
  public final EditText activitySaveConsultName;

  @NonNull
  public final TextView activitySaveConsultOk;

  @NonNull
  public final EditText activitySaveConsultPhone;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private ActivitySaveConsultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activitySaveConsultAdds, @NonNull TextView activitySaveConsultCarName,
      @NonNull TextView activitySaveConsultCarRmb, @NonNull ImageView activitySaveConsultIv,
      @NonNull EditText activitySaveConsultName, @NonNull TextView activitySaveConsultOk,
      @NonNull EditText activitySaveConsultPhone) {
    this.rootView = rootView;
    this.activitySaveConsultAdds = activitySaveConsultAdds;
    this.activitySaveConsultCarName = activitySaveConsultCarName;
    this.activitySaveConsultCarRmb = activitySaveConsultCarRmb;
    this.activitySaveConsultIv = activitySaveConsultIv;
    this.activitySaveConsultName = activitySaveConsultName;
    this.activitySaveConsultOk = activitySaveConsultOk;
    this.activitySaveConsultPhone = activitySaveConsultPhone;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is returned unattached and the caller must place getRoot in
   * the window or a container itself.
   */
  @NonNull
  public static ActivitySaveConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so parent only supplies layout params; when attachToParent is
   * true, addView runs afterwards, which relies on parent being non-null.
   */
  @NonNull
  public static ActivitySaveConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_save_consult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root may already be a child of parent.
    return bind(root);
  }

  /**
   * The root is not looked up by id; only its seven descendants are required.
   */
  @NonNull
  public static ActivitySaveConsultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // The order of these lookups fixes the reported id: with both activity_save_consult_name and
      // activity_save_consult_phone absent, only the name id, checked first, appears in the
      // message.
      id = R.id.activity_save_consult_adds;
      TextView activitySaveConsultAdds = ViewBindings.findChildViewById(rootView, id);
      if (activitySaveConsultAdds == null) {
        break missingId;
      }

      id = R.id.activity_save_consult_car_name;
      TextView activitySaveConsultCarName = ViewBindings.findChildViewById(rootView, id);
      if (activitySaveConsultCarName == null) {
        break missingId;
      }

      id = R.id.activity_save_consult_car_rmb;
      TextView activitySaveConsultCarRmb = ViewBindings.findChildViewById(rootView, id);
      if (activitySaveConsultCarRmb == null) {
        break missingId;
      }

      id = R.id.activity_save_consult_iv;
      ImageView activitySaveConsultIv = ViewBindings.findChildViewById(rootView, id);
      if (activitySaveConsultIv == null) {
        break missingId;
      }

      id = R.id.activity_save_consult_name;
      EditText activitySaveConsultName = ViewBindings.findChildViewById(rootView, id);
      if (activitySaveConsultName == null) {
        break missingId;
      }

      id = R.id.activity_save_consult_ok;
      TextView activitySaveConsultOk = ViewBindings.findChildViewById(rootView, id);
      if (activitySaveConsultOk == null) {
        break missingId;
      }

      id = R.id.activity_save_consult_phone;
      EditText activitySaveConsultPhone = ViewBindings.findChildViewById(rootView, id);
      if (activitySaveConsultPhone == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after every lookup, so a root of another type
      // with a missing child reports the missing id, and only with all children present does it
      // throw ClassCastException instead.
      return new ActivitySaveConsultBinding((LinearLayout) rootView, activitySaveConsultAdds,
          activitySaveConsultCarName, activitySaveConsultCarRmb, activitySaveConsultIv,
          activitySaveConsultName, activitySaveConsultOk, activitySaveConsultPhone);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
