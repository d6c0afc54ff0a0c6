/*
 * Looks up six views of a QueryChangjiaFragment in a given root view and writes them into the
 * fragment's fields; unbind writes null back into the same fields so the fragment stops holding
 * those views. The constructor must run after the layout is inflated, and unbind may run only
 * once.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

/** Binds QueryChangjiaFragment's views by id, and clears them again in unbind. */
public class QueryChangjiaFragment_ViewBinding implements Unbinder {
  private QueryChangjiaFragment target;

  /**
   * Each lookup uses ButterKnife's findRequiredViewAsType. It throws with the quoted field name
   * when the id is absent from source or the view has another type, so a layout change fails here
   * rather than later on a null field.
   */
  public QueryChangjiaFragment_ViewBinding(final QueryChangjiaFragment target, View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.activityLl = Utils.findRequiredViewAsType(source, R.id.activity_ll, "field 'activityLl'", LinearLayout.class);
    target.aModelListDeleteNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_delete_no, "field 'aModelListDeleteNo'", LinearLayout.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", LinearLayout.class);
    target.aModelListNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_no, "field 'aModelListNo'", TextView.class);
    target.hotDiscuss = Utils.findRequiredViewAsType(source, R.id.hot_discuss, "field 'hotDiscuss'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The field is copied to a local and cleared before the fragment's fields are, so a second
    // unbind call finds null and throws instead of running again.
    QueryChangjiaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.recyclerView = null;
    target.activityLl = null;
    target.aModelListDeleteNo = null;
    target.activityMain = null;
    target.aModelListNo = null;
    target.hotDiscuss = null;
  }
}
