/*
 * Binds the views of the CompletionDataActivity layout into that activity's fields and routes
 * clicks on five of them to its onViewClicked method. The constructor looks up each id under a
 * root view, casts it to the field's widget type and assigns it. It also keeps its own reference
 * to every view that got a listener. unbind reverses this: it clears the activity's fields, then
 * removes and forgets those listeners, and it may run only once per binding.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

public class CompletionDataActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private CompletionDataActivity target;

  /**
   * Views that received a click listener. They are kept so unbind can still detach each listener
   * after the activity's own fields have been cleared.
   */
  private View outView;
  private View activityCompletionDataIc0View;
  private View activityChangjiaCompileLlView;
  private View activityCompletionDataIc1View;
  private View btnNextView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  @UiThread
  public CompletionDataActivity_ViewBinding(CompletionDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompletionDataActivity_ViewBinding(final CompletionDataActivity target, View source) {
    this.target = target;

    View view;
    // The untyped lookup is held in view so the same instance can be cast into the field,
    // remembered for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outView = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // dispatched. It then passes the clicked view to onViewClicked, which can tell the five
    // sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Fields with no click method are fetched and cast in one call, and unbind only has to set
    // them to null.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.activityCompletionDataName = Utils.findRequiredViewAsType(source, R.id.activity_completion_data_name, "field 'activityCompletionDataName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_completion_data_ic0, "field 'activityCompletionDataIc0' and method 'onViewClicked'");
    target.activityCompletionDataIc0 = Utils.castView(view, R.id.activity_completion_data_ic0, "field 'activityCompletionDataIc0'", ImageView.class);
    activityCompletionDataIc0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.activityCompletionDataMajorDes = Utils.findRequiredViewAsType(source, R.id.activity_completion_data_majorDes, "field 'activityCompletionDataMajorDes'", EditText.class);
    target.activityCompletionDataContactAddress = Utils.findRequiredViewAsType(source, R.id.activity_completion_data_contactAddress, "field 'activityCompletionDataContactAddress'", TextView.class);
    // A LinearLayout becomes clickable through this listener, and the activity's handler receives
    // it just like the buttons.
    view = Utils.findRequiredView(source, R.id.activity_changjia_compile_ll, "field 'activityChangjiaCompileLl' and method 'onViewClicked'");
    target.activityChangjiaCompileLl = Utils.castView(view, R.id.activity_changjia_compile_ll, "field 'activityChangjiaCompileLl'", LinearLayout.class);
    activityChangjiaCompileLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_completion_data_ic1, "field 'activityCompletionDataIc1' and method 'onViewClicked'");
    target.activityCompletionDataIc1 = Utils.castView(view, R.id.activity_completion_data_ic1, "field 'activityCompletionDataIc1'", ImageView.class);
    activityCompletionDataIc1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.activityCompletionDataLl1 = Utils.findRequiredViewAsType(source, R.id.activity_completion_data_ll1, "field 'activityCompletionDataLl1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The a_loading_all views are bound only as fields; none of them gets a listener.
    target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
    target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
    target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
    target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
    target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
    target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
    target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
    target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
    target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
    target.activityCompletionData = Utils.findRequiredViewAsType(source, R.id.activity_completion_data, "field 'activityCompletionData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompletionDataActivity target = this.target;
    // A second call finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the layout's views once bindings end.
    target.out = null;
    target.title = null;
    target.add = null;
    target.activityCompletionDataName = null;
    target.activityCompletionDataIc0 = null;
    target.activityCompletionDataMajorDes = null;
    target.activityCompletionDataContactAddress = null;
    target.activityChangjiaCompileLl = null;
    target.ll1 = null;
    target.activityCompletionDataIc1 = null;
    target.activityCompletionDataLl1 = null;
    target.ll2 = null;
    target.btnNext = null;
    target.aLoadingAllLl0Tv = null;
    target.aLoadingAllLl0 = null;
    target.aLoadingAllLl1Pb = null;
    target.aLoadingAllLl1Tv = null;
    target.aLoadingAllLl1 = null;
    target.aLoadingAllLl2Pb = null;
    target.aLoadingAllLl2Tv = null;
    target.aLoadingAllLl2 = null;
    target.aLoadingAll = null;
    target.activityCompletionData = null;

    // Listeners are removed through the saved references because each anonymous listener holds the
    // activity as target. Detaching them stops a later click from reaching an activity whose
    // fields are now null.
    outView.setOnClickListener(null);
    outView = null;
    activityCompletionDataIc0View.setOnClickListener(null);
    activityCompletionDataIc0View = null;
    activityChangjiaCompileLlView.setOnClickListener(null);
    activityChangjiaCompileLlView = null;
    activityCompletionDataIc1View.setOnClickListener(null);
    activityCompletionDataIc1View = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
