/*
 * Binds every view field of ForumDetailsActivity from one root view at construction, attaches one
 * shared click route for seven views, and undoes both in unbind. Every lookup is required, so the
 * layout must contain each id with a compatible type or the constructor throws. All seven
 * clickable views call the same target.onViewClicked with the view that was clicked, so that
 * method must tell them apart. unbind nulls the fields, detaches the listeners, and may run only
 * once per instance.
 */
package com.evdafen.wowo.mvp.homeF.forum.details;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.view.BorderTextView;
import com.google.android.material.appbar.AppBarLayout;

/** Wires ForumDetailsActivity's bound views and its clicks, and clears them again in unbind. */
public class ForumDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as already unbound.
   */
  private ForumDetailsActivity target;
  /**
   * view2131302890 through view2131297037 keep the seven views that got click listeners, so unbind
   * can still remove those listeners after the activity's own fields are nulled.
   */
  private View view2131302890;
  private View view2131302891;
  private View view2131302892;
  private View view2131302893;
  private View view2131302896;
  private View view2131302289;
  private View view2131297037;

  /**
   * The window's decor view is the search root, so each bound id may sit anywhere in the
   * activity's window; run before the content is set, the ids are absent and the first required
   * lookup throws.
   */
  public ForumDetailsActivity_ViewBinding(ForumDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches source for each id in turn; the first missing or mistyped view throws out of the
   * constructor, and fields assigned before it stay set on the target.
   */
  public ForumDetailsActivity_ViewBinding(final ForumDetailsActivity target, View source) {
    this.target = target;
    // Reused for each clickable view to carry the looked-up view into castView and into its view…
    // field before the listener is attached.
    View view;
    // findRequiredViewAsType combines lookup and type check; the quoted description only shows up
    // in the exception message when the id is missing or the view is not an AppBarLayout.
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.activityYuebanDetails = Utils.findRequiredViewAsType(source, R.id.activity_yueban_details, "field 'activityYuebanDetails'", RelativeLayout.class);
    target.activityYuebanDetailsBt = Utils.findRequiredViewAsType(source, R.id.activity_yueban_details_bt, "field 'activityYuebanDetailsBt'", LinearLayout.class);
    // Looked up as a plain View first because the same object is needed twice: cast for the
    // ImageView field and kept untyped for listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.activity_yueban_details_btn01, "field 'activityYuebanDetailsBtn01' and method 'onViewClicked'");
    target.activityYuebanDetailsBtn01 = Utils.castView(view, R.id.activity_yueban_details_btn01, "field 'activityYuebanDetailsBtn01'", ImageView.class);
    view2131302890 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // processed, so a very fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The anonymous listener captures target, so until unbind removes it the view keeps the
        // activity reachable; passing the clicked view lets onViewClicked switch on its id.
        target.onViewClicked(clicked);
      }
    });
    // Same steps as btn01: required lookup, ImageView cast, stored for unbind, routed to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.activity_yueban_details_btn02, "field 'activityYuebanDetailsBtn02' and method 'onViewClicked'");
    target.activityYuebanDetailsBtn02 = Utils.castView(view, R.id.activity_yueban_details_btn02, "field 'activityYuebanDetailsBtn02'", ImageView.class);
    view2131302891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_yueban_details_btn03, "field 'activityYuebanDetailsBtn03' and method 'onViewClicked'");
    target.activityYuebanDetailsBtn03 = Utils.castView(view, R.id.activity_yueban_details_btn03, "field 'activityYuebanDetailsBtn03'", ImageView.class);
    view2131302892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_yueban_details_btn04, "field 'activityYuebanDetailsBtn04' and method 'onViewClicked'");
    target.activityYuebanDetailsBtn04 = Utils.castView(view, R.id.activity_yueban_details_btn04, "field 'activityYuebanDetailsBtn04'", ImageView.class);
    view2131302893 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here until urlMyYueban the fields get no listener: only the type is checked, and none
    // is kept in a view… field.
    target.listYuebanDetailsLl = Utils.findRequiredViewAsType(source, R.id.list_yueban_details_ll, "field 'listYuebanDetailsLl'", LinearLayout.class);
    target.iImgImg = Utils.findRequiredViewAsType(source, R.id.i_img_img, "field 'iImgImg'", ImageView.class);
    target.iIv01 = Utils.findRequiredViewAsType(source, R.id.i_iv_01, "field 'iIv01'", ImageView.class);
    // iIv02 is bound as a TextView; a layout declaring an ImageView under i_iv_02 fails the type
    // check.
    target.iIv02 = Utils.findRequiredViewAsType(source, R.id.i_iv_02, "field 'iIv02'", TextView.class);
    target.iLl01 = Utils.findRequiredViewAsType(source, R.id.i_ll_01, "field 'iLl01'", LinearLayout.class);
    target.iTv01 = Utils.findRequiredViewAsType(source, R.id.i_tv_01, "field 'iTv01'", TextView.class);
    target.iTv02 = Utils.findRequiredViewAsType(source, R.id.i_tv_02, "field 'iTv02'", TextView.class);
    target.iTv03 = Utils.findRequiredViewAsType(source, R.id.i_tv_03, "field 'iTv03'", TextView.class);
    // BorderTextView is a project view; the check passes only if the layout declares that class or
    // a subclass of it.
    target.iTv21 = Utils.findRequiredViewAsType(source, R.id.i_tv_21, "field 'iTv21'", BorderTextView.class);
    // sudokuIc1 to sudokuIc9 and sudokuIc9Tab are all required, so the layout must declare all
    // nine image slots and the tab text.
    target.sudokuIc1 = Utils.findRequiredViewAsType(source, R.id.sudoku_ic1, "field 'sudokuIc1'", ImageView.class);
    target.sudokuIc2 = Utils.findRequiredViewAsType(source, R.id.sudoku_ic2, "field 'sudokuIc2'", ImageView.class);
    target.sudokuIc3 = Utils.findRequiredViewAsType(source, R.id.sudoku_ic3, "field 'sudokuIc3'", ImageView.class);
    target.sudokuIc4 = Utils.findRequiredViewAsType(source, R.id.sudoku_ic4, "field 'sudokuIc4'", ImageView.class);
    target.sudokuIc5 = Utils.findRequiredViewAsType(source, R.id.sudoku_ic5, "field 'sudokuIc5'", ImageView.class);
    target.sudokuIc6 = Utils.findRequiredViewAsType(source, R.id.sudoku_ic6, "field 'sudokuIc6'", ImageView.class);
    target.sudokuIc7 = Utils.findRequiredViewAsType(source, R.id.sudoku_ic7, "field 'sudokuIc7'", ImageView.class);
    target.sudokuIc8 = Utils.findRequiredViewAsType(source, R.id.sudoku_ic8, "field 'sudokuIc8'", ImageView.class);
    target.sudokuIc9 = Utils.findRequiredViewAsType(source, R.id.sudoku_ic9, "field 'sudokuIc9'", ImageView.class);
    target.sudokuIc9Tab = Utils.findRequiredViewAsType(source, R.id.sudoku_ic9_tab, "field 'sudokuIc9Tab'", TextView.class);
    target.listYuebanDetailsTv01 = Utils.findRequiredViewAsType(source, R.id.list_yueban_details_tv_01, "field 'listYuebanDetailsTv01'", TextView.class);
    target.listYuebanDetailsTv02 = Utils.findRequiredViewAsType(source, R.id.list_yueban_details_tv_02, "field 'listYuebanDetailsTv02'", TextView.class);
    target.listYuebanDetailsTv03 = Utils.findRequiredViewAsType(source, R.id.list_yueban_details_tv_03, "field 'listYuebanDetailsTv03'", TextView.class);
    target.listYuebanDetailsTv04 = Utils.findRequiredViewAsType(source, R.id.list_yueban_details_tv_04, "field 'listYuebanDetailsTv04'", TextView.class);
    target.listYuebanDetailsTv05 = Utils.findRequiredViewAsType(source, R.id.list_yueban_details_tv_05, "field 'listYuebanDetailsTv05'", TextView.class);
    target.listYuebanDetailsMessage = Utils.findRequiredViewAsType(source, R.id.list_yueban_details_message, "field 'listYuebanDetailsMessage'", ImageView.class);
    target.listYuebanDiscussListTv1 = Utils.findRequiredViewAsType(source, R.id.list_yueban_discuss_list_tv1, "field 'listYuebanDiscussListTv1'", TextView.class);
    target.listYuebanDiscussListTv2 = Utils.findRequiredViewAsType(source, R.id.list_yueban_discuss_list_tv2, "field 'listYuebanDiscussListTv2'", TextView.class);
    target.listYuebanDiscussListTv3 = Utils.findRequiredViewAsType(source, R.id.list_yueban_discuss_list_tv3, "field 'listYuebanDiscussListTv3'", TextView.class);
    target.listYuebanDiscussDetailsF = Utils.findRequiredViewAsType(source, R.id.list_yueban_discuss_details_f, "field 'listYuebanDiscussDetailsF'", FrameLayout.class);
    target.listYuebanPhoto = Utils.findRequiredViewAsType(source, R.id.list_yueban_photo, "field 'listYuebanPhoto'", RelativeLayout.class);
    target.fragmentPop = Utils.findRequiredViewAsType(source, R.id.fragment_pop, "field 'fragmentPop'", FrameLayout.class);
    // The operation_state_interface containers are bound as LinearLayouts; switching any of them
    // to another ViewGroup type in the layout needs the matching class here and in the activity
    // field.
    target.operationStateInterface = Utils.findRequiredViewAsType(source, R.id.operation_state_interface, "field 'operationStateInterface'", LinearLayout.class);
    target.operationStateInterfaceQuery = Utils.findRequiredViewAsType(source, R.id.operation_state_interface_query, "field 'operationStateInterfaceQuery'", LinearLayout.class);
    target.operationStateInterfaceHttpErr = Utils.findRequiredViewAsType(source, R.id.operation_state_interface_http_err, "field 'operationStateInterfaceHttpErr'", LinearLayout.class);
    target.operationStateInterfaceDelete = Utils.findRequiredViewAsType(source, R.id.operation_state_interface_delete, "field 'operationStateInterfaceDelete'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.meImgVip = Utils.findRequiredViewAsType(source, R.id.me_img_vip, "field 'meImgVip'", ImageView.class);
    // smartLayout is checked as a ScrollView, so any ScrollView subclass placed in the layout also
    // passes.
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smart_layout, "field 'smartLayout'", ScrollView.class);
    // This and the out and add views below complete the seven click sources; each adds one view…
    // field and one listener, which unbind must mirror.
    view = Utils.findRequiredView(source, R.id.url_my_yueban, "field 'urlMyYueban' and method 'onViewClicked'");
    target.urlMyYueban = Utils.castView(view, R.id.url_my_yueban, "field 'urlMyYueban'", LinearLayout.class);
    view2131302896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.billDetailsVipIc = Utils.findRequiredViewAsType(source, R.id.bill_details_vip_ic, "field 'billDetailsVipIc'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    // out must be an ImageButton in the layout, while add below is a LinearLayout, so that whole
    // container carries the click listener.
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    view2131302289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.addIc = Utils.findRequiredViewAsType(source, R.id.add_ic, "field 'addIc'", ImageView.class);
    target.addTv = Utils.findRequiredViewAsType(source, R.id.add_tv, "field 'addTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", LinearLayout.class);
    view2131297037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears the same set of fields the constructor filled; a field added to the constructor without
   * a line here keeps its view after unbind.
   */
  @Override
  public void unbind() {
    ForumDetailsActivity target = this.target;
    // A second call throws IllegalStateException because the first call nulled this.target; the
    // local copy is what the remaining steps use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.appbar = null;
    target.activityYuebanDetails = null;
    target.activityYuebanDetailsBt = null;
    target.activityYuebanDetailsBtn01 = null;
    target.activityYuebanDetailsBtn02 = null;
    target.activityYuebanDetailsBtn03 = null;
    target.activityYuebanDetailsBtn04 = null;
    target.listYuebanDetailsLl = null;
    target.iImgImg = null;
    target.iIv01 = null;
    target.iIv02 = null;
    target.iLl01 = null;
    target.iTv01 = null;
    target.iTv02 = null;
    target.iTv03 = null;
    target.iTv21 = null;
    target.sudokuIc1 = null;
    target.sudokuIc2 = null;
    target.sudokuIc3 = null;
    target.sudokuIc4 = null;
    target.sudokuIc5 = null;
    target.sudokuIc6 = null;
    target.sudokuIc7 = null;
    target.sudokuIc8 = null;
    target.sudokuIc9 = null;
    target.sudokuIc9Tab = null;
    target.listYuebanDetailsTv01 = null;
    target.listYuebanDetailsTv02 = null;
    target.listYuebanDetailsTv03 = null;
    target.listYuebanDetailsTv04 = null;
    target.listYuebanDetailsTv05 = null;
    target.listYuebanDetailsMessage = null;
    target.listYuebanDiscussListTv1 = null;
    target.listYuebanDiscussListTv2 = null;
    target.listYuebanDiscussListTv3 = null;
    target.listYuebanDiscussDetailsF = null;
    target.listYuebanPhoto = null;
    target.fragmentPop = null;
    target.operationStateInterface = null;
    target.operationStateInterfaceQuery = null;
    target.operationStateInterfaceHttpErr = null;
    target.operationStateInterfaceDelete = null;
    target.title = null;
    target.meImgVip = null;
    target.smartLayout = null;
    target.urlMyYueban = null;
    target.billDetailsVipIc = null;
    target.out = null;
    target.addIc = null;
    target.addTv = null;
    target.add = null;
    // Listeners are removed after the fields; the stored views are still reachable because they
    // are kept here rather than on the target, and detaching them releases the captured activity.
    view2131302890.setOnClickListener(null);
    view2131302890 = null;
    view2131302891.setOnClickListener(null);
    view2131302891 = null;
    view2131302892.setOnClickListener(null);
    view2131302892 = null;
    view2131302893.setOnClickListener(null);
    view2131302893 = null;
    view2131302896.setOnClickListener(null);
    view2131302896 = null;
    // Each stored view is nulled right after its listener is cleared, so this object holds no
    // views once unbind returns.
    view2131302289.setOnClickListener(null);
    view2131302289 = null;
    view2131297037.setOnClickListener(null);
    view2131297037 = null;
  }
}
