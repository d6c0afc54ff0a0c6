/*
 * Connects an UpAddressActivity to its layout: the constructor finds four required views by id
 * under the given root and stores them in the activity's fields. Clicks on the out button go to
 * the activity's onViewClicked through a debouncing listener. unbind clears those fields, detaches
 * the listener, and may run only once.
 */
package com.evdafen.wowo.mvp.MyF.activity.address;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

public class UpAddressActivity_ViewBinding implements Unbinder {
  private UpAddressActivity target;

  private View outView;

  @UiThread
  public UpAddressActivity_ViewBinding(UpAddressActivity target) {
    // Searches from the window's decor view, so the activity's content view has to be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpAddressActivity_ViewBinding(final UpAddressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    // Keeps the clicked view so unbind can detach its listener even after the field is cleared.
    outView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.activityUpAddress = Utils.findRequiredViewAsType(source, R.id.activity_up_address, "field 'activityUpAddress'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpAddressActivity target = this.target;
    // A second call throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.out = null;
    target.title = null;
    target.add = null;
    target.activityUpAddress = null;

    outView.setOnClickListener(null);
    outView = null;
  }
}
