/*
 * Holds, for an item layout, a clickable LinearLayout, an ImageView, a text view, a second
 * LinearLayout, and six TextViews named like those of FragmentOpenBatteryAllItemBinding without
 * 00. The class is abstract with no inflate of its own, so only a subclass constructs it.
 */
package com.evdafen.wowo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListTextDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listItemClick;

  @NonNull
  public final ImageView listIvKzq;

  @NonNull
  public final TextView listText;

  @NonNull
  public final LinearLayout listTop;

  /**
   * These six TextViews share names with the fields of the other binding class but are separate
   * fields belonging to this binding.
   */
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
   * The ten view parameters map to fields by position: the four list views first, then
   * txtOpenBattery01 to 09.
   */
  protected ListTextDataBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout listItemClick, ImageView listIvKzq, TextView listText, LinearLayout listTop, TextView txtOpenBattery01, TextView txtOpenBattery02, TextView txtOpenBattery05, TextView txtOpenBattery07, TextView txtOpenBattery08, TextView txtOpenBattery09) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItemClick = listItemClick;
    this.listIvKzq = listIvKzq;
    this.listText = listText;
    this.listTop = listTop;
    this.txtOpenBattery01 = txtOpenBattery01;
    this.txtOpenBattery02 = txtOpenBattery02;
    this.txtOpenBattery05 = txtOpenBattery05;
    this.txtOpenBattery07 = txtOpenBattery07;
    this.txtOpenBattery08 = txtOpenBattery08;
    this.txtOpenBattery09 = txtOpenBattery09;
  }
}
