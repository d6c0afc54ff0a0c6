/*
 * Binds OfflineMapActivity's back button and title from a root view and sends clicks on the back
 * button to a no-argument onViewClicked. The activity's layout must be set first, and unbind
 * clears both fields and the listener, working only once.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.MapDownload;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

/** Wires OfflineMapActivity's bound views and its click methods, and clears them again in unbind. */
public class OfflineMapActivity_ViewBinding implements Unbinder {
  private OfflineMapActivity target;
  private View[] clickViews;

  public OfflineMapActivity_ViewBinding(OfflineMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OfflineMapActivity_ViewBinding(final OfflineMapActivity target, View source) {
    this.target = target;
    target.out = Utils.findRequiredViewAsType(source, R.id.out, "field 'out'", ImageButton.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Only out is bound, which is why the handler below calls onViewClicked with no view argument.
    clickViews = new View[]{Utils.findRequiredView(source, R.id.out, "method 'onViewClicked'")};
    for (View view : clickViews) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked();
        }
      });
    }
  }

  @Override
  public void unbind() {
    OfflineMapActivity target = this.target;
    // A null target means unbind has already run, and a second call throws instead of repeating
    // the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.out = null;
    target.title = null;
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
