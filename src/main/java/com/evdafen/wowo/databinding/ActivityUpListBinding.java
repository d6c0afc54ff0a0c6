/*
 * Holds typed references to the views of the activity_up_list layout: its RelativeLayout root, two
 * images, three text views, a LinearLayout and a SwipeRecyclerView. inflate creates the view tree
 * and passes its root to bind. bind looks up each child by id in the order written and throws a
 * NullPointerException naming the first id it cannot find. On success the private constructor
 * stores every view in a final field, so the binding always points at one fixed tree.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityUpListBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as activityUpList.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityUpList;

  @NonNull
  public final ImageView activityUpListAd;

  @NonNull
  public final ImageView activityUpListSlogan;

  @NonNull
  public final TextView menuDatetime;

  @NonNull
  public final LinearLayout menuDelete;

  @NonNull
  public final TextView menuMothandyear;

  @NonNull
  public final TextView menuWeek;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ActivityUpListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityUpList, @NonNull ImageView activityUpListAd,
      @NonNull ImageView activityUpListSlogan, @NonNull TextView menuDatetime,
      @NonNull LinearLayout menuDelete, @NonNull TextView menuMothandyear,
      @NonNull TextView menuWeek, @NonNull SwipeRecyclerView recyclerView) {
    this.rootView = rootView;
    this.activityUpList = activityUpList;
    this.activityUpListAd = activityUpListAd;
    this.activityUpListSlogan = activityUpListSlogan;
    this.menuDatetime = menuDatetime;
    this.menuDelete = menuDelete;
    this.menuMothandyear = menuMothandyear;
    this.menuWeek = menuWeek;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and then adds the root with addView when asked. In that case parent
   * must be non-null, or addView throws.
   */
  @NonNull
  public static ActivityUpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_up_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout throws a
      // ClassCastException even when children are also missing.
      RelativeLayout activityUpList = (RelativeLayout) rootView;

      id = R.id.activity_up_list_ad;
      ImageView activityUpListAd = ViewBindings.findChildViewById(rootView, id);
      if (activityUpListAd == null) {
        break missingId;
      }

      id = R.id.activity_up_list_slogan;
      ImageView activityUpListSlogan = ViewBindings.findChildViewById(rootView, id);
      if (activityUpListSlogan == null) {
        break missingId;
      }

      id = R.id.menu_datetime;
      TextView menuDatetime = ViewBindings.findChildViewById(rootView, id);
      if (menuDatetime == null) {
        break missingId;
      }

      id = R.id.menu_delete;
      LinearLayout menuDelete = ViewBindings.findChildViewById(rootView, id);
      if (menuDelete == null) {
        break missingId;
      }

      id = R.id.menu_mothandyear;
      TextView menuMothandyear = ViewBindings.findChildViewById(rootView, id);
      if (menuMothandyear == null) {
        break missingId;
      }

      id = R.id.menu_week;
      TextView menuWeek = ViewBindings.findChildViewById(rootView, id);
      if (menuWeek == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The generic lookup is cast to SwipeRecyclerView on assignment. A view with this id but of
      // another class fails with a ClassCastException rather than the missing-view message.
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootView is passed both as the root and as activityUpList, so the two fields hold the same
      // view.
      return new ActivityUpListBinding((RelativeLayout) rootView, activityUpList, activityUpListAd,
          activityUpListSlogan, menuDatetime, menuDelete, menuMothandyear, menuWeek, recyclerView);
    }
    // getResourceName turns the failed id into its full resource name, so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
