/*
 * ButterKnife binding for QiugouHoneActivity: it looks up each annotated view by id, assigns it to
 * the activity's fields, and routes clicks on the three clickable views to onViewClicked. The
 * clickable views are kept here so unbind() can remove their listeners and null every field. The
 * constructors run once per bind, and unbind() can run only once after that.
 */
package com.evdafen.wowo.mvp.homeF.TangXunLu.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.view.MyViewPager;

public class QiugouHoneActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which also marks the binding as cleared.
   */
  private QiugouHoneActivity target;

  /**
   * Kept only so unbind can detach their click listeners.
   */
  private View collectOutView;
  private View collectRb01View;
  private View collectRb02View;

  @UiThread
  public QiugouHoneActivity_ViewBinding(QiugouHoneActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QiugouHoneActivity_ViewBinding(final QiugouHoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the description string goes
    // into that error message.
    view = Utils.findRequiredView(source, R.id.collect_out, "field 'collectOut' and method 'onViewClicked'");
    target.collectOut = Utils.castView(view, R.id.collect_out, "field 'collectOut'", ImageView.class);
    collectOutView = view;
    // DebouncingOnClickListener ignores a click that follows too closely after another, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_rb_01, "field 'collectRb01' and method 'onViewClicked'");
    target.collectRb01 = Utils.castView(view, R.id.collect_rb_01, "field 'collectRb01'", RadioButton.class);
    collectRb01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_rb_02, "field 'collectRb02' and method 'onViewClicked'");
    target.collectRb02 = Utils.castView(view, R.id.collect_rb_02, "field 'collectRb02'", RadioButton.class);
    collectRb02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one step, and no reference to them is
    // kept here.
    target.nestRg = Utils.findRequiredViewAsType(source, R.id.nest_rg, "field 'nestRg'", RadioGroup.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.m_ViewPager, "field 'mViewPager'", MyViewPager.class);
    target.aActivityListMap = Utils.findRequiredViewAsType(source, R.id.a_activity_list_map, "field 'aActivityListMap'", LinearLayout.class);
    target.activityQiugouHone = Utils.findRequiredViewAsType(source, R.id.activity_qiugou_hone, "field 'activityQiugouHone'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QiugouHoneActivity target = this.target;
    // A second unbind call fails here, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so they no longer refer to the view hierarchy.
    target.collectOut = null;
    target.collectRb01 = null;
    target.collectRb02 = null;
    target.nestRg = null;
    target.mViewPager = null;
    target.aActivityListMap = null;
    target.activityQiugouHone = null;

    // Removes the anonymous listeners, which hold a reference to target, before the stored views
    // are dropped.
    collectOutView.setOnClickListener(null);
    collectOutView = null;
    collectRb01View.setOnClickListener(null);
    collectRb01View = null;
    collectRb02View.setOnClickListener(null);
    collectRb02View = null;
  }
}
