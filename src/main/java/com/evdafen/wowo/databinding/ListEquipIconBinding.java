/*
 * Binds the list_equip_icon layout, whose LinearLayout root is itself exposed as listEquipIcon
 * next to an ImageView and an inner LinearLayout. The inflate overloads inflate the layout and
 * pass its root to bind. bind casts the root, then looks up list_equip_icon_ic and
 * list_equip_icon_ll in that order. It throws a NullPointerException naming the first id that is
 * absent.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ListEquipIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listEquipIcon;

  @NonNull
  public final ImageView listEquipIconIc;

  @NonNull
  public final LinearLayout listEquipIconLl;

  private ListEquipIconBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout listEquipIcon,
      @NonNull ImageView listEquipIconIc, @NonNull LinearLayout listEquipIconLl) {
    this.rootView = rootView;
    this.listEquipIcon = listEquipIcon;
    this.listEquipIconIc = listEquipIconIc;
    this.listEquipIconLl = listEquipIconLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListEquipIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEquipIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects.
    // A true attachToParent then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.list_equip_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEquipIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast needs no id, so it comes before any id is assigned; id is read only after a
      // break, and every break follows an assignment. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout listEquipIcon = (LinearLayout) rootView;

      id = R.id.list_equip_icon_ic;
      ImageView listEquipIconIc = ViewBindings.findChildViewById(rootView, id);
      if (listEquipIconIc == null) {
        break missingId;
      }

      id = R.id.list_equip_icon_ll;
      LinearLayout listEquipIconLl = ViewBindings.findChildViewById(rootView, id);
      if (listEquipIconLl == null) {
        break missingId;
      }

      return new ListEquipIconBinding((LinearLayout) rootView, listEquipIcon, listEquipIconIc,
          listEquipIconLl);
    }
    // Reached only through a break, so id is the id whose lookup returned null; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
