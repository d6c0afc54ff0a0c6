/*
 * Binds the views of the activity_updata_yueban layout to typed final fields, so callers reach
 * them without their own findViewById calls. inflate builds the view tree from that layout,
 * optionally attaches it to a parent, and hands the root to bind; bind can also be called directly
 * on a root inflated elsewhere. bind casts the root to RelativeLayout, looks up each required
 * child id in a fixed order, and then either passes every view to the private constructor or
 * throws a NullPointerException naming the first id it could not find. A finished binding holds no
 * mutable state of its own, and getRoot returns the root view for display.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.evdafen.wowo.utils.view.widget.CustomEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Instances exist only through bind, so every public field of a constructed binding refers to a
 * real view from one inflated tree.
 */
public final class ActivityUpdataYuebanBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is the ViewBinding contract callers use
   * to show the layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView: both come from the single cast of the root in bind.
   */
  @NonNull
  public final RelativeLayout activityUpdataYueban;

  /**
   * Declared with the library's SwipeRecyclerView type, so the layout element with this id must be
   * that class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView gvTypeIcon;

  @NonNull
  public final TextView overTimeData;

  @NonNull
  public final LinearLayout planCar;

  @NonNull
  public final ImageView planNowAddReplace;

  @NonNull
  public final EditText planNowAddress;

  @NonNull
  public final EditText planNowDestination;

  @NonNull
  public final EditText planNowNumber;

  @NonNull
  public final TextView planTimeData;

  @NonNull
  public final EditText planTvResource;

  @NonNull
  public final EditText planTvSkill;

  @NonNull
  public final Button planYesCar;

  @NonNull
  public final ScrollView scrollLayout1;

  @NonNull
  public final TextView tvDeleteText;

  @NonNull
  public final CheckBox updataYuebanCb1;

  @NonNull
  public final CheckBox updataYuebanCb2;

  @NonNull
  public final CheckBox updataYuebanCb3;

  @NonNull
  public final LinearLayout updataYuebanFraud;

  @NonNull
  public final LinearLayout updataYuebanLl;

  @NonNull
  public final TextView updataYuebanLlType;

  @NonNull
  public final LinearLayout updataYuebanLocation;

  @NonNull
  public final TextView updataYuebanLocationData;

  @NonNull
  public final TextView updataYuebanPhone;

  @NonNull
  public final TextView updataYuebanQq;

  @NonNull
  public final TextView updataYuebanWechat;

  /**
   * An app-specific EditText subclass; the same type rule applies, so the layout must use
   * CustomEditText or a subclass for this id.
   */
  @NonNull
  public final CustomEditText yuebanDetail;

  /**
   * Stores the references without checks, because bind calls it only after every lookup has
   * returned non-null.
   */
  private ActivityUpdataYuebanBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityUpdataYueban, @NonNull SwipeRecyclerView gvTypeIcon,
      @NonNull TextView overTimeData, @NonNull LinearLayout planCar,
      @NonNull ImageView planNowAddReplace, @NonNull EditText planNowAddress,
      @NonNull EditText planNowDestination, @NonNull EditText planNowNumber,
      @NonNull TextView planTimeData, @NonNull EditText planTvResource, @NonNull EditText planTvSkill,
      @NonNull Button planYesCar, @NonNull ScrollView scrollLayout1, @NonNull TextView tvDeleteText,
      @NonNull CheckBox updataYuebanCb1, @NonNull CheckBox updataYuebanCb2,
      @NonNull CheckBox updataYuebanCb3, @NonNull LinearLayout updataYuebanFraud,
      @NonNull LinearLayout updataYuebanLl, @NonNull TextView updataYuebanLlType,
      @NonNull LinearLayout updataYuebanLocation, @NonNull TextView updataYuebanLocationData,
      @NonNull TextView updataYuebanPhone, @NonNull TextView updataYuebanQq,
      @NonNull TextView updataYuebanWechat, @NonNull CustomEditText yuebanDetail) {
    this.rootView = rootView;
    this.activityUpdataYueban = activityUpdataYueban;
    this.gvTypeIcon = gvTypeIcon;
    this.overTimeData = overTimeData;
    this.planCar = planCar;
    this.planNowAddReplace = planNowAddReplace;
    this.planNowAddress = planNowAddress;
    this.planNowDestination = planNowDestination;
    this.planNowNumber = planNowNumber;
    this.planTimeData = planTimeData;
    this.planTvResource = planTvResource;
    this.planTvSkill = planTvSkill;
    this.planYesCar = planYesCar;
    this.scrollLayout1 = scrollLayout1;
    this.tvDeleteText = tvDeleteText;
    this.updataYuebanCb1 = updataYuebanCb1;
    this.updataYuebanCb2 = updataYuebanCb2;
    this.updataYuebanCb3 = updataYuebanCb3;
    this.updataYuebanFraud = updataYuebanFraud;
    this.updataYuebanLl = updataYuebanLl;
    this.updataYuebanLlType = updataYuebanLlType;
    this.updataYuebanLocation = updataYuebanLocation;
    this.updataYuebanLocationData = updataYuebanLocationData;
    this.updataYuebanPhone = updataYuebanPhone;
    this.updataYuebanQq = updataYuebanQq;
    this.updataYuebanWechat = updataYuebanWechat;
    this.yuebanDetail = yuebanDetail;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers get the
   * concrete root type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build layout params from, so the root's layout_
   * attributes are not applied until something adds it to a container.
   */
  @NonNull
  public static ActivityUpdataYuebanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdataYuebanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // left to the explicit addView below, so the returned root is always the inflated layout
    // itself.
    View root = inflater.inflate(R.layout.activity_updata_yueban, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing child id still throws even though the root may
    // already be in the parent.
    return bind(root);
  }

  /**
   * Accepts any root inflated from this layout; it must be a RelativeLayout with every required id
   * below it, otherwise the cast throws ClassCastException or the lookups end in the
   * NullPointerException at the bottom.
   */
  @NonNull
  public static ActivityUpdataYuebanBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break leaves this labelled block and falls through to the exception code after it; the
    // only normal way out is the return at its end.
    missingId: {
      // The root is taken by casting rather than looked up, since findChildViewById searches the
      // root's descendants and not the root itself.
      RelativeLayout activityUpdataYueban = (RelativeLayout) rootView;

      // Lookups run in a fixed order and stop at the first missing view, so only that id is
      // reported and later ids go unchecked.
      id = R.id.gv_type_icon;
      // The generic return is cast to the declared type on assignment, so a view with this id but
      // of another class throws ClassCastException here instead of reaching the null check.
      SwipeRecyclerView gvTypeIcon = ViewBindings.findChildViewById(rootView, R.id.gv_type_icon);
      if (gvTypeIcon == null) {
        break missingId;
      }

      id = R.id.over_time_data;
      TextView overTimeData = ViewBindings.findChildViewById(rootView, R.id.over_time_data);
      if (overTimeData == null) {
        break missingId;
      }

      id = R.id.plan_car;
      LinearLayout planCar = ViewBindings.findChildViewById(rootView, R.id.plan_car);
      if (planCar == null) {
        break missingId;
      }

      id = R.id.plan_now_add_replace;
      ImageView planNowAddReplace = ViewBindings.findChildViewById(rootView, R.id.plan_now_add_replace);
      if (planNowAddReplace == null) {
        break missingId;
      }

      id = R.id.plan_now_address;
      EditText planNowAddress = ViewBindings.findChildViewById(rootView, R.id.plan_now_address);
      if (planNowAddress == null) {
        break missingId;
      }

      id = R.id.plan_now_destination;
      EditText planNowDestination = ViewBindings.findChildViewById(rootView, R.id.plan_now_destination);
      if (planNowDestination == null) {
        break missingId;
      }

      id = R.id.plan_now_number;
      EditText planNowNumber = ViewBindings.findChildViewById(rootView, R.id.plan_now_number);
      if (planNowNumber == null) {
        break missingId;
      }

      id = R.id.plan_time_data;
      TextView planTimeData = ViewBindings.findChildViewById(rootView, R.id.plan_time_data);
      if (planTimeData == null) {
        break missingId;
      }

      id = R.id.plan_tv_resource;
      EditText planTvResource = ViewBindings.findChildViewById(rootView, R.id.plan_tv_resource);
      if (planTvResource == null) {
        break missingId;
      }

      id = R.id.plan_tv_skill;
      EditText planTvSkill = ViewBindings.findChildViewById(rootView, R.id.plan_tv_skill);
      if (planTvSkill == null) {
        break missingId;
      }

      id = R.id.plan_yes_car;
      Button planYesCar = ViewBindings.findChildViewById(rootView, R.id.plan_yes_car);
      if (planYesCar == null) {
        break missingId;
      }

      id = R.id.scroll_layout1;
      ScrollView scrollLayout1 = ViewBindings.findChildViewById(rootView, R.id.scroll_layout1);
      if (scrollLayout1 == null) {
        break missingId;
      }

      id = R.id.tv_delete_text;
      TextView tvDeleteText = ViewBindings.findChildViewById(rootView, R.id.tv_delete_text);
      if (tvDeleteText == null) {
        break missingId;
      }

      id = R.id.updata_yueban_cb1;
      CheckBox updataYuebanCb1 = ViewBindings.findChildViewById(rootView, R.id.updata_yueban_cb1);
      if (updataYuebanCb1 == null) {
        break missingId;
      }

      id = R.id.updata_yueban_cb2;
      CheckBox updataYuebanCb2 = ViewBindings.findChildViewById(rootView, R.id.updata_yueban_cb2);
      if (updataYuebanCb2 == null) {
        break missingId;
      }

      id = R.id.updata_yueban_cb3;
      CheckBox updataYuebanCb3 = ViewBindings.findChildViewById(rootView, R.id.updata_yueban_cb3);
      if (updataYuebanCb3 == null) {
        break missingId;
      }

      id = R.id.updata_yueban_fraud;
      LinearLayout updataYuebanFraud = ViewBindings.findChildViewById(rootView, R.id.updata_yueban_fraud);
      if (updataYuebanFraud == null) {
        break missingId;
      }

      id = R.id.updata_yueban_ll;
      LinearLayout updataYuebanLl = ViewBindings.findChildViewById(rootView, R.id.updata_yueban_ll);
      if (updataYuebanLl == null) {
        break missingId;
      }

      id = R.id.updata_yueban_ll_type;
      TextView updataYuebanLlType = ViewBindings.findChildViewById(rootView, R.id.updata_yueban_ll_type);
      if (updataYuebanLlType == null) {
        break missingId;
      }

      id = R.id.updata_yueban_location;
      LinearLayout updataYuebanLocation = ViewBindings.findChildViewById(rootView, R.id.updata_yueban_location);
      if (updataYuebanLocation == null) {
        break missingId;
      }

      id = R.id.updata_yueban_location_data;
      TextView updataYuebanLocationData = ViewBindings.findChildViewById(rootView, R.id.updata_yueban_location_data);
      if (updataYuebanLocationData == null) {
        break missingId;
      }

      id = R.id.updata_yueban_phone;
      TextView updataYuebanPhone = ViewBindings.findChildViewById(rootView, R.id.updata_yueban_phone);
      if (updataYuebanPhone == null) {
        break missingId;
      }

      id = R.id.updata_yueban_qq;
      TextView updataYuebanQq = ViewBindings.findChildViewById(rootView, R.id.updata_yueban_qq);
      if (updataYuebanQq == null) {
        break missingId;
      }

      id = R.id.updata_yueban_wechat;
      TextView updataYuebanWechat = ViewBindings.findChildViewById(rootView, R.id.updata_yueban_wechat);
      if (updataYuebanWechat == null) {
        break missingId;
      }

      id = R.id.yueban_detail;
      // Last required lookup; reaching past its check means every child view was found.
      CustomEditText yuebanDetail = ViewBindings.findChildViewById(rootView, R.id.yueban_detail);
      if (yuebanDetail == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as the public
      // activityUpdataYueban field.
      return new ActivityUpdataYuebanBinding((RelativeLayout) rootView, activityUpdataYueban,
          gvTypeIcon, overTimeData, planCar, planNowAddReplace, planNowAddress,
          planNowDestination, planNowNumber, planTimeData, planTvResource, planTvSkill,
          planYesCar, scrollLayout1, tvDeleteText, updataYuebanCb1, updataYuebanCb2,
          updataYuebanCb3, updataYuebanFraud, updataYuebanLl, updataYuebanLlType,
          updataYuebanLocation, updataYuebanLocationData, updataYuebanPhone, updataYuebanQq,
          updataYuebanWechat, yuebanDetail);
    }
    // The id still holds the lookup that failed; if, for example, plan_car were absent,
    // getResourceName would give a name in package:id/plan_car form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException rather than a null field, so a binding is
    // never built with a hole in it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
