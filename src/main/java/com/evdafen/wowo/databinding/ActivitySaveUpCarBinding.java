/*
 * Binds the activity_save_up_car layout, a RelativeLayout root, to typed fields. Plain views are
 * kept for its EditTexts, TextViews, ImageView and inner layouts, while four child views are
 * wrapped in nested bindings: three as ModelPaddingHorizontalBinding and one as
 * APercentModelHeaderBinding. bind checks each id in order and hands each nested view to that
 * binding's own bind as soon as it is found. It builds the object only after every lookup
 * succeeded; otherwise it throws naming the first missing id. The root is stored twice, as
 * rootView and as activitySaveUpCar.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivitySaveUpCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityChangjiaSetIc1;

  @NonNull
  public final LinearLayout activityChangjiaSetIc1Ll;

  /**
   * Not a child: bind fills it by casting rootView, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout activitySaveUpCar;

  @NonNull
  public final EditText activitySaveUpCarCarName;

  @NonNull
  public final TextView activitySaveUpCarCarNameTop;

  @NonNull
  public final EditText activitySaveUpCarEngineNo;

  /**
   * Holds a binding rather than a view: the view found at activity_save_up_car_l1 is reached
   * through this binding's own fields.
   */
  @NonNull
  public final ModelPaddingHorizontalBinding activitySaveUpCarL1;

  /**
   * A separate binding of the same type, built from the view at activity_save_up_car_l2, so L1, L2
   * and L3 each wrap a different view.
   */
  @NonNull
  public final ModelPaddingHorizontalBinding activitySaveUpCarL2;

  @NonNull
  public final ModelPaddingHorizontalBinding activitySaveUpCarL3;

  @NonNull
  public final RelativeLayout activitySaveUpCarLl;

  @NonNull
  public final EditText activitySaveUpCarPlateNumber;

  @NonNull
  public final TextView activitySaveUpCarPlateNumberTop;

  @NonNull
  public final EditText activitySaveUpCarRvin;

  @NonNull
  public final TextView activitySaveUpCarRvinTop;

  /**
   * Nested binding for the view at activity_save_up_car_top, built by
   * APercentModelHeaderBinding.bind during the lookups.
   */
  @NonNull
  public final APercentModelHeaderBinding activitySaveUpCarTop;

  /**
   * Private, so only bind creates instances, passing nested bindings already built for L1 to L3
   * and Top.
   */
  private ActivitySaveUpCarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityChangjiaSetIc1, @NonNull LinearLayout activityChangjiaSetIc1Ll,
      @NonNull RelativeLayout activitySaveUpCar, @NonNull EditText activitySaveUpCarCarName,
      @NonNull TextView activitySaveUpCarCarNameTop, @NonNull EditText activitySaveUpCarEngineNo,
      @NonNull ModelPaddingHorizontalBinding activitySaveUpCarL1,
      @NonNull ModelPaddingHorizontalBinding activitySaveUpCarL2,
      @NonNull ModelPaddingHorizontalBinding activitySaveUpCarL3,
      @NonNull RelativeLayout activitySaveUpCarLl,
      @NonNull EditText activitySaveUpCarPlateNumber,
      @NonNull TextView activitySaveUpCarPlateNumberTop, @NonNull EditText activitySaveUpCarRvin,
      @NonNull TextView activitySaveUpCarRvinTop,
      @NonNull APercentModelHeaderBinding activitySaveUpCarTop) {
    this.rootView = rootView;
    this.activityChangjiaSetIc1 = activityChangjiaSetIc1;
    this.activityChangjiaSetIc1Ll = activityChangjiaSetIc1Ll;
    this.activitySaveUpCar = activitySaveUpCar;
    this.activitySaveUpCarCarName = activitySaveUpCarCarName;
    this.activitySaveUpCarCarNameTop = activitySaveUpCarCarNameTop;
    this.activitySaveUpCarEngineNo = activitySaveUpCarEngineNo;
    this.activitySaveUpCarL1 = activitySaveUpCarL1;
    this.activitySaveUpCarL2 = activitySaveUpCarL2;
    this.activitySaveUpCarL3 = activitySaveUpCarL3;
    this.activitySaveUpCarLl = activitySaveUpCarLl;
    this.activitySaveUpCarPlateNumber = activitySaveUpCarPlateNumber;
    this.activitySaveUpCarPlateNumberTop = activitySaveUpCarPlateNumberTop;
    this.activitySaveUpCarRvin = activitySaveUpCarRvin;
    this.activitySaveUpCarRvinTop = activitySaveUpCarRvinTop;
    this.activitySaveUpCarTop = activitySaveUpCarTop;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root comes back unattached and the caller attaches getRoot.
   */
  @NonNull
  public static ActivitySaveUpCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so parent only shapes layout params; when attachToParent is
   * true, addView runs afterwards and relies on parent being non-null.
   */
  @NonNull
  public static ActivitySaveUpCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_save_up_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A failing bind throws after the root may already be in parent.
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout, since it is cast twice below, and its subtree must hold all
   * thirteen ids checked here.
   */
  @NonNull
  public static ActivitySaveUpCarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // id is updated before each lookup, so when several views are missing, the one earliest in
    // this sequence is reported: with both activity_save_up_car_l2 and activity_save_up_car_rvin
    // absent, only the l2 id is named.
    missingId: {
      id = R.id.activity_changjia_set_ic1;
      ImageView activityChangjiaSetIc1 = ViewBindings.findChildViewById(rootView, id);
      if (activityChangjiaSetIc1 == null) {
        break missingId;
      }

      id = R.id.activity_changjia_set_ic1_ll;
      LinearLayout activityChangjiaSetIc1Ll = ViewBindings.findChildViewById(rootView, id);
      if (activityChangjiaSetIc1Ll == null) {
        break missingId;
      }

      // This cast runs after the two activity_changjia lookups, so a root of another type with
      // those two present throws ClassCastException before the remaining ids are checked.
      RelativeLayout activitySaveUpCar = (RelativeLayout) rootView;

      id = R.id.activity_save_up_car_car_name;
      EditText activitySaveUpCarCarName = ViewBindings.findChildViewById(rootView, id);
      if (activitySaveUpCarCarName == null) {
        break missingId;
      }

      id = R.id.activity_save_up_car_car_name_top;
      TextView activitySaveUpCarCarNameTop = ViewBindings.findChildViewById(rootView, id);
      if (activitySaveUpCarCarNameTop == null) {
        break missingId;
      }

      id = R.id.activity_save_up_car_engine_no;
      EditText activitySaveUpCarEngineNo = ViewBindings.findChildViewById(rootView, id);
      if (activitySaveUpCarEngineNo == null) {
        break missingId;
      }

      id = R.id.activity_save_up_car_l1;
      // Kept as a plain View because only the nested bind below needs its concrete contents.
      View activitySaveUpCarL1 = ViewBindings.findChildViewById(rootView, id);
      if (activitySaveUpCarL1 == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception thrown inside this nested bind leaves
      // the method directly, bypasses the missingId report, and leaves the later ids unchecked.
      ModelPaddingHorizontalBinding binding_activitySaveUpCarL1 = ModelPaddingHorizontalBinding.bind(activitySaveUpCarL1);

      id = R.id.activity_save_up_car_l2;
      View activitySaveUpCarL2 = ViewBindings.findChildViewById(rootView, id);
      if (activitySaveUpCarL2 == null) {
        break missingId;
      }
      // Each included view gets its own binding object even though L1, L2 and L3 share a type.
      ModelPaddingHorizontalBinding binding_activitySaveUpCarL2 = ModelPaddingHorizontalBinding.bind(activitySaveUpCarL2);

      id = R.id.activity_save_up_car_l3;
      View activitySaveUpCarL3 = ViewBindings.findChildViewById(rootView, id);
      if (activitySaveUpCarL3 == null) {
        break missingId;
      }
      ModelPaddingHorizontalBinding binding_activitySaveUpCarL3 = ModelPaddingHorizontalBinding.bind(activitySaveUpCarL3);

      id = R.id.activity_save_up_car_ll;
      RelativeLayout activitySaveUpCarLl = ViewBindings.findChildViewById(rootView, id);
      if (activitySaveUpCarLl == null) {
        break missingId;
      }

      id = R.id.activity_save_up_car_plate_number;
      EditText activitySaveUpCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (activitySaveUpCarPlateNumber == null) {
        break missingId;
      }

      id = R.id.activity_save_up_car_plate_number_top;
      TextView activitySaveUpCarPlateNumberTop = ViewBindings.findChildViewById(rootView, id);
      if (activitySaveUpCarPlateNumberTop == null) {
        break missingId;
      }

      id = R.id.activity_save_up_car_rvin;
      EditText activitySaveUpCarRvin = ViewBindings.findChildViewById(rootView, id);
      if (activitySaveUpCarRvin == null) {
        break missingId;
      }

      id = R.id.activity_save_up_car_rvin_top;
      TextView activitySaveUpCarRvinTop = ViewBindings.findChildViewById(rootView, id);
      if (activitySaveUpCarRvinTop == null) {
        break missingId;
      }

      id = R.id.activity_save_up_car_top;
      // Found the same way as L1 to L3, but wrapped by APercentModelHeaderBinding, a different
      // nested binding.
      View activitySaveUpCarTop = ViewBindings.findChildViewById(rootView, id);
      if (activitySaveUpCarTop == null) {
        break missingId;
      }
      APercentModelHeaderBinding binding_activitySaveUpCarTop = APercentModelHeaderBinding.bind(activitySaveUpCarTop);

      // Only reached once every lookup and every nested bind succeeded, so no argument here is
      // null.
      return new ActivitySaveUpCarBinding((RelativeLayout) rootView, activityChangjiaSetIc1,
          activityChangjiaSetIc1Ll, activitySaveUpCar, activitySaveUpCarCarName,
          activitySaveUpCarCarNameTop, activitySaveUpCarEngineNo, binding_activitySaveUpCarL1,
          binding_activitySaveUpCarL2, binding_activitySaveUpCarL3, activitySaveUpCarLl,
          activitySaveUpCarPlateNumber, activitySaveUpCarPlateNumberTop, activitySaveUpCarRvin,
          activitySaveUpCarRvinTop, binding_activitySaveUpCarTop);
    }
    // getResourceName turns the integer id left by the failed lookup into its package:type/entry
    // name, for example ending in id/activity_save_up_car_rvin, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
