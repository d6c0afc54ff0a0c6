/*
 * Binds the item_post_icon layout, exposing its RelativeLayout root and a CheckBox with id
 * post_icon. inflate creates the view and calls bind. bind locates the CheckBox by id, throws a
 * NullPointerException naming the id when it is missing, and otherwise stores both views in final
 * fields through the private constructor.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ItemPostIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox postIcon;

  private ItemPostIconBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox postIcon) {
    this.rootView = rootView;
    this.postIcon = postIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent only on request, so the binding's root is
    // always the inflated RelativeLayout and never the parent.
    View root = inflater.inflate(R.layout.item_post_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The result is cast to CheckBox through the assignment, so a post_icon view of another type
      // fails with a ClassCastException rather than a null.
      CheckBox postIcon = ViewBindings.findChildViewById(rootView, R.id.post_icon);
      if (postIcon == null) {
        id = R.id.post_icon;
        break missingId;
      }
      // The root is cast only after the child lookup has passed, so a missing child is reported
      // ahead of a wrong root type.
      return new ItemPostIconBinding((RelativeLayout) rootView, postIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
