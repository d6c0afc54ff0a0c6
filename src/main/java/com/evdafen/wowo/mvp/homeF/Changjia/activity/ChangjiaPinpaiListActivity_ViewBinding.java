/*
 * Connects a ChangjiaPinpaiListActivity to the views of its layout. The constructor looks up each
 * view by id against one source view, assigns it to the matching activity field, and attaches
 * click handlers to the out and add views. unbind later reverses all of this, and it can only run
 * once after construction.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ChangjiaPinpaiListActivity_ViewBinding implements Unbinder {
  private ChangjiaPinpaiListActivity target;

  /**
   * Kept so unbind can detach the click listener set on the out view, since the activity's own
   * field is nulled before listeners are cleared.
   */
  private View view2131755395;

  private View view2131755107;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public ChangjiaPinpaiListActivity_ViewBinding(ChangjiaPinpaiListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangjiaPinpaiListActivity_ViewBinding(final ChangjiaPinpaiListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using the quoted description, when no view has this id. A layout
    // without it therefore fails here rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    view2131755395 = view;
    // Both out and add report to the same onViewClicked, which must tell them apart by the clicked
    // view's id. The debouncing wrapper drops clicks that arrive too close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    view2131755107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.aModelListNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_no, "field 'aModelListNo'", TextView.class);
    target.activityLl = Utils.findRequiredViewAsType(source, R.id.activity_ll, "field 'activityLl'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeMenuRecyclerView.class);
    target.hotDiscuss = Utils.findRequiredViewAsType(source, R.id.hot_discuss, "field 'hotDiscuss'", SwipeRefreshLayout.class);
    target.aModelListDelete = Utils.findRequiredViewAsType(source, R.id.a_model_list_delete, "field 'aModelListDelete'", LinearLayout.class);
    target.activityChangjiaPinpaiList = Utils.findRequiredViewAsType(source, R.id.activity_changjia_pinpai_list, "field 'activityChangjiaPinpaiList'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangjiaPinpaiListActivity target = this.target;
    // The target is cleared first, so a second unbind call finds null and throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.out = null;
    target.title = null;
    target.add = null;
    target.aModelListNo = null;
    target.activityLl = null;
    target.recyclerView = null;
    target.hotDiscuss = null;
    target.aModelListDelete = null;
    target.activityChangjiaPinpaiList = null;

    // Removing the listeners stops the anonymous handlers, which hold the activity, from keeping
    // it reachable through the views.
    view2131755395.setOnClickListener(null);
    view2131755395 = null;
    view2131755107.setOnClickListener(null);
    view2131755107 = null;
  }
}
