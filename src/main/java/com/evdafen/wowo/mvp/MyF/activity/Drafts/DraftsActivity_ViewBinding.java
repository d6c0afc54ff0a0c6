/*
 * Butter Knife binding for DraftsActivity: the constructor looks up four views into the activity's
 * fields and routes taps on out and add to its onClick, and unbind undoes both.
 */
package com.evdafen.wowo.mvp.MyF.activity.Drafts;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

/** Wires DraftsActivity's bound views and its click methods, and clears them again in unbind. */
public class DraftsActivity_ViewBinding implements Unbinder {
  private DraftsActivity target;
  private View[] clickViews;

  public DraftsActivity_ViewBinding(DraftsActivity target) {
    // When no root is given, the lookup searches the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DraftsActivity_ViewBinding(final DraftsActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout and field types must agree.
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.out = Utils.findRequiredViewAsType(source, R.id.out, "field 'out'", ImageButton.class);
    target.mMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mMenuRecyclerView'", SwipeRecyclerView.class);
    // Each click view gets its own debouncing listener, which drops taps that follow too quickly
    // after one another.
    clickViews = new View[]{Utils.findRequiredView(source, R.id.out, "method 'onClick'"), Utils.findRequiredView(source, R.id.add, "method 'onClick'")};
    for (View view : clickViews) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
  }

  @Override
  public void unbind() {
    DraftsActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.add = null;
    target.title = null;
    target.out = null;
    target.mMenuRecyclerView = null;
    // Removing the listeners drops the references to the activity that the views held through
    // them.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
