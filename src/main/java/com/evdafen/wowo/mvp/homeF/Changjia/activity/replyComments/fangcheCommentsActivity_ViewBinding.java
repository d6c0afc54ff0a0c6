/*
 * Stores fangcheCommentsActivity's four views in its fields and sends taps on out to onViewClicked
 * through a debouncing listener. unbind clears the fields and takes that listener off.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.activity.replyComments;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

public class fangcheCommentsActivity_ViewBinding implements Unbinder {
  private fangcheCommentsActivity target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View outView;

  @UiThread
  public fangcheCommentsActivity_ViewBinding(fangcheCommentsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public fangcheCommentsActivity_ViewBinding(final fangcheCommentsActivity target, View source) {
    this.target = target;

    View view;
    // out is found once and serves as both the field and the click source; castView throws if it
    // is not an ImageButton.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener holds the constructor's target parameter, not the field, so clearing the
        // field does not stop it; only removing the listener in unbind does.
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    fangcheCommentsActivity target = this.target;
    // A repeat call throws because the first call cleared the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.out = null;
    target.title = null;
    target.add = null;
    target.recyclerView = null;

    outView.setOnClickListener(null);
    outView = null;

  }
}
