/*
 * Binds the activity_overdue_car layout: a RelativeLayout root and one TextView hint child.
 * inflate builds the tree, and bind requires the hint to be present. If it is missing, bind throws
 * a NullPointerException naming its id, so the returned binding never holds a null view.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivityOverdueCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same RelativeLayout object as rootView.
   */
  @NonNull
  public final RelativeLayout activityOverdueCar;

  @NonNull
  public final TextView activityOverdueCarHint;

  private ActivityOverdueCarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityOverdueCar, @NonNull TextView activityOverdueCarHint) {
    this.rootView = rootView;
    this.activityOverdueCar = activityOverdueCar;
    this.activityOverdueCarHint = activityOverdueCarHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOverdueCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOverdueCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. addView attaches when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_overdue_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOverdueCarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the exception below.
    RelativeLayout activityOverdueCar = (RelativeLayout) rootView;

    int id;
    missingId: {
      // There is only one lookup, so a failure here always reports activity_overdue_car_hint.
      id = R.id.activity_overdue_car_hint;
      TextView activityOverdueCarHint = ViewBindings.findChildViewById(rootView, id);
      if (activityOverdueCarHint == null) {
        break missingId;
      }

      return new ActivityOverdueCarBinding((RelativeLayout) rootView, activityOverdueCar,
          activityOverdueCarHint);
    }
    // Reached only through the break. It converts id to its package:type/entry resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
