/*
 * Binds the activity_privacy layout: four LinearLayout and SwitchCompat pairs plus one TextView
 * under a LinearLayout root. inflate builds the tree, and bind looks up the nine children in
 * order, building the binding only when all are found. The first absent id ends the search with a
 * NullPointerException carrying its resource name. The root has no public field of its own and is
 * reached only through getRoot.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each numbered row pairs a LinearLayout with a SwitchCompat. bind looks them up row by row,
   * container before switch.
   */
  @NonNull
  public final LinearLayout privacy1Ll;

  /**
   * The androidx.appcompat SwitchCompat. A different widget type under privacy_1_switch makes bind
   * fail with ClassCastException.
   */
  @NonNull
  public final SwitchCompat privacy1Switch;

  @NonNull
  public final LinearLayout privacy2Ll;

  @NonNull
  public final SwitchCompat privacy2Switch;

  @NonNull
  public final LinearLayout privacy3Ll;

  @NonNull
  public final SwitchCompat privacy3Switch;

  @NonNull
  public final LinearLayout privacy4Ll;

  @NonNull
  public final SwitchCompat privacy4Switch;

  @NonNull
  public final TextView privacyTv;

  private ActivityPrivacyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout privacy1Ll,
      @NonNull SwitchCompat privacy1Switch, @NonNull LinearLayout privacy2Ll,
      @NonNull SwitchCompat privacy2Switch, @NonNull LinearLayout privacy3Ll,
      @NonNull SwitchCompat privacy3Switch, @NonNull LinearLayout privacy4Ll,
      @NonNull SwitchCompat privacy4Switch, @NonNull TextView privacyTv) {
    this.rootView = rootView;
    this.privacy1Ll = privacy1Ll;
    this.privacy1Switch = privacy1Switch;
    this.privacy2Ll = privacy2Ll;
    this.privacy2Switch = privacy2Switch;
    this.privacy3Ll = privacy3Ll;
    this.privacy3Switch = privacy3Switch;
    this.privacy4Ll = privacy4Ll;
    this.privacy4Switch = privacy4Switch;
    this.privacyTv = privacyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The only way to reach the root LinearLayout, since no public field holds it.
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the exception below.
    int id;
    // rootView is cast only in the constructor call below. A root that is not a LinearLayout
    // therefore surfaces as ClassCastException only after all nine lookups succeed.
    missingId: {
      // If privacy_1_ll and privacy_1_switch are present but privacy_2_ll is absent, the break
      // leaves id at R.id.privacy_2_ll, and the seven later ids go unchecked.
      id = R.id.privacy_1_ll;
      LinearLayout privacy1Ll = ViewBindings.findChildViewById(rootView, id);
      if (privacy1Ll == null) {
        break missingId;
      }

      id = R.id.privacy_1_switch;
      SwitchCompat privacy1Switch = ViewBindings.findChildViewById(rootView, id);
      if (privacy1Switch == null) {
        break missingId;
      }

      id = R.id.privacy_2_ll;
      LinearLayout privacy2Ll = ViewBindings.findChildViewById(rootView, id);
      if (privacy2Ll == null) {
        break missingId;
      }

      id = R.id.privacy_2_switch;
      SwitchCompat privacy2Switch = ViewBindings.findChildViewById(rootView, id);
      if (privacy2Switch == null) {
        break missingId;
      }

      id = R.id.privacy_3_ll;
      LinearLayout privacy3Ll = ViewBindings.findChildViewById(rootView, id);
      if (privacy3Ll == null) {
        break missingId;
      }

      id = R.id.privacy_3_switch;
      SwitchCompat privacy3Switch = ViewBindings.findChildViewById(rootView, id);
      if (privacy3Switch == null) {
        break missingId;
      }

      id = R.id.privacy_4_ll;
      LinearLayout privacy4Ll = ViewBindings.findChildViewById(rootView, id);
      if (privacy4Ll == null) {
        break missingId;
      }

      id = R.id.privacy_4_switch;
      SwitchCompat privacy4Switch = ViewBindings.findChildViewById(rootView, id);
      if (privacy4Switch == null) {
        break missingId;
      }

      id = R.id.privacy_tv;
      TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
        break missingId;
      }

      return new ActivityPrivacyBinding((LinearLayout) rootView, privacy1Ll, privacy1Switch,
          privacy2Ll, privacy2Switch, privacy3Ll, privacy3Switch, privacy4Ll, privacy4Switch,
          privacyTv);
    }
    // Reached only through a break. It turns the failing id into its package:type/entry name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
