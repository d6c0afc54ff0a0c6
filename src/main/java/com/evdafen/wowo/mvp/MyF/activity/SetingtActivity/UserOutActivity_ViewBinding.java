/*
 * Fills a UserOutActivity's view fields from its layout and sends clicks on five of those views to
 * the activity's single onViewClicked method. The constructor looks up each view by resource id
 * inside a source view and casts it to the field's type; ButterKnife's Utils throws if a view is
 * missing or has the wrong type, so one bad id fails the whole binding. The views that get a
 * listener are also kept in this object so that unbind can detach them. unbind clears every field
 * and listener and may run only once per instance.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity;

import android.view.View;
import android.widget.Button;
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

public class UserOutActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private UserOutActivity target;

  /**
   * One field like this per clicked view: it holds the same reference that got a listener, so
   * unbind can remove the listener without a second lookup.
   */
  private View outClickView;

  private View llCountryClickView;

  private View tvCodeClickView;

  private View activityPhoneSetHintClickView;

  private View tvVerifyClickView;

  @UiThread
  public UserOutActivity_ViewBinding(UserOutActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserOutActivity_ViewBinding(final UserOutActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are looked up once as a plain View, cast for the field, and that same
    // reference is kept for unbinding. The description string only feeds the error message if the
    // lookup fails.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outClickView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once; the activity tells its views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in a single call, because there is no
    // listener reference to keep.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'tvCountry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llCountry, "field 'llCountry' and method 'onViewClicked'");
    target.llCountry = Utils.castView(view, R.id.llCountry, "field 'llCountry'", RelativeLayout.class);
    llCountryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etWhy = Utils.findRequiredViewAsType(source, R.id.et_why, "field 'etWhy'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", RelativeLayout.class);
    target.tvCode1 = Utils.findRequiredViewAsType(source, R.id.tv_code1, "field 'tvCode1'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.tvCode, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tvCode, "field 'tvCode'", Button.class);
    tvCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_phone_set_hint, "field 'activityPhoneSetHint' and method 'onViewClicked'");
    target.activityPhoneSetHint = Utils.castView(view, R.id.activity_phone_set_hint, "field 'activityPhoneSetHint'", TextView.class);
    activityPhoneSetHintClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvVerify, "field 'tvVerify' and method 'onViewClicked'");
    target.tvVerify = Utils.castView(view, R.id.tvVerify, "field 'tvVerify'", TextView.class);
    tvVerifyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The loading-overlay views use the same required lookup; if the layout lacks any one of them,
    // construction throws after the earlier fields and listeners have already been set.
    target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
    target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
    target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
    target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
    target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
    target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
    target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
    target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
    target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserOutActivity target = this.target;
    // Calling unbind twice throws. Target is nulled before the fields are cleared, so a repeat
    // call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree, so later use of them in
    // the activity would hit null.
    target.out = null;
    target.title = null;
    target.add = null;
    target.tvCountry = null;
    target.llCountry = null;
    target.tvPhone = null;
    target.etWhy = null;
    target.etPhone = null;
    target.llPhone = null;
    target.tvCode1 = null;
    target.etCode = null;
    target.line = null;
    target.tvCode = null;
    target.llCode = null;
    target.activityPhoneSetHint = null;
    target.tvVerify = null;
    target.aLoadingAllLl0Tv = null;
    target.aLoadingAllLl0 = null;
    target.aLoadingAllLl1Pb = null;
    target.aLoadingAllLl1Tv = null;
    target.aLoadingAllLl1 = null;
    target.aLoadingAllLl2Pb = null;
    target.aLoadingAllLl2Tv = null;
    target.aLoadingAllLl2 = null;
    target.aLoadingAll = null;

    // None of the five click views can be null here, because the constructor either set all of
    // them or threw.
    outClickView.setOnClickListener(null);
    outClickView = null;
    llCountryClickView.setOnClickListener(null);
    llCountryClickView = null;
    tvCodeClickView.setOnClickListener(null);
    tvCodeClickView = null;
    activityPhoneSetHintClickView.setOnClickListener(null);
    activityPhoneSetHintClickView = null;
    tvVerifyClickView.setOnClickListener(null);
    tvVerifyClickView = null;
  }
}
