/*
 * Binds AnswerDataActivity's annotated view fields to views found under a root view, and sends
 * clicks on the out and add_wenda_ok views to onViewClicked. The one-argument constructor uses the
 * activity window's decor view as the root. unbind clears every bound field and removes both click
 * listeners, and can run only once.
 */
package com.evdafen.wowo.mvp.homeF.WenDa;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class AnswerDataActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind, which makes a second unbind call fail.
   */
  private AnswerDataActivity target;

  /**
   * The two clickable views are kept so unbind can take their listeners off again.
   */
  private View outClickView;

  private View addWendaOkClickView;

  @UiThread
  public AnswerDataActivity_ViewBinding(AnswerDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerDataActivity_ViewBinding(final AnswerDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found, with a message naming the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outClickView = view;
    // ButterKnife's debouncing listener ignores fast repeat clicks before passing the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType also checks the view's type and throws with the given description on
    // a mismatch.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.hotDiscuss = Utils.findRequiredViewAsType(source, R.id.hot_discuss, "field 'hotDiscuss'", SwipeRefreshLayout.class);
    target.addWendaData = Utils.findRequiredViewAsType(source, R.id.add_wenda_data, "field 'addWendaData'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_wenda_ok, "field 'addWendaOk' and method 'onViewClicked'");
    target.addWendaOk = Utils.castView(view, R.id.add_wenda_ok, "field 'addWendaOk'", TextView.class);
    addWendaOkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.discussWendaIv = Utils.findRequiredViewAsType(source, R.id.discuss_wenda_iv, "field 'discussWendaIv'", ImageView.class);
    target.discussWendaContent = Utils.findRequiredViewAsType(source, R.id.discuss_wenda_content, "field 'discussWendaContent'", TextView.class);
    target.discussWendaNumber = Utils.findRequiredViewAsType(source, R.id.discuss_wenda_number, "field 'discussWendaNumber'", TextView.class);
    target.activityWenDaLl = Utils.findRequiredViewAsType(source, R.id.activity_wen_da_ll, "field 'activityWenDaLl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnswerDataActivity target = this.target;
    // A second call throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.out = null;
    target.title = null;
    target.add = null;
    target.recyclerView = null;
    target.hotDiscuss = null;
    target.addWendaData = null;
    target.addWendaOk = null;
    target.discussWendaIv = null;
    target.discussWendaContent = null;
    target.discussWendaNumber = null;
    target.activityWenDaLl = null;

    // Removing the listeners stops the views from keeping the listener objects that point back to
    // the activity.
    outClickView.setOnClickListener(null);
    outClickView = null;
    addWendaOkClickView.setOnClickListener(null);
    addWendaOkClickView = null;
  }
}
