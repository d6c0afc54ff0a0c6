/*
 * Wraps the activity_updata_campsite_3 layout: a LinearLayout root holding two EditTexts, four
 * CheckBoxes, three TextViews and a nested LinearLayout. bind looks up all ten children by id in
 * declaration order and builds the binding only when none is missing. The first absent id ends the
 * search and is reported in a NullPointerException. inflate only creates the tree and optionally
 * attaches it before delegating to bind.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivityUpdataCampsite3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText cPhone;

  @NonNull
  public final EditText cPhoneName;

  /**
   * openSeason1 through openSeason4 are four independent CheckBox fields; the binding imposes no
   * relation among their checked states.
   */
  @NonNull
  public final CheckBox openSeason1;

  @NonNull
  public final CheckBox openSeason2;

  @NonNull
  public final CheckBox openSeason3;

  @NonNull
  public final CheckBox openSeason4;

  @NonNull
  public final TextView wTvClose;

  /**
   * wTvKCode and wTvKCodeLl are separate views with separate ids, a TextView and a LinearLayout;
   * both must exist even though the code here never relates them.
   */
  @NonNull
  public final TextView wTvKCode;

  @NonNull
  public final LinearLayout wTvKCodeLl;

  @NonNull
  public final TextView wTvStart;

  /**
   * Parameter order matches the field order and the call in bind; CheckBoxes and TextViews repeat
   * by type, so a reordering would still compile while binding the wrong view.
   */
  private ActivityUpdataCampsite3Binding(@NonNull LinearLayout rootView, @NonNull EditText cPhone,
      @NonNull EditText cPhoneName, @NonNull CheckBox openSeason1, @NonNull CheckBox openSeason2,
      @NonNull CheckBox openSeason3, @NonNull CheckBox openSeason4, @NonNull TextView wTvClose,
      @NonNull TextView wTvKCode, @NonNull LinearLayout wTvKCodeLl, @NonNull TextView wTvStart) {
    this.rootView = rootView;
    this.cPhone = cPhone;
    this.cPhoneName = cPhoneName;
    this.openSeason1 = openSeason1;
    this.openSeason2 = openSeason2;
    this.openSeason3 = openSeason3;
    this.openSeason4 = openSeason4;
    this.wTvClose = wTvClose;
    this.wTvKCode = wTvKCode;
    this.wTvKCodeLl = wTvKCodeLl;
    this.wTvStart = wTvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdataCampsite3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdataCampsite3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent supplies layout parameters only;
    // addView below requires it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_updata_campsite_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdataCampsite3Binding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the return and falls through to the error path with id still
    // naming that view.
    missingId: {
      id = R.id.c_phone;
      EditText cPhone = ViewBindings.findChildViewById(rootView, id);
      if (cPhone == null) {
        break missingId;
      }

      id = R.id.c_phone_name;
      EditText cPhoneName = ViewBindings.findChildViewById(rootView, id);
      if (cPhoneName == null) {
        break missingId;
      }

      id = R.id.open_season_1;
      CheckBox openSeason1 = ViewBindings.findChildViewById(rootView, id);
      if (openSeason1 == null) {
        break missingId;
      }

      id = R.id.open_season_2;
      CheckBox openSeason2 = ViewBindings.findChildViewById(rootView, id);
      if (openSeason2 == null) {
        break missingId;
      }

      id = R.id.open_season_3;
      CheckBox openSeason3 = ViewBindings.findChildViewById(rootView, id);
      if (openSeason3 == null) {
        break missingId;
      }

      id = R.id.open_season_4;
      CheckBox openSeason4 = ViewBindings.findChildViewById(rootView, id);
      if (openSeason4 == null) {
        break missingId;
      }

      id = R.id.w_tv_close;
      TextView wTvClose = ViewBindings.findChildViewById(rootView, id);
      if (wTvClose == null) {
        break missingId;
      }

      id = R.id.w_tv_k_code;
      TextView wTvKCode = ViewBindings.findChildViewById(rootView, id);
      if (wTvKCode == null) {
        break missingId;
      }

      id = R.id.w_tv_k_code_ll;
      LinearLayout wTvKCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (wTvKCodeLl == null) {
        break missingId;
      }

      id = R.id.w_tv_start;
      TextView wTvStart = ViewBindings.findChildViewById(rootView, id);
      if (wTvStart == null) {
        break missingId;
      }

      // Casting to LinearLayout happens only after all ten lookups succeed, so a root of another
      // type throws ClassCastException here rather than the missing-view error.
      return new ActivityUpdataCampsite3Binding((LinearLayout) rootView, cPhone, cPhoneName,
          openSeason1, openSeason2, openSeason3, openSeason4, wTvClose, wTvKCode, wTvKCodeLl,
          wTvStart);
    }
    // With both c_phone and w_tv_start missing, the block exits at c_phone, the first lookup, so
    // only c_phone appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
