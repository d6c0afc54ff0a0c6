/*
 * ButterKnife binding for userDataActivity. The constructor looks up each field's view in the
 * source view and attaches a debounced listener to five views, and unbind reverses both steps.
 * Each binding must be unbound exactly once, because a second unbind throws.
 */
package com.evdafen.wowo.mvp.MyF.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.evdafen.wowo.mvp.homeF.strategy.GodSwipeRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

/** Wires userDataActivity's bound views and its click methods, and clears them again in unbind. */
public class userDataActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind relies on the null to detect a repeat
   * call.
   */
  private userDataActivity target;
  /**
   * Kept so that unbind detaches exactly the listeners set here.
   */
  private View[] clickViews;

  public userDataActivity_ViewBinding(userDataActivity target) {
    // Without an explicit source, the window's decor view is searched, so the layout must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public userDataActivity_ViewBinding(final userDataActivity target, View source) {
    this.target = target;
    // Each required lookup fails with a message naming the field when the id is missing or the
    // view has a different type, rather than causing a later ClassCastException.
    target.out = Utils.findRequiredViewAsType(source, R.id.out, "field 'out'", RelativeLayout.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", RelativeLayout.class);
    target.outImg = Utils.findRequiredViewAsType(source, R.id.out_img, "field 'outImg'", ImageView.class);
    target.outImg1 = Utils.findRequiredViewAsType(source, R.id.out_img1, "field 'outImg1'", ImageView.class);
    target.addImg = Utils.findRequiredViewAsType(source, R.id.add_img, "field 'addImg'", ImageView.class);
    target.addImg1 = Utils.findRequiredViewAsType(source, R.id.add_img1, "field 'addImg1'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", GodSwipeRecyclerView.class);
    target.activityUserData = Utils.findRequiredViewAsType(source, R.id.activity_user_data, "field 'activityUserData'", RelativeLayout.class);
    target.billDetailsVipIc = Utils.findRequiredViewAsType(source, R.id.bill_details_vip_ic, "field 'billDetailsVipIc'", ImageView.class);
    target.activityUserDataFz = Utils.findRequiredViewAsType(source, R.id.activity_user_data_fz, "field 'activityUserDataFz'", LinearLayout.class);
    target.dataTopLl = Utils.findRequiredViewAsType(source, R.id.data_top_ll, "field 'dataTopLl'", LinearLayout.class);
    target.activityUserDataJb = Utils.findRequiredViewAsType(source, R.id.activity_user_data_jb, "field 'activityUserDataJb'", LinearLayout.class);
    target.activityUserDataPb = Utils.findRequiredViewAsType(source, R.id.activity_user_data_pb, "field 'activityUserDataPb'", LinearLayout.class);
    target.activityUserDataLt = Utils.findRequiredViewAsType(source, R.id.activity_user_data_lt, "field 'activityUserDataLt'", TextView.class);
    // All five views are also bound as fields; they share one onViewClicked, which must tell them
    // apart by the clicked view.
    clickViews = new View[]{Utils.findRequiredView(source, R.id.activity_user_data_fz, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.activity_user_data_jb, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.activity_user_data_pb, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.activity_user_data_lt, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.out, "method 'onViewClicked'")};
    for (View view : clickViews) {
      // The debouncing listener ignores further clicks until it is re-enabled on the main thread,
      // so a fast double tap reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          // This captures the constructor's final target parameter, not the field, so the activity
          // stays reachable from these views until unbind removes the listener.
          target.onViewClicked(clicked);
        }
      });
    }
  }

  @Override
  public void unbind() {
    userDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the guard above trips on any later call.
    this.target = null;
    target.out = null;
    target.add = null;
    target.outImg = null;
    target.outImg1 = null;
    target.addImg = null;
    target.addImg1 = null;
    target.title = null;
    target.recyclerView = null;
    target.activityUserData = null;
    target.billDetailsVipIc = null;
    target.activityUserDataFz = null;
    target.dataTopLl = null;
    target.activityUserDataJb = null;
    target.activityUserDataPb = null;
    target.activityUserDataLt = null;
    // Removing the listeners drops the references these views hold to the activity through this
    // binding.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
