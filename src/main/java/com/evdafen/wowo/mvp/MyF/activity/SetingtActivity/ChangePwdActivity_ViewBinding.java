/*
 * Binds ChangePwdActivity's phone, code and three password inputs, its checkbox, header and
 * loading views from a root view, each cast to the type its field declares. It also routes clicks
 * on add, out, btn_get_code and the password checkbox to the activity's onViewClicked(View). The
 * lookups throw if an id is missing or has the wrong type, so the activity's layout has to be in
 * place first. The binding keeps target and clickViews until unbind, which can succeed only once.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

/** Wires ChangePwdActivity's bound views and its click methods, and clears them again in unbind. */
public class ChangePwdActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the binding as spent, and any later unbind throws.
   */
  private ChangePwdActivity target;
  /**
   * Holds the four listener-carrying views so unbind can strip exactly those.
   */
  private View[] clickViews;

  /**
   * Searches from the decor view, so it only works once the activity's content view has been set.
   */
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is declared final so the listener below can reach it. Binding the fields first
   * means they are set before any click can arrive.
   */
  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;
    // The description string shows up only in the error thrown when a lookup fails, which helps
    // pin down a layout that lacks this id.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.activityRegistLl01 = Utils.findRequiredViewAsType(source, R.id.activity_regist_ll_01, "field 'activityRegistLl01'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btn_get_code, "field 'btnGetCode'", Button.class);
    target.activitySettingsPwdEt00 = Utils.findRequiredViewAsType(source, R.id.activity_settings_pwd_et_00, "field 'activitySettingsPwdEt00'", EditText.class);
    target.activitySettingsPwdEt01 = Utils.findRequiredViewAsType(source, R.id.activity_settings_pwd_et_01, "field 'activitySettingsPwdEt01'", EditText.class);
    target.activitySettingsPwdEt02 = Utils.findRequiredViewAsType(source, R.id.activity_settings_pwd_et_02, "field 'activitySettingsPwdEt02'", EditText.class);
    // The checkbox is bound here as a field and again below as a click source.
    target.activitySettingsPwdCb01 = Utils.findRequiredViewAsType(source, R.id.activity_settings_pwd_cb_01, "field 'activitySettingsPwdCb01'", CheckBox.class);
    target.activityChangePwdPl1 = Utils.findRequiredViewAsType(source, R.id.activity_change_pwd_pl1, "field 'activityChangePwdPl1'", LinearLayout.class);
    target.activityChangePwd = Utils.findRequiredViewAsType(source, R.id.activity_change_pwd, "field 'activityChangePwd'", RelativeLayout.class);
    target.out = Utils.findRequiredViewAsType(source, R.id.out, "field 'out'", ImageButton.class);
    target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
    target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
    target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
    target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
    target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
    target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
    target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
    target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
    target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
    // The checkbox is in this list, and a CompoundButton toggles its state before calling its
    // click listener. onViewClicked therefore sees the new isChecked value. All four views share
    // one handler, which must branch on the view id.
    clickViews = new View[]{Utils.findRequiredView(source, R.id.add, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.out, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.btn_get_code, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.activity_settings_pwd_cb_01, "method 'onViewClicked'")};
    for (View view : clickViews) {
      // Clicks are debounced: while a prior debounced click is still being handled on the main
      // thread, further taps are dropped, so btn_get_code cannot fire twice from a fast double
      // tap.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    }
  }

  @Override
  public void unbind() {
    ChangePwdActivity target = this.target;
    // This guard makes a repeated unbind fail loudly instead of running silently over already-null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Nulls every bound field, so the activity must not read these views after unbind.
    target.title = null;
    target.add = null;
    target.activityRegistLl01 = null;
    target.tvPhone = null;
    target.etPhoneNumber = null;
    target.tvCode = null;
    target.etCode = null;
    target.btnGetCode = null;
    target.activitySettingsPwdEt00 = null;
    target.activitySettingsPwdEt01 = null;
    target.activitySettingsPwdEt02 = null;
    target.activitySettingsPwdCb01 = null;
    target.activityChangePwdPl1 = null;
    target.activityChangePwd = null;
    target.out = null;
    target.aLoadingAllLl0Tv = null;
    target.aLoadingAllLl0 = null;
    target.aLoadingAllLl1Tv = null;
    target.aLoadingAllLl1Pb = null;
    target.aLoadingAllLl1 = null;
    target.aLoadingAllLl2Tv = null;
    target.aLoadingAllLl2Pb = null;
    target.aLoadingAllLl2 = null;
    target.aLoadingAll = null;
    // Detaches only the views registered at bind time, then releases the array.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
