/*
 * Holds, for an item layout, final references to seven TextViews whose suffixes skip 03, 04 and
 * 06. Its only constructor is protected and no inflate method is declared, so an instance comes
 * only from a concrete subclass passing the views in order.
 */
package com.evdafen.wowo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOpenBatteryAllItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtOpenBattery00;

  @NonNull
  public final TextView txtOpenBattery01;

  @NonNull
  public final TextView txtOpenBattery02;

  @NonNull
  public final TextView txtOpenBattery05;

  @NonNull
  public final TextView txtOpenBattery07;

  @NonNull
  public final TextView txtOpenBattery08;

  @NonNull
  public final TextView txtOpenBattery09;

  /**
   * The view parameters map to fields by position: 00, 01, 02, 05, 07, 08 and then 09.
   */
  protected FragmentOpenBatteryAllItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtOpenBattery00, TextView txtOpenBattery01, TextView txtOpenBattery02, TextView txtOpenBattery05, TextView txtOpenBattery07, TextView txtOpenBattery08, TextView txtOpenBattery09) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtOpenBattery00 = txtOpenBattery00;
    this.txtOpenBattery01 = txtOpenBattery01;
    this.txtOpenBattery02 = txtOpenBattery02;
    this.txtOpenBattery05 = txtOpenBattery05;
    this.txtOpenBattery07 = txtOpenBattery07;
    this.txtOpenBattery08 = txtOpenBattery08;
    this.txtOpenBattery09 = txtOpenBattery09;
  }
}
