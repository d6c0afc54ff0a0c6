/*
 * Connects the views of TuoguaManageActivity to its fields by resource id, and routes clicks on
 * the out and add views to onViewClicked. The constructor finds and casts each view, and unbind
 * clears every field and both click listeners. After unbind, the activity holds no views from this
 * binding.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class TuoguaManageActivity_ViewBinding implements Unbinder {
  private TuoguaManageActivity target;

  private View outView;

  private View addView;

  @UiThread
  public TuoguaManageActivity_ViewBinding(TuoguaManageActivity target) {
    // Uses the window's decor view as the search root, so every id must be present in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuoguaManageActivity_ViewBinding(final TuoguaManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The description string names the field and
    // method so that the error message identifies them.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    // The view is kept so that unbind can detach its listener later.
    outView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Finds the view and casts it to the field type, failing if the view is missing or has another
    // type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.aModelListNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_no, "field 'aModelListNo'", TextView.class);
    target.activityLl = Utils.findRequiredViewAsType(source, R.id.activity_ll, "field 'activityLl'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeMenuRecyclerView.class);
    target.hotDiscuss = Utils.findRequiredViewAsType(source, R.id.hot_discuss, "field 'hotDiscuss'", SwipeRefreshLayout.class);
    target.aModelListDelete = Utils.findRequiredViewAsType(source, R.id.a_model_list_delete, "field 'aModelListDelete'", LinearLayout.class);
    target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
    target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
    target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
    target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
    target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
    target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
    target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
    target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
    target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
    target.activityTuoguaManage = Utils.findRequiredViewAsType(source, R.id.activity_tuogua_manage, "field 'activityTuoguaManage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuoguaManageActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity.
    target.out = null;
    target.title = null;
    target.add = null;
    target.aModelListNo = null;
    target.activityLl = null;
    target.recyclerView = null;
    target.hotDiscuss = null;
    target.aModelListDelete = null;
    target.aLoadingAllLl0Tv = null;
    target.aLoadingAllLl0 = null;
    target.aLoadingAllLl1Pb = null;
    target.aLoadingAllLl1Tv = null;
    target.aLoadingAllLl1 = null;
    target.aLoadingAllLl2Pb = null;
    target.aLoadingAllLl2Tv = null;
    target.aLoadingAllLl2 = null;
    target.aLoadingAll = null;
    target.activityTuoguaManage = null;

    // Removing the listeners drops the references from the views back to target.
    outView.setOnClickListener(null);
    outView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
