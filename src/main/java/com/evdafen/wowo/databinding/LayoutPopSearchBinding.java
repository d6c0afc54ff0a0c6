/*
 * Holds typed references to the views of the layout_pop_search layout, so callers can reach them
 * without their own findViewById calls. A caller gets an instance from one of the two inflate
 * methods, which inflate the layout and pass its root to bind, or calls bind directly on a root
 * that is already inflated. bind looks up each required child id in a fixed sequence under the
 * root. At the first id that is absent it stops and throws a NullPointerException naming that id.
 * Only when every lookup succeeds does it call the private constructor, which sets every final
 * field once, so an instance never changes which views it points at.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaygoo.widget.RangeSeekBar;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Core.utils.view.XLHRatingBar;
import com.evdafen.wowo.mvp.utils.XRadioGroup.XRadioGroup;
import com.evdafen.wowo.utils.view.widget.BottomTextMenuSite;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Meets the ViewBinding contract with a RelativeLayout root. The constructor is private, so bind,
 * directly or through inflate, is the only way to obtain an instance.
 */
public final class LayoutPopSearchBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns. bind also casts this same view into
   * layoutPopSearch, so both fields refer to one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view whose id, with underscores turned into camel case, gives the
   * field name. For example, R.id.btn_ll gives btnLl and R.id.emission_standard_checkbox_01 gives
   * emissionStandardCheckbox01. Every field is non-null once bind returns.
   */
  @NonNull
  public final LinearLayout btnLl;

  @NonNull
  public final TextView determine;

  /**
   * Fields with Checkbox in their names may be either RadioButton or CheckBox, and the declared
   * type decides which. These four are RadioButtons, and bind looks each one up by its own id. It
   * does not reach them through emissionStandardCheckboxRg, so each id must exist in the layout on
   * its own.
   */
  @NonNull
  public final RadioButton emissionStandardCheckbox01;

  @NonNull
  public final RadioButton emissionStandardCheckbox02;

  @NonNull
  public final RadioButton emissionStandardCheckbox03;

  @NonNull
  public final RadioButton emissionStandardCheckbox04;

  /**
   * Declared as the app's XRadioGroup rather than the platform RadioGroup, so callers must use
   * that class's own methods for selection on this group and on the other Rg fields.
   */
  @NonNull
  public final XRadioGroup emissionStandardCheckboxRg;

  @NonNull
  public final RadioButton fuelTypeCheckbox01;

  @NonNull
  public final RadioButton fuelTypeCheckbox02;

  @NonNull
  public final RadioButton fuelTypeCheckbox03;

  @NonNull
  public final XRadioGroup fuelTypeCheckboxRg;

  /**
   * Declared as SwipeRecyclerView. The view under gv_basic_icon must be that class or a subclass,
   * or the typed assignment in bind fails with a ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final SwipeRecyclerView gvBasicIcon;

  /**
   * The jd, ms and sdw fields are CheckBox views, each toggled on its own and each bound by a
   * separate id.
   */
  @NonNull
  public final CheckBox jdCheckbox01;

  @NonNull
  public final CheckBox jdCheckbox02;

  @NonNull
  public final CheckBox jdCheckbox03;

  @NonNull
  public final CheckBox jdCheckbox04;

  /**
   * One of four RangeSeekBar fields, together with msRmb, popJgqjRmb and wTvRange. The last of
   * these has a Tv prefix but is still a RangeSeekBar, not a TextView.
   */
  @NonNull
  public final RangeSeekBar jdRmb;

  @NonNull
  public final TextView jdTvClose;

  /**
   * jdTvStart and jdTvClose are plain TextViews, bound separately from jdRmb. Nothing in this
   * class ties their text to the bar's values.
   */
  @NonNull
  public final TextView jdTvStart;

  /**
   * Not looked up by id. bind casts the root itself into this field, so it is always the same
   * object as rootView and as what getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutPopSearch;

  @NonNull
  public final RadioButton licenceTypeCheckbox01;

  @NonNull
  public final RadioButton licenceTypeCheckbox02;

  @NonNull
  public final RadioButton licenceTypeCheckbox03;

  @NonNull
  public final XRadioGroup licenceTypeCheckboxRg;

  /**
   * The ms CheckBox ids run 01 to 04 and then 11 to 14, with no 05 to 10. Code that builds these
   * field or id names from an index must skip that gap.
   */
  @NonNull
  public final CheckBox msCheckbox01;

  @NonNull
  public final CheckBox msCheckbox02;

  @NonNull
  public final CheckBox msCheckbox03;

  @NonNull
  public final CheckBox msCheckbox04;

  @NonNull
  public final CheckBox msCheckbox11;

  @NonNull
  public final CheckBox msCheckbox12;

  @NonNull
  public final CheckBox msCheckbox13;

  @NonNull
  public final CheckBox msCheckbox14;

  @NonNull
  public final RangeSeekBar msRmb;

  @NonNull
  public final ImageView out;

  /**
   * The pop fields are all LinearLayouts except popJgqjRmb, which is a RangeSeekBar. Code that
   * treats every pop field as a LinearLayout must leave that one out.
   */
  @NonNull
  public final LinearLayout popCarLl;

  @NonNull
  public final LinearLayout popCarNoRvRent;

  @NonNull
  public final LinearLayout popJd;

  @NonNull
  public final LinearLayout popJdMp;

  @NonNull
  public final LinearLayout popJdSj;

  @NonNull
  public final LinearLayout popJdZjywsj;

  @NonNull
  public final LinearLayout popJgqj;

  @NonNull
  public final RangeSeekBar popJgqjRmb;

  @NonNull
  public final LinearLayout popMs;

  @NonNull
  public final LinearLayout popSjxz;

  @NonNull
  public final LinearLayout popXq;

  @NonNull
  public final LinearLayout popYb;

  @NonNull
  public final LinearLayout popYd;

  @NonNull
  public final XLHRatingBar rbGiveScore;

  @NonNull
  public final TextView reset;

  @NonNull
  public final RadioButton rvModelCheckbox01;

  @NonNull
  public final RadioButton rvModelCheckbox02;

  @NonNull
  public final RadioButton rvModelCheckbox03;

  @NonNull
  public final XRadioGroup rvModelCheckboxRg;

  @NonNull
  public final CheckBox sdwCheckbox01;

  @NonNull
  public final CheckBox sdwCheckbox02;

  @NonNull
  public final CheckBox sdwCheckbox03;

  /**
   * The six siteRl fields share the BottomTextMenuSite type. They are bound in the order All, Jd,
   * Ms, Ww, Xq, Yd, which is also their order in the constructor's parameters.
   */
  @NonNull
  public final BottomTextMenuSite siteRlAll;

  @NonNull
  public final BottomTextMenuSite siteRlJd;

  @NonNull
  public final BottomTextMenuSite siteRlMs;

  @NonNull
  public final BottomTextMenuSite siteRlWw;

  @NonNull
  public final BottomTextMenuSite siteRlXq;

  @NonNull
  public final BottomTextMenuSite siteRlYd;

  @NonNull
  public final LinearLayout siteSsLl;

  /**
   * Despite the Checkbox in their names, these are RadioButtons, and sortingCheckboxRg is an
   * XRadioGroup. This follows the same pattern as the fuel, licence, rvModel, transmission, xq and
   * yb fields.
   */
  @NonNull
  public final RadioButton sortingCheckbox01;

  @NonNull
  public final RadioButton sortingCheckbox02;

  @NonNull
  public final XRadioGroup sortingCheckboxRg;

  @NonNull
  public final LinearLayout topLl;

  @NonNull
  public final RadioButton transmissionTypeCheckbox01;

  @NonNull
  public final RadioButton transmissionTypeCheckbox02;

  @NonNull
  public final RadioButton transmissionTypeCheckbox03;

  @NonNull
  public final XRadioGroup transmissionTypeCheckboxRg;

  @NonNull
  public final LinearLayout w00;

  @NonNull
  public final LinearLayout wLlRange;

  @NonNull
  public final LinearLayout wLlScore;

  @NonNull
  public final LinearLayout wLlSdw;

  /**
   * Declared as RelativeLayout, although other fields with the Ll prefix are LinearLayouts.
   * Casting it to LinearLayout would fail at run time.
   */
  @NonNull
  public final RelativeLayout wLlSearch;

  @NonNull
  public final RangeSeekBar wTvRange;

  /**
   * The only EditText bound here, so it is the one field that accepts typed text. wTvSearchGo
   * beside it is a plain TextView.
   */
  @NonNull
  public final EditText wTvSearch;

  @NonNull
  public final TextView wTvSearchGo;

  @NonNull
  public final RadioButton xqCheckbox01;

  @NonNull
  public final RadioButton xqCheckbox02;

  @NonNull
  public final RadioButton xqCheckbox03;

  @NonNull
  public final RadioButton xqCheckbox04;

  @NonNull
  public final RadioButton xqCheckbox05;

  @NonNull
  public final RadioButton xqCheckbox06;

  @NonNull
  public final RadioButton xqCheckbox07;

  @NonNull
  public final RadioButton xqCheckbox08;

  @NonNull
  public final RadioButton xqCheckbox09;

  /**
   * The only group field with a numeric suffix. The nine xqCheckbox buttons are bound one by one,
   * and this class gives no link between them and this group.
   */
  @NonNull
  public final XRadioGroup xqCheckboxRg04;

  /**
   * Declared as LinearLayout despite the name. Only the ids xradiogroup_3 to xradiogroup_5 are
   * bound; there are no fields for _1 or _2.
   */
  @NonNull
  public final LinearLayout xradiogroup3;

  @NonNull
  public final LinearLayout xradiogroup4;

  @NonNull
  public final LinearLayout xradiogroup5;

  /**
   * The five ybCheckbox RadioButtons and ybCheckboxRg are each found by their own id, like the
   * other button groups.
   */
  @NonNull
  public final RadioButton ybCheckbox01;

  @NonNull
  public final RadioButton ybCheckbox02;

  @NonNull
  public final RadioButton ybCheckbox03;

  @NonNull
  public final RadioButton ybCheckbox04;

  @NonNull
  public final RadioButton ybCheckbox05;

  @NonNull
  public final XRadioGroup ybCheckboxRg;

  @NonNull
  public final TextView ybTvClose;

  @NonNull
  public final TextView ybTvStart;

  /**
   * Stores each argument in the field of the same name, and is called only from bind. Many
   * parameters in a row share a type, such as nine RadioButtons for the xq ids. Swapping two
   * arguments in the call from bind would still compile but bind the wrong view to a field. When
   * adding or removing a view, keep the field, the parameter list, the assignments and the call in
   * bind in the same order.
   */
  private LayoutPopSearchBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnLl,
      @NonNull TextView determine, @NonNull RadioButton emissionStandardCheckbox01,
      @NonNull RadioButton emissionStandardCheckbox02, @NonNull RadioButton emissionStandardCheckbox03,
      @NonNull RadioButton emissionStandardCheckbox04, @NonNull XRadioGroup emissionStandardCheckboxRg,
      @NonNull RadioButton fuelTypeCheckbox01, @NonNull RadioButton fuelTypeCheckbox02,
      @NonNull RadioButton fuelTypeCheckbox03, @NonNull XRadioGroup fuelTypeCheckboxRg,
      @NonNull SwipeRecyclerView gvBasicIcon, @NonNull CheckBox jdCheckbox01,
      @NonNull CheckBox jdCheckbox02, @NonNull CheckBox jdCheckbox03,
      @NonNull CheckBox jdCheckbox04, @NonNull RangeSeekBar jdRmb, @NonNull TextView jdTvClose,
      @NonNull TextView jdTvStart, @NonNull RelativeLayout layoutPopSearch,
      @NonNull RadioButton licenceTypeCheckbox01, @NonNull RadioButton licenceTypeCheckbox02,
      @NonNull RadioButton licenceTypeCheckbox03, @NonNull XRadioGroup licenceTypeCheckboxRg,
      @NonNull CheckBox msCheckbox01, @NonNull CheckBox msCheckbox02, @NonNull CheckBox msCheckbox03,
      @NonNull CheckBox msCheckbox04, @NonNull CheckBox msCheckbox11,
      @NonNull CheckBox msCheckbox12, @NonNull CheckBox msCheckbox13,
      @NonNull CheckBox msCheckbox14, @NonNull RangeSeekBar msRmb, @NonNull ImageView out,
      @NonNull LinearLayout popCarLl, @NonNull LinearLayout popCarNoRvRent,
      @NonNull LinearLayout popJd, @NonNull LinearLayout popJdMp,
      @NonNull LinearLayout popJdSj, @NonNull LinearLayout popJdZjywsj,
      @NonNull LinearLayout popJgqj, @NonNull RangeSeekBar popJgqjRmb,
      @NonNull LinearLayout popMs, @NonNull LinearLayout popSjxz,
      @NonNull LinearLayout popXq, @NonNull LinearLayout popYb, @NonNull LinearLayout popYd,
      @NonNull XLHRatingBar rbGiveScore, @NonNull TextView reset,
      @NonNull RadioButton rvModelCheckbox01, @NonNull RadioButton rvModelCheckbox02,
      @NonNull RadioButton rvModelCheckbox03, @NonNull XRadioGroup rvModelCheckboxRg,
      @NonNull CheckBox sdwCheckbox01, @NonNull CheckBox sdwCheckbox02,
      @NonNull CheckBox sdwCheckbox03, @NonNull BottomTextMenuSite siteRlAll,
      @NonNull BottomTextMenuSite siteRlJd, @NonNull BottomTextMenuSite siteRlMs,
      @NonNull BottomTextMenuSite siteRlWw, @NonNull BottomTextMenuSite siteRlXq,
      @NonNull BottomTextMenuSite siteRlYd, @NonNull LinearLayout siteSsLl,
      @NonNull RadioButton sortingCheckbox01, @NonNull RadioButton sortingCheckbox02,
      @NonNull XRadioGroup sortingCheckboxRg, @NonNull LinearLayout topLl,
      @NonNull RadioButton transmissionTypeCheckbox01,
      @NonNull RadioButton transmissionTypeCheckbox02,
      @NonNull RadioButton transmissionTypeCheckbox03,
      @NonNull XRadioGroup transmissionTypeCheckboxRg, @NonNull LinearLayout w00,
      @NonNull LinearLayout wLlRange, @NonNull LinearLayout wLlScore, @NonNull LinearLayout wLlSdw,
      @NonNull RelativeLayout wLlSearch, @NonNull RangeSeekBar wTvRange,
      @NonNull EditText wTvSearch, @NonNull TextView wTvSearchGo,
      @NonNull RadioButton xqCheckbox01, @NonNull RadioButton xqCheckbox02,
      @NonNull RadioButton xqCheckbox03, @NonNull RadioButton xqCheckbox04,
      @NonNull RadioButton xqCheckbox05, @NonNull RadioButton xqCheckbox06,
      @NonNull RadioButton xqCheckbox07, @NonNull RadioButton xqCheckbox08,
      @NonNull RadioButton xqCheckbox09, @NonNull XRadioGroup xqCheckboxRg04,
      @NonNull LinearLayout xradiogroup3, @NonNull LinearLayout xradiogroup4,
      @NonNull LinearLayout xradiogroup5, @NonNull RadioButton ybCheckbox01,
      @NonNull RadioButton ybCheckbox02, @NonNull RadioButton ybCheckbox03,
      @NonNull RadioButton ybCheckbox04, @NonNull RadioButton ybCheckbox05,
      @NonNull XRadioGroup ybCheckboxRg, @NonNull TextView ybTvClose, @NonNull TextView ybTvStart) {
    this.rootView = rootView;
    this.btnLl = btnLl;
    this.determine = determine;
    this.emissionStandardCheckbox01 = emissionStandardCheckbox01;
    this.emissionStandardCheckbox02 = emissionStandardCheckbox02;
    this.emissionStandardCheckbox03 = emissionStandardCheckbox03;
    this.emissionStandardCheckbox04 = emissionStandardCheckbox04;
    this.emissionStandardCheckboxRg = emissionStandardCheckboxRg;
    this.fuelTypeCheckbox01 = fuelTypeCheckbox01;
    this.fuelTypeCheckbox02 = fuelTypeCheckbox02;
    this.fuelTypeCheckbox03 = fuelTypeCheckbox03;
    this.fuelTypeCheckboxRg = fuelTypeCheckboxRg;
    this.gvBasicIcon = gvBasicIcon;
    this.jdCheckbox01 = jdCheckbox01;
    this.jdCheckbox02 = jdCheckbox02;
    this.jdCheckbox03 = jdCheckbox03;
    this.jdCheckbox04 = jdCheckbox04;
    this.jdRmb = jdRmb;
    this.jdTvClose = jdTvClose;
    this.jdTvStart = jdTvStart;
    this.layoutPopSearch = layoutPopSearch;
    this.licenceTypeCheckbox01 = licenceTypeCheckbox01;
    this.licenceTypeCheckbox02 = licenceTypeCheckbox02;
    this.licenceTypeCheckbox03 = licenceTypeCheckbox03;
    this.licenceTypeCheckboxRg = licenceTypeCheckboxRg;
    this.msCheckbox01 = msCheckbox01;
    this.msCheckbox02 = msCheckbox02;
    this.msCheckbox03 = msCheckbox03;
    this.msCheckbox04 = msCheckbox04;
    this.msCheckbox11 = msCheckbox11;
    this.msCheckbox12 = msCheckbox12;
    this.msCheckbox13 = msCheckbox13;
    this.msCheckbox14 = msCheckbox14;
    this.msRmb = msRmb;
    this.out = out;
    this.popCarLl = popCarLl;
    this.popCarNoRvRent = popCarNoRvRent;
    this.popJd = popJd;
    this.popJdMp = popJdMp;
    this.popJdSj = popJdSj;
    this.popJdZjywsj = popJdZjywsj;
    this.popJgqj = popJgqj;
    this.popJgqjRmb = popJgqjRmb;
    this.popMs = popMs;
    this.popSjxz = popSjxz;
    this.popXq = popXq;
    this.popYb = popYb;
    this.popYd = popYd;
    this.rbGiveScore = rbGiveScore;
    this.reset = reset;
    this.rvModelCheckbox01 = rvModelCheckbox01;
    this.rvModelCheckbox02 = rvModelCheckbox02;
    this.rvModelCheckbox03 = rvModelCheckbox03;
    this.rvModelCheckboxRg = rvModelCheckboxRg;
    this.sdwCheckbox01 = sdwCheckbox01;
    this.sdwCheckbox02 = sdwCheckbox02;
    this.sdwCheckbox03 = sdwCheckbox03;
    this.siteRlAll = siteRlAll;
    this.siteRlJd = siteRlJd;
    this.siteRlMs = siteRlMs;
    this.siteRlWw = siteRlWw;
    this.siteRlXq = siteRlXq;
    this.siteRlYd = siteRlYd;
    this.siteSsLl = siteSsLl;
    this.sortingCheckbox01 = sortingCheckbox01;
    this.sortingCheckbox02 = sortingCheckbox02;
    this.sortingCheckboxRg = sortingCheckboxRg;
    this.topLl = topLl;
    this.transmissionTypeCheckbox01 = transmissionTypeCheckbox01;
    this.transmissionTypeCheckbox02 = transmissionTypeCheckbox02;
    this.transmissionTypeCheckbox03 = transmissionTypeCheckbox03;
    this.transmissionTypeCheckboxRg = transmissionTypeCheckboxRg;
    this.w00 = w00;
    this.wLlRange = wLlRange;
    this.wLlScore = wLlScore;
    this.wLlSdw = wLlSdw;
    this.wLlSearch = wLlSearch;
    this.wTvRange = wTvRange;
    this.wTvSearch = wTvSearch;
    this.wTvSearchGo = wTvSearchGo;
    this.xqCheckbox01 = xqCheckbox01;
    this.xqCheckbox02 = xqCheckbox02;
    this.xqCheckbox03 = xqCheckbox03;
    this.xqCheckbox04 = xqCheckbox04;
    this.xqCheckbox05 = xqCheckbox05;
    this.xqCheckbox06 = xqCheckbox06;
    this.xqCheckbox07 = xqCheckbox07;
    this.xqCheckbox08 = xqCheckbox08;
    this.xqCheckbox09 = xqCheckbox09;
    this.xqCheckboxRg04 = xqCheckboxRg04;
    this.xradiogroup3 = xradiogroup3;
    this.xradiogroup4 = xradiogroup4;
    this.xradiogroup5 = xradiogroup5;
    this.ybCheckbox01 = ybCheckbox01;
    this.ybCheckbox02 = ybCheckbox02;
    this.ybCheckbox03 = ybCheckbox03;
    this.ybCheckbox04 = ybCheckbox04;
    this.ybCheckbox05 = ybCheckbox05;
    this.ybCheckboxRg = ybCheckboxRg;
    this.ybTvClose = ybTvClose;
    this.ybTvStart = ybTvStart;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to RelativeLayout, so callers can use
   * RelativeLayout methods without a cast. It returns the stored root and does no new lookup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent the inflater cannot build layout
   * params for the root, so the root's layout_ attributes in the XML are not applied until a
   * caller adds the view to a parent that supplies params.
   */
  @NonNull
  public static LayoutPopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so it can build layout params that match that parent.
   * Attach is always false there, and attaching is done by hand with addView. This way the view
   * handed to bind is the layout's own root; with attach set to true, inflate would return the
   * parent instead. When attachToParent is true, parent must be non-null, because addView is
   * called on it directly.
   */
  @NonNull
  public static LayoutPopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pop_search, parent, false);
    // The root is added before bind runs. If bind then throws for a missing view, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of layout_pop_search, or any ViewGroup whose descendants carry every
   * id below. ViewBindings.findChildViewById searches the children of rootView and their subtrees,
   * but not rootView itself. That is why the root is cast into layoutPopSearch instead of being
   * looked up. Lookups run in the alphabetical order of the field names and stop at the first
   * missing id, so only one missing id is reported even when several are absent.
   */
  @NonNull
  public static LayoutPopSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every break missingId leaves this block with id still holding the id whose lookup failed.
    // That skips the constructor and goes to the error path after the block. The only normal exit
    // is the return at the end of the block.
    missingId: {
      // If rootView is not a ViewGroup, findChildViewById returns null for every id. This first
      // lookup then fails, and the error names btn_ll.
      id = R.id.btn_ll;
      LinearLayout btnLl = ViewBindings.findChildViewById(rootView, id);
      if (btnLl == null) {
        break missingId;
      }

      id = R.id.determine;
      TextView determine = ViewBindings.findChildViewById(rootView, id);
      if (determine == null) {
        break missingId;
      }

      id = R.id.emission_standard_checkbox_01;
      RadioButton emissionStandardCheckbox01 = ViewBindings.findChildViewById(rootView, id);
      if (emissionStandardCheckbox01 == null) {
        break missingId;
      }

      id = R.id.emission_standard_checkbox_02;
      RadioButton emissionStandardCheckbox02 = ViewBindings.findChildViewById(rootView, id);
      if (emissionStandardCheckbox02 == null) {
        break missingId;
      }

      id = R.id.emission_standard_checkbox_03;
      RadioButton emissionStandardCheckbox03 = ViewBindings.findChildViewById(rootView, id);
      if (emissionStandardCheckbox03 == null) {
        break missingId;
      }

      id = R.id.emission_standard_checkbox_04;
      RadioButton emissionStandardCheckbox04 = ViewBindings.findChildViewById(rootView, id);
      if (emissionStandardCheckbox04 == null) {
        break missingId;
      }

      id = R.id.emission_standard_checkbox_rg;
      XRadioGroup emissionStandardCheckboxRg = ViewBindings.findChildViewById(rootView, id);
      if (emissionStandardCheckboxRg == null) {
        break missingId;
      }

      id = R.id.fuel_type_checkbox_01;
      RadioButton fuelTypeCheckbox01 = ViewBindings.findChildViewById(rootView, id);
      if (fuelTypeCheckbox01 == null) {
        break missingId;
      }

      id = R.id.fuel_type_checkbox_02;
      RadioButton fuelTypeCheckbox02 = ViewBindings.findChildViewById(rootView, id);
      if (fuelTypeCheckbox02 == null) {
        break missingId;
      }

      id = R.id.fuel_type_checkbox_03;
      RadioButton fuelTypeCheckbox03 = ViewBindings.findChildViewById(rootView, id);
      if (fuelTypeCheckbox03 == null) {
        break missingId;
      }

      id = R.id.fuel_type_checkbox_rg;
      XRadioGroup fuelTypeCheckboxRg = ViewBindings.findChildViewById(rootView, id);
      if (fuelTypeCheckboxRg == null) {
        break missingId;
      }

      id = R.id.gv_basic_icon;
      // The found view is cast to SwipeRecyclerView when assigned. A view of another class under
      // this id throws ClassCastException here, not the missing-view exception.
      SwipeRecyclerView gvBasicIcon = ViewBindings.findChildViewById(rootView, id);
      if (gvBasicIcon == null) {
        break missingId;
      }

      id = R.id.jd_checkbox_01;
      CheckBox jdCheckbox01 = ViewBindings.findChildViewById(rootView, id);
      if (jdCheckbox01 == null) {
        break missingId;
      }

      id = R.id.jd_checkbox_02;
      CheckBox jdCheckbox02 = ViewBindings.findChildViewById(rootView, id);
      if (jdCheckbox02 == null) {
        break missingId;
      }

      id = R.id.jd_checkbox_03;
      CheckBox jdCheckbox03 = ViewBindings.findChildViewById(rootView, id);
      if (jdCheckbox03 == null) {
        break missingId;
      }

      id = R.id.jd_checkbox_04;
      CheckBox jdCheckbox04 = ViewBindings.findChildViewById(rootView, id);
      if (jdCheckbox04 == null) {
        break missingId;
      }

      id = R.id.jd_rmb;
      RangeSeekBar jdRmb = ViewBindings.findChildViewById(rootView, id);
      if (jdRmb == null) {
        break missingId;
      }

      id = R.id.jd_tv_close;
      TextView jdTvClose = ViewBindings.findChildViewById(rootView, id);
      if (jdTvClose == null) {
        break missingId;
      }

      id = R.id.jd_tv_start;
      TextView jdTvStart = ViewBindings.findChildViewById(rootView, id);
      if (jdTvStart == null) {
        break missingId;
      }

      // This step is neither a lookup nor null-checked. A root that is not a RelativeLayout throws
      // ClassCastException here, after btn_ll through jd_tv_start have all been found, rather than
      // the missing-view error. id keeps the value R.id.jd_tv_start, which does no harm because a
      // cast cannot reach the break.
      RelativeLayout layoutPopSearch = (RelativeLayout) rootView;

      id = R.id.licence_type_checkbox_01;
      RadioButton licenceTypeCheckbox01 = ViewBindings.findChildViewById(rootView, id);
      if (licenceTypeCheckbox01 == null) {
        break missingId;
      }

      id = R.id.licence_type_checkbox_02;
      RadioButton licenceTypeCheckbox02 = ViewBindings.findChildViewById(rootView, id);
      if (licenceTypeCheckbox02 == null) {
        break missingId;
      }

      id = R.id.licence_type_checkbox_03;
      RadioButton licenceTypeCheckbox03 = ViewBindings.findChildViewById(rootView, id);
      if (licenceTypeCheckbox03 == null) {
        break missingId;
      }

      id = R.id.licence_type_checkbox_rg;
      XRadioGroup licenceTypeCheckboxRg = ViewBindings.findChildViewById(rootView, id);
      if (licenceTypeCheckboxRg == null) {
        break missingId;
      }

      // The lookups follow sorted names, so ms_checkbox_04 is followed directly by ms_checkbox_11,
      // with nothing for 05 to 10.
      id = R.id.ms_checkbox_01;
      CheckBox msCheckbox01 = ViewBindings.findChildViewById(rootView, id);
      if (msCheckbox01 == null) {
        break missingId;
      }

      id = R.id.ms_checkbox_02;
      CheckBox msCheckbox02 = ViewBindings.findChildViewById(rootView, id);
      if (msCheckbox02 == null) {
        break missingId;
      }

      id = R.id.ms_checkbox_03;
      CheckBox msCheckbox03 = ViewBindings.findChildViewById(rootView, id);
      if (msCheckbox03 == null) {
        break missingId;
      }

      id = R.id.ms_checkbox_04;
      CheckBox msCheckbox04 = ViewBindings.findChildViewById(rootView, id);
      if (msCheckbox04 == null) {
        break missingId;
      }

      id = R.id.ms_checkbox_11;
      CheckBox msCheckbox11 = ViewBindings.findChildViewById(rootView, id);
      if (msCheckbox11 == null) {
        break missingId;
      }

      id = R.id.ms_checkbox_12;
      CheckBox msCheckbox12 = ViewBindings.findChildViewById(rootView, id);
      if (msCheckbox12 == null) {
        break missingId;
      }

      id = R.id.ms_checkbox_13;
      CheckBox msCheckbox13 = ViewBindings.findChildViewById(rootView, id);
      if (msCheckbox13 == null) {
        break missingId;
      }

      id = R.id.ms_checkbox_14;
      CheckBox msCheckbox14 = ViewBindings.findChildViewById(rootView, id);
      if (msCheckbox14 == null) {
        break missingId;
      }

      id = R.id.ms_rmb;
      RangeSeekBar msRmb = ViewBindings.findChildViewById(rootView, id);
      if (msRmb == null) {
        break missingId;
      }

      // The id out is a single word, so the field takes the same name unchanged.
      id = R.id.out;
      ImageView out = ViewBindings.findChildViewById(rootView, id);
      if (out == null) {
        break missingId;
      }

      id = R.id.pop_car_ll;
      LinearLayout popCarLl = ViewBindings.findChildViewById(rootView, id);
      if (popCarLl == null) {
        break missingId;
      }

      id = R.id.pop_car_no_rv_rent;
      LinearLayout popCarNoRvRent = ViewBindings.findChildViewById(rootView, id);
      if (popCarNoRvRent == null) {
        break missingId;
      }

      id = R.id.pop_jd;
      LinearLayout popJd = ViewBindings.findChildViewById(rootView, id);
      if (popJd == null) {
        break missingId;
      }

      id = R.id.pop_jd_mp;
      LinearLayout popJdMp = ViewBindings.findChildViewById(rootView, id);
      if (popJdMp == null) {
        break missingId;
      }

      id = R.id.pop_jd_sj;
      LinearLayout popJdSj = ViewBindings.findChildViewById(rootView, id);
      if (popJdSj == null) {
        break missingId;
      }

      id = R.id.pop_jd_zjywsj;
      LinearLayout popJdZjywsj = ViewBindings.findChildViewById(rootView, id);
      if (popJdZjywsj == null) {
        break missingId;
      }

      id = R.id.pop_jgqj;
      LinearLayout popJgqj = ViewBindings.findChildViewById(rootView, id);
      if (popJgqj == null) {
        break missingId;
      }

      id = R.id.pop_jgqj_rmb;
      // The only pop id bound to a RangeSeekBar. Every other pop lookup here expects a
      // LinearLayout.
      RangeSeekBar popJgqjRmb = ViewBindings.findChildViewById(rootView, id);
      if (popJgqjRmb == null) {
        break missingId;
      }

      id = R.id.pop_ms;
      LinearLayout popMs = ViewBindings.findChildViewById(rootView, id);
      if (popMs == null) {
        break missingId;
      }

      id = R.id.pop_sjxz;
      LinearLayout popSjxz = ViewBindings.findChildViewById(rootView, id);
      if (popSjxz == null) {
        break missingId;
      }

      id = R.id.pop_xq;
      LinearLayout popXq = ViewBindings.findChildViewById(rootView, id);
      if (popXq == null) {
        break missingId;
      }

      id = R.id.pop_yb;
      LinearLayout popYb = ViewBindings.findChildViewById(rootView, id);
      if (popYb == null) {
        break missingId;
      }

      id = R.id.pop_yd;
      LinearLayout popYd = ViewBindings.findChildViewById(rootView, id);
      if (popYd == null) {
        break missingId;
      }

      id = R.id.rb_give_score;
      XLHRatingBar rbGiveScore = ViewBindings.findChildViewById(rootView, id);
      if (rbGiveScore == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.rv_model_checkbox_01;
      RadioButton rvModelCheckbox01 = ViewBindings.findChildViewById(rootView, id);
      if (rvModelCheckbox01 == null) {
        break missingId;
      }

      id = R.id.rv_model_checkbox_02;
      RadioButton rvModelCheckbox02 = ViewBindings.findChildViewById(rootView, id);
      if (rvModelCheckbox02 == null) {
        break missingId;
      }

      id = R.id.rv_model_checkbox_03;
      RadioButton rvModelCheckbox03 = ViewBindings.findChildViewById(rootView, id);
      if (rvModelCheckbox03 == null) {
        break missingId;
      }

      id = R.id.rv_model_checkbox_rg;
      XRadioGroup rvModelCheckboxRg = ViewBindings.findChildViewById(rootView, id);
      if (rvModelCheckboxRg == null) {
        break missingId;
      }

      id = R.id.sdw_checkbox_01;
      CheckBox sdwCheckbox01 = ViewBindings.findChildViewById(rootView, id);
      if (sdwCheckbox01 == null) {
        break missingId;
      }

      id = R.id.sdw_checkbox_02;
      CheckBox sdwCheckbox02 = ViewBindings.findChildViewById(rootView, id);
      if (sdwCheckbox02 == null) {
        break missingId;
      }

      id = R.id.sdw_checkbox_03;
      CheckBox sdwCheckbox03 = ViewBindings.findChildViewById(rootView, id);
      if (sdwCheckbox03 == null) {
        break missingId;
      }

      // The six site_rl lookups all expect BottomTextMenuSite. Each is checked separately, so a
      // layout missing only site_rl_ww fails here with that id named.
      id = R.id.site_rl_all;
      BottomTextMenuSite siteRlAll = ViewBindings.findChildViewById(rootView, id);
      if (siteRlAll == null) {
        break missingId;
      }

      id = R.id.site_rl_jd;
      BottomTextMenuSite siteRlJd = ViewBindings.findChildViewById(rootView, id);
      if (siteRlJd == null) {
        break missingId;
      }

      id = R.id.site_rl_ms;
      BottomTextMenuSite siteRlMs = ViewBindings.findChildViewById(rootView, id);
      if (siteRlMs == null) {
        break missingId;
      }

      id = R.id.site_rl_ww;
      BottomTextMenuSite siteRlWw = ViewBindings.findChildViewById(rootView, id);
      if (siteRlWw == null) {
        break missingId;
      }

      id = R.id.site_rl_xq;
      BottomTextMenuSite siteRlXq = ViewBindings.findChildViewById(rootView, id);
      if (siteRlXq == null) {
        break missingId;
      }

      id = R.id.site_rl_yd;
      BottomTextMenuSite siteRlYd = ViewBindings.findChildViewById(rootView, id);
      if (siteRlYd == null) {
        break missingId;
      }

      id = R.id.site_ss_ll;
      LinearLayout siteSsLl = ViewBindings.findChildViewById(rootView, id);
      if (siteSsLl == null) {
        break missingId;
      }

      id = R.id.sorting_checkbox_01;
      RadioButton sortingCheckbox01 = ViewBindings.findChildViewById(rootView, id);
      if (sortingCheckbox01 == null) {
        break missingId;
      }

      id = R.id.sorting_checkbox_02;
      RadioButton sortingCheckbox02 = ViewBindings.findChildViewById(rootView, id);
      if (sortingCheckbox02 == null) {
        break missingId;
      }

      id = R.id.sorting_checkbox_rg;
      XRadioGroup sortingCheckboxRg = ViewBindings.findChildViewById(rootView, id);
      if (sortingCheckboxRg == null) {
        break missingId;
      }

      id = R.id.top_ll;
      LinearLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      id = R.id.transmission_type_checkbox_01;
      RadioButton transmissionTypeCheckbox01 = ViewBindings.findChildViewById(rootView, id);
      if (transmissionTypeCheckbox01 == null) {
        break missingId;
      }

      id = R.id.transmission_type_checkbox_02;
      RadioButton transmissionTypeCheckbox02 = ViewBindings.findChildViewById(rootView, id);
      if (transmissionTypeCheckbox02 == null) {
        break missingId;
      }

      id = R.id.transmission_type_checkbox_03;
      RadioButton transmissionTypeCheckbox03 = ViewBindings.findChildViewById(rootView, id);
      if (transmissionTypeCheckbox03 == null) {
        break missingId;
      }

      id = R.id.transmission_type_checkbox_rg;
      XRadioGroup transmissionTypeCheckboxRg = ViewBindings.findChildViewById(rootView, id);
      if (transmissionTypeCheckboxRg == null) {
        break missingId;
      }

      id = R.id.w_00;
      LinearLayout w00 = ViewBindings.findChildViewById(rootView, id);
      if (w00 == null) {
        break missingId;
      }

      id = R.id.w_ll_range;
      LinearLayout wLlRange = ViewBindings.findChildViewById(rootView, id);
      if (wLlRange == null) {
        break missingId;
      }

      id = R.id.w_ll_score;
      LinearLayout wLlScore = ViewBindings.findChildViewById(rootView, id);
      if (wLlScore == null) {
        break missingId;
      }

      id = R.id.w_ll_sdw;
      LinearLayout wLlSdw = ViewBindings.findChildViewById(rootView, id);
      if (wLlSdw == null) {
        break missingId;
      }

      id = R.id.w_ll_search;
      // Assigned to a RelativeLayout local. The view under w_ll_search must be a RelativeLayout or
      // a subclass, despite the ll in its id.
      RelativeLayout wLlSearch = ViewBindings.findChildViewById(rootView, id);
      if (wLlSearch == null) {
        break missingId;
      }

      id = R.id.w_tv_range;
      // w_tv_range must resolve to a RangeSeekBar, not a TextView.
      RangeSeekBar wTvRange = ViewBindings.findChildViewById(rootView, id);
      if (wTvRange == null) {
        break missingId;
      }

      id = R.id.w_tv_search;
      EditText wTvSearch = ViewBindings.findChildViewById(rootView, id);
      if (wTvSearch == null) {
        break missingId;
      }

      id = R.id.w_tv_search_go;
      TextView wTvSearchGo = ViewBindings.findChildViewById(rootView, id);
      if (wTvSearchGo == null) {
        break missingId;
      }

      id = R.id.xq_checkbox_01;
      RadioButton xqCheckbox01 = ViewBindings.findChildViewById(rootView, id);
      if (xqCheckbox01 == null) {
        break missingId;
      }

      id = R.id.xq_checkbox_02;
      RadioButton xqCheckbox02 = ViewBindings.findChildViewById(rootView, id);
      if (xqCheckbox02 == null) {
        break missingId;
      }

      id = R.id.xq_checkbox_03;
      RadioButton xqCheckbox03 = ViewBindings.findChildViewById(rootView, id);
      if (xqCheckbox03 == null) {
        break missingId;
      }

      id = R.id.xq_checkbox_04;
      RadioButton xqCheckbox04 = ViewBindings.findChildViewById(rootView, id);
      if (xqCheckbox04 == null) {
        break missingId;
      }

      id = R.id.xq_checkbox_05;
      RadioButton xqCheckbox05 = ViewBindings.findChildViewById(rootView, id);
      if (xqCheckbox05 == null) {
        break missingId;
      }

      id = R.id.xq_checkbox_06;
      RadioButton xqCheckbox06 = ViewBindings.findChildViewById(rootView, id);
      if (xqCheckbox06 == null) {
        break missingId;
      }

      id = R.id.xq_checkbox_07;
      RadioButton xqCheckbox07 = ViewBindings.findChildViewById(rootView, id);
      if (xqCheckbox07 == null) {
        break missingId;
      }

      id = R.id.xq_checkbox_08;
      RadioButton xqCheckbox08 = ViewBindings.findChildViewById(rootView, id);
      if (xqCheckbox08 == null) {
        break missingId;
      }

      id = R.id.xq_checkbox_09;
      RadioButton xqCheckbox09 = ViewBindings.findChildViewById(rootView, id);
      if (xqCheckbox09 == null) {
        break missingId;
      }

      id = R.id.xq_checkbox_rg_04;
      XRadioGroup xqCheckboxRg04 = ViewBindings.findChildViewById(rootView, id);
      if (xqCheckboxRg04 == null) {
        break missingId;
      }

      id = R.id.xradiogroup_3;
      // xradiogroup_3 to xradiogroup_5 are expected to be LinearLayouts, not XRadioGroups. A view
      // of another class throws ClassCastException at the assignment.
      LinearLayout xradiogroup3 = ViewBindings.findChildViewById(rootView, id);
      if (xradiogroup3 == null) {
        break missingId;
      }

      id = R.id.xradiogroup_4;
      LinearLayout xradiogroup4 = ViewBindings.findChildViewById(rootView, id);
      if (xradiogroup4 == null) {
        break missingId;
      }

      id = R.id.xradiogroup_5;
      LinearLayout xradiogroup5 = ViewBindings.findChildViewById(rootView, id);
      if (xradiogroup5 == null) {
        break missingId;
      }

      id = R.id.yb_checkbox_01;
      RadioButton ybCheckbox01 = ViewBindings.findChildViewById(rootView, id);
      if (ybCheckbox01 == null) {
        break missingId;
      }

      id = R.id.yb_checkbox_02;
      RadioButton ybCheckbox02 = ViewBindings.findChildViewById(rootView, id);
      if (ybCheckbox02 == null) {
        break missingId;
      }

      id = R.id.yb_checkbox_03;
      RadioButton ybCheckbox03 = ViewBindings.findChildViewById(rootView, id);
      if (ybCheckbox03 == null) {
        break missingId;
      }

      id = R.id.yb_checkbox_04;
      RadioButton ybCheckbox04 = ViewBindings.findChildViewById(rootView, id);
      if (ybCheckbox04 == null) {
        break missingId;
      }

      id = R.id.yb_checkbox_05;
      RadioButton ybCheckbox05 = ViewBindings.findChildViewById(rootView, id);
      if (ybCheckbox05 == null) {
        break missingId;
      }

      id = R.id.yb_checkbox_rg;
      XRadioGroup ybCheckboxRg = ViewBindings.findChildViewById(rootView, id);
      if (ybCheckboxRg == null) {
        break missingId;
      }

      id = R.id.yb_tv_close;
      TextView ybTvClose = ViewBindings.findChildViewById(rootView, id);
      if (ybTvClose == null) {
        break missingId;
      }

      id = R.id.yb_tv_start;
      // Last lookup before construction. If it fails, the reported id is yb_tv_start, because id
      // was just set to it.
      TextView ybTvStart = ViewBindings.findChildViewById(rootView, id);
      if (ybTvStart == null) {
        break missingId;
      }

      // Reached only when every lookup above has returned a view. rootView is cast again here and
      // is also passed as layoutPopSearch, so the 1st and 21st arguments are the same object. The
      // argument order must match the constructor's parameter order exactly.
      return new LayoutPopSearchBinding((RelativeLayout) rootView, btnLl, determine,
          emissionStandardCheckbox01, emissionStandardCheckbox02, emissionStandardCheckbox03,
          emissionStandardCheckbox04, emissionStandardCheckboxRg, fuelTypeCheckbox01,
          fuelTypeCheckbox02, fuelTypeCheckbox03, fuelTypeCheckboxRg, gvBasicIcon, jdCheckbox01,
          jdCheckbox02, jdCheckbox03, jdCheckbox04, jdRmb, jdTvClose, jdTvStart, layoutPopSearch,
          licenceTypeCheckbox01, licenceTypeCheckbox02, licenceTypeCheckbox03,
          licenceTypeCheckboxRg, msCheckbox01, msCheckbox02, msCheckbox03, msCheckbox04,
          msCheckbox11, msCheckbox12, msCheckbox13, msCheckbox14, msRmb, out, popCarLl,
          popCarNoRvRent, popJd, popJdMp, popJdSj, popJdZjywsj, popJgqj, popJgqjRmb, popMs,
          popSjxz, popXq, popYb, popYd, rbGiveScore, reset, rvModelCheckbox01, rvModelCheckbox02,
          rvModelCheckbox03, rvModelCheckboxRg, sdwCheckbox01, sdwCheckbox02, sdwCheckbox03,
          siteRlAll, siteRlJd, siteRlMs, siteRlWw, siteRlXq, siteRlYd, siteSsLl, sortingCheckbox01,
          sortingCheckbox02, sortingCheckboxRg, topLl, transmissionTypeCheckbox01,
          transmissionTypeCheckbox02, transmissionTypeCheckbox03, transmissionTypeCheckboxRg, w00,
          wLlRange, wLlScore, wLlSdw, wLlSearch, wTvRange, wTvSearch, wTvSearchGo, xqCheckbox01,
          xqCheckbox02, xqCheckbox03, xqCheckbox04, xqCheckbox05, xqCheckbox06, xqCheckbox07,
          xqCheckbox08, xqCheckbox09, xqCheckboxRg04, xradiogroup3, xradiogroup4, xradiogroup5,
          ybCheckbox01, ybCheckbox02, ybCheckbox03, ybCheckbox04, ybCheckbox05, ybCheckboxRg,
          ybTvClose, ybTvStart);
    }
    // Reached only through a break. id is the last value assigned, which is the id whose lookup
    // returned null. getResourceName gives the full name in the form package:type/entry, so a
    // missing determine view produces a name ending in id/determine.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind and both inflate methods need no throws clause.
    // The message carries the readable resource name rather than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
