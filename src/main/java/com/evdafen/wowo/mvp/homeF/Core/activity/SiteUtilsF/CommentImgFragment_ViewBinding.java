/*
 * Butter Knife binding for CommentImgFragment. The constructor looks up the five views by id in
 * source and assigns them to the fragment's fields, and unbind clears those fields again.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.view.MyViewPager;

public class CommentImgFragment_ViewBinding implements Unbinder {
  private CommentImgFragment target;

  @UiThread
  public CommentImgFragment_ViewBinding(CommentImgFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if an id is missing from the layout or
    // its view has another type, so the layout must contain all five views.
    target.viewImage = Utils.findRequiredViewAsType(source, R.id.viewImage, "field 'viewImage'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", MyViewPager.class);
    target.viewGroup = Utils.findRequiredViewAsType(source, R.id.viewGroup, "field 'viewGroup'", LinearLayout.class);
    target.viewPagerLl = Utils.findRequiredViewAsType(source, R.id.viewPager_ll, "field 'viewPagerLl'", LinearLayout.class);
    target.activityDiscussImg = Utils.findRequiredViewAsType(source, R.id.activity_discuss_img, "field 'activityDiscussImg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentImgFragment target = this.target;
    // target is cleared before the fields, so only the first unbind succeeds and any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewImage = null;
    target.viewPager = null;
    target.viewGroup = null;
    target.viewPagerLl = null;
    target.activityDiscussImg = null;
  }
}
