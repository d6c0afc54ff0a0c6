/*
 * The constructor looks each id up under the source view, casts it to the field's type and stores
 * it on the activity. It then gives the out and add views one debounced listener each, both
 * forwarding to onViewClicked. The binder keeps the target and the clicked views so unbind can
 * undo both, and unbind may run only once.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

/** Wires MaintenanceListActivity's bound views and its click method, and clears them again in unbind. */
public class MaintenanceListActivity_ViewBinding implements Unbinder {
  private MaintenanceListActivity target;
  private View[] clickViews;

  public MaintenanceListActivity_ViewBinding(MaintenanceListActivity target) {
    // Using the decor view as the root lets any id in the activity's window be found.
    this(target, target.getWindow().getDecorView());
  }

  public MaintenanceListActivity_ViewBinding(final MaintenanceListActivity target, View source) {
    this.target = target;
    // A missing id or a view of another type makes the lookup fail; the quoted text names the
    // field in that error.
    target.out = Utils.findRequiredViewAsType(source, R.id.out, "field 'out'", ImageButton.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.hotDiscuss = Utils.findRequiredViewAsType(source, R.id.hot_discuss, "field 'hotDiscuss'", SwipeRefreshLayout.class);
    target.activityLl = Utils.findRequiredViewAsType(source, R.id.activity_ll, "field 'activityLl'", LinearLayout.class);
    target.activityMaintenanceList = Utils.findRequiredViewAsType(source, R.id.activity_maintenance_list, "field 'activityMaintenanceList'", RelativeLayout.class);
    target.aModelListDelete = Utils.findRequiredViewAsType(source, R.id.a_model_list_delete, "field 'aModelListDelete'", LinearLayout.class);
    target.aModelListNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_no, "field 'aModelListNo'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeMenuRecyclerView.class);
    // out and add are looked up again as click sources; they are the same views as the fields
    // above.
    clickViews = new View[]{Utils.findRequiredView(source, R.id.out, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.add, "method 'onViewClicked'")};
    for (View view : clickViews) {
      // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap reaches
      // onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    }
  }

  @Override
  public void unbind() {
    MaintenanceListActivity target = this.target;
    // The first unbind nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.out = null;
    target.title = null;
    target.add = null;
    target.hotDiscuss = null;
    target.activityLl = null;
    target.activityMaintenanceList = null;
    target.aModelListDelete = null;
    target.aModelListNo = null;
    target.recyclerView = null;
    // Listeners are detached so the views no longer reach the activity through them.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
