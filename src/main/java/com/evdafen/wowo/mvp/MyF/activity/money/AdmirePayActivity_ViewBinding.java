/*
 * Connects the views of the AdmirePayActivity layout to that activity's fields, and routes clicks
 * on eleven of them to the activity's single onViewClicked method, which receives the clicked
 * view. The constructor finds each required view under a root and casts it to the field's widget
 * type. It keeps every clickable view in a private field of its own. unbind later nulls all the
 * activity fields and uses those private fields to detach the listeners. Binding needs the layout
 * to be in place first, and unbind may run only once per binding.
 */
package com.evdafen.wowo.mvp.MyF.activity.money;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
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

public class AdmirePayActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that is how a second
   * unbind call is detected.
   */
  private AdmirePayActivity target;

  /**
   * This and the ten fields below hold only the views that received a click listener. unbind nulls
   * the activity's own fields before it removes listeners, so these private copies are the only
   * remaining way to reach those views.
   */
  private View outView;

  private View activityAdmirePayLlTv01View;

  private View activityAdmirePayLlTv02View;

  private View activityAdmirePayTv01View;

  private View activityAdmirePayTv02View;

  private View activityAdmirePayTv03View;

  private View activityAdmirePayTv11View;

  private View activityAdmirePayTv12View;

  private View activityAdmirePayTv13View;

  private View activityAdmirePayTv31View;

  private View activityAdmirePayTv3OutView;

  /**
   * Uses the window's decor view as the search root. If the activity's layout has not been set
   * yet, the first required lookup throws.
   */
  @UiThread
  public AdmirePayActivity_ViewBinding(AdmirePayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdmirePayActivity_ViewBinding(final AdmirePayActivity target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener. It holds the raw lookup result
    // so the same view can be cast into the activity field and also kept for unbind.
    View view;
    // findRequiredView throws IllegalStateException carrying this description when the id is
    // absent under source. A layout missing the view therefore fails at bind time, not later as a
    // null field.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageButton, so a widget type change in the
    // layout must be matched by the field type.
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outView = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier tap is still being
    // handled, so one quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler gets the clicked view itself, which is its only way to tell these eleven
        // click sources apart. Binding a new clickable view here means that view also reaches
        // onViewClicked.
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and cast in one call. They need no private field,
    // because unbind only has to null the activity's reference to them.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.activityAdmirePayL1 = Utils.findRequiredViewAsType(source, R.id.activity_admire_pay_l1, "field 'activityAdmirePayL1'", LinearLayout.class);
    target.activityAdmirePayLlEt = Utils.findRequiredViewAsType(source, R.id.activity_admire_pay_ll_et, "field 'activityAdmirePayLlEt'", EditText.class);
    // Same pattern as the out button: find, cast into the activity field, keep the view for
    // unbind, then attach the debounced listener.
    view = Utils.findRequiredView(source, R.id.activity_admire_pay_ll_tv_01, "field 'activityAdmirePayLlTv01' and method 'onViewClicked'");
    target.activityAdmirePayLlTv01 = Utils.castView(view, R.id.activity_admire_pay_ll_tv_01, "field 'activityAdmirePayLlTv01'", TextView.class);
    activityAdmirePayLlTv01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_admire_pay_ll_tv_02, "field 'activityAdmirePayLlTv02' and method 'onViewClicked'");
    target.activityAdmirePayLlTv02 = Utils.castView(view, R.id.activity_admire_pay_ll_tv_02, "field 'activityAdmirePayLlTv02'", TextView.class);
    activityAdmirePayLlTv02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityAdmirePayLl01 = Utils.findRequiredViewAsType(source, R.id.activity_admire_pay_ll_01, "field 'activityAdmirePayLl01'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_admire_pay_tv_01, "field 'activityAdmirePayTv01' and method 'onViewClicked'");
    target.activityAdmirePayTv01 = Utils.castView(view, R.id.activity_admire_pay_tv_01, "field 'activityAdmirePayTv01'", TextView.class);
    activityAdmirePayTv01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_admire_pay_tv_02, "field 'activityAdmirePayTv02' and method 'onViewClicked'");
    target.activityAdmirePayTv02 = Utils.castView(view, R.id.activity_admire_pay_tv_02, "field 'activityAdmirePayTv02'", TextView.class);
    activityAdmirePayTv02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_admire_pay_tv_03, "field 'activityAdmirePayTv03' and method 'onViewClicked'");
    target.activityAdmirePayTv03 = Utils.castView(view, R.id.activity_admire_pay_tv_03, "field 'activityAdmirePayTv03'", TextView.class);
    activityAdmirePayTv03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_admire_pay_tv_11, "field 'activityAdmirePayTv11' and method 'onViewClicked'");
    target.activityAdmirePayTv11 = Utils.castView(view, R.id.activity_admire_pay_tv_11, "field 'activityAdmirePayTv11'", TextView.class);
    activityAdmirePayTv11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_admire_pay_tv_12, "field 'activityAdmirePayTv12' and method 'onViewClicked'");
    target.activityAdmirePayTv12 = Utils.castView(view, R.id.activity_admire_pay_tv_12, "field 'activityAdmirePayTv12'", TextView.class);
    activityAdmirePayTv12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_admire_pay_tv_13, "field 'activityAdmirePayTv13' and method 'onViewClicked'");
    target.activityAdmirePayTv13 = Utils.castView(view, R.id.activity_admire_pay_tv_13, "field 'activityAdmirePayTv13'", TextView.class);
    activityAdmirePayTv13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_admire_pay_tv_31, "field 'activityAdmirePayTv31' and method 'onViewClicked'");
    target.activityAdmirePayTv31 = Utils.castView(view, R.id.activity_admire_pay_tv_31, "field 'activityAdmirePayTv31'", TextView.class);
    activityAdmirePayTv31View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityAdmirePayLl02 = Utils.findRequiredViewAsType(source, R.id.activity_admire_pay_ll_02, "field 'activityAdmirePayLl02'", LinearLayout.class);
    target.activityAdmirePayTv32 = Utils.findRequiredViewAsType(source, R.id.activity_admire_pay_tv_32, "field 'activityAdmirePayTv32'", TextView.class);
    target.activityAdmirePayTv33 = Utils.findRequiredViewAsType(source, R.id.activity_admire_pay_tv_33, "field 'activityAdmirePayTv33'", TextView.class);
    target.activityAdmirePayTvName = Utils.findRequiredViewAsType(source, R.id.activity_admire_pay_tv_name, "field 'activityAdmirePayTvName'", TextView.class);
    target.activityAdmirePayImg = Utils.findRequiredViewAsType(source, R.id.activity_admire_pay_img, "field 'activityAdmirePayImg'", ImageView.class);
    target.loadingLoadDialogPb = Utils.findRequiredViewAsType(source, R.id.loading_load_dialog_pb, "field 'loadingLoadDialogPb'", ProgressBar.class);
    target.aLoadingLoadDialog = Utils.findRequiredViewAsType(source, R.id.a_loading_load_dialog, "field 'aLoadingLoadDialog'", LinearLayout.class);
    target.activityAdmirePay = Utils.findRequiredViewAsType(source, R.id.activity_admire_pay, "field 'activityAdmirePay'", RelativeLayout.class);
    // Bound after the plain lookups above, but the order has no effect on the result. Every lookup
    // runs against the same source, and none depends on another.
    view = Utils.findRequiredView(source, R.id.activity_admire_pay_tv_3_out, "field 'activityAdmirePayTv3Out' and method 'onViewClicked'");
    target.activityAdmirePayTv3Out = Utils.castView(view, R.id.activity_admire_pay_tv_3_out, "field 'activityAdmirePayTv3Out'", TextView.class);
    activityAdmirePayTv3OutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If any lookup in this constructor throws, the fields already assigned on target stay set and
    // the listeners already attached stay in place. The exception escapes before a binding object
    // exists that could unbind them.
    target.activityAdmirePayLl = Utils.findRequiredViewAsType(source, R.id.activity_admire_pay_ll, "field 'activityAdmirePayLl'", LinearLayout.class);
  }

  /**
   * CallSuper requires any override to call this method. It nulls the activity's 25 view fields so
   * the activity no longer holds the view tree through them.
   */
  @Override
  @CallSuper
  public void unbind() {
    AdmirePayActivity target = this.target;
    // A second call finds target already null and throws here, instead of calling
    // setOnClickListener on private fields that were nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so a repeated call fails at the check above rather than
    // partway through.
    this.target = null;

    target.out = null;
    target.title = null;
    target.add = null;
    target.activityAdmirePayL1 = null;
    target.activityAdmirePayLlEt = null;
    target.activityAdmirePayLlTv01 = null;
    target.activityAdmirePayLlTv02 = null;
    target.activityAdmirePayLl01 = null;
    target.activityAdmirePayTv01 = null;
    target.activityAdmirePayTv02 = null;
    target.activityAdmirePayTv03 = null;
    target.activityAdmirePayTv11 = null;
    target.activityAdmirePayTv12 = null;
    target.activityAdmirePayTv13 = null;
    target.activityAdmirePayTv31 = null;
    target.activityAdmirePayLl02 = null;
    target.activityAdmirePayTv32 = null;
    target.activityAdmirePayTv33 = null;
    target.activityAdmirePayTvName = null;
    target.activityAdmirePayImg = null;
    target.loadingLoadDialogPb = null;
    target.aLoadingLoadDialog = null;
    target.activityAdmirePay = null;
    target.activityAdmirePayTv3Out = null;
    target.activityAdmirePayLl = null;

    // Each anonymous listener captures target. Removing the listeners stops any view that outlives
    // this binding from keeping the activity reachable.
    outView.setOnClickListener(null);
    outView = null;
    activityAdmirePayLlTv01View.setOnClickListener(null);
    activityAdmirePayLlTv01View = null;
    activityAdmirePayLlTv02View.setOnClickListener(null);
    activityAdmirePayLlTv02View = null;
    activityAdmirePayTv01View.setOnClickListener(null);
    activityAdmirePayTv01View = null;
    activityAdmirePayTv02View.setOnClickListener(null);
    activityAdmirePayTv02View = null;
    activityAdmirePayTv03View.setOnClickListener(null);
    activityAdmirePayTv03View = null;
    activityAdmirePayTv11View.setOnClickListener(null);
    activityAdmirePayTv11View = null;
    activityAdmirePayTv12View.setOnClickListener(null);
    activityAdmirePayTv12View = null;
    activityAdmirePayTv13View.setOnClickListener(null);
    activityAdmirePayTv13View = null;
    activityAdmirePayTv31View.setOnClickListener(null);
    activityAdmirePayTv31View = null;
    activityAdmirePayTv3OutView.setOnClickListener(null);
    activityAdmirePayTv3OutView = null;
  }
}
