/*
 * Binds the item_pay_gride layout, exposing its LinearLayout root and the TextView with id
 * btn_keys. Both inflate overloads finish in bind. bind finds btn_keys by id, and if the view is
 * absent it throws a NullPointerException that carries the id's resource name, so a layout without
 * btn_keys cannot produce a binding.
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

public final class ItemPayGrideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnKeys;

  private ItemPayGrideBinding(@NonNull LinearLayout rootView, @NonNull TextView btnKeys) {
    this.rootView = rootView;
    this.btnKeys = btnKeys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayGrideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayGrideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the root. Adding the view to the parent is left to the
    // attachToParent branch, so each view is added exactly once.
    View root = inflater.inflate(R.layout.item_pay_gride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayGrideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup is typed through the assignment, so a btn_keys view that is not a TextView
      // fails with a ClassCastException here instead of returning null.
      TextView btnKeys = ViewBindings.findChildViewById(rootView, R.id.btn_keys);
      if (btnKeys == null) {
        id = R.id.btn_keys;
        break missingId;
      }
      // Reached only when btn_keys was found. A root that is not a LinearLayout fails at this
      // cast.
      return new ItemPayGrideBinding((LinearLayout) rootView, btnKeys);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
