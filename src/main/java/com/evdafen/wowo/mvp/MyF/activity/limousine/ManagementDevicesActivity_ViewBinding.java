/*
 * Wires ManagementDevicesActivity's view fields to the views of its layout using ButterKnife
 * helpers, and sends clicks on the out and add views to the activity's onViewClicked. The
 * constructor looks up each id in the given root, casts the view to the field's type and stores it
 * on the target. The two clickable views are also kept here so unbind can detach their listeners.
 * After a single unbind, the target's fields are null and this binding holds nothing.
 */
package com.evdafen.wowo.mvp.MyF.activity.limousine;

import android.view.View;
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
import com.yanzhenjie.recyclerview.widget.StickyNestedScrollView;

public class ManagementDevicesActivity_ViewBinding implements Unbinder {
  private ManagementDevicesActivity target;

  /**
   * Kept only so unbind can remove the listener on the out view; the second field does the same
   * for the add view.
   */
  private View adVertisingClickView;

  private View adVertisingClickView2;

  @UiThread
  public ManagementDevicesActivity_ViewBinding(ManagementDevicesActivity target) {
    // With only the activity given, lookups start from the window's decor view, so the layout must
    // already be in place or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManagementDevicesActivity_ViewBinding(final ManagementDevicesActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent and uses the quoted text to name the field in
    // the message; castView then throws if the view is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    adVertisingClickView = view;
    // The anonymous listener captures the final target, so the view keeps the activity reachable
    // until unbind clears it; the debouncing base ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handling are found and cast in one call, and a missing id or wrong type
    // throws here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    adVertisingClickView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.aModelListNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_no, "field 'aModelListNo'", TextView.class);
    target.activityLl = Utils.findRequiredViewAsType(source, R.id.activity_ll, "field 'activityLl'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", StickyNestedScrollView.class);
    target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
    target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
    target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
    target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
    target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
    target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
    target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
    target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
    target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
    target.activityManagementDevices = Utils.findRequiredViewAsType(source, R.id.activity_management_devices, "field 'activityManagementDevices'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagementDevicesActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields read null, so any code that touches them later must
    // expect that.
    target.out = null;
    target.title = null;
    target.add = null;
    target.aModelListNo = null;
    target.activityLl = null;
    target.recyclerView = null;
    target.scrollView = null;
    target.aLoadingAllLl0Tv = null;
    target.aLoadingAllLl0 = null;
    target.aLoadingAllLl1Pb = null;
    target.aLoadingAllLl1Tv = null;
    target.aLoadingAllLl1 = null;
    target.aLoadingAllLl2Pb = null;
    target.aLoadingAllLl2Tv = null;
    target.aLoadingAllLl2 = null;
    target.aLoadingAll = null;
    target.activityManagementDevices = null;

    // Listeners go last because each one holds the target; removing them breaks the
    // view-to-activity link before the references are dropped.
    adVertisingClickView.setOnClickListener(null);
    adVertisingClickView = null;
    adVertisingClickView2.setOnClickListener(null);
    adVertisingClickView2 = null;
  }
}
