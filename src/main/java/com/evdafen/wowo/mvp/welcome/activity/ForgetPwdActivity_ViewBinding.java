/*
 * Fills ForgetPwdActivity's view fields from a layout root and attaches click handlers to five
 * views: out, llCountry, tvCode, btn_regist and the checkbox. All five handlers forward to the
 * activity's onViewClicked. Construction must follow layout inflation, because every lookup is
 * required and throws on a missing id or a wrong type. unbind reverses the work: it nulls the
 * target so a second call throws, nulls every field, and detaches each stored listener.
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
 * View lookups and click wiring for ForgetPwdActivity (what ButterKnife's processor would generate).
 */
public class ForgetPwdActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; null once unbind has run, which is how a repeated unbind
   * is detected.
   */
  private ForgetPwdActivity target;

  /**
   * The five click sources are stored only so unbind can clear their listeners; each is the same
   * object as the matching target field, found a second time.
   */
  private View viewout;

  private View viewllCountry;

  private View viewtvCode;

  private View viewbtn_regist;

  private View viewactivity_forget_pwd_cb_01;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Requires setContentView to have run, since the decor view must already contain every id
    // below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;
    View view;
    // Each call finds the id under source and casts it to the class given; the quoted text names
    // the field in the exception when the view is missing or has another type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.out = Utils.findRequiredViewAsType(source, R.id.out, "field 'out'", ImageButton.class);
    target.activityForgetPwd = Utils.findRequiredViewAsType(source, R.id.activity_forget_pwd, "field 'activityForgetPwd'", RelativeLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'tvCountry'", TextView.class);
    // llCountry must be a RelativeLayout (or subclass) in the layout, or this lookup throws.
    target.llCountry = Utils.findRequiredViewAsType(source, R.id.llCountry, "field 'llCountry'", RelativeLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // tvCode is typed as Button despite its name, so the layout must declare a Button or a
    // subclass at that id.
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tvCode, "field 'tvCode'", Button.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", RelativeLayout.class);
    target.tvCode1 = Utils.findRequiredViewAsType(source, R.id.tv_code1, "field 'tvCode1'", TextView.class);
    // line is taken as a plain View, so any widget type fits that id.
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", View.class);
    target.activityForgetPwdLl01 = Utils.findRequiredViewAsType(source, R.id.activity_forget_pwd_ll_01, "field 'activityForgetPwdLl01'", LinearLayout.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    // etPassword01Name is bound as a TextView; an EditText also passes there, being a TextView
    // subclass.
    target.etPassword01Name = Utils.findRequiredViewAsType(source, R.id.et_password01_name, "field 'etPassword01Name'", TextView.class);
    target.etPassword01 = Utils.findRequiredViewAsType(source, R.id.et_password01, "field 'etPassword01'", EditText.class);
    target.activityForgetPwdLl02 = Utils.findRequiredViewAsType(source, R.id.activity_forget_pwd_ll_02, "field 'activityForgetPwdLl02'", LinearLayout.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", TextView.class);
    target.etPassword02 = Utils.findRequiredViewAsType(source, R.id.et_password02, "field 'etPassword02'", EditText.class);
    target.btnRegist = Utils.findRequiredViewAsType(source, R.id.btn_regist, "field 'btnRegist'", Button.class);
    // The checkbox is also a click source below; a click toggles it and then reaches
    // onViewClicked.
    target.activityForgetPwdCb01 = Utils.findRequiredViewAsType(source, R.id.activity_forget_pwd_cb_01, "field 'activityForgetPwdCb01'", CheckBox.class);
    // The a_loading_all ids are bound as three TextViews, two ProgressBars, three LinearLayouts
    // and one RelativeLayout, matching the types the layout must declare.
    target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
    target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
    target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
    target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
    target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
    target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
    target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
    target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
    target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
    // Found again by id rather than read from target.out; the lookup returns the same view object.
    view = Utils.findRequiredView(source, R.id.out, "method 'onViewClicked'");
    viewout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Country row clicks reach the same handler, so onViewClicked must branch on the clicked view.
    view = Utils.findRequiredView(source, R.id.llCountry, "method 'onViewClicked'");
    viewllCountry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tvCode button's clicks are routed to onViewClicked as well.
    view = Utils.findRequiredView(source, R.id.tvCode, "method 'onViewClicked'");
    viewtvCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Submit button clicks use the same debounced route into onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_regist, "method 'onViewClicked'");
    viewbtn_regist = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last click source; its listener is set alongside the CheckBox's own toggling.
    view = Utils.findRequiredView(source, R.id.activity_forget_pwd_cb_01, "method 'onViewClicked'");
    viewactivity_forget_pwd_cb_01 = view;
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
    ForgetPwdActivity target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the activity drop its view references; any read after unbind gives
    // null.
    target.title = null;
    target.out = null;
    target.activityForgetPwd = null;
    target.etPhone = null;
    target.tvCountry = null;
    target.llCountry = null;
    target.tvPhone = null;
    target.etCode = null;
    target.tvCode = null;
    target.llCode = null;
    target.tvCode1 = null;
    target.line = null;
    target.activityForgetPwdLl01 = null;
    target.add = null;
    target.etPassword01Name = null;
    target.etPassword01 = null;
    target.activityForgetPwdLl02 = null;
    target.tvPassword = null;
    target.etPassword02 = null;
    target.btnRegist = null;
    target.activityForgetPwdCb01 = null;
    target.aLoadingAllLl0Tv = null;
    target.aLoadingAllLl0 = null;
    target.aLoadingAllLl1Tv = null;
    target.aLoadingAllLl1Pb = null;
    target.aLoadingAllLl1 = null;
    target.aLoadingAllLl2Tv = null;
    target.aLoadingAllLl2Pb = null;
    target.aLoadingAllLl2 = null;
    target.aLoadingAll = null;

    // Each listener holds the activity through the captured target, so clearing it and then the
    // stored view releases that reference.
    viewout.setOnClickListener(null);
    viewout = null;

    viewllCountry.setOnClickListener(null);
    viewllCountry = null;

    viewtvCode.setOnClickListener(null);
    viewtvCode = null;

    viewbtn_regist.setOnClickListener(null);
    viewbtn_regist = null;

    // Same clearing for the checkbox, the last of the five stored sources.
    viewactivity_forget_pwd_cb_01.setOnClickListener(null);
    viewactivity_forget_pwd_cb_01 = null;
  }
}
