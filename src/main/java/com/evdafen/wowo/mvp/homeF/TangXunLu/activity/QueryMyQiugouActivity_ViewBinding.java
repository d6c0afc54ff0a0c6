/*
 * Connects QueryMyQiugouActivity's annotated fields to views in its layout, and sends clicks on
 * the out and add views to onViewClicked. The one-argument constructor searches the window's decor
 * view. Each lookup fails with the quoted field description if the id is missing or the view has
 * another type. unbind nulls every field and detaches both listeners, and a second call throws.
 */
package com.evdafen.wowo.mvp.homeF.TangXunLu.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class QueryMyQiugouActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field; a null here is how a repeated unbind is detected.
   */
  private QueryMyQiugouActivity target;

  /**
   * This field and addView are kept only so unbind can detach their click listeners.
   */
  private View outView;

  private View addView;

  @UiThread
  public QueryMyQiugouActivity_ViewBinding(QueryMyQiugouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryMyQiugouActivity_ViewBinding(final QueryMyQiugouActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outView = view;
    // The debouncing listener ignores a click that follows another too closely, then forwards the
    // clicked view so onViewClicked can switch on its id.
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
    target.aModelListNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_no, "field 'aModelListNo'", TextView.class);
    target.activityLl = Utils.findRequiredViewAsType(source, R.id.activity_ll, "field 'activityLl'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeMenuRecyclerView.class);
    target.hotDiscuss = Utils.findRequiredViewAsType(source, R.id.hot_discuss, "field 'hotDiscuss'", SwipeRefreshLayout.class);
    target.aModelListDelete = Utils.findRequiredViewAsType(source, R.id.a_model_list_delete, "field 'aModelListDelete'", LinearLayout.class);
    target.activityQureryMyQiugou = Utils.findRequiredViewAsType(source, R.id.activity_qurery_my_qiugou, "field 'activityQureryMyQiugou'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryMyQiugouActivity target = this.target;
    // Unbinding twice is an error rather than a no-op.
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
    target.activityQureryMyQiugou = null;

    // Detaching the listeners drops their references to the activity held by the still-existing
    // views.
    outView.setOnClickListener(null);
    outView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
