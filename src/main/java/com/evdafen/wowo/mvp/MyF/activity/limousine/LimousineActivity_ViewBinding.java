/*
 * Connects LimousineActivity's two annotated fields to views found by id in a source view, which
 * is the window's decor view by default. It also attaches a debouncing click listener on
 * out_window that forwards to onViewClicked. unbind undoes all of this and may run only once.
 */
package com.evdafen.wowo.mvp.MyF.activity.limousine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

public class LimousineActivity_ViewBinding implements Unbinder {
  private LimousineActivity target;

  private View outWindowClickView;

  @UiThread
  public LimousineActivity_ViewBinding(LimousineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LimousineActivity_ViewBinding(final LimousineActivity target, View source) {
    this.target = target;

    View view;
    target.activityLimousine = Utils.findRequiredViewAsType(source, R.id.activity_limousine, "field 'activityLimousine'", RelativeLayout.class);
    // The same view backs both the outWindow field and the click handler, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.out_window, "field 'outWindow' and method 'onViewClicked'");
    target.outWindow = Utils.castView(view, R.id.out_window, "field 'outWindow'", LinearLayout.class);
    // Kept so that unbind can detach the listener after the target's fields have been cleared.
    outWindowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LimousineActivity target = this.target;
    // The first unbind nulls target, so a second call fails here instead of touching cleared
    // state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityLimousine = null;
    target.outWindow = null;

    outWindowClickView.setOnClickListener(null);
    outWindowClickView = null;
  }
}
