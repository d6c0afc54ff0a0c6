/*
 * Binds OriginatorActivityEditorActivity's views by id into its fields and routes clicks on eight
 * of them to its single onViewClicked, which must tell them apart by the clicked view's id. Every
 * view that gets a listener is also kept in a private field, so unbind can later detach exactly
 * those listeners. The binder is one-shot: the constructor does all lookups, and unbind clears the
 * target's fields and refuses to run twice.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.OriginatorActivity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

/** Wires OriginatorActivityEditorActivity's bound views and its clicks, and clears them again in unbind. */
public class OriginatorActivityEditorActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind's guard relies on it being null afterwards.
   */
  private OriginatorActivityEditorActivity target;
  /**
   * Kept only so unbind can remove this view's listener; the seven fields below serve the same
   * purpose for their views.
   */
  private View view2131302289;
  private View view2131297037;
  private View view2131303293;
  private View view2131303294;
  private View view2131303295;
  private View view2131303296;
  private View view2131303297;
  private View view2131303298;

  public OriginatorActivityEditorActivity_ViewBinding(OriginatorActivityEditorActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this binder is made.
    this(target, target.getWindow().getDecorView());
  }

  public OriginatorActivityEditorActivity_ViewBinding(final OriginatorActivityEditorActivity target, View source) {
    this.target = target;
    View view;
    // Throws IllegalStateException, naming this description, if the layout has no view with this
    // id; a wrong view type fails the same way in castView.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    view2131302289 = view;
    // The debouncing listener ignores further clicks until a reset queued on the main thread has
    // run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Title gets no listener, so no view field is kept for it and unbind only nulls target.title.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    view2131297037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The root layout also reports its own clicks to onViewClicked, with the root as the clicked
    // view.
    view = Utils.findRequiredView(source, R.id.activity_originator_editor, "field 'activityOriginatorEditor' and method 'onViewClicked'");
    target.activityOriginatorEditor = Utils.castView(view, R.id.activity_originator_editor, "field 'activityOriginatorEditor'", LinearLayout.class);
    view2131303293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The five TextViews T1 to T5 are bound identically; adding a sixth needs a field, a lookup
    // here, a stored view, and the matching two lines in unbind.
    view = Utils.findRequiredView(source, R.id.activity_originator_editor_t1, "field 'activityOriginatorEditorT1' and method 'onViewClicked'");
    target.activityOriginatorEditorT1 = Utils.castView(view, R.id.activity_originator_editor_t1, "field 'activityOriginatorEditorT1'", TextView.class);
    view2131303294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_originator_editor_t2, "field 'activityOriginatorEditorT2' and method 'onViewClicked'");
    target.activityOriginatorEditorT2 = Utils.castView(view, R.id.activity_originator_editor_t2, "field 'activityOriginatorEditorT2'", TextView.class);
    view2131303295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_originator_editor_t3, "field 'activityOriginatorEditorT3' and method 'onViewClicked'");
    target.activityOriginatorEditorT3 = Utils.castView(view, R.id.activity_originator_editor_t3, "field 'activityOriginatorEditorT3'", TextView.class);
    view2131303296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_originator_editor_t4, "field 'activityOriginatorEditorT4' and method 'onViewClicked'");
    target.activityOriginatorEditorT4 = Utils.castView(view, R.id.activity_originator_editor_t4, "field 'activityOriginatorEditorT4'", TextView.class);
    view2131303297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_originator_editor_t5, "field 'activityOriginatorEditorT5' and method 'onViewClicked'");
    target.activityOriginatorEditorT5 = Utils.castView(view, R.id.activity_originator_editor_t5, "field 'activityOriginatorEditorT5'", TextView.class);
    view2131303298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OriginatorActivityEditorActivity target = this.target;
    // A second unbind throws rather than silently passing, because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.out = null;
    target.title = null;
    target.add = null;
    target.activityOriginatorEditor = null;
    target.activityOriginatorEditorT1 = null;
    target.activityOriginatorEditorT2 = null;
    target.activityOriginatorEditorT3 = null;
    target.activityOriginatorEditorT4 = null;
    target.activityOriginatorEditorT5 = null;
    // Removing the listeners drops the anonymous listeners, which capture target, so the views no
    // longer reach the activity after unbind.
    view2131302289.setOnClickListener(null);
    view2131302289 = null;
    view2131297037.setOnClickListener(null);
    view2131297037 = null;
    view2131303293.setOnClickListener(null);
    view2131303293 = null;
    view2131303294.setOnClickListener(null);
    view2131303294 = null;
    view2131303295.setOnClickListener(null);
    view2131303295 = null;
    view2131303296.setOnClickListener(null);
    view2131303296 = null;
    view2131303297.setOnClickListener(null);
    view2131303297 = null;
    view2131303298.setOnClickListener(null);
    view2131303298 = null;
  }
}
