/*
 * Wraps the views of the activity_details layout in one object, with a typed, non-null public
 * field for each required view. The inflate overloads inflate the layout and hand its root to
 * bind. bind looks up every child id in turn, stops at the first one that is absent and throws a
 * NullPointerException naming it. A successful bind passes all found views to the private
 * constructor, so every instance holds a complete set, and each call to bind builds a new
 * instance. getRoot returns the same RelativeLayout that the activityDetails field holds.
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

import com.evdafen.wowo.R;
import com.evdafen.wowo.utils.view.widget.BottomTextMenuSite;

/**
 * All fields are final and set once by the constructor, so a binding never changes which views it
 * points at, though the views themselves stay mutable.
 */
public final class ActivityDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the root view here and also in activityDetails, so both refer
   * to one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind takes it straight from the root view by casting, because the child
   * search only examines the root's descendants and cannot match the root itself.
   */
  @NonNull
  public final RelativeLayout activityDetails;

  @NonNull
  public final TextView activityDetailsApplyDeadline;

  @NonNull
  public final TextView activityDetailsApplyDeadlineName;

  @NonNull
  public final BottomTextMenuSite activityDetailsGz;

  @NonNull
  public final LinearLayout activityDetailsGzLl;

  @NonNull
  public final BottomTextMenuSite activityDetailsHd;

  @NonNull
  public final LinearLayout activityDetailsHdLl;

  @NonNull
  public final TextView activityDetailsMyupGetCoupons;

  @NonNull
  public final TextView activityDetailsMyupRmb;

  @NonNull
  public final LinearLayout activityDetailsMyupRmbLl;

  @NonNull
  public final LinearLayout activityDetailsPlLl;

  @NonNull
  public final TextView activityDetailsPrice;

  @NonNull
  public final TextView activityDetailsPriceName;

  @NonNull
  public final TextView activityDetailsStartEndTime;

  @NonNull
  public final TextView activityDetailsStartEndTimeName;

  @NonNull
  public final BottomTextMenuSite activityDetailsZz;

  /**
   * The list_yueban_discuss_* frames and osv use the same R.id constants that
   * ActivityDetailsRentingBinding looks up, since ids are app-wide; each lookup stays correct
   * because it only searches below the root handed to bind.
   */
  @NonNull
  public final FrameLayout listYuebanDiscussDetailsF;

  @NonNull
  public final FrameLayout listYuebanDiscussHtmlF;

  @NonNull
  public final FrameLayout listYuebanDiscussHtmlFad;

  @NonNull
  public final FrameLayout listYuebanDiscussImgF;

  @NonNull
  public final FrameLayout listYuebanDiscussMapF;

  @NonNull
  public final FrameLayout listYuebanDiscussMyF;

  @NonNull
  public final FrameLayout listYuebanDiscussUserF;

  @NonNull
  public final LinearLayout loadingL1;

  @NonNull
  public final NestedScrollView osv;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor itself checks nothing.
   */
  private ActivityDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityDetails, @NonNull TextView activityDetailsApplyDeadline,
      @NonNull TextView activityDetailsApplyDeadlineName, @NonNull BottomTextMenuSite activityDetailsGz,
      @NonNull LinearLayout activityDetailsGzLl, @NonNull BottomTextMenuSite activityDetailsHd,
      @NonNull LinearLayout activityDetailsHdLl, @NonNull TextView activityDetailsMyupGetCoupons,
      @NonNull TextView activityDetailsMyupRmb, @NonNull LinearLayout activityDetailsMyupRmbLl,
      @NonNull LinearLayout activityDetailsPlLl, @NonNull TextView activityDetailsPrice,
      @NonNull TextView activityDetailsPriceName, @NonNull TextView activityDetailsStartEndTime,
      @NonNull TextView activityDetailsStartEndTimeName, @NonNull BottomTextMenuSite activityDetailsZz,
      @NonNull FrameLayout listYuebanDiscussDetailsF, @NonNull FrameLayout listYuebanDiscussHtmlF,
      @NonNull FrameLayout listYuebanDiscussHtmlFad, @NonNull FrameLayout listYuebanDiscussImgF,
      @NonNull FrameLayout listYuebanDiscussMapF, @NonNull FrameLayout listYuebanDiscussMyF,
      @NonNull FrameLayout listYuebanDiscussUserF, @NonNull LinearLayout loadingL1,
      @NonNull NestedScrollView osv) {
    this.rootView = rootView;
    this.activityDetails = activityDetails;
    this.activityDetailsApplyDeadline = activityDetailsApplyDeadline;
    this.activityDetailsApplyDeadlineName = activityDetailsApplyDeadlineName;
    this.activityDetailsGz = activityDetailsGz;
    this.activityDetailsGzLl = activityDetailsGzLl;
    this.activityDetailsHd = activityDetailsHd;
    this.activityDetailsHdLl = activityDetailsHdLl;
    this.activityDetailsMyupGetCoupons = activityDetailsMyupGetCoupons;
    this.activityDetailsMyupRmb = activityDetailsMyupRmb;
    this.activityDetailsMyupRmbLl = activityDetailsMyupRmbLl;
    this.activityDetailsPlLl = activityDetailsPlLl;
    this.activityDetailsPrice = activityDetailsPrice;
    this.activityDetailsPriceName = activityDetailsPriceName;
    this.activityDetailsStartEndTime = activityDetailsStartEndTime;
    this.activityDetailsStartEndTimeName = activityDetailsStartEndTimeName;
    this.activityDetailsZz = activityDetailsZz;
    this.listYuebanDiscussDetailsF = listYuebanDiscussDetailsF;
    this.listYuebanDiscussHtmlF = listYuebanDiscussHtmlF;
    this.listYuebanDiscussHtmlFad = listYuebanDiscussHtmlFad;
    this.listYuebanDiscussImgF = listYuebanDiscussImgF;
    this.listYuebanDiscussMapF = listYuebanDiscussMapF;
    this.listYuebanDiscussMyF = listYuebanDiscussMyF;
    this.listYuebanDiscussUserF = listYuebanDiscussUserF;
    this.loadingL1 = loadingL1;
    this.osv = osv;
  }

  /**
   * Same object as activityDetails; this is the view a caller must attach itself after the
   * one-argument inflate, which leaves it detached.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater cannot turn the root's layout_ attributes into
   * LayoutParams; the root gets layout parameters only when it is later added to a parent.
   */
  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because parent.addView is called without a
   * check; a null parent with true fails with a NullPointerException.
   */
  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's LayoutParams can be built for it; false means the
    // inflater attaches nothing, and attaching happens below only when requested.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches from the inflated root, not from the parent, so views elsewhere in the parent
    // never satisfy a lookup.
    return bind(root);
  }

  /**
   * Checks the twenty-four required child ids in a fixed order and returns a binding only if every
   * one is found under rootView.
   */
  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup skip the return and reach the error path with a
    // single break; the block can only end by a return or by such a break.
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before any id is
      // tried, rather than the missing-view exception.
      RelativeLayout activityDetails = (RelativeLayout) rootView;

      id = R.id.activity_details_applyDeadline;
      // findChildViewById returns null when no descendant has the id; the result is cast to the
      // declared type on assignment, so a view of another class throws ClassCastException instead
      // of taking the null path.
      TextView activityDetailsApplyDeadline = ViewBindings.findChildViewById(rootView, id);
      // Only the first missing view is reported; views later in the order may also be absent
      // without being named.
      if (activityDetailsApplyDeadline == null) {
        break missingId;
      }

      id = R.id.activity_details_applyDeadline_name;
      TextView activityDetailsApplyDeadlineName = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailsApplyDeadlineName == null) {
        break missingId;
      }

      id = R.id.activity_details_gz;
      BottomTextMenuSite activityDetailsGz = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailsGz == null) {
        break missingId;
      }

      id = R.id.activity_details_gz_ll;
      LinearLayout activityDetailsGzLl = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailsGzLl == null) {
        break missingId;
      }

      id = R.id.activity_details_hd;
      BottomTextMenuSite activityDetailsHd = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailsHd == null) {
        break missingId;
      }

      id = R.id.activity_details_hd_ll;
      LinearLayout activityDetailsHdLl = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailsHdLl == null) {
        break missingId;
      }

      id = R.id.activity_details_myup_getCoupons;
      TextView activityDetailsMyupGetCoupons = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailsMyupGetCoupons == null) {
        break missingId;
      }

      id = R.id.activity_details_myup_rmb;
      TextView activityDetailsMyupRmb = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailsMyupRmb == null) {
        break missingId;
      }

      id = R.id.activity_details_myup_rmb_ll;
      LinearLayout activityDetailsMyupRmbLl = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailsMyupRmbLl == null) {
        break missingId;
      }

      id = R.id.activity_details_pl_ll;
      LinearLayout activityDetailsPlLl = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailsPlLl == null) {
        break missingId;
      }

      id = R.id.activity_details_price;
      TextView activityDetailsPrice = ViewBindings.findChildViewById(rootView, id);
      // For example, if activity_details_price is absent, the ten lookups before it succeed, the
      // thirteen after it never run, and id still holds R.id.activity_details_price for the
      // message.
      if (activityDetailsPrice == null) {
        break missingId;
      }

      id = R.id.activity_details_price_name;
      TextView activityDetailsPriceName = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailsPriceName == null) {
        break missingId;
      }

      id = R.id.activity_details_start_endTime;
      TextView activityDetailsStartEndTime = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailsStartEndTime == null) {
        break missingId;
      }

      id = R.id.activity_details_start_endTime_name;
      TextView activityDetailsStartEndTimeName = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailsStartEndTimeName == null) {
        break missingId;
      }

      id = R.id.activity_details_zz;
      BottomTextMenuSite activityDetailsZz = ViewBindings.findChildViewById(rootView, id);
      if (activityDetailsZz == null) {
        break missingId;
      }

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

      id = R.id.list_yueban_discuss_html_fad;
      FrameLayout listYuebanDiscussHtmlFad = ViewBindings.findChildViewById(rootView, id);
      if (listYuebanDiscussHtmlFad == null) {
        break missingId;
      }

      id = R.id.list_yueban_discuss_img_f;
      FrameLayout listYuebanDiscussImgF = ViewBindings.findChildViewById(rootView, id);
      if (listYuebanDiscussImgF == null) {
        break missingId;
      }

      id = R.id.list_yueban_discuss_map_f;
      FrameLayout listYuebanDiscussMapF = ViewBindings.findChildViewById(rootView, id);
      if (listYuebanDiscussMapF == null) {
        break missingId;
      }

      id = R.id.list_yueban_discuss_my_f;
      FrameLayout listYuebanDiscussMyF = ViewBindings.findChildViewById(rootView, id);
      if (listYuebanDiscussMyF == null) {
        break missingId;
      }

      id = R.id.list_yueban_discuss_user_f;
      FrameLayout listYuebanDiscussUserF = ViewBindings.findChildViewById(rootView, id);
      if (listYuebanDiscussUserF == null) {
        break missingId;
      }

      id = R.id.loading_l1;
      LinearLayout loadingL1 = ViewBindings.findChildViewById(rootView, id);
      if (loadingL1 == null) {
        break missingId;
      }

      // Last check; reaching the return below means all twenty-four lookups found a view.
      id = R.id.osv;
      NestedScrollView osv = ViewBindings.findChildViewById(rootView, id);
      if (osv == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as activityDetails, which is why getRoot and
      // that field return the same object.
      return new ActivityDetailsBinding((RelativeLayout) rootView, activityDetails,
          activityDetailsApplyDeadline, activityDetailsApplyDeadlineName, activityDetailsGz,
          activityDetailsGzLl, activityDetailsHd, activityDetailsHdLl, activityDetailsMyupGetCoupons,
          activityDetailsMyupRmb, activityDetailsMyupRmbLl, activityDetailsPlLl,
          activityDetailsPrice, activityDetailsPriceName, activityDetailsStartEndTime,
          activityDetailsStartEndTimeName, activityDetailsZz, listYuebanDiscussDetailsF,
          listYuebanDiscussHtmlF, listYuebanDiscussHtmlFad, listYuebanDiscussImgF,
          listYuebanDiscussMapF, listYuebanDiscussMyF, listYuebanDiscussUserF, loadingL1, osv);
    }
    // Turns the numeric id left by the failed lookup into its resource name, of the form
    // package:id/entry, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException, the type thrown
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
