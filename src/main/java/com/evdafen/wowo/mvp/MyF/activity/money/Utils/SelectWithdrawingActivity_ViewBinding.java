/*
 * Binds SelectWithdrawingActivity's fields, its WebView included, to views found under a root
 * view. Clicks on out and the first two rows go to onViewClicked. Those three clickable views are
 * kept so unbind can later detach their listeners, and unbind also nulls every field on the
 * activity. It works once: after unbind the target is cleared, and another call throws.
 */
package com.evdafen.wowo.mvp.MyF.activity.money.Utils;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.evdafen.wowo.R;

public class SelectWithdrawingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private SelectWithdrawingActivity target;

  /**
   * Held only so unbind can drop this listener later.
   */
  private View outClickView;
  private View l1ClickView;
  private View l2ClickView;

  @UiThread
  public SelectWithdrawingActivity_ViewBinding(SelectWithdrawingActivity target) {
    // Uses the decor view as the search root, so the activity's content view must be in place
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectWithdrawingActivity_ViewBinding(final SelectWithdrawingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id; the text names the field and method for that error.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = butterknife.internal.Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outClickView = view;
    // The debouncing listener ignores a click arriving before the previous one is handled, so a
    // double tap cannot start two withdrawal screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title and add get no listener; initView sets the title text later.
    target.title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.add = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.activity_select_pay_l1, "field 'activitySelectPayL1' and method 'onViewClicked'");
    target.activitySelectPayL1 = butterknife.internal.Utils.castView(view, R.id.activity_select_pay_l1, "field 'activitySelectPayL1'", LinearLayout.class);
    l1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.activity_select_pay_l2, "field 'activitySelectPayL2' and method 'onViewClicked'");
    target.activitySelectPayL2 = butterknife.internal.Utils.castView(view, R.id.activity_select_pay_l2, "field 'activitySelectPayL2'", LinearLayout.class);
    l2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Row 3 is found and cast but gets no listener here, so tapping it does nothing.
    target.activitySelectPayL3 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.activity_select_pay_l3, "field 'activitySelectPayL3'", LinearLayout.class);
    target.activitySwitchType = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.activity_switch_type, "field 'activitySwitchType'", LinearLayout.class);
    // The field shares its name with its type; WebView.class here refers to the imported
    // android.webkit.WebView.
    target.WebView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.WebView, "field 'WebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectWithdrawingActivity target = this.target;
    // Stops a repeated unbind before it fails on target.out with a less clear error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.out = null;
    target.title = null;
    target.add = null;
    target.activitySelectPayL1 = null;
    target.activitySelectPayL2 = null;
    target.activitySelectPayL3 = null;
    target.activitySwitchType = null;
    target.WebView = null;

    // Detaching the listeners frees the anonymous classes, each holding the activity, from the
    // views.
    outClickView.setOnClickListener(null);
    outClickView = null;
    l1ClickView.setOnClickListener(null);
    l1ClickView = null;
    l2ClickView.setOnClickListener(null);
    l2ClickView = null;
  }
}
