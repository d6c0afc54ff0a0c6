/*
 * Binds NotifyFragment's views by id in the constructor and clears them again in unbind. Each
 * findRequired call throws when its id is missing from the layout, naming the field or method in
 * the message. The add and out views share one click handler, onViewClicked, behind a debouncing
 * listener, and the binding keeps both views so that unbind can remove those listeners. unbind may
 * run only once; a second call throws.
 */
package com.evdafen.wowo.mvp.homePage.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * View lookups and click wiring for NotifyFragment (what ButterKnife's processor would generate).
 */
public class NotifyFragment_ViewBinding implements Unbinder {
  private NotifyFragment target;

  private View viewadd;

  private View viewout;

  @UiThread
  public NotifyFragment_ViewBinding(final NotifyFragment target, View source) {
    this.target = target;
    // Reused for both click lookups, while viewadd and viewout keep each view for unbind.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.hotDiscuss = Utils.findRequiredViewAsType(source, R.id.hot_discuss, "field 'hotDiscuss'", SwipeRefreshLayout.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.out = Utils.findRequiredViewAsType(source, R.id.out, "field 'out'", ImageButton.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeMenuRecyclerView.class);
    target.fragmentNoticeRv = Utils.findRequiredViewAsType(source, R.id.fragment_notice_rv, "field 'fragmentNoticeRv'", RecyclerView.class);
    target.activityLl = Utils.findRequiredViewAsType(source, R.id.activity_ll, "field 'activityLl'", LinearLayout.class);
    target.fragmentNotice = Utils.findRequiredViewAsType(source, R.id.fragment_notice, "field 'fragmentNotice'", LinearLayout.class);
    // Looked up again, apart from target.add, so the binding holds its own reference even after
    // target's fields are cleared.
    view = Utils.findRequiredView(source, R.id.add, "method 'onViewClicked'");
    viewadd = view;
    // DebouncingOnClickListener ignores a tap that comes right after another, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.out, "method 'onViewClicked'");
    viewout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyFragment target = this.target;
    // A null target means unbind already ran; throwing stops the fields from being cleared a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.hotDiscuss = null;
    target.add = null;
    target.out = null;
    target.recyclerView = null;
    target.fragmentNoticeRv = null;
    target.activityLl = null;
    target.fragmentNotice = null;

    // Removing the listeners drops their anonymous-class references to target, so the views no
    // longer keep the fragment reachable.
    viewadd.setOnClickListener(null);
    viewadd = null;

    viewout.setOnClickListener(null);
    viewout = null;
  }
}
