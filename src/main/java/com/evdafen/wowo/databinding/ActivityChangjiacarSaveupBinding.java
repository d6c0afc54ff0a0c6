/*
 * Gathers the views of the layout activity_changjiacar_saveup into one object of typed, final
 * references. The inflate methods turn the layout into a view tree and pass its root to bind,
 * which takes the root itself as one field and then looks up twenty-four child ids in a fixed
 * order before calling the private constructor. Several entries come in pairs, a TextView and a
 * LinearLayout whose id adds an _ll suffix, and each half is looked up and checked on its own. Any
 * absent id stops the lookups and raises a NullPointerException naming it, so no partly filled
 * binding is ever returned.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Holds references only; the public fields are how callers reach the views, and two fields,
 * rootView and activityChangjiacarSaveup, point at the same object.
 */
public final class ActivityChangjiacarSaveupBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot and searched by bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id but taken from the root in bind, so it always equals getRoot; changes made
   * through it apply to the root view itself.
   */
  @NonNull
  public final RelativeLayout activityChangjiacarSaveup;

  @NonNull
  public final EditText activityChangjiacarSaveupBedspace;

  @NonNull
  public final EditText activityChangjiacarSaveupBodyHeight;

  @NonNull
  public final EditText activityChangjiacarSaveupBodyLength;

  @NonNull
  public final EditText activityChangjiacarSaveupBodyWidth;

  @NonNull
  public final TextView activityChangjiacarSaveupDriveType;

  @NonNull
  public final LinearLayout activityChangjiacarSaveupDriveTypeLl;

  @NonNull
  public final TextView activityChangjiacarSaveupEmissionStandard;

  @NonNull
  public final LinearLayout activityChangjiacarSaveupEmissionStandardLl;

  @NonNull
  public final TextView activityChangjiacarSaveupFuelType;

  @NonNull
  public final LinearLayout activityChangjiacarSaveupFuelTypeLl;

  @NonNull
  public final TextView activityChangjiacarSaveupModel;

  @NonNull
  public final LinearLayout activityChangjiacarSaveupModelLl;

  @NonNull
  public final EditText activityChangjiacarSaveupPhone;

  @NonNull
  public final EditText activityChangjiacarSaveupRvName;

  @NonNull
  public final EditText activityChangjiacarSaveupSeatingCapacity;

  @NonNull
  public final EditText activityChangjiacarSaveupSeePrice;

  @NonNull
  public final TextView activityChangjiacarSaveupTransmission;

  @NonNull
  public final LinearLayout activityChangjiacarSaveupTransmissionLl;

  @NonNull
  public final TextView activityComplementChangjiaBrandType;

  @NonNull
  public final TextView activitySiteHtml;

  @NonNull
  public final LinearLayout activitySiteHtmlLl;

  /**
   * Typed as the SwipeRecyclerView of the com.yanzhenjie recyclerview library, so the layout must
   * declare that class, or a subclass, under gv_type_icon; a plain RecyclerView there makes bind
   * fail with ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView gvTypeIcon;

  /**
   * Lookups reach views at any depth below the root, so views placed inside this scroll container
   * are found the same way as any other.
   */
  @NonNull
  public final ScrollView scrollLayout1;

  @NonNull
  public final TextView tvDeleteText;

  /**
   * Private so that instances come only from bind, after each of the twenty-four lookups has
   * passed its null check. The argument order must match the return statement in bind exactly,
   * since many parameters share a type and a swap would still compile.
   */
  private ActivityChangjiacarSaveupBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityChangjiacarSaveup,
      @NonNull EditText activityChangjiacarSaveupBedspace,
      @NonNull EditText activityChangjiacarSaveupBodyHeight,
      @NonNull EditText activityChangjiacarSaveupBodyLength,
      @NonNull EditText activityChangjiacarSaveupBodyWidth,
      @NonNull TextView activityChangjiacarSaveupDriveType,
      @NonNull LinearLayout activityChangjiacarSaveupDriveTypeLl,
      @NonNull TextView activityChangjiacarSaveupEmissionStandard,
      @NonNull LinearLayout activityChangjiacarSaveupEmissionStandardLl,
      @NonNull TextView activityChangjiacarSaveupFuelType,
      @NonNull LinearLayout activityChangjiacarSaveupFuelTypeLl,
      @NonNull TextView activityChangjiacarSaveupModel,
      @NonNull LinearLayout activityChangjiacarSaveupModelLl,
      @NonNull EditText activityChangjiacarSaveupPhone,
      @NonNull EditText activityChangjiacarSaveupRvName,
      @NonNull EditText activityChangjiacarSaveupSeatingCapacity,
      @NonNull EditText activityChangjiacarSaveupSeePrice,
      @NonNull TextView activityChangjiacarSaveupTransmission,
      @NonNull LinearLayout activityChangjiacarSaveupTransmissionLl,
      @NonNull TextView activityComplementChangjiaBrandType, @NonNull TextView activitySiteHtml,
      @NonNull LinearLayout activitySiteHtmlLl, @NonNull SwipeRecyclerView gvTypeIcon,
      @NonNull ScrollView scrollLayout1, @NonNull TextView tvDeleteText) {
    this.rootView = rootView;
    this.activityChangjiacarSaveup = activityChangjiacarSaveup;
    this.activityChangjiacarSaveupBedspace = activityChangjiacarSaveupBedspace;
    this.activityChangjiacarSaveupBodyHeight = activityChangjiacarSaveupBodyHeight;
    this.activityChangjiacarSaveupBodyLength = activityChangjiacarSaveupBodyLength;
    this.activityChangjiacarSaveupBodyWidth = activityChangjiacarSaveupBodyWidth;
    this.activityChangjiacarSaveupDriveType = activityChangjiacarSaveupDriveType;
    this.activityChangjiacarSaveupDriveTypeLl = activityChangjiacarSaveupDriveTypeLl;
    this.activityChangjiacarSaveupEmissionStandard = activityChangjiacarSaveupEmissionStandard;
    this.activityChangjiacarSaveupEmissionStandardLl = activityChangjiacarSaveupEmissionStandardLl;
    this.activityChangjiacarSaveupFuelType = activityChangjiacarSaveupFuelType;
    this.activityChangjiacarSaveupFuelTypeLl = activityChangjiacarSaveupFuelTypeLl;
    this.activityChangjiacarSaveupModel = activityChangjiacarSaveupModel;
    this.activityChangjiacarSaveupModelLl = activityChangjiacarSaveupModelLl;
    this.activityChangjiacarSaveupPhone = activityChangjiacarSaveupPhone;
    this.activityChangjiacarSaveupRvName = activityChangjiacarSaveupRvName;
    this.activityChangjiacarSaveupSeatingCapacity = activityChangjiacarSaveupSeatingCapacity;
    this.activityChangjiacarSaveupSeePrice = activityChangjiacarSaveupSeePrice;
    this.activityChangjiacarSaveupTransmission = activityChangjiacarSaveupTransmission;
    this.activityChangjiacarSaveupTransmissionLl = activityChangjiacarSaveupTransmissionLl;
    this.activityComplementChangjiaBrandType = activityComplementChangjiaBrandType;
    this.activitySiteHtml = activitySiteHtml;
    this.activitySiteHtmlLl = activitySiteHtmlLl;
    this.gvTypeIcon = gvTypeIcon;
    this.scrollLayout1 = scrollLayout1;
    this.tvDeleteText = tvDeleteText;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container supplies layout parameters and nothing is attached;
   * the caller must place getRoot into a hierarchy.
   */
  @NonNull
  public static ActivityChangjiacarSaveupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityChangjiacarSaveupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives back the layout's own root; with true,
    // inflate would return the parent and bind would cast the wrong view as the root.
    View root = inflater.inflate(R.layout.activity_changjiacar_saveup, parent, false);
    // Attaching here, after inflation, adds the root as the parent's last child, using the layout
    // parameters it received from the parent above.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the subtree of each direct child of rootView in child order. So the
   * root itself never matches, a non-ViewGroup root yields null for every id, and with a
   * duplicated id the earliest child's subtree wins. A found view whose class differs from the
   * local's type throws ClassCastException at the assignment rather than reaching the null check.
   */
  @NonNull
  public static ActivityChangjiacarSaveupBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the return, so control falls
    // to the throw with id holding the id that was missing.
    missingId: {
      // The root is cast rather than looked up, since findChildViewById never returns rootView
      // itself; a root that is not a RelativeLayout throws ClassCastException here, before any id
      // is checked.
      RelativeLayout activityChangjiacarSaveup = (RelativeLayout) rootView;

      id = R.id.activity_changjiacar_saveup_bedspace;
      EditText activityChangjiacarSaveupBedspace = ViewBindings.findChildViewById(rootView, id);
      if (activityChangjiacarSaveupBedspace == null) {
        break missingId;
      }

      id = R.id.activity_changjiacar_saveup_bodyHeight;
      EditText activityChangjiacarSaveupBodyHeight = ViewBindings.findChildViewById(rootView, id);
      if (activityChangjiacarSaveupBodyHeight == null) {
        break missingId;
      }

      id = R.id.activity_changjiacar_saveup_bodyLength;
      EditText activityChangjiacarSaveupBodyLength = ViewBindings.findChildViewById(rootView, id);
      if (activityChangjiacarSaveupBodyLength == null) {
        break missingId;
      }

      id = R.id.activity_changjiacar_saveup_bodyWidth;
      EditText activityChangjiacarSaveupBodyWidth = ViewBindings.findChildViewById(rootView, id);
      if (activityChangjiacarSaveupBodyWidth == null) {
        break missingId;
      }

      id = R.id.activity_changjiacar_saveup_driveType;
      TextView activityChangjiacarSaveupDriveType = ViewBindings.findChildViewById(rootView, id);
      if (activityChangjiacarSaveupDriveType == null) {
        break missingId;
      }

      // The _ll container and its TextView are separate ids; a layout that has the text view but
      // not its container still fails at this check.
      id = R.id.activity_changjiacar_saveup_driveType_ll;
      LinearLayout activityChangjiacarSaveupDriveTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (activityChangjiacarSaveupDriveTypeLl == null) {
        break missingId;
      }

      id = R.id.activity_changjiacar_saveup_emissionStandard;
      TextView activityChangjiacarSaveupEmissionStandard = ViewBindings.findChildViewById(rootView, id);
      if (activityChangjiacarSaveupEmissionStandard == null) {
        break missingId;
      }

      id = R.id.activity_changjiacar_saveup_emissionStandard_ll;
      LinearLayout activityChangjiacarSaveupEmissionStandardLl = ViewBindings.findChildViewById(rootView, id);
      if (activityChangjiacarSaveupEmissionStandardLl == null) {
        break missingId;
      }

      id = R.id.activity_changjiacar_saveup_fuelType;
      TextView activityChangjiacarSaveupFuelType = ViewBindings.findChildViewById(rootView, id);
      if (activityChangjiacarSaveupFuelType == null) {
        break missingId;
      }

      id = R.id.activity_changjiacar_saveup_fuelType_ll;
      LinearLayout activityChangjiacarSaveupFuelTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (activityChangjiacarSaveupFuelTypeLl == null) {
        break missingId;
      }

      id = R.id.activity_changjiacar_saveup_model;
      TextView activityChangjiacarSaveupModel = ViewBindings.findChildViewById(rootView, id);
      if (activityChangjiacarSaveupModel == null) {
        break missingId;
      }

      id = R.id.activity_changjiacar_saveup_model_ll;
      LinearLayout activityChangjiacarSaveupModelLl = ViewBindings.findChildViewById(rootView, id);
      if (activityChangjiacarSaveupModelLl == null) {
        break missingId;
      }

      id = R.id.activity_changjiacar_saveup_phone;
      EditText activityChangjiacarSaveupPhone = ViewBindings.findChildViewById(rootView, id);
      if (activityChangjiacarSaveupPhone == null) {
        break missingId;
      }

      id = R.id.activity_changjiacar_saveup_rvName;
      EditText activityChangjiacarSaveupRvName = ViewBindings.findChildViewById(rootView, id);
      if (activityChangjiacarSaveupRvName == null) {
        break missingId;
      }

      id = R.id.activity_changjiacar_saveup_seatingCapacity;
      EditText activityChangjiacarSaveupSeatingCapacity = ViewBindings.findChildViewById(rootView, id);
      if (activityChangjiacarSaveupSeatingCapacity == null) {
        break missingId;
      }

      id = R.id.activity_changjiacar_saveup_seePrice;
      EditText activityChangjiacarSaveupSeePrice = ViewBindings.findChildViewById(rootView, id);
      if (activityChangjiacarSaveupSeePrice == null) {
        break missingId;
      }

      id = R.id.activity_changjiacar_saveup_transmission;
      TextView activityChangjiacarSaveupTransmission = ViewBindings.findChildViewById(rootView, id);
      if (activityChangjiacarSaveupTransmission == null) {
        break missingId;
      }

      id = R.id.activity_changjiacar_saveup_transmission_ll;
      LinearLayout activityChangjiacarSaveupTransmissionLl = ViewBindings.findChildViewById(rootView, id);
      if (activityChangjiacarSaveupTransmissionLl == null) {
        break missingId;
      }

      id = R.id.activity_complement_changjia_brandType;
      TextView activityComplementChangjiaBrandType = ViewBindings.findChildViewById(rootView, id);
      if (activityComplementChangjiaBrandType == null) {
        break missingId;
      }

      id = R.id.activity_site_html;
      TextView activitySiteHtml = ViewBindings.findChildViewById(rootView, id);
      if (activitySiteHtml == null) {
        break missingId;
      }

      id = R.id.activity_site_html_ll;
      LinearLayout activitySiteHtmlLl = ViewBindings.findChildViewById(rootView, id);
      if (activitySiteHtmlLl == null) {
        break missingId;
      }

      id = R.id.gv_type_icon;
      SwipeRecyclerView gvTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (gvTypeIcon == null) {
        break missingId;
      }

      id = R.id.scroll_layout1;
      ScrollView scrollLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout1 == null) {
        break missingId;
      }

      // Last lookup; only once tv_delete_text is found does control reach the return.
      id = R.id.tv_delete_text;
      TextView tvDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteText == null) {
        break missingId;
      }

      // Passes rootView twice, once as the root and once as activityChangjiacarSaveup, so both
      // fields hold the same view; the remaining arguments must follow the constructor's parameter
      // order.
      return new ActivityChangjiacarSaveupBinding((RelativeLayout) rootView, activityChangjiacarSaveup,
          activityChangjiacarSaveupBedspace, activityChangjiacarSaveupBodyHeight,
          activityChangjiacarSaveupBodyLength, activityChangjiacarSaveupBodyWidth,
          activityChangjiacarSaveupDriveType, activityChangjiacarSaveupDriveTypeLl,
          activityChangjiacarSaveupEmissionStandard, activityChangjiacarSaveupEmissionStandardLl,
          activityChangjiacarSaveupFuelType, activityChangjiacarSaveupFuelTypeLl,
          activityChangjiacarSaveupModel, activityChangjiacarSaveupModelLl,
          activityChangjiacarSaveupPhone, activityChangjiacarSaveupRvName,
          activityChangjiacarSaveupSeatingCapacity, activityChangjiacarSaveupSeePrice,
          activityChangjiacarSaveupTransmission, activityChangjiacarSaveupTransmissionLl,
          activityComplementChangjiaBrandType, activitySiteHtml, activitySiteHtmlLl, gvTypeIcon,
          scrollLayout1, tvDeleteText);
    }
    // getResourceName yields the package:type/entry form of the id; only the first absent id in
    // lookup order is reported, so a tree lacking both the phone and rvName views produces a
    // message naming activity_changjiacar_saveup_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though nothing was dereferenced, so a caller
    // can tell this missing-view case from other null errors only by the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
