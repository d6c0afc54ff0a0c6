/*
 * Binds the fragment's recycler view and refresh layout from its inflated view, and clears both
 * fields in unbind. Lookup throws an exception naming the field when an id is missing. unbind may
 * run only once and throws IllegalStateException on a second call.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class shopsHomeFragment_ViewBinding implements Unbinder {
  private shopsHomeFragment target;

  @UiThread
  public shopsHomeFragment_ViewBinding(shopsHomeFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.hotDiscuss = Utils.findRequiredViewAsType(source, R.id.hot_discuss, "field 'hotDiscuss'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    shopsHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.hotDiscuss = null;
  }
}
