/*
 * Connects CommentListActivity to its layout. It finds out, title, add, recyclerView and
 * smartLayout by id, stores them in the activity's fields, and routes clicks on out and add to
 * onViewClicked. unbind reverses all of this and may run only once per instance.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Core.utils.view.RefreshRecyclerViewSmart;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CommentListActivity_ViewBinding implements Unbinder {
  private CommentListActivity target;

  private View outView;
  private View addView;

  @UiThread
  public CommentListActivity_ViewBinding(CommentListActivity target) {
    // With no explicit root, the views are looked up in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentListActivity_ViewBinding(final CommentListActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the exception raised when the layout
    // lacks this id.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outView = view;
    // The debouncing listener drops a click that arrives before the previous click's reset has run
    // on the main thread, so one tap cannot fire onViewClicked twice.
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
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", RefreshRecyclerViewSmart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentListActivity target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.out = null;
    target.title = null;
    target.add = null;
    target.recyclerView = null;
    target.smartLayout = null;

    // The listeners are removed so the views stop calling into the activity.
    outView.setOnClickListener(null);
    outView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
