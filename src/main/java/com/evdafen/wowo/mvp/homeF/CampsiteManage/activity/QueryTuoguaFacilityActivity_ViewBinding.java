/*
 * Binds the views of a QueryTuoguaFacilityActivity layout into that activity's fields and routes
 * taps on the out and add views to its onViewClicked. Binding and unbind are meant to pair. The
 * one-argument constructor searches the activity's whole window. The two-argument constructor
 * looks up each id under the given root, casts it to the field's type and keeps the two clickable
 * views. unbind later clears every field and detaches those listeners.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class QueryTuoguaFacilityActivity_ViewBinding implements Unbinder {
  private QueryTuoguaFacilityActivity target;

  private View view2131755395;

  private View view2131755107;

  @UiThread
  public QueryTuoguaFacilityActivity_ViewBinding(QueryTuoguaFacilityActivity target) {
    // Passes the window's decor view as the search root, so the content view must already be set
    // or every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryTuoguaFacilityActivity_ViewBinding(final QueryTuoguaFacilityActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the message names both the field and the
    // click method, so a layout without out stops binding here.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    // The view is kept in this field only so that unbind can remove its click listener.
    view2131755395 = view;
    // The debouncing listener collapses rapid repeated taps, so onViewClicked runs once per burst
    // rather than once per tap.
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
    target.aModelListDeleteNoNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_delete_no_no, "field 'aModelListDeleteNoNo'", LinearLayout.class);
    target.activitySelectTuoguaFacility = Utils.findRequiredViewAsType(source, R.id.activity_select_tuogua_facility, "field 'activitySelectTuoguaFacility'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryTuoguaFacilityActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws here instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.out = null;
    target.title = null;
    target.add = null;
    target.aModelListNo = null;
    target.activityLl = null;
    target.recyclerView = null;
    target.aModelListDeleteNoNo = null;
    target.activitySelectTuoguaFacility = null;

    // Removing the listeners drops the anonymous classes that still reference the activity through
    // the captured target.
    view2131755395.setOnClickListener(null);
    view2131755395 = null;
    view2131755107.setOnClickListener(null);
    view2131755107 = null;
  }
}
