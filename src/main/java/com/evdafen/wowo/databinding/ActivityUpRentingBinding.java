/*
 * Binds the views of the activity_up_renting layout to typed fields, so screen code can reach
 * every input without doing its own lookups. The two inflate methods build the view tree from the
 * layout resource and pass its root to bind. bind looks up each required child by resource id in a
 * fixed order, and only after all of them are found does it call the private constructor. So a
 * binding comes either from a fresh inflation or from a root that already exists, and every field
 * it holds is non-null. If a required child is absent, bind throws a NullPointerException naming
 * the first missing id instead of returning a partial binding.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * Implements ViewBinding so generic code can ask for getRoot. The class is final and its
 * constructor is private, so bind is the only way to get an instance, and every reference is fixed
 * once it is set.
 */
public final class ActivityUpRentingBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. It is the same object as activityUpRenting,
   * because bind passes the one root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and non-null. bind throws before construction if any of these
   * views is absent, so code using the fields needs no null checks.
   */
  @NonNull
  public final TextView activityComplementChangjiaBrandType;

  /**
   * Looked up second in bind, so if both this view and the first one were absent, only the first
   * would be named in the exception.
   */
  @NonNull
  public final TextView activitySiteHtml;

  @NonNull
  public final LinearLayout activitySiteHtmlLl;

  /**
   * Not looked up by id. bind casts the root itself into this field, so it and rootView refer to
   * the same RelativeLayout, and a root of any other type fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout activityUpRenting;

  @NonNull
  public final TextView activityUpRentingAirConditioning;

  /**
   * Each TextView and LinearLayout pair like this one is two separate lookups with two separate
   * ids. Both halves must be present or bind fails.
   */
  @NonNull
  public final LinearLayout activityUpRentingAirConditioningLl;

  /**
   * The EditText fields only expose the widgets. This class neither reads nor sets their text, so
   * it applies no parsing, range or format rule to what the user types.
   */
  @NonNull
  public final EditText activityUpRentingBattery;

  @NonNull
  public final EditText activityUpRentingBedspace;

  @NonNull
  public final EditText activityUpRentingBlackTankVolume;

  @NonNull
  public final EditText activityUpRentingBodyHeight;

  @NonNull
  public final EditText activityUpRentingBodyLength;

  @NonNull
  public final EditText activityUpRentingBodyWidth;

  @NonNull
  public final EditText activityUpRentingColdTankVolume;

  /**
   * The CheckBox fields are stored as found. Binding does not change their checked state, so they
   * start in whatever state the layout gives them.
   */
  @NonNull
  public final CheckBox activityUpRentingCooker;

  @NonNull
  public final TextView activityUpRentingDriveType;

  @NonNull
  public final LinearLayout activityUpRentingDriveTypeLl;

  @NonNull
  public final EditText activityUpRentingEngineNo;

  @NonNull
  public final EditText activityUpRentingEnginePower;

  @NonNull
  public final EditText activityUpRentingExternaHos;

  @NonNull
  public final CheckBox activityUpRentingExternaKitchen;

  @NonNull
  public final EditText activityUpRentingExternaWire;

  @NonNull
  public final CheckBox activityUpRentingFridge;

  @NonNull
  public final TextView activityUpRentingFuelType;

  @NonNull
  public final LinearLayout activityUpRentingFuelTypeLl;

  @NonNull
  public final CheckBox activityUpRentingGasol;

  @NonNull
  public final EditText activityUpRentingGrayTankVolume;

  @NonNull
  public final EditText activityUpRentingHotTankVolume;

  @NonNull
  public final EditText activityUpRentingMaxSpeed;

  @NonNull
  public final CheckBox activityUpRentingMicrowaveOven;

  @NonNull
  public final EditText activityUpRentingMinTemp;

  @NonNull
  public final CheckBox activityUpRentingOutdoorTV;

  @NonNull
  public final EditText activityUpRentingOwnerPhone;

  @NonNull
  public final EditText activityUpRentingPlateNumber;

  @NonNull
  public final TextView activityUpRentingRadiatorType;

  @NonNull
  public final LinearLayout activityUpRentingRadiatorTypeLl;

  @NonNull
  public final CheckBox activityUpRentingRemoteControl;

  @NonNull
  public final EditText activityUpRentingRvName;

  @NonNull
  public final EditText activityUpRentingRvin;

  @NonNull
  public final EditText activityUpRentingSeatingCapacity;

  @NonNull
  public final CheckBox activityUpRentingShower;

  @NonNull
  public final EditText activityUpRentingSolarPower;

  @NonNull
  public final CheckBox activityUpRentingSunshade;

  @NonNull
  public final CheckBox activityUpRentingTableware;

  @NonNull
  public final TextView activityUpRentingToilet;

  @NonNull
  public final LinearLayout activityUpRentingToiletLl;

  @NonNull
  public final CheckBox activityUpRentingTrailerHook;

  @NonNull
  public final TextView activityUpRentingTransmission;

  @NonNull
  public final LinearLayout activityUpRentingTransmissionLl;

  @NonNull
  public final CheckBox activityUpRentingWasher;

  /**
   * A SwipeRecyclerView from a third-party list library. Binding only stores the reference; like
   * any RecyclerView it shows no items until an adapter is set on it.
   */
  @NonNull
  public final SwipeRecyclerView gvTypeIcon;

  /**
   * Found by id like the other children, not taken from the root, so it is a separate view inside
   * the outer RelativeLayout.
   */
  @NonNull
  public final ScrollView scrollLayout1;

  /**
   * Last in lookup order, so it is checked only after every other required view has been found.
   */
  @NonNull
  public final TextView tvDeleteText;

  /**
   * Private and unchecked: it copies each argument into its field and relies on bind having
   * rejected missing views. Many parameters share a type, such as the long runs of EditText, so
   * swapping two arguments in bind's call still compiles but wires the wrong views. Adding a view
   * means adding a field, a parameter, an assignment, a lookup and an argument, all in matching
   * positions.
   */
  private ActivityUpRentingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityComplementChangjiaBrandType, @NonNull TextView activitySiteHtml,
      @NonNull LinearLayout activitySiteHtmlLl, @NonNull RelativeLayout activityUpRenting,
      @NonNull TextView activityUpRentingAirConditioning,
      @NonNull LinearLayout activityUpRentingAirConditioningLl,
      @NonNull EditText activityUpRentingBattery, @NonNull EditText activityUpRentingBedspace,
      @NonNull EditText activityUpRentingBlackTankVolume,
      @NonNull EditText activityUpRentingBodyHeight, @NonNull EditText activityUpRentingBodyLength,
      @NonNull EditText activityUpRentingBodyWidth,
      @NonNull EditText activityUpRentingColdTankVolume, @NonNull CheckBox activityUpRentingCooker,
      @NonNull TextView activityUpRentingDriveType, @NonNull LinearLayout activityUpRentingDriveTypeLl,
      @NonNull EditText activityUpRentingEngineNo, @NonNull EditText activityUpRentingEnginePower,
      @NonNull EditText activityUpRentingExternaHos,
      @NonNull CheckBox activityUpRentingExternaKitchen,
      @NonNull EditText activityUpRentingExternaWire, @NonNull CheckBox activityUpRentingFridge,
      @NonNull TextView activityUpRentingFuelType, @NonNull LinearLayout activityUpRentingFuelTypeLl,
      @NonNull CheckBox activityUpRentingGasol, @NonNull EditText activityUpRentingGrayTankVolume,
      @NonNull EditText activityUpRentingHotTankVolume, @NonNull EditText activityUpRentingMaxSpeed,
      @NonNull CheckBox activityUpRentingMicrowaveOven, @NonNull EditText activityUpRentingMinTemp,
      @NonNull CheckBox activityUpRentingOutdoorTV, @NonNull EditText activityUpRentingOwnerPhone,
      @NonNull EditText activityUpRentingPlateNumber, @NonNull TextView activityUpRentingRadiatorType,
      @NonNull LinearLayout activityUpRentingRadiatorTypeLl,
      @NonNull CheckBox activityUpRentingRemoteControl, @NonNull EditText activityUpRentingRvName,
      @NonNull EditText activityUpRentingRvin, @NonNull EditText activityUpRentingSeatingCapacity,
      @NonNull CheckBox activityUpRentingShower, @NonNull EditText activityUpRentingSolarPower,
      @NonNull CheckBox activityUpRentingSunshade, @NonNull CheckBox activityUpRentingTableware,
      @NonNull TextView activityUpRentingToilet, @NonNull LinearLayout activityUpRentingToiletLl,
      @NonNull CheckBox activityUpRentingTrailerHook,
      @NonNull TextView activityUpRentingTransmission,
      @NonNull LinearLayout activityUpRentingTransmissionLl, @NonNull CheckBox activityUpRentingWasher,
      @NonNull SwipeRecyclerView gvTypeIcon, @NonNull ScrollView scrollLayout1,
      @NonNull TextView tvDeleteText) {
    // The order of these assignments has no effect. Only the pairing of each parameter with its
    // own field matters.
    this.rootView = rootView;
    this.activityComplementChangjiaBrandType = activityComplementChangjiaBrandType;
    this.activitySiteHtml = activitySiteHtml;
    this.activitySiteHtmlLl = activitySiteHtmlLl;
    this.activityUpRenting = activityUpRenting;
    this.activityUpRentingAirConditioning = activityUpRentingAirConditioning;
    this.activityUpRentingAirConditioningLl = activityUpRentingAirConditioningLl;
    this.activityUpRentingBattery = activityUpRentingBattery;
    this.activityUpRentingBedspace = activityUpRentingBedspace;
    this.activityUpRentingBlackTankVolume = activityUpRentingBlackTankVolume;
    this.activityUpRentingBodyHeight = activityUpRentingBodyHeight;
    this.activityUpRentingBodyLength = activityUpRentingBodyLength;
    this.activityUpRentingBodyWidth = activityUpRentingBodyWidth;
    this.activityUpRentingColdTankVolume = activityUpRentingColdTankVolume;
    this.activityUpRentingCooker = activityUpRentingCooker;
    this.activityUpRentingDriveType = activityUpRentingDriveType;
    this.activityUpRentingDriveTypeLl = activityUpRentingDriveTypeLl;
    this.activityUpRentingEngineNo = activityUpRentingEngineNo;
    this.activityUpRentingEnginePower = activityUpRentingEnginePower;
    this.activityUpRentingExternaHos = activityUpRentingExternaHos;
    this.activityUpRentingExternaKitchen = activityUpRentingExternaKitchen;
    this.activityUpRentingExternaWire = activityUpRentingExternaWire;
    this.activityUpRentingFridge = activityUpRentingFridge;
    this.activityUpRentingFuelType = activityUpRentingFuelType;
    this.activityUpRentingFuelTypeLl = activityUpRentingFuelTypeLl;
    this.activityUpRentingGasol = activityUpRentingGasol;
    this.activityUpRentingGrayTankVolume = activityUpRentingGrayTankVolume;
    this.activityUpRentingHotTankVolume = activityUpRentingHotTankVolume;
    this.activityUpRentingMaxSpeed = activityUpRentingMaxSpeed;
    this.activityUpRentingMicrowaveOven = activityUpRentingMicrowaveOven;
    this.activityUpRentingMinTemp = activityUpRentingMinTemp;
    this.activityUpRentingOutdoorTV = activityUpRentingOutdoorTV;
    this.activityUpRentingOwnerPhone = activityUpRentingOwnerPhone;
    this.activityUpRentingPlateNumber = activityUpRentingPlateNumber;
    this.activityUpRentingRadiatorType = activityUpRentingRadiatorType;
    this.activityUpRentingRadiatorTypeLl = activityUpRentingRadiatorTypeLl;
    this.activityUpRentingRemoteControl = activityUpRentingRemoteControl;
    this.activityUpRentingRvName = activityUpRentingRvName;
    this.activityUpRentingRvin = activityUpRentingRvin;
    this.activityUpRentingSeatingCapacity = activityUpRentingSeatingCapacity;
    this.activityUpRentingShower = activityUpRentingShower;
    this.activityUpRentingSolarPower = activityUpRentingSolarPower;
    this.activityUpRentingSunshade = activityUpRentingSunshade;
    this.activityUpRentingTableware = activityUpRentingTableware;
    this.activityUpRentingToilet = activityUpRentingToilet;
    this.activityUpRentingToiletLl = activityUpRentingToiletLl;
    this.activityUpRentingTrailerHook = activityUpRentingTrailerHook;
    this.activityUpRentingTransmission = activityUpRentingTransmission;
    this.activityUpRentingTransmissionLl = activityUpRentingTransmissionLl;
    this.activityUpRentingWasher = activityUpRentingWasher;
    this.gvTypeIcon = gvTypeIcon;
    this.scrollLayout1 = scrollLayout1;
    this.tvDeleteText = tvDeleteText;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the layout's outer view
   * already typed.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that was passed to bind, so installing it shows the whole inflated
    // layout with all bound views inside it.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent the inflater builds no
   * layout params for the root, so any the root's own layout attributes would supply are not
   * applied until a container sets them.
   */
  @NonNull
  public static ActivityUpRentingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Here parent may be null only while attachToParent is false. With a parent given, the inflater
   * can build layout params for the root from it.
   */
  @NonNull
  public static ActivityUpRentingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when attachToParent is true. This makes the inflater
    // return the layout's own root rather than the parent, which bind needs in order to cast it to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_up_renting, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent fails right here,
    // because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new root goes through the same lookup and checks as a root bound from elsewhere, so both
    // paths fail the same way on a missing view.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, including one inflated earlier. The root itself
   * must be a RelativeLayout.
   */
  @NonNull
  public static ActivityUpRentingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Labelled block: each failed lookup breaks out to the error code after it, so the return at
    // the end of the block is the only way to leave with a binding. Example: if activity_site_html
    // is absent, id holds R.id.activity_site_html when the second check breaks, the exception
    // names that id, and no later view is looked up.
    missingId: {
      id = R.id.activity_complement_changjia_brandType;
      // findChildViewById searches the views under rootView and returns null when none has the id.
      // Its generic result is cast to the declared local type, so a view of another class under
      // this id fails with ClassCastException rather than returning null.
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

      // The root is cast here rather than looked up. This cast comes after three lookups, so an
      // absence among those three is reported before a wrong root type is detected.
      RelativeLayout activityUpRenting = (RelativeLayout) rootView;

      id = R.id.activity_up_renting_airConditioning;
      TextView activityUpRentingAirConditioning = ViewBindings.findChildViewById(rootView, id);
      if (activityUpRentingAirConditioning == null) {
        break missingId;
      }

      id = R.id.activity_up_renting_airConditioning_ll;
      LinearLayout activityUpRentingAirConditioningLl = ViewBindings.findChildViewById(rootView, id);
      if (activityUpRentingAirConditioningLl == null) {
        break missingId;
      }

      // The id assignment must stay before each lookup. If it were moved after, a failure would
      // report the previous view's name instead of the one actually missing.
      id = R.id.activity_up_renting_battery;
      EditText activityUpRentingBattery = ViewBindings.findChildViewById(rootView, id);
      if (activityUpRentingBattery == null) {
        break missingId;
      }

      id = R.id.activity_up_renting_bedspace;
      EditText activityUpRentingBedspace = ViewBindings.findChildViewById(rootView, id);
      if (activityUpRentingBedspace == null) {
        break missingId;
      }

      id = R.id.activity_up_renting_blackTankVolume;
      EditText activityUpRentingBlackTankVolume = ViewBindings.findChildViewById(rootView, id);
      if (activityUpRentingBlackTankVolume == null) {
        break missingId;
      }

      id = R.id.activity_up_renting_bodyHeight;
      EditText activityUpRentingBodyHeight = ViewBindings.findChildViewById(rootView, id);
      if (activityUpRentingBodyHeight == null) {
        break missingId;
      }

      id = R.id.activity_up_renting_bodyLength;
      EditText activityUpRentingBodyLength = ViewBindings.findChildViewById(rootView, id);
      if (activityUpRentingBodyLength == null) {
        break missingId;
      }

      id = R.id.activity_up_renting_bodyWidth;
      EditText activityUpRentingBodyWidth = ViewBindings.findChildViewById(rootView, id);
      if (activityUpRentingBodyWidth == null) {
        break missingId;
      }

      id = R.id.activity_up_renting_coldTankVolume;
      EditText activityUpRentingColdTankVolume = ViewBindings.findChildViewById(rootView, id);
      if (activityUpRentingColdTankVolume == null) {
        break missingId;
      }

      // The declared local type decides the cast. Changing this widget's class in the layout means
      // changing this local, the constructor parameter and the field together.
      id = R.id.activity_up_renting_cooker;
      CheckBox activityUpRentingCooker = ViewBindings.findChildViewById(rootView, id);
      if (activityUpRentingCooker == null) {
        break missingId;
      }

      id = R.id.activity_up_renting_driveType;
      TextView activityUpRentingDriveType = ViewBindings.findChildViewById(rootView, id);
      if (activityUpRentingDriveType == null) {
        break missingId;
      }

      id = R.id.activity_up_renting_driveType_ll;
      LinearLayout activityUpRentingDriveTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (activityUpRentingDriveTypeLl == null) {
        break missingId;
      }

      id = R.id.activity_up_renting_engineNo;
      EditText activityUpRentingEngineNo = ViewBindings.findChildViewById(rootView, id);
      if (activityUpRentingEngineNo == null) {
        break missingId;
      }

      id = R.id.activity_up_renting_enginePower;
      EditText activityUpRentingEnginePower = ViewBindings.findChildViewById(rootView, id);
      if (activityUpRentingEnginePower == null) {
        break missingId;
      }

      id = R.id.activity_up_renting_externaHos;
      EditText activityUpRentingExternaHos = ViewBindings.findChildViewById(rootView, id);
      if (activityUpRentingExternaHos == null) {
        break missingId;
      }

      id = R.id.activity_up_renting_externaKitchen;
      CheckBox activityUpRentingExternaKitchen = ViewBindings.findChildViewById(rootView, id);
      if (activityUpRentingExternaKitchen == null) {
        break missingId;
      }

      id = R.id.activity_up_renting_externaWire;
      EditText activityUpRentingExternaWire = ViewBindings.findChildViewById(rootView, id);
      if (activityUpRentingExternaWire == null) {
        break missingId;
      }

      id = R.id.activity_up_renting_fridge;
      CheckBox activityUpRentingFridge = ViewBindings.findChildViewById(rootView, id);
      if (activityUpRentingFridge == null) {
        break missingId;
      }

      id = R.id.activity_up_renting_fuelType;
      TextView activityUpRentingFuelType = ViewBindings.findChildViewById(rootView, id);
      if (activityUpRentingFuelType == null) {
        break missingId;
      }

      id = R.id.activity_up_renting_fuelType_ll;
      LinearLayout activityUpRentingFuelTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (activityUpRentingFuelTypeLl == null) {
        break missingId;
      }

      id = R.id.activity_up_renting_gasol;
      CheckBox activityUpRentingGasol = ViewBindings.findChildViewById(rootView, id);
      if (activityUpRentingGasol == null) {
        break missingId;
      }

      id = R.id.activity_up_renting_grayTankVolume;
      EditText activityUpRentingGrayTankVolume = ViewBindings.findChildViewById(rootView, id);
      if (activityUpRentingGrayTankVolume == null) {
        break missingId;
      }

      id = R.id.activity_up_renting_hotTankVolume;
      EditText activityUpRentingHotTankVolume = ViewBindings.findChildViewById(rootView, id);
      if (activityUpRentingHotTankVolume == null) {
        break missingId;
      }

      id = R.id.activity_up_renting_maxSpeed;
      EditText activityUpRentingMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (activityUpRentingMaxSpeed == null) {
        break missingId;
      }

      id = R.id.activity_up_renting_microwaveOven;
      CheckBox activityUpRentingMicrowaveOven = ViewBindings.findChildViewById(rootView, id);
      if (activityUpRentingMicrowaveOven == null) {
        break missingId;
      }

      id = R.id.activity_up_renting_minTemp;
      EditText activityUpRentingMinTemp = ViewBindings.findChildViewById(rootView, id);
      if (activityUpRentingMinTemp == null) {
        break missingId;
      }

      id = R.id.activity_up_renting_outdoorTV;
      CheckBox activityUpRentingOutdoorTV = ViewBindings.findChildViewById(rootView, id);
      if (activityUpRentingOutdoorTV == null) {
        break missingId;
      }

      id = R.id.activity_up_renting_ownerPhone;
      EditText activityUpRentingOwnerPhone = ViewBindings.findChildViewById(rootView, id);
      if (activityUpRentingOwnerPhone == null) {
        break missingId;
      }

      id = R.id.activity_up_renting_plateNumber;
      EditText activityUpRentingPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (activityUpRentingPlateNumber == null) {
        break missingId;
      }

      id = R.id.activity_up_renting_radiatorType;
      TextView activityUpRentingRadiatorType = ViewBindings.findChildViewById(rootView, id);
      if (activityUpRentingRadiatorType == null) {
        break missingId;
      }

      id = R.id.activity_up_renting_radiatorType_ll;
      LinearLayout activityUpRentingRadiatorTypeLl = ViewBindings.findChildViewById(rootView, id);
      if (activityUpRentingRadiatorTypeLl == null) {
        break missingId;
      }

      id = R.id.activity_up_renting_remoteControl;
      CheckBox activityUpRentingRemoteControl = ViewBindings.findChildViewById(rootView, id);
      if (activityUpRentingRemoteControl == null) {
        break missingId;
      }

      id = R.id.activity_up_renting_rvName;
      EditText activityUpRentingRvName = ViewBindings.findChildViewById(rootView, id);
      if (activityUpRentingRvName == null) {
        break missingId;
      }

      id = R.id.activity_up_renting_rvin;
      EditText activityUpRentingRvin = ViewBindings.findChildViewById(rootView, id);
      if (activityUpRentingRvin == null) {
        break missingId;
      }

      id = R.id.activity_up_renting_seatingCapacity;
      EditText activityUpRentingSeatingCapacity = ViewBindings.findChildViewById(rootView, id);
      if (activityUpRentingSeatingCapacity == null) {
        break missingId;
      }

      id = R.id.activity_up_renting_shower;
      CheckBox activityUpRentingShower = ViewBindings.findChildViewById(rootView, id);
      if (activityUpRentingShower == null) {
        break missingId;
      }

      id = R.id.activity_up_renting_solarPower;
      EditText activityUpRentingSolarPower = ViewBindings.findChildViewById(rootView, id);
      if (activityUpRentingSolarPower == null) {
        break missingId;
      }

      id = R.id.activity_up_renting_sunshade;
      CheckBox activityUpRentingSunshade = ViewBindings.findChildViewById(rootView, id);
      if (activityUpRentingSunshade == null) {
        break missingId;
      }

      id = R.id.activity_up_renting_tableware;
      CheckBox activityUpRentingTableware = ViewBindings.findChildViewById(rootView, id);
      if (activityUpRentingTableware == null) {
        break missingId;
      }

      id = R.id.activity_up_renting_toilet;
      TextView activityUpRentingToilet = ViewBindings.findChildViewById(rootView, id);
      if (activityUpRentingToilet == null) {
        break missingId;
      }

      id = R.id.activity_up_renting_toilet_ll;
      LinearLayout activityUpRentingToiletLl = ViewBindings.findChildViewById(rootView, id);
      if (activityUpRentingToiletLl == null) {
        break missingId;
      }

      id = R.id.activity_up_renting_trailerHook;
      CheckBox activityUpRentingTrailerHook = ViewBindings.findChildViewById(rootView, id);
      if (activityUpRentingTrailerHook == null) {
        break missingId;
      }

      id = R.id.activity_up_renting_transmission;
      TextView activityUpRentingTransmission = ViewBindings.findChildViewById(rootView, id);
      if (activityUpRentingTransmission == null) {
        break missingId;
      }

      id = R.id.activity_up_renting_transmission_ll;
      LinearLayout activityUpRentingTransmissionLl = ViewBindings.findChildViewById(rootView, id);
      if (activityUpRentingTransmissionLl == null) {
        break missingId;
      }

      id = R.id.activity_up_renting_washer;
      CheckBox activityUpRentingWasher = ViewBindings.findChildViewById(rootView, id);
      if (activityUpRentingWasher == null) {
        break missingId;
      }

      // Its id does not share the activity_up_renting prefix, yet it is checked the same way and
      // is just as required.
      id = R.id.gv_type_icon;
      SwipeRecyclerView gvTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (gvTypeIcon == null) {
        break missingId;
      }

      // The view type checked here is ScrollView. If the layout placed a different scrolling
      // container under this id, the cast into this local would fail.
      id = R.id.scroll_layout1;
      ScrollView scrollLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout1 == null) {
        break missingId;
      }

      // The final check. Passing it means every required view was found and construction can go
      // ahead.
      id = R.id.tv_delete_text;
      TextView tvDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteText == null) {
        break missingId;
      }

      // The root is cast again for the first argument. Both casts yield the same object, which the
      // binding then keeps in two fields.
      return new ActivityUpRentingBinding((RelativeLayout) rootView,
          activityComplementChangjiaBrandType, activitySiteHtml, activitySiteHtmlLl,
          activityUpRenting, activityUpRentingAirConditioning, activityUpRentingAirConditioningLl,
          activityUpRentingBattery, activityUpRentingBedspace, activityUpRentingBlackTankVolume,
          activityUpRentingBodyHeight, activityUpRentingBodyLength, activityUpRentingBodyWidth,
          activityUpRentingColdTankVolume, activityUpRentingCooker, activityUpRentingDriveType,
          activityUpRentingDriveTypeLl, activityUpRentingEngineNo, activityUpRentingEnginePower,
          activityUpRentingExternaHos, activityUpRentingExternaKitchen, activityUpRentingExternaWire,
          activityUpRentingFridge, activityUpRentingFuelType, activityUpRentingFuelTypeLl,
          activityUpRentingGasol, activityUpRentingGrayTankVolume, activityUpRentingHotTankVolume,
          activityUpRentingMaxSpeed, activityUpRentingMicrowaveOven, activityUpRentingMinTemp,
          activityUpRentingOutdoorTV, activityUpRentingOwnerPhone, activityUpRentingPlateNumber,
          activityUpRentingRadiatorType, activityUpRentingRadiatorTypeLl,
          activityUpRentingRemoteControl, activityUpRentingRvName, activityUpRentingRvin,
          activityUpRentingSeatingCapacity, activityUpRentingShower, activityUpRentingSolarPower,
          activityUpRentingSunshade, activityUpRentingTableware, activityUpRentingToilet,
          activityUpRentingToiletLl, activityUpRentingTrailerHook, activityUpRentingTransmission,
          activityUpRentingTransmissionLl, activityUpRentingWasher, gvTypeIcon, scrollLayout1,
          tvDeleteText);
    }
    // Reached only through a break, with id still set to the view that was not found.
    // getResourceName turns that number into its package:type/entry form, so the message reads as
    // a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing view. The caller gets no binding and no list of any other
    // views that are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
