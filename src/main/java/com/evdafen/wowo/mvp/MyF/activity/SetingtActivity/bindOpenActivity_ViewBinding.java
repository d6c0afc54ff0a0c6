/*
 * Fills bindOpenActivity's view fields from its layout and sends clicks on the back button and on
 * both checkboxes to onViewClicked. ButterKnife.bind in the activity creates this class by its
 * name. The constructor finds each view by id under a source view, casts it to the field's type,
 * and throws through Utils if one is missing. The three click views are kept so that unbind can
 * remove their listeners. unbind clears the activity's fields and may run only once.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity;

import android.view.View;
import android.widget.CheckBox;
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

public class bindOpenActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here makes a second unbind throw.
   */
  private bindOpenActivity target;

  private View outClickView;

  /**
   * Kept only so that unbind can detach the checkbox's listener.
   */
  private View cb1ClickView;

  private View cb2ClickView;

  @UiThread
  public bindOpenActivity_ViewBinding(bindOpenActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public bindOpenActivity_ViewBinding(final bindOpenActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    // Gets a plain click listener, not a check-change listener. A CheckBox toggles its own state
    // as part of the click, so onViewClicked sees the box already flipped.
    view = Utils.findRequiredView(source, R.id.activity_inform_set_cb_1, "field 'activityInformSetCb1' and method 'onViewClicked'");
    target.activityInformSetCb1 = Utils.castView(view, R.id.activity_inform_set_cb_1, "field 'activityInformSetCb1'", CheckBox.class);
    cb1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_inform_set_cb_2, "field 'activityInformSetCb2' and method 'onViewClicked'");
    target.activityInformSetCb2 = Utils.castView(view, R.id.activity_inform_set_cb_2, "field 'activityInformSetCb2'", CheckBox.class);
    cb2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The overlay views used by showLoading and hideLoading are bound here too; a layout missing
    // any of them makes the constructor throw.
    target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
    target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
    target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
    target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
    target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
    target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
    target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
    target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
    target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    bindOpenActivity target = this.target;
    // A second unbind throws instead of clearing again; target is nulled before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.out = null;
    target.title = null;
    target.add = null;
    target.activityInformSetCb1 = null;
    target.activityInformSetCb2 = null;
    target.aLoadingAllLl0Tv = null;
    target.aLoadingAllLl0 = null;
    target.aLoadingAllLl1Pb = null;
    target.aLoadingAllLl1Tv = null;
    target.aLoadingAllLl1 = null;
    target.aLoadingAllLl2Pb = null;
    target.aLoadingAllLl2Tv = null;
    target.aLoadingAllLl2 = null;
    target.aLoadingAll = null;

    // All three click views were set by the constructor, which would have thrown otherwise, so
    // none of them is null here.
    outClickView.setOnClickListener(null);
    outClickView = null;
    cb1ClickView.setOnClickListener(null);
    cb1ClickView = null;
    cb2ClickView.setOnClickListener(null);
    cb2ClickView = null;
  }
}
