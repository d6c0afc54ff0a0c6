/*
 * ButterKnife binding for adPopUpActivity. The constructor finds six views in the root and casts
 * them into the activity's fields. It gives the ad image and the close button debouncing listeners
 * that call onViewClicked. unbind, allowed once, nulls the fields and removes those two listeners.
 * The one-argument form binds against the window decor view, so the layout must already be set.
 */
package com.evdafen.wowo.mvp.ad;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

public class adPopUpActivity_ViewBinding implements Unbinder {
  private adPopUpActivity target;

  private View adPlaqueClick;

  private View adPlaqueShutClick;

  @UiThread
  public adPopUpActivity_ViewBinding(adPopUpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public adPopUpActivity_ViewBinding(final adPopUpActivity target, View source) {
    this.target = target;

    View view;
    // The ad image is both a field and a click target, so it is found once, cast with castView,
    // and also kept in adPlaqueClick so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ad_plaque, "field 'adPlaque' and method 'onViewClicked'");
    target.adPlaque = Utils.castView(view, R.id.ad_plaque, "field 'adPlaque'", ImageView.class);
    adPlaqueClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, with a
    // message naming the field.
    target.adPlaqueTime = Utils.findRequiredViewAsType(source, R.id.ad_plaque_time, "field 'adPlaqueTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ad_plaque_shut, "field 'adPlaqueShut' and method 'onViewClicked'");
    target.adPlaqueShut = Utils.castView(view, R.id.ad_plaque_shut, "field 'adPlaqueShut'", ImageView.class);
    adPlaqueShutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityAdPopUp = Utils.findRequiredViewAsType(source, R.id.activity_ad_pop_up, "field 'activityAdPopUp'", RelativeLayout.class);
    target.adWw = Utils.findRequiredViewAsType(source, R.id.ad_ww, "field 'adWw'", LinearLayout.class);
    target.adGDT = Utils.findRequiredViewAsType(source, R.id.ad_GDT, "field 'adGDT'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before this.target is cleared so its fields can still be
    // nulled below; a second unbind finds null and throws.
    adPopUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adPlaque = null;
    target.adPlaqueTime = null;
    target.adPlaqueShut = null;
    target.activityAdPopUp = null;
    target.adWw = null;
    target.adGDT = null;

    // Clearing the listeners drops the references from these two views back to the activity.
    adPlaqueClick.setOnClickListener(null);
    adPlaqueClick = null;
    adPlaqueShutClick.setOnClickListener(null);
    adPlaqueShutClick = null;
  }
}
