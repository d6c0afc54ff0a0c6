/*
 * Connects a CommentUserFragment to its inflated layout. The constructor looks up each required
 * view by id and casts it into one of the fragment's fields. It also gives five of those views
 * debounced click listeners, all of which forward to the fragment's single onViewClicked method.
 * Those five clickable views are also kept in this object's own fields, so unbind can detach their
 * listeners after the fragment's fields have been cleared. unbind is meant to run once: afterwards
 * the fragment's bound fields are null, and a second call throws.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

public class CommentUserFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets this to null, and that null is what marks
   * the binding as already cleared.
   */
  private CommentUserFragment target;

  /**
   * These references exist only so unbind can remove the click listeners, since by then the
   * fragment's own fields have already been nulled.
   */
  private View siteUserIcClick;
  private View siteUserIdClick;
  private View siteUser1LlClick;
  private View siteUser2LlClick;
  private View siteUser3LlClick;

  @UiThread
  public CommentUserFragment_ViewBinding(CommentUserFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class. The quoted text only describes the field in that error message.
    target.siteDataName = Utils.findRequiredViewAsType(source, R.id.site_data_name, "field 'siteDataName'", TextView.class);
    View view;
    // For clickable views the lookup and the cast are separate steps, so one reference can be
    // stored in the fragment, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.site_user_ic, "field 'siteUserIc' and method 'onViewClicked'");
    target.siteUserIc = Utils.castView(view, R.id.site_user_ic, "field 'siteUserIc'", ImageView.class);
    siteUserIcClick = view;
    // A debounced listener drops repeat clicks that arrive while a previous click is still being
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five listeners call the same method with the clicked view, so the fragment has to
        // tell them apart by view id.
        target.onViewClicked(clickedView);
      }
    });
    target.meImgVip = Utils.findRequiredViewAsType(source, R.id.me_img_vip, "field 'meImgVip'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.site_user_id, "field 'siteUserId' and method 'onViewClicked'");
    target.siteUserId = Utils.castView(view, R.id.site_user_id, "field 'siteUserId'", TextView.class);
    siteUserIdClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.siteUserName = Utils.findRequiredViewAsType(source, R.id.site_user_name, "field 'siteUserName'", TextView.class);
    target.siteUser1Name = Utils.findRequiredViewAsType(source, R.id.site_user_1_name, "field 'siteUser1Name'", TextView.class);
    target.siteUser1Int = Utils.findRequiredViewAsType(source, R.id.site_user_1_int, "field 'siteUser1Int'", TextView.class);
    view = Utils.findRequiredView(source, R.id.site_user_1_ll, "field 'siteUser1Ll' and method 'onViewClicked'");
    target.siteUser1Ll = Utils.castView(view, R.id.site_user_1_ll, "field 'siteUser1Ll'", RelativeLayout.class);
    siteUser1LlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.siteUser2Name = Utils.findRequiredViewAsType(source, R.id.site_user_2_name, "field 'siteUser2Name'", TextView.class);
    target.siteUser2Int = Utils.findRequiredViewAsType(source, R.id.site_user_2_int, "field 'siteUser2Int'", TextView.class);
    view = Utils.findRequiredView(source, R.id.site_user_2_ll, "field 'siteUser2Ll' and method 'onViewClicked'");
    target.siteUser2Ll = Utils.castView(view, R.id.site_user_2_ll, "field 'siteUser2Ll'", RelativeLayout.class);
    siteUser2LlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.siteUser3Name = Utils.findRequiredViewAsType(source, R.id.site_user_3_name, "field 'siteUser3Name'", TextView.class);
    target.siteUser3Int = Utils.findRequiredViewAsType(source, R.id.site_user_3_int, "field 'siteUser3Int'", TextView.class);
    view = Utils.findRequiredView(source, R.id.site_user_3_ll, "field 'siteUser3Ll' and method 'onViewClicked'");
    target.siteUser3Ll = Utils.castView(view, R.id.site_user_3_ll, "field 'siteUser3Ll'", RelativeLayout.class);
    siteUser3LlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.activityDiscussImg = Utils.findRequiredViewAsType(source, R.id.activity_discuss_img, "field 'activityDiscussImg'", LinearLayout.class);
    target.siteUpData = Utils.findRequiredViewAsType(source, R.id.site_up_data, "field 'siteUpData'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentUserFragment target = this.target;
    // A second unbind fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even if a later step throws, the binding still
    // counts as released.
    this.target = null;

    target.siteDataName = null;
    target.siteUserIc = null;
    target.meImgVip = null;
    target.siteUserId = null;
    target.siteUserName = null;
    target.siteUser1Name = null;
    target.siteUser1Int = null;
    target.siteUser1Ll = null;
    target.siteUser2Name = null;
    target.siteUser2Int = null;
    target.siteUser2Ll = null;
    target.siteUser3Name = null;
    target.siteUser3Int = null;
    target.siteUser3Ll = null;
    target.activityDiscussImg = null;
    target.siteUpData = null;

    // The listeners are removed through the saved references, because the matching fragment fields
    // are already null at this point.
    siteUserIcClick.setOnClickListener(null);
    siteUserIcClick = null;
    siteUserIdClick.setOnClickListener(null);
    siteUserIdClick = null;
    siteUser1LlClick.setOnClickListener(null);
    siteUser1LlClick = null;
    siteUser2LlClick.setOnClickListener(null);
    siteUser2LlClick = null;
    siteUser3LlClick.setOnClickListener(null);
    siteUser3LlClick = null;
  }
}
