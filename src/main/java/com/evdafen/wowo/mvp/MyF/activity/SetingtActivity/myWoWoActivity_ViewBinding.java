/*
 * Connects the activity's layout views to its fields and sends clicks on seven of them to the
 * activity's single onViewClicked handler, then undoes this on unbind. The constructor looks up
 * each required view by id under the source view, casts it to the field's type and stores it on
 * the target. Clickable views are also kept in this object's private fields so unbind can detach
 * their listeners. unbind works once per instance; a second call throws.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.view.EditTextWithDelete;

public class myWoWoActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the activity's fields; null marks bindings as already cleared.
   */
  private myWoWoActivity target;

  /**
   * Clickable views are kept here because unbind nulls the target's fields before it removes the
   * listeners.
   */
  private View outView;
  private View addView;
  private View tv11View;
  private View tv12View;
  private View myTvUrl01View;
  private View urlOkView;
  private View testBtnView;

  @UiThread
  public myWoWoActivity_ViewBinding(myWoWoActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity window
    // and need the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public myWoWoActivity_ViewBinding(final myWoWoActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing id gives an error that
    // says what needed it.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outView = view;
    // DebouncingOnClickListener skips a click that comes before the previous one is re-enabled, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view calls the same handler, which must tell them apart by clickedView's
        // id.
        target.onViewClicked(clickedView);
      }
    });
    // Views without a click handler are found and cast in one call, and no reference to them is
    // kept here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onViewClicked'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.activityMyWoWoTv01 = Utils.findRequiredViewAsType(source, R.id.activity_my_wo_wo_tv_01, "field 'activityMyWoWoTv01'", TextView.class);
    target.activityMyWoWoTv02 = Utils.findRequiredViewAsType(source, R.id.activity_my_wo_wo_tv_02, "field 'activityMyWoWoTv02'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_my_wo_wo_tv_11, "field 'activityMyWoWoTv11' and method 'onViewClicked'");
    target.activityMyWoWoTv11 = Utils.castView(view, R.id.activity_my_wo_wo_tv_11, "field 'activityMyWoWoTv11'", TextView.class);
    tv11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_my_wo_wo_tv_12, "field 'activityMyWoWoTv12' and method 'onViewClicked'");
    target.activityMyWoWoTv12 = Utils.castView(view, R.id.activity_my_wo_wo_tv_12, "field 'activityMyWoWoTv12'", TextView.class);
    tv12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.activityMyWoWo = Utils.findRequiredViewAsType(source, R.id.activity_my_wo_wo, "field 'activityMyWoWo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.my_tv_url_01, "field 'myTvUrl01' and method 'onViewClicked'");
    target.myTvUrl01 = Utils.castView(view, R.id.my_tv_url_01, "field 'myTvUrl01'", TextView.class);
    myTvUrl01View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.url_ok, "field 'urlOk' and method 'onViewClicked'");
    target.urlOk = Utils.castView(view, R.id.url_ok, "field 'urlOk'", TextView.class);
    urlOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The cast fails if the layout declares a different class at et_url than EditTextWithDelete.
    target.etUrl = Utils.findRequiredViewAsType(source, R.id.et_url, "field 'etUrl'", EditTextWithDelete.class);
    target.testUrl = Utils.findRequiredViewAsType(source, R.id.test_url, "field 'testUrl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.test_btn, "field 'testBtn' and method 'onViewClicked'");
    target.testBtn = Utils.castView(view, R.id.test_btn, "field 'testBtn'", TextView.class);
    testBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    myWoWoActivity target = this.target;
    // Clearing target first makes a repeated unbind fail at this check instead of on the nulled
    // view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.out = null;
    target.title = null;
    target.add = null;
    target.activityMyWoWoTv01 = null;
    target.activityMyWoWoTv02 = null;
    target.activityMyWoWoTv11 = null;
    target.activityMyWoWoTv12 = null;
    target.activityMyWoWo = null;
    target.myTvUrl01 = null;
    target.urlOk = null;
    target.etUrl = null;
    target.testUrl = null;
    target.testBtn = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so the
    // activity can be collected even if a view outlives it.
    outView.setOnClickListener(null);
    outView = null;
    addView.setOnClickListener(null);
    addView = null;
    tv11View.setOnClickListener(null);
    tv11View = null;
    tv12View.setOnClickListener(null);
    tv12View = null;
    myTvUrl01View.setOnClickListener(null);
    myTvUrl01View = null;
    urlOkView.setOnClickListener(null);
    urlOkView = null;
    testBtnView.setOnClickListener(null);
    testBtnView = null;
  }
}
