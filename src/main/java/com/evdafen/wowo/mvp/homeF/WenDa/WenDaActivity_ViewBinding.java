/*
 * Binds the question-and-answer screen's views from its layout into WenDaActivity fields and wires
 * two clickable views to the activity's onViewClicked handler. The two-argument constructor does
 * every lookup against a given root view, and the one-argument form supplies the window's decor
 * view as that root. unbind reverses the work by nulling each bound field and detaching both click
 * listeners. Binding must happen before the activity touches these fields, and unbind may run only
 * once.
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

public class WenDaActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the bindings as already cleared.
   */
  private WenDaActivity target;

  /**
   * Kept so that unbind can detach the listener set on the back button; addWendaOkView below
   * serves the same purpose for the confirm view.
   */
  private View outButtonView;
  private View addWendaOkView;
  @UiThread
  public WenDaActivity_ViewBinding(WenDaActivity target) {
    // Searches the whole window content, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WenDaActivity_ViewBinding(final WenDaActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes ButterKnife throw with this description rather than leave a null field
    // for later code to trip on.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outButtonView = view;
    // The debouncing listener drops a click that arrives before a previous one has been handled;
    // both views share the same handler, which tells them apart by the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.discussWendaIv = Utils.findRequiredViewAsType(source, R.id.discuss_wenda_iv, "field 'discussWendaIv'", ImageView.class);
    target.discussWendaContent = Utils.findRequiredViewAsType(source, R.id.discuss_wenda_content, "field 'discussWendaContent'", TextView.class);
    target.discussWendaNumber = Utils.findRequiredViewAsType(source, R.id.discuss_wenda_number, "field 'discussWendaNumber'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.hotDiscuss = Utils.findRequiredViewAsType(source, R.id.hot_discuss, "field 'hotDiscuss'", SwipeRefreshLayout.class);
    target.addWendaData = Utils.findRequiredViewAsType(source, R.id.add_wenda_data, "field 'addWendaData'", EditText.class);
    view = Utils.findRequiredView(source, R.id.add_wenda_ok, "field 'addWendaOk' and method 'onViewClicked'");
    target.addWendaOk = Utils.castView(view, R.id.add_wenda_ok, "field 'addWendaOk'", TextView.class);
    addWendaOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityWenDaLl = Utils.findRequiredViewAsType(source, R.id.activity_wen_da_ll, "field 'activityWenDaLl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WenDaActivity target = this.target;
    // A second unbind call fails here instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.out = null;
    target.title = null;
    target.add = null;
    target.discussWendaIv = null;
    target.discussWendaContent = null;
    target.discussWendaNumber = null;
    target.recyclerView = null;
    target.hotDiscuss = null;
    target.addWendaData = null;
    target.addWendaOk = null;
    target.activityWenDaLl = null;

    // Clearing the listeners stops the retained views from calling back into the activity after
    // unbinding.
    outButtonView.setOnClickListener(null);
    outButtonView = null;
    addWendaOkView.setOnClickListener(null);
    addWendaOkView = null;
  }
}
