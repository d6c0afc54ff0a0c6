// ButterKnife view binding of UpPinpaiActivity: views by id, clicks to onViewClicked.
package com.evdafen.wowo.mvp.homeF.Changjia.activity;

import android.view.View;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.evdafen.wowo.R;

public class UpPinpaiActivity_ViewBinding implements Unbinder {
  private UpPinpaiActivity target;
  /**
   * Every view that click() gave a listener, kept so unbind can take those listeners off again.
   */
  private final java.util.List<View> clicked = new java.util.ArrayList<>();

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public UpPinpaiActivity_ViewBinding(UpPinpaiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds sixteen fields first and then wires four views to onViewClicked; the activity tells the
   * icon, next button, out and add apart by the view it receives.
   */
  @UiThread
  public UpPinpaiActivity_ViewBinding(final UpPinpaiActivity target, View source) {
    this.target = target;
    target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
    target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
    target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
    target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
    target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
    target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
    target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
    target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
    target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
    target.activityUpPinpai = Utils.findRequiredViewAsType(source, R.id.activity_up_pinpai, "field 'activityUpPinpai'", RelativeLayout.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.out = Utils.findRequiredViewAsType(source, R.id.out, "field 'out'", ImageButton.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.activityUpPinpaiIc = Utils.findRequiredViewAsType(source, R.id.activity_up_pinpai_ic, "field 'activityUpPinpaiIc'", ImageView.class);
    target.activityUpPinpaiName = Utils.findRequiredViewAsType(source, R.id.activity_up_pinpai_name, "field 'activityUpPinpaiName'", EditText.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    // out and add are looked up a second time by id here, which returns the same views already
    // stored in the fields.
    click(source, R.id.activity_up_pinpai_ic);
    click(source, R.id.btn_next);
    click(source, R.id.out);
    click(source, R.id.add);
  }

  /**
   * Finds the required view, using the quoted description in the exception text if the id is
   * missing, records it in clicked and sets a ButterKnife debouncing listener. That listener drops
   * further taps until the main thread has handled the first, so a double tap calls onViewClicked
   * once.
   */
  private void click(View source, int id) {
    View view = Utils.findRequiredView(source, id, "method 'onViewClicked'");
    clicked.add(view);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Reads the target field at tap time rather than a captured activity, so the listener
        // depends on this binding still holding the target.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.aLoadingAll = null;
    target.aLoadingAllLl0 = null;
    target.aLoadingAllLl0Tv = null;
    target.aLoadingAllLl1Pb = null;
    target.aLoadingAllLl1Tv = null;
    target.aLoadingAllLl1 = null;
    target.aLoadingAllLl2Pb = null;
    target.aLoadingAllLl2Tv = null;
    target.aLoadingAllLl2 = null;
    target.activityUpPinpai = null;
    target.add = null;
    target.out = null;
    target.title = null;
    target.activityUpPinpaiIc = null;
    target.activityUpPinpaiName = null;
    target.btnNext = null;
    // Once target is null a late tap would reach a null field, which is why every recorded view's
    // listener is removed right after.
    target = null;
    for (View v : clicked) v.setOnClickListener(null);
    // Emptying the list drops the binding's references to the views.
    clicked.clear();
  }
}
