/*
 * Connects the views of a CampsiteBuyActivity layout to the activity's fields and routes their
 * clicks back to it. The constructor looks up each view by id under a root view, checks its type
 * and stores it on the target. For the twelve clickable views it also attaches a debouncing
 * listener that passes the clicked view to onViewClicked. Those clickable views are kept in this
 * object's own fields, so unbind can later remove exactly the listeners it set. Unbinding works
 * only once; a second call throws because target is already null.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

public class CampsiteBuyActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It stays set until unbind, which clears it and uses
   * the null value to detect a repeated call.
   */
  private CampsiteBuyActivity target;

  /**
   * Each ...ClickView field keeps the view that got a click listener in the constructor. It is
   * held apart from the target's field so unbind can still reach it after the target's fields are
   * nulled.
   */
  private View outClickView;

  private View wTvOrderStartClickView;

  private View wTvOrderCloseClickView;

  private View tvSc01ClickView;

  private View tvAdd01ClickView;

  private View tvBtnClickView;

  private View tvSc02ClickView;

  private View tvAdd02ClickView;

  private View tvSc03ClickView;

  private View tvAdd03ClickView;

  private View orderCampsiteTimeLlClickView;

  private View startHtmlClickView;

  /**
   * Binds against the activity's whole window, so every id below must be found somewhere under the
   * decor view. The layout holding these ids must already be in the window, or the first required
   * lookup fails.
   */
  @UiThread
  public CampsiteBuyActivity_ViewBinding(CampsiteBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any given root view. Each required lookup throws IllegalStateException if its id
   * is absent, and any fields and listeners set before that failure stay in place.
   */
  @UiThread
  public CampsiteBuyActivity_ViewBinding(final CampsiteBuyActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable view. It is looked up untyped, cast into the field,
    // saved for unbinding and then given the listener.
    View view;
    // The description string only appears in the exception message when the id cannot be found or
    // the cast fails, naming the field and handler involved.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    // castView checks the found view against ImageButton. A layout that uses another widget under
    // this id fails here rather than later with a ClassCastException.
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outClickView = view;
    // DebouncingOnClickListener ignores a tap that arrives before a previous click has finished
    // being handled, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, so the view keeps a reference to the activity
        // until unbind removes the listener.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call and are not kept in this
    // object, because unbind only needs to null them on the target.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.wTvOrderArrive = Utils.findRequiredViewAsType(source, R.id.w_tv_order_arrive, "field 'wTvOrderArrive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.w_tv_order_start, "field 'wTvOrderStart' and method 'onViewClicked'");
    target.wTvOrderStart = Utils.castView(view, R.id.w_tv_order_start, "field 'wTvOrderStart'", TextView.class);
    wTvOrderStartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wTvOrderDay = Utils.findRequiredViewAsType(source, R.id.w_tv_order_day, "field 'wTvOrderDay'", TextView.class);
    target.wTvOrderLeave = Utils.findRequiredViewAsType(source, R.id.w_tv_order_leave, "field 'wTvOrderLeave'", TextView.class);
    view = Utils.findRequiredView(source, R.id.w_tv_order_close, "field 'wTvOrderClose' and method 'onViewClicked'");
    target.wTvOrderClose = Utils.castView(view, R.id.w_tv_order_close, "field 'wTvOrderClose'", TextView.class);
    wTvOrderCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTv01 = Utils.findRequiredViewAsType(source, R.id.tv_tv_01, "field 'tvTv01'", TextView.class);
    // The rows ending in 01, 02 and 03 follow the same pattern: the sc and add views are clickable
    // and share onViewClicked with every other clickable view. The handler must therefore tell
    // them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_sc_01, "field 'tvSc01' and method 'onViewClicked'");
    target.tvSc01 = Utils.castView(view, R.id.tv_sc_01, "field 'tvSc01'", TextView.class);
    tvSc01ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvData01 = Utils.findRequiredViewAsType(source, R.id.tv_data_01, "field 'tvData01'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_01, "field 'tvAdd01' and method 'onViewClicked'");
    target.tvAdd01 = Utils.castView(view, R.id.tv_add_01, "field 'tvAdd01'", TextView.class);
    tvAdd01ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRmbSinglePrice1 = Utils.findRequiredViewAsType(source, R.id.tv_rmb_single_price1, "field 'tvRmbSinglePrice1'", TextView.class);
    target.tvRmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tvRmb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    tvBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTv02 = Utils.findRequiredViewAsType(source, R.id.tv_tv_02, "field 'tvTv02'", TextView.class);
    target.tvRmbSinglePrice2 = Utils.findRequiredViewAsType(source, R.id.tv_rmb_single_price2, "field 'tvRmbSinglePrice2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sc_02, "field 'tvSc02' and method 'onViewClicked'");
    target.tvSc02 = Utils.castView(view, R.id.tv_sc_02, "field 'tvSc02'", TextView.class);
    tvSc02ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvData02 = Utils.findRequiredViewAsType(source, R.id.tv_data_02, "field 'tvData02'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_02, "field 'tvAdd02' and method 'onViewClicked'");
    target.tvAdd02 = Utils.castView(view, R.id.tv_add_02, "field 'tvAdd02'", TextView.class);
    tvAdd02ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTv03 = Utils.findRequiredViewAsType(source, R.id.tv_tv_03, "field 'tvTv03'", TextView.class);
    target.tvRmbSinglePrice3 = Utils.findRequiredViewAsType(source, R.id.tv_rmb_single_price3, "field 'tvRmbSinglePrice3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sc_03, "field 'tvSc03' and method 'onViewClicked'");
    target.tvSc03 = Utils.castView(view, R.id.tv_sc_03, "field 'tvSc03'", TextView.class);
    tvSc03ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvData03 = Utils.findRequiredViewAsType(source, R.id.tv_data_03, "field 'tvData03'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_03, "field 'tvAdd03' and method 'onViewClicked'");
    target.tvAdd03 = Utils.castView(view, R.id.tv_add_03, "field 'tvAdd03'", TextView.class);
    tvAdd03ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.orderCampsiteName = Utils.findRequiredViewAsType(source, R.id.order_campsite_name, "field 'orderCampsiteName'", EditText.class);
    target.orderCampsitePhone = Utils.findRequiredViewAsType(source, R.id.order_campsite_phone, "field 'orderCampsitePhone'", EditText.class);
    target.orderCampsiteTime = Utils.findRequiredViewAsType(source, R.id.order_campsite_time, "field 'orderCampsiteTime'", TextView.class);
    // The click target here is the LinearLayout, while orderCampsiteTime is bound only as a
    // display field. A tap anywhere on the LinearLayout reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.order_campsite_time_ll, "field 'orderCampsiteTimeLl' and method 'onViewClicked'");
    target.orderCampsiteTimeLl = Utils.castView(view, R.id.order_campsite_time_ll, "field 'orderCampsiteTimeLl'", LinearLayout.class);
    orderCampsiteTimeLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The CheckBox gets no listener here, so its checked state is left for the activity to read or
    // watch itself.
    target.orderCampsiteCb = Utils.findRequiredViewAsType(source, R.id.order_campsite_cb, "field 'orderCampsiteCb'", CheckBox.class);
    target.tvRmbData = Utils.findRequiredViewAsType(source, R.id.tv_rmb_data, "field 'tvRmbData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_html, "field 'startHtml' and method 'onViewClicked'");
    target.startHtml = Utils.castView(view, R.id.start_html, "field 'startHtml'", TextView.class);
    startHtmlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CampsiteBuyActivity target = this.target;
    // A second unbind finds target null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other step, so the binding counts as unbound even if a later
    // step throws.
    this.target = null;

    // Nulling each field stops the activity from holding these views. Any use of these fields
    // after unbind gets a NullPointerException.
    target.out = null;
    target.title = null;
    target.add = null;
    target.wTvOrderArrive = null;
    target.wTvOrderStart = null;
    target.wTvOrderDay = null;
    target.wTvOrderLeave = null;
    target.wTvOrderClose = null;
    target.tvTv01 = null;
    target.tvSc01 = null;
    target.tvData01 = null;
    target.tvAdd01 = null;
    target.tvRmbSinglePrice1 = null;
    target.tvRmb = null;
    target.tvBtn = null;
    target.tvTv02 = null;
    target.tvRmbSinglePrice2 = null;
    target.tvSc02 = null;
    target.tvData02 = null;
    target.tvAdd02 = null;
    target.tvTv03 = null;
    target.tvRmbSinglePrice3 = null;
    target.tvSc03 = null;
    target.tvData03 = null;
    target.tvAdd03 = null;
    target.orderCampsiteName = null;
    target.orderCampsitePhone = null;
    target.orderCampsiteTime = null;
    target.orderCampsiteTimeLl = null;
    target.orderCampsiteCb = null;
    target.tvRmbData = null;
    target.startHtml = null;

    // Removing each listener drops the captured target from the view. The ClickView fields are
    // then nulled so this binding keeps no views either.
    outClickView.setOnClickListener(null);
    outClickView = null;
    wTvOrderStartClickView.setOnClickListener(null);
    wTvOrderStartClickView = null;
    wTvOrderCloseClickView.setOnClickListener(null);
    wTvOrderCloseClickView = null;
    tvSc01ClickView.setOnClickListener(null);
    tvSc01ClickView = null;
    tvAdd01ClickView.setOnClickListener(null);
    tvAdd01ClickView = null;
    tvBtnClickView.setOnClickListener(null);
    tvBtnClickView = null;
    tvSc02ClickView.setOnClickListener(null);
    tvSc02ClickView = null;
    tvAdd02ClickView.setOnClickListener(null);
    tvAdd02ClickView = null;
    tvSc03ClickView.setOnClickListener(null);
    tvSc03ClickView = null;
    tvAdd03ClickView.setOnClickListener(null);
    tvAdd03ClickView = null;
    orderCampsiteTimeLlClickView.setOnClickListener(null);
    orderCampsiteTimeLlClickView = null;
    startHtmlClickView.setOnClickListener(null);
    startHtmlClickView = null;
  }
}
