/*
 * Binds WoWoRecyclerViewActivity's views into its fields and sends taps on the back button and the
 * icon to onViewClicked. Clickable views are kept in private fields so unbind can remove their
 * listeners, while the other views are only assigned. unbind may run once and leaves every bound
 * field null.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.activity.photo;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

/** Wires WoWoRecyclerViewActivity's bound views and its clicks, and clears them again in unbind. */
public class WoWoRecyclerViewActivity_ViewBinding implements Unbinder {
  private WoWoRecyclerViewActivity target;
  private View view2131302289;
  private View view2131303994;

  public WoWoRecyclerViewActivity_ViewBinding(WoWoRecyclerViewActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WoWoRecyclerViewActivity_ViewBinding(final WoWoRecyclerViewActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and castView throws
    // when the view is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    view2131302289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // add is bound here but gets no listener, so taps on it do nothing unless the activity
    // attaches one.
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.activity_wowo_recycler_view_ic, "field 'activityWowoRecyclerViewIc' and method 'onViewClicked'");
    target.activityWowoRecyclerViewIc = Utils.castView(view, R.id.activity_wowo_recycler_view_ic, "field 'activityWowoRecyclerViewIc'", ImageView.class);
    view2131303994 = view;
    // Both listeners call the same onViewClicked, which has to branch on the clicked view's id.
    // The debouncing base ignores a tap that arrives before clicks are re-enabled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.activityWowoRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_wowo_recycler_view, "field 'activityWowoRecyclerView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WoWoRecyclerViewActivity target = this.target;
    // A second unbind throws here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.out = null;
    target.title = null;
    target.add = null;
    target.gridView = null;
    target.activityWowoRecyclerViewIc = null;
    target.activityWowoRecyclerView = null;
    view2131302289.setOnClickListener(null);
    view2131302289 = null;
    view2131303994.setOnClickListener(null);
    view2131303994 = null;
  }
}
