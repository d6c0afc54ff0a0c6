/*
 * Finds each required view under a root view, casts it to its field's declared class and stores it
 * on the activity. Taps on the two clickable views go to the activity's single onViewClicked
 * handler. Those two views are also held here, so unbind can detach their listeners. unbind may
 * run only once.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.CampsiteBuy;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/** Wires CampsiteBuyListActivity's bound views and its clicks, and clears them again in unbind. */
public class CampsiteBuyListActivity_ViewBinding implements Unbinder {
  private CampsiteBuyListActivity target;
  /**
   * Kept only so unbind can remove the listener set on the out view; view2131297037 does the same
   * for add.
   */
  private View view2131302289;
  private View view2131297037;

  /**
   * Binds against the window's decor view, so every id is searched across everything the activity
   * has set as content; call it after setContentView.
   */
  public CampsiteBuyListActivity_ViewBinding(CampsiteBuyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CampsiteBuyListActivity_ViewBinding(final CampsiteBuyListActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws, with the field and method from the description string in its
    // message, when the id is absent, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    view2131302289 = view;
    // Both clickable views share onViewClicked, which receives the tapped view so it can tell them
    // apart. The debouncing listener drops a tap that arrives before the main thread re-enables
    // clicks after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    view2131297037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.hotDiscuss = Utils.findRequiredViewAsType(source, R.id.hot_discuss, "field 'hotDiscuss'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    CampsiteBuyListActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching the activity twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.out = null;
    target.title = null;
    target.add = null;
    target.hotDiscuss = null;
    target.recyclerView = null;
    // Listeners are detached before the references are dropped, so the views no longer hold the
    // listeners that capture the activity.
    view2131302289.setOnClickListener(null);
    view2131302289 = null;
    view2131297037.setOnClickListener(null);
    view2131297037 = null;
  }
}
