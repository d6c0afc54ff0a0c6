/*
 * Binds the activity_query_user_fang_che_details layout to a RelativeLayout root plus 26 required
 * child views held in public final fields: sixteen TextViews, a LinearLayout, five FrameLayouts, a
 * NestedScrollView, an androidx ViewPager, a nested RelativeLayout and an XImageView. Both inflate
 * overloads create the tree and pass it to bind, the only caller of the private constructor. bind
 * resolves the children one by one in the same order as the fields, setting id before each lookup
 * so the throw at its end can name the failing view, and builds the instance only when every
 * lookup succeeds.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Core.utils.view.XImageView.XImageView;

public final class ActivityQueryUserFangCheDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityDetailsRvArguments;

  @NonNull
  public final TextView activityDetailsRvArguments2;

  @NonNull
  public final TextView activityDetailsWyzj1;

  /**
   * Refers to the same object as rootView; bind fills both from one cast of the root view.
   */
  @NonNull
  public final RelativeLayout activityQueryUserFangCheDetails;

  @NonNull
  public final TextView activityQueryUserFangCheDetailsBedspace;

  @NonNull
  public final TextView activityQueryUserFangCheDetailsBodyHeight;

  @NonNull
  public final TextView activityQueryUserFangCheDetailsBodyLength;

  @NonNull
  public final TextView activityQueryUserFangCheDetailsBodyWidth;

  @NonNull
  public final TextView activityQueryUserFangCheDetailsDriveType;

  @NonNull
  public final TextView activityQueryUserFangCheDetailsFuelType;

  @NonNull
  public final TextView activityQueryUserFangCheDetailsModel;

  @NonNull
  public final TextView activityQueryUserFangCheDetailsRmb;

  @NonNull
  public final TextView activityQueryUserFangCheDetailsRmbCostPrice;

  @NonNull
  public final TextView activityQueryUserFangCheDetailsSeatingCapacity;

  @NonNull
  public final TextView activityQueryUserFangCheDetailsTime;

  @NonNull
  public final TextView activityQueryUserFangCheDetailsTransmission;

  @NonNull
  public final LinearLayout activityQueryUserFangCheDetailsWyzj;

  @NonNull
  public final FrameLayout listYuebanDiscussDetailsF;

  @NonNull
  public final FrameLayout listYuebanDiscussHtmlF;

  @NonNull
  public final FrameLayout listYuebanDiscussImgF;

  @NonNull
  public final FrameLayout listYuebanDiscussMyF;

  @NonNull
  public final FrameLayout listYuebanDiscussUserF;

  @NonNull
  public final NestedScrollView osv;

  @NonNull
  public final ViewPager photoViewPager;

  @NonNull
  public final RelativeLayout siteDataVrLl;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final XImageView vrDh;

  /**
   * Private, so an instance exists only once bind has found every argument; that is what lets all
   * the public fields be marked NonNull.
   */
  private ActivityQueryUserFangCheDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityDetailsRvArguments,
      @NonNull TextView activityDetailsRvArguments2, @NonNull TextView activityDetailsWyzj1,
      @NonNull RelativeLayout activityQueryUserFangCheDetails,
      @NonNull TextView activityQueryUserFangCheDetailsBedspace,
      @NonNull TextView activityQueryUserFangCheDetailsBodyHeight,
      @NonNull TextView activityQueryUserFangCheDetailsBodyLength,
      @NonNull TextView activityQueryUserFangCheDetailsBodyWidth,
      @NonNull TextView activityQueryUserFangCheDetailsDriveType,
      @NonNull TextView activityQueryUserFangCheDetailsFuelType,
      @NonNull TextView activityQueryUserFangCheDetailsModel,
      @NonNull TextView activityQueryUserFangCheDetailsRmb,
      @NonNull TextView activityQueryUserFangCheDetailsRmbCostPrice,
      @NonNull TextView activityQueryUserFangCheDetailsSeatingCapacity,
      @NonNull TextView activityQueryUserFangCheDetailsTime,
      @NonNull TextView activityQueryUserFangCheDetailsTransmission,
      @NonNull LinearLayout activityQueryUserFangCheDetailsWyzj,
      @NonNull FrameLayout listYuebanDiscussDetailsF,
      @NonNull FrameLayout listYuebanDiscussHtmlF, @NonNull FrameLayout listYuebanDiscussImgF,
      @NonNull FrameLayout listYuebanDiscussMyF, @NonNull FrameLayout listYuebanDiscussUserF,
      @NonNull NestedScrollView osv, @NonNull ViewPager photoViewPager,
      @NonNull RelativeLayout siteDataVrLl, @NonNull TextView textView6,
      @NonNull XImageView vrDh) {
    // Every field is final and set once here, so a binding keeps pointing at the views from its
    // own bind call even if those views are later removed from the hierarchy.
    this.rootView = rootView;
    this.activityDetailsRvArguments = activityDetailsRvArguments;
    this.activityDetailsRvArguments2 = activityDetailsRvArguments2;
    this.activityDetailsWyzj1 = activityDetailsWyzj1;
    this.activityQueryUserFangCheDetails = activityQueryUserFangCheDetails;
    this.activityQueryUserFangCheDetailsBedspace = activityQueryUserFangCheDetailsBedspace;
    this.activityQueryUserFangCheDetailsBodyHeight = activityQueryUserFangCheDetailsBodyHeight;
    this.activityQueryUserFangCheDetailsBodyLength = activityQueryUserFangCheDetailsBodyLength;
    this.activityQueryUserFangCheDetailsBodyWidth = activityQueryUserFangCheDetailsBodyWidth;
    this.activityQueryUserFangCheDetailsDriveType = activityQueryUserFangCheDetailsDriveType;
    this.activityQueryUserFangCheDetailsFuelType = activityQueryUserFangCheDetailsFuelType;
    this.activityQueryUserFangCheDetailsModel = activityQueryUserFangCheDetailsModel;
    this.activityQueryUserFangCheDetailsRmb = activityQueryUserFangCheDetailsRmb;
    this.activityQueryUserFangCheDetailsRmbCostPrice = activityQueryUserFangCheDetailsRmbCostPrice;
    this.activityQueryUserFangCheDetailsSeatingCapacity = activityQueryUserFangCheDetailsSeatingCapacity;
    this.activityQueryUserFangCheDetailsTime = activityQueryUserFangCheDetailsTime;
    this.activityQueryUserFangCheDetailsTransmission = activityQueryUserFangCheDetailsTransmission;
    this.activityQueryUserFangCheDetailsWyzj = activityQueryUserFangCheDetailsWyzj;
    this.listYuebanDiscussDetailsF = listYuebanDiscussDetailsF;
    this.listYuebanDiscussHtmlF = listYuebanDiscussHtmlF;
    this.listYuebanDiscussImgF = listYuebanDiscussImgF;
    this.listYuebanDiscussMyF = listYuebanDiscussMyF;
    this.listYuebanDiscussUserF = listYuebanDiscussUserF;
    this.osv = osv;
    this.photoViewPager = photoViewPager;
    this.siteDataVrLl = siteDataVrLl;
    this.textView6 = textView6;
    this.vrDh = vrDh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, whether it came from inflate or from the
    // caller.
    return rootView;
  }

  @NonNull
  public static ActivityQueryUserFangCheDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root gets no parent layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueryUserFangCheDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; it always inflates detached and the addView
    // below does the attaching, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.activity_query_user_fang_che_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a complete binding or throws, so a layout that lacks any required id
    // fails here at inflate time.
    return bind(root);
  }

  @NonNull
  public static ActivityQueryUserFangCheDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id first, then looks it up; if this first lookup fails, the exception names
      // activity_details_rv_arguments even when later views are missing too.
      id = R.id.activity_details_rv_arguments;
      // The type parameter is inferred from the declared variable, so a view with this id that is
      // not a TextView throws ClassCastException instead of reaching the break.
      TextView activityDetailsRvArguments = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailsRvArguments == null) {
        break missingId;
      }

      // A failure here means activity_details_rv_arguments was already found, since the block only
      // reaches this step after that check.
      id = R.id.activity_details_rv_arguments2;
      TextView activityDetailsRvArguments2 = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailsRvArguments2 == null) {
        break missingId;
      }

      id = R.id.activity_details_wyzj_1;
      TextView activityDetailsWyzj1 = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailsWyzj1 == null) {
        break missingId;
      }

      // The root cast comes after three lookups, so a missing rv_arguments or wyzj_1 view is
      // reported before a root of the wrong class would throw ClassCastException.
      RelativeLayout activityQueryUserFangCheDetails = (RelativeLayout) rootView;

      // The twelve lookups from here through transmission all expect TextViews; reordering them
      // changes only which id is reported when several are absent.
      id = R.id.activity_query_user_fang_che_details_bedspace;
      TextView activityQueryUserFangCheDetailsBedspace = ViewBindings.findChildViewById(rootView, id);
      if (activityQueryUserFangCheDetailsBedspace == null) {
        break missingId;
      }

      id = R.id.activity_query_user_fang_che_details_bodyHeight;
      TextView activityQueryUserFangCheDetailsBodyHeight = ViewBindings.findChildViewById(rootView, id);
      if (activityQueryUserFangCheDetailsBodyHeight == null) {
        break missingId;
      }

      id = R.id.activity_query_user_fang_che_details_bodyLength;
      TextView activityQueryUserFangCheDetailsBodyLength = ViewBindings.findChildViewById(rootView, id);
      if (activityQueryUserFangCheDetailsBodyLength == null) {
        break missingId;
      }

      id = R.id.activity_query_user_fang_che_details_bodyWidth;
      TextView activityQueryUserFangCheDetailsBodyWidth = ViewBindings.findChildViewById(rootView, id);
      if (activityQueryUserFangCheDetailsBodyWidth == null) {
        break missingId;
      }

      id = R.id.activity_query_user_fang_che_details_driveType;
      TextView activityQueryUserFangCheDetailsDriveType = ViewBindings.findChildViewById(rootView, id);
      if (activityQueryUserFangCheDetailsDriveType == null) {
        break missingId;
      }

      id = R.id.activity_query_user_fang_che_details_fuelType;
      TextView activityQueryUserFangCheDetailsFuelType = ViewBindings.findChildViewById(rootView, id);
      if (activityQueryUserFangCheDetailsFuelType == null) {
        break missingId;
      }

      id = R.id.activity_query_user_fang_che_details_model;
      TextView activityQueryUserFangCheDetailsModel = ViewBindings.findChildViewById(rootView, id);
      if (activityQueryUserFangCheDetailsModel == null) {
        break missingId;
      }

      // rmb and rmb_cost_price are distinct ids with separate fields; each must be present.
      id = R.id.activity_query_user_fang_che_details_rmb;
      TextView activityQueryUserFangCheDetailsRmb = ViewBindings.findChildViewById(rootView, id);
      if (activityQueryUserFangCheDetailsRmb == null) {
        break missingId;
      }

      id = R.id.activity_query_user_fang_che_details_rmb_cost_price;
      TextView activityQueryUserFangCheDetailsRmbCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (activityQueryUserFangCheDetailsRmbCostPrice == null) {
        break missingId;
      }

      id = R.id.activity_query_user_fang_che_details_seatingCapacity;
      TextView activityQueryUserFangCheDetailsSeatingCapacity = ViewBindings.findChildViewById(rootView, id);
      if (activityQueryUserFangCheDetailsSeatingCapacity == null) {
        break missingId;
      }

      id = R.id.activity_query_user_fang_che_details_time;
      TextView activityQueryUserFangCheDetailsTime = ViewBindings.findChildViewById(rootView, id);
      if (activityQueryUserFangCheDetailsTime == null) {
        break missingId;
      }

      id = R.id.activity_query_user_fang_che_details_transmission;
      TextView activityQueryUserFangCheDetailsTransmission = ViewBindings.findChildViewById(rootView, id);
      if (activityQueryUserFangCheDetailsTransmission == null) {
        break missingId;
      }

      id = R.id.activity_query_user_fang_che_details_wyzj;
      // Declared as LinearLayout, so the layout must use a LinearLayout or subclass for this id.
      LinearLayout activityQueryUserFangCheDetailsWyzj = ViewBindings.findChildViewById(rootView, id);
      if (activityQueryUserFangCheDetailsWyzj == null) {
        break missingId;
      }

      // These five FrameLayout lookups run in a row; the first one absent among them decides the
      // id in the message.
      id = R.id.list_yueban_discuss_details_f;
      FrameLayout listYuebanDiscussDetailsF = ViewBindings.findChildViewById(rootView, id);
      if (listYuebanDiscussDetailsF == null) {
        break missingId;
      }

      id = R.id.list_yueban_discuss_html_f;
      FrameLayout listYuebanDiscussHtmlF = ViewBindings.findChildViewById(rootView, id);
      if (listYuebanDiscussHtmlF == null) {
        break missingId;
      }

      id = R.id.list_yueban_discuss_img_f;
      FrameLayout listYuebanDiscussImgF = ViewBindings.findChildViewById(rootView, id);
      if (listYuebanDiscussImgF == null) {
        break missingId;
      }

      id = R.id.list_yueban_discuss_my_f;
      FrameLayout listYuebanDiscussMyF = ViewBindings.findChildViewById(rootView, id);
      if (listYuebanDiscussMyF == null) {
        break missingId;
      }

      // Last of the FrameLayouts; after it, each remaining lookup expects a different view class.
      id = R.id.list_yueban_discuss_user_f;
      FrameLayout listYuebanDiscussUserF = ViewBindings.findChildViewById(rootView, id);
      if (listYuebanDiscussUserF == null) {
        break missingId;
      }

      id = R.id.osv;
      // Must be an androidx NestedScrollView or subclass; the framework ScrollView would fail the
      // cast.
      NestedScrollView osv = ViewBindings.findChildViewById(rootView, id);
      if (osv == null) {
        break missingId;
      }

      id = R.id.photoViewPager;
      // Typed as the androidx.viewpager ViewPager, so a view of another pager class with this id
      // fails with ClassCastException.
      ViewPager photoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (photoViewPager == null) {
        break missingId;
      }

      id = R.id.site_data_vr_ll;
      // A second RelativeLayout besides the root, found by its own id rather than by casting
      // rootView.
      RelativeLayout siteDataVrLl = ViewBindings.findChildViewById(rootView, id);
      if (siteDataVrLl == null) {
        break missingId;
      }

      // A plain TextView found by id; like every other child, its absence aborts the bind.
      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.vr_dh;
      // Typed as XImageView, the class imported from the app's own package, so the layout must
      // declare that class or a subclass for vr_dh.
      XImageView vrDh = ViewBindings.findChildViewById(rootView, id);
      // Last check: reaching the return below means all 26 children were found.
      if (vrDh == null) {
        break missingId;
      }

      // Arguments are positional and many share the TextView type, so swapping two of them still
      // compiles but binds each field to the wrong view; keep this order matching the constructor.
      return new ActivityQueryUserFangCheDetailsBinding((RelativeLayout) rootView,
          activityDetailsRvArguments, activityDetailsRvArguments2, activityDetailsWyzj1,
          activityQueryUserFangCheDetails, activityQueryUserFangCheDetailsBedspace,
          activityQueryUserFangCheDetailsBodyHeight, activityQueryUserFangCheDetailsBodyLength,
          activityQueryUserFangCheDetailsBodyWidth, activityQueryUserFangCheDetailsDriveType,
          activityQueryUserFangCheDetailsFuelType, activityQueryUserFangCheDetailsModel,
          activityQueryUserFangCheDetailsRmb, activityQueryUserFangCheDetailsRmbCostPrice,
          activityQueryUserFangCheDetailsSeatingCapacity, activityQueryUserFangCheDetailsTime,
          activityQueryUserFangCheDetailsTransmission, activityQueryUserFangCheDetailsWyzj,
          listYuebanDiscussDetailsF, listYuebanDiscussHtmlF, listYuebanDiscussImgF,
          listYuebanDiscussMyF, listYuebanDiscussUserF, osv, photoViewPager, siteDataVrLl,
          textView6, vrDh);
    }
    // Reached only through a break; the local String reuses the block label's name, which Java
    // allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus getResourceName's package:type/entry form, for example
    // ending in id/osv when osv is the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
