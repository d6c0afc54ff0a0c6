/*
 * Binds the comment activity's annotated fields to views found by id under a root view and routes
 * clicks on the out and add views to onViewClicked. Both constructors must run on the UI thread;
 * unbind clears every field and detaches the two click listeners, and may be called only once.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.evdafen.wowo.aWoI.widget.photo.NoScrollGridView;

public class SaveUpFangCheCommentActivity_ViewBinding implements Unbinder {
  @UiThread
  public SaveUpFangCheCommentActivity_ViewBinding(SaveUpFangCheCommentActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  private SaveUpFangCheCommentActivity target;
  private android.view.View outView;
  private android.view.View addView;

  @UiThread
  public SaveUpFangCheCommentActivity_ViewBinding(final SaveUpFangCheCommentActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws an IllegalStateException naming this field and method if the id is
    // absent, so a layout lacking any bound id fails here rather than later.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outView = view;
    // DebouncingOnClickListener drops a click that follows another before the first has finished,
    // limiting rapid repeated taps reaching onViewClicked.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    // The view is kept so unbind can remove its listener after the field is cleared.
    addView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.activitySaveUpFangCheCommentComment = Utils.findRequiredViewAsType(source, R.id.activity_save_up_fang_che_comment_comment, "field 'activitySaveUpFangCheCommentComment'", EditText.class);
    target.gvTypeIcon = Utils.findRequiredViewAsType(source, R.id.gv_type_icon, "field 'gvTypeIcon'", NoScrollGridView.class);
    target.wwQScIc = Utils.findRequiredViewAsType(source, R.id.ww_q_sc_ic, "field 'wwQScIc'", TextView.class);
    target.activitySaveUpFangCheComment = Utils.findRequiredViewAsType(source, R.id.activity_save_up_fang_che_comment, "field 'activitySaveUpFangCheComment'", RelativeLayout.class);
    target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
    target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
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
    SaveUpFangCheCommentActivity target = this.target;
    // Clearing target first makes a second unbind fail with this exception instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.out = null;
    target.title = null;
    target.add = null;
    target.activitySaveUpFangCheCommentComment = null;
    target.gvTypeIcon = null;
    target.wwQScIc = null;
    target.activitySaveUpFangCheComment = null;
    target.aLoadingAllLl0Tv = null;
    target.aLoadingAllLl0 = null;
    target.aLoadingAllLl1Pb = null;
    target.aLoadingAllLl1Tv = null;
    target.aLoadingAllLl1 = null;
    target.aLoadingAllLl2Pb = null;
    target.aLoadingAllLl2Tv = null;
    target.aLoadingAllLl2 = null;
    target.aLoadingAll = null;

    // Removing the listeners drops their references to the activity, so the views no longer hold
    // it after unbinding.
    outView.setOnClickListener(null);
    outView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
