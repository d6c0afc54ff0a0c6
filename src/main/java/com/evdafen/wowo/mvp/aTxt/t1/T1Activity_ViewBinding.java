/*
 * Binds T1Activity's text field and progress bar into its fields, and three clickable views to
 * onViewClicked; unbind reverses all of it. Each click view is kept in its own field so that
 * unbind can remove exactly the listener it set.
 */
package com.evdafen.wowo.mvp.aTxt.t1;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

/** Wires T1Activity's bound views and its clicks, and clears them again in unbind. */
public class T1Activity_ViewBinding implements Unbinder {
  private T1Activity target;
  private View view2131303759;
  private View view2131303758;
  private View view2131303760;

  public T1Activity_ViewBinding(T1Activity target) {
    // Without a source view, the window's decor view is the search root, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public T1Activity_ViewBinding(final T1Activity target, View source) {
    this.target = target;
    // findRequiredViewAsType also checks the view's class and throws if the id is missing or the
    // view is not an EditText.
    target.et = Utils.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.psb = Utils.findRequiredViewAsType(source, R.id.psb, "field 'psb'", ProgressBar.class);
    view2131303759 = Utils.findRequiredView(source, R.id.sc, "method 'onViewClicked'");
    // The debouncing listener suppresses rapid repeat clicks before they reach the target.
    view2131303759.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view2131303758 = Utils.findRequiredView(source, R.id.qx, "method 'onViewClicked'");
    view2131303758.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view2131303760 = Utils.findRequiredView(source, R.id.tz, "method 'onViewClicked'");
    view2131303760.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy lets the method still reach the activity's fields after this.target is cleared.
    T1Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Nulls the activity's view fields so it no longer holds them after unbind.
    target.et = null;
    target.psb = null;
    view2131303759.setOnClickListener(null);
    view2131303759 = null;
    view2131303758.setOnClickListener(null);
    view2131303758 = null;
    view2131303760.setOnClickListener(null);
    view2131303760 = null;
  }
}
