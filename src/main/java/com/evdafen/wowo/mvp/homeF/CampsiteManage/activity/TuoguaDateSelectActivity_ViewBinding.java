/*
 * Binds TuoguaDateSelectActivity's view fields and clicks in the ButterKnife style. The
 * constructor looks up each required view by id in the source view, casts it and stores it in the
 * activity's package-visible fields. It also wires out, add and setAll to the activity's
 * onViewClicked. unbind reverses this by clearing the fields and the click listeners, and it may
 * be called only once.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.othershe.calendarview.weiget.CalendarView;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.view.Vertical_View.VerticalScrollView;

public class TuoguaDateSelectActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private TuoguaDateSelectActivity target;

  /**
   * The views that received click listeners, kept so unbind can detach them.
   */
  private View outClickView;
  private View addClickView;
  private View setAllClickView;

  @UiThread
  public TuoguaDateSelectActivity_ViewBinding(TuoguaDateSelectActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TuoguaDateSelectActivity_ViewBinding(final TuoguaDateSelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and this text names the field and the method in
    // that error.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outClickView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding a click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTime = Utils.findRequiredViewAsType(source, R.id.title_time, "field 'titleTime'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    view = Utils.findRequiredView(source, R.id.setAll, "field 'setAll' and method 'onViewClicked'");
    target.setAll = Utils.castView(view, R.id.setAll, "field 'setAll'", Button.class);
    setAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityTuoguaDateSelectPayTv = Utils.findRequiredViewAsType(source, R.id.activity_tuogua_date_select_pay_tv, "field 'activityTuoguaDateSelectPayTv'", TextView.class);
    target.osv = Utils.findRequiredViewAsType(source, R.id.osv, "field 'osv'", VerticalScrollView.class);
    target.activityTuoguaDateSelect = Utils.findRequiredViewAsType(source, R.id.activity_tuogua_date_select, "field 'activityTuoguaDateSelect'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TuoguaDateSelectActivity target = this.target;
    // A second unbind fails here instead of touching the already-cleared click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.out = null;
    target.title = null;
    target.add = null;
    target.titleTime = null;
    target.calendarView = null;
    target.setAll = null;
    target.activityTuoguaDateSelectPayTv = null;
    target.osv = null;
    target.activityTuoguaDateSelect = null;

    // Removing the listeners drops their references to the activity before the stored views are
    // released.
    outClickView.setOnClickListener(null);
    outClickView = null;
    addClickView.setOnClickListener(null);
    addClickView = null;
    setAllClickView.setOnClickListener(null);
    setAllClickView = null;
  }
}
