/*
 * Binds the activity_yueban_details_header layout, a RelativeLayout root holding one required
 * LinearLayout, to typed fields. Both inflate methods inflate the layout detached, add it to the
 * parent if asked, and hand the root to bind. bind looks up the single child by id and throws a
 * NullPointerException naming that id when it is absent, so a returned binding always has both
 * fields set.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivityYuebanDetailsHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityYuebanDetailsHeader;

  @NonNull
  public final LinearLayout urlMyYueban;

  private ActivityYuebanDetailsHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityYuebanDetailsHeader, @NonNull LinearLayout urlMyYueban) {
    this.rootView = rootView;
    this.activityYuebanDetailsHeader = activityYuebanDetailsHeader;
    this.urlMyYueban = urlMyYueban;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYuebanDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYuebanDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root rather than the parent; with
    // attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_yueban_details_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYuebanDetailsHeaderBinding bind(@NonNull View rootView) {
    // A root that is not a RelativeLayout fails here with ClassCastException before any lookup
    // runs.
    RelativeLayout rootView2 = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.url_my_yueban;
      // Searches all descendants of the root, not only its direct children.
      LinearLayout urlMyYueban = ViewBindings.findChildViewById(rootView, id);
      if (urlMyYueban == null) {
        break missingId;
      }

      return new ActivityYuebanDetailsHeaderBinding((RelativeLayout) rootView, rootView2, urlMyYueban);
    }
    // Reached only when the lookup returned null; the id is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
