/*
 * The constructor fills EquipActivity's ten view fields from a root view and gives six of those
 * views a shared debounced listener that calls onViewClicked; unbind reverses both. target doubles
 * as the bound flag, and clickViews remembers exactly which views got listeners.
 */
package com.evdafen.wowo.mvp.equip.activtiy;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.evdafen.wowo.aWoI.widget.BottomTextMenu;
import com.evdafen.wowo.mvp.view.MyViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

/** Wires EquipActivity's bound views and its onViewClicked clicks, and clears them again in unbind. */
public class EquipActivity_ViewBinding implements Unbinder {
  private EquipActivity target;
  /**
   * Keeps the six click views so that unbind removes exactly the listeners the constructor set.
   */
  private View[] clickViews;

  public EquipActivity_ViewBinding(EquipActivity target) {
    // Uses the window's decor view as root, so it must run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public EquipActivity_ViewBinding(final EquipActivity target, View source) {
    this.target = target;
    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // text names the field in that error.
    target.out = Utils.findRequiredViewAsType(source, R.id.out, "field 'out'", ImageButton.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.activityEquip = Utils.findRequiredViewAsType(source, R.id.activity_equip, "field 'activityEquip'", RelativeLayout.class);
    target.bmSwitch = Utils.findRequiredViewAsType(source, R.id.bm_switch, "field 'bmSwitch'", BottomTextMenu.class);
    target.bmWater = Utils.findRequiredViewAsType(source, R.id.bm_water, "field 'bmWater'", BottomTextMenu.class);
    target.bmBattery = Utils.findRequiredViewAsType(source, R.id.bm_battery, "field 'bmBattery'", BottomTextMenu.class);
    target.bmGps = Utils.findRequiredViewAsType(source, R.id.bm_gps, "field 'bmGps'", BottomTextMenu.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.homeBtn = Utils.findRequiredViewAsType(source, R.id.home_btn, "field 'homeBtn'", LinearLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.m_ViewPager, "field 'mViewPager'", MyViewPager.class);
    // out, add and the four bm views are looked up a second time for their listeners; they are the
    // same views as the fields above.
    clickViews = new View[]{Utils.findRequiredView(source, R.id.out, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.add, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.bm_switch, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.bm_water, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.bm_battery, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.bm_gps, "method 'onViewClicked'")};
    for (View view : clickViews) {
      // A debounced click that arrives before the previous one is handled is dropped. All six
      // views share onViewClicked, so the activity must tell them apart by the clicked view.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    }
  }

  @Override
  public void unbind() {
    EquipActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.out = null;
    target.add = null;
    target.activityEquip = null;
    target.bmSwitch = null;
    target.bmWater = null;
    target.bmBattery = null;
    target.bmGps = null;
    target.title = null;
    target.homeBtn = null;
    target.mViewPager = null;
    for (View view : clickViews) view.setOnClickListener(null);
    clickViews = null;
  }
}
