/*
 * Binds the activity_money_bill_details layout: a LinearLayout root plus eleven child views
 * exposed as final fields. The children are a nested LinearLayout, an ImageView, a RelativeLayout
 * and eight TextViews. inflate builds the view tree and hands its root to bind, and bind may also
 * be called directly on a tree inflated elsewhere. bind resolves each id in a fixed order inside a
 * labeled block and either returns a fully populated binding or throws, so a constructed binding
 * never holds a null field.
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

public final class ActivityMoneyBillDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout activityMoneyBillDetails;

  @NonNull
  public final LinearLayout activityMoneyBillDetailsLl;

  @NonNull
  public final ImageView billDetailsAIc;

  @NonNull
  public final TextView billDetailsATv01;

  @NonNull
  public final TextView billDetailsATv02;

  @NonNull
  public final TextView billDetailsATv03;

  @NonNull
  public final RelativeLayout billDetailsBRl04;

  @NonNull
  public final TextView billDetailsBTv01;

  @NonNull
  public final TextView billDetailsBTv02;

  @NonNull
  public final TextView billDetailsBTv03;

  @NonNull
  public final TextView billDetailsBTv04;

  @NonNull
  public final TextView billDetailsBTv05;

  /**
   * Takes the root twice, once as rootView and once as activityMoneyBillDetails; only bind calls
   * it, and only after every lookup has succeeded.
   */
  private ActivityMoneyBillDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMoneyBillDetails, @NonNull LinearLayout activityMoneyBillDetailsLl,
      @NonNull ImageView billDetailsAIc, @NonNull TextView billDetailsATv01,
      @NonNull TextView billDetailsATv02, @NonNull TextView billDetailsATv03,
      @NonNull RelativeLayout billDetailsBRl04, @NonNull TextView billDetailsBTv01,
      @NonNull TextView billDetailsBTv02, @NonNull TextView billDetailsBTv03,
      @NonNull TextView billDetailsBTv04, @NonNull TextView billDetailsBTv05) {
    this.rootView = rootView;
    this.activityMoneyBillDetails = activityMoneyBillDetails;
    this.activityMoneyBillDetailsLl = activityMoneyBillDetailsLl;
    this.billDetailsAIc = billDetailsAIc;
    this.billDetailsATv01 = billDetailsATv01;
    this.billDetailsATv02 = billDetailsATv02;
    this.billDetailsATv03 = billDetailsATv03;
    this.billDetailsBRl04 = billDetailsBRl04;
    this.billDetailsBTv01 = billDetailsBTv01;
    this.billDetailsBTv02 = billDetailsBTv02;
    this.billDetailsBTv03 = billDetailsBTv03;
    this.billDetailsBTv04 = billDetailsBTv04;
    this.billDetailsBTv05 = billDetailsBTv05;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneyBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityMoneyBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs.
    // parent is still used for layout params, and attaching happens below only when requested.
    View root = inflater.inflate(R.layout.activity_money_bill_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneyBillDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout activityMoneyBillDetails = (LinearLayout) rootView;

    // Declared outside the labeled block so each can be assigned inside it. They are definitely
    // assigned at the return only because the return is reached after all eleven checks pass.
    LinearLayout activityMoneyBillDetailsLl;
    ImageView billDetailsAIc;
    TextView billDetailsATv01;
    TextView billDetailsATv02;
    TextView billDetailsATv03;
    RelativeLayout billDetailsBRl04;
    TextView billDetailsBTv01;
    TextView billDetailsBTv02;
    TextView billDetailsBTv03;
    TextView billDetailsBTv04;
    TextView billDetailsBTv05;

    // id is set before each lookup, so after a break it names the view that was not found.
    int id;
    // Each break leaves the block at the first missing view and skips the rest. For example, with
    // both bill_details_a_tv_02 and bill_details_b_tv_05 absent, only a_tv_02 is reported.
    missingId: {
      id = R.id.activity_money_bill_details_ll;
      activityMoneyBillDetailsLl = ViewBindings.findChildViewById(rootView, id);
      if (activityMoneyBillDetailsLl == null) {
        break missingId;
      }

      id = R.id.bill_details_a_ic;
      billDetailsAIc = ViewBindings.findChildViewById(rootView, id);
      if (billDetailsAIc == null) {
        break missingId;
      }

      id = R.id.bill_details_a_tv_01;
      billDetailsATv01 = ViewBindings.findChildViewById(rootView, id);
      if (billDetailsATv01 == null) {
        break missingId;
      }

      id = R.id.bill_details_a_tv_02;
      billDetailsATv02 = ViewBindings.findChildViewById(rootView, id);
      if (billDetailsATv02 == null) {
        break missingId;
      }

      id = R.id.bill_details_a_tv_03;
      billDetailsATv03 = ViewBindings.findChildViewById(rootView, id);
      if (billDetailsATv03 == null) {
        break missingId;
      }

      id = R.id.bill_details_b_rl_04;
      billDetailsBRl04 = ViewBindings.findChildViewById(rootView, id);
      if (billDetailsBRl04 == null) {
        break missingId;
      }

      id = R.id.bill_details_b_tv_01;
      billDetailsBTv01 = ViewBindings.findChildViewById(rootView, id);
      if (billDetailsBTv01 == null) {
        break missingId;
      }

      id = R.id.bill_details_b_tv_02;
      billDetailsBTv02 = ViewBindings.findChildViewById(rootView, id);
      if (billDetailsBTv02 == null) {
        break missingId;
      }

      id = R.id.bill_details_b_tv_03;
      billDetailsBTv03 = ViewBindings.findChildViewById(rootView, id);
      if (billDetailsBTv03 == null) {
        break missingId;
      }

      id = R.id.bill_details_b_tv_04;
      billDetailsBTv04 = ViewBindings.findChildViewById(rootView, id);
      if (billDetailsBTv04 == null) {
        break missingId;
      }

      id = R.id.bill_details_b_tv_05;
      billDetailsBTv05 = ViewBindings.findChildViewById(rootView, id);
      if (billDetailsBTv05 == null) {
        break missingId;
      }

      return new ActivityMoneyBillDetailsBinding((LinearLayout) rootView,
          activityMoneyBillDetails, activityMoneyBillDetailsLl, billDetailsAIc, billDetailsATv01,
          billDetailsATv02, billDetailsATv03, billDetailsBRl04, billDetailsBTv01, billDetailsBTv02,
          billDetailsBTv03, billDetailsBTv04, billDetailsBTv05);
    }
    // getResourceName turns the numeric id back into its full resource name for the message. The
    // NullPointerException aborts binding instead of returning a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
