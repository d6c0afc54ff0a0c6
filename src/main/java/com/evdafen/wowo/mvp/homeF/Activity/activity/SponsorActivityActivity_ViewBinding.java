/*
 * Connects the views of a layout to 27 fields of a SponsorActivityActivity, and sends clicks on 14
 * of those views to that activity's one onViewClicked(View) method. The constructor finds each
 * view by resource id through ButterKnife's Utils and stores it in the matching field on the
 * target. For each clickable view it also keeps a View reference of its own and attaches a
 * debouncing click listener. unbind() undoes all of this: it clears the target's fields first,
 * then removes the listeners through the references it kept. It must run on a binding that is
 * still live, and only once.
 */
package com.evdafen.wowo.mvp.homeF.Activity.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

/**
 * A non-null target means the binding is live; unbind() sets it to null, and a second call then
 * fails.
 */
public class SponsorActivityActivity_ViewBinding implements Unbinder {
  private SponsorActivityActivity target;

  /**
   * These View fields mirror the 14 clickable views. unbind() nulls the target's typed fields
   * before it detaches the listeners, so it needs its own references to reach those views.
   */
  private View outView;

  private View addView;

  private View activitySponsorActivityLlTv01View;

  private View activitySponsorActivityLlTv02View;

  private View activitySponsorActivityTv01View;

  private View activitySponsorActivityTv02View;

  private View activitySponsorActivityTv03View;

  private View activitySponsorActivityTv11View;

  private View activitySponsorActivityTv12View;

  private View activitySponsorActivityTv13View;

  private View activitySponsorActivityTv31View;

  private View activitySponsorActivityTv3OutView;

  private View activityAdmirePayTv32View;

  private View activitySiteHtmlLlView;

