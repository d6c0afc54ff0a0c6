/*
 * Binds the views of ChangjiaListActivity into its fields by resource id, casting each one to its
 * declared type. Clicks on out and add are routed to onViewClicked. The constructor must run
 * before the fields are used. unbind reverses it, nulling every field and detaching both click
 * listeners.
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

public class ChangjiaListActivity_ViewBinding implements Unbinder {
  private ChangjiaListActivity target;

  private View outView;
  private View addView;

  @UiThread
  public ChangjiaListActivity_ViewBinding(ChangjiaListActivity target) {
    // Uses the window's decor view as the search root for all the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangjiaListActivity_ViewBinding(final ChangjiaListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id throws, and the text given names the field and method in the
    // error message.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    // The view is kept so that unbind can remove its listener later.
    outView = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has
    // settled, so a quick double tap on out calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    addView = view;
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
    target.activityChangjiaList = Utils.findRequiredViewAsType(source, R.id.activity_changjia_list, "field 'activityChangjiaList'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangjiaListActivity target = this.target;
    // A second call throws, because target is nulled on the first call.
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
    target.activityChangjiaList = null;

    // Removing the listeners means the views no longer hold the anonymous classes that refer to
    // the activity.
    outView.setOnClickListener(null);
    outView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
