/*
 * Wires PacketActivity's annotated fields and click handler to its views. The constructor looks up
 * each id under the source view, casts it, and stores it in the target's field. For the two
 * buttons it also installs a DebouncingOnClickListener that forwards to onViewClicked. Those two
 * views are kept so unbind can detach their listeners after it has nulled the target's fields.
 * unbind works once; a second call throws IllegalStateException.
 */
package com.evdafen.wowo.mvp.homePage.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

public class PacketActivity_ViewBinding implements Unbinder {
  private PacketActivity target;

  private View viewPacketOk;
  private View viewPacketOk2;

  @UiThread
  public PacketActivity_ViewBinding(PacketActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PacketActivity_ViewBinding(final PacketActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or of another type, and the description
    // text names the field in that error.
    target.activityPacketIc1 = Utils.findRequiredViewAsType(source, R.id.activity_packet_ic_1, "field 'activityPacketIc1'", ImageView.class);
    target.activityPacketTv = Utils.findRequiredViewAsType(source, R.id.activity_packet_tv, "field 'activityPacketTv'", TextView.class);
    target.activityPacketLl = Utils.findRequiredViewAsType(source, R.id.activity_packet_ll, "field 'activityPacketLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_packet_ok, "field 'activityPacketOk' and method 'onViewClicked'");
    target.activityPacketOk = Utils.castView(view, R.id.activity_packet_ok, "field 'activityPacketOk'", TextView.class);
    // Kept so unbind can remove this listener later.
    viewPacketOk = view;
    // The debouncing listener ignores further clicks until it re-enables itself, so a fast double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityPacket = Utils.findRequiredViewAsType(source, R.id.activity_packet, "field 'activityPacket'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_packet_ok_2, "field 'activityPacketOk2' and method 'onViewClicked'");
    target.activityPacketOk2 = Utils.castView(view, R.id.activity_packet_ok_2, "field 'activityPacketOk2'", TextView.class);
    viewPacketOk2 = view;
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
    PacketActivity target = this.target;
    // Clearing target first makes this check reject a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityPacketIc1 = null;
    target.activityPacketTv = null;
    target.activityPacketLl = null;
    target.activityPacketOk = null;
    target.activityPacket = null;
    target.activityPacketOk2 = null;

    // Removing the listeners stops the button views from keeping the activity reachable.
    viewPacketOk.setOnClickListener(null);
    viewPacketOk = null;
    viewPacketOk2.setOnClickListener(null);
    viewPacketOk2 = null;
  }
}
