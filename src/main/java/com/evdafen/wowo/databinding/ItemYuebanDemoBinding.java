/*
 * Binds the item_yueban_demo layout, exposing its RelativeLayout root, an ImageView and a
 * TextView. inflate builds the view tree and passes it to bind. bind looks each child up in a
 * fixed order and stops at the first one missing, so a binding exists only when both children are
 * present.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ItemYuebanDemoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemDemoImDel;

  @NonNull
  public final TextView itemDemoTvName;

  private ItemYuebanDemoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemDemoImDel,
      @NonNull TextView itemDemoTvName) {
    this.rootView = rootView;
    this.itemDemoImDel = itemDemoImDel;
    this.itemDemoTvName = itemDemoTvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYuebanDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYuebanDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the return value is the inflated root; attachment, when
    // requested, goes through addView below.
    View root = inflater.inflate(R.layout.item_yueban_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYuebanDemoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ImageView is checked before the TextView. If both are missing, the exception names
      // itemDemo_im_del only, because the first failing lookup breaks out of the block.
      ImageView itemDemoImDel = ViewBindings.findChildViewById(rootView, R.id.itemDemo_im_del);
      if (itemDemoImDel == null) {
        id = R.id.itemDemo_im_del;
        break missingId;
      }
      // Reached only when the ImageView was found. A missing itemDemo_tv_name overwrites nothing,
      // since id is still unassigned at this point.
      TextView itemDemoTvName = ViewBindings.findChildViewById(rootView, R.id.itemDemo_tv_name);
      if (itemDemoTvName == null) {
        id = R.id.itemDemo_tv_name;
        break missingId;
      }
      // The argument order must match the constructor's parameter order, ImageView then TextView,
      // and their differing types make the compiler enforce it.
      return new ItemYuebanDemoBinding((RelativeLayout) rootView, itemDemoImDel, itemDemoTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
