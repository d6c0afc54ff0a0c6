/*
 * Binds the views of a shopsHomeActivity to its fields and wires their click handling, then undoes
 * both in unbind. The constructor looks up each id under a source view, casts it to the declared
 * widget type and stores it in the activity. Six of the views (out, add and the four
 * BottomTextMenuSite entries) also get a listener that passes the clicked view to
 * target.onViewClicked, so the activity tells them apart by view. Those six are kept in fields so
 * unbind can detach their listeners later. unbind may run only once.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.view.MyViewPager;
import com.evdafen.wowo.utils.view.widget.BottomTextMenuSite;

public class shopsHomeActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private shopsHomeActivity target;

  /**
   * This and the five fields below hold the clickable views, so unbind can still reach them after
   * the activity's own fields are nulled.
   */
  private View outView;

  private View addView;

  private View hdlbView;

  private View wxddView;

  private View zlglView;

  private View ydddView;

  @UiThread
  public shopsHomeActivity_ViewBinding(shopsHomeActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content can be found;
    // the content must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public shopsHomeActivity_ViewBinding(final shopsHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found under source, and the description string
    // becomes part of that error message. The local view is reused for each clickable view in
    // turn.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a fast double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title gets no listener, so findRequiredViewAsType finds and casts it in one step; the same
    // goes for siteIndentLl and mViewPager below.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.site_indent_hdlb, "field 'siteIndentHdlb' and method 'onViewClicked'");
    target.siteIndentHdlb = Utils.castView(view, R.id.site_indent_hdlb, "field 'siteIndentHdlb'", BottomTextMenuSite.class);
    hdlbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.site_indent_wxdd, "field 'siteIndentWxdd' and method 'onViewClicked'");
    target.siteIndentWxdd = Utils.castView(view, R.id.site_indent_wxdd, "field 'siteIndentWxdd'", BottomTextMenuSite.class);
    wxddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.siteIndentLl = Utils.findRequiredViewAsType(source, R.id.site_indent_ll, "field 'siteIndentLl'", LinearLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.m_ViewPager, "field 'mViewPager'", MyViewPager.class);
    view = Utils.findRequiredView(source, R.id.site_indent_zlgl, "field 'siteIndentZlgl' and method 'onViewClicked'");
    target.siteIndentZlgl = Utils.castView(view, R.id.site_indent_zlgl, "field 'siteIndentZlgl'", BottomTextMenuSite.class);
    zlglView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.site_indent_yddd, "field 'siteIndentYddd' and method 'onViewClicked'");
    target.siteIndentYddd = Utils.castView(view, R.id.site_indent_yddd, "field 'siteIndentYddd'", BottomTextMenuSite.class);
    ydddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    shopsHomeActivity target = this.target;
    // target is cleared just below, so a repeated call ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.out = null;
    target.title = null;
    target.add = null;
    target.siteIndentHdlb = null;
    target.siteIndentWxdd = null;
    target.siteIndentLl = null;
    target.mViewPager = null;
    target.siteIndentZlgl = null;
    target.siteIndentYddd = null;

    // Each listener captures the activity, so it is removed before the view reference is dropped.
    outView.setOnClickListener(null);
    outView = null;
    addView.setOnClickListener(null);
    addView = null;
    hdlbView.setOnClickListener(null);
    hdlbView = null;
    wxddView.setOnClickListener(null);
    wxddView = null;
    zlglView.setOnClickListener(null);
    zlglView = null;
    ydddView.setOnClickListener(null);
    ydddView = null;
  }
}
