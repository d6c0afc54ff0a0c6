/*
 * Binds the views of the target activity's layout onto that activity's fields and routes clicks
 * from ten of them to its single onViewClicked handler. The constructor looks up each view by
 * resource id under a root view and fails at once if any is missing or has the wrong type. It also
 * keeps its own reference to every view that receives a listener. The unbind method reverses this:
 * it nulls the target's view fields, then detaches and forgets each kept listener view. An
 * instance binds once and may be unbound once; a second unbind throws.
 */
package com.evdafen.wowo.mvp.homeF.Activity.activity;

import android.view.View;
import android.widget.CheckBox;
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Implements Unbinder, whose unbind method is the only way this class releases what its
 * constructor attached.
 */
public class UpdataActivityActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it doubles as the bound flag, because unbind sets it to
   * null and treats null as already unbound.
   */
  private UpdataActivityActivity target;

  /**
   * Each view given a click listener is also kept here, since unbind clears the target's fields
   * before it removes listeners and could not reach these views through the target.
   */
  private View outClickView;
  private View addClickView;
  private View wClickAddressClickView;
  private View timeTvStartClickView;
  private View timeTvCloseClickView;
  private View timeTvClose2ClickView;
  private View activitySiteHtmlLlClickView;
  private View season1ClickView;
  private View season2ClickView;
  private View assistantLlClickView;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the window; the
   * content view must already be set, or the first required lookup throws.
   */
  @UiThread
  public UpdataActivityActivity_ViewBinding(UpdataActivityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final because every listener closure below captures it. Each required lookup
   * throws IllegalStateException naming the field when the id is absent, so a layout that lacks
   * any of these ids fails here rather than later with a null field.
   */
  @UiThread
  public UpdataActivityActivity_ViewBinding(final UpdataActivityActivity target, View source) {
    this.target = target;

    // Reused scratch reference for each view that needs both a field and a click listener, so one
    // lookup serves both.
    View view;
    // The description string is used only in the error message if the lookup or the cast fails.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    // castView checks that the found view is an ImageButton; if the layout declares a different
    // widget type for this id, it throws instead of assigning.
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outClickView = view;
    // The debouncing listener drops repeated taps that arrive before it re-enables, so a quick
    // double tap reaches onViewClicked once; it passes the tapped view, which lets one handler
    // serve all ten clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that need no listener use the combined find-and-cast call and are not kept in a
    // separate field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gvTypeIcon = Utils.findRequiredViewAsType(source, R.id.gv_type_icon, "field 'gvTypeIcon'", SwipeRecyclerView.class);
    target.tvDeleteText = Utils.findRequiredViewAsType(source, R.id.tv_delete_text, "field 'tvDeleteText'", TextView.class);
    target.activityUpdataActivityTitle = Utils.findRequiredViewAsType(source, R.id.activity_updata_activity_title, "field 'activityUpdataActivityTitle'", EditText.class);
    target.ivLocationIcon = Utils.findRequiredViewAsType(source, R.id.iv_location_icon, "field 'ivLocationIcon'", ImageView.class);
    target.wTvAddress = Utils.findRequiredViewAsType(source, R.id.w_tv_address, "field 'wTvAddress'", TextView.class);
    target.wTvAddressNameHint = Utils.findRequiredViewAsType(source, R.id.w_tv_address_name_hint, "field 'wTvAddressNameHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.w_click_address, "field 'wClickAddress' and method 'onViewClicked'");
    target.wClickAddress = Utils.castView(view, R.id.w_click_address, "field 'wClickAddress'", LinearLayout.class);
    wClickAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_tv_start, "field 'timeTvStart' and method 'onViewClicked'");
    target.timeTvStart = Utils.castView(view, R.id.time_tv_start, "field 'timeTvStart'", TextView.class);
    timeTvStartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_tv_close, "field 'timeTvClose' and method 'onViewClicked'");
    target.timeTvClose = Utils.castView(view, R.id.time_tv_close, "field 'timeTvClose'", TextView.class);
    timeTvCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_tv_close2, "field 'timeTvClose2' and method 'onViewClicked'");
    target.timeTvClose2 = Utils.castView(view, R.id.time_tv_close2, "field 'timeTvClose2'", TextView.class);
    timeTvClose2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.activityUpdataActivityPhone = Utils.findRequiredViewAsType(source, R.id.activity_updata_activity_phone, "field 'activityUpdataActivityPhone'", EditText.class);
    target.activityUpdataActivityHtml = Utils.findRequiredViewAsType(source, R.id.activity_updata_activity_html, "field 'activityUpdataActivityHtml'", LinearLayout.class);
    target.activityUpdataActivityRmb = Utils.findRequiredViewAsType(source, R.id.activity_updata_activity_rmb, "field 'activityUpdataActivityRmb'", EditText.class);
    target.activityUpdataActivitySize = Utils.findRequiredViewAsType(source, R.id.activity_updata_activity_size, "field 'activityUpdataActivitySize'", EditText.class);
    target.activitySiteHtml = Utils.findRequiredViewAsType(source, R.id.activity_site_html, "field 'activitySiteHtml'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_site_html_ll, "field 'activitySiteHtmlLl' and method 'onViewClicked'");
    target.activitySiteHtmlLl = Utils.castView(view, R.id.activity_site_html_ll, "field 'activitySiteHtmlLl'", LinearLayout.class);
    activitySiteHtmlLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The loading-area layouts, texts and progress bars are bound the same way; each must be
    // present in the layout whatever its visibility, or binding fails.
    target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
    target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
    target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
    target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
    target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
    target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
    target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
    target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
    target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
    target.activityUpdataActivity = Utils.findRequiredViewAsType(source, R.id.activity_updata_activity, "field 'activityUpdataActivity'", RelativeLayout.class);
    // For a CheckBox, Android toggles the checked state before it invokes the click listener, so
    // onViewClicked sees this box's new state.
    view = Utils.findRequiredView(source, R.id.activity_updata_activity_season_1, "field 'activityUpdataActivitySeason1' and method 'onViewClicked'");
    target.activityUpdataActivitySeason1 = Utils.castView(view, R.id.activity_updata_activity_season_1, "field 'activityUpdataActivitySeason1'", CheckBox.class);
    season1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound independently of the first box; nothing here makes the two boxes mutually exclusive.
    view = Utils.findRequiredView(source, R.id.activity_updata_activity_season_2, "field 'activityUpdataActivitySeason2' and method 'onViewClicked'");
    target.activityUpdataActivitySeason2 = Utils.castView(view, R.id.activity_updata_activity_season_2, "field 'activityUpdataActivitySeason2'", CheckBox.class);
    season2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.activityUpdataActivityPeopleLl = Utils.findRequiredViewAsType(source, R.id.activity_updata_activity_people_ll, "field 'activityUpdataActivityPeopleLl'", LinearLayout.class);
    target.activityUpdataActivityCarSize = Utils.findRequiredViewAsType(source, R.id.activity_updata_activity_car_size, "field 'activityUpdataActivityCarSize'", EditText.class);
    target.activityUpdataActivityAssistant = Utils.findRequiredViewAsType(source, R.id.activity_updata_activity_assistant, "field 'activityUpdataActivityAssistant'", TextView.class);
    target.activityUpdataActivityCarLl = Utils.findRequiredViewAsType(source, R.id.activity_updata_activity_car_ll, "field 'activityUpdataActivityCarLl'", LinearLayout.class);
    // Last of the ten listener views. Each one has a matching field in this class and a matching
    // clear in unbind, and adding another needs all three.
    view = Utils.findRequiredView(source, R.id.activity_updata_activity_assistant_ll, "field 'activityUpdataActivityAssistantLl' and method 'onViewClicked'");
    target.activityUpdataActivityAssistantLl = Utils.castView(view, R.id.activity_updata_activity_assistant_ll, "field 'activityUpdataActivityAssistantLl'", LinearLayout.class);
    assistantLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, so that fields and
   * listeners are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before nulling the field, so the rest of the method can still
    // reach the activity.
    UpdataActivityActivity target = this.target;
    // A repeated call finds the target already null and throws, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the steps below, so if a later step threw, a repeat call would still report
    // the bindings as cleared.
    this.target = null;

    // Drops every view reference the constructor assigned, so the activity no longer holds these
    // views through its fields.
    target.out = null;
    target.title = null;
    target.add = null;
    target.gvTypeIcon = null;
    target.tvDeleteText = null;
    target.activityUpdataActivityTitle = null;
    target.ivLocationIcon = null;
    target.wTvAddress = null;
    target.wTvAddressNameHint = null;
    target.wClickAddress = null;
    target.timeTvStart = null;
    target.timeTvClose = null;
    target.timeTvClose2 = null;
    target.activityUpdataActivityPhone = null;
    target.activityUpdataActivityHtml = null;
    target.activityUpdataActivityRmb = null;
    target.activityUpdataActivitySize = null;
    target.activitySiteHtml = null;
    target.activitySiteHtmlLl = null;
    target.aLoadingAllLl0Tv = null;
    target.aLoadingAllLl0 = null;
    target.aLoadingAllLl1Pb = null;
    target.aLoadingAllLl1Tv = null;
    target.aLoadingAllLl1 = null;
    target.aLoadingAllLl2Pb = null;
    target.aLoadingAllLl2Tv = null;
    target.aLoadingAllLl2 = null;
    target.aLoadingAll = null;
    target.activityUpdataActivity = null;
    target.activityUpdataActivitySeason1 = null;
    target.activityUpdataActivitySeason2 = null;
    target.activityUpdataActivityPeopleLl = null;
    target.activityUpdataActivityCarSize = null;
    target.activityUpdataActivityAssistant = null;
    target.activityUpdataActivityCarLl = null;
    target.activityUpdataActivityAssistantLl = null;

    // Each kept view is non-null here because the constructor either set all ten or threw.
    // Removing the listeners matters because every anonymous listener captures the target. Nulling
    // each kept view afterwards leaves this object holding no views.
    outClickView.setOnClickListener(null);
    outClickView = null;
    addClickView.setOnClickListener(null);
    addClickView = null;
    wClickAddressClickView.setOnClickListener(null);
    wClickAddressClickView = null;
    timeTvStartClickView.setOnClickListener(null);
    timeTvStartClickView = null;
    timeTvCloseClickView.setOnClickListener(null);
    timeTvCloseClickView = null;
    timeTvClose2ClickView.setOnClickListener(null);
    timeTvClose2ClickView = null;
    activitySiteHtmlLlClickView.setOnClickListener(null);
    activitySiteHtmlLlClickView = null;
    season1ClickView.setOnClickListener(null);
    season1ClickView = null;
    season2ClickView.setOnClickListener(null);
    season2ClickView = null;
    assistantLlClickView.setOnClickListener(null);
    assistantLlClickView = null;
  }
}
