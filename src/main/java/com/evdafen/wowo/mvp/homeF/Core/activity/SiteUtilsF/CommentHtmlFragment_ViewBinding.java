/*
 * Binds the two required views of a CommentHtmlFragment's layout into its fields, and clears them
 * again on unbind.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

public class CommentHtmlFragment_ViewBinding implements Unbinder {
  private CommentHtmlFragment target;

  @UiThread
  public CommentHtmlFragment_ViewBinding(CommentHtmlFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is absent from source or belongs to a view of
    // another type.
    target.activityDiscussHtml = Utils.findRequiredViewAsType(source, R.id.activity_discuss_html, "field 'activityDiscussHtml'", LinearLayout.class);
    target.WebView = Utils.findRequiredViewAsType(source, R.id.WebView, "field 'WebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentHtmlFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityDiscussHtml = null;
    target.WebView = null;
  }
}
