/*
 * Wires the views of an AttentionGroupActivity into its fields and routes clicks on three of them
 * to its onViewClicked method, then undoes all of it in unbind. The constructors look up every id
 * under a root view with ButterKnife's Utils, which throws if a required view is missing or has
 * the wrong type, so the activity's layout must already be set. The three clickable views are also
 * kept in private fields, because unbind needs them to detach listeners after the activity's own
 * fields are cleared. unbind may run only once per binding, since it nulls the stored target and
 * rejects a later call.
 */
package com.evdafen.wowo.mvp.MyF.activity.Attention;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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

/**
 * 我的关注
 */

public class AttentionGroupActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind sets it to null and checks it to reject a
   * second call.
   */
  private AttentionGroupActivity target;

  /**
   * Same view objects as target.out, target.add and target.activityAttentionGroupAdd, held here so
   * unbind can still reach them after the activity's fields are nulled.
   */
  private View outView;
  private View addView;
  private View activityAttentionGroupAddView;

  @UiThread
  public AttentionGroupActivity_ViewBinding(AttentionGroupActivity target) {
    // Searches from the window's decor view, so an id anywhere in the activity's content is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttentionGroupActivity_ViewBinding(final AttentionGroupActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is missing.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outView = view;
    // The debouncing listener drops repeat clicks that arrive before the first is handled; all
    // three listeners call the same onViewClicked and pass the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views from here on with no listener are looked up and cast in a single call.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.activityAttentionGroupTv = Utils.findRequiredViewAsType(source, R.id.activity_attention_group_tv, "field 'activityAttentionGroupTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_attention_group_add, "field 'activityAttentionGroupAdd' and method 'onViewClicked'");
    target.activityAttentionGroupAdd = Utils.castView(view, R.id.activity_attention_group_add, "field 'activityAttentionGroupAdd'", LinearLayout.class);
    activityAttentionGroupAddView = view;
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
    target.activityAttentionGroup = Utils.findRequiredViewAsType(source, R.id.activity_attention_group, "field 'activityAttentionGroup'", RelativeLayout.class);
    target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
    target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
    target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
    target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
    target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
    target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
    target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionGroupActivity target = this.target;
    // Copying target to a local and nulling the field first means a repeat call throws here
    // instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.out = null;
    target.title = null;
    target.add = null;
    target.activityAttentionGroupTv = null;
    target.activityAttentionGroupAdd = null;
    target.aModelListNo = null;
    target.activityLl = null;
    target.recyclerView = null;
    target.hotDiscuss = null;
    target.aModelListDeleteNo = null;
    target.activityAttentionGroup = null;
    target.aLoadingAllLl1Pb = null;
    target.aLoadingAllLl1Tv = null;
    target.aLoadingAllLl1 = null;
    target.aLoadingAllLl2Pb = null;
    target.aLoadingAllLl2Tv = null;
    target.aLoadingAllLl2 = null;
    target.aLoadingAll = null;

    // Each anonymous listener captures the final target, so removing them stops these views from
    // referencing the activity after unbind.
    outView.setOnClickListener(null);
    outView = null;
    addView.setOnClickListener(null);
    addView = null;
    activityAttentionGroupAddView.setOnClickListener(null);
    activityAttentionGroupAddView = null;
  }
}
