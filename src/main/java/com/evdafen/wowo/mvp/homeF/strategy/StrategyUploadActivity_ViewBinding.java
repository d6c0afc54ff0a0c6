/*
 * Binds StrategyUploadActivity's fields from a root view and routes clicks on add, out and
 * uploadStrategy to the activity's single onViewClicked handler. Every lookup is required, so the
 * layout must hold each id with a compatible type or construction throws. unbind reverses the work
 * exactly once: fields are nulled first, then the three stored views lose their listeners.
 */
package com.evdafen.wowo.mvp.homeF.strategy;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.strategy.GodSwipeRecyclerView;
import com.evdafen.wowo.mvp.view.Vertical_View.VerticalScrollView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/** Wires StrategyUploadActivity's bound views and its clicks, and clears them again in unbind. */
public class StrategyUploadActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on it.
   */
  private StrategyUploadActivity target;
  /**
   * The three view… fields keep the clickable views so their listeners can be removed after the
   * target's fields are nulled.
   */
  private View view2131297037;
  private View view2131302289;
  private View view2131303746;

  /**
   * The decor view serves as the search root, so the activity must have set its content before
   * this runs.
   */
  public StrategyUploadActivity_ViewBinding(StrategyUploadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StrategyUploadActivity_ViewBinding(final StrategyUploadActivity target, View source) {
    this.target = target;
    View view;
    // add is bound as a TextView here, while the forum detail binding casts its add to a
    // LinearLayout; the check is against this activity's own layout.
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    view2131297037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    view2131302289 = view;
    // The handler receives the clicked view, which is how it tells out apart from add and
    // uploadStrategy.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // recyclerView must be a GodSwipeRecyclerView, while gvTypeIcon below only needs to be a
    // SwipeRecyclerView; both checks accept subclasses.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", GodSwipeRecyclerView.class);
    // The six EditTexts from siteEtLong to cDescription are plain fields; this class attaches no
    // listeners to them.
    target.siteEtLong = Utils.findRequiredViewAsType(source, R.id.site_et_long, "field 'siteEtLong'", EditText.class);
    target.siteEtRmb = Utils.findRequiredViewAsType(source, R.id.site_et_rmb, "field 'siteEtRmb'", EditText.class);
    target.sitePlace1 = Utils.findRequiredViewAsType(source, R.id.site_place1, "field 'sitePlace1'", EditText.class);
    target.sitePlace2 = Utils.findRequiredViewAsType(source, R.id.site_place2, "field 'sitePlace2'", EditText.class);
    target.sitePlace3 = Utils.findRequiredViewAsType(source, R.id.site_place3, "field 'sitePlace3'", EditText.class);
    target.cDescription = Utils.findRequiredViewAsType(source, R.id.c_description, "field 'cDescription'", EditText.class);
    view = Utils.findRequiredView(source, R.id.upload_strategy, "field 'uploadStrategy' and method 'onViewClicked'");
    target.uploadStrategy = Utils.castView(view, R.id.upload_strategy, "field 'uploadStrategy'", TextView.class);
    view2131303746 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.wwQScIc = Utils.findRequiredViewAsType(source, R.id.ww_q_sc_ic, "field 'wwQScIc'", TextView.class);
    target.gvTypeIcon = Utils.findRequiredViewAsType(source, R.id.gv_type_icon, "field 'gvTypeIcon'", SwipeRecyclerView.class);
    target.scrollLayout1 = Utils.findRequiredViewAsType(source, R.id.scroll_layout1, "field 'scrollLayout1'", VerticalScrollView.class);
    target.tvDeleteText = Utils.findRequiredViewAsType(source, R.id.tv_delete_text, "field 'tvDeleteText'", TextView.class);
  }

  /**
   * Throws if called twice; a newly bound field needs a matching nulling line here.
   */
  @Override
  public void unbind() {
    StrategyUploadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.add = null;
    target.title = null;
    target.out = null;
    target.recyclerView = null;
    target.siteEtLong = null;
    target.siteEtRmb = null;
    target.sitePlace1 = null;
    target.sitePlace2 = null;
    target.sitePlace3 = null;
    target.cDescription = null;
    target.uploadStrategy = null;
    target.wwQScIc = null;
    target.gvTypeIcon = null;
    target.scrollLayout1 = null;
    target.tvDeleteText = null;
    // Detaching drops the references these views hold, through their listeners, to the captured
    // activity.
    view2131297037.setOnClickListener(null);
    view2131297037 = null;
    view2131302289.setOnClickListener(null);
    view2131302289 = null;
    view2131303746.setOnClickListener(null);
    view2131303746 = null;
  }
}
