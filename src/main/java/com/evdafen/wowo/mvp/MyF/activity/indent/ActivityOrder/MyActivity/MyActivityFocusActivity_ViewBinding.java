/*
 * Connects MyActivityFocusActivity's annotated view fields to the views with matching ids, and
 * routes clicks on the back and add views to its onViewClicked. The constructor looks up every
 * view under the given root and fails with an exception naming the field if a view is missing or
 * has the wrong type. unbind clears every field and both click listeners, and throws if it is
 * called a second time.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.MyActivity;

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

public class MyActivityFocusActivity_ViewBinding implements Unbinder {
  private MyActivityFocusActivity target;

  private View viewOut;
  private View viewAdd;

  @UiThread
  public MyActivityFocusActivity_ViewBinding(MyActivityFocusActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyActivityFocusActivity_ViewBinding(final MyActivityFocusActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    // The clickable views are kept in viewOut and viewAdd so unbind can detach their listeners
    // after the target's fields are cleared.
    viewOut = view;
    // A debounced listener collapses rapid repeated taps, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aModelListNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_no, "field 'aModelListNo'", TextView.class);
    target.activityLl = Utils.findRequiredViewAsType(source, R.id.activity_ll, "field 'activityLl'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeMenuRecyclerView.class);
    target.hotDiscuss = Utils.findRequiredViewAsType(source, R.id.hot_discuss, "field 'hotDiscuss'", SwipeRefreshLayout.class);
    target.aModelListDelete = Utils.findRequiredViewAsType(source, R.id.a_model_list_delete, "field 'aModelListDelete'", LinearLayout.class);
    target.activityMyFocus = Utils.findRequiredViewAsType(source, R.id.activity_my_focus, "field 'activityMyFocus'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivityFocusActivity target = this.target;
    // Nulling target on the first call makes any later call fail here instead of clearing fields
    // of an activity already released.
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
    target.activityMyFocus = null;

    // Removing the listeners stops the views from holding references back into the activity
    // through target.
    viewOut.setOnClickListener(null);
    viewOut = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
  }
}
