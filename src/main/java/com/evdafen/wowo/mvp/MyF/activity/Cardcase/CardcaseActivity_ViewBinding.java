/*
 * Wires the views of a CardcaseActivity into its fields and sends clicks on three of them to its
 * onViewClicked method, then reverses all of it in unbind. The bound views include six EditText
 * inputs, two groups of loading views and a SwipeRecyclerView. Every lookup goes through
 * ButterKnife's Utils, which throws when a required id is absent or has an unexpected type, so the
 * whole layout must be in place before construction. The three clickable views are remembered
 * privately so unbind can strip their listeners once the activity's fields are cleared. A binding
 * can be unbound only once.
 */
package com.evdafen.wowo.mvp.MyF.activity.Cardcase;

import android.view.View;
import android.widget.Button;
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
 * 名片夹
 */

public class CardcaseActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; unbind nulls it and checks for null to reject a second call.
   */
  private CardcaseActivity target;

  /**
   * Duplicates of target.out, target.homeClickShare and target.btnNext, kept so unbind can detach
   * listeners after those fields are nulled.
   */
  private View outView;
  private View homeClickShareView;
  private View btnNextView;

  @UiThread
  public CardcaseActivity_ViewBinding(CardcaseActivity target) {
    // Uses the decor view as the search root, so any id in the activity's window is reachable;
    // calling this before the content view is set makes the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardcaseActivity_ViewBinding(final CardcaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView is used without a cast first because the raw view is also needed for the
    // listener and the private field.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outView = view;
    // The debouncing listener ignores clicks that come in before an earlier one has been handled,
    // guarding against double taps; it forwards the clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_click_share, "field 'homeClickShare' and method 'onViewClicked'");
    target.homeClickShare = Utils.castView(view, R.id.home_click_share, "field 'homeClickShare'", LinearLayout.class);
    homeClickShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Loading views are only bound; nothing in this class changes their visibility.
    target.loadingLoadPb = Utils.findRequiredViewAsType(source, R.id.loading_load_pb, "field 'loadingLoadPb'", ProgressBar.class);
    target.loadingLoadLl = Utils.findRequiredViewAsType(source, R.id.loading_load_ll, "field 'loadingLoadLl'", LinearLayout.class);
    target.loadingLoadTv1 = Utils.findRequiredViewAsType(source, R.id.loading_load_tv_1, "field 'loadingLoadTv1'", TextView.class);
    target.loadingLoadTv2 = Utils.findRequiredViewAsType(source, R.id.loading_load_tv_2, "field 'loadingLoadTv2'", TextView.class);
    target.aLoadingLoad = Utils.findRequiredViewAsType(source, R.id.a_loading_load, "field 'aLoadingLoad'", LinearLayout.class);
    // The six EditText fields are stored as found; their text is neither read nor set here.
    target.activityCardcaseName = Utils.findRequiredViewAsType(source, R.id.activity_cardcase_name, "field 'activityCardcaseName'", EditText.class);
    target.activityCardcaseCorporation = Utils.findRequiredViewAsType(source, R.id.activity_cardcase_corporation, "field 'activityCardcaseCorporation'", EditText.class);
    target.activityCardcaseTrade = Utils.findRequiredViewAsType(source, R.id.activity_cardcase_trade, "field 'activityCardcaseTrade'", EditText.class);
    target.activityCardcaseZhiye = Utils.findRequiredViewAsType(source, R.id.activity_cardcase_zhiye, "field 'activityCardcaseZhiye'", EditText.class);
    target.activityCardcasePhone = Utils.findRequiredViewAsType(source, R.id.activity_cardcase_phone, "field 'activityCardcasePhone'", EditText.class);
    target.activityCardcaseDescribe = Utils.findRequiredViewAsType(source, R.id.activity_cardcase_describe, "field 'activityCardcaseDescribe'", EditText.class);
    // Third and last click target; its listener is built the same way as the two above, so one
    // handler receives all three.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.activityCardcaseRichscan = Utils.findRequiredViewAsType(source, R.id.activity_cardcase_richscan, "field 'activityCardcaseRichscan'", ImageView.class);
    target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
    target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
    target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
    target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
    target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
    target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
    target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
    target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
    target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
    target.activityCardcase = Utils.findRequiredViewAsType(source, R.id.activity_cardcase, "field 'activityCardcase'", RelativeLayout.class);
    target.activityCardcaseL1 = Utils.findRequiredViewAsType(source, R.id.activity_cardcase_l1, "field 'activityCardcaseL1'", LinearLayout.class);
    // Cast to SwipeRecyclerView; if the layout puts another widget type under gv_type_icon, the
    // cast throws.
    target.gvTypeIcon = Utils.findRequiredViewAsType(source, R.id.gv_type_icon, "field 'gvTypeIcon'", SwipeRecyclerView.class);
    target.tvDeleteText = Utils.findRequiredViewAsType(source, R.id.tv_delete_text, "field 'tvDeleteText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardcaseActivity target = this.target;
    // The field is nulled before the views are cleared, so a second unbind fails at this check
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to views it can no longer use.
    target.out = null;
    target.title = null;
    target.homeClickShare = null;
    target.loadingLoadPb = null;
    target.loadingLoadLl = null;
    target.loadingLoadTv1 = null;
    target.loadingLoadTv2 = null;
    target.aLoadingLoad = null;
    target.activityCardcaseName = null;
    target.activityCardcaseCorporation = null;
    target.activityCardcaseTrade = null;
    target.activityCardcaseZhiye = null;
    target.activityCardcasePhone = null;
    target.activityCardcaseDescribe = null;
    target.btnNext = null;
    target.activityCardcaseRichscan = null;
    target.aLoadingAllLl0Tv = null;
    target.aLoadingAllLl0 = null;
    target.aLoadingAllLl1Pb = null;
    target.aLoadingAllLl1Tv = null;
    target.aLoadingAllLl1 = null;
    target.aLoadingAllLl2Pb = null;
    target.aLoadingAllLl2Tv = null;
    target.aLoadingAllLl2 = null;
    target.aLoadingAll = null;
    target.activityCardcase = null;
    target.activityCardcaseL1 = null;
    target.gvTypeIcon = null;
    target.tvDeleteText = null;

    // Removing the listeners breaks the link from these views back to the activity, which each
    // anonymous listener captures.
    outView.setOnClickListener(null);
    outView = null;
    homeClickShareView.setOnClickListener(null);
    homeClickShareView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
