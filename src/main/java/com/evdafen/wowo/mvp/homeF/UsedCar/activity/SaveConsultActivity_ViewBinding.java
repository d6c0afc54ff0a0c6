/*
 * Connects the annotated fields of SaveConsultActivity to views found by id under a source view.
 * Clicks on out, add, ok and adds are routed to its onViewClicked method. The four clickable views
 * are kept so that unbind can detach their listeners. unbind also nulls every bound field on the
 * activity and works only once.
 */
package com.evdafen.wowo.mvp.homeF.UsedCar.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

public class SaveConsultActivity_ViewBinding implements Unbinder {
  private SaveConsultActivity target;

  private View outClick;
  private View addClick;
  private View okClick;
  private View addsClick;

  @UiThread
  public SaveConsultActivity_ViewBinding(SaveConsultActivity target) {
    // The one-argument form searches the whole window, starting from the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaveConsultActivity_ViewBinding(SaveConsultActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the id is missing or the view has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outClick = view;
    // ButterKnife's debouncing listener drops a further click that arrives before the previous
    // one's frame has passed, which limits accidental double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without a click handler are looked up and cast in one step, and no reference is kept
    // here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    addClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The image, car name, price, name and phone views are bound without listeners.
    target.activitySaveConsultIv = Utils.findRequiredViewAsType(source, R.id.activity_save_consult_iv, "field 'activitySaveConsultIv'", ImageView.class);
    target.activitySaveConsultCarName = Utils.findRequiredViewAsType(source, R.id.activity_save_consult_car_name, "field 'activitySaveConsultCarName'", TextView.class);
    target.activitySaveConsultCarRmb = Utils.findRequiredViewAsType(source, R.id.activity_save_consult_car_rmb, "field 'activitySaveConsultCarRmb'", TextView.class);
    target.activitySaveConsultName = Utils.findRequiredViewAsType(source, R.id.activity_save_consult_name, "field 'activitySaveConsultName'", TextView.class);
    target.activitySaveConsultPhone = Utils.findRequiredViewAsType(source, R.id.activity_save_consult_phone, "field 'activitySaveConsultPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_save_consult_ok, "field 'activitySaveConsultOk' and method 'onViewClicked'");
    target.activitySaveConsultOk = Utils.castView(view, R.id.activity_save_consult_ok, "field 'activitySaveConsultOk'", TextView.class);
    okClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_save_consult_adds, "field 'activitySaveConsultAdds' and method 'onViewClicked'");
    target.activitySaveConsultAdds = Utils.castView(view, R.id.activity_save_consult_adds, "field 'activitySaveConsultAdds'", TextView.class);
    addsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SaveConsultActivity target = this.target;
    // A second unbind call fails here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the bindings as released before the fields are nulled.
    this.target = null;

    target.out = null;
    target.title = null;
    target.add = null;
    target.activitySaveConsultIv = null;
    target.activitySaveConsultCarName = null;
    target.activitySaveConsultCarRmb = null;
    target.activitySaveConsultName = null;
    target.activitySaveConsultPhone = null;
    target.activitySaveConsultOk = null;
    target.activitySaveConsultAdds = null;

    // Removing each listener stops the views from keeping a reference to the activity through the
    // anonymous listener classes.
    outClick.setOnClickListener(null);
    outClick = null;
    addClick.setOnClickListener(null);
    addClick = null;
    okClick.setOnClickListener(null);
    okClick = null;
    addsClick.setOnClickListener(null);
    addsClick = null;
  }
}
