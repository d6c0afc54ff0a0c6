/*
 * Fills the view fields of AllShowActivity from its layout and routes clicks on five of those
 * views to its onViewClicked method, then undoes both in unbind. The one-argument constructor
 * looks views up under the window's decor view, and the two-argument one does the work against any
 * given root. Each lookup throws if the id is missing or the view has the wrong type, naming the
 * field in the message. unbind can run once, and afterwards the activity's fields are null and no
 * listener points back at it.
 */
package com.evdafen.wowo.mvp.homeF.Seek.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

public class AllShowActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind and used there to detect a second call.
   */
  private AllShowActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity's
   * fields are nulled.
   */
  private View outView;
  private View addView;
  private View seekLl01View;
  private View seekLl02View;
  private View seekLl03View;

  @UiThread
  public AllShowActivity_ViewBinding(AllShowActivity target) {
    // Uses the decor view, so the activity's content view must already be set before binding or
    // the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllShowActivity_ViewBinding(final AllShowActivity target, View source) {
    this.target = target;

    // Views with a click handler are found untyped, cast separately and remembered; plain fields
    // use a single typed lookup.
    View view;
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables it
    // after the current one, so a rapid double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.seekLl01Tv01 = Utils.findRequiredViewAsType(source, R.id.seek_ll_01_tv_01, "field 'seekLl01Tv01'", TextView.class);
    view = Utils.findRequiredView(source, R.id.seek_ll_01, "field 'seekLl01' and method 'onViewClicked'");
    target.seekLl01 = Utils.castView(view, R.id.seek_ll_01, "field 'seekLl01'", LinearLayout.class);
    seekLl01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.seekRv01 = Utils.findRequiredViewAsType(source, R.id.seek_rv01, "field 'seekRv01'", RecyclerView.class);
    target.seekRvll01 = Utils.findRequiredViewAsType(source, R.id.seek_rvll_01, "field 'seekRvll01'", LinearLayout.class);
    target.seekLl02Tv01 = Utils.findRequiredViewAsType(source, R.id.seek_ll_02_tv_01, "field 'seekLl02Tv01'", TextView.class);
    view = Utils.findRequiredView(source, R.id.seek_ll_02, "field 'seekLl02' and method 'onViewClicked'");
    target.seekLl02 = Utils.castView(view, R.id.seek_ll_02, "field 'seekLl02'", LinearLayout.class);
    seekLl02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.seekRv02 = Utils.findRequiredViewAsType(source, R.id.seek_rv02, "field 'seekRv02'", RecyclerView.class);
    target.seekRvll02 = Utils.findRequiredViewAsType(source, R.id.seek_rvll_02, "field 'seekRvll02'", LinearLayout.class);
    target.seekLl03Tv01 = Utils.findRequiredViewAsType(source, R.id.seek_ll_03_tv_01, "field 'seekLl03Tv01'", TextView.class);
    view = Utils.findRequiredView(source, R.id.seek_ll_03, "field 'seekLl03' and method 'onViewClicked'");
    target.seekLl03 = Utils.castView(view, R.id.seek_ll_03, "field 'seekLl03'", LinearLayout.class);
    seekLl03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.seekRv03 = Utils.findRequiredViewAsType(source, R.id.seek_rv03, "field 'seekRv03'", RecyclerView.class);
    target.seekRvll03 = Utils.findRequiredViewAsType(source, R.id.seek_rvll_03, "field 'seekRvll03'", LinearLayout.class);
    target.hotDiscuss = Utils.findRequiredViewAsType(source, R.id.hot_discuss, "field 'hotDiscuss'", SwipeRefreshLayout.class);
    target.activityAllShow = Utils.findRequiredViewAsType(source, R.id.activity_all_show, "field 'activityAllShow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllShowActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above trips on any later call even if a step below throws.
    this.target = null;

    target.out = null;
    target.title = null;
    target.add = null;
    target.seekLl01Tv01 = null;
    target.seekLl01 = null;
    target.seekRv01 = null;
    target.seekRvll01 = null;
    target.seekLl02Tv01 = null;
    target.seekLl02 = null;
    target.seekRv02 = null;
    target.seekRvll02 = null;
    target.seekLl03Tv01 = null;
    target.seekLl03 = null;
    target.seekRv03 = null;
    target.seekRvll03 = null;
    target.hotDiscuss = null;
    target.activityAllShow = null;

    // Listeners are removed from the views themselves because each one captures the activity;
    // nulling only the fields would leave that link in place.
    outView.setOnClickListener(null);
    outView = null;
    addView.setOnClickListener(null);
    addView = null;
    seekLl01View.setOnClickListener(null);
    seekLl01View = null;
    seekLl02View.setOnClickListener(null);
    seekLl02View = null;
    seekLl03View.setOnClickListener(null);
    seekLl03View = null;
  }
}
