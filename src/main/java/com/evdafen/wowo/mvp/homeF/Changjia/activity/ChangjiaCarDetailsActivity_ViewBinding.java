/*
 * Connects ChangjiaCarDetailsActivity's view fields to the inflated layout and routes three views'
 * clicks to the activity. The constructor finds each view by id under a root view, checks its
 * class and stores it in the activity's field; out, add and the subscribe button also get a
 * listener that calls target.onViewClicked with the clicked view, so the activity tells them apart
 * by id. unbind reverses this and may run only once, after which the activity's view fields are
 * all null.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import com.youth.banner.Banner;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.RelativeLayout;
import jp.wasabeef.richeditor.RichEditor;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import android.widget.TextView;
import com.evdafen.wowo.mvp.view.Vertical_View.VerticalScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

public class ChangjiaCarDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind; null here marks the binding as
   * already undone.
   */
  private ChangjiaCarDetailsActivity target;

  /**
   * These three keep the clickable views themselves, since unbind nulls the activity's fields
   * before it detaches their listeners.
   */
  private View addView;
  private View outView;
  private View activityChangjiaCarDetailsSubscribeView;

  /**
   * Uses the window's decor view as root, so the content view must already be set, or the required
   * lookups below throw.
   */
  @UiThread
  public ChangjiaCarDetailsActivity_ViewBinding(ChangjiaCarDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another class stops construction with an
   * IllegalStateException whose message quotes the description string, such as "field 'title'".
   */
  @UiThread
  public ChangjiaCarDetailsActivity_ViewBinding(final ChangjiaCarDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outView = view;
    // The debouncing listener ignores a repeat click that comes in before the previous one has
    // settled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    // add is a LinearLayout here, unlike the TextView add of MakeLookVehicleActivity, so the
    // layout's element with this id must be a LinearLayout or the cast fails.
    target.add = Utils.castView(view, R.id.add, "field 'add'", LinearLayout.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are found and cast in one step with findRequiredViewAsType.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeMenuRecyclerView.class);
    target.activityChangjiaCarDetailsTv1 = Utils.findRequiredViewAsType(source, R.id.activity_changjia_car_details_tv_1, "field 'activityChangjiaCarDetailsTv1'", TextView.class);
    target.activityChangjiaCarDetailsIc1 = Utils.findRequiredViewAsType(source, R.id.activity_changjia_car_details_ic_1, "field 'activityChangjiaCarDetailsIc1'", ImageView.class);
    target.activityChangjiaCarDetailsTv2 = Utils.findRequiredViewAsType(source, R.id.activity_changjia_car_details_tv_2, "field 'activityChangjiaCarDetailsTv2'", TextView.class);
    target.activityChangjiaCarDetailsIc2 = Utils.findRequiredViewAsType(source, R.id.activity_changjia_car_details_ic_2, "field 'activityChangjiaCarDetailsIc2'", ImageView.class);
    target.activityChangjiaCarDetailsTv3 = Utils.findRequiredViewAsType(source, R.id.activity_changjia_car_details_tv_3, "field 'activityChangjiaCarDetailsTv3'", TextView.class);
    target.activityChangjiaCarDetailsIc3 = Utils.findRequiredViewAsType(source, R.id.activity_changjia_car_details_ic_3, "field 'activityChangjiaCarDetailsIc3'", ImageView.class);
    // Widget types such as ViewPager, RichEditor, Banner and VerticalScrollView are checked the
    // same way, so the layout must declare these classes or subclasses of them.
    target.photoViewPager = Utils.findRequiredViewAsType(source, R.id.photoViewPager, "field 'photoViewPager'", ViewPager.class);
    target.activityChangjiaCarDetailsTopic = Utils.findRequiredViewAsType(source, R.id.activity_changjia_car_details_topic, "field 'activityChangjiaCarDetailsTopic'", RelativeLayout.class);
    target.activityChangjiaCarDetailsName = Utils.findRequiredViewAsType(source, R.id.activity_changjia_car_details_name, "field 'activityChangjiaCarDetailsName'", TextView.class);
    target.activityChangjiaCarDetailsPrice = Utils.findRequiredViewAsType(source, R.id.activity_changjia_car_details_price, "field 'activityChangjiaCarDetailsPrice'", TextView.class);
    target.activityChangjiaCarDetailsEditor = Utils.findRequiredViewAsType(source, R.id.activity_changjia_car_details_editor, "field 'activityChangjiaCarDetailsEditor'", RichEditor.class);
    target.activityChangjiaCarDetailsBanner = Utils.findRequiredViewAsType(source, R.id.activity_changjia_car_details_banner, "field 'activityChangjiaCarDetailsBanner'", Banner.class);
    target.recyclerViewPj = Utils.findRequiredViewAsType(source, R.id.recycler_view_pj, "field 'recyclerViewPj'", RecyclerView.class);
    // The subscribe button is the third click target; like out and add it shares onViewClicked.
    view = Utils.findRequiredView(source, R.id.activity_changjia_car_details_subscribe, "field 'activityChangjiaCarDetailsSubscribe' and method 'onViewClicked'");
    target.activityChangjiaCarDetailsSubscribe = Utils.castView(view, R.id.activity_changjia_car_details_subscribe, "field 'activityChangjiaCarDetailsSubscribe'", Button.class);
    activityChangjiaCarDetailsSubscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.addIc = Utils.findRequiredViewAsType(source, R.id.add_ic, "field 'addIc'", ImageView.class);
    target.activityChangjiaCarDetailsDataLl = Utils.findRequiredViewAsType(source, R.id.activity_changjia_car_details_data_ll, "field 'activityChangjiaCarDetailsDataLl'", VerticalScrollView.class);
    // The aLoadingAll group holds three rows, each with its own text and, for rows 1 and 2, a
    // progress bar; all are bound but none is wired to clicks.
    target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
    target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
    target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
    target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
    target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
    target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
    target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
    target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
    target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
    target.activityChangjiaCarDetails = Utils.findRequiredViewAsType(source, R.id.activity_changjia_car_details, "field 'activityChangjiaCarDetails'", RelativeLayout.class);
    target.recyclerRecommend = Utils.findRequiredViewAsType(source, R.id.recycler_recommend, "field 'recyclerRecommend'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangjiaCarDetailsActivity target = this.target;
    // A second call throws, because the field is cleared just below before anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's hold on the layout's views, and any later use of
    // them in the activity fails with a NullPointerException rather than touching a stale view.
    target.out = null;
    target.add = null;
    target.title = null;
    target.recyclerView = null;
    target.activityChangjiaCarDetailsTv1 = null;
    target.activityChangjiaCarDetailsIc1 = null;
    target.activityChangjiaCarDetailsTv2 = null;
    target.activityChangjiaCarDetailsIc2 = null;
    target.activityChangjiaCarDetailsTv3 = null;
    target.activityChangjiaCarDetailsIc3 = null;
    target.photoViewPager = null;
    target.activityChangjiaCarDetailsTopic = null;
    target.activityChangjiaCarDetailsName = null;
    target.activityChangjiaCarDetailsPrice = null;
    target.activityChangjiaCarDetailsEditor = null;
    target.activityChangjiaCarDetailsBanner = null;
    target.recyclerViewPj = null;
    target.activityChangjiaCarDetailsSubscribe = null;
    target.addIc = null;
    target.activityChangjiaCarDetailsDataLl = null;
    target.aLoadingAllLl0Tv = null;
    target.aLoadingAllLl0 = null;
    target.aLoadingAllLl1Pb = null;
    target.aLoadingAllLl1Tv = null;
    target.aLoadingAllLl1 = null;
    target.aLoadingAllLl2Pb = null;
    target.aLoadingAllLl2Tv = null;
    target.aLoadingAllLl2 = null;
    target.aLoadingAll = null;
    target.activityChangjiaCarDetails = null;
    target.recyclerRecommend = null;

    // Each listener captures the activity, so it is removed from its view to keep the view from
    // holding the activity after unbinding.
    addView.setOnClickListener(null);
    addView = null;
    outView.setOnClickListener(null);
    outView = null;
    activityChangjiaCarDetailsSubscribeView.setOnClickListener(null);
    activityChangjiaCarDetailsSubscribeView = null;
  }
}
