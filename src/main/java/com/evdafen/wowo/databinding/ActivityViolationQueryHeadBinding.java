/*
 * Binds the activity_violation_query_head layout: a LinearLayout root, which also fills the
 * activityViolationQuery field, and two TextViews found beneath it. Both inflate overloads end in
 * bind, which throws with the resource name of the first view it cannot find.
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

public final class ActivityViolationQueryHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by searching for it.
   */
  @NonNull
  public final LinearLayout activityViolationQuery;

  @NonNull
  public final TextView listViolationQueryAll;

  @NonNull
  public final TextView listViolationQueryLicencePlate;

  private ActivityViolationQueryHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityViolationQuery, @NonNull TextView listViolationQueryAll,
      @NonNull TextView listViolationQueryLicencePlate) {
    this.rootView = rootView;
    this.activityViolationQuery = activityViolationQuery;
    this.listViolationQueryAll = listViolationQueryAll;
    this.listViolationQueryLicencePlate = listViolationQueryLicencePlate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViolationQueryHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViolationQueryHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent is handled by the addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_violation_query_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViolationQueryHeadBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when both children exist.
    LinearLayout activityViolationQuery = (LinearLayout) rootView;

    int id;
    // A null lookup breaks out of this block with id set to that view's ID; the lookups run in
    // order, so if both views are missing, list_violation_query_all is the one named.
    missingId: {
      id = R.id.list_violation_query_all;
      TextView listViolationQueryAll = ViewBindings.findChildViewById(rootView, id);
      if (listViolationQueryAll == null) {
        break missingId;
      }

      id = R.id.list_violation_query_licence_plate;
      TextView listViolationQueryLicencePlate = ViewBindings.findChildViewById(rootView, id);
      if (listViolationQueryLicencePlate == null) {
        break missingId;
      }

      return new ActivityViolationQueryHeadBinding((LinearLayout) rootView, activityViolationQuery,
          listViolationQueryAll, listViolationQueryLicencePlate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
