/*
 * Wraps the spinner_item_vict layout, whose root is itself a TextView with no child views to look
 * up. bind only checks for null and casts, so getRoot() and textMenu return the same TextView.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evdafen.wowo.R;

public final class SpinnerItemVictBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textMenu;

  private SpinnerItemVictBinding(@NonNull TextView rootView, @NonNull TextView textMenu) {
    this.rootView = rootView;
    this.textMenu = textMenu;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemVictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemVictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the TextView root is what bind receives. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.spinner_item_vict, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemVictBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null would pass both casts and be
    // stored in the non-null fields. There is no missing-ID path because nothing is searched.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the layout root is not a TextView.
    TextView textMenu = (TextView) rootView;

    return new SpinnerItemVictBinding((TextView) rootView, textMenu);
  }
}
