/*
 * Connects the views of an UpdataCommentReportCampsiteActivity layout to that activity's fields
 * and sends clicks on three of them to its onClick method. Lookups by id under a root view fill
 * every field, including two SwipeRecyclerView lists, an EditText, and a ProgressBar with its
 * TextView and LinearLayout. The three clickable views are also kept here so unbind can remove
 * their debouncing listeners. unbind clears every field it set and throws if called a second time.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.activity;

import android.view.View;
import android.widget.EditText;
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class UpdataCommentReportCampsiteActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the binding has already been
   * released.
   */
  private UpdataCommentReportCampsiteActivity target;

  /**
   * These three fields hold the views that got listeners, so unbind can detach them after the
   * target's fields are nulled.
   */
  private View outClickView;

  private View addClickView;

  private View fragmentCommentLlClickView;

  @UiThread
  public UpdataCommentReportCampsiteActivity_ViewBinding(
      UpdataCommentReportCampsiteActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity
    // for the required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdataCommentReportCampsiteActivity_ViewBinding(
      final UpdataCommentReportCampsiteActivity target, View source) {
    this.target = target;

    View view;
    // All three clickable views forward to the same onClick, which receives the clicked view and
    // must tell them apart itself.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onClick'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures target, so the view keeps a reference to the activity until unbind
        // removes it.
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Unlike in other screens, add is clickable here: it is cast to TextView, kept for unbinding
    // and wired to onClick.
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onClick'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    addClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // recyclerView and gvTypeIcon are both SwipeRecyclerView. A plain RecyclerView under either id
    // fails the type check here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.wEtReport = Utils.findRequiredViewAsType(source, R.id.w_et_report, "field 'wEtReport'", EditText.class);
    target.wL02 = Utils.findRequiredViewAsType(source, R.id.w_l02, "field 'wL02'", RelativeLayout.class);
    target.gvTypeIcon = Utils.findRequiredViewAsType(source, R.id.gv_type_icon, "field 'gvTypeIcon'", SwipeRecyclerView.class);
    target.tvDeleteText = Utils.findRequiredViewAsType(source, R.id.tv_delete_text, "field 'tvDeleteText'", TextView.class);
    target.aLoadingLoadDialogTvPb = Utils.findRequiredViewAsType(source, R.id.a_loading_load_dialog_tv_pb, "field 'aLoadingLoadDialogTvPb'", ProgressBar.class);
    target.aLoadingLoadDialogTvTv = Utils.findRequiredViewAsType(source, R.id.a_loading_load_dialog_tv_tv, "field 'aLoadingLoadDialogTvTv'", TextView.class);
    target.aLoadingLoadDialogTv = Utils.findRequiredViewAsType(source, R.id.a_loading_load_dialog_tv, "field 'aLoadingLoadDialogTv'", LinearLayout.class);
    // The click target is the RelativeLayout itself, so a tap anywhere inside its bounds reaches
    // onClick.
    view = Utils.findRequiredView(source, R.id.fragment_comment_ll, "field 'fragmentCommentLl' and method 'onClick'");
    target.fragmentCommentLl = Utils.castView(view, R.id.fragment_comment_ll, "field 'fragmentCommentLl'", RelativeLayout.class);
    fragmentCommentLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdataCommentReportCampsiteActivity target = this.target;
    // A repeated unbind finds target already null and throws instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.out = null;
    target.title = null;
    target.add = null;
    target.recyclerView = null;
    target.wEtReport = null;
    target.wL02 = null;
    target.gvTypeIcon = null;
    target.tvDeleteText = null;
    target.aLoadingLoadDialogTvPb = null;
    target.aLoadingLoadDialogTvTv = null;
    target.aLoadingLoadDialogTv = null;
    target.fragmentCommentLl = null;

    // Detaching each listener drops the captured activity reference before the stored view itself
    // is released.
    outClickView.setOnClickListener(null);
    outClickView = null;
    addClickView.setOnClickListener(null);
    addClickView = null;
    fragmentCommentLlClickView.setOnClickListener(null);
    fragmentCommentLlClickView = null;
  }
}
