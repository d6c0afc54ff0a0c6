/*
 * Connects SelectPayActivity's view fields to views found under a root view, and routes clicks on
 * the close button and the three payment rows to its onViewClicked. The constructor looks up and
 * casts each view, and keeps the four clickable ones so unbind can detach their listeners later.
 * unbind nulls every field and listener and works once; a second call throws. Both paths are meant
 * for the UI thread.
 */
package com.evdafen.wowo.mvp.MyF.activity.money.Utils;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.evdafen.wowo.R;

public class SelectPayActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * released.
   */
  private SelectPayActivity target;

  /**
   * Kept only so unbind can remove this listener; the matching activity field is nulled
   * separately.
   */
  private View outClickView;
  private View l1ClickView;
  private View l2ClickView;
  private View l3ClickView;

  @UiThread
  public SelectPayActivity_ViewBinding(SelectPayActivity target) {
    // Searches from the window's decor view, so the content view must already be set, as onCreate
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPayActivity_ViewBinding(final SelectPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout. The text names the field and
    // method in that error message.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = butterknife.internal.Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outClickView = view;
    // A debouncing listener ignores a second click that arrives before the first is handled, so a
    // double tap does not run onViewClicked and finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title and add are bound as fields only; just out and the three rows get click listeners.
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
    view = butterknife.internal.Utils.findRequiredView(source, R.id.activity_select_pay_l3, "field 'activitySelectPayL3' and method 'onViewClicked'");
    target.activitySelectPayL3 = butterknife.internal.Utils.castView(view, R.id.activity_select_pay_l3, "field 'activitySelectPayL3'", LinearLayout.class);
    l3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The root layout is bound last, as a plain field with no listener.
    target.activitySelectPay = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.activity_select_pay, "field 'activitySelectPay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPayActivity target = this.target;
    // Without this check, a second call would fail on target.out below with a less clear error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.out = null;
    target.title = null;
    target.add = null;
    target.activitySelectPayL1 = null;
    target.activitySelectPayL2 = null;
    target.activitySelectPayL3 = null;
    target.activitySelectPay = null;

    // Removing each listener frees the anonymous class, which holds the activity, from its view.
    outClickView.setOnClickListener(null);
    outClickView = null;
    l1ClickView.setOnClickListener(null);
    l1ClickView = null;
    l2ClickView.setOnClickListener(null);
    l2ClickView = null;
    l3ClickView.setOnClickListener(null);
    l3ClickView = null;
  }
}
