/*
 * Binds the views of an UpQiugouActivity and routes clicks on its next button and back button to
 * onViewClicked. The one-argument constructor searches the window's decor view, so it must run
 * after the activity's content view is set. The click views are kept in clickViews so that unbind
 * can remove their listeners after clearing target and the view fields. Calling unbind a second
 * time throws IllegalStateException.
 */
package com.evdafen.wowo.mvp.homeF.TangXunLu.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

/** Wires UpQiugouActivity's bound views and its click methods, and clears them again in unbind. */
public class UpQiugouActivity_ViewBinding implements Unbinder {
  private UpQiugouActivity target;
  private View[] clickViews;

  public UpQiugouActivity_ViewBinding(UpQiugouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpQiugouActivity_ViewBinding(final UpQiugouActivity target, View source) {
    this.target = target;
    target.activityUpQiugou = Utils.findRequiredViewAsType(source, R.id.activity_up_qiugou, "field 'activityUpQiugou'", LinearLayout.class);
    target.out = Utils.findRequiredViewAsType(source, R.id.out, "field 'out'", ImageButton.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.activityUpQiugouPhone = Utils.findRequiredViewAsType(source, R.id.activity_up_qiugou_phone, "field 'activityUpQiugouPhone'", EditText.class);
    target.activityUpQiugouData = Utils.findRequiredViewAsType(source, R.id.activity_up_qiugou_data, "field 'activityUpQiugouData'", EditText.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    // btn_next is looked up twice, once for the field and once as a click view, and both lookups
    // return the same view.
    clickViews = new View[]{Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.out, "method 'onViewClicked'")};
    for (View view : clickViews) {
      // A DebouncingOnClickListener drops a click that follows another before the main thread has
      // moved on, so a quick double tap on either button calls onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          // The clicked view is passed on so that onViewClicked can tell the two buttons apart by
          // id.
          target.onViewClicked(clicked);
        }
      });
    }
  }

  @Override
  public void unbind() {
    UpQiugouActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.activityUpQiugou = null;
    target.out = null;
    target.title = null;
    target.add = null;
    target.activityUpQiugouPhone = null;
    target.activityUpQiugouData = null;
    target.btnNext = null;
    // Removing the listeners stops later taps from reaching an activity whose fields are already
    // null.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
