/*
 * Binds the activity_system layout. inflate builds the view tree and hands it to bind, which looks
 * up three child views by ID. The binding is constructed only if all three exist. The root view
 * serves twice, as the private rootView and as the public activitySystem field, so both refer to
 * one RelativeLayout.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivitySystemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView. bind takes it by casting the root, with no ID lookup.
   */
  @NonNull
  public final RelativeLayout activitySystem;

  @NonNull
  public final TextView activitySystemHelp;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout sfl;

  private ActivitySystemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySystem, @NonNull TextView activitySystemHelp,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout sfl) {
    this.rootView = rootView;
    this.activitySystem = activitySystem;
    this.activitySystemHelp = activitySystemHelp;
    this.rv = rv;
    this.sfl = sfl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and the root's layout attributes yield no
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for parent. The
    // explicit addView then does the attaching.
    View root = inflater.inflate(R.layout.activity_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      // A root of another type fails here with ClassCastException, before any lookup runs.
      RelativeLayout activitySystem = (RelativeLayout) rootView;

      // Lookups run in the order activity_system_help, rv, sfl. The first absent one ends the
      // block, and its ID is the one the exception reports.
      id = R.id.activity_system_help;
      TextView activitySystemHelp = ViewBindings.findChildViewById(rootView, id);
      if (activitySystemHelp == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.sfl;
      SwipeRefreshLayout sfl = ViewBindings.findChildViewById(rootView, id);
      if (sfl == null) {
        break missingId;
      }

      return new ActivitySystemBinding((RelativeLayout) rootView, activitySystem,
          activitySystemHelp, rv, sfl);
    }
    // Reached only through a break, so id always names a view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
