/*
 * Connects MyPhotoviewActivity's annotated fields to views in its layout and routes clicks on the
 * delete view to onViewClicked. Constructing it performs the lookups against a root view, by
 * default the window's decor view; unbind clears the fields and the listener and may run only
 * once.
 */
package com.evdafen.wowo.mvp.homePage.activity.photo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

public class MyPhotoviewActivity_ViewBinding implements Unbinder {
  private MyPhotoviewActivity target;

  private View deleteView;

  @UiThread
  public MyPhotoviewActivity_ViewBinding(MyPhotoviewActivity target) {
    // The decor view is the root, so the lookups search the whole window's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPhotoviewActivity_ViewBinding(final MyPhotoviewActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, if the id is absent or the view has another
    // type.
    target.photoViewPager = Utils.findRequiredViewAsType(source, R.id.photoViewPager, "field 'photoViewPager'", ViewPager.class);
    target.photoIndex = Utils.findRequiredViewAsType(source, R.id.photo_index, "field 'photoIndex'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.delete, "field 'delete' and method 'onViewClicked'");
    target.delete = Utils.castView(view, R.id.delete, "field 'delete'", ImageView.class);
    // The delete view is kept so unbind can detach its listener later.
    deleteView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.activityPhotoview = Utils.findRequiredViewAsType(source, R.id.activity_photoview, "field 'activityPhotoview'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPhotoviewActivity target = this.target;
    // A second unbind call throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoViewPager = null;
    target.photoIndex = null;
    target.delete = null;
    target.activityPhotoview = null;

    // Detaching the listener drops the click callback's reference to the activity.
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
