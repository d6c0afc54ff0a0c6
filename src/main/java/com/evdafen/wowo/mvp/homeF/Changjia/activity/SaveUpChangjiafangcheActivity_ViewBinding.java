/*
 * Performs the same bind-and-release cycle for SaveUpChangjiafangcheActivity. This layout has
 * seven clickable views, including three image views, all routed to the activity's onViewClicked.
 * The constructor fills the target's fields from a source view and keeps each clickable view in a
 * private field. unbind nulls the target's fields and then detaches those listeners, and it throws
 * if called a second time.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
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
import com.evdafen.wowo.aWoI.widget.photo.NoScrollGridView;

/**
 * Belongs to one activity instance; the activity triggers its release through the Unbinder
 * interface.
 */
public class SaveUpChangjiafangcheActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which then treats a null value as already released.
   */
  private SaveUpChangjiafangcheActivity target;

  /**
   * The View fields below exist only so unbind can remove click listeners after the matching
   * target fields are cleared.
   */
  private View outView;

  private View addView;

  private View transmissionView;

  /**
   * Three separate fields for the three image views, because each one gets its own listener that
   * must be detached.
   */
  private View ic1View;

  private View ic2View;

  private View ic3View;

  private View btnNextView;

  /**
   * Uses the window's decor view as the search root, so the layout must be set on the activity
   * before construction.
   */
  @UiThread
  public SaveUpChangjiafangcheActivity_ViewBinding(SaveUpChangjiafangcheActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root containing every listed id may serve as source. The first missing one aborts binding
   * with an exception naming the field.
   */
  @UiThread
  public SaveUpChangjiafangcheActivity_ViewBinding(final SaveUpChangjiafangcheActivity target,
      View source) {
    this.target = target;

    View view;
    // Lookup, cast to ImageButton and listener setup happen in this order, so the stored view has
    // already passed the type check.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outView = view;
    // Repeated taps are absorbed by the debouncing listener until the main thread re-enables it,
    // then forwarded with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // Text inputs get no listeners; the activity reads them directly.
    target.activitySaveUpChangjiafangcheRvName = Utils.findRequiredViewAsType(source, R.id.activity_save_up_changjiafangche_rvName, "field 'activitySaveUpChangjiafangcheRvName'", EditText.class);
    target.activitySaveUpChangjiafangcheDriveType = Utils.findRequiredViewAsType(source, R.id.activity_save_up_changjiafangche_driveType, "field 'activitySaveUpChangjiafangcheDriveType'", EditText.class);
    target.textView7 = Utils.findRequiredViewAsType(source, R.id.textView7, "field 'textView7'", TextView.class);
    // Bound as a clickable TextView, so its value is set through the click handler rather than
    // typed in.
    view = Utils.findRequiredView(source, R.id.activity_save_up_changjiafangche_transmission, "field 'activitySaveUpChangjiafangcheTransmission' and method 'onViewClicked'");
    target.activitySaveUpChangjiafangcheTransmission = Utils.castView(view, R.id.activity_save_up_changjiafangche_transmission, "field 'activitySaveUpChangjiafangcheTransmission'", TextView.class);
    transmissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activitySaveUpChangjiafangcheBedspace = Utils.findRequiredViewAsType(source, R.id.activity_save_up_changjiafangche_bedspace, "field 'activitySaveUpChangjiafangcheBedspace'", EditText.class);
    target.activitySaveUpChangjiafangcheMaxPrice = Utils.findRequiredViewAsType(source, R.id.activity_save_up_changjiafangche_maxPrice, "field 'activitySaveUpChangjiafangcheMaxPrice'", EditText.class);
    // The three image views must really be ImageViews in the layout, or castView fails here.
    view = Utils.findRequiredView(source, R.id.activity_save_up_changjiafangche_ic1, "field 'activitySaveUpChangjiafangcheIc1' and method 'onViewClicked'");
    target.activitySaveUpChangjiafangcheIc1 = Utils.castView(view, R.id.activity_save_up_changjiafangche_ic1, "field 'activitySaveUpChangjiafangcheIc1'", ImageView.class);
    ic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this one handler, which must branch on the view's id, so
        // adding a clickable view means extending that branching.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_save_up_changjiafangche_ic2, "field 'activitySaveUpChangjiafangcheIc2' and method 'onViewClicked'");
    target.activitySaveUpChangjiafangcheIc2 = Utils.castView(view, R.id.activity_save_up_changjiafangche_ic2, "field 'activitySaveUpChangjiafangcheIc2'", ImageView.class);
    ic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_save_up_changjiafangche_ic3, "field 'activitySaveUpChangjiafangcheIc3' and method 'onViewClicked'");
    target.activitySaveUpChangjiafangcheIc3 = Utils.castView(view, R.id.activity_save_up_changjiafangche_ic3, "field 'activitySaveUpChangjiafangcheIc3'", ImageView.class);
    ic3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Required like every other binding here; the activity's field must be declared as
    // NoScrollGridView or a supertype of it.
    target.gvTypeIcon = Utils.findRequiredViewAsType(source, R.id.gv_type_icon, "field 'gvTypeIcon'", NoScrollGridView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The loading overlay has only its second and third rows in this layout; the activity has no
    // field bound for a first-row container.
    target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
    target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
    target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
    target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
    target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
    target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
    target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
    // The root layout of the screen is bound last; its absence fails binding only after all
    // earlier fields were assigned.
    target.activitySaveUpChangjiafangche = Utils.findRequiredViewAsType(source, R.id.activity_save_up_changjiafangche, "field 'activitySaveUpChangjiafangche'", RelativeLayout.class);
  }

  /**
   * Overrides must call this implementation, or views and listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    SaveUpChangjiafangcheActivity target = this.target;
    // Makes a double unbind throw rather than fail later on nulled View fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references so the view tree can be collected even if the activity
    // object is retained.
    target.out = null;
    target.title = null;
    target.add = null;
    target.activitySaveUpChangjiafangcheRvName = null;
    target.activitySaveUpChangjiafangcheDriveType = null;
    target.textView7 = null;
    target.activitySaveUpChangjiafangcheTransmission = null;
    target.activitySaveUpChangjiafangcheBedspace = null;
    target.activitySaveUpChangjiafangcheMaxPrice = null;
    target.activitySaveUpChangjiafangcheIc1 = null;
    target.activitySaveUpChangjiafangcheIc2 = null;
    target.activitySaveUpChangjiafangcheIc3 = null;
    target.gvTypeIcon = null;
    target.btnNext = null;
    target.aLoadingAllLl1Pb = null;
    target.aLoadingAllLl1Tv = null;
    target.aLoadingAllLl1 = null;
    target.aLoadingAllLl2Pb = null;
    target.aLoadingAllLl2Tv = null;
    target.aLoadingAllLl2 = null;
    target.aLoadingAll = null;
    target.activitySaveUpChangjiafangche = null;

    // Removing listeners drops the view-to-activity references that the anonymous listeners
    // captured; each View field is then nulled.
    outView.setOnClickListener(null);
    outView = null;
    addView.setOnClickListener(null);
    addView = null;
    transmissionView.setOnClickListener(null);
    transmissionView = null;
    ic1View.setOnClickListener(null);
    ic1View = null;
    ic2View.setOnClickListener(null);
    ic2View = null;
    ic3View.setOnClickListener(null);
    ic3View = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
