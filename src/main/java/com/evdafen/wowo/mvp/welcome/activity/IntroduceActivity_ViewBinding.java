/*
 * Binds three views of IntroduceActivity's layout into the activity's fields: the pager, the
 * `page_l` container and the root frame. The constructor fills them, and unbind() nulls them
 * again. No click listeners are wired here. The layout must already be set on the activity before
 * construction, because every lookup is required.
 */
package com.evdafen.wowo.mvp.welcome.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.evdafen.wowo.R;

/**
 * View lookups and click wiring for IntroduceActivity (what ButterKnife's processor would generate).
 */
public class IntroduceActivity_ViewBinding implements Unbinder {
  private IntroduceActivity target;

  /**
   * Searches the whole window. That works only after setContentView, because the decor view is
   * empty before it.
   */
  @UiThread
  public IntroduceActivity_ViewBinding(IntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntroduceActivity_ViewBinding(final IntroduceActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType fails at once, naming the quoted field, when the id is missing or the
    // view is not of the given class. So a layout change shows up here and not later as a null
    // field.
    target.vpIntroduce = Utils.findRequiredViewAsType(source, R.id.vp_introduce, "field 'vpIntroduce'", ViewPager.class);
    target.pageL = Utils.findRequiredViewAsType(source, R.id.page_l, "field 'pageL'", LinearLayout.class);
    target.activityIntroduce = Utils.findRequiredViewAsType(source, R.id.activity_introduce, "field 'activityIntroduce'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntroduceActivity target = this.target;
    // The target is nulled on the first call, so a second unbind fails fast instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpIntroduce = null;
    target.pageL = null;
    target.activityIntroduce = null;
  }
}
