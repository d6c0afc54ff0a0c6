/*
 * Finds the six views SettingsPwdActivity uses by id and stores them in its fields; every lookup
 * is required, so a missing id or wrong view type throws during construction. No click methods are
 * bound, so there is no listener array: the activity attaches its own listeners in initView.
 * unbind only nulls the fields, and a second call throws.
 */
package com.evdafen.wowo.mvp.MyF.activity.money;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

/** Wires SettingsPwdActivity's bound views, and clears them again in unbind. */
public class SettingsPwdActivity_ViewBinding implements Unbinder {
  private SettingsPwdActivity target;

  public SettingsPwdActivity_ViewBinding(SettingsPwdActivity target) {
    // The decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingsPwdActivity_ViewBinding(final SettingsPwdActivity target, View source) {
    this.target = target;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.etOld = Utils.findRequiredViewAsType(source, R.id.activity_settings_pwd_et_00, "field 'etOld'", EditText.class);
    target.etNew = Utils.findRequiredViewAsType(source, R.id.activity_settings_pwd_et_01, "field 'etNew'", EditText.class);
    target.etNew2 = Utils.findRequiredViewAsType(source, R.id.activity_settings_pwd_et_02, "field 'etNew2'", EditText.class);
    target.phoneRow = Utils.findRequiredViewAsType(source, R.id.activity_regist_ll_01, "field 'phoneRow'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettingsPwdActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.title = null;
    target.add = null;
    target.etOld = null;
    target.etNew = null;
    target.etNew2 = null;
    target.phoneRow = null;
  }
}
