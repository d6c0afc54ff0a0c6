/*
 * Connects QueryTuoguaListShowActivity to its layout. It finds each bound view under a root, casts
 * it to the field's declared type and stores it on the activity. It also makes taps on out and add
 * call the activity's onViewClicked. hotDiscuss, aModelListDelete and the RelativeLayout root are
 * bound too; unlike the facility screen, this root is a RelativeLayout. unbind reverses all of it
 * once, nulling each field and removing both click listeners.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.activity;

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

public class QueryTuoguaListShowActivity_ViewBinding implements Unbinder {
  private QueryTuoguaListShowActivity target;

  private View view2131755395;

  private View view2131755107;

  @UiThread
  public QueryTuoguaListShowActivity_ViewBinding(QueryTuoguaListShowActivity target) {
    // The decor view covers the whole window, so every R.id here must exist somewhere under it
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryTuoguaListShowActivity_ViewBinding(final QueryTuoguaListShowActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click wiring. Its message names both, so a missing
    // out view reports which binding failed.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    // Retained only so unbind can clear this listener; the add view is kept the same way below.
    view2131755395 = view;
    // Debouncing drops taps that arrive before the previous one is handled, so a fast double tap
    // on out does not call onBackPressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    view2131755107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.aModelListNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_no, "field 'aModelListNo'", TextView.class);
    target.activityLl = Utils.findRequiredViewAsType(source, R.id.activity_ll, "field 'activityLl'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeMenuRecyclerView.class);
    // findRequiredViewAsType throws if hot_discuss is missing or is not a SwipeRefreshLayout,
    // before the activity can use a null or wrong view.
    target.hotDiscuss = Utils.findRequiredViewAsType(source, R.id.hot_discuss, "field 'hotDiscuss'", SwipeRefreshLayout.class);
    target.aModelListDelete = Utils.findRequiredViewAsType(source, R.id.a_model_list_delete, "field 'aModelListDelete'", LinearLayout.class);
    target.activitySelectTuoguaListShow = Utils.findRequiredViewAsType(source, R.id.activity_select_tuogua_list_show, "field 'activitySelectTuoguaListShow'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryTuoguaListShowActivity target = this.target;
    // Reading and then nulling target first means a repeated unbind fails fast with this message
    // instead of clearing an activity twice.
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
    target.activitySelectTuoguaListShow = null;

    // Detaching the listeners releases their references to the activity, which captured target
    // through the final parameter.
    view2131755395.setOnClickListener(null);
    view2131755395 = null;
    view2131755107.setOnClickListener(null);
    view2131755107 = null;
  }
}
