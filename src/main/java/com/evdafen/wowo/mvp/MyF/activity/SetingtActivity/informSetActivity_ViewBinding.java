/*
 * Binds the informSetActivity checkboxes, loading overlay and toolbar views to the activity's
 * fields, and routes taps on its back and confirm buttons to onViewClicked. The one-argument
 * constructor searches under the window's decor view. The two-argument constructor looks up each
 * view by id and checks its declared widget type. unbind nulls every bound field and detaches the
 * two click listeners. It may be called only once per binding.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity;

import android.view.View;
import android.widget.CheckBox;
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

public class informSetActivity_ViewBinding implements Unbinder {
  private informSetActivity target;

  /**
   * Held so unbind can clear the listener on the back button.
   */
  private View viewOut;

  /**
   * Held so unbind can clear the listener on the confirm button.
   */
  private View viewAdd;

  @UiThread
  public informSetActivity_ViewBinding(informSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public informSetActivity_ViewBinding(final informSetActivity target, View source) {
    this.target = target;

    // Reused for both clickable views: each is stored as a typed activity field and also receives
    // a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    viewOut = view;
    // Both listeners call the same activity method, which branches on the view id; rapid repeat
    // taps are dropped by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.activityInformSetCb1 = Utils.findRequiredViewAsType(source, R.id.activity_inform_set_cb_1, "field 'activityInformSetCb1'", CheckBox.class);
    target.activityInformSetCb2 = Utils.findRequiredViewAsType(source, R.id.activity_inform_set_cb_2, "field 'activityInformSetCb2'", CheckBox.class);
    target.activityInformSetCb3 = Utils.findRequiredViewAsType(source, R.id.activity_inform_set_cb_3, "field 'activityInformSetCb3'", CheckBox.class);
    target.loadingLoadDialogPb = Utils.findRequiredViewAsType(source, R.id.loading_load_dialog_pb, "field 'loadingLoadDialogPb'", ProgressBar.class);
    target.aLoadingLoadDialog = Utils.findRequiredViewAsType(source, R.id.a_loading_load_dialog, "field 'aLoadingLoadDialog'", LinearLayout.class);
    target.activityInformSet = Utils.findRequiredViewAsType(source, R.id.activity_inform_set, "field 'activityInformSet'", RelativeLayout.class);
    // The master checkbox is bound last, but all lookups finish inside the constructor, before the
    // activity's initListener attaches its checked-change listener.
    target.activityInformSetCb0 = Utils.findRequiredViewAsType(source, R.id.activity_inform_set_cb_0, "field 'activityInformSetCb0'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    informSetActivity target = this.target;
    // Nulling target before the fields means a repeated unbind throws here rather than nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.out = null;
    target.title = null;
    target.add = null;
    target.activityInformSetCb1 = null;
    target.activityInformSetCb2 = null;
    target.activityInformSetCb3 = null;
    target.loadingLoadDialogPb = null;
    target.aLoadingLoadDialog = null;
    target.activityInformSet = null;
    target.activityInformSetCb0 = null;

    // Clearing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    viewOut.setOnClickListener(null);
    viewOut = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
  }
}
