/*
 * Fills the activity's view fields from a source view by resource id and forwards clicks on the
 * out, add and setAll views to onViewClicked. Each lookup is required, so a layout that lacks one
 * of these ids fails at bind time with a message naming the field. The three clickable views are
 * kept so that unbind can detach their listeners after it clears every field. unbind may run only
 * once.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.othershe.calendarview.weiget.CalendarView;
import com.evdafen.wowo.R;

public class SetTuoguaPriceActivity_ViewBinding implements Unbinder {
  private SetTuoguaPriceActivity target;

  /**
   * Held only so unbind can remove the click listener; the same holds for the next two fields.
   */
  private View view2131755395;

  private View view2131755107;

  private View view2131756326;

  @UiThread
  public SetTuoguaPriceActivity_ViewBinding(SetTuoguaPriceActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetTuoguaPriceActivity_ViewBinding(final SetTuoguaPriceActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error when the id is missing, naming both the field and
    // the click method.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    view2131755395 = view;
    // ButterKnife's debouncing listener drops a repeat click posted before the previous one is
    // handled. Every bound click reaches the single onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without click handlers are looked up and cast in one step.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    view2131755107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTime = Utils.findRequiredViewAsType(source, R.id.title_time, "field 'titleTime'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.rmb = Utils.findRequiredViewAsType(source, R.id.rmb, "field 'rmb'", EditText.class);
    view = Utils.findRequiredView(source, R.id.setAll, "field 'setAll' and method 'onViewClicked'");
    target.setAll = Utils.castView(view, R.id.setAll, "field 'setAll'", Button.class);
    view2131756326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
    target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
    target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
    target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
    target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
    target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
    target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
    target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
    target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
    target.activitySetTuoguaPrice = Utils.findRequiredViewAsType(source, R.id.activity_set_tuogua_price, "field 'activitySetTuoguaPrice'", RelativeLayout.class);
    target.activitySetTuoguaPriceHint = Utils.findRequiredViewAsType(source, R.id.activity_set_tuogua_price_hint, "field 'activitySetTuoguaPriceHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetTuoguaPriceActivity target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.out = null;
    target.title = null;
    target.add = null;
    target.titleTime = null;
    target.calendarView = null;
    target.rmb = null;
    target.setAll = null;
    target.aLoadingAllLl0Tv = null;
    target.aLoadingAllLl0 = null;
    target.aLoadingAllLl1Pb = null;
    target.aLoadingAllLl1Tv = null;
    target.aLoadingAllLl1 = null;
    target.aLoadingAllLl2Pb = null;
    target.aLoadingAllLl2Tv = null;
    target.aLoadingAllLl2 = null;
    target.aLoadingAll = null;
    target.activitySetTuoguaPrice = null;
    target.activitySetTuoguaPriceHint = null;

    // Listeners are removed so the views no longer hold the anonymous listeners that reference the
    // activity.
    view2131755395.setOnClickListener(null);
    view2131755395 = null;
    view2131755107.setOnClickListener(null);
    view2131755107 = null;
    view2131756326.setOnClickListener(null);
    view2131756326 = null;
  }
}
