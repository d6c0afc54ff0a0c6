// ButterKnife view binding of OriginatorActivityTicketActivity: views by id, clicks to onViewClicked.
package com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.OriginatorActivity;

import android.view.View;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Unlike the editor binder, this one attaches listeners through click(), which records each view
 * in a list instead of in one field per view.
 */
public class OriginatorActivityTicketActivity_ViewBinding implements Unbinder {
  private OriginatorActivityTicketActivity target;
  /**
   * Holds every view that was given a listener; unbind detaches exactly these, which here are only
   * out and add.
   */
  private final java.util.List<View> clicked = new java.util.ArrayList<>();

  @UiThread
  public OriginatorActivityTicketActivity_ViewBinding(OriginatorActivityTicketActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OriginatorActivityTicketActivity_ViewBinding(final OriginatorActivityTicketActivity target, View source) {
    this.target = target;
    target.out = Utils.findRequiredViewAsType(source, R.id.out, "field 'out'", ImageButton.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.hotDiscuss = Utils.findRequiredViewAsType(source, R.id.hot_discuss, "field 'hotDiscuss'", SwipeRefreshLayout.class);
    target.activityLl = Utils.findRequiredViewAsType(source, R.id.activity_ll, "field 'activityLl'", LinearLayout.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.aModelListNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_no, "field 'aModelListNo'", TextView.class);
    target.aModelListDeleteNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_delete_no, "field 'aModelListDeleteNo'", LinearLayout.class);
    target.activityOriginatorTicket = Utils.findRequiredViewAsType(source, R.id.activity_originator_ticket, "field 'activityOriginatorTicket'", LinearLayout.class);
    // out and add are looked up again by id; these are the same views as the fields, now given
    // listeners that call onViewClicked.
    click(source, R.id.out);
    click(source, R.id.add);
  }

  private void click(View source, int id) {
    // Throws IllegalStateException when the id is missing from the layout, before anything is
    // added to clicked.
    View view = Utils.findRequiredView(source, id, "method 'onViewClicked'");
    clicked.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is read when the click happens, not when the listener is made.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws because target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.out = null;
    target.title = null;
    target.recyclerView = null;
    target.hotDiscuss = null;
    target.activityLl = null;
    target.add = null;
    target.aModelListNo = null;
    target.aModelListDeleteNo = null;
    target.activityOriginatorTicket = null;
    target = null;
    // Removing the listeners lets the views drop the anonymous listeners, which reach the activity
    // through this binder; clear then leaves the list empty.
    for (View v : clicked) v.setOnClickListener(null);
    clicked.clear();
  }
}
