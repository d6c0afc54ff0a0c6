/*
 * Binds list_province_and_city, whose LinearLayout root holds the single TextView listItem. bind
 * looks up listItem and throws a NullPointerException with its resource name if it is absent.
 * Otherwise it casts the root, which throws ClassCastException if the root is not a LinearLayout.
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

public final class ListProvinceAndCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listItem;

  private ListProvinceAndCityBinding(@NonNull LinearLayout rootView, @NonNull TextView listItem) {
    this.rootView = rootView;
    this.listItem = listItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListProvinceAndCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListProvinceAndCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach the view; the addView below does that when asked,
    // and it needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.list_province_and_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListProvinceAndCityBinding bind(@NonNull View rootView) {
    TextView listItem = ViewBindings.findChildViewById(rootView, R.id.list_item);
    if (listItem == null) {
      String missingId = rootView.getResources().getResourceName(R.id.list_item);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ListProvinceAndCityBinding((LinearLayout) rootView, listItem);
  }
}
