/*
 * Binds six views of a QueryQiugouFragment from a given root view into the fragment's fields, and
 * nulls them again on unbind. Each id is looked up with Utils.findRequiredViewAsType, which throws
 * if the view is absent or of another type, so the layout must contain all six ids. unbind may run
 * only once: it clears its own target reference first, so a second call finds it null and throws
 * IllegalStateException.
 */
package com.evdafen.wowo.mvp.homeF.TangXunLu.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/** Wires QueryQiugouFragment's bound views, and clears them again in unbind. */
public class QueryQiugouFragment_ViewBinding implements Unbinder {
  private QueryQiugouFragment target;

  /**
   * source must be the fragment's inflated root; unlike the activity bindings, there is no
   * constructor that finds a root by itself.
   */
  public QueryQiugouFragment_ViewBinding(final QueryQiugouFragment target, View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeMenuRecyclerView.class);
    target.aModelListNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_no, "field 'aModelListNo'", TextView.class);
    target.aModelListDeleteNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_delete_no, "field 'aModelListDeleteNo'", LinearLayout.class);
    target.hotDiscuss = Utils.findRequiredViewAsType(source, R.id.hot_discuss, "field 'hotDiscuss'", SwipeRefreshLayout.class);
    target.activityLl = Utils.findRequiredViewAsType(source, R.id.activity_ll, "field 'activityLl'", LinearLayout.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QueryQiugouFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.recyclerView = null;
    target.aModelListNo = null;
    target.aModelListDeleteNo = null;
    target.hotDiscuss = null;
    target.activityLl = null;
    target.activityMain = null;
  }
}
