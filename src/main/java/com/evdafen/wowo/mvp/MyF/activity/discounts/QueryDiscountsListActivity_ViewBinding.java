/*
 * Connects a QueryDiscountsListActivity to its layout: the constructor finds nine required views
 * by id under the given root and stores them in the activity's fields. Clicks on the out and add
 * views go to the activity's onViewClicked through debouncing listeners. unbind clears the fields
 * and both listeners, and may run only once per instance.
 */
package com.evdafen.wowo.mvp.MyF.activity.discounts;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class QueryDiscountsListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; its null state is how a second unbind is detected.
   */
  private QueryDiscountsListActivity target;

  /**
   * The out and add views are kept separately because unbind must remove their click listeners.
   */
  private View outView;

  private View addView;

  @UiThread
  public QueryDiscountsListActivity_ViewBinding(QueryDiscountsListActivity target) {
    // Searches from the window's decor view, so the activity's content view has to be in place
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryDiscountsListActivity_ViewBinding(final QueryDiscountsListActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws with this description rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outView = view;
    // Debounced clicks pass the clicked view to onViewClicked, which the activity dispatches by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // add gets the same click route as out, so onViewClicked receives both ids.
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
    // The lookup casts to the requested class, so a view of another type at this id fails here
    // instead of at first use.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.hotDiscuss = Utils.findRequiredViewAsType(source, R.id.hot_discuss, "field 'hotDiscuss'", SwipeRefreshLayout.class);
    target.aModelListDelete = Utils.findRequiredViewAsType(source, R.id.a_model_list_delete, "field 'aModelListDelete'", LinearLayout.class);
    target.activityQueryDiscountsList = Utils.findRequiredViewAsType(source, R.id.activity_query_discounts_list, "field 'activityQueryDiscountsList'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryDiscountsListActivity target = this.target;
    // Reading and clearing target first makes any second call fail at once.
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
    target.activityQueryDiscountsList = null;

    // Detaching the listeners stops the views from calling back into the activity whose fields are
    // now cleared.
    outView.setOnClickListener(null);
    outView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
