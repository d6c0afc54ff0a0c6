/*
 * Binds WxActivity's views from the given root: the rmb EditText, the ks Button and the
 * activity_wx LinearLayout are looked up by id and stored in the activity's fields. Clicks on ks
 * call the activity's onClick through a debouncing listener. unbind clears the fields and the
 * listener, and it can be called only once.
 */
package com.evdafen.wowo.mvp.aTxt.t4;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

public class WxActivity_ViewBinding implements Unbinder {
  private WxActivity target;

  private View ksView;

  @UiThread
  public WxActivity_ViewBinding(WxActivity target) {
    // Without an explicit root, the window's decor view is searched, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxActivity_ViewBinding(final WxActivity target, View source) {
    this.target = target;

    View view;
    target.rmb = Utils.findRequiredViewAsType(source, R.id.rmb, "field 'rmb'", EditText.class);
    // findRequiredView throws if the id is absent. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ks, "field 'ks' and method 'onClick'");
    target.ks = Utils.castView(view, R.id.ks, "field 'ks'", Button.class);
    ksView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so onClick does
    // not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.activityWx = Utils.findRequiredViewAsType(source, R.id.activity_wx, "field 'activityWx'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WxActivity target = this.target;
    // Clearing target first makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rmb = null;
    target.ks = null;
    target.activityWx = null;

    // The listener is removed through the kept ksView reference, since target.ks has already been
    // cleared above.
    ksView.setOnClickListener(null);
    ksView = null;
  }
}
