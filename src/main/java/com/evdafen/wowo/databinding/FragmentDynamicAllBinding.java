/*
 * Binds the fragment_dynamic_all layout, exposing its LinearLayout root plus two
 * BottomTextMenuDynamic views and two LinearLayouts found beneath it. inflate produces the view
 * tree and passes its root to bind. bind casts the root, then looks up nest_rb_all,
 * nest_rb_all_ll, nest_rb_hot and nest_rb_hot_ll in that order, throwing with the name of the
 * first one missing.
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
import com.evdafen.wowo.utils.view.widget.BottomTextMenuDynamic;

public final class FragmentDynamicAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind stores the one cast root in both fields.
   */
  @NonNull
  public final LinearLayout fragmentDynamicAll;

  /**
   * Declared as BottomTextMenuDynamic, so a view under nest_rb_all of another class fails with
   * ClassCastException at the assignment in bind rather than returning null.
   */
  @NonNull
  public final BottomTextMenuDynamic nestRbAll;

  @NonNull
  public final LinearLayout nestRbAllLl;

  @NonNull
  public final BottomTextMenuDynamic nestRbHot;

  @NonNull
  public final LinearLayout nestRbHotLl;

  private FragmentDynamicAllBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentDynamicAll, @NonNull BottomTextMenuDynamic nestRbAll,
      @NonNull LinearLayout nestRbAllLl, @NonNull BottomTextMenuDynamic nestRbHot,
      @NonNull LinearLayout nestRbHotLl) {
    this.rootView = rootView;
    this.fragmentDynamicAll = fragmentDynamicAll;
    this.nestRbAll = nestRbAll;
    this.nestRbAllLl = nestRbAllLl;
    this.nestRbHot = nestRbHot;
    this.nestRbHotLl = nestRbHotLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDynamicAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDynamicAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the root yet.
    View root = inflater.inflate(R.layout.fragment_dynamic_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDynamicAllBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search, so a break leaves the id that failed. For example, if
    // only nest_rb_hot is absent, the first two lookups pass and the message names nest_rb_hot.
    missingId: {
      LinearLayout fragmentDynamicAll = (LinearLayout) rootView;

      id = R.id.nest_rb_all;
      BottomTextMenuDynamic nestRbAll = ViewBindings.findChildViewById(rootView, id);
      if (nestRbAll == null) {
        break missingId;
      }

      id = R.id.nest_rb_all_ll;
      LinearLayout nestRbAllLl = ViewBindings.findChildViewById(rootView, id);
      if (nestRbAllLl == null) {
        break missingId;
      }

      id = R.id.nest_rb_hot;
      BottomTextMenuDynamic nestRbHot = ViewBindings.findChildViewById(rootView, id);
      if (nestRbHot == null) {
        break missingId;
      }

      id = R.id.nest_rb_hot_ll;
      LinearLayout nestRbHotLl = ViewBindings.findChildViewById(rootView, id);
      if (nestRbHotLl == null) {
        break missingId;
      }

      return new FragmentDynamicAllBinding((LinearLayout) rootView, fragmentDynamicAll, nestRbAll,
          nestRbAllLl, nestRbHot, nestRbHotLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
