/*
 * Binds the activity_equip_icon layout, a RelativeLayout root with an ImageView, a LinearLayout
 * and an EditText, to typed final fields. inflate produces the root and delegates to bind. bind
 * casts the root, resolves the three children in order, and throws a NullPointerException naming
 * the first absent id. No binding is created unless all three children are found.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivityEquipIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root, taken by the cast in bind.
   */
  @NonNull
  public final RelativeLayout activityEquipIcon;

  @NonNull
  public final ImageView activityEquipIconIc;

  @NonNull
  public final LinearLayout activityEquipIconLl;

  /**
   * Declared as EditText, so the view with id activity_equip_icon_tv must be an EditText or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText activityEquipIconTv;

  private ActivityEquipIconBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityEquipIcon, @NonNull ImageView activityEquipIconIc,
      @NonNull LinearLayout activityEquipIconLl, @NonNull EditText activityEquipIconTv) {
    this.rootView = rootView;
    this.activityEquipIcon = activityEquipIcon;
    this.activityEquipIconIc = activityEquipIconIc;
    this.activityEquipIconLl = activityEquipIconLl;
    this.activityEquipIconTv = activityEquipIconTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquipIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquipIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params only; the following check does the attach and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_equip_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquipIconBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before the lookups, so a non-RelativeLayout root throws ClassCastException
      // here.
      RelativeLayout activityEquipIcon = (RelativeLayout) rootView;

      // Because the id is recorded before each lookup, a missing activity_equip_icon_ll after a
      // found icon leaves id at that value, and the message names it.
      id = R.id.activity_equip_icon_ic;
      ImageView activityEquipIconIc = ViewBindings.findChildViewById(rootView, id);
      if (activityEquipIconIc == null) {
        break missingId;
      }

      id = R.id.activity_equip_icon_ll;
      LinearLayout activityEquipIconLl = ViewBindings.findChildViewById(rootView, id);
      if (activityEquipIconLl == null) {
        break missingId;
      }

      id = R.id.activity_equip_icon_tv;
      EditText activityEquipIconTv = ViewBindings.findChildViewById(rootView, id);
      if (activityEquipIconTv == null) {
        break missingId;
      }

      return new ActivityEquipIconBinding((RelativeLayout) rootView, activityEquipIcon,
          activityEquipIconIc, activityEquipIconLl, activityEquipIconTv);
    }
    // Turns the saved id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
