/*
 * Connects indentHomeActivity's annotated fields to views in its layout and routes clicks to its
 * onViewClicked. The constructor looks up each id under the root view, checks the view's type and
 * stores it in the activity's field. Each of the seven clickable views also gets a
 * DebouncingOnClickListener and is kept in this class's own fields. unbind reverses this by
 * clearing the activity's fields and detaching those listeners, and it can succeed only once.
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

public class indentHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private indentHomeActivity target;

  /**
   * Kept so unbind can remove the click listener, because the activity's own field has already
   * been cleared by then.
   */
  private View viewOut;

  private View viewAdd;

  private View viewSiteIndentZl;

  private View viewSiteIndentWx;

  private View viewSiteIndentHdbm;

  private View viewSiteIndentHdzz;

  private View viewSiteIndentYddd;

  @UiThread
  public indentHomeActivity_ViewBinding(indentHomeActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public indentHomeActivity_ViewBinding(final indentHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is missing, and castView
    // throws when the view is not an ImageButton. A layout mismatch therefore fails at bind time
    // rather than at first use.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    viewOut = view;
    // The debouncing listener ignores a click that arrives before handling of the previous click
    // has been released, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // title, siteIndentLl and mViewPager are only looked up and type-checked. They get no listener
    // and so no saved reference here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.site_indent_zl, "field 'siteIndentZl' and method 'onViewClicked'");
    target.siteIndentZl = Utils.castView(view, R.id.site_indent_zl, "field 'siteIndentZl'", BottomTextMenuSite.class);
    viewSiteIndentZl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.site_indent_wx, "field 'siteIndentWx' and method 'onViewClicked'");
    target.siteIndentWx = Utils.castView(view, R.id.site_indent_wx, "field 'siteIndentWx'", BottomTextMenuSite.class);
    viewSiteIndentWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.site_indent_hdbm, "field 'siteIndentHdbm' and method 'onViewClicked'");
    target.siteIndentHdbm = Utils.castView(view, R.id.site_indent_hdbm, "field 'siteIndentHdbm'", BottomTextMenuSite.class);
    viewSiteIndentHdbm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.site_indent_hdzz, "field 'siteIndentHdzz' and method 'onViewClicked'");
    target.siteIndentHdzz = Utils.castView(view, R.id.site_indent_hdzz, "field 'siteIndentHdzz'", BottomTextMenuSite.class);
    viewSiteIndentHdzz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.siteIndentLl = Utils.findRequiredViewAsType(source, R.id.site_indent_ll, "field 'siteIndentLl'", LinearLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.m_ViewPager, "field 'mViewPager'", MyViewPager.class);
    view = Utils.findRequiredView(source, R.id.site_indent_yddd, "field 'siteIndentYddd' and method 'onViewClicked'");
    target.siteIndentYddd = Utils.castView(view, R.id.site_indent_yddd, "field 'siteIndentYddd'", BottomTextMenuSite.class);
    viewSiteIndentYddd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    indentHomeActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released even while the activity object is still
    // referenced.
    target.out = null;
    target.title = null;
    target.add = null;
    target.siteIndentZl = null;
    target.siteIndentWx = null;
    target.siteIndentHdbm = null;
    target.siteIndentHdzz = null;
    target.siteIndentLl = null;
    target.mViewPager = null;
    target.siteIndentYddd = null;

    // Removing each listener drops the anonymous listener's reference to the activity.
    viewOut.setOnClickListener(null);
    viewOut = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
    viewSiteIndentZl.setOnClickListener(null);
    viewSiteIndentZl = null;
    viewSiteIndentWx.setOnClickListener(null);
    viewSiteIndentWx = null;
    viewSiteIndentHdbm.setOnClickListener(null);
    viewSiteIndentHdbm = null;
    viewSiteIndentHdzz.setOnClickListener(null);
    viewSiteIndentHdzz = null;
    viewSiteIndentYddd.setOnClickListener(null);
    viewSiteIndentYddd = null;
  }
}
