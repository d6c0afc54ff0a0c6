/*
 * Binds the views of SelectUpMountingsActivity's layout into the activity's fields and sends the
 * clicks of five of them to one method, onViewClicked, which tells them apart by the clicked view.
 * The two-argument constructor does every lookup under a given root view. The one-argument
 * constructor passes the activity window's decor view as that root. Each clickable view is also
 * kept in a field of this class so that unbind can remove its listener. The order of calls is one
 * construction, then at most one unbind, because unbind nulls target and a second call throws
 * IllegalStateException.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.activity.SaveIndent;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

/** Wires SelectUpMountingsActivity's bound views and its clicks, and clears them again in unbind. */
public class SelectUpMountingsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled. It is null after unbind, and that null is how a
   * repeated unbind is detected.
   */
  private SelectUpMountingsActivity target;
  /**
   * These five fields each hold one view that was given a click listener, so unbind can remove it.
   * In order they hold out_percent, btn_next, btn_clear_content, btn_paste_content and
   * add_percent.
   */
  private View view2131302294;
  private View view2131298615;
  private View view2131298593;
  private View view2131298620;
  private View view2131297047;

  public SelectUpMountingsActivity_ViewBinding(SelectUpMountingsActivity target) {
    // The decor view is the search root, so the activity's content must already be set before this
    // runs; otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public SelectUpMountingsActivity_ViewBinding(final SelectUpMountingsActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredViewAsType throws when the id is not found under source or the view is not of
    // the given class. The quoted text only names the field in that error message.
    target.activitySelectUpMountings = Utils.findRequiredViewAsType(source, R.id.activity_select_up_mountings, "field 'activitySelectUpMountings'", RelativeLayout.class);
    // A clickable view is found once as a plain View and then cast for the field. That way the
    // same instance gets the listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.out_percent, "field 'outPercent' and method 'onViewClicked'");
    target.outPercent = Utils.castView(view, R.id.out_percent, "field 'outPercent'", ImageView.class);
    view2131302294 = view;
    // DebouncingOnClickListener ignores a click that comes right after another one, before the
    // main thread's next pass, and this applies across all such listeners. A fast double tap
    // therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.activitySelectUpMountingsIc = Utils.findRequiredViewAsType(source, R.id.activity_select_up_mountings_ic, "field 'activitySelectUpMountingsIc'", ImageView.class);
    target.activitySelectUpMountingsName = Utils.findRequiredViewAsType(source, R.id.activity_select_up_mountings_name, "field 'activitySelectUpMountingsName'", EditText.class);
    target.activitySelectUpMountingsProductPrice = Utils.findRequiredViewAsType(source, R.id.activity_select_up_mountings_product_price, "field 'activitySelectUpMountingsProductPrice'", EditText.class);
    target.activitySelectUpMountingsFixPrice = Utils.findRequiredViewAsType(source, R.id.activity_select_up_mountings_fix_price, "field 'activitySelectUpMountingsFixPrice'", EditText.class);
    target.activitySelectUpMountingsAmount = Utils.findRequiredViewAsType(source, R.id.activity_select_up_mountings_amount, "field 'activitySelectUpMountingsAmount'", EditText.class);
    target.activitySelectUpMountingsCb = Utils.findRequiredViewAsType(source, R.id.activity_select_up_mountings_cb, "field 'activitySelectUpMountingsCb'", CheckBox.class);
    // btn_next, btn_clear_content and btn_paste_content all call the same onViewClicked as
    // out_percent, so that method must branch on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131298615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear_content, "field 'btnClearContent' and method 'onViewClicked'");
    target.btnClearContent = Utils.castView(view, R.id.btn_clear_content, "field 'btnClearContent'", Button.class);
    view2131298593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_paste_content, "field 'btnPasteContent' and method 'onViewClicked'");
    target.btnPasteContent = Utils.castView(view, R.id.btn_paste_content, "field 'btnPasteContent'", Button.class);
    view2131298620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The a_loading_all views are bound only for display. They get no listener and no stored view
    // field, so unbind only has to null them.
    target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
    target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
    target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
    target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
    target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
    target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
    target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
    target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
    target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
    target.titlePercent = Utils.findRequiredViewAsType(source, R.id.title_percent, "field 'titlePercent'", TextView.class);
    // add_percent is a TextView but is made clickable in the same way as the buttons, through the
    // shared onViewClicked.
    view = Utils.findRequiredView(source, R.id.add_percent, "field 'addPercent' and method 'onViewClicked'");
    target.addPercent = Utils.castView(view, R.id.add_percent, "field 'addPercent'", TextView.class);
    view2131297047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SelectUpMountingsActivity target = this.target;
    // A second unbind fails here with a clear message instead of calling setOnClickListener on
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the guard above also trips if unbind is
    // called again after an exception later in this method.
    this.target = null;
    // Nulling the fields drops the activity's references to its views.
    target.activitySelectUpMountings = null;
    target.outPercent = null;
    target.activitySelectUpMountingsIc = null;
    target.activitySelectUpMountingsName = null;
    target.activitySelectUpMountingsProductPrice = null;
    target.activitySelectUpMountingsFixPrice = null;
    target.activitySelectUpMountingsAmount = null;
    target.activitySelectUpMountingsCb = null;
    target.btnNext = null;
    target.btnClearContent = null;
    target.btnPasteContent = null;
    target.aLoadingAllLl0Tv = null;
    target.aLoadingAllLl0 = null;
    target.aLoadingAllLl1Pb = null;
    target.aLoadingAllLl1Tv = null;
    target.aLoadingAllLl1 = null;
    target.aLoadingAllLl2Pb = null;
    target.aLoadingAllLl2Tv = null;
    target.aLoadingAllLl2 = null;
    target.aLoadingAll = null;
    target.titlePercent = null;
    target.addPercent = null;
    // Each listener is removed before its field is dropped, so the views no longer hold listeners
    // that capture the activity.
    view2131302294.setOnClickListener(null);
    view2131302294 = null;
    view2131298615.setOnClickListener(null);
    view2131298615 = null;
    view2131298593.setOnClickListener(null);
    view2131298593 = null;
    view2131298620.setOnClickListener(null);
    view2131298620 = null;
    view2131297047.setOnClickListener(null);
    view2131297047 = null;
  }
}
