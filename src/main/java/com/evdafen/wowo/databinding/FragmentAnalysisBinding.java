/*
 * Binds the fragment_analysis layout, exposing under a RelativeLayout root two FlowLayouts, a
 * PercnetagBar and eight TextViews, restsTempData1 to 4 and restsTempName1 to 4. inflate produces
 * the view tree and passes its root to bind. bind searches beneath the root for each of the eleven
 * ids in a fixed order and builds the binding only when all are found. Callers read the public
 * fields, which are set once in the constructor and never reassigned.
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

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.equip.PercnetagBar;
import com.evdafen.wowo.mvp.utils.FlowLayout.FlowLayout;

public final class FragmentAnalysisBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as RelativeLayout so callers need no
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field keeps the capital letter of the Battery_flowLayout id it comes from, unlike the
   * other fields.
   */
  @NonNull
  public final FlowLayout BatteryFlowLayout;

  @NonNull
  public final FlowLayout BatteryFlowLayout2;

  /**
   * The lookup result in bind is assigned straight to a PercnetagBar local, so a view under that
   * id of another class fails there with ClassCastException.
   */
  @NonNull
  public final PercnetagBar bargraph;

  @NonNull
  public final TextView restsTempData1;

  @NonNull
  public final TextView restsTempData2;

  @NonNull
  public final TextView restsTempData3;

  @NonNull
  public final TextView restsTempData4;

  @NonNull
  public final TextView restsTempName1;

  @NonNull
  public final TextView restsTempName2;

  @NonNull
  public final TextView restsTempName3;

  @NonNull
  public final TextView restsTempName4;

  /**
   * Private: instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentAnalysisBinding(@NonNull RelativeLayout rootView,
      @NonNull FlowLayout BatteryFlowLayout, @NonNull FlowLayout BatteryFlowLayout2,
      @NonNull PercnetagBar bargraph, @NonNull TextView restsTempData1,
      @NonNull TextView restsTempData2, @NonNull TextView restsTempData3,
      @NonNull TextView restsTempData4, @NonNull TextView restsTempName1,
      @NonNull TextView restsTempName2, @NonNull TextView restsTempName3,
      @NonNull TextView restsTempName4) {
    this.rootView = rootView;
    this.BatteryFlowLayout = BatteryFlowLayout;
    this.BatteryFlowLayout2 = BatteryFlowLayout2;
    this.bargraph = bargraph;
    this.restsTempData1 = restsTempData1;
    this.restsTempData2 = restsTempData2;
    this.restsTempData3 = restsTempData3;
    this.restsTempData4 = restsTempData4;
    this.restsTempName1 = restsTempName1;
    this.restsTempName2 = restsTempName2;
    this.restsTempName3 = restsTempName3;
    this.restsTempName4 = restsTempName4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here; attaching happens
    // separately via addView.
    View root = inflater.inflate(R.layout.fragment_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnalysisBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id naming the first view not
    // found. For example, if only rests_temp_data3 is missing, the five earlier lookups pass and
    // the message names rests_temp_data3.
    missingId: {
      id = R.id.Battery_flowLayout;
      FlowLayout BatteryFlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (BatteryFlowLayout == null) {
        break missingId;
      }

      id = R.id.Battery_flowLayout2;
      FlowLayout BatteryFlowLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (BatteryFlowLayout2 == null) {
        break missingId;
      }

      id = R.id.bargraph;
      PercnetagBar bargraph = ViewBindings.findChildViewById(rootView, id);
      if (bargraph == null) {
        break missingId;
      }

      id = R.id.rests_temp_data1;
      TextView restsTempData1 = ViewBindings.findChildViewById(rootView, id);
      if (restsTempData1 == null) {
        break missingId;
      }

      id = R.id.rests_temp_data2;
      TextView restsTempData2 = ViewBindings.findChildViewById(rootView, id);
      if (restsTempData2 == null) {
        break missingId;
      }

      id = R.id.rests_temp_data3;
      TextView restsTempData3 = ViewBindings.findChildViewById(rootView, id);
      if (restsTempData3 == null) {
        break missingId;
      }

      id = R.id.rests_temp_data4;
      TextView restsTempData4 = ViewBindings.findChildViewById(rootView, id);
      if (restsTempData4 == null) {
        break missingId;
      }

      id = R.id.rests_temp_name1;
      TextView restsTempName1 = ViewBindings.findChildViewById(rootView, id);
      if (restsTempName1 == null) {
        break missingId;
      }

      id = R.id.rests_temp_name2;
      TextView restsTempName2 = ViewBindings.findChildViewById(rootView, id);
      if (restsTempName2 == null) {
        break missingId;
      }

      id = R.id.rests_temp_name3;
      TextView restsTempName3 = ViewBindings.findChildViewById(rootView, id);
      if (restsTempName3 == null) {
        break missingId;
      }

      id = R.id.rests_temp_name4;
      TextView restsTempName4 = ViewBindings.findChildViewById(rootView, id);
      if (restsTempName4 == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven lookups succeed, so a missing view is
      // reported before a root of the wrong type.
      return new FragmentAnalysisBinding((RelativeLayout) rootView, BatteryFlowLayout,
          BatteryFlowLayout2, bargraph, restsTempData1, restsTempData2, restsTempData3,
          restsTempData4, restsTempName1, restsTempName2, restsTempName3, restsTempName4);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
