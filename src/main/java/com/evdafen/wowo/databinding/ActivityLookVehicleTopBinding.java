/*
 * Binds the activity_look_vehicle_top layout. inflate builds the tree from that layout, and bind
 * looks up ten child views by id in a fixed order, then passes them with the root to the private
 * constructor. The root is cast to RelativeLayout and stored as both rootView and
 * activityLookVehicle. Any lookup that finds nothing leaves the labelled block and becomes a
 * NullPointerException naming that id, so a returned binding has every field set.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.view.MyViewPager;

public final class ActivityLookVehicleTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityLookVehicle;

  @NonNull
  public final RecyclerView recyclerHorizontal;

  @NonNull
  public final LinearLayout recyclerHorizontalLl;

  @NonNull
  public final RelativeLayout recyclerHorizontalTopRl;

  @NonNull
  public final TextView recyclerHorizontalTopTv;

  @NonNull
  public final RelativeLayout recyclerVerticalTopRl;

  @NonNull
  public final TextView recyclerVerticalTopTv;

  /**
   * Typed as the app's MyViewPager, so the lookup in bind casts whatever view carries
   * viewPager_look to this class, and a view of another class fails there with ClassCastException.
   */
  @NonNull
  public final MyViewPager viewPagerLook;

  @NonNull
  public final LinearLayout viewPagerLookTopLl;

  @NonNull
  public final RelativeLayout viewPagerLookTopRl;

  @NonNull
  public final TextView viewPagerLookTopTv;

  /**
   * Reached only from bind after every lookup has succeeded; it stores the references and checks
   * nothing.
   */
  private ActivityLookVehicleTopBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityLookVehicle, @NonNull RecyclerView recyclerHorizontal,
      @NonNull LinearLayout recyclerHorizontalLl,
      @NonNull RelativeLayout recyclerHorizontalTopRl, @NonNull TextView recyclerHorizontalTopTv,
      @NonNull RelativeLayout recyclerVerticalTopRl, @NonNull TextView recyclerVerticalTopTv,
      @NonNull MyViewPager viewPagerLook, @NonNull LinearLayout viewPagerLookTopLl,
      @NonNull RelativeLayout viewPagerLookTopRl, @NonNull TextView viewPagerLookTopTv) {
    this.rootView = rootView;
    this.activityLookVehicle = activityLookVehicle;
    this.recyclerHorizontal = recyclerHorizontal;
    this.recyclerHorizontalLl = recyclerHorizontalLl;
    this.recyclerHorizontalTopRl = recyclerHorizontalTopRl;
    this.recyclerHorizontalTopTv = recyclerHorizontalTopTv;
    this.recyclerVerticalTopRl = recyclerVerticalTopRl;
    this.recyclerVerticalTopTv = recyclerVerticalTopTv;
    this.viewPagerLook = viewPagerLook;
    this.viewPagerLookTopLl = viewPagerLookTopLl;
    this.viewPagerLookTopRl = viewPagerLookTopRl;
    this.viewPagerLookTopTv = viewPagerLookTopTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookVehicleTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookVehicleTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container while attaching is
    // left to the next lines, so bind always runs on the same root whether or not it is attached.
    View root = inflater.inflate(R.layout.activity_look_vehicle_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookVehicleTopBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // The labelled block lets any failed lookup jump straight to the error path after it; only the
    // final return leaves it normally.
    missingId: {
      // No lookup is needed here because the layout's root is this view; a root of another class
      // throws ClassCastException before any child is searched.
      RelativeLayout activityLookVehicle = (RelativeLayout) rootView;

      id = R.id.recycler_horizontal;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // descendant has the id.
      RecyclerView recyclerHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHorizontal == null) {
        break missingId;
      }

      id = R.id.recycler_horizontal_ll;
      LinearLayout recyclerHorizontalLl = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHorizontalLl == null) {
        break missingId;
      }

      id = R.id.recycler_horizontal_top_rl;
      RelativeLayout recyclerHorizontalTopRl = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHorizontalTopRl == null) {
        break missingId;
      }

      id = R.id.recycler_horizontal_top_tv;
      TextView recyclerHorizontalTopTv = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHorizontalTopTv == null) {
        break missingId;
      }

      id = R.id.recycler_vertical_top_rl;
      RelativeLayout recyclerVerticalTopRl = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVerticalTopRl == null) {
        break missingId;
      }

      id = R.id.recycler_vertical_top_tv;
      TextView recyclerVerticalTopTv = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVerticalTopTv == null) {
        break missingId;
      }

      id = R.id.viewPager_look;
      MyViewPager viewPagerLook = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerLook == null) {
        break missingId;
      }

      id = R.id.viewPager_look_top_ll;
      LinearLayout viewPagerLookTopLl = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerLookTopLl == null) {
        break missingId;
      }

      id = R.id.viewPager_look_top_rl;
      RelativeLayout viewPagerLookTopRl = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerLookTopRl == null) {
        break missingId;
      }

      id = R.id.viewPager_look_top_tv;
      TextView viewPagerLookTopTv = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerLookTopTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two of the same type, such as
      // the two TextViews, would still compile but bind the wrong views.
      return new ActivityLookVehicleTopBinding((RelativeLayout) rootView, activityLookVehicle,
          recyclerHorizontal, recyclerHorizontalLl, recyclerHorizontalTopRl, recyclerHorizontalTopTv,
          recyclerVerticalTopRl, recyclerVerticalTopTv, viewPagerLook, viewPagerLookTopLl, viewPagerLookTopRl,
          viewPagerLookTopTv);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing first view
    // yields a message ending in id/recycler_horizontal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
