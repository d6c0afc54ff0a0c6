/*
 * Builds a typed holder for a screen whose root is a RelativeLayout, with direct references to
 * every view in that layout that has an id, including text fields, linear-layout sections, a
 * button, a grid, an image and a swipeable list. Callers either inflate the layout through one of
 * the two inflate methods or hand an already inflated root to bind. Both inflate paths end in
 * bind, which looks up each view by its resource id in a fixed order and stops at the first one it
 * cannot find. When every lookup succeeds, bind passes all views to the private constructor, which
 * stores them in final fields. If a lookup fails, bind throws a NullPointerException naming the
 * missing id's resource.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.view.Vertical_View.VerticalScrollView;
import com.evdafen.wowo.utils.view.photo.NoScrollGridView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Holds one final reference per view in the layout, plus the root. Instances come only from bind,
 * so every field is set once and is never null after construction.
 */
public final class ActivityIndentMaintainDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as activityIndentMaintainDetails, because bind
   * casts the passed root and uses it for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Uses the project's own VerticalScrollView type, so the layout must declare that class for this
   * id or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final VerticalScrollView activityGetOneScrollview;

  /**
   * Unlike the other fields, this one is not found by id lookup; bind fills it with the root view
   * itself.
   */
  @NonNull
  public final RelativeLayout activityIndentMaintainDetails;

  @NonNull
  public final RelativeLayout activityIndentMaintainDetailsAllIc;

  @NonNull
  public final TextView activityIndentMaintainDetailsAppraise;

  @NonNull
  public final LinearLayout activityIndentMaintainDetailsCarLl;

  @NonNull
  public final TextView activityIndentMaintainDetailsCarName;

  @NonNull
  public final TextView activityIndentMaintainDetailsCarPhone;

  @NonNull
  public final TextView activityIndentMaintainDetailsCompile;

  @NonNull
  public final TextView activityIndentMaintainDetailsCreateTime;

  @NonNull
  public final TextView activityIndentMaintainDetailsDescription;

  @NonNull
  public final TextView activityIndentMaintainDetailsFixExpressData;

  @NonNull
  public final LinearLayout activityIndentMaintainDetailsFixExpressLl;

  @NonNull
  public final TextView activityIndentMaintainDetailsFixExpressName;

  @NonNull
  public final LinearLayout activityIndentMaintainDetailsMaintenance;

  @NonNull
  public final LinearLayout activityIndentMaintainDetailsManufacturersLl;

  @NonNull
  public final TextView activityIndentMaintainDetailsManufacturersName;

  @NonNull
  public final TextView activityIndentMaintainDetailsManufacturersPhone;

  @NonNull
  public final TextView activityIndentMaintainDetailsOff;

  /**
   * The only Button in the holder. Every other clickable-looking entry here is typed as TextView
   * or LinearLayout.
   */
  @NonNull
  public final Button activityIndentMaintainDetailsOkMaintain;

  @NonNull
  public final TextView activityIndentMaintainDetailsOrderNo;

  @NonNull
  public final LinearLayout activityIndentMaintainDetailsOrderNoLl;

  @NonNull
  public final TextView activityIndentMaintainDetailsPayment;

  @NonNull
  public final TextView activityIndentMaintainDetailsRepairPhone;

  @NonNull
  public final TextView activityIndentMaintainDetailsRmb;

  @NonNull
  public final TextView activityIndentMaintainDetailsRvExpressData;

  @NonNull
  public final LinearLayout activityIndentMaintainDetailsRvExpressLl;

  @NonNull
  public final TextView activityIndentMaintainDetailsRvExpressName;

  @NonNull
  public final TextView activityIndentMaintainDetailsStatus;

  @NonNull
  public final TextView activityIndentMaintainDetailsUpLogistics;

  /**
   * Typed as the project's NoScrollGridView, so the view with id gv_type_icon must be that class
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final NoScrollGridView gvTypeIcon;

  @NonNull
  public final LinearLayout listIndentSite;

  @NonNull
  public final TextView listIndentSiteCancel;

  @NonNull
  public final TextView listIndentSiteCarData;

  @NonNull
  public final TextView listIndentSiteCarName;

  @NonNull
  public final TextView listIndentSiteEditor;

  @NonNull
  public final ImageView listIndentSiteImg;

  @NonNull
  public final TextView listIndentSiteName;

  /**
   * Found by id loading_l1 like the rest; its name alone does not decide its role here.
   */
  @NonNull
  public final LinearLayout loadingL1;

  /**
   * The maintainLl fields run from 2 to 9 in unbroken order. Each is bound to the matching
   * maintain_ll_N id, and none is numbered 1.
   */
  @NonNull
  public final LinearLayout maintainLl2;

  @NonNull
  public final LinearLayout maintainLl3;

  @NonNull
  public final LinearLayout maintainLl4;

  @NonNull
  public final LinearLayout maintainLl5;

  @NonNull
  public final LinearLayout maintainLl6;

  @NonNull
  public final LinearLayout maintainLl7;

  @NonNull
  public final LinearLayout maintainLl8;

  @NonNull
  public final LinearLayout maintainLl9;

  /**
   * The three myCar fields map to ids written with mixed case in the layout, my_car_id,
   * my_car_plateNumber and my_car_Rvin. The field names turn underscores into camel case and keep
   * the other letters as written.
   */
  @NonNull
  public final TextView myCarId;

  @NonNull
  public final TextView myCarPlateNumber;

  @NonNull
  public final TextView myCarRvin;

  /**
   * A SwipeRecyclerView from the com.yanzhenjie library rather than the platform RecyclerView. The
   * layout must declare that class for id recycler_view.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  /**
   * Private so only bind can build an instance, after it has checked that every view exists. The
   * parameter order must match the argument order in bind's constructor call exactly, since many
   * parameters share a type and a swap would still compile.
   */
  private ActivityIndentMaintainDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull VerticalScrollView activityGetOneScrollview,
      @NonNull RelativeLayout activityIndentMaintainDetails,
      @NonNull RelativeLayout activityIndentMaintainDetailsAllIc,
      @NonNull TextView activityIndentMaintainDetailsAppraise,
      @NonNull LinearLayout activityIndentMaintainDetailsCarLl,
      @NonNull TextView activityIndentMaintainDetailsCarName,
      @NonNull TextView activityIndentMaintainDetailsCarPhone,
      @NonNull TextView activityIndentMaintainDetailsCompile,
      @NonNull TextView activityIndentMaintainDetailsCreateTime,
      @NonNull TextView activityIndentMaintainDetailsDescription,
      @NonNull TextView activityIndentMaintainDetailsFixExpressData,
      @NonNull LinearLayout activityIndentMaintainDetailsFixExpressLl,
      @NonNull TextView activityIndentMaintainDetailsFixExpressName,
      @NonNull LinearLayout activityIndentMaintainDetailsMaintenance,
      @NonNull LinearLayout activityIndentMaintainDetailsManufacturersLl,
      @NonNull TextView activityIndentMaintainDetailsManufacturersName,
      @NonNull TextView activityIndentMaintainDetailsManufacturersPhone,
      @NonNull TextView activityIndentMaintainDetailsOff,
      @NonNull Button activityIndentMaintainDetailsOkMaintain,
      @NonNull TextView activityIndentMaintainDetailsOrderNo,
      @NonNull LinearLayout activityIndentMaintainDetailsOrderNoLl,
      @NonNull TextView activityIndentMaintainDetailsPayment,
      @NonNull TextView activityIndentMaintainDetailsRepairPhone,
      @NonNull TextView activityIndentMaintainDetailsRmb,
      @NonNull TextView activityIndentMaintainDetailsRvExpressData,
      @NonNull LinearLayout activityIndentMaintainDetailsRvExpressLl,
      @NonNull TextView activityIndentMaintainDetailsRvExpressName,
      @NonNull TextView activityIndentMaintainDetailsStatus,
      @NonNull TextView activityIndentMaintainDetailsUpLogistics, @NonNull NoScrollGridView gvTypeIcon,
      @NonNull LinearLayout listIndentSite, @NonNull TextView listIndentSiteCancel,
      @NonNull TextView listIndentSiteCarData, @NonNull TextView listIndentSiteCarName,
      @NonNull TextView listIndentSiteEditor, @NonNull ImageView listIndentSiteImg,
      @NonNull TextView listIndentSiteName, @NonNull LinearLayout loadingL1,
      @NonNull LinearLayout maintainLl2, @NonNull LinearLayout maintainLl3,
      @NonNull LinearLayout maintainLl4, @NonNull LinearLayout maintainLl5,
      @NonNull LinearLayout maintainLl6, @NonNull LinearLayout maintainLl7,
      @NonNull LinearLayout maintainLl8, @NonNull LinearLayout maintainLl9, @NonNull TextView myCarId,
      @NonNull TextView myCarPlateNumber, @NonNull TextView myCarRvin,
      @NonNull SwipeRecyclerView recyclerView) {
    // Plain one-to-one copies into final fields. Nothing is checked here, because bind has already
    // rejected any null view before calling.
    this.rootView = rootView;
    this.activityGetOneScrollview = activityGetOneScrollview;
    this.activityIndentMaintainDetails = activityIndentMaintainDetails;
    this.activityIndentMaintainDetailsAllIc = activityIndentMaintainDetailsAllIc;
    this.activityIndentMaintainDetailsAppraise = activityIndentMaintainDetailsAppraise;
    this.activityIndentMaintainDetailsCarLl = activityIndentMaintainDetailsCarLl;
    this.activityIndentMaintainDetailsCarName = activityIndentMaintainDetailsCarName;
    this.activityIndentMaintainDetailsCarPhone = activityIndentMaintainDetailsCarPhone;
    this.activityIndentMaintainDetailsCompile = activityIndentMaintainDetailsCompile;
    this.activityIndentMaintainDetailsCreateTime = activityIndentMaintainDetailsCreateTime;
    this.activityIndentMaintainDetailsDescription = activityIndentMaintainDetailsDescription;
    this.activityIndentMaintainDetailsFixExpressData = activityIndentMaintainDetailsFixExpressData;
    this.activityIndentMaintainDetailsFixExpressLl = activityIndentMaintainDetailsFixExpressLl;
    this.activityIndentMaintainDetailsFixExpressName = activityIndentMaintainDetailsFixExpressName;
    this.activityIndentMaintainDetailsMaintenance = activityIndentMaintainDetailsMaintenance;
    this.activityIndentMaintainDetailsManufacturersLl = activityIndentMaintainDetailsManufacturersLl;
    this.activityIndentMaintainDetailsManufacturersName = activityIndentMaintainDetailsManufacturersName;
    this.activityIndentMaintainDetailsManufacturersPhone = activityIndentMaintainDetailsManufacturersPhone;
    this.activityIndentMaintainDetailsOff = activityIndentMaintainDetailsOff;
    this.activityIndentMaintainDetailsOkMaintain = activityIndentMaintainDetailsOkMaintain;
    this.activityIndentMaintainDetailsOrderNo = activityIndentMaintainDetailsOrderNo;
    this.activityIndentMaintainDetailsOrderNoLl = activityIndentMaintainDetailsOrderNoLl;
    this.activityIndentMaintainDetailsPayment = activityIndentMaintainDetailsPayment;
    this.activityIndentMaintainDetailsRepairPhone = activityIndentMaintainDetailsRepairPhone;
    this.activityIndentMaintainDetailsRmb = activityIndentMaintainDetailsRmb;
    this.activityIndentMaintainDetailsRvExpressData = activityIndentMaintainDetailsRvExpressData;
    this.activityIndentMaintainDetailsRvExpressLl = activityIndentMaintainDetailsRvExpressLl;
    this.activityIndentMaintainDetailsRvExpressName = activityIndentMaintainDetailsRvExpressName;
    this.activityIndentMaintainDetailsStatus = activityIndentMaintainDetailsStatus;
    this.activityIndentMaintainDetailsUpLogistics = activityIndentMaintainDetailsUpLogistics;
    this.gvTypeIcon = gvTypeIcon;
    this.listIndentSite = listIndentSite;
    this.listIndentSiteCancel = listIndentSiteCancel;
    this.listIndentSiteCarData = listIndentSiteCarData;
    this.listIndentSiteCarName = listIndentSiteCarName;
    this.listIndentSiteEditor = listIndentSiteEditor;
    this.listIndentSiteImg = listIndentSiteImg;
    this.listIndentSiteName = listIndentSiteName;
    this.loadingL1 = loadingL1;
    this.maintainLl2 = maintainLl2;
    this.maintainLl3 = maintainLl3;
    this.maintainLl4 = maintainLl4;
    this.maintainLl5 = maintainLl5;
    this.maintainLl6 = maintainLl6;
    this.maintainLl7 = maintainLl7;
    this.maintainLl8 = maintainLl8;
    this.maintainLl9 = maintainLl9;
    this.myCarId = myCarId;
    this.myCarPlateNumber = myCarPlateNumber;
    this.myCarRvin = myCarRvin;
    this.recyclerView = recyclerView;
  }

  /**
   * Gives the ViewBinding contract its root view, typed as RelativeLayout so callers need no cast.
   * A caller usually passes this to setContentView or returns it as a fragment's view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. Under LayoutInflater's rules, layout_*
   * attributes on the layout's root element are then not applied, because there is no parent to
   * build layout params from.
   */
  @NonNull
  public static ActivityIndentMaintainDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. Otherwise parent.addView below throws
   * NullPointerException. With a parent and false, the parent is used only to create the root's
   * layout params.
   */
  @NonNull
  public static ActivityIndentMaintainDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching is wanted. With true,
    // LayoutInflater would return the parent instead of the inflated root, and bind would then be
    // handed the wrong view and fail its root cast or its lookups.
    View root = inflater.inflate(R.layout.activity_indent_maintain_details, parent, false);
    // Attaching here, after inflation, keeps root pointing at the inflated layout. The view is
    // added at the end of the parent's children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads funnel into bind, so the missing-view check and its exception apply
    // to freshly inflated layouts too.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout, or the casts below throw ClassCastException.
   * Each lookup returns a view of whatever type the declared variable needs. If the view with that
   * id has a different class, the assignment throws ClassCastException rather than returning null.
   */
  @NonNull
  public static ActivityIndentMaintainDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A labeled block rather than nested ifs. Any failed lookup breaks out to the code after the
    // block, while full success returns from inside it, so reaching the lines after the block
    // always means one view was missing.
    missingId: {
      // The first lookup runs before the root cast. So if the root is the wrong type and this view
      // is also absent, the missing-id exception is raised instead of the ClassCastException.
      id = R.id.activity_get_one_scrollview;
      VerticalScrollView activityGetOneScrollview = ViewBindings.findChildViewById(rootView, id);
      if (activityGetOneScrollview == null) {
        break missingId;
      }

      // The root is cast rather than looked up. This cast runs after the scroll view check but
      // before every other lookup, so a non-RelativeLayout root that holds that scroll view fails
      // here with ClassCastException.
      RelativeLayout activityIndentMaintainDetails = (RelativeLayout) rootView;

      // Lookups go through ViewBindings.findChildViewById, which searches below rootView, not
      // rootView itself. That is why the root needs the separate cast above instead of a lookup by
      // its own id.
      id = R.id.activity_indent_maintain_details_all_ic;
      RelativeLayout activityIndentMaintainDetailsAllIc = ViewBindings.findChildViewById(rootView, id);
      if (activityIndentMaintainDetailsAllIc == null) {
        break missingId;
      }

      id = R.id.activity_indent_maintain_details_appraise;
      TextView activityIndentMaintainDetailsAppraise = ViewBindings.findChildViewById(rootView, id);
      if (activityIndentMaintainDetailsAppraise == null) {
        break missingId;
      }

      id = R.id.activity_indent_maintain_details_car_ll;
      LinearLayout activityIndentMaintainDetailsCarLl = ViewBindings.findChildViewById(rootView, id);
      if (activityIndentMaintainDetailsCarLl == null) {
        break missingId;
      }

      id = R.id.activity_indent_maintain_details_car_name;
      TextView activityIndentMaintainDetailsCarName = ViewBindings.findChildViewById(rootView, id);
      if (activityIndentMaintainDetailsCarName == null) {
        break missingId;
      }

      id = R.id.activity_indent_maintain_details_car_phone;
      TextView activityIndentMaintainDetailsCarPhone = ViewBindings.findChildViewById(rootView, id);
      if (activityIndentMaintainDetailsCarPhone == null) {
        break missingId;
      }

      // Each step repeats one pattern: set id, look up, break on null. Inserting a new view means
      // keeping that order, or a failure would report the previous step's id.
      id = R.id.activity_indent_maintain_details_compile;
      TextView activityIndentMaintainDetailsCompile = ViewBindings.findChildViewById(rootView, id);
      if (activityIndentMaintainDetailsCompile == null) {
        break missingId;
      }

      id = R.id.activity_indent_maintain_details_create_time;
      TextView activityIndentMaintainDetailsCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (activityIndentMaintainDetailsCreateTime == null) {
        break missingId;
      }

      id = R.id.activity_indent_maintain_details_description;
      TextView activityIndentMaintainDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (activityIndentMaintainDetailsDescription == null) {
        break missingId;
      }

      id = R.id.activity_indent_maintain_details_fix_express_data;
      TextView activityIndentMaintainDetailsFixExpressData = ViewBindings.findChildViewById(rootView, id);
      if (activityIndentMaintainDetailsFixExpressData == null) {
        break missingId;
      }

      id = R.id.activity_indent_maintain_details_fix_express_ll;
      LinearLayout activityIndentMaintainDetailsFixExpressLl = ViewBindings.findChildViewById(rootView, id);
      if (activityIndentMaintainDetailsFixExpressLl == null) {
        break missingId;
      }

      id = R.id.activity_indent_maintain_details_fix_express_name;
      TextView activityIndentMaintainDetailsFixExpressName = ViewBindings.findChildViewById(rootView, id);
      if (activityIndentMaintainDetailsFixExpressName == null) {
        break missingId;
      }

      id = R.id.activity_indent_maintain_details_maintenance;
      LinearLayout activityIndentMaintainDetailsMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (activityIndentMaintainDetailsMaintenance == null) {
        break missingId;
      }

      id = R.id.activity_indent_maintain_details_manufacturers_ll;
      LinearLayout activityIndentMaintainDetailsManufacturersLl = ViewBindings.findChildViewById(rootView, id);
      if (activityIndentMaintainDetailsManufacturersLl == null) {
        break missingId;
      }

      id = R.id.activity_indent_maintain_details_manufacturers_name;
      TextView activityIndentMaintainDetailsManufacturersName = ViewBindings.findChildViewById(rootView, id);
      if (activityIndentMaintainDetailsManufacturersName == null) {
        break missingId;
      }

      id = R.id.activity_indent_maintain_details_manufacturers_phone;
      TextView activityIndentMaintainDetailsManufacturersPhone = ViewBindings.findChildViewById(rootView, id);
      if (activityIndentMaintainDetailsManufacturersPhone == null) {
        break missingId;
      }

      id = R.id.activity_indent_maintain_details_off;
      TextView activityIndentMaintainDetailsOff = ViewBindings.findChildViewById(rootView, id);
      if (activityIndentMaintainDetailsOff == null) {
        break missingId;
      }

      // If the view with this id were declared as a plain TextView in the layout, this assignment
      // to Button would throw ClassCastException instead of reaching the null check.
      id = R.id.activity_indent_maintain_details_ok_maintain;
      Button activityIndentMaintainDetailsOkMaintain = ViewBindings.findChildViewById(rootView, id);
      if (activityIndentMaintainDetailsOkMaintain == null) {
        break missingId;
      }

      id = R.id.activity_indent_maintain_details_order_no;
      TextView activityIndentMaintainDetailsOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (activityIndentMaintainDetailsOrderNo == null) {
        break missingId;
      }

      id = R.id.activity_indent_maintain_details_order_no_ll;
      LinearLayout activityIndentMaintainDetailsOrderNoLl = ViewBindings.findChildViewById(rootView, id);
      if (activityIndentMaintainDetailsOrderNoLl == null) {
        break missingId;
      }

      id = R.id.activity_indent_maintain_details_payment;
      TextView activityIndentMaintainDetailsPayment = ViewBindings.findChildViewById(rootView, id);
      if (activityIndentMaintainDetailsPayment == null) {
        break missingId;
      }

      id = R.id.activity_indent_maintain_details_repair_phone;
      TextView activityIndentMaintainDetailsRepairPhone = ViewBindings.findChildViewById(rootView, id);
      if (activityIndentMaintainDetailsRepairPhone == null) {
        break missingId;
      }

      // Order here follows the field order, not the screen's visual order. Only the first missing
      // id in this sequence is ever reported, even when several are absent.
      id = R.id.activity_indent_maintain_details_rmb;
      TextView activityIndentMaintainDetailsRmb = ViewBindings.findChildViewById(rootView, id);
      if (activityIndentMaintainDetailsRmb == null) {
        break missingId;
      }

      id = R.id.activity_indent_maintain_details_rv_express_data;
      TextView activityIndentMaintainDetailsRvExpressData = ViewBindings.findChildViewById(rootView, id);
      if (activityIndentMaintainDetailsRvExpressData == null) {
        break missingId;
      }

      id = R.id.activity_indent_maintain_details_rv_express_ll;
      LinearLayout activityIndentMaintainDetailsRvExpressLl = ViewBindings.findChildViewById(rootView, id);
      if (activityIndentMaintainDetailsRvExpressLl == null) {
        break missingId;
      }

      id = R.id.activity_indent_maintain_details_rv_express_name;
      TextView activityIndentMaintainDetailsRvExpressName = ViewBindings.findChildViewById(rootView, id);
      if (activityIndentMaintainDetailsRvExpressName == null) {
        break missingId;
      }

      id = R.id.activity_indent_maintain_details_status;
      TextView activityIndentMaintainDetailsStatus = ViewBindings.findChildViewById(rootView, id);
      if (activityIndentMaintainDetailsStatus == null) {
        break missingId;
      }

      id = R.id.activity_indent_maintain_details_up_logistics;
      TextView activityIndentMaintainDetailsUpLogistics = ViewBindings.findChildViewById(rootView, id);
      if (activityIndentMaintainDetailsUpLogistics == null) {
        break missingId;
      }

      // The found view is cast to NoScrollGridView through the generic return type, so a GridView
      // of another class under this id fails with ClassCastException at this line.
      id = R.id.gv_type_icon;
      NoScrollGridView gvTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (gvTypeIcon == null) {
        break missingId;
      }

      id = R.id.list_indent_site;
      LinearLayout listIndentSite = ViewBindings.findChildViewById(rootView, id);
      if (listIndentSite == null) {
        break missingId;
      }

      id = R.id.list_indent_site_cancel;
      TextView listIndentSiteCancel = ViewBindings.findChildViewById(rootView, id);
      if (listIndentSiteCancel == null) {
        break missingId;
      }

      id = R.id.list_indent_site_car_data;
      TextView listIndentSiteCarData = ViewBindings.findChildViewById(rootView, id);
      if (listIndentSiteCarData == null) {
        break missingId;
      }

      id = R.id.list_indent_site_car_name;
      TextView listIndentSiteCarName = ViewBindings.findChildViewById(rootView, id);
      if (listIndentSiteCarName == null) {
        break missingId;
      }

      id = R.id.list_indent_site_editor;
      TextView listIndentSiteEditor = ViewBindings.findChildViewById(rootView, id);
      if (listIndentSiteEditor == null) {
        break missingId;
      }

      id = R.id.list_indent_site_img;
      ImageView listIndentSiteImg = ViewBindings.findChildViewById(rootView, id);
      if (listIndentSiteImg == null) {
        break missingId;
      }

      id = R.id.list_indent_site_name;
      TextView listIndentSiteName = ViewBindings.findChildViewById(rootView, id);
      if (listIndentSiteName == null) {
        break missingId;
      }

      // Checked like every other view, so a layout variant without loading_l1 makes the whole bind
      // fail even if the screen never touches this view.
      id = R.id.loading_l1;
      LinearLayout loadingL1 = ViewBindings.findChildViewById(rootView, id);
      if (loadingL1 == null) {
        break missingId;
      }

      // The maintain_ll_2 to maintain_ll_9 lookups are eight separate checks, each recording its
      // own id. If maintain_ll_5 is missing, the loop breaks with id set to maintain_ll_5's value,
      // and that name appears in the exception.
      id = R.id.maintain_ll_2;
      LinearLayout maintainLl2 = ViewBindings.findChildViewById(rootView, id);
      if (maintainLl2 == null) {
        break missingId;
      }

      id = R.id.maintain_ll_3;
      LinearLayout maintainLl3 = ViewBindings.findChildViewById(rootView, id);
      if (maintainLl3 == null) {
        break missingId;
      }

      id = R.id.maintain_ll_4;
      LinearLayout maintainLl4 = ViewBindings.findChildViewById(rootView, id);
      if (maintainLl4 == null) {
        break missingId;
      }

      id = R.id.maintain_ll_5;
      LinearLayout maintainLl5 = ViewBindings.findChildViewById(rootView, id);
      if (maintainLl5 == null) {
        break missingId;
      }

      id = R.id.maintain_ll_6;
      LinearLayout maintainLl6 = ViewBindings.findChildViewById(rootView, id);
      if (maintainLl6 == null) {
        break missingId;
      }

      id = R.id.maintain_ll_7;
      LinearLayout maintainLl7 = ViewBindings.findChildViewById(rootView, id);
      if (maintainLl7 == null) {
        break missingId;
      }

      id = R.id.maintain_ll_8;
      LinearLayout maintainLl8 = ViewBindings.findChildViewById(rootView, id);
      if (maintainLl8 == null) {
        break missingId;
      }

      id = R.id.maintain_ll_9;
      LinearLayout maintainLl9 = ViewBindings.findChildViewById(rootView, id);
      if (maintainLl9 == null) {
        break missingId;
      }

      id = R.id.my_car_id;
      TextView myCarId = ViewBindings.findChildViewById(rootView, id);
      if (myCarId == null) {
        break missingId;
      }

      // The id constant keeps the layout's mixed case, my_car_plateNumber, while the local
      // variable uses camel case. Renaming the id in the layout changes this constant's name as
      // well.
      id = R.id.my_car_plateNumber;
      TextView myCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (myCarPlateNumber == null) {
        break missingId;
      }

      id = R.id.my_car_Rvin;
      TextView myCarRvin = ViewBindings.findChildViewById(rootView, id);
      if (myCarRvin == null) {
        break missingId;
      }

      // This is the last lookup. Passing its check means all views in the sequence were found and
      // the constructor call below is reached.
      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter and passed separately as
      // activityIndentMaintainDetails, so both fields end up referring to the same RelativeLayout.
      return new ActivityIndentMaintainDetailsBinding((RelativeLayout) rootView,
          activityGetOneScrollview, activityIndentMaintainDetails, activityIndentMaintainDetailsAllIc,
          activityIndentMaintainDetailsAppraise, activityIndentMaintainDetailsCarLl,
          activityIndentMaintainDetailsCarName, activityIndentMaintainDetailsCarPhone,
          activityIndentMaintainDetailsCompile, activityIndentMaintainDetailsCreateTime,
          activityIndentMaintainDetailsDescription, activityIndentMaintainDetailsFixExpressData,
          activityIndentMaintainDetailsFixExpressLl, activityIndentMaintainDetailsFixExpressName,
          activityIndentMaintainDetailsMaintenance, activityIndentMaintainDetailsManufacturersLl,
          activityIndentMaintainDetailsManufacturersName,
          activityIndentMaintainDetailsManufacturersPhone, activityIndentMaintainDetailsOff,
          activityIndentMaintainDetailsOkMaintain, activityIndentMaintainDetailsOrderNo,
          activityIndentMaintainDetailsOrderNoLl, activityIndentMaintainDetailsPayment,
          activityIndentMaintainDetailsRepairPhone, activityIndentMaintainDetailsRmb,
          activityIndentMaintainDetailsRvExpressData, activityIndentMaintainDetailsRvExpressLl,
          activityIndentMaintainDetailsRvExpressName, activityIndentMaintainDetailsStatus,
          activityIndentMaintainDetailsUpLogistics, gvTypeIcon, listIndentSite, listIndentSiteCancel,
          listIndentSiteCarData, listIndentSiteCarName, listIndentSiteEditor, listIndentSiteImg,
          listIndentSiteName, loadingL1, maintainLl2, maintainLl3, maintainLl4, maintainLl5,
          maintainLl6, maintainLl7, maintainLl8, maintainLl9, myCarId, myCarPlateNumber, myCarRvin,
          recyclerView);
    }
    // Reached only through a break, so id still holds the value assigned just before the failed
    // lookup. getResourceName turns it into a package:type/entry string, for example one ending in
    // id/recycler_view when the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with a NullPointerException instead of returning a partial holder. Every field can
    // therefore stay non-null, and callers need no null checks on the views they read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
