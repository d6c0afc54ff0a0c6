/*
 * Looks up each of UpListActivity's view fields by id from a root view and assigns it, and sends
 * clicks on the ad image and the close control to onViewClicked. unbind undoes this: it nulls the
 * fields and removes both listeners, and it can run only once per binding.
 */
package com.evdafen.wowo.mvp.homePage.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class UpListActivity_ViewBinding implements Unbinder {
  private UpListActivity target;

  private View activityUpListAdView;

  private View menuDeleteView;

  @UiThread
  public UpListActivity_ViewBinding(UpListActivity target) {
    // Uses the window's decor view as the root, so every id must be present in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpListActivity_ViewBinding(final UpListActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: a missing id fails binding with an error naming this description.
    view = Utils.findRequiredView(source, R.id.activity_up_list_ad, "field 'activityUpListAd' and method 'onViewClicked'");
    target.activityUpListAd = Utils.castView(view, R.id.activity_up_list_ad, "field 'activityUpListAd'", ImageView.class);
    // Kept so unbind can detach the listener later.
    activityUpListAdView = view;
    // The debouncing listener drops repeated taps that arrive before the current click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.menuDatetime = Utils.findRequiredViewAsType(source, R.id.menu_datetime, "field 'menuDatetime'", TextView.class);
    target.menuWeek = Utils.findRequiredViewAsType(source, R.id.menu_week, "field 'menuWeek'", TextView.class);
    target.menuMothandyear = Utils.findRequiredViewAsType(source, R.id.menu_mothandyear, "field 'menuMothandyear'", TextView.class);
    view = Utils.findRequiredView(source, R.id.menu_delete, "field 'menuDelete' and method 'onViewClicked'");
    target.menuDelete = Utils.castView(view, R.id.menu_delete, "field 'menuDelete'", LinearLayout.class);
    menuDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.activityUpList = Utils.findRequiredViewAsType(source, R.id.activity_up_list, "field 'activityUpList'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpListActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityUpListAd = null;
    target.recyclerView = null;
    target.menuDatetime = null;
    target.menuWeek = null;
    target.menuMothandyear = null;
    target.menuDelete = null;
    target.activityUpList = null;

    // Removing the listeners stops the views from holding the anonymous classes that reference the
    // activity.
    activityUpListAdView.setOnClickListener(null);
    activityUpListAdView = null;
    menuDeleteView.setOnClickListener(null);
    menuDeleteView = null;
  }
}
