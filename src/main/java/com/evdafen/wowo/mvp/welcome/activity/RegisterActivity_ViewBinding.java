/*
 * Connects RegisterActivity to its layout: 26 views are looked up into the activity's fields, and
 * five of them are also wired to call the activity's single onViewClicked handler. Construction
 * does all lookups first and then all click wiring. unbind() undoes both, so the activity neither
 * holds views nor receives callbacks afterwards. The activity must have set its content view
 * before the one-argument constructor runs. The binding keeps its own references to the five
 * clickable views because unbind() must reach them even after it has nulled the activity's fields.
 */
package com.evdafen.wowo.mvp.welcome.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evdafen.wowo.R;

/**
 * View lookups and click wiring for RegisterActivity (what ButterKnife's processor would generate).
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * This and the next four fields are the clickable views kept by the binding. unbind() can only
   * detach their listeners through these.
   */
  private View viewbtn_regist;

  private View viewout;

  private View viewbtn_get_code;

  private View viewactivity_regist_pwd_cb_01;

  private View viewtv_rule2;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another class throws, naming the field or
   * method quoted in the message. Construction therefore either fully succeeds or stops at the
   * first mismatch.
   */
  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;
    // A scratch variable reused by each of the five click-wiring steps below.
    View view;
    // The loading overlay views near the end of this list, from `a_loading_all` down, come from
    // the same layout and are bound like any other field.
    target.out = Utils.findRequiredViewAsType(source, R.id.out, "field 'out'", ImageButton.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btn_get_code, "field 'btnGetCode'", Button.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.tvPassword1 = Utils.findRequiredViewAsType(source, R.id.tv_password1, "field 'tvPassword1'", TextView.class);
    target.etPassword1 = Utils.findRequiredViewAsType(source, R.id.et_password1, "field 'etPassword1'", EditText.class);
    target.btnRegist = Utils.findRequiredViewAsType(source, R.id.btn_regist, "field 'btnRegist'", Button.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.activityRegistPwdCb01 = Utils.findRequiredViewAsType(source, R.id.activity_regist_pwd_cb_01, "field 'activityRegistPwdCb01'", CheckBox.class);
    target.tvRule2 = Utils.findRequiredViewAsType(source, R.id.tv_rule2, "field 'tvRule2'", TextView.class);
    target.activityRegistLl01 = Utils.findRequiredViewAsType(source, R.id.activity_regist_ll_01, "field 'activityRegistLl01'", LinearLayout.class);
    target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
    target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
    target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
    target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
    target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
    target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
    target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
    target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
    target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
    target.activityRegist = Utils.findRequiredViewAsType(source, R.id.activity_regist, "field 'activityRegist'", RelativeLayout.class);
    // `btn_regist` is looked up a second time here, as a plain View, because it serves both as a
    // typed field and as a click source. The same holds for `out`, `btn_get_code`, the check box
    // and `tv_rule2`.
    view = Utils.findRequiredView(source, R.id.btn_regist, "method 'onViewClicked'");
    viewbtn_regist = view;
    // DebouncingOnClickListener ignores further clicks on bound views until the main thread has
    // run once more after the first one, so a double tap calls onViewClicked once. All five
    // sources call the same method, which must tell them apart by the view it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.out, "method 'onViewClicked'");
    viewout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get_code, "method 'onViewClicked'");
    viewbtn_get_code = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The check box gets a click listener rather than a checked-change listener. onViewClicked
    // therefore runs on a tap, after the box has toggled.
    view = Utils.findRequiredView(source, R.id.activity_regist_pwd_cb_01, "method 'onViewClicked'");
    viewactivity_regist_pwd_cb_01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rule2, "method 'onViewClicked'");
    viewtv_rule2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // The target is read and cleared before anything else, so a second call throws here before it
    // can reach the already-nulled click views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.out = null;
    target.title = null;
    target.tvPhone = null;
    target.etPhoneNumber = null;
    target.tvCode = null;
    target.etCode = null;
    target.btnGetCode = null;
    target.tvPassword = null;
    target.etPassword = null;
    target.tvPassword1 = null;
    target.etPassword1 = null;
    target.btnRegist = null;
    target.add = null;
    target.activityRegistPwdCb01 = null;
    target.tvRule2 = null;
    target.activityRegistLl01 = null;
    target.aLoadingAllLl0Tv = null;
    target.aLoadingAllLl0 = null;
    target.aLoadingAllLl1Pb = null;
    target.aLoadingAllLl1Tv = null;
    target.aLoadingAllLl1 = null;
    target.aLoadingAllLl2Pb = null;
    target.aLoadingAllLl2Tv = null;
    target.aLoadingAllLl2 = null;
    target.aLoadingAll = null;
    target.activityRegist = null;

    // Detaching each listener stops a later tap from calling into an activity that has been
    // unbound. The binding's own reference is then dropped.
    viewbtn_regist.setOnClickListener(null);
    viewbtn_regist = null;

    viewout.setOnClickListener(null);
    viewout = null;

    viewbtn_get_code.setOnClickListener(null);
    viewbtn_get_code = null;

    viewactivity_regist_pwd_cb_01.setOnClickListener(null);
    viewactivity_regist_pwd_cb_01 = null;

    viewtv_rule2.setOnClickListener(null);
    viewtv_rule2 = null;
  }
}
