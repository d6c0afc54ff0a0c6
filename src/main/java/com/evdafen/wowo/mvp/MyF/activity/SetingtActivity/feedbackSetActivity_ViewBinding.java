/*
 * Binds the views of feedbackSetActivity to its fields and connects its back and confirm buttons
 * to the activity's onViewClicked handler, then undoes that binding in unbind. The one-argument
 * constructor searches under the window's decor view, and the two-argument constructor does the
 * lookups by resource id and checks each view's type. The two clickable views are also kept in
 * this object's own fields, so unbind can detach their listeners after the activity's fields have
 * been nulled. unbind works once; a second call throws.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class feedbackSetActivity_ViewBinding implements Unbinder {
  private feedbackSetActivity target;

  /**
   * Kept here only so unbind can remove the click listener attached to this view.
   */
  private View viewOut;

  private View viewAdd;

  @UiThread
  public feedbackSetActivity_ViewBinding(feedbackSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public feedbackSetActivity_ViewBinding(final feedbackSetActivity target, View source) {
    this.target = target;

    View view;
    // One local is reused for the two clickable views, because each needs both a typed field on
    // the activity and a listener.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    viewOut = view;
    // Both buttons go to the same activity handler, which tells them apart by view id; the
    // debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.wEtReport = Utils.findRequiredViewAsType(source, R.id.w_et_report, "field 'wEtReport'", EditText.class);
    target.loadingLoadDialogPb = Utils.findRequiredViewAsType(source, R.id.loading_load_dialog_pb, "field 'loadingLoadDialogPb'", ProgressBar.class);
    target.aLoadingLoadDialog = Utils.findRequiredViewAsType(source, R.id.a_loading_load_dialog, "field 'aLoadingLoadDialog'", LinearLayout.class);
    target.activityFeedbackSet = Utils.findRequiredViewAsType(source, R.id.activity_feedback_set, "field 'activityFeedbackSet'", RelativeLayout.class);
    target.gvTypeIcon = Utils.findRequiredViewAsType(source, R.id.gv_type_icon, "field 'gvTypeIcon'", SwipeRecyclerView.class);
    target.tvDeleteText = Utils.findRequiredViewAsType(source, R.id.tv_delete_text, "field 'tvDeleteText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    feedbackSetActivity target = this.target;
    // Clearing target first makes any later unbind call fail here instead of nulling fields on an
    // activity that is already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.out = null;
    target.title = null;
    target.add = null;
    target.wEtReport = null;
    target.loadingLoadDialogPb = null;
    target.aLoadingLoadDialog = null;
    target.activityFeedbackSet = null;
    target.gvTypeIcon = null;
    target.tvDeleteText = null;

    // Detaching the listeners removes the last references from these views back to the activity
    // through the anonymous listener classes.
    viewOut.setOnClickListener(null);
    viewOut = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
  }
}
