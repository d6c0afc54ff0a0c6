/*
 * Connects CommentRewardFragment's annotated fields to views under a given root, and later removes
 * those links. The constructor looks up each id in source, casts it to the field's type and
 * assigns it. It also wires a debounced click on w_share_wx to onViewClicked. unbind nulls every
 * field and detaches that listener; after that the object holds no target, and a second unbind
 * throws.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

public class CommentRewardFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null marks the bindings as cleared.
   */
  private CommentRewardFragment target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View wShareWxView;

  /**
   * Must run on the UI thread. Each lookup throws, naming the field, when the id is absent or of
   * another type, so the layout must contain all 26 views.
   */
  @UiThread
  public CommentRewardFragment_ViewBinding(final CommentRewardFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.w_share_wx, "field 'wShareWx' and method 'onViewClicked'");
    target.wShareWx = Utils.castView(view, R.id.w_share_wx, "field 'wShareWx'", TextView.class);
    wShareWxView = view;
    // DebouncingOnClickListener drops a click that arrives right after one it has just handled, so
    // a fast double tap triggers one share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.wLlRewardNameTv = Utils.findRequiredViewAsType(source, R.id.w_ll_reward_name_tv, "field 'wLlRewardNameTv'", TextView.class);
    target.wLlRewardNameRv = Utils.findRequiredViewAsType(source, R.id.w_ll_reward_name_rv, "field 'wLlRewardNameRv'", RecyclerView.class);
    target.listIc00 = Utils.findRequiredViewAsType(source, R.id.list_ic_00, "field 'listIc00'", ImageView.class);
    target.listTv00 = Utils.findRequiredViewAsType(source, R.id.list_tv_00, "field 'listTv00'", TextView.class);
    target.listLl00 = Utils.findRequiredViewAsType(source, R.id.list_ll_00, "field 'listLl00'", LinearLayout.class);
    target.listIc01 = Utils.findRequiredViewAsType(source, R.id.list_ic_01, "field 'listIc01'", ImageView.class);
    target.listTv01 = Utils.findRequiredViewAsType(source, R.id.list_tv_01, "field 'listTv01'", TextView.class);
    target.listLl01 = Utils.findRequiredViewAsType(source, R.id.list_ll_01, "field 'listLl01'", LinearLayout.class);
    target.listIc02 = Utils.findRequiredViewAsType(source, R.id.list_ic_02, "field 'listIc02'", ImageView.class);
    target.listTv02 = Utils.findRequiredViewAsType(source, R.id.list_tv_02, "field 'listTv02'", TextView.class);
    target.listLl02 = Utils.findRequiredViewAsType(source, R.id.list_ll_02, "field 'listLl02'", LinearLayout.class);
    target.listIc03 = Utils.findRequiredViewAsType(source, R.id.list_ic_03, "field 'listIc03'", ImageView.class);
    target.listTv03 = Utils.findRequiredViewAsType(source, R.id.list_tv_03, "field 'listTv03'", TextView.class);
    target.listLl03 = Utils.findRequiredViewAsType(source, R.id.list_ll_03, "field 'listLl03'", LinearLayout.class);
    target.listIc04 = Utils.findRequiredViewAsType(source, R.id.list_ic_04, "field 'listIc04'", ImageView.class);
    target.listTv04 = Utils.findRequiredViewAsType(source, R.id.list_tv_04, "field 'listTv04'", TextView.class);
    target.listLl04 = Utils.findRequiredViewAsType(source, R.id.list_ll_04, "field 'listLl04'", LinearLayout.class);
    target.listIc05 = Utils.findRequiredViewAsType(source, R.id.list_ic_05, "field 'listIc05'", ImageView.class);
    target.listTv05 = Utils.findRequiredViewAsType(source, R.id.list_tv_05, "field 'listTv05'", TextView.class);
    target.listLl05 = Utils.findRequiredViewAsType(source, R.id.list_ll_05, "field 'listLl05'", LinearLayout.class);
    target.listIc06 = Utils.findRequiredViewAsType(source, R.id.list_ic_06, "field 'listIc06'", ImageView.class);
    target.listTv06 = Utils.findRequiredViewAsType(source, R.id.list_tv_06, "field 'listTv06'", TextView.class);
    target.listLl06 = Utils.findRequiredViewAsType(source, R.id.list_ll_06, "field 'listLl06'", LinearLayout.class);
    target.wLlRewardNameLl = Utils.findRequiredViewAsType(source, R.id.w_ll_reward_name_ll, "field 'wLlRewardNameLl'", LinearLayout.class);
    target.wLvReward = Utils.findRequiredViewAsType(source, R.id.w_lv_reward, "field 'wLvReward'", LinearLayout.class);
  }

  /**
   * The target is cleared first so a repeat call hits the guard, then every field is nulled, then
   * the listener is removed.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommentRewardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wShareWx = null;
    target.wLlRewardNameTv = null;
    target.wLlRewardNameRv = null;
    target.listIc00 = null;
    target.listTv00 = null;
    target.listLl00 = null;
    target.listIc01 = null;
    target.listTv01 = null;
    target.listLl01 = null;
    target.listIc02 = null;
    target.listTv02 = null;
    target.listLl02 = null;
    target.listIc03 = null;
    target.listTv03 = null;
    target.listLl03 = null;
    target.listIc04 = null;
    target.listTv04 = null;
    target.listLl04 = null;
    target.listIc05 = null;
    target.listTv05 = null;
    target.listLl05 = null;
    target.listIc06 = null;
    target.listTv06 = null;
    target.listLl06 = null;
    target.wLlRewardNameLl = null;
    target.wLvReward = null;

    // Removing the listener stops a click on a still-attached view from reaching a fragment whose
    // fields are now null.
    wShareWxView.setOnClickListener(null);
    wShareWxView = null;
  }
}
