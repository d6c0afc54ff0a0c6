/*
 * Gathers the views of the layout activity_city. These are the root LinearLayout, which also fills
 * the activityCity field, plus three children found by id: a RelativeLayout, a MyLetterListView
 * from com.evdafen.wowo.utils.view.selector and a ListView. inflate produces the tree and hands
 * its root to bind, which throws a NullPointerException naming the first id it cannot find.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.evdafen.wowo.utils.view.selector.MyLetterListView;

public final class ActivityCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityCity;

  @NonNull
  public final RelativeLayout cityLayout;

  @NonNull
  public final MyLetterListView cityLetterListView;

  @NonNull
  public final ListView cityList;

  private ActivityCityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityCity,
      @NonNull RelativeLayout cityLayout, @NonNull MyLetterListView cityLetterListView,
      @NonNull ListView cityList) {
    this.rootView = rootView;
    this.activityCity = activityCity;
    this.cityLayout = cityLayout;
    this.cityLetterListView = cityLetterListView;
    this.cityList = cityList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root even when a parent is given;
    // attachToParent true with a null parent throws at parent.addView.
    View root = inflater.inflate(R.layout.activity_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast rather than looked up because findChildViewById never returns the root itself; a root
      // other than a LinearLayout fails here with ClassCastException.
      LinearLayout activityCity = (LinearLayout) rootView;

      id = R.id.city_layout;
      RelativeLayout cityLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.cityLetterListView;
      // The layout must declare MyLetterListView or a subclass under cityLetterListView; otherwise
      // the assignment throws ClassCastException rather than reaching the null check.
      MyLetterListView cityLetterListView = ViewBindings.findChildViewById(rootView, id);
      if (cityLetterListView == null) {
        break missingId;
      }

      id = R.id.city_list;
      ListView cityList = ViewBindings.findChildViewById(rootView, id);
      if (cityList == null) {
        break missingId;
      }

      return new ActivityCityBinding((LinearLayout) rootView, activityCity, cityLayout,
          cityLetterListView, cityList);
    }
    // Reports only the first absent id in lookup order, for example city_layout when both it and
    // city_list are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
