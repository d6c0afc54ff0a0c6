/*
 * Connects PopComment to its layout. It finds the close button, add button, title, icon list,
 * comment field and delete text under a root view and stores them in the target's fields. Clicks
 * on out and add are routed to onViewClicked. unbind undoes this: it nulls the fields, removes
 * both click listeners, and can run only once.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/** Wires PopComment's bound views and its clicks, and clears them again in unbind. */
public class PopComment_ViewBinding implements Unbinder {
  private PopComment target;
  private View view2131302289;
  private View view2131297037;

  public PopComment_ViewBinding(PopComment target) {
    // With no explicit root, the window's decor view is searched, so the window's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PopComment_ViewBinding(final PopComment target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws if the id is absent; the quoted text names the field in that error
    // message.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    // The clickable views are kept here only so that unbind can detach their listeners.
    view2131302289 = view;
    // DebouncingOnClickListener drops clicks that follow too closely on one another, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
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
    target.gvTypeIcon = Utils.findRequiredViewAsType(source, R.id.gv_type_icon, "field 'gvTypeIcon'", SwipeRecyclerView.class);
    target.commentEt = Utils.findRequiredViewAsType(source, R.id.comment_et, "field 'commentEt'", EditText.class);
    target.tvDeleteText = Utils.findRequiredViewAsType(source, R.id.tv_delete_text, "field 'tvDeleteText'", TextView.class);
  }

  @Override
  public void unbind() {
    PopComment target = this.target;
    // A second unbind throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.out = null;
    target.add = null;
    target.title = null;
    target.gvTypeIcon = null;
    target.commentEt = null;
    target.tvDeleteText = null;
    view2131302289.setOnClickListener(null);
    view2131302289 = null;
    view2131297037.setOnClickListener(null);
    view2131297037 = null;
  }
}
