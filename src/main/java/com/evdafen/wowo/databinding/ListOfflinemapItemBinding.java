/*
 * Binds the list_offlinemap_item row layout to typed fields for two text views. Inflate builds the
 * tree and hands it to bind, which needs both children present and otherwise throws a
 * NullPointerException naming the missing id.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ListOfflinemapItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idCityname;

  @NonNull
  public final TextView idProgress;

  /**
   * Same object as rootView; bind casts the root to get it.
   */
  @NonNull
  public final LinearLayout listDownloadData;

  private ListOfflinemapItemBinding(@NonNull LinearLayout rootView, @NonNull TextView idCityname,
      @NonNull TextView idProgress, @NonNull LinearLayout listDownloadData) {
    this.rootView = rootView;
    this.idCityname = idCityname;
    this.idProgress = idProgress;
    this.listDownloadData = listDownloadData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOfflinemapItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOfflinemapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps root as this layout, not parent; parent only lends layout params, and a
    // true attachToParent needs it non-null for addView.
    View root = inflater.inflate(R.layout.list_offlinemap_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOfflinemapItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id_cityname is checked first, so if both children are absent only id_cityname appears in
      // the message.
      id = R.id.id_cityname;
      TextView idCityname = ViewBindings.findChildViewById(rootView, id);
      if (idCityname == null) {
        break missingId;
      }

      id = R.id.id_progress;
      TextView idProgress = ViewBindings.findChildViewById(rootView, id);
      if (idProgress == null) {
        break missingId;
      }

      // No lookup here; a root that is not a LinearLayout throws ClassCastException after both
      // text views were found.
      LinearLayout listDownloadData = (LinearLayout) rootView;

      return new ListOfflinemapItemBinding((LinearLayout) rootView, idCityname, idProgress,
          listDownloadData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
