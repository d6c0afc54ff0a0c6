/*
 * Gives typed access to the list_battery layout: the root LinearLayout, an image view, four text
 * views and a nested LinearLayout. The inflate overloads create the tree and pass the root to
 * bind, which looks up six required descendants in order. If any is absent, bind throws a
 * NullPointerException naming the first missing one; on success every field refers to a view
 * inside that one tree.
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

public final class ListBatteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView batIc;

  @NonNull
  public final TextView batMsc;

  @NonNull
  public final TextView batText;

  @NonNull
  public final TextView batTextDanwei;

  /**
   * The same object as rootView, taken from the cast of the root inside bind.
   */
  @NonNull
  public final LinearLayout listBattery;

  @NonNull
  public final LinearLayout listBatteryLl;

  @NonNull
  public final TextView listBatteryName;

  private ListBatteryBinding(@NonNull LinearLayout rootView, @NonNull ImageView batIc,
      @NonNull TextView batMsc, @NonNull TextView batText, @NonNull TextView batTextDanwei,
      @NonNull LinearLayout listBattery, @NonNull LinearLayout listBatteryLl,
      @NonNull TextView listBatteryName) {
    this.rootView = rootView;
    this.batIc = batIc;
    this.batMsc = batMsc;
    this.batText = batText;
    this.batTextDanwei = batTextDanwei;
    this.listBattery = listBattery;
    this.listBatteryLl = listBatteryLl;
    this.listBatteryName = listBatteryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a false flag gives the root the parent's layout params without attaching
    // it; the addView below attaches it only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBatteryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: bat_ic, bat_msc, bat_text, bat_text_danwei, list_battery_ll,
    // list_battery_name. id always holds the view being searched, so a break reports exactly that
    // view.
    missingId: {
      id = R.id.bat_ic;
      ImageView batIc = ViewBindings.findChildViewById(rootView, id);
      if (batIc == null) {
        break missingId;
      }

      id = R.id.bat_msc;
      TextView batMsc = ViewBindings.findChildViewById(rootView, id);
      if (batMsc == null) {
        break missingId;
      }

      id = R.id.bat_text;
      TextView batText = ViewBindings.findChildViewById(rootView, id);
      if (batText == null) {
        break missingId;
      }

      id = R.id.bat_text_danwei;
      TextView batTextDanwei = ViewBindings.findChildViewById(rootView, id);
      if (batTextDanwei == null) {
        break missingId;
      }

      // The cast sits between the lookups. A missing bat_* view therefore gives a
      // NullPointerException before the root type is checked, while a root that is not a
      // LinearLayout fails here before list_battery_ll is searched.
      LinearLayout listBattery = (LinearLayout) rootView;

      id = R.id.list_battery_ll;
      LinearLayout listBatteryLl = ViewBindings.findChildViewById(rootView, id);
      if (listBatteryLl == null) {
        break missingId;
      }

      id = R.id.list_battery_name;
      TextView listBatteryName = ViewBindings.findChildViewById(rootView, id);
      if (listBatteryName == null) {
        break missingId;
      }

      return new ListBatteryBinding((LinearLayout) rootView, batIc, batMsc, batText, batTextDanwei,
          listBattery, listBatteryLl, listBatteryName);
    }
    // Builds the message from the resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
