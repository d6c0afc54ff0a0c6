/*
 * Binds the activity_add_car_data layout: a RelativeLayout root with four EditTexts, three
 * TextViews, a nested RelativeLayout, a Button and four included sub-layouts. bind finds each view
 * by id in order. For the included ones, it binds the found view again through
 * ModelPaddingHorizontalBinding or APercentModelHeaderBinding and keeps that binding instead of
 * the raw view. The private constructor only stores what bind has already checked. The first
 * missing id ends bind with a NullPointerException naming it.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivityAddCarDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityAddCarData;

  @NonNull
  public final EditText activityAddCarDataCarName;

  @NonNull
  public final TextView activityAddCarDataCarNameTop;

  @NonNull
  public final EditText activityAddCarDataEngineNo;

  /**
   * Holds the ModelPaddingHorizontalBinding built from the view with id activity_add_car_data_l1.
   * L2 and L3 are separate bindings of the same class over their own ids.
   */
  @NonNull
  public final ModelPaddingHorizontalBinding activityAddCarDataL1;

  @NonNull
  public final ModelPaddingHorizontalBinding activityAddCarDataL2;

  @NonNull
  public final ModelPaddingHorizontalBinding activityAddCarDataL3;

  @NonNull
  public final RelativeLayout activityAddCarDataLl;

  @NonNull
  public final EditText activityAddCarDataPlateNumber;

  @NonNull
  public final TextView activityAddCarDataPlateNumberTop;

  @NonNull
  public final EditText activityAddCarDataRvin;

  @NonNull
  public final TextView activityAddCarDataRvinTop;

  /**
   * Built by APercentModelHeaderBinding.bind from the view under activity_add_car_data_top.
   */
  @NonNull
  public final APercentModelHeaderBinding activityAddCarDataTop;

  @NonNull
  public final Button btnNext;

  private ActivityAddCarDataBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityAddCarData, @NonNull EditText activityAddCarDataCarName,
      @NonNull TextView activityAddCarDataCarNameTop, @NonNull EditText activityAddCarDataEngineNo,
      @NonNull ModelPaddingHorizontalBinding activityAddCarDataL1,
      @NonNull ModelPaddingHorizontalBinding activityAddCarDataL2,
      @NonNull ModelPaddingHorizontalBinding activityAddCarDataL3,
      @NonNull RelativeLayout activityAddCarDataLl,
      @NonNull EditText activityAddCarDataPlateNumber,
      @NonNull TextView activityAddCarDataPlateNumberTop, @NonNull EditText activityAddCarDataRvin,
      @NonNull TextView activityAddCarDataRvinTop,
      @NonNull APercentModelHeaderBinding activityAddCarDataTop, @NonNull Button btnNext) {
    this.rootView = rootView;
    this.activityAddCarData = activityAddCarData;
    this.activityAddCarDataCarName = activityAddCarDataCarName;
    this.activityAddCarDataCarNameTop = activityAddCarDataCarNameTop;
    this.activityAddCarDataEngineNo = activityAddCarDataEngineNo;
    this.activityAddCarDataL1 = activityAddCarDataL1;
    this.activityAddCarDataL2 = activityAddCarDataL2;
    this.activityAddCarDataL3 = activityAddCarDataL3;
    this.activityAddCarDataLl = activityAddCarDataLl;
    this.activityAddCarDataPlateNumber = activityAddCarDataPlateNumber;
    this.activityAddCarDataPlateNumberTop = activityAddCarDataPlateNumberTop;
    this.activityAddCarDataRvin = activityAddCarDataRvin;
    this.activityAddCarDataRvinTop = activityAddCarDataRvinTop;
    this.activityAddCarDataTop = activityAddCarDataTop;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCarDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCarDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding to it happens below when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_car_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCarDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as the activityAddCarData field, so no lookup is needed for it.
      RelativeLayout activityAddCarData = (RelativeLayout) rootView;

      id = R.id.activity_add_car_data_car_name;
      EditText activityAddCarDataCarName = ViewBindings.findChildViewById(rootView, id);
      if (activityAddCarDataCarName == null) {
        break missingId;
      }

      id = R.id.activity_add_car_data_car_name_top;
      TextView activityAddCarDataCarNameTop = ViewBindings.findChildViewById(rootView, id);
      if (activityAddCarDataCarNameTop == null) {
        break missingId;
      }

      id = R.id.activity_add_car_data_engine_no;
      EditText activityAddCarDataEngineNo = ViewBindings.findChildViewById(rootView, id);
      if (activityAddCarDataEngineNo == null) {
        break missingId;
      }

      id = R.id.activity_add_car_data_l1;
      // Found as a plain View because it only hosts the nested binding built next. The null check
      // here covers the included layout itself.
      View activityAddCarDataL1 = ViewBindings.findChildViewById(rootView, id);
      if (activityAddCarDataL1 == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception this nested bind throws ends bind
      // before l2, l3 and later ids are checked.
      ModelPaddingHorizontalBinding binding_activityAddCarDataL1 = ModelPaddingHorizontalBinding.bind(activityAddCarDataL1);

      id = R.id.activity_add_car_data_l2;
      View activityAddCarDataL2 = ViewBindings.findChildViewById(rootView, id);
      if (activityAddCarDataL2 == null) {
        break missingId;
      }
      ModelPaddingHorizontalBinding binding_activityAddCarDataL2 = ModelPaddingHorizontalBinding.bind(activityAddCarDataL2);

      id = R.id.activity_add_car_data_l3;
      View activityAddCarDataL3 = ViewBindings.findChildViewById(rootView, id);
      if (activityAddCarDataL3 == null) {
        break missingId;
      }
      ModelPaddingHorizontalBinding binding_activityAddCarDataL3 = ModelPaddingHorizontalBinding.bind(activityAddCarDataL3);

      id = R.id.activity_add_car_data_ll;
      // A RelativeLayout found by id inside the root, separate from the root itself.
      RelativeLayout activityAddCarDataLl = ViewBindings.findChildViewById(rootView, id);
      if (activityAddCarDataLl == null) {
        break missingId;
      }

      id = R.id.activity_add_car_data_plate_number;
      EditText activityAddCarDataPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (activityAddCarDataPlateNumber == null) {
        break missingId;
      }

      id = R.id.activity_add_car_data_plate_number_top;
      TextView activityAddCarDataPlateNumberTop = ViewBindings.findChildViewById(rootView, id);
      if (activityAddCarDataPlateNumberTop == null) {
        break missingId;
      }

      id = R.id.activity_add_car_data_rvin;
      EditText activityAddCarDataRvin = ViewBindings.findChildViewById(rootView, id);
      if (activityAddCarDataRvin == null) {
        break missingId;
      }

      id = R.id.activity_add_car_data_rvin_top;
      TextView activityAddCarDataRvinTop = ViewBindings.findChildViewById(rootView, id);
      if (activityAddCarDataRvinTop == null) {
        break missingId;
      }

      id = R.id.activity_add_car_data_top;
      // Handed to APercentModelHeaderBinding.bind on the next line, like the three l includes.
      // btn_next is searched only after that binding succeeds.
      View activityAddCarDataTop = ViewBindings.findChildViewById(rootView, id);
      if (activityAddCarDataTop == null) {
        break missingId;
      }
      APercentModelHeaderBinding binding_activityAddCarDataTop = APercentModelHeaderBinding.bind(activityAddCarDataTop);

      // This is the last lookup, so reaching the return means all thirteen child ids were found.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // Passes the four nested bindings, not the found views, into their fields. The root is cast
      // again and appears twice, as rootView and as activityAddCarData.
      return new ActivityAddCarDataBinding((RelativeLayout) rootView, activityAddCarData,
          activityAddCarDataCarName, activityAddCarDataCarNameTop, activityAddCarDataEngineNo,
          binding_activityAddCarDataL1, binding_activityAddCarDataL2, binding_activityAddCarDataL3,
          activityAddCarDataLl, activityAddCarDataPlateNumber, activityAddCarDataPlateNumberTop,
          activityAddCarDataRvin, activityAddCarDataRvinTop, binding_activityAddCarDataTop,
          btnNext);
    }
    // Example: if activity_add_car_data_rvin is absent, id holds it at the break and the message
    // names it. rvin_top, top and btn_next are never searched in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
