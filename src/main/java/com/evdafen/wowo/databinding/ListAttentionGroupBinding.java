/*
 * Gives typed access to the list_attention_group layout, whose root is also exposed as
 * listAttentionGroup. inflate creates the tree and hands the root to bind. bind casts the root
 * first, then resolves four required descendants in a fixed order, throwing on the first one that
 * is absent.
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

public final class ListAttentionGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listAttentionGroup;

  @NonNull
  public final LinearLayout listAttentionGroupDelete;

  @NonNull
  public final LinearLayout listAttentionGroupDrag;

  @NonNull
  public final ImageView listAttentionGroupDragIv;

  @NonNull
  public final TextView listAttentionGroupTv;

  private ListAttentionGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listAttentionGroup, @NonNull LinearLayout listAttentionGroupDelete,
      @NonNull LinearLayout listAttentionGroupDrag, @NonNull ImageView listAttentionGroupDragIv,
      @NonNull TextView listAttentionGroupTv) {
    this.rootView = rootView;
    this.listAttentionGroup = listAttentionGroup;
    this.listAttentionGroupDelete = listAttentionGroupDelete;
    this.listAttentionGroupDrag = listAttentionGroupDrag;
    this.listAttentionGroupDragIv = listAttentionGroupDragIv;
    this.listAttentionGroupTv = listAttentionGroupTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAttentionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAttentionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; the manual addView below does it, and it throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.list_attention_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAttentionGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when every child id exists.
      LinearLayout listAttentionGroup = (LinearLayout) rootView;

      // id is updated before each search, so if list_attention_group_drag is absent, the break
      // leaves id on that view and the message names it.
      id = R.id.list_attention_group_delete;
      LinearLayout listAttentionGroupDelete = ViewBindings.findChildViewById(rootView, id);
      if (listAttentionGroupDelete == null) {
        break missingId;
      }

      id = R.id.list_attention_group_drag;
      LinearLayout listAttentionGroupDrag = ViewBindings.findChildViewById(rootView, id);
      if (listAttentionGroupDrag == null) {
        break missingId;
      }

      id = R.id.list_attention_group_drag_iv;
      ImageView listAttentionGroupDragIv = ViewBindings.findChildViewById(rootView, id);
      if (listAttentionGroupDragIv == null) {
        break missingId;
      }

      id = R.id.list_attention_group_tv;
      TextView listAttentionGroupTv = ViewBindings.findChildViewById(rootView, id);
      if (listAttentionGroupTv == null) {
        break missingId;
      }

      return new ListAttentionGroupBinding((LinearLayout) rootView, listAttentionGroup,
          listAttentionGroupDelete, listAttentionGroupDrag, listAttentionGroupDragIv,
          listAttentionGroupTv);
    }
    // Reached only through a break, with id holding the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
