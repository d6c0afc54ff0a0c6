/*
 * Connects EquipIconActivity's annotated fields to the views in its layout and routes clicks on
 * the back and done buttons to its onViewClicked. The constructor looks up each required view by
 * id, checks its type, and assigns it to the activity field. It keeps the two clickable views so
 * that unbind can later clear every field and detach both listeners. unbind may run once per
 * binding and throws if it is called again.
 */
package com.evdafen.wowo.mvp.equip.activtiy;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class EquipIconActivity_ViewBinding implements Unbinder {
  private EquipIconActivity target;

  /**
   * Holds the back button so unbind can remove its click listener.
   */
  private View view2131302289;

  /**
   * Holds the done button so unbind can remove its click listener.
   */
  private View view2131297037;

  @UiThread
  public EquipIconActivity_ViewBinding(EquipIconActivity target) {
    // Uses the window's decor view as the search root, so any id found anywhere in the activity's
    // content resolves.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipIconActivity_ViewBinding(final EquipIconActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the id is absent, and the quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    view2131302289 = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach onViewClicked, which
    // adds to the activity's own busy-flag guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check that the two clickable views
    // do in separate steps.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    view2131297037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.activityEquipIconIc = Utils.findRequiredViewAsType(source, R.id.activity_equip_icon_ic, "field 'activityEquipIconIc'", ImageView.class);
    target.activityEquipIconTv = Utils.findRequiredViewAsType(source, R.id.activity_equip_icon_tv, "field 'activityEquipIconTv'", EditText.class);
    target.activityEquipIconLl = Utils.findRequiredViewAsType(source, R.id.activity_equip_icon_ll, "field 'activityEquipIconLl'", LinearLayout.class);
    target.aModelListNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_no, "field 'aModelListNo'", TextView.class);
    target.activityLl = Utils.findRequiredViewAsType(source, R.id.activity_ll, "field 'activityLl'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.hotDiscuss = Utils.findRequiredViewAsType(source, R.id.hot_discuss, "field 'hotDiscuss'", SwipeRefreshLayout.class);
    target.aModelListDeleteNo = Utils.findRequiredViewAsType(source, R.id.a_model_list_delete_no, "field 'aModelListDeleteNo'", LinearLayout.class);
    target.activityEquipIcon = Utils.findRequiredViewAsType(source, R.id.activity_equip_icon, "field 'activityEquipIcon'", RelativeLayout.class);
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
    EquipIconActivity target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the binding no longer holds the activity even while the
    // fields below are being nulled.
    this.target = null;

    target.out = null;
    target.title = null;
    target.add = null;
    target.activityEquipIconIc = null;
    target.activityEquipIconTv = null;
    target.activityEquipIconLl = null;
    target.aModelListNo = null;
    target.activityLl = null;
    target.recyclerView = null;
    target.hotDiscuss = null;
    target.aModelListDeleteNo = null;
    target.activityEquipIcon = null;
    target.aLoadingAllLl0Tv = null;
    target.aLoadingAllLl0 = null;
    target.aLoadingAllLl1Pb = null;
    target.aLoadingAllLl1Tv = null;
    target.aLoadingAllLl1 = null;
    target.aLoadingAllLl2Pb = null;
    target.aLoadingAllLl2Tv = null;
    target.aLoadingAllLl2 = null;
    target.aLoadingAll = null;

    // Detaching the listeners drops the anonymous listeners' references to the captured activity.
    view2131302289.setOnClickListener(null);
    view2131302289 = null;
    view2131297037.setOnClickListener(null);
    view2131297037 = null;
  }
}
