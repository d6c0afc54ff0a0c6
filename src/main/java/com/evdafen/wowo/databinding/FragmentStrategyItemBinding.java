/*
 * Holds, for an item layout, references to one ImageView, one LinearLayout and six TextViews, all
 * set once by the protected constructor. No inflate method is declared, so a concrete subclass has
 * to supply the views.
 */
package com.evdafen.wowo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentStrategyItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView place;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView price2;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView time;

  /**
   * Parameters are matched in declaration order, from image and item through time.
   */
  protected FragmentStrategyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, LinearLayout item, TextView place, TextView price, TextView price2, TextView reason, TextView score, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.item = item;
    this.place = place;
    this.price = price;
    this.price2 = price2;
    this.reason = reason;
    this.score = score;
    this.time = time;
  }
}
