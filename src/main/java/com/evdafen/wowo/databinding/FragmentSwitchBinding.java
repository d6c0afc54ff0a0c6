/*
 * Holds typed references to the switch fragment layout's views: two buttons, a SwipeRefreshLayout,
 * two IndicatorSeekBar controls and a RecyclerView. The RelativeLayout root is exposed twice, as
 * rootView and as fragmentSwitch. inflate creates the view hierarchy and hands its root to bind,
 * which looks each child up by id and builds the instance only when all six are found, otherwise
 * throwing with the name of the first missing id.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.warkiz.widget.IndicatorSeekBar;

public final class FragmentSwitchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button Button1;

  @NonNull
  public final Button Button2;

  @NonNull
  public final RelativeLayout fragmentSwitch;

  @NonNull
  public final SwipeRefreshLayout hotDiscuss;

  @NonNull
  public final IndicatorSeekBar indicatorSeekBar;

  @NonNull
  public final IndicatorSeekBar indicatorSeekBar2;

  @NonNull
  public final RecyclerView switchRecycleView;

  private FragmentSwitchBinding(@NonNull RelativeLayout rootView, @NonNull Button Button1,
      @NonNull Button Button2, @NonNull RelativeLayout fragmentSwitch,
      @NonNull SwipeRefreshLayout hotDiscuss, @NonNull IndicatorSeekBar indicatorSeekBar,
      @NonNull IndicatorSeekBar indicatorSeekBar2, @NonNull RecyclerView switchRecycleView) {
    this.rootView = rootView;
    this.Button1 = Button1;
    this.Button2 = Button2;
    this.fragmentSwitch = fragmentSwitch;
    this.hotDiscuss = hotDiscuss;
    this.indicatorSeekBar = indicatorSeekBar;
    this.indicatorSeekBar2 = indicatorSeekBar2;
    this.switchRecycleView = switchRecycleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards still lets the parent
    // supply layout params, while the view passed to bind stays the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves id naming the view that was not found. Lookups run in a fixed order and stop at the
    // first miss.
    missingId: {
      id = R.id.Button1;
      Button Button1 = ViewBindings.findChildViewById(rootView, id);
      if (Button1 == null) {
        break missingId;
      }

      id = R.id.Button2;
      Button Button2 = ViewBindings.findChildViewById(rootView, id);
      if (Button2 == null) {
        break missingId;
      }

      // The root itself serves as fragmentSwitch, so it needs no lookup, and this cast, like the
      // one passed to the constructor, fails if the layout root is not a RelativeLayout.
      RelativeLayout fragmentSwitch = (RelativeLayout) rootView;

      id = R.id.hot_discuss;
      SwipeRefreshLayout hotDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (hotDiscuss == null) {
        break missingId;
      }

      id = R.id.indicatorSeekBar;
      IndicatorSeekBar indicatorSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSeekBar == null) {
        break missingId;
      }

      id = R.id.indicatorSeekBar2;
      IndicatorSeekBar indicatorSeekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSeekBar2 == null) {
        break missingId;
      }

      id = R.id.switch_recycleView;
      RecyclerView switchRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (switchRecycleView == null) {
        break missingId;
      }

      return new FragmentSwitchBinding((RelativeLayout) rootView, Button1, Button2, fragmentSwitch,
          hotDiscuss, indicatorSeekBar, indicatorSeekBar2, switchRecycleView);
    }
    // Turns the numeric id into its resource name, in the package:type/name form, for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
