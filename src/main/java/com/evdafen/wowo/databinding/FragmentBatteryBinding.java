/*
 * Binds the fragment_battery layout, holding its RelativeLayout root together with a TextView, a
 * SwipeRecyclerView and a QMUIStickySectionLayout. inflate builds the tree and hands the root to
 * bind, which finds the three children by id in that order and throws, naming the first one that
 * is missing.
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

import com.qmuiteam.qmui.widget.section.QMUIStickySectionLayout;
import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentBatteryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView openBatteryAll;

  /**
   * Looked up by the recycler_view id, the same id FragmentDraftsBinding uses. Each binding
   * searches only beneath its own root, so the two lookups do not interfere.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final QMUIStickySectionLayout sectionLayout;

  private FragmentBatteryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView openBatteryAll, @NonNull SwipeRecyclerView recyclerView,
      @NonNull QMUIStickySectionLayout sectionLayout) {
    this.rootView = rootView;
    this.openBatteryAll = openBatteryAll;
    this.recyclerView = recyclerView;
    this.sectionLayout = sectionLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater never adds the root itself; when parent is non-null
    // it still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatteryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.open_battery_all;
      TextView openBatteryAll = ViewBindings.findChildViewById(rootView, id);
      if (openBatteryAll == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.section_layout;
      QMUIStickySectionLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast happens last, after all three children are found, so a wrong root
      // type surfaces as ClassCastException only when no child is missing.
      return new FragmentBatteryBinding((RelativeLayout) rootView, openBatteryAll, recyclerView,
          sectionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
