/*
 * Keeps typed references to the views of the activity_up_logistics layout: four EditText fields,
 * two LinearLayouts, a Button and the RelativeLayout root. inflate builds the tree and calls bind.
 * bind casts the root, then finds the seven children by id in a fixed order. If any child is
 * absent, bind stops there and throws a NullPointerException with that child's resource name.
 * Otherwise the private constructor stores all the views in final fields.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivityUpLogisticsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as activityUpLogistics.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityUpLogistics;

  @NonNull
  public final EditText activityUpLogisticsName;

  @NonNull
  public final EditText activityUpLogisticsNumber;

  @NonNull
  public final EditText activityUpLogisticsRemark;

  @NonNull
  public final LinearLayout activityUpLogisticsRemarkLl;

  @NonNull
  public final EditText activityUpLogisticsRemarkName;

  @NonNull
  public final LinearLayout activityUpLogisticsRemarkNameLl;

  @NonNull
  public final Button btnNext;

  /**
   * Private and without checks; bind is the only caller, and it passes views it has already
   * confirmed are non-null.
   */
  private ActivityUpLogisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityUpLogistics, @NonNull EditText activityUpLogisticsName,
      @NonNull EditText activityUpLogisticsNumber, @NonNull EditText activityUpLogisticsRemark,
      @NonNull LinearLayout activityUpLogisticsRemarkLl,
      @NonNull EditText activityUpLogisticsRemarkName,
      @NonNull LinearLayout activityUpLogisticsRemarkNameLl, @NonNull Button btnNext) {
    this.rootView = rootView;
    this.activityUpLogistics = activityUpLogistics;
    this.activityUpLogisticsName = activityUpLogisticsName;
    this.activityUpLogisticsNumber = activityUpLogisticsNumber;
    this.activityUpLogisticsRemark = activityUpLogisticsRemark;
    this.activityUpLogisticsRemarkLl = activityUpLogisticsRemarkLl;
    this.activityUpLogisticsRemarkName = activityUpLogisticsRemarkName;
    this.activityUpLogisticsRemarkNameLl = activityUpLogisticsRemarkNameLl;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflate call, so bind gets the layout's own root. Passing
   * parent still lets the inflater build layout params for that parent. When attachToParent is
   * true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityUpLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_up_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example of the order: if activity_up_logistics_remark and btn_next are both absent, id is
   * R.id.activity_up_logistics_remark at the break, so only that name appears in the exception.
   */
  @NonNull
  public static ActivityUpLogisticsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root cast happens first, so a root of the wrong type throws a ClassCastException
      // before any missing child can be reported.
      RelativeLayout activityUpLogistics = (RelativeLayout) rootView;

      id = R.id.activity_up_logistics_name;
      // The generic lookup is cast to EditText on assignment. A view with this id but of another
      // class fails with a ClassCastException rather than being reported missing.
      EditText activityUpLogisticsName = ViewBindings.findChildViewById(rootView, id);
      if (activityUpLogisticsName == null) {
        break missingId;
      }

      id = R.id.activity_up_logistics_number;
      EditText activityUpLogisticsNumber = ViewBindings.findChildViewById(rootView, id);
      if (activityUpLogisticsNumber == null) {
        break missingId;
      }

      id = R.id.activity_up_logistics_remark;
      EditText activityUpLogisticsRemark = ViewBindings.findChildViewById(rootView, id);
      if (activityUpLogisticsRemark == null) {
        break missingId;
      }

      id = R.id.activity_up_logistics_remark_ll;
      LinearLayout activityUpLogisticsRemarkLl = ViewBindings.findChildViewById(rootView, id);
      if (activityUpLogisticsRemarkLl == null) {
        break missingId;
      }

      id = R.id.activity_up_logistics_remark_name;
      EditText activityUpLogisticsRemarkName = ViewBindings.findChildViewById(rootView, id);
      if (activityUpLogisticsRemarkName == null) {
        break missingId;
      }

      id = R.id.activity_up_logistics_remark_name_ll;
      LinearLayout activityUpLogisticsRemarkNameLl = ViewBindings.findChildViewById(rootView, id);
      if (activityUpLogisticsRemarkNameLl == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // rootView is passed both as the root and as activityUpLogistics, so the two fields hold the
      // same view.
      return new ActivityUpLogisticsBinding((RelativeLayout) rootView, activityUpLogistics,
          activityUpLogisticsName, activityUpLogisticsNumber, activityUpLogisticsRemark,
          activityUpLogisticsRemarkLl, activityUpLogisticsRemarkName,
          activityUpLogisticsRemarkNameLl, btnNext);
    }
    // The id left over from the block is the first one that failed. getResourceName turns it into
    // the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
