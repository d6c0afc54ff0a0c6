/*
 * Binds AdActivity's views by id into its fields, sends clicks on two layouts to its
 * onViewClicked, and undoes all of this in unbind. The one-argument constructor searches the
 * window's decor view; the two-argument one searches any root given. Each lookup throws when the
 * id is missing or the view has another type, naming the quoted field or method. Clicks go through
 * DebouncingOnClickListener, which ignores repeated clicks until a re-enable posted to the main
 * thread has run.
 */
package com.evdafen.wowo.mvp.welcome.activity;

import android.view.View;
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
import com.evdafen.wowo.mvp.view.CustomVideoView.CustomVideoView;

/**
 * View lookups and click wiring for AdActivity (what ButterKnife's processor would generate).
 */
public class AdActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private AdActivity target;

  /**
   * Kept only so unbind can detach the click listeners; ad_ll is both a field target and a click
   * source.
   */
  private View viewad_ll;

  private View viewad_ll00;

  @UiThread
  public AdActivity_ViewBinding(AdActivity target) {
    // The content view must already be set, or the decor view lacks these ids and the lookups
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdActivity_ViewBinding(final AdActivity target, View source) {
    this.target = target;
    View view;
    target.iv00 = Utils.findRequiredViewAsType(source, R.id.iv00, "field 'iv00'", ImageView.class);
    target.iv01 = Utils.findRequiredViewAsType(source, R.id.iv01, "field 'iv01'", ImageView.class);
    target.VideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'VideoView'", CustomVideoView.class);
    target.adTv = Utils.findRequiredViewAsType(source, R.id.ad_tv, "field 'adTv'", TextView.class);
    target.activityAd = Utils.findRequiredViewAsType(source, R.id.activity_ad, "field 'activityAd'", RelativeLayout.class);
    target.adLl = Utils.findRequiredViewAsType(source, R.id.ad_ll, "field 'adLl'", LinearLayout.class);
    target.adLl00 = Utils.findRequiredViewAsType(source, R.id.ad_ll00, "field 'adLl00'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ad_ll, "method 'onViewClicked'");
    viewad_ll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both layouts call the same method, which receives the clicked view to tell them apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ad_ll00, "method 'onViewClicked'");
    viewad_ll00 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated call fails at once instead of working on nulled fields.
    this.target = null;

    target.iv00 = null;
    target.iv01 = null;
    target.VideoView = null;
    target.adTv = null;
    target.activityAd = null;
    target.adLl = null;
    target.adLl00 = null;

    // The listeners hold the activity through the captured target, so removing them stops the
    // views from keeping it reachable.
    viewad_ll.setOnClickListener(null);
    viewad_ll = null;

    viewad_ll00.setOnClickListener(null);
    viewad_ll00 = null;
  }
}
