/*
 * Binds the views of a ReplyListActivity layout to that activity's fields and sends clicks on five
 * of them to its onViewClicked method. The constructor finds each view by resource id under a root
 * view, casts it to the field's type and stores it on the target. The five clickable views are
 * also kept in this binder's own fields. unbind reverses all of this: it clears the target's
 * fields, detaches the five listeners and drops the binder's view references. Construction runs on
 * the UI thread once the layout exists, and each binder can be unbound only once.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.view.Vertical_View.ObservableScrollView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ReplyListActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private ReplyListActivity target;

  /**
   * The binder keeps its own references to the clickable views because unbind nulls the target's
   * fields first and still needs these views to detach their listeners.
   */
  private View outView;
  private View addView;
  private View iIv11View;
  private View listDiscussView;
  private View commentBtn1View;

  /**
   * Searches from the window's decor view, so the content view must already be set. Otherwise the
   * first required lookup finds nothing and construction throws.
   */
  @UiThread public ReplyListActivity_ViewBinding(ReplyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If an id is missing under source, or a view is not the expected class, the Butter Knife
   * helpers throw IllegalStateException with the quoted description. A layout change that removes
   * or retypes one of these views therefore fails here instead of leaving a null field.
   */
  @UiThread
  public ReplyListActivity_ViewBinding(final ReplyListActivity target, View source) {
    this.target = target;

    View view;
    // For clickable views, the lookup and the cast are separate steps because the raw View is also
    // needed for the listener and the stored reference.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outView = view;
    // The debouncing listener ignores further clicks until a task posted to the main thread after
    // the first click has run, so a double tap calls the handler once. The anonymous listener
    // captures target, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a listener use the combined find-and-cast helper and leave nothing stored in
    // this binder.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iImgImg = Utils.findRequiredViewAsType(source, R.id.i_img_img, "field 'iImgImg'", ImageView.class);
    target.meImgVip = Utils.findRequiredViewAsType(source, R.id.me_img_vip, "field 'meImgVip'", ImageView.class);
    target.iTvName = Utils.findRequiredViewAsType(source, R.id.i_tv_name, "field 'iTvName'", TextView.class);
    target.iTvTime = Utils.findRequiredViewAsType(source, R.id.i_tv_time, "field 'iTvTime'", TextView.class);
    // All five clickable views share the single onViewClicked handler. It receives the clicked
    // View and has to tell the views apart from it.
    view = Utils.findRequiredView(source, R.id.i_iv_11, "field 'iIv11' and method 'onViewClicked'");
    target.iIv11 = Utils.castView(view, R.id.i_iv_11, "field 'iIv11'", ImageView.class);
    iIv11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.iTv12 = Utils.findRequiredViewAsType(source, R.id.i_tv_12, "field 'iTv12'", TextView.class);
    target.iIv13 = Utils.findRequiredViewAsType(source, R.id.i_iv_13, "field 'iIv13'", ImageView.class);
    target.iTv13 = Utils.findRequiredViewAsType(source, R.id.i_tv_13, "field 'iTv13'", TextView.class);
    target.iTvText = Utils.findRequiredViewAsType(source, R.id.i_tv_text, "field 'iTvText'", TextView.class);
    target.rvListDiscuss = Utils.findRequiredViewAsType(source, R.id.rv_list_discuss, "field 'rvListDiscuss'", RecyclerView.class);
    target.iImg01 = Utils.findRequiredViewAsType(source, R.id.i_img_01, "field 'iImg01'", ImageView.class);
    target.iImg02 = Utils.findRequiredViewAsType(source, R.id.i_img_02, "field 'iImg02'", ImageView.class);
    target.iImg03 = Utils.findRequiredViewAsType(source, R.id.i_img_03, "field 'iImg03'", ImageView.class);
    target.iTv21 = Utils.findRequiredViewAsType(source, R.id.i_tv_21, "field 'iTv21'", TextView.class);
    target.iLl2 = Utils.findRequiredViewAsType(source, R.id.i_ll_2, "field 'iLl2'", LinearLayout.class);
    target.iRl = Utils.findRequiredViewAsType(source, R.id.i_rl, "field 'iRl'", RelativeLayout.class);
    target.iTv31 = Utils.findRequiredViewAsType(source, R.id.i_tv_31, "field 'iTv31'", TextView.class);
    target.iLl3 = Utils.findRequiredViewAsType(source, R.id.i_ll_3, "field 'iLl3'", LinearLayout.class);
    target.iLlInclude = Utils.findRequiredViewAsType(source, R.id.i_ll_include, "field 'iLlInclude'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.list_discuss, "field 'listDiscuss' and method 'onViewClicked'");
    target.listDiscuss = Utils.castView(view, R.id.list_discuss, "field 'listDiscuss'", LinearLayout.class);
    listDiscussView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This list is cast to SwipeRecyclerView, not the plain RecyclerView used for rvListDiscuss,
    // so the layout element must be of that class for the cast to pass.
    target.discussDetailsRvHotDiscuss = Utils.findRequiredViewAsType(source, R.id.discuss_details_rv_hot_discuss, "field 'discussDetailsRvHotDiscuss'", SwipeRecyclerView.class);
    target.commentLl1 = Utils.findRequiredViewAsType(source, R.id.comment_ll1, "field 'commentLl1'", LinearLayout.class);
    target.osv = Utils.findRequiredViewAsType(source, R.id.osv, "field 'osv'", ObservableScrollView.class);
    target.discussDetailsDiscuss = Utils.findRequiredViewAsType(source, R.id.discuss_details_discuss, "field 'discussDetailsDiscuss'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.comment_btn1, "field 'commentBtn1' and method 'onViewClicked'");
    target.commentBtn1 = Utils.castView(view, R.id.comment_btn1, "field 'commentBtn1'", Button.class);
    commentBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.commentLl = Utils.findRequiredViewAsType(source, R.id.comment_ll, "field 'commentLl'", LinearLayout.class);
    target.activityDiscussDetails = Utils.findRequiredViewAsType(source, R.id.activity_discuss_details, "field 'activityDiscussDetails'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyListActivity target = this.target;
    // A second call finds target already null and throws, so a binder is unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field writes, so the binder counts as unbound even if a later
    // step throws.
    this.target = null;

    // After this point the activity must not read these fields, because each one is null.
    target.out = null;
    target.title = null;
    target.add = null;
    target.iImgImg = null;
    target.meImgVip = null;
    target.iTvName = null;
    target.iTvTime = null;
    target.iIv11 = null;
    target.iTv12 = null;
    target.iIv13 = null;
    target.iTv13 = null;
    target.iTvText = null;
    target.rvListDiscuss = null;
    target.iImg01 = null;
    target.iImg02 = null;
    target.iImg03 = null;
    target.iTv21 = null;
    target.iLl2 = null;
    target.iRl = null;
    target.iTv31 = null;
    target.iLl3 = null;
    target.iLlInclude = null;
    target.listDiscuss = null;
    target.discussDetailsRvHotDiscuss = null;
    target.commentLl1 = null;
    target.osv = null;
    target.discussDetailsDiscuss = null;
    target.commentBtn1 = null;
    target.commentLl = null;
    target.activityDiscussDetails = null;

    // Each listener holds the activity, so clearing it releases that hold. The view field is then
    // dropped so this binder keeps no view alive.
    outView.setOnClickListener(null);
    outView = null;
    addView.setOnClickListener(null);
    addView = null;
    iIv11View.setOnClickListener(null);
    iIv11View = null;
    listDiscussView.setOnClickListener(null);
    listDiscussView = null;
    commentBtn1View.setOnClickListener(null);
    commentBtn1View = null;
  }
}
