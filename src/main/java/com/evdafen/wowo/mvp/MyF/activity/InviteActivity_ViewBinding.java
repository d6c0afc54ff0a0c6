/*
 * Butter Knife binding for InviteActivity: the constructor fills nine view fields and sends taps
 * on out and add to onViewClicked. unbind clears the fields, removes both listeners and forgets
 * the two stored views.
 */
package com.evdafen.wowo.mvp.MyF.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/** Wires InviteActivity's bound views and its clicks, and clears them again in unbind. */
public class InviteActivity_ViewBinding implements Unbinder {
  private InviteActivity target;
  private View viewOut;
  private View viewAdd;

  public InviteActivity_ViewBinding(InviteActivity target) {
    // When no root is given, views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public InviteActivity_ViewBinding(final InviteActivity target, View source) {
    this.target = target;
    target.activityLl = Utils.findRequiredViewAsType(source, R.id.activity_ll, "field 'activityLl'", LinearLayout.class);
    target.activityInvite = Utils.findRequiredViewAsType(source, R.id.activity_invite, "field 'activityInvite'", RelativeLayout.class);
    // out and add are also kept in this binding's own fields, so unbind can still reach them after
    // the activity's fields are cleared.
    viewOut = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    // castView checks the found view's type and throws if it is not an ImageButton.
    target.out = Utils.castView(viewOut, R.id.out, "field 'out'", ImageButton.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    viewAdd = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(viewAdd, R.id.add, "field 'add'", TextView.class);
    // The list is bound as a SwipeMenuRecyclerView, so the layout must declare that class for
    // recycler_view.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeMenuRecyclerView.class);
    target.hotDiscuss = Utils.findRequiredViewAsType(source, R.id.hot_discuss, "field 'hotDiscuss'", SwipeRefreshLayout.class);
    target.aModelListNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_no, "field 'aModelListNo'", TextView.class);
    target.aModelListDelete = Utils.findRequiredViewAsType(source, R.id.a_model_list_delete, "field 'aModelListDelete'", LinearLayout.class);
    // One debouncing listener serves both views and passes on the tapped view, so the two can be
    // told apart by id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    };
    viewOut.setOnClickListener(click);
    viewAdd.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    InviteActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.activityLl = null;
    target.activityInvite = null;
    target.out = null;
    target.title = null;
    target.add = null;
    target.recyclerView = null;
    target.hotDiscuss = null;
    target.aModelListNo = null;
    target.aModelListDelete = null;
    // The listeners come off the stored views, not off the cleared fields, which are already null
    // at this point.
    viewOut.setOnClickListener(null);
    viewOut = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
  }
}
