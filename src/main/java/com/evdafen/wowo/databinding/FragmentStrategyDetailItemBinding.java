/*
 * Binds the strategy detail list item layout to typed references: a banner pager, a
 * SwipeRecyclerView, an image, several text views and three container layouts. Inflation goes
 * through inflate, which optionally adds the root to a parent and then calls bind. bind looks up
 * each required child by id and stops at the first absent one, throwing with that id's resource
 * name. The root LinearLayout is both the private root and the public item field.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Core.utils.view.BannerViewPager.BannerViewPager;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Built only through bind, so each field is non-null in any instance that exists.
 */
public final class FragmentStrategyDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager banner1;

  @NonNull
  public final SwipeRecyclerView gvBasicIcon;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final TextView itemDetails;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView siteMsyx;

  @NonNull
  public final TextView siteSsbh;

  @NonNull
  public final RelativeLayout wLlW00;

  @NonNull
  public final LinearLayout wLlWJd;

  @NonNull
  public final LinearLayout wLlWMs;

  /**
   * Arguments follow the same order as the lookups in bind, with item placed where the root cast
   * happens.
   */
  private FragmentStrategyDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager banner1, @NonNull SwipeRecyclerView gvBasicIcon,
      @NonNull LinearLayout item, @NonNull TextView itemDescription, @NonNull TextView itemDetails,
      @NonNull ImageView itemIv, @NonNull TextView itemName, @NonNull TextView siteMsyx,
      @NonNull TextView siteSsbh, @NonNull RelativeLayout wLlW00, @NonNull LinearLayout wLlWJd,
      @NonNull LinearLayout wLlWMs) {
    this.rootView = rootView;
    this.banner1 = banner1;
    this.gvBasicIcon = gvBasicIcon;
    this.item = item;
    this.itemDescription = itemDescription;
    this.itemDetails = itemDetails;
    this.itemIv = itemIv;
    this.itemName = itemName;
    this.siteMsyx = siteMsyx;
    this.siteSsbh = siteSsbh;
    this.wLlW00 = wLlW00;
    this.wLlWJd = wLlWJd;
    this.wLlWMs = wLlWMs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the caller is responsible for adding getRoot() to a container.
   */
  @NonNull
  public static FragmentStrategyDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentStrategyDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the call returns the item's own root, which bind needs;
    // the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_strategy_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be a LinearLayout built from fragment_strategy_detail_item, or the
   * root cast throws ClassCastException unless a lookup fails first.
   */
  @NonNull
  public static FragmentStrategyDetailItemBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so the first missing view can be reported.
    int id;
    // Each null lookup breaks out with id holding the id just searched, which the code after the
    // block turns into a resource name.
    missingId: {
      id = R.id.banner1;
      BannerViewPager banner1 = ViewBindings.findChildViewById(rootView, id);
      if (banner1 == null) {
        break missingId;
      }

      id = R.id.gv_basic_icon;
      SwipeRecyclerView gvBasicIcon = ViewBindings.findChildViewById(rootView, id);
      if (gvBasicIcon == null) {
        break missingId;
      }

      // The root is cast only after banner1 and gv_basic_icon are found, so a missing banner is
      // reported before a wrong root type is detected.
      LinearLayout item = (LinearLayout) rootView;

      id = R.id.item_description;
      TextView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.item_details;
      TextView itemDetails = ViewBindings.findChildViewById(rootView, id);
      if (itemDetails == null) {
        break missingId;
      }

      id = R.id.item_iv;
      ImageView itemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.site_msyx;
      TextView siteMsyx = ViewBindings.findChildViewById(rootView, id);
      if (siteMsyx == null) {
        break missingId;
      }

      id = R.id.site_ssbh;
      TextView siteSsbh = ViewBindings.findChildViewById(rootView, id);
      if (siteSsbh == null) {
        break missingId;
      }

      // Example: if only w_ll_w_00 is missing, the eight earlier lookups succeed, id holds
      // R.id.w_ll_w_00 when the check breaks, and the message names that resource.
      id = R.id.w_ll_w_00;
      RelativeLayout wLlW00 = ViewBindings.findChildViewById(rootView, id);
      if (wLlW00 == null) {
        break missingId;
      }

      id = R.id.w_ll_w_jd;
      LinearLayout wLlWJd = ViewBindings.findChildViewById(rootView, id);
      if (wLlWJd == null) {
        break missingId;
      }

      id = R.id.w_ll_w_ms;
      LinearLayout wLlWMs = ViewBindings.findChildViewById(rootView, id);
      if (wLlWMs == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside item, so both fields hold the same view.
      return new FragmentStrategyDetailItemBinding((LinearLayout) rootView, banner1, gvBasicIcon,
          item, itemDescription, itemDetails, itemIv, itemName, siteMsyx, siteSsbh, wLlW00, wLlWJd,
          wLlWMs);
    }
    // getResourceName throws Resources.NotFoundException instead if the id is not known to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
