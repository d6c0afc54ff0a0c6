/*
 * Binds the activity's annotated view fields by resource id and routes clicks on the out, add and
 * header views to onViewClicked; unbind reverses this. The constructor must run after the layout
 * is set, because each lookup is required and fails if its id is absent from source. The three
 * clickable views are kept in fields so unbind can detach their listeners after the activity's
 * fields are cleared.
 */
package com.evdafen.wowo.mvp.homeF.TangXunLu.activity;

import android.view.View;
import android.widget.ImageView;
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class QueryTangXunLuActivity_ViewBinding implements Unbinder {
  private QueryTangXunLuActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View viewOut;

  private View viewAdd;

  private View viewSeekCardHeaderL;

  /**
   * Uses the window's decor view as the root in which the ids are searched.
   */
  @UiThread
  public QueryTangXunLuActivity_ViewBinding(QueryTangXunLuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryTangXunLuActivity_ViewBinding(final QueryTangXunLuActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", LinearLayout.class);
    viewOut = view;
    // ButterKnife's debouncing listener drops clicks that arrive before its re-enable task runs on
    // the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", LinearLayout.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.aModelSeekCardHeaderIc = Utils.findRequiredViewAsType(source, R.id.a_model_seek_card_header_ic, "field 'aModelSeekCardHeaderIc'", ImageView.class);
    target.aModelSeekCardHeaderTv = Utils.findRequiredViewAsType(source, R.id.a_model_seek_card_header_tv, "field 'aModelSeekCardHeaderTv'", TextView.class);
    target.aModelSeekCardHeaderLl = Utils.findRequiredViewAsType(source, R.id.a_model_seek_card_header_ll, "field 'aModelSeekCardHeaderLl'", LinearLayout.class);
    target.aModelSeekCardHeaderRv = Utils.findRequiredViewAsType(source, R.id.a_model_seek_card_header_rv, "field 'aModelSeekCardHeaderRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.a_model_seek_card_header_l, "field 'aModelSeekCardHeaderL' and method 'onViewClicked'");
    target.aModelSeekCardHeaderL = Utils.castView(view, R.id.a_model_seek_card_header_l, "field 'aModelSeekCardHeaderL'", LinearLayout.class);
    viewSeekCardHeaderL = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.aModelListNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_no, "field 'aModelListNo'", TextView.class);
    target.activityLl = Utils.findRequiredViewAsType(source, R.id.activity_ll, "field 'activityLl'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.hotDiscuss = Utils.findRequiredViewAsType(source, R.id.hot_discuss, "field 'hotDiscuss'", SwipeRefreshLayout.class);
    target.aModelListDeleteNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_delete_no, "field 'aModelListDeleteNo'", LinearLayout.class);
    target.activityQueryTangXunLu = Utils.findRequiredViewAsType(source, R.id.activity_query_tang_xun_lu, "field 'activityQueryTangXunLu'", LinearLayout.class);
  }

  /**
   * Can run only once: target is nulled first, so a second call throws IllegalStateException. The
   * activity's view fields are cleared, and the listeners are removed from the saved views.
   */
  @Override
  @CallSuper
  public void unbind() {
    QueryTangXunLuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.out = null;
    target.title = null;
    target.add = null;
    target.aModelSeekCardHeaderIc = null;
    target.aModelSeekCardHeaderTv = null;
    target.aModelSeekCardHeaderLl = null;
    target.aModelSeekCardHeaderRv = null;
    target.aModelSeekCardHeaderL = null;
    target.aModelListNo = null;
    target.activityLl = null;
    target.recyclerView = null;
    target.hotDiscuss = null;
    target.aModelListDeleteNo = null;
    target.activityQueryTangXunLu = null;

    viewOut.setOnClickListener(null);
    viewOut = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewSeekCardHeaderL.setOnClickListener(null);
    viewSeekCardHeaderL = null;
  }
}
