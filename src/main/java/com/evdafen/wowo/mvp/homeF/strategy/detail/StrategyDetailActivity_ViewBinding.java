/*
 * Looks up every view that StrategyDetailActivity keeps in a field, checks each one against its
 * expected widget type, and stores it straight into the activity's fields. Eight of those views
 * are the tappable rows and buttons. Each of them also gets a click listener that passes the
 * tapped view to the single target.onViewClicked method, so the activity tells them apart by view
 * id. Those eight views are also kept in private fields here, because unbind must reach the same
 * views again to detach their listeners. The constructor does all the binding at once; unbind
 * undoes it and may run only once per instance.
 */
package com.evdafen.wowo.mvp.homeF.strategy.detail;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.strategy.GodSwipeRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Wires StrategyDetailActivity's bound views and its clicks, and clears them again in unbind. */
public class StrategyDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private StrategyDetailActivity target;
  /**
   * Holds the out view after the constructor attaches its listener, so unbind can remove that
   * listener. The seven fields below do the same, in order, for add, btnEdit, btnDelete,
   * llBtnCollect, llBtnComment, llBtnReport and llBtnGiveDs.
   */
  private View view2131302289;
  private View view2131297037;
  private View view2131303721;
  private View view2131303720;
  private View view2131303724;
  private View view2131303725;
  private View view2131303727;
  private View view2131303726;

  /**
   * Searches the whole window through its decor view, so it must run after the activity has set
   * its content view. Before that, the required lookups find nothing and throw.
   */
  public StrategyDetailActivity_ViewBinding(StrategyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any other root view can be passed as source, for example a separately inflated view; every id
   * below must exist under it.
   */
  public StrategyDetailActivity_ViewBinding(final StrategyDetailActivity target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws an IllegalStateException whose message includes this description
    // string if the id is missing. A layout change therefore shows up here, not later as a null
    // field.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    // castView checks the type in the same way: out must be a RelativeLayout, otherwise binding
    // stops with an exception that names the field.
    target.out = Utils.castView(view, R.id.out, "field 'out'", RelativeLayout.class);
    view2131302289 = view;
    // DebouncingOnClickListener ignores a click that arrives while another is still pending on the
    // main thread, so a fast double tap across any of these views reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on unchanged. onViewClicked has to branch on its id, because
        // all eight listeners call the same method.
        target.onViewClicked(clicked);
      }
    });
    // Views that the activity only reads or updates, and that get no listener here, are fetched
    // and type-checked in one step with findRequiredViewAsType.
    target.outImg = Utils.findRequiredViewAsType(source, R.id.out_img, "field 'outImg'", ImageView.class);
    target.addImg = Utils.findRequiredViewAsType(source, R.id.add_img, "field 'addImg'", ImageView.class);
    target.outImg1 = Utils.findRequiredViewAsType(source, R.id.out_img1, "field 'outImg1'", ImageView.class);
    target.addImg1 = Utils.findRequiredViewAsType(source, R.id.add_img1, "field 'addImg1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", RelativeLayout.class);
    view2131297037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // The list is bound as GodSwipeRecyclerView, so the layout must declare that class, or a
    // subclass, for this id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", GodSwipeRecyclerView.class);
    target.billDetailsVipIc = Utils.findRequiredViewAsType(source, R.id.bill_details_vip_ic, "field 'billDetailsVipIc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit' and method 'onViewClicked'");
    target.btnEdit = Utils.castView(view, R.id.btn_edit, "field 'btnEdit'", ImageButton.class);
    view2131303721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onViewClicked'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", ImageButton.class);
    view2131303720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.tvCollect = Utils.findRequiredViewAsType(source, R.id.tv_collect, "field 'tvCollect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_btn_collect, "field 'llBtnCollect' and method 'onViewClicked'");
    target.llBtnCollect = Utils.castView(view, R.id.ll_btn_collect, "field 'llBtnCollect'", LinearLayout.class);
    view2131303724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivComment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_btn_comment, "field 'llBtnComment' and method 'onViewClicked'");
    target.llBtnComment = Utils.castView(view, R.id.ll_btn_comment, "field 'llBtnComment'", LinearLayout.class);
    view2131303725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_report, "field 'llBtnReport' and method 'onViewClicked'");
    target.llBtnReport = Utils.castView(view, R.id.ll_btn_report, "field 'llBtnReport'", LinearLayout.class);
    view2131303727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_btn_give_ds, "field 'llBtnGiveDs' and method 'onViewClicked'");
    // This clickable view is bound as a TextView, unlike the other ll_btn_ views, which are
    // LinearLayouts; the layout's element for this id must match.
    target.llBtnGiveDs = Utils.castView(view, R.id.ll_btn_give_ds, "field 'llBtnGiveDs'", TextView.class);
    view2131303726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.dataTopLl = Utils.findRequiredViewAsType(source, R.id.data_top_ll, "field 'dataTopLl'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.aLoadingLoad = Utils.findRequiredViewAsType(source, R.id.a_loading_load, "field 'aLoadingLoad'", LinearLayout.class);
    target.loadingLoadTv1 = Utils.findRequiredViewAsType(source, R.id.loading_load_tv_1, "field 'loadingLoadTv1'", TextView.class);
    target.loadingLoadLl = Utils.findRequiredViewAsType(source, R.id.loading_load_ll, "field 'loadingLoadLl'", LinearLayout.class);
    target.loadingLoadPb = Utils.findRequiredViewAsType(source, R.id.loading_load_pb, "field 'loadingLoadPb'", ProgressBar.class);
    target.loadingLoadTv2 = Utils.findRequiredViewAsType(source, R.id.loading_load_tv_2, "field 'loadingLoadTv2'", TextView.class);
    target.loadingL2 = Utils.findRequiredViewAsType(source, R.id.loading_l2, "field 'loadingL2'", LinearLayout.class);
    target.textPrompt = Utils.findRequiredViewAsType(source, R.id.text_prompt, "field 'textPrompt'", TextView.class);
    // Every field is assigned before the constructor returns, so the activity can use any of them
    // right after binding.
    target.osv = Utils.findRequiredViewAsType(source, R.id.osv, "field 'osv'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    // Copies the field into a local first, so the check and the clearing below act on the same
    // instance.
    StrategyDetailActivity target = this.target;
    // A second unbind throws here, instead of failing further down on view fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the instance counts as unbound from this point on.
    this.target = null;
    // Dropping the activity's view references lets the views be collected with the old layout. The
    // activity must not touch these fields after unbind.
    target.out = null;
    target.outImg = null;
    target.addImg = null;
    target.outImg1 = null;
    target.addImg1 = null;
    target.add = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.billDetailsVipIc = null;
    target.btnEdit = null;
    target.btnDelete = null;
    target.ivCollect = null;
    target.tvCollect = null;
    target.llBtnCollect = null;
    target.ivComment = null;
    target.tvComment = null;
    target.llBtnComment = null;
    target.llBtnReport = null;
    target.llBtnGiveDs = null;
    target.dataTopLl = null;
    target.title = null;
    target.aLoadingLoad = null;
    target.loadingLoadTv1 = null;
    target.loadingLoadLl = null;
    target.loadingLoadPb = null;
    target.loadingLoadTv2 = null;
    target.loadingL2 = null;
    target.textPrompt = null;
    target.osv = null;
    // Each listener captures target, so detaching it from the kept view cuts the link from the
    // view tree back to the activity. The kept reference is then released too.
    view2131302289.setOnClickListener(null);
    view2131302289 = null;
    view2131297037.setOnClickListener(null);
    view2131297037 = null;
    view2131303721.setOnClickListener(null);
    view2131303721 = null;
    view2131303720.setOnClickListener(null);
    view2131303720 = null;
    view2131303724.setOnClickListener(null);
    view2131303724 = null;
    view2131303725.setOnClickListener(null);
    view2131303725 = null;
    view2131303727.setOnClickListener(null);
    view2131303727 = null;
    view2131303726.setOnClickListener(null);
    view2131303726 = null;
  }
}
