/*
 * Binds an inflated pop_add_wowo layout, exposing eight child LinearLayouts plus the root
 * LinearLayout. Both inflate overloads inflate the layout without attaching it through the
 * inflater and hand the root to bind. bind resolves every child by id before constructing
 * anything, so a binding exists only when all eight are present; otherwise it throws with the
 * first absent id.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class PopAddWowoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pWowo1;

  @NonNull
  public final LinearLayout pWowo11;

  @NonNull
  public final LinearLayout pWowo12;

  @NonNull
  public final LinearLayout pWowo13;

  @NonNull
  public final LinearLayout pWowo14;

  @NonNull
  public final LinearLayout pWowo2;

  @NonNull
  public final LinearLayout pWowo3;

  @NonNull
  public final LinearLayout pWowo4;

  private PopAddWowoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout pWowo1,
      @NonNull LinearLayout pWowo11, @NonNull LinearLayout pWowo12, @NonNull LinearLayout pWowo13,
      @NonNull LinearLayout pWowo14, @NonNull LinearLayout pWowo2, @NonNull LinearLayout pWowo3,
      @NonNull LinearLayout pWowo4) {
    this.rootView = rootView;
    this.pWowo1 = pWowo1;
    this.pWowo11 = pWowo11;
    this.pWowo12 = pWowo12;
    this.pWowo13 = pWowo13;
    this.pWowo14 = pWowo14;
    this.pWowo2 = pWowo2;
    this.pWowo3 = pWowo3;
    this.pWowo4 = pWowo4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAddWowoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAddWowoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attachToRoot to false makes the inflater return this layout's root rather than
    // parent, which is what bind needs; parent may be null unless attachToParent is true.
    View root = inflater.inflate(R.layout.pop_add_wowo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAddWowoBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      // Lookup order is 1, 11, 12, 13, 14, 2, 3, 4, not numeric; if p_wowo_2 and p_wowo_11 are
      // both absent, the error names p_wowo_11 because it is checked first.
      id = R.id.p_wowo_1;
      LinearLayout pWowo1 = ViewBindings.findChildViewById(rootView, id);
      if (pWowo1 == null) {
        break missingId;
      }

      id = R.id.p_wowo_11;
      LinearLayout pWowo11 = ViewBindings.findChildViewById(rootView, id);
      if (pWowo11 == null) {
        break missingId;
      }

      id = R.id.p_wowo_12;
      LinearLayout pWowo12 = ViewBindings.findChildViewById(rootView, id);
      if (pWowo12 == null) {
        break missingId;
      }

      id = R.id.p_wowo_13;
      LinearLayout pWowo13 = ViewBindings.findChildViewById(rootView, id);
      if (pWowo13 == null) {
        break missingId;
      }

      id = R.id.p_wowo_14;
      LinearLayout pWowo14 = ViewBindings.findChildViewById(rootView, id);
      if (pWowo14 == null) {
        break missingId;
      }

      id = R.id.p_wowo_2;
      LinearLayout pWowo2 = ViewBindings.findChildViewById(rootView, id);
      if (pWowo2 == null) {
        break missingId;
      }

      id = R.id.p_wowo_3;
      LinearLayout pWowo3 = ViewBindings.findChildViewById(rootView, id);
      if (pWowo3 == null) {
        break missingId;
      }

      id = R.id.p_wowo_4;
      LinearLayout pWowo4 = ViewBindings.findChildViewById(rootView, id);
      if (pWowo4 == null) {
        break missingId;
      }

      // The root cast succeeds only for a LinearLayout root; any other type throws
      // ClassCastException here, after all lookups.
      return new PopAddWowoBinding((LinearLayout) rootView, pWowo1, pWowo11, pWowo12, pWowo13,
          pWowo14, pWowo2, pWowo3, pWowo4);
    }
    // id holds whichever lookup ran last, which is the one that returned null, so the message
    // points at exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
