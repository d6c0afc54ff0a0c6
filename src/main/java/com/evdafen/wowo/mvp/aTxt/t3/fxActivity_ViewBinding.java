/*
 * ButterKnife binding for fxActivity. The constructor looks up the five share buttons in the given
 * root view, keeps each in a field, and gives each a debouncing click listener that forwards to
 * target.onClick. unbind undoes this once, clearing the target and every listener, and a second
 * call throws IllegalStateException. The one-argument constructor uses the window's decor view as
 * root, so it must run after setContentView.
 */
package com.evdafen.wowo.mvp.aTxt.t3;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

public class fxActivity_ViewBinding implements Unbinder {
  private fxActivity target;

  private View fxView;

  private View fxView1;

  private View fxView2;

  private View fxView3;

  private View fxView4;

  @UiThread
  public fxActivity_ViewBinding(fxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public fxActivity_ViewBinding(final fxActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout, with a message naming the onClick
    // method that needed it; DebouncingOnClickListener drops rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.fx, "method 'onClick'");
    fxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx1, "method 'onClick'");
    fxView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx2, "method 'onClick'");
    fxView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx3, "method 'onClick'");
    fxView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fx4, "method 'onClick'");
    fxView4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener drops the anonymous class that reaches back to the activity, and
    // nulling the field releases the view.
    fxView.setOnClickListener(null);
    fxView = null;
    fxView1.setOnClickListener(null);
    fxView1 = null;
    fxView2.setOnClickListener(null);
    fxView2 = null;
    fxView3.setOnClickListener(null);
    fxView3 = null;
    fxView4.setOnClickListener(null);
    fxView4 = null;
  }
}
