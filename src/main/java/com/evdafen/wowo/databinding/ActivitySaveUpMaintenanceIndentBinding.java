/*
 * Binds the children of the activity_save_up_maintenance_indent layout to typed, final fields so
 * callers can reach them without repeated lookups. Each inflate overload inflates that layout and
 * passes its root to bind. bind casts the root to RelativeLayout and finds eighteen required
 * children by id, in a fixed order. It then hands them with the root to the private constructor.
 * Construction goes only through bind, so every field of a returned instance is non-null, and a
 * layout missing any of those children makes bind throw rather than return a partly filled
 * binding.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivitySaveUpMaintenanceIndentBinding implements ViewBinding {
  /**
   * Holds the same object as activitySaveUpMaintenanceIndent; kept private and returned by
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public alias of the root, assigned in bind from the same cast rootView, so it never differs
   * from getRoot().
   */
  @NonNull
  public final RelativeLayout activitySaveUpMaintenanceIndent;

  @NonNull
  public final TextView activitySaveUpMaintenanceIndentAdd;

  /**
   * Typed as CheckBox, so bind fails with ClassCastException rather than a missing-view error if
   * the layout puts a different view type under this id.
   */
  @NonNull
  public final CheckBox activitySaveUpMaintenanceIndentCb;

  @NonNull
  public final EditText activitySaveUpMaintenanceIndentDescription;

  @NonNull
  public final TextView activitySaveUpMaintenanceIndentSelectCar;

  @NonNull
  public final TextView activitySaveUpMaintenanceIndentSelectCarCarId;

  /**
   * One of two LinearLayout children; both are required, so removing either from the layout makes
   * bind throw.
   */
  @NonNull
  public final LinearLayout activitySaveUpMaintenanceIndentSelectCarLl;

  @NonNull
  public final TextView activitySaveUpMaintenanceIndentSelectCarName;

  @NonNull
  public final TextView activitySaveUpMaintenanceIndentSelectCarPlateNumber;

  @NonNull
  public final TextView activitySaveUpMaintenanceIndentSelectManufacturers;

  @NonNull
  public final TextView activitySaveUpMaintenanceIndentSelectManufacturersLegal;

  @NonNull
  public final LinearLayout activitySaveUpMaintenanceIndentSelectManufacturersLl;

  @NonNull
  public final TextView activitySaveUpMaintenanceIndentSelectManufacturersName;

  @NonNull
  public final TextView activitySaveUpMaintenanceIndentSelectMountings;

  /**
   * Both Button fields must be present as Button (or a subclass) under their ids, or bind fails at
   * the lookup or the cast.
   */
  @NonNull
  public final Button btnClearContent;

  @NonNull
  public final Button btnPasteContent;

  /**
   * Looked up with R.id.gv_type_icon, the same id constant used by the other save-up binding, so
   * each binding finds its own view by that shared id within its own layout.
   */
  @NonNull
  public final SwipeRecyclerView gvTypeIcon;

  /**
   * The second SwipeRecyclerView in this binding; it has its own id, distinct from gvTypeIcon, so
   * the two lists are never confused at lookup.
   */
  @NonNull
  public final SwipeRecyclerView recyclerRecommendation;

  /**
   * Uses R.id.tv_delete_text, the same constant as in the other save-up binding; it is the last
   * lookup in bind.
   */
  @NonNull
  public final TextView tvDeleteText;

  /**
   * Private, so only bind can create an instance, after every lookup has returned a view;
   * arguments are stored as given, with no checks or copies.
   */
  private ActivitySaveUpMaintenanceIndentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySaveUpMaintenanceIndent,
      @NonNull TextView activitySaveUpMaintenanceIndentAdd,
      @NonNull CheckBox activitySaveUpMaintenanceIndentCb,
      @NonNull EditText activitySaveUpMaintenanceIndentDescription,
      @NonNull TextView activitySaveUpMaintenanceIndentSelectCar,
      @NonNull TextView activitySaveUpMaintenanceIndentSelectCarCarId,
      @NonNull LinearLayout activitySaveUpMaintenanceIndentSelectCarLl,
      @NonNull TextView activitySaveUpMaintenanceIndentSelectCarName,
      @NonNull TextView activitySaveUpMaintenanceIndentSelectCarPlateNumber,
      @NonNull TextView activitySaveUpMaintenanceIndentSelectManufacturers,
      @NonNull TextView activitySaveUpMaintenanceIndentSelectManufacturersLegal,
      @NonNull LinearLayout activitySaveUpMaintenanceIndentSelectManufacturersLl,
      @NonNull TextView activitySaveUpMaintenanceIndentSelectManufacturersName,
      @NonNull TextView activitySaveUpMaintenanceIndentSelectMountings,
      @NonNull Button btnClearContent, @NonNull Button btnPasteContent,
      @NonNull SwipeRecyclerView gvTypeIcon, @NonNull SwipeRecyclerView recyclerRecommendation,
      @NonNull TextView tvDeleteText) {
    this.rootView = rootView;
    this.activitySaveUpMaintenanceIndent = activitySaveUpMaintenanceIndent;
    this.activitySaveUpMaintenanceIndentAdd = activitySaveUpMaintenanceIndentAdd;
    this.activitySaveUpMaintenanceIndentCb = activitySaveUpMaintenanceIndentCb;
    this.activitySaveUpMaintenanceIndentDescription = activitySaveUpMaintenanceIndentDescription;
    this.activitySaveUpMaintenanceIndentSelectCar = activitySaveUpMaintenanceIndentSelectCar;
    this.activitySaveUpMaintenanceIndentSelectCarCarId = activitySaveUpMaintenanceIndentSelectCarCarId;
    this.activitySaveUpMaintenanceIndentSelectCarLl = activitySaveUpMaintenanceIndentSelectCarLl;
    this.activitySaveUpMaintenanceIndentSelectCarName = activitySaveUpMaintenanceIndentSelectCarName;
    this.activitySaveUpMaintenanceIndentSelectCarPlateNumber = activitySaveUpMaintenanceIndentSelectCarPlateNumber;
    this.activitySaveUpMaintenanceIndentSelectManufacturers = activitySaveUpMaintenanceIndentSelectManufacturers;
    this.activitySaveUpMaintenanceIndentSelectManufacturersLegal = activitySaveUpMaintenanceIndentSelectManufacturersLegal;
    this.activitySaveUpMaintenanceIndentSelectManufacturersLl = activitySaveUpMaintenanceIndentSelectManufacturersLl;
    this.activitySaveUpMaintenanceIndentSelectManufacturersName = activitySaveUpMaintenanceIndentSelectManufacturersName;
    this.activitySaveUpMaintenanceIndentSelectMountings = activitySaveUpMaintenanceIndentSelectMountings;
    this.btnClearContent = btnClearContent;
    this.btnPasteContent = btnPasteContent;
    this.gvTypeIcon = gvTypeIcon;
    this.recyclerRecommendation = recyclerRecommendation;
    this.tvDeleteText = tvDeleteText;
  }

  /**
   * Returns the RelativeLayout stored at construction; it is the same object as the public
   * activitySaveUpMaintenanceIndent field.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveUpMaintenanceIndentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no layout parameters come from a container and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveUpMaintenanceIndentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching so the inflater returns the layout's own root instead of
    // parent; parent still supplies layout parameters when non-null.
    View root = inflater.inflate(R.layout.activity_save_up_maintenance_indent, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is then called on it;
    // attaching happens before bind, so a bind failure leaves the root already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveUpMaintenanceIndentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      // The root is cast, not searched; a non-RelativeLayout root throws ClassCastException before
      // any child lookup.
      RelativeLayout activitySaveUpMaintenanceIndent = (RelativeLayout) rootView;

      // Assigning id first means that after any break it holds the failing child's id; e.g. if
      // btn_paste_content is missing, the thirteen earlier lookups before btn_clear_content
      // succeed, btn_clear_content succeeds, and id ends as R.id.btn_paste_content.
      id = R.id.activity_save_up_maintenance_indent_add;
      TextView activitySaveUpMaintenanceIndentAdd = ViewBindings.findChildViewById(rootView, id);
      if (activitySaveUpMaintenanceIndentAdd == null) {
        break missingId;
      }

      id = R.id.activity_save_up_maintenance_indent_cb;
      CheckBox activitySaveUpMaintenanceIndentCb = ViewBindings.findChildViewById(rootView, id);
      if (activitySaveUpMaintenanceIndentCb == null) {
        break missingId;
      }

      id = R.id.activity_save_up_maintenance_indent_description;
      EditText activitySaveUpMaintenanceIndentDescription = ViewBindings.findChildViewById(rootView, id);
      if (activitySaveUpMaintenanceIndentDescription == null) {
        break missingId;
      }

      id = R.id.activity_save_up_maintenance_indent_select_car;
      TextView activitySaveUpMaintenanceIndentSelectCar = ViewBindings.findChildViewById(rootView, id);
      if (activitySaveUpMaintenanceIndentSelectCar == null) {
        break missingId;
      }

      // The resource entry keeps its mixed-case name carId while the field name is camel-cased
      // from it; renaming the layout id changes the R.id constant used here.
      id = R.id.activity_save_up_maintenance_indent_select_car_carId;
      TextView activitySaveUpMaintenanceIndentSelectCarCarId = ViewBindings.findChildViewById(rootView, id);
      if (activitySaveUpMaintenanceIndentSelectCarCarId == null) {
        break missingId;
      }

      id = R.id.activity_save_up_maintenance_indent_select_car_ll;
      LinearLayout activitySaveUpMaintenanceIndentSelectCarLl = ViewBindings.findChildViewById(rootView, id);
      if (activitySaveUpMaintenanceIndentSelectCarLl == null) {
        break missingId;
      }

      id = R.id.activity_save_up_maintenance_indent_select_car_name;
      TextView activitySaveUpMaintenanceIndentSelectCarName = ViewBindings.findChildViewById(rootView, id);
      if (activitySaveUpMaintenanceIndentSelectCarName == null) {
        break missingId;
      }

      id = R.id.activity_save_up_maintenance_indent_select_car_plateNumber;
      TextView activitySaveUpMaintenanceIndentSelectCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (activitySaveUpMaintenanceIndentSelectCarPlateNumber == null) {
        break missingId;
      }

      id = R.id.activity_save_up_maintenance_indent_select_manufacturers;
      TextView activitySaveUpMaintenanceIndentSelectManufacturers = ViewBindings.findChildViewById(rootView, id);
      if (activitySaveUpMaintenanceIndentSelectManufacturers == null) {
        break missingId;
      }

      id = R.id.activity_save_up_maintenance_indent_select_manufacturers_legal;
      TextView activitySaveUpMaintenanceIndentSelectManufacturersLegal = ViewBindings.findChildViewById(rootView, id);
      if (activitySaveUpMaintenanceIndentSelectManufacturersLegal == null) {
        break missingId;
      }

      id = R.id.activity_save_up_maintenance_indent_select_manufacturers_ll;
      LinearLayout activitySaveUpMaintenanceIndentSelectManufacturersLl = ViewBindings.findChildViewById(rootView, id);
      if (activitySaveUpMaintenanceIndentSelectManufacturersLl == null) {
        break missingId;
      }

      id = R.id.activity_save_up_maintenance_indent_select_manufacturers_name;
      TextView activitySaveUpMaintenanceIndentSelectManufacturersName = ViewBindings.findChildViewById(rootView, id);
      if (activitySaveUpMaintenanceIndentSelectManufacturersName == null) {
        break missingId;
      }

      id = R.id.activity_save_up_maintenance_indent_select_mountings;
      TextView activitySaveUpMaintenanceIndentSelectMountings = ViewBindings.findChildViewById(rootView, id);
      if (activitySaveUpMaintenanceIndentSelectMountings == null) {
        break missingId;
      }

      id = R.id.btn_clear_content;
      Button btnClearContent = ViewBindings.findChildViewById(rootView, id);
      if (btnClearContent == null) {
        break missingId;
      }

      id = R.id.btn_paste_content;
      Button btnPasteContent = ViewBindings.findChildViewById(rootView, id);
      if (btnPasteContent == null) {
        break missingId;
      }

      // Same id constant as in the other save-up binding; R.id values are shared across the app's
      // layouts, so lookups are only scoped by which root is searched.
      id = R.id.gv_type_icon;
      SwipeRecyclerView gvTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (gvTypeIcon == null) {
        break missingId;
      }

      id = R.id.recycler_recommendation;
      SwipeRecyclerView recyclerRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecommendation == null) {
        break missingId;
      }

      id = R.id.tv_delete_text;
      TextView tvDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteText == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view; rootView is cast again for the
      // private field, giving it and the public alias the same object.
      return new ActivitySaveUpMaintenanceIndentBinding((RelativeLayout) rootView,
          activitySaveUpMaintenanceIndent, activitySaveUpMaintenanceIndentAdd,
          activitySaveUpMaintenanceIndentCb, activitySaveUpMaintenanceIndentDescription,
          activitySaveUpMaintenanceIndentSelectCar, activitySaveUpMaintenanceIndentSelectCarCarId,
          activitySaveUpMaintenanceIndentSelectCarLl, activitySaveUpMaintenanceIndentSelectCarName,
          activitySaveUpMaintenanceIndentSelectCarPlateNumber,
          activitySaveUpMaintenanceIndentSelectManufacturers,
          activitySaveUpMaintenanceIndentSelectManufacturersLegal,
          activitySaveUpMaintenanceIndentSelectManufacturersLl,
          activitySaveUpMaintenanceIndentSelectManufacturersName,
          activitySaveUpMaintenanceIndentSelectMountings, btnClearContent, btnPasteContent,
          gvTypeIcon, recyclerRecommendation, tvDeleteText);
    }
    // Turns the id left by the break into its resource name (package:type/entry) so the message
    // identifies the view; only the first missing child in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException carrying that name rather than returning
    // null, so callers never receive a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
