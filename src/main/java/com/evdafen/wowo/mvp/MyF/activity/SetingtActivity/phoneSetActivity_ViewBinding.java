/*
 * Binds phoneSetActivity's view fields to the views in its layout and routes clicks on four of
 * them to the activity's onViewClicked. The constructor looks up each required view by id and type
 * and attaches debouncing click listeners. It keeps those four views so that unbind can detach
 * their listeners later. unbind is the matching teardown: it nulls every bound field and listener,
 * and it may be called only once per binding.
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

public class phoneSetActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private phoneSetActivity target;

  /**
   * These four views are held only so that unbind can remove the click listeners set in the
   * constructor.
   */
  private View outView;
  private View llCountryView;
  private View tvCodeView;
  private View tvVerifyView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found.
   */
  @UiThread
  public phoneSetActivity_ViewBinding(phoneSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public phoneSetActivity_ViewBinding(final phoneSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the id is absent, so a layout
    // missing any of these ids stops binding at once.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    // castView checks that the found view is an ImageButton before it is assigned.
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outView = view;
    // The debouncing listener filters out rapid repeated clicks before forwarding the view to
    // onViewClicked, which tells the four clickable views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.tvPhoneHint = Utils.findRequiredViewAsType(source, R.id.tv_phone_hint, "field 'tvPhoneHint'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'tvCountry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llCountry, "field 'llCountry' and method 'onViewClicked'");
    target.llCountry = Utils.castView(view, R.id.llCountry, "field 'llCountry'", RelativeLayout.class);
    llCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", RelativeLayout.class);
    target.tvCode1 = Utils.findRequiredViewAsType(source, R.id.tv_code1, "field 'tvCode1'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // line is bound as a plain View with no type check.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    view = Utils.findRequiredView(source, R.id.tvCode, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tvCode, "field 'tvCode'", Button.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", RelativeLayout.class);
    target.activityPhoneSetHint = Utils.findRequiredViewAsType(source, R.id.activity_phone_set_hint, "field 'activityPhoneSetHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvVerify, "field 'tvVerify' and method 'onViewClicked'");
    target.tvVerify = Utils.castView(view, R.id.tvVerify, "field 'tvVerify'", TextView.class);
    tvVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining fields are display-only and get no listeners.
    target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
    target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
    target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
    target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
    target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
    target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
    target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
    target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
    target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
    target.activityPhoneSet = Utils.findRequiredViewAsType(source, R.id.activity_phone_set, "field 'activityPhoneSet'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    phoneSetActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes any later call fail the check above.
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views after teardown.
    target.out = null;
    target.title = null;
    target.add = null;
    target.tvPhoneHint = null;
    target.tvCountry = null;
    target.llCountry = null;
    target.tvPhone = null;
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
    target.activityPhoneSet = null;

    // Each anonymous listener holds the activity, so the listeners are removed from the views too;
    // otherwise the views would keep the activity reachable.
    outView.setOnClickListener(null);
    outView = null;
    llCountryView.setOnClickListener(null);
    llCountryView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvVerifyView.setOnClickListener(null);
    tvVerifyView = null;
  }
}
