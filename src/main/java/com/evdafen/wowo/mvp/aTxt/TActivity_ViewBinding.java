/*
 * Binds five buttons of TActivity to its onClick. The constructor looks each one up in the source
 * view and sets a debouncing listener that forwards the clicked view; unbind removes the listeners
 * and drops the references, and a second unbind throws.
 */
package com.evdafen.wowo.mvp.aTxt;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

/** Wires TActivity's bound views and its onClick clicks, and clears them again in unbind. */
public class TActivity_ViewBinding implements Unbinder {
  private TActivity target;
  private View[] clickViews;

  public TActivity_ViewBinding(TActivity target) {
    // Without a source view, the window's decor view becomes the search root, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TActivity_ViewBinding(final TActivity target, View source) {
    this.target = target;
    // Each lookup throws if its id is missing, with the quoted text in the message; the array
    // keeps the views so unbind can detach them.
    clickViews = new View[]{Utils.findRequiredView(source, R.id.b_2, "method 'onClick'"), Utils.findRequiredView(source, R.id.b_3, "method 'onClick'"), Utils.findRequiredView(source, R.id.b_4, "method 'onClick'"), Utils.findRequiredView(source, R.id.b_5, "method 'onClick'"), Utils.findRequiredView(source, R.id.b_6, "method 'onClick'")};
    for (View view : clickViews) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
  }

  @Override
  public void unbind() {
    TActivity target = this.target;
    // Clearing target first makes any later unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    for (View view : clickViews) view.setOnClickListener(null);
    clickViews = null;
  }
}
