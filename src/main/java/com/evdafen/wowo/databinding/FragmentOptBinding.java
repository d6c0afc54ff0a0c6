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

/**
 * A view Binding object class for the layout {@link com.evdafen.wowo.R.layout.fragment_opt}.
 */
public final class FragmentOptBinding implements ViewBinding {
  /**
   * View binding for fragment_opt; the root LinearLayout is also exposed as fragmentOpt.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentOpt;

  @NonNull
  public final TextView fragmentOptName;

  @NonNull
  public final TextView fragmentOptTv1;

  @NonNull
  public final TextView fragmentOptTv2;

  @NonNull
  public final TextView fragmentOptTv3;

  @NonNull
  public final TextView fragmentOptTv4;

  @NonNull
  public final TextView fragmentOptTv5;

  private FragmentOptBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout fragmentOpt, @NonNull final TextView fragmentOptName,
      @NonNull final TextView fragmentOptTv1, @NonNull final TextView fragmentOptTv2,
      @NonNull final TextView fragmentOptTv3, @NonNull final TextView fragmentOptTv4,
      @NonNull final TextView fragmentOptTv5) {
    this.rootView = rootView;
    this.fragmentOpt = fragmentOpt;
    this.fragmentOptName = fragmentOptName;
    this.fragmentOptTv1 = fragmentOptTv1;
    this.fragmentOptTv2 = fragmentOptTv2;
    this.fragmentOptTv3 = fragmentOptTv3;
    this.fragmentOptTv4 = fragmentOptTv4;
    this.fragmentOptTv5 = fragmentOptTv5;
  }

  /**
   * Bind the views in the given root {@link View} with their references.
   *
   * @param rootView The root {@link View} of this layout.
   */
  @NonNull
  public static FragmentOptBinding bind(@NonNull final View rootView) {
    int id;
    // Each lookup records its id before searching, so a break from this block reports which view
    // was missing.
    missingId: {
      // The root itself is the fragmentOpt view, so it needs no lookup and no null check.
      final LinearLayout fragmentOpt = (LinearLayout) rootView;

      id = R.id.fragment_opt_name;
      // findChildViewById searches only below rootView, so a view with this id elsewhere in the
      // window is not found.
      final TextView fragmentOptName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentOptName == null) {
        break missingId;
      }

      id = R.id.fragment_opt_tv1;
      final TextView fragmentOptTv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentOptTv1 == null) {
        break missingId;
      }

      id = R.id.fragment_opt_tv2;
      final TextView fragmentOptTv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentOptTv2 == null) {
        break missingId;
      }

      id = R.id.fragment_opt_tv3;
      final TextView fragmentOptTv3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentOptTv3 == null) {
        break missingId;
      }

      id = R.id.fragment_opt_tv4;
      final TextView fragmentOptTv4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentOptTv4 == null) {
        break missingId;
      }

      id = R.id.fragment_opt_tv5;
      final TextView fragmentOptTv5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentOptTv5 == null) {
        break missingId;
      }

      // This is reached only when all six child views were found.
      return new FragmentOptBinding((LinearLayout) rootView, fragmentOpt, fragmentOptName,
          fragmentOptTv1, fragmentOptTv2, fragmentOptTv3, fragmentOptTv4, fragmentOptTv5);
    }
    // id still holds the first id that failed; its resource name makes the failure message
    // readable.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflate the layout {@link com.evdafen.wowo.R.layout.fragment_opt} without a parent and bind it.
   *
   * @param inflater The layout inflater used to inflate the view of the bound layout.
   */
  @NonNull
  public static FragmentOptBinding inflate(@NonNull final LayoutInflater inflater) {
    // With no parent, layout params from the root element of the XML are not applied to the
    // returned view.
    return FragmentOptBinding.inflate(inflater, null, false);
  }

  /**
   * Inflate the layout {@link com.evdafen.wowo.R.layout.fragment_opt}, optionally attach
   * the inflated view to the parent, and bind it.
   *
   * @param inflater The layout inflater used to inflate the view of the bound layout.
   * @param parent The view to which the layout will be added.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   *     {@code parent} view. If false, then the inflated hierarchy is still returned.
   */
  @NonNull
  public static FragmentOptBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The view is inflated unattached and then added by hand, which lets bind run on the layout
    // root rather than on the parent.
    final View view = inflater.inflate(com.evdafen.wowo.R.layout.fragment_opt, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException.
      parent.addView(view);
    }
    return FragmentOptBinding.bind(view);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
