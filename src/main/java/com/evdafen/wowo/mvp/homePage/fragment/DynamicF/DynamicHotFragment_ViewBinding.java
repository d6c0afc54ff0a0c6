/*
 * Binds five views from an inflated DynamicHotFragment layout into the fragment's fields, using
 * ButterKnife's generated-binding pattern, and nulls them again on unbind. The constructor must
 * run on the UI thread after inflation, and unbind works only once per instance.
 */
package com.evdafen.wowo.mvp.homePage.fragment.DynamicF;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class DynamicHotFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value means the bindings are already cleared.
   */
  private DynamicHotFragment target;

  @UiThread
  public DynamicHotFragment_ViewBinding(DynamicHotFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in the message.
    target.aModelListNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_no, "field 'aModelListNo'", TextView.class);
    target.activityLl = Utils.findRequiredViewAsType(source, R.id.activity_ll, "field 'activityLl'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.hotDiscuss = Utils.findRequiredViewAsType(source, R.id.hot_discuss, "field 'hotDiscuss'", SwipeRefreshLayout.class);
    target.activityDynamic = Utils.findRequiredViewAsType(source, R.id.activity_dynamic, "field 'activityDynamic'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicHotFragment target = this.target;
    // target is nulled just below, so any repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aModelListNo = null;
    target.activityLl = null;
    target.recyclerView = null;
    target.hotDiscuss = null;
    target.activityDynamic = null;
  }
}