  @UiThread
  public SponsorActivityActivity_ViewBinding(SponsorActivityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SponsorActivityActivity_ViewBinding(final SponsorActivityActivity target, View source) {
    this.target = target;

    // The clickable bindings reuse this one variable in turn: find, cast into the target field,
    // store in the matching View field, then attach the listener.
    View view;
    // findRequiredView only checks that the id exists. castView on the next line then checks that
    // the view really is an ImageButton.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outView = view;
    // DebouncingOnClickListener blocks a second debounced click that arrives before the main
    // thread re-enables clicks. A quick double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler receives the clicked view itself. That argument is the only thing telling
        // the shared handler which of the 14 views fired.
        target.onViewClicked(v);
      }
    });
    // Views that take no clicks use findRequiredViewAsType, which finds and casts in one call. No
    // View reference is kept for them, because unbind() has no listener to remove.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three views are bound as EditText. If the layout supplies another widget type for
    // these ids, the cast fails and the constructor stops here.
    target.activitySponsorActivityL1 = Utils.findRequiredViewAsType(source, R.id.activity_sponsor_activity_l1, "field 'activitySponsorActivityL1'", EditText.class);
    target.activitySponsorActivityL2 = Utils.findRequiredViewAsType(source, R.id.activity_sponsor_activity_l2, "field 'activitySponsorActivityL2'", EditText.class);
    target.activitySponsorActivityLlEt = Utils.findRequiredViewAsType(source, R.id.activity_sponsor_activity_ll_et, "field 'activitySponsorActivityLlEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_sponsor_activity_ll_tv_01, "field 'activitySponsorActivityLlTv01' and method 'onViewClicked'");
    target.activitySponsorActivityLlTv01 = Utils.castView(view, R.id.activity_sponsor_activity_ll_tv_01, "field 'activitySponsorActivityLlTv01'", TextView.class);
    activitySponsorActivityLlTv01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_sponsor_activity_ll_tv_02, "field 'activitySponsorActivityLlTv02' and method 'onViewClicked'");
    target.activitySponsorActivityLlTv02 = Utils.castView(view, R.id.activity_sponsor_activity_ll_tv_02, "field 'activitySponsorActivityLlTv02'", TextView.class);
    activitySponsorActivityLlTv02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This container is bound for direct use only; clicks go to the text views inside it, which
    // are wired separately below.
    target.activitySponsorActivityLl01 = Utils.findRequiredViewAsType(source, R.id.activity_sponsor_activity_ll_01, "field 'activitySponsorActivityLl01'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_sponsor_activity_tv_01, "field 'activitySponsorActivityTv01' and method 'onViewClicked'");
    target.activitySponsorActivityTv01 = Utils.castView(view, R.id.activity_sponsor_activity_tv_01, "field 'activitySponsorActivityTv01'", TextView.class);
    activitySponsorActivityTv01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_sponsor_activity_tv_02, "field 'activitySponsorActivityTv02' and method 'onViewClicked'");
    target.activitySponsorActivityTv02 = Utils.castView(view, R.id.activity_sponsor_activity_tv_02, "field 'activitySponsorActivityTv02'", TextView.class);
    activitySponsorActivityTv02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_sponsor_activity_tv_03, "field 'activitySponsorActivityTv03' and method 'onViewClicked'");
    target.activitySponsorActivityTv03 = Utils.castView(view, R.id.activity_sponsor_activity_tv_03, "field 'activitySponsorActivityTv03'", TextView.class);
    activitySponsorActivityTv03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_sponsor_activity_tv_11, "field 'activitySponsorActivityTv11' and method 'onViewClicked'");
    target.activitySponsorActivityTv11 = Utils.castView(view, R.id.activity_sponsor_activity_tv_11, "field 'activitySponsorActivityTv11'", TextView.class);
    activitySponsorActivityTv11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_sponsor_activity_tv_12, "field 'activitySponsorActivityTv12' and method 'onViewClicked'");
    target.activitySponsorActivityTv12 = Utils.castView(view, R.id.activity_sponsor_activity_tv_12, "field 'activitySponsorActivityTv12'", TextView.class);
    activitySponsorActivityTv12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_sponsor_activity_tv_13, "field 'activitySponsorActivityTv13' and method 'onViewClicked'");
    target.activitySponsorActivityTv13 = Utils.castView(view, R.id.activity_sponsor_activity_tv_13, "field 'activitySponsorActivityTv13'", TextView.class);
    activitySponsorActivityTv13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_sponsor_activity_tv_31, "field 'activitySponsorActivityTv31' and method 'onViewClicked'");
    target.activitySponsorActivityTv31 = Utils.castView(view, R.id.activity_sponsor_activity_tv_31, "field 'activitySponsorActivityTv31'", TextView.class);
    activitySponsorActivityTv31View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The id contains "3_out" while the field is camel-cased as Tv3Out. The string passed here is
    // only the field name used in error messages.
    view = Utils.findRequiredView(source, R.id.activity_sponsor_activity_tv_3_out, "field 'activitySponsorActivityTv3Out' and method 'onViewClicked'");
    target.activitySponsorActivityTv3Out = Utils.castView(view, R.id.activity_sponsor_activity_tv_3_out, "field 'activitySponsorActivityTv3Out'", TextView.class);
    activitySponsorActivityTv3OutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.activitySponsorActivityLl02 = Utils.findRequiredViewAsType(source, R.id.activity_sponsor_activity_ll_02, "field 'activitySponsorActivityLl02'", LinearLayout.class);
    // This id has a prefix unlike its neighbours, but it is handled like every other clickable
    // view: it goes to the same field-plus-listener pair and the same handler.
    view = Utils.findRequiredView(source, R.id.activity_admire_pay_tv_32, "field 'activityAdmirePayTv32' and method 'onViewClicked'");
    target.activityAdmirePayTv32 = Utils.castView(view, R.id.activity_admire_pay_tv_32, "field 'activityAdmirePayTv32'", TextView.class);
    activityAdmirePayTv32View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.activitySponsorActivityTv33 = Utils.findRequiredViewAsType(source, R.id.activity_sponsor_activity_tv_33, "field 'activitySponsorActivityTv33'", TextView.class);
    target.activitySponsorActivityLl = Utils.findRequiredViewAsType(source, R.id.activity_sponsor_activity_ll, "field 'activitySponsorActivityLl'", LinearLayout.class);
    // The progress bar and the layout bound next are looked up like any other view. Nothing here
    // shows or hides them.
    target.loadingLoadDialogPb = Utils.findRequiredViewAsType(source, R.id.loading_load_dialog_pb, "field 'loadingLoadDialogPb'", ProgressBar.class);
    target.aLoadingLoadDialog = Utils.findRequiredViewAsType(source, R.id.a_loading_load_dialog, "field 'aLoadingLoadDialog'", LinearLayout.class);
    target.activitySponsorActivity = Utils.findRequiredViewAsType(source, R.id.activity_sponsor_activity, "field 'activitySponsorActivity'", RelativeLayout.class);
    target.activitySiteHtml = Utils.findRequiredViewAsType(source, R.id.activity_site_html, "field 'activitySiteHtml'", TextView.class);
    // This is the last clickable view. It is bound as a LinearLayout, so the whole row takes the
    // click, not just the text view bound just before it.
    view = Utils.findRequiredView(source, R.id.activity_site_html_ll, "field 'activitySiteHtmlLl' and method 'onViewClicked'");
    target.activitySiteHtmlLl = Utils.castView(view, R.id.activity_site_html_ll, "field 'activitySiteHtmlLl'", LinearLayout.class);
    activitySiteHtmlLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Lookups run in order, so if any id is missing, the constructor throws partway through.
    // Fields bound before that point stay set on the target, and later ones stay unset.
    target.activitySponsorActivityLl1 = Utils.findRequiredViewAsType(source, R.id.activity_sponsor_activity_ll_1, "field 'activitySponsorActivityLl1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so the field can be cleared before the views are released. A
    // second unbind() then finds null and throws instead of running again.
    SponsorActivityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these to null drops the activity's references to its views, so the view tree is not
    // kept reachable through them. After this the activity must not use any of these fields.
    target.out = null;
    target.title = null;
    target.add = null;
    target.activitySponsorActivityL1 = null;
    target.activitySponsorActivityL2 = null;
    target.activitySponsorActivityLlEt = null;
    target.activitySponsorActivityLlTv01 = null;
    target.activitySponsorActivityLlTv02 = null;
    target.activitySponsorActivityLl01 = null;
    target.activitySponsorActivityTv01 = null;
    target.activitySponsorActivityTv02 = null;
    target.activitySponsorActivityTv03 = null;
    target.activitySponsorActivityTv11 = null;
    target.activitySponsorActivityTv12 = null;
    target.activitySponsorActivityTv13 = null;
    target.activitySponsorActivityTv31 = null;
    target.activitySponsorActivityTv3Out = null;
    target.activitySponsorActivityLl02 = null;
    target.activityAdmirePayTv32 = null;
    target.activitySponsorActivityTv33 = null;
    target.activitySponsorActivityLl = null;
    target.loadingLoadDialogPb = null;
    target.aLoadingLoadDialog = null;
    target.activitySponsorActivity = null;
    target.activitySiteHtml = null;
    target.activitySiteHtmlLl = null;
    target.activitySponsorActivityLl1 = null;

    // Each listener is removed before its reference is dropped, so a view that outlives the
    // binding no longer calls the old target. The order matches the constructor's, and every View
    // field is non-null at this point because the constructor set all 14 before returning.
    outView.setOnClickListener(null);
    outView = null;
    addView.setOnClickListener(null);
    addView = null;
    activitySponsorActivityLlTv01View.setOnClickListener(null);
    activitySponsorActivityLlTv01View = null;
    activitySponsorActivityLlTv02View.setOnClickListener(null);
    activitySponsorActivityLlTv02View = null;
    activitySponsorActivityTv01View.setOnClickListener(null);
    activitySponsorActivityTv01View = null;
    activitySponsorActivityTv02View.setOnClickListener(null);
    activitySponsorActivityTv02View = null;
    activitySponsorActivityTv03View.setOnClickListener(null);
    activitySponsorActivityTv03View = null;
    activitySponsorActivityTv11View.setOnClickListener(null);
    activitySponsorActivityTv11View = null;
    activitySponsorActivityTv12View.setOnClickListener(null);
    activitySponsorActivityTv12View = null;
    activitySponsorActivityTv13View.setOnClickListener(null);
    activitySponsorActivityTv13View = null;
    activitySponsorActivityTv31View.setOnClickListener(null);
    activitySponsorActivityTv31View = null;
    activitySponsorActivityTv3OutView.setOnClickListener(null);
    activitySponsorActivityTv3OutView = null;
    activityAdmirePayTv32View.setOnClickListener(null);
    activityAdmirePayTv32View = null;
    // After this final pair, the binding holds no views and no target, and it cannot be reused.
    activitySiteHtmlLlView.setOnClickListener(null);
    activitySiteHtmlLlView = null;
  }
}
