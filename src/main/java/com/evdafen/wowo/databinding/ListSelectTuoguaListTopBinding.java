/*
 * Holds typed references to the root LinearLayout of list_select_tuogua_list_top and its one
 * required ImageView child. The inflate overloads inflate the layout and pass the result to bind.
 * bind casts the root, looks up the image by id, and throws if the image is absent.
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

public final class ListSelectTuoguaListTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listSelectTuoguaListTop;

  @NonNull
  public final ImageView listSelectTuoguaListTopIc;

  private ListSelectTuoguaListTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listSelectTuoguaListTop, @NonNull ImageView listSelectTuoguaListTopIc) {
    this.rootView = rootView;
    this.listSelectTuoguaListTop = listSelectTuoguaListTop;
    this.listSelectTuoguaListTopIc = listSelectTuoguaListTopIc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSelectTuoguaListTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSelectTuoguaListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but attaching here keeps the returned view the inflated layout
    // rather than the parent. If parent is null and attachToParent is true, addView is called on
    // null.
    View root = inflater.inflate(R.layout.list_select_tuogua_list_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSelectTuoguaListTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast, not searched for. A root that is not a LinearLayout fails here with
      // ClassCastException before any lookup runs.
      LinearLayout listSelectTuoguaListTop = (LinearLayout) rootView;

      id = R.id.list_select_tuogua_list_top_ic;
      ImageView listSelectTuoguaListTopIc = ViewBindings.findChildViewById(rootView, id);
      if (listSelectTuoguaListTopIc == null) {
        break missingId;
      }

      return new ListSelectTuoguaListTopBinding((LinearLayout) rootView, listSelectTuoguaListTop,
          listSelectTuoguaListTopIc);
    }
    // Only the break gets here, so id is always R.id.list_select_tuogua_list_top_ic and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
