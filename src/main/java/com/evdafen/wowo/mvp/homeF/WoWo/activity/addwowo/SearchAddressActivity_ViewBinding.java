/*
 * Binds SearchAddressActivity's views into its fields and sends taps on six of them to the
 * activity's single onClick method. The constructor looks up each view by id under a root view and
 * casts it to the field's type. For clickable views it also stores the view in a private field and
 * attaches a debouncing listener. unbind reverses all of this and may run only once. Afterwards
 * every bound field on the activity is null.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.activity.addwowo;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.view.MyViewPager;

/** Wires SearchAddressActivity's bound views and its clicks, and clears them again in unbind. */
public class SearchAddressActivity_ViewBinding implements Unbinder {
  /**
   * The constructor sets this field and unbind clears it first, so a second unbind finds it null
   * and throws.
   */
  private SearchAddressActivity target;
  /**
   * Each of these fields keeps a clickable view, so unbind can detach its listener without looking
   * the view up again.
   */
  private View view2131302289;
  private View view2131297037;
  private View view2131303417;
  private View view2131303585;
  private View view2131303586;
  private View view2131303588;

  public SearchAddressActivity_ViewBinding(SearchAddressActivity target) {
    // Uses the window's decor view as the search root, so this constructor works only after the
    // activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public SearchAddressActivity_ViewBinding(final SearchAddressActivity target, View source) {
    this.target = target;
    View view;
    // A missing id or a view of the wrong class makes the lookup throw IllegalStateException, so
    // the layout and the field types must agree.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Clickable views are fetched once as a plain View and then cast for the field, so the same
    // instance gets both the field and the listener.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onClick'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    view2131302289 = view;
    // The listener captures target, and every clickable view calls the same onClick, which must
    // tell the views apart by id. The debouncing base drops a repeat tap that arrives before
    // clicks are re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onClick'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    view2131297037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views without click handling, like this one, use the one-step typed lookup and are not kept
    // in a private field here.
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nest_click_location, "field 'nestClickLocation' and method 'onClick'");
    target.nestClickLocation = Utils.castView(view, R.id.nest_click_location, "field 'nestClickLocation'", ImageButton.class);
    view2131303417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zoom_in, "field 'btnZoomIn' and method 'onClick'");
    target.btnZoomIn = Utils.castView(view, R.id.btn_zoom_in, "field 'btnZoomIn'", ImageButton.class);
    view2131303585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zoom_out, "field 'btnZoomOut' and method 'onClick'");
    target.btnZoomOut = Utils.castView(view, R.id.btn_zoom_out, "field 'btnZoomOut'", ImageButton.class);
    view2131303586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mapLl = Utils.findRequiredViewAsType(source, R.id.map_ll, "field 'mapLl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.nest_click_moon, "field 'nestClickMoon' and method 'onClick'");
    target.nestClickMoon = Utils.castView(view, R.id.nest_click_moon, "field 'nestClickMoon'", CheckBox.class);
    view2131303588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivLocationIcon = Utils.findRequiredViewAsType(source, R.id.iv_location_icon, "field 'ivLocationIcon'", ImageView.class);
    // The map view and both map frame layouts are required lookups, so the layout must contain all
    // three, even if only one is shown.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.location_MapView, "field 'mMapView'", MapView.class);
    target.flBaiduMap = Utils.findRequiredViewAsType(source, R.id.fl_baidu_map, "field 'flBaiduMap'", FrameLayout.class);
    target.flGoogleMap = Utils.findRequiredViewAsType(source, R.id.fl_google_map, "field 'flGoogleMap'", FrameLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.activitySearchAddress = Utils.findRequiredViewAsType(source, R.id.activity_search_address, "field 'activitySearchAddress'", RelativeLayout.class);
    target.btnChangeToBaidu = Utils.findRequiredViewAsType(source, R.id.btn_change_to_baidu, "field 'btnChangeToBaidu'", Button.class);
    target.btnChangeToGoogle = Utils.findRequiredViewAsType(source, R.id.btn_change_to_google, "field 'btnChangeToGoogle'", Button.class);
    target.viewPagerData = Utils.findRequiredViewAsType(source, R.id.viewPager_data, "field 'viewPagerData'", MyViewPager.class);
    target.activitySearchAddressHint = Utils.findRequiredViewAsType(source, R.id.activity_search_address_hint, "field 'activitySearchAddressHint'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchAddressActivity target = this.target;
    // Calling unbind a second time fails here instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Every field the constructor set is nulled, so any later access to these fields from the
    // activity sees null.
    target.title = null;
    target.out = null;
    target.add = null;
    target.tvAddress = null;
    target.nestClickLocation = null;
    target.btnZoomIn = null;
    target.btnZoomOut = null;
    target.mapLl = null;
    target.nestClickMoon = null;
    target.ivLocationIcon = null;
    target.mMapView = null;
    target.flBaiduMap = null;
    target.flGoogleMap = null;
    target.rlBottom = null;
    target.activitySearchAddress = null;
    target.btnChangeToBaidu = null;
    target.btnChangeToGoogle = null;
    target.viewPagerData = null;
    target.activitySearchAddressHint = null;
    // Removing the listeners matters because each one holds target, and a view that kept its
    // listener would keep the activity reachable.
    view2131302289.setOnClickListener(null);
    view2131302289 = null;
    view2131297037.setOnClickListener(null);
    view2131297037 = null;
    view2131303417.setOnClickListener(null);
    view2131303417 = null;
    view2131303585.setOnClickListener(null);
    view2131303585 = null;
    view2131303586.setOnClickListener(null);
    view2131303586 = null;
    view2131303588.setOnClickListener(null);
    view2131303588 = null;
  }
}
