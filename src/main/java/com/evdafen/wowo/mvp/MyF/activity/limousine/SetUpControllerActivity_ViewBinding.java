/*
 * Binds SetUpControllerActivity's views and clicks through ButterKnife's Utils. The constructor
 * finds each view by id under a root view and stores it in the activity's field of the same name.
 * It then puts one debouncing click listener on five of those views, which forwards every click to
 * onViewClicked. unbind undoes all of this and can run only once per binding.
 */
package com.evdafen.wowo.mvp.MyF.activity.limousine;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

/** Wires SetUpControllerActivity's bound views and its onViewClicked clicks, and clears them again in unbind. */
public class SetUpControllerActivity_ViewBinding implements Unbinder {
  private SetUpControllerActivity target;
  private View[] clickViews;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set, or the
   * lookups below fail.
   */
  public SetUpControllerActivity_ViewBinding(SetUpControllerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetUpControllerActivity_ViewBinding(final SetUpControllerActivity target, View source) {
    this.target = target;
    // Each lookup fails at once when the id is missing from the layout or the view has a different
    // type. A layout change shows up here, not later as a null field.
    target.out = Utils.findRequiredViewAsType(source, R.id.out, "field 'out'", ImageButton.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.user = Utils.findRequiredViewAsType(source, R.id.user, "field 'user'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'newPassword'", EditText.class);
    target.carSim = Utils.findRequiredViewAsType(source, R.id.car_sim, "field 'carSim'", TextView.class);
    target.pwdCb01 = Utils.findRequiredViewAsType(source, R.id.pwd_cb_01, "field 'pwdCb01'", CheckBox.class);
    target.passwordBtn = Utils.findRequiredViewAsType(source, R.id.password_btn, "field 'passwordBtn'", ImageView.class);
    target.passwordBtnNews = Utils.findRequiredViewAsType(source, R.id.password_btn_news, "field 'passwordBtnNews'", ImageView.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn_1, "field 'btn1'", Button.class);
    target.activitySetUpController = Utils.findRequiredViewAsType(source, R.id.activity_set_up_controller, "field 'activitySetUpController'", LinearLayout.class);
    target.passwordName = Utils.findRequiredViewAsType(source, R.id.password_name, "field 'passwordName'", TextView.class);
    target.popAddEquipmentL1 = Utils.findRequiredViewAsType(source, R.id.pop_add_equipment_l1, "field 'popAddEquipmentL1'", LinearLayout.class);
    target.companyMessage = Utils.findRequiredViewAsType(source, R.id.company_message, "field 'companyMessage'", TextView.class);
    target.license = Utils.findRequiredViewAsType(source, R.id.license, "field 'license'", EditText.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.popAddEquipmentL2 = Utils.findRequiredViewAsType(source, R.id.pop_add_equipment_l2, "field 'popAddEquipmentL2'", LinearLayout.class);
    target.newPasswordLl = Utils.findRequiredViewAsType(source, R.id.new_password_ll, "field 'newPasswordLl'", LinearLayout.class);
    // The five clickable views are found a second time and kept in clickViews, so unbind can
    // remove their listeners. pwd_cb_01 is a CheckBox, so a click toggles it and also reaches
    // onViewClicked.
    clickViews = new View[]{Utils.findRequiredView(source, R.id.out, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.car_sim, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.add, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.btn_1, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.pwd_cb_01, "method 'onViewClicked'")};
    for (View view : clickViews) {
      // ButterKnife's DebouncingOnClickListener drops a click that comes right after another one,
      // before the first has been handled.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          // The clicked view is passed along so onViewClicked can branch on its id.
          target.onViewClicked(clicked);
        }
      });
    }
  }

  @Override
  public void unbind() {
    SetUpControllerActivity target = this.target;
    // A second unbind call throws here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call always hits the check above.
    this.target = null;
    target.out = null;
    target.title = null;
    target.add = null;
    target.user = null;
    target.password = null;
    target.newPassword = null;
    target.carSim = null;
    target.pwdCb01 = null;
    target.passwordBtn = null;
    target.passwordBtnNews = null;
    target.btn1 = null;
    target.activitySetUpController = null;
    target.passwordName = null;
    target.popAddEquipmentL1 = null;
    target.companyMessage = null;
    target.license = null;
    target.description = null;
    target.popAddEquipmentL2 = null;
    target.newPasswordLl = null;
    // Removing the listeners drops the anonymous listeners' hold on the activity, and clearing
    // clickViews releases the views.
    for (View view : clickViews) view.setOnClickListener(null);
    clickViews = null;
  }
}
