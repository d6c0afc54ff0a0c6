/*
 * Binds the views of an activity layout to that activity's fields, and later releases them. The
 * constructor finds each view by resource id under a root view, casts it to the expected widget
 * type and stores it on the target. Seven clickable views also get a listener that forwards to the
 * activity's shared onViewClicked handler, and those views are kept in private fields. unbind
 * clears the target's fields, detaches those seven listeners and forgets the target. It works once
 * per binding; a second call throws IllegalStateException.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

public class ComplementChangjiaActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null in unbind, which is how a repeated unbind is
   * detected.
   */
  private ComplementChangjiaActivity target;

  /**
   * This field and the six below keep the clickable views so unbind can remove their listeners.
   * Unbind nulls the target's own fields before it gets to the listeners, so it cannot reach these
   * views through the target.
   */
  private View outView;

  private View addView;

  private View brandTypeView;

  private View compileLlView;

  private View nextView;

  private View ic1View;

  private View joinRvLeagueView;

  /**
   * Uses the window's decor view as the lookup root, so ids anywhere in the activity window are
   * found. The layout must already be in the window when this runs, or the required lookups fail.
   */
  @UiThread
  public ComplementChangjiaActivity_ViewBinding(ComplementChangjiaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplementChangjiaActivity_ViewBinding(final ComplementChangjiaActivity target, View source) {
    this.target = target;

    View view;
    // For views that need both a field and a listener, the lookup and the cast are separate steps.
    // The untyped view gets the listener and is remembered, and the cast result goes into the
    // activity field. The description string is used in the exception message if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outView = view;
    // Each listener passes the clicked view itself to the same onViewClicked. The activity must
    // therefore tell the seven sources apart by view id. The debouncing base class suppresses
    // rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a listener use the combined lookup-and-cast helper, and no reference is kept
    // for unbind beyond the target field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_complement_changjia_brandType, "field 'activityComplementChangjiaBrandType' and method 'onViewClicked'");
    target.activityComplementChangjiaBrandType = Utils.castView(view, R.id.activity_complement_changjia_brandType, "field 'activityComplementChangjiaBrandType'", TextView.class);
    brandTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Form inputs bound as EditText. The contact address below is bound as a plain TextView
    // instead, so its layout element must be compatible with TextView, not necessarily with
    // EditText.
    target.activityComplementChangjiaName = Utils.findRequiredViewAsType(source, R.id.activity_complement_changjia_name, "field 'activityComplementChangjiaName'", EditText.class);
    target.activityComplementChangjiaMfrsWebsite = Utils.findRequiredViewAsType(source, R.id.activity_complement_changjia_mfrsWebsite, "field 'activityComplementChangjiaMfrsWebsite'", EditText.class);
    target.activityComplementChangjiaMajorDes = Utils.findRequiredViewAsType(source, R.id.activity_complement_changjia_majorDes, "field 'activityComplementChangjiaMajorDes'", EditText.class);
    target.activityComplementChangjiaContact = Utils.findRequiredViewAsType(source, R.id.activity_complement_changjia_contact, "field 'activityComplementChangjiaContact'", EditText.class);
    target.activityComplementChangjiaContactRemark = Utils.findRequiredViewAsType(source, R.id.activity_complement_changjia_contactRemark, "field 'activityComplementChangjiaContactRemark'", EditText.class);
    target.activityComplementChangjiaContactPhone = Utils.findRequiredViewAsType(source, R.id.activity_complement_changjia_contactPhone, "field 'activityComplementChangjiaContactPhone'", EditText.class);
    target.activityComplementChangjiaContactAddress = Utils.findRequiredViewAsType(source, R.id.activity_complement_changjia_contactAddress, "field 'activityComplementChangjiaContactAddress'", TextView.class);
    // A LinearLayout is made clickable here, so taps anywhere in that row reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.activity_changjia_compile_ll, "field 'activityChangjiaCompileLl' and method 'onViewClicked'");
    target.activityChangjiaCompileLl = Utils.castView(view, R.id.activity_changjia_compile_ll, "field 'activityChangjiaCompileLl'", LinearLayout.class);
    compileLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Nine views whose ids share the a_loading_all prefix. Each cast type must match the layout
    // element, or binding throws while the activity is starting.
    target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
    target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
    target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
    target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
    target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
    target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
    target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
    target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
    target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
    // Root RelativeLayout of the activity layout, bound like any other required view.
    target.activityComplementChangjia = Utils.findRequiredViewAsType(source, R.id.activity_complement_changjia, "field 'activityComplementChangjia'", RelativeLayout.class);
    // Image view with a click listener; it reports to the same handler as the buttons above.
    view = Utils.findRequiredView(source, R.id.activity_complement_changjia_ic1, "field 'activityComplementChangjiaIc1' and method 'onViewClicked'");
    target.activityComplementChangjiaIc1 = Utils.castView(view, R.id.activity_complement_changjia_ic1, "field 'activityComplementChangjiaIc1'", ImageView.class);
    ic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_complement_changjia_joinRvLeague, "field 'activityComplementChangjiaJoinRvLeague' and method 'onViewClicked'");
    target.activityComplementChangjiaJoinRvLeague = Utils.castView(view, R.id.activity_complement_changjia_joinRvLeague, "field 'activityComplementChangjiaJoinRvLeague'", TextView.class);
    joinRvLeagueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox gets no listener from this class. Only the joinRvLeague TextView above it
    // forwards clicks to onViewClicked.
    target.activityComplementChangjiaJoinRvLeagueCb = Utils.findRequiredViewAsType(source, R.id.activity_complement_changjia_joinRvLeague_cb, "field 'activityComplementChangjiaJoinRvLeagueCb'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared before any other work. A second
    // call therefore sees null and throws before touching views again.
    ComplementChangjiaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the activity holds. Code in the activity that touches these
    // fields after unbind will see null.
    target.out = null;
    target.title = null;
    target.add = null;
    target.activityComplementChangjiaBrandType = null;
    target.activityComplementChangjiaName = null;
    target.activityComplementChangjiaMfrsWebsite = null;
    target.activityComplementChangjiaMajorDes = null;
    target.activityComplementChangjiaContact = null;
    target.activityComplementChangjiaContactRemark = null;
    target.activityComplementChangjiaContactPhone = null;
    target.activityComplementChangjiaContactAddress = null;
    target.activityChangjiaCompileLl = null;
    target.btnNext = null;
    target.aLoadingAllLl0Tv = null;
    target.aLoadingAllLl0 = null;
    target.aLoadingAllLl1Pb = null;
    target.aLoadingAllLl1Tv = null;
    target.aLoadingAllLl1 = null;
    target.aLoadingAllLl2Pb = null;
    target.aLoadingAllLl2Tv = null;
    target.aLoadingAllLl2 = null;
    target.aLoadingAll = null;
    target.activityComplementChangjia = null;
    target.activityComplementChangjiaIc1 = null;
    target.activityComplementChangjiaJoinRvLeague = null;
    target.activityComplementChangjiaJoinRvLeagueCb = null;

    // Listeners are removed through the remembered views, because the target fields were just
    // nulled. Each listener captures the activity, so clearing it removes the view's reference
    // back to the activity.
    outView.setOnClickListener(null);
    outView = null;
    addView.setOnClickListener(null);
    addView = null;
    brandTypeView.setOnClickListener(null);
    brandTypeView = null;
    compileLlView.setOnClickListener(null);
    compileLlView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    ic1View.setOnClickListener(null);
    ic1View = null;
    joinRvLeagueView.setOnClickListener(null);
    joinRvLeagueView = null;
  }
}
