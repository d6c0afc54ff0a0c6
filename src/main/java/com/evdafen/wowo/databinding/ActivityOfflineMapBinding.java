/*
 * Binds the offline-map layout: a LinearLayout root holding an expandable list, a plain list and a
 * RecyclerView. inflate creates the view tree detached and hands it to bind, which finds all three
 * children by ID before it builds the binding. A binding object therefore exists only when every
 * child was found. A layout missing any of them yields a NullPointerException naming that ID
 * rather than a partial binding.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivityOfflineMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityOfflineMap;

  @NonNull
  public final ExpandableListView idOfflineMapElv;

  @NonNull
  public final ListView idOfflineMapLv;

  @NonNull
  public final RecyclerView idOfflineMapRv;

  private ActivityOfflineMapBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityOfflineMap, @NonNull ExpandableListView idOfflineMapElv,
      @NonNull ListView idOfflineMapLv, @NonNull RecyclerView idOfflineMapRv) {
    this.rootView = rootView;
    this.activityOfflineMap = activityOfflineMap;
    this.idOfflineMapElv = idOfflineMapElv;
    this.idOfflineMapLv = idOfflineMapLv;
    this.idOfflineMapRv = idOfflineMapRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout
    // parameters, while the flag below decides whether the root is added.
    View root = inflater.inflate(R.layout.activity_offline_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineMapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root doubles as activityOfflineMap, so this field and getRoot return the same
      // LinearLayout.
      LinearLayout activityOfflineMap = (LinearLayout) rootView;

      id = R.id.id_offline_map_elv;
      ExpandableListView idOfflineMapElv = ViewBindings.findChildViewById(rootView, id);
      if (idOfflineMapElv == null) {
        break missingId;
      }

      id = R.id.id_offline_map_lv;
      ListView idOfflineMapLv = ViewBindings.findChildViewById(rootView, id);
      if (idOfflineMapLv == null) {
        break missingId;
      }

      id = R.id.id_offline_map_rv;
      RecyclerView idOfflineMapRv = ViewBindings.findChildViewById(rootView, id);
      if (idOfflineMapRv == null) {
        break missingId;
      }

      return new ActivityOfflineMapBinding((LinearLayout) rootView, activityOfflineMap,
          idOfflineMapElv, idOfflineMapLv, idOfflineMapRv);
    }
    // id still holds the last ID tried, so getResourceName turns the failed lookup into a full
    // name such as com.evdafen.wowo:id/id_offline_map_lv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
