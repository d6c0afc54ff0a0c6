/*
 * Gives typed access to the layout_text_menu views: an ImageView and a TextView inside a
 * LinearLayout root. inflate builds the tree and calls bind, which looks up iv_icon then tv_menu
 * and throws naming the first one it cannot find.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class LayoutTextMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Holds the same object as rootView. It is filled by casting the root rather than by an id
   * lookup, so it can never be the view reported missing.
   */
  @NonNull
  public final LinearLayout rootMenu;

  @NonNull
  public final TextView tvMenu;

  private LayoutTextMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout rootMenu, @NonNull TextView tvMenu) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rootMenu = rootMenu;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_text_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed view is not a LinearLayout; it runs after
      // iv_icon is found and before tv_menu is searched.
      LinearLayout rootMenu = (LinearLayout) rootView;

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      return new LayoutTextMenuBinding((LinearLayout) rootView, ivIcon, rootMenu, tvMenu);
    }
    // If tv_menu is absent, id still holds R.id.tv_menu, so the message ends in id/tv_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
