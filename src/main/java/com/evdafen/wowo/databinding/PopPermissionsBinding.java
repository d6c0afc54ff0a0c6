/*
 * Binds the pop_permissions layout, whose only required child is the pOut text view under a
 * RelativeLayout root; the inflate overloads pass the inflated root to bind, which looks up that
 * child and throws if it is absent.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class PopPermissionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView pOut;

  private PopPermissionsBinding(@NonNull RelativeLayout rootView, @NonNull TextView pOut) {
    this.rootView = rootView;
    this.pOut = pOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_permissions, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; the inflation above never attaches, so this is the
      // single place the root joins the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPermissionsBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the ID of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.p_out;
      TextView pOut = ViewBindings.findChildViewById(rootView, id);
      if (pOut == null) {
        break missingId;
      }

      return new PopPermissionsBinding((RelativeLayout) rootView, pOut);
    }
    // Reached only when p_out was not found, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
