/*
 * Wires the profile screen's layout into fields of a MeFragment and routes clicks on many of those
 * views to the fragment's onViewClicked method, then undoes the wiring on request. The constructor
 * looks up each view by resource id inside the supplied root view, checks its class, and stores it
 * on the fragment. For clickable views it also keeps its own reference and attaches a debouncing
 * listener. unbind is the only teardown path: it nulls the fragment fields it set, detaches each
 * listener it attached, and forgets the fragment, so it can succeed only once per binding.
 * Construction must happen on the UI thread before the fragment reads any bound field.
 */
package com.evdafen.wowo.mvp.homePage.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.view.Vertical_View.VerticalScrollView;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views. It is non-null from construction until unbind, and
   * unbind uses its null state to reject a second call.
   */
  private MeFragment target;

  /**
   * Each ...ClickView field keeps the raw clickable view found in the constructor. unbind nulls
   * the fragment's own field for that view before it detaches listeners, so it needs these copies
   * to reach the view.
   */
  private View meMessageClickView;

  private View addRichscan02ClickView;

  private View addSettingLl02ClickView;

  private View meImgHeadClickView;

  private View meTvNameClickView;

  private View meTvWidClickView;

  private View meScClickView;

  private View meTvAttentionLClickView;

  private View meLlExpTopClickView;

  private View mfMyCarClickView;

  private View meMoneyClickView;

  private View meBusinessCardClickView;

  private View meShopsClickView;

  private View meIndentClickView;

  private View meDiscountsClickView;

  private View meWowoRankingListClickView;

  private View meToEvaluateClickView;

  private View meTvFootprintLClickView;

  private View meAddressClickView;

  private View meLlExpClickView;

  private View meTvInviteLClickView;

  private View mePersonClickView;

  private View meVippowerClickView;

  private View meTvFansLClickView;

  private View meShareClickView;

  private View meMyTangXunLuClickView;

  private View meNopassClickView;

  private View meContactUsClickView;

  private View meDraftsClickView;

  private View outMeMessageClickView;

  private View addRichscanClickView;

  private View addSettingLlClickView;

  private View meAgentClickView;

  private View mfLlAdIvClickView;

  @UiThread
  public MeFragment_ViewBinding(MeFragment target, View source) {
    // Stored before any lookup so that unbind can reach the fragment. The listeners below never
    // read this field; they capture the constructor parameter instead.
    this.target = target;

    // Scratch reference reused for each clickable view: the view is fetched once as a plain View,
    // cast for the fragment field, and kept uncast for unbind.
    View view;
    // Views without listeners use the single call that finds and casts in one step. The quoted
    // text is used only to build the error message when the id is absent.
    target.meMessageIc = Utils.findRequiredViewAsType(source, R.id.me_message_ic, "field 'meMessageIc'", ImageView.class);
    target.meMessageTv1 = Utils.findRequiredViewAsType(source, R.id.me_message_tv1, "field 'meMessageTv1'", TextView.class);
    // The description names both the field and the method, so a failure reports that the view is
    // needed for the click binding as well as for the field.
    view = Utils.findRequiredView(source, R.id.me_message, "field 'meMessage' and method 'onViewClicked'");
    // castView checks the found view against RelativeLayout. If the layout declares another class
    // under me_message, the constructor throws here instead of the fragment hitting a
    // ClassCastException later.
    target.meMessage = Utils.castView(view, R.id.me_message, "field 'meMessage'", RelativeLayout.class);
    meMessageClickView = view;
    // DebouncingOnClickListener passes the first click to doClick and drops clicks that arrive
    // before it re-enables itself on the main thread, so a quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this one handler and passes itself as p0, so any per-view
        // behaviour has to be chosen inside onViewClicked, for example from p0's id. The captured
        // target stays reachable through the view's listener until unbind replaces that listener.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_richscan_02, "field 'addRichscan02' and method 'onViewClicked'");
    target.addRichscan02 = Utils.castView(view, R.id.add_richscan_02, "field 'addRichscan02'", LinearLayout.class);
    addRichscan02ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same steps as the two views above: a required lookup, a cast to LinearLayout, the raw view
    // kept for unbind, then the shared handler attached.
    view = Utils.findRequiredView(source, R.id.add_setting_ll_02, "field 'addSettingLl02' and method 'onViewClicked'");
    target.addSettingLl02 = Utils.castView(view, R.id.add_setting_ll_02, "field 'addSettingLl02'", LinearLayout.class);
    addSettingLl02ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No listener is attached to this header, so the fragment can read or change it, but clicks on
    // the header itself are not routed to onViewClicked from here.
    target.modelHeaderTitle02 = Utils.findRequiredViewAsType(source, R.id.model_header_title_02, "field 'modelHeaderTitle02'", RelativeLayout.class);
    target.meImgVip = Utils.findRequiredViewAsType(source, R.id.me_img_vip, "field 'meImgVip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.me_img_head, "field 'meImgHead' and method 'onViewClicked'");
    target.meImgHead = Utils.castView(view, R.id.me_img_head, "field 'meImgHead'", ImageView.class);
    meImgHeadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A TextView can take taps without a layout attribute, because setOnClickListener also marks
    // the view clickable.
    view = Utils.findRequiredView(source, R.id.me_tv_name, "field 'meTvName' and method 'onViewClicked'");
    target.meTvName = Utils.castView(view, R.id.me_tv_name, "field 'meTvName'", TextView.class);
    meTvNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.meTvVipTime = Utils.findRequiredViewAsType(source, R.id.me_tv_vip_time, "field 'meTvVipTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.me_tv_wid, "field 'meTvWid' and method 'onViewClicked'");
    target.meTvWid = Utils.castView(view, R.id.me_tv_wid, "field 'meTvWid'", TextView.class);
    meTvWidClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.meTvExpName = Utils.findRequiredViewAsType(source, R.id.me_tv_exp_name, "field 'meTvExpName'", TextView.class);
    target.meTvExp = Utils.findRequiredViewAsType(source, R.id.me_tv_exp, "field 'meTvExp'", TextView.class);
    target.meTvPoints = Utils.findRequiredViewAsType(source, R.id.me_tv_points, "field 'meTvPoints'", TextView.class);
    target.meMyUserLl = Utils.findRequiredViewAsType(source, R.id.me_my_user_ll, "field 'meMyUserLl'", RelativeLayout.class);
    // The _S text views and _L containers come in pairs, for footprint, attention, fans and
    // invite: the text view is bound for display only, and only the surrounding LinearLayout gets
    // the listener.
    target.meTvFootprintS = Utils.findRequiredViewAsType(source, R.id.me_tv_footprint_s, "field 'meTvFootprintS'", TextView.class);
    view = Utils.findRequiredView(source, R.id.me_sc, "field 'meSc' and method 'onViewClicked'");
    target.meSc = Utils.castView(view, R.id.me_sc, "field 'meSc'", LinearLayout.class);
    meScClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.meTvAttentionS = Utils.findRequiredViewAsType(source, R.id.me_tv_attention_s, "field 'meTvAttentionS'", TextView.class);
    view = Utils.findRequiredView(source, R.id.me_tv_attention_l, "field 'meTvAttentionL' and method 'onViewClicked'");
    target.meTvAttentionL = Utils.castView(view, R.id.me_tv_attention_l, "field 'meTvAttentionL'", LinearLayout.class);
    meTvAttentionLClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.meTvFansS = Utils.findRequiredViewAsType(source, R.id.me_tv_fans_s, "field 'meTvFansS'", TextView.class);
    // meLlExpTop and meLlExp, bound further down, are distinct ids, each with its own stored view
    // and listener, and both report to onViewClicked.
    view = Utils.findRequiredView(source, R.id.me_ll_exp_top, "field 'meLlExpTop' and method 'onViewClicked'");
    target.meLlExpTop = Utils.castView(view, R.id.me_ll_exp_top, "field 'meLlExpTop'", LinearLayout.class);
    meLlExpTopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.meTvInviteS = Utils.findRequiredViewAsType(source, R.id.me_tv_invite_s, "field 'meTvInviteS'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mf_my_car, "field 'mfMyCar' and method 'onViewClicked'");
    target.mfMyCar = Utils.castView(view, R.id.mf_my_car, "field 'mfMyCar'", LinearLayout.class);
    mfMyCarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.meMyNumberLl = Utils.findRequiredViewAsType(source, R.id.me_my_number_ll, "field 'meMyNumberLl'", LinearLayout.class);
    target.meMoneyIc = Utils.findRequiredViewAsType(source, R.id.me_money_ic, "field 'meMoneyIc'", ImageView.class);
    target.moneyMeRmb = Utils.findRequiredViewAsType(source, R.id.money_me_rmb, "field 'moneyMeRmb'", TextView.class);
    // For this row the icon and amount text are bound first as plain fields, then the enclosing
    // RelativeLayout takes the click; the rows that follow use the same icon-then-row order.
    view = Utils.findRequiredView(source, R.id.me_money, "field 'meMoney' and method 'onViewClicked'");
    target.meMoney = Utils.castView(view, R.id.me_money, "field 'meMoney'", RelativeLayout.class);
    meMoneyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.meBusinessCardIc = Utils.findRequiredViewAsType(source, R.id.me_business_card_ic, "field 'meBusinessCardIc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.me_business_card, "field 'meBusinessCard' and method 'onViewClicked'");
    target.meBusinessCard = Utils.castView(view, R.id.me_business_card, "field 'meBusinessCard'", RelativeLayout.class);
    meBusinessCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.meShopsIc = Utils.findRequiredViewAsType(source, R.id.me_shops_ic, "field 'meShopsIc'", ImageView.class);
    // scmeDraftsIc2 must be a TextView, as must meIndentIc2, while meDiscountsIc2 must be an
    // ImageView. The class passed here has to match the layout, or the lookup throws.
    target.scmeDraftsIc2 = Utils.findRequiredViewAsType(source, R.id.scme_drafts_ic2, "field 'scmeDraftsIc2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.me_shops, "field 'meShops' and method 'onViewClicked'");
    target.meShops = Utils.castView(view, R.id.me_shops, "field 'meShops'", RelativeLayout.class);
    meShopsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.meIndentIc = Utils.findRequiredViewAsType(source, R.id.me_indent_ic, "field 'meIndentIc'", ImageView.class);
    target.meIndentIc2 = Utils.findRequiredViewAsType(source, R.id.me_indent_ic2, "field 'meIndentIc2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.me_indent, "field 'meIndent' and method 'onViewClicked'");
    target.meIndent = Utils.castView(view, R.id.me_indent, "field 'meIndent'", RelativeLayout.class);
    meIndentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.meDiscountsIc = Utils.findRequiredViewAsType(source, R.id.me_discounts_ic, "field 'meDiscountsIc'", ImageView.class);
    target.meDiscountsIc2 = Utils.findRequiredViewAsType(source, R.id.me_discounts_ic2, "field 'meDiscountsIc2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.me_discounts, "field 'meDiscounts' and method 'onViewClicked'");
    target.meDiscounts = Utils.castView(view, R.id.me_discounts, "field 'meDiscounts'", RelativeLayout.class);
    meDiscountsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Container bound as a LinearLayout without a listener; taps on its clickable children are
    // still handled by their own listeners.
    target.mfLl01 = Utils.findRequiredViewAsType(source, R.id.mf_ll_01, "field 'mfLl01'", LinearLayout.class);
    target.mePhbIc = Utils.findRequiredViewAsType(source, R.id.me_phb_ic, "field 'mePhbIc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.me_wowo_ranking_list, "field 'meWowoRankingList' and method 'onViewClicked'");
    target.meWowoRankingList = Utils.castView(view, R.id.me_wowo_ranking_list, "field 'meWowoRankingList'", LinearLayout.class);
    meWowoRankingListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.meLimousineIc = Utils.findRequiredViewAsType(source, R.id.me_limousine_ic, "field 'meLimousineIc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.me_to_evaluate, "field 'meToEvaluate' and method 'onViewClicked'");
    target.meToEvaluate = Utils.castView(view, R.id.me_to_evaluate, "field 'meToEvaluate'", LinearLayout.class);
    meToEvaluateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mePublishedIc = Utils.findRequiredViewAsType(source, R.id.me_published_ic, "field 'mePublishedIc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.me_tv_footprint_l, "field 'meTvFootprintL' and method 'onViewClicked'");
    target.meTvFootprintL = Utils.castView(view, R.id.me_tv_footprint_l, "field 'meTvFootprintL'", LinearLayout.class);
    meTvFootprintLClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.meShippingAddressIc = Utils.findRequiredViewAsType(source, R.id.me_shipping_address_ic, "field 'meShippingAddressIc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.me_address, "field 'meAddress' and method 'onViewClicked'");
    target.meAddress = Utils.castView(view, R.id.me_address, "field 'meAddress'", LinearLayout.class);
    meAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.meLevelIc = Utils.findRequiredViewAsType(source, R.id.me_level_ic, "field 'meLevelIc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.me_ll_exp, "field 'meLlExp' and method 'onViewClicked'");
    target.meLlExp = Utils.castView(view, R.id.me_ll_exp, "field 'meLlExp'", LinearLayout.class);
    meLlExpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_tv_invite_l, "field 'meTvInviteL' and method 'onViewClicked'");
    target.meTvInviteL = Utils.castView(view, R.id.me_tv_invite_l, "field 'meTvInviteL'", LinearLayout.class);
    meTvInviteLClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_person, "field 'mePerson' and method 'onViewClicked'");
    target.mePerson = Utils.castView(view, R.id.me_person, "field 'mePerson'", LinearLayout.class);
    mePersonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_vippower, "field 'meVippower' and method 'onViewClicked'");
    target.meVippower = Utils.castView(view, R.id.me_vippower, "field 'meVippower'", LinearLayout.class);
    meVippowerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_tv_fans_l, "field 'meTvFansL' and method 'onViewClicked'");
    target.meTvFansL = Utils.castView(view, R.id.me_tv_fans_l, "field 'meTvFansL'", LinearLayout.class);
    meTvFansLClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_share, "field 'meShare' and method 'onViewClicked'");
    target.meShare = Utils.castView(view, R.id.me_share, "field 'meShare'", LinearLayout.class);
    meShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_my_tang_xun_lu, "field 'meMyTangXunLu' and method 'onViewClicked'");
    target.meMyTangXunLu = Utils.castView(view, R.id.me_my_tang_xun_lu, "field 'meMyTangXunLu'", LinearLayout.class);
    meMyTangXunLuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Both icons are display-only; only the enclosing meNopass layout receives the click.
    target.aFmNotApprovedIc = Utils.findRequiredViewAsType(source, R.id.a_fm_not_approved_ic, "field 'aFmNotApprovedIc'", ImageView.class);
    target.meNotApprovedIc22 = Utils.findRequiredViewAsType(source, R.id.me_not_approved_ic22, "field 'meNotApprovedIc22'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.me_nopass, "field 'meNopass' and method 'onViewClicked'");
    target.meNopass = Utils.castView(view, R.id.me_nopass, "field 'meNopass'", LinearLayout.class);
    meNopassClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_contact_us, "field 'meContactUs' and method 'onViewClicked'");
    target.meContactUs = Utils.castView(view, R.id.me_contact_us, "field 'meContactUs'", LinearLayout.class);
    meContactUsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_drafts, "field 'meDrafts' and method 'onViewClicked'");
    target.meDrafts = Utils.castView(view, R.id.me_drafts, "field 'meDrafts'", LinearLayout.class);
    meDraftsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mfLl02 must be a LinearLayout and mfLl00 must be a RelativeLayout; neither gets a listener.
    target.mfLl02 = Utils.findRequiredViewAsType(source, R.id.mf_ll_02, "field 'mfLl02'", LinearLayout.class);
    target.mfLl00 = Utils.findRequiredViewAsType(source, R.id.mf_ll_00, "field 'mfLl00'", RelativeLayout.class);
    // osv must be the project's VerticalScrollView subclass. A view of another class under this
    // id, even a platform ScrollView, fails the class check.
    target.osv = Utils.findRequiredViewAsType(source, R.id.osv, "field 'osv'", VerticalScrollView.class);
    // hotDiscuss is bound as an androidx SwipeRefreshLayout with no listener attached here, so any
    // refresh handling is left to the fragment.
    target.hotDiscuss = Utils.findRequiredViewAsType(source, R.id.hot_discuss, "field 'hotDiscuss'", SwipeRefreshLayout.class);
    target.outMeMessageIc = Utils.findRequiredViewAsType(source, R.id.out_me_message_ic, "field 'outMeMessageIc'", ImageView.class);
    target.meMessageTv2 = Utils.findRequiredViewAsType(source, R.id.me_message_tv2, "field 'meMessageTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.out_me_message, "field 'outMeMessage' and method 'onViewClicked'");
    target.outMeMessage = Utils.castView(view, R.id.out_me_message, "field 'outMeMessage'", RelativeLayout.class);
    outMeMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // addRichscan and addSettingLl sit under different ids from the _02 views bound near the top.
    // Each has its own stored view and listener, so unbind clears both sets separately.
    view = Utils.findRequiredView(source, R.id.add_richscan, "field 'addRichscan' and method 'onViewClicked'");
    target.addRichscan = Utils.castView(view, R.id.add_richscan, "field 'addRichscan'", LinearLayout.class);
    addRichscanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_setting_ll, "field 'addSettingLl' and method 'onViewClicked'");
    target.addSettingLl = Utils.castView(view, R.id.add_setting_ll, "field 'addSettingLl'", LinearLayout.class);
    addSettingLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.modelHeaderTitle01 = Utils.findRequiredViewAsType(source, R.id.model_header_title_01, "field 'modelHeaderTitle01'", RelativeLayout.class);
    // The lookup runs inside source like every other lookup; a view lookup by id also matches
    // source itself if source carries this id.
    target.fragmentMe = Utils.findRequiredViewAsType(source, R.id.fragment_me, "field 'fragmentMe'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.me_agent, "field 'meAgent' and method 'onViewClicked'");
    target.meAgent = Utils.castView(view, R.id.me_agent, "field 'meAgent'", LinearLayout.class);
    meAgentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every view from here to nativeAdContainer is also required, so the inflated layout must
    // contain each of these ids; none of them gets a listener here.
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.btnDownload = Utils.findRequiredViewAsType(source, R.id.btn_download, "field 'btnDownload'", Button.class);
    target.btnCta = Utils.findRequiredViewAsType(source, R.id.btn_cta, "field 'btnCta'", Button.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textDesc = Utils.findRequiredViewAsType(source, R.id.text_desc, "field 'textDesc'", TextView.class);
    target.adInfoContainer = Utils.findRequiredViewAsType(source, R.id.ad_info_container, "field 'adInfoContainer'", RelativeLayout.class);
    // btnMute must be a CheckBox, while the neighbouring play, pause and stop controls must be
    // Buttons; a mismatch throws during construction.
    target.btnMute = Utils.findRequiredViewAsType(source, R.id.btn_mute, "field 'btnMute'", CheckBox.class);
    target.btnPlay = Utils.findRequiredViewAsType(source, R.id.btn_play, "field 'btnPlay'", Button.class);
    target.btnPause = Utils.findRequiredViewAsType(source, R.id.btn_pause, "field 'btnPause'", Button.class);
    target.btnStop = Utils.findRequiredViewAsType(source, R.id.btn_stop, "field 'btnStop'", Button.class);
    target.videoBtnsContainer = Utils.findRequiredViewAsType(source, R.id.video_btns_container, "field 'videoBtnsContainer'", LinearLayout.class);
    // Looked up without a type, so no class check runs: whatever view sits under this id is
    // stored, and the fragment field only needs to accept a View.
    target.gdtMediaView = Utils.findRequiredView(source, R.id.gdt_media_view, "field 'gdtMediaView'");
    target.imgPoster = Utils.findRequiredViewAsType(source, R.id.img_poster, "field 'imgPoster'", ImageView.class);
    // The native3img group (description, three images, row, title and container) is bound as plain
    // fields; the fragment fills or shows them itself.
    target.native3imgDesc = Utils.findRequiredViewAsType(source, R.id.native_3img_desc, "field 'native3imgDesc'", TextView.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img1'", ImageView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img2'", ImageView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img_3, "field 'img3'", ImageView.class);
    target.native3img = Utils.findRequiredViewAsType(source, R.id.native_3img, "field 'native3img'", LinearLayout.class);
    target.native3imgTitle = Utils.findRequiredViewAsType(source, R.id.native_3img_title, "field 'native3imgTitle'", TextView.class);
    target.native3imgAdContainer = Utils.findRequiredViewAsType(source, R.id.native_3img_ad_container, "field 'native3imgAdContainer'", LinearLayout.class);
    target.customContainer = Utils.findRequiredViewAsType(source, R.id.custom_container, "field 'customContainer'", FrameLayout.class);
    target.nativeAdContainer = Utils.findRequiredViewAsType(source, R.id.native_ad_container, "field 'nativeAdContainer'", LinearLayout.class);
    // Final click binding. Like meImgHead, this clickable view is an ImageView rather than a
    // layout.
    view = Utils.findRequiredView(source, R.id.mf_ll_ad_iv, "field 'mfLlAdIv' and method 'onViewClicked'");
    target.mfLlAdIv = Utils.castView(view, R.id.mf_ll_ad_iv, "field 'mfLlAdIv'", ImageView.class);
    mfLlAdIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up last, so if it fails, every listener above has already been attached.
    target.meAgentImg = Utils.findRequiredViewAsType(source, R.id.me_agent_img, "field 'meAgentImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment is cleared first, and a local copy is used for the fields below. That order
    // makes a repeat call hit the exception above instead of working on an already cleared
    // fragment.
    this.target = null;

    // Dropping these references lets the view tree be collected even if the fragment object lives
    // on. Fragment code that reads these fields after unbind gets null.
    target.meMessageIc = null;
    target.meMessageTv1 = null;
    target.meMessage = null;
    target.addRichscan02 = null;
    target.addSettingLl02 = null;
    target.modelHeaderTitle02 = null;
    target.meImgVip = null;
    target.meImgHead = null;
    target.meTvName = null;
    target.meTvVipTime = null;
    target.meTvWid = null;
    target.meTvExpName = null;
    target.meTvExp = null;
    target.meTvPoints = null;
    target.meMyUserLl = null;
    target.meTvFootprintS = null;
    target.meSc = null;
    target.meTvAttentionS = null;
    target.meTvAttentionL = null;
    target.meTvFansS = null;
    target.meLlExpTop = null;
    target.meTvInviteS = null;
    target.mfMyCar = null;
    target.meMyNumberLl = null;
    target.meMoneyIc = null;
    target.moneyMeRmb = null;
    target.meMoney = null;
    target.meBusinessCardIc = null;
    target.meBusinessCard = null;
    target.meShopsIc = null;
    target.scmeDraftsIc2 = null;
    target.meShops = null;
    target.meIndentIc = null;
    target.meIndentIc2 = null;
    target.meIndent = null;
    target.meDiscountsIc = null;
    target.meDiscountsIc2 = null;
    target.meDiscounts = null;
    target.mfLl01 = null;
    target.mePhbIc = null;
    target.meWowoRankingList = null;
    target.meLimousineIc = null;
    target.meToEvaluate = null;
    target.mePublishedIc = null;
    target.meTvFootprintL = null;
    target.meShippingAddressIc = null;
    target.meAddress = null;
    target.meLevelIc = null;
    target.meLlExp = null;
    target.meTvInviteL = null;
    target.mePerson = null;
    target.meVippower = null;
    target.meTvFansL = null;
    target.meShare = null;
    target.meMyTangXunLu = null;
    target.aFmNotApprovedIc = null;
    target.meNotApprovedIc22 = null;
    target.meNopass = null;
    target.meContactUs = null;
    target.meDrafts = null;
    target.mfLl02 = null;
    target.mfLl00 = null;
    target.osv = null;
    target.hotDiscuss = null;
    target.outMeMessageIc = null;
    target.meMessageTv2 = null;
    target.outMeMessage = null;
    target.addRichscan = null;
    target.addSettingLl = null;
    target.modelHeaderTitle01 = null;
    target.fragmentMe = null;
    target.meAgent = null;
    target.imgLogo = null;
    target.btnDownload = null;
    target.btnCta = null;
    target.textTitle = null;
    target.textDesc = null;
    target.adInfoContainer = null;
    target.btnMute = null;
    target.btnPlay = null;
    target.btnPause = null;
    target.btnStop = null;
    target.videoBtnsContainer = null;
    target.gdtMediaView = null;
    target.imgPoster = null;
    target.native3imgDesc = null;
    target.img1 = null;
    target.img2 = null;
    target.img3 = null;
    target.native3img = null;
    target.native3imgTitle = null;
    target.native3imgAdContainer = null;
    target.customContainer = null;
    target.nativeAdContainer = null;
    target.mfLlAdIv = null;
    target.meAgentImg = null;

    // Listener removal comes after the fragment fields are nulled, so it must go through the
    // stored ClickView copies: target.meMessage is already null here. Each listener holds the
    // fragment captured in the constructor, so removing the listener is what cuts the
    // view-to-fragment link; clearing this.target alone would not.
    meMessageClickView.setOnClickListener(null);
    // Nulling the stored view too means this binding object no longer keeps the view alive.
    meMessageClickView = null;
    addRichscan02ClickView.setOnClickListener(null);
    addRichscan02ClickView = null;
    addSettingLl02ClickView.setOnClickListener(null);
    addSettingLl02ClickView = null;
    meImgHeadClickView.setOnClickListener(null);
    meImgHeadClickView = null;
    meTvNameClickView.setOnClickListener(null);
    meTvNameClickView = null;
    meTvWidClickView.setOnClickListener(null);
    meTvWidClickView = null;
    meScClickView.setOnClickListener(null);
    meScClickView = null;
    meTvAttentionLClickView.setOnClickListener(null);
    meTvAttentionLClickView = null;
    meLlExpTopClickView.setOnClickListener(null);
    meLlExpTopClickView = null;
    mfMyCarClickView.setOnClickListener(null);
    mfMyCarClickView = null;
    meMoneyClickView.setOnClickListener(null);
    meMoneyClickView = null;
    meBusinessCardClickView.setOnClickListener(null);
    meBusinessCardClickView = null;
    meShopsClickView.setOnClickListener(null);
    meShopsClickView = null;
    meIndentClickView.setOnClickListener(null);
    meIndentClickView = null;
    meDiscountsClickView.setOnClickListener(null);
    meDiscountsClickView = null;
    meWowoRankingListClickView.setOnClickListener(null);
    meWowoRankingListClickView = null;
    meToEvaluateClickView.setOnClickListener(null);
    meToEvaluateClickView = null;
    meTvFootprintLClickView.setOnClickListener(null);
    meTvFootprintLClickView = null;
    meAddressClickView.setOnClickListener(null);
    meAddressClickView = null;
    meLlExpClickView.setOnClickListener(null);
    meLlExpClickView = null;
    meTvInviteLClickView.setOnClickListener(null);
    meTvInviteLClickView = null;
    mePersonClickView.setOnClickListener(null);
    mePersonClickView = null;
    meVippowerClickView.setOnClickListener(null);
    meVippowerClickView = null;
    meTvFansLClickView.setOnClickListener(null);
    meTvFansLClickView = null;
    meShareClickView.setOnClickListener(null);
    meShareClickView = null;
    meMyTangXunLuClickView.setOnClickListener(null);
    meMyTangXunLuClickView = null;
    meNopassClickView.setOnClickListener(null);
    meNopassClickView = null;
    meContactUsClickView.setOnClickListener(null);
    meContactUsClickView = null;
    meDraftsClickView.setOnClickListener(null);
    meDraftsClickView = null;
    outMeMessageClickView.setOnClickListener(null);
    outMeMessageClickView = null;
    addRichscanClickView.setOnClickListener(null);
    addRichscanClickView = null;
    addSettingLlClickView.setOnClickListener(null);
    addSettingLlClickView = null;
    meAgentClickView.setOnClickListener(null);
    meAgentClickView = null;
    // Last pair. A click binding added to the constructor needs a matching field, a pair of lines
    // here and a null assignment in the fragment block above; otherwise its listener keeps the
    // fragment reachable from the view.
    mfLlAdIvClickView.setOnClickListener(null);
    mfLlAdIvClickView = null;
  }
}
