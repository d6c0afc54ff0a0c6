/*
 * Binds CommentWenDaFragment's eleven view fields from its layout and sends clicks on the
 * activity_discuss_wenda container to the fragment's onViewClicked through a debounced listener.
 * unbind nulls those fields and removes the listener, and throws if it is called a second time.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

public class CommentWenDaFragment_ViewBinding implements Unbinder {
  private CommentWenDaFragment target;

  /**
   * Kept only so unbind can detach the click listener after the fragment's field for this view has
   * been nulled.
   */
  private View activityDiscussWendaClick;

  @UiThread
  public CommentWenDaFragment_ViewBinding(CommentWenDaFragment target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or holds a view of another class. The quoted text
    // only names the field in that error message.
    target.discussWendaTv = Utils.findRequiredViewAsType(source, R.id.discuss_wenda_tv, "field 'discussWendaTv'", TextView.class);
    target.discussWendaTv2 = Utils.findRequiredViewAsType(source, R.id.discuss_wenda_tv2, "field 'discussWendaTv2'", TextView.class);
    target.discussWendaTvNumber = Utils.findRequiredViewAsType(source, R.id.discuss_wenda_tv_number, "field 'discussWendaTvNumber'", TextView.class);
    target.discussWendaTvAll = Utils.findRequiredViewAsType(source, R.id.discuss_wenda_tv_all, "field 'discussWendaTvAll'", TextView.class);
    target.discussWendaWt1 = Utils.findRequiredViewAsType(source, R.id.discuss_wenda_wt1, "field 'discussWendaWt1'", TextView.class);
    target.discussWendaHdsl1 = Utils.findRequiredViewAsType(source, R.id.discuss_wenda_hdsl1, "field 'discussWendaHdsl1'", TextView.class);
    target.discussWendaWt2 = Utils.findRequiredViewAsType(source, R.id.discuss_wenda_wt2, "field 'discussWendaWt2'", TextView.class);
    target.discussWendaHdsl2 = Utils.findRequiredViewAsType(source, R.id.discuss_wenda_hdsl2, "field 'discussWendaHdsl2'", TextView.class);
    View view;
    // Found as a plain View first, so the same reference can be cast into the fragment field,
    // saved for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.activity_discuss_wenda, "field 'activityDiscussWenda' and method 'onViewClicked'");
    target.activityDiscussWenda = Utils.castView(view, R.id.activity_discuss_wenda, "field 'activityDiscussWenda'", LinearLayout.class);
    activityDiscussWendaClick = view;
    // The debounced listener drops repeat clicks that arrive while a previous click is still being
    // handled, so a double tap opens the question screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.discussWendaIv1 = Utils.findRequiredViewAsType(source, R.id.discuss_wenda_iv1, "field 'discussWendaIv1'", ImageView.class);
    target.discussWendaIv2 = Utils.findRequiredViewAsType(source, R.id.discuss_wenda_iv2, "field 'discussWendaIv2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentWenDaFragment target = this.target;
    // target is nulled on the first unbind, so a repeat call throws here instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.discussWendaTv = null;
    target.discussWendaTv2 = null;
    target.discussWendaTvNumber = null;
    target.discussWendaTvAll = null;
    target.discussWendaWt1 = null;
    target.discussWendaHdsl1 = null;
    target.discussWendaWt2 = null;
    target.discussWendaHdsl2 = null;
    target.activityDiscussWenda = null;
    target.discussWendaIv1 = null;
    target.discussWendaIv2 = null;

    // The saved reference is used here because target.activityDiscussWenda was nulled above.
    activityDiscussWendaClick.setOnClickListener(null);
    activityDiscussWendaClick = null;
  }
}
