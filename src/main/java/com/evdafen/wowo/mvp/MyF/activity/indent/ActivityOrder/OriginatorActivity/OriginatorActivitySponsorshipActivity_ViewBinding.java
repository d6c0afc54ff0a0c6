/*
 * Connects OriginatorActivitySponsorshipActivity to its layout by finding each required view by
 * id, casting it to the field's type and storing it in the field. Clicks on out and add are routed
 * to the activity's onViewClicked. unbind nulls those fields and detaches both listeners. It may
 * run only once per binding; a later call throws. A lookup fails when its id is absent from the
 * layout.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.OriginatorActivity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class OriginatorActivitySponsorshipActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is recognised.
   */
  private OriginatorActivitySponsorshipActivity target;

  /**
   * Retained so unbind can clear the listener on exactly this view.
   */
  private View outView;

  private View addView;

  @UiThread
  public OriginatorActivitySponsorshipActivity_ViewBinding(
      OriginatorActivitySponsorshipActivity target) {
    // Searches under the decor view, so the activity's layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OriginatorActivitySponsorshipActivity_ViewBinding(
      final OriginatorActivitySponsorshipActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outView = view;
    // The debouncing wrapper ignores quick repeated taps before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // add is bound and forwarded to the same handler, which acts only on out.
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
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.hotDiscuss = Utils.findRequiredViewAsType(source, R.id.hot_discuss, "field 'hotDiscuss'", SwipeRefreshLayout.class);
    target.aModelListDelete = Utils.findRequiredViewAsType(source, R.id.a_model_list_delete, "field 'aModelListDelete'", LinearLayout.class);
    target.activityOriginatorSponsorship = Utils.findRequiredViewAsType(source, R.id.activity_originator_sponsorship, "field 'activityOriginatorSponsorship'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OriginatorActivitySponsorshipActivity target = this.target;
    // Fails fast when the bindings were already cleared by an earlier unbind.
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
    target.activityOriginatorSponsorship = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // listeners after unbinding.
    outView.setOnClickListener(null);
    outView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
