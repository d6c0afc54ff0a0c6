/*
 * Binds SeekAllActivity's view fields to views found under a root view and routes clicks on the
 * out, add and is_empty views to onViewClicked; unbind reverses both steps. The one-argument
 * constructor uses the activity's window decor view as that root. A missing view, or a view of the
 * wrong type, makes a lookup throw, and the quoted field description appears in the message.
 */
package com.evdafen.wowo.mvp.homeF.Seek.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.daidingkang.FlowLayout;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.view.EditTextWithDelete;

public class SeekAllActivity_ViewBinding implements Unbinder {
  private SeekAllActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View outView;
  private View addView;
  private View isEmptyView;

  @UiThread
  public SeekAllActivity_ViewBinding(SeekAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeekAllActivity_ViewBinding(final SeekAllActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view and the ones below get no listener; findRequiredViewAsType does the lookup and the
    // cast in one step.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", EditTextWithDelete.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activitySeekRv01 = Utils.findRequiredViewAsType(source, R.id.activity_seek_rv_01, "field 'activitySeekRv01'", RecyclerView.class);
    target.hotFlowLayout01 = Utils.findRequiredViewAsType(source, R.id.hot_flowLayout_01, "field 'hotFlowLayout01'", FlowLayout.class);
    target.activitySeekRv02 = Utils.findRequiredViewAsType(source, R.id.activity_seek_rv_02, "field 'activitySeekRv02'", RecyclerView.class);
    target.hotFlowLayout02 = Utils.findRequiredViewAsType(source, R.id.hot_flowLayout_02, "field 'hotFlowLayout02'", FlowLayout.class);
    target.activitySeek = Utils.findRequiredViewAsType(source, R.id.activity_seek, "field 'activitySeek'", LinearLayout.class);
    target.activitySeekLl01 = Utils.findRequiredViewAsType(source, R.id.activity_seek_ll_01, "field 'activitySeekLl01'", LinearLayout.class);
    target.activitySeekLl02 = Utils.findRequiredViewAsType(source, R.id.activity_seek_ll_02, "field 'activitySeekLl02'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.is_empty, "field 'isEmpty' and method 'onViewClicked'");
    target.isEmpty = Utils.castView(view, R.id.is_empty, "field 'isEmpty'", LinearLayout.class);
    isEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SeekAllActivity target = this.target;
    // target also serves as the bound flag: it is set to null before anything else is cleared, so
    // a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.out = null;
    target.title = null;
    target.add = null;
    target.activitySeekRv01 = null;
    target.hotFlowLayout01 = null;
    target.activitySeekRv02 = null;
    target.hotFlowLayout02 = null;
    target.activitySeek = null;
    target.activitySeekLl01 = null;
    target.activitySeekLl02 = null;
    target.isEmpty = null;

    // Removing the listeners stops the views from holding the anonymous listeners, and through
    // them the activity, after unbinding.
    outView.setOnClickListener(null);
    outView = null;
    addView.setOnClickListener(null);
    addView = null;
    isEmptyView.setOnClickListener(null);
    isEmptyView = null;
  }
}
