/*
 * Gives typed access to the layout_text_menu_site views: two ImageViews and a TextView under a
 * LinearLayout root, which also fills rootMenu. inflate builds the tree and passes its root to
 * bind. bind checks iv_icon, iv_icon2 and tv_menu in that order and builds the binding only if all
 * three exist.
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

public final class LayoutTextMenuSiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Found under id iv_icon2 and checked right after iv_icon, so it is reported missing only when
   * iv_icon is present.
   */
  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final LinearLayout rootMenu;

  @NonNull
  public final TextView tvMenu;

  private LayoutTextMenuSiteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIcon2, @NonNull LinearLayout rootMenu, @NonNull TextView tvMenu) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivIcon2 = ivIcon2;
    this.rootMenu = rootMenu;
    this.tvMenu = tvMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextMenuSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextMenuSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_text_menu_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextMenuSiteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      // Taken from the root by a cast, with no lookup; a root that is not a LinearLayout throws
      // ClassCastException here, after both icons were found.
      LinearLayout rootMenu = (LinearLayout) rootView;

      id = R.id.tv_menu;
      TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      return new LayoutTextMenuSiteBinding((LinearLayout) rootView, ivIcon, ivIcon2, rootMenu,
          tvMenu);
    }
    // For example, a layout with both icons but no tv_menu reaches here with id equal to
    // R.id.tv_menu, and the message names id/tv_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
