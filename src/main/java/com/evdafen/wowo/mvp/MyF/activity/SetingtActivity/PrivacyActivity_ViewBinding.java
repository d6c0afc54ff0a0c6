/*
 * Binds the views of the privacy screen's layout into the fields of a PrivacyActivity and sends
 * clicks from the back button and the four privacy rows to that activity's onViewClicked. The
 * constructor does all lookups at once and fails on the first required id that is missing or has
 * the wrong type. unbind reverses the work: it clears the activity's view fields, detaches every
 * listener it set and can run only once per binding.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views. unbind sets this to null, and that is how a second
   * unbind call is detected.
   */
  private PrivacyActivity target;

  /**
   * Clickable views are kept here apart from the activity's fields, so unbind can still detach
   * their listeners after it has cleared those fields.
   */
  private View outView;

  private View privacy1LlView;

  private View privacy2LlView;

  private View privacy3LlView;

  private View privacy4LlView;

  @UiThread
  public PrivacyActivity_ViewBinding(PrivacyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyActivity_ViewBinding(final PrivacyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the description string becomes
    // the error text. castView then checks that the view is an ImageButton.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outView = view;
    // The debounced listener passes on the clicked view itself, so onViewClicked must tell the
    // five clickable views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    // The switches get no listeners; taps reach the activity only through the row containers
    // around them.
    target.privacy1Switch = Utils.findRequiredViewAsType(source, R.id.privacy_1_switch, "field 'privacy1Switch'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.privacy_1_ll, "field 'privacy1Ll' and method 'onViewClicked'");
    target.privacy1Ll = Utils.castView(view, R.id.privacy_1_ll, "field 'privacy1Ll'", LinearLayout.class);
    privacy1LlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.privacy2Switch = Utils.findRequiredViewAsType(source, R.id.privacy_2_switch, "field 'privacy2Switch'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.privacy_2_ll, "field 'privacy2Ll' and method 'onViewClicked'");
    target.privacy2Ll = Utils.castView(view, R.id.privacy_2_ll, "field 'privacy2Ll'", LinearLayout.class);
    privacy2LlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.privacy3Switch = Utils.findRequiredViewAsType(source, R.id.privacy_3_switch, "field 'privacy3Switch'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.privacy_3_ll, "field 'privacy3Ll' and method 'onViewClicked'");
    target.privacy3Ll = Utils.castView(view, R.id.privacy_3_ll, "field 'privacy3Ll'", LinearLayout.class);
    privacy3LlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.privacy4Switch = Utils.findRequiredViewAsType(source, R.id.privacy_4_switch, "field 'privacy4Switch'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.privacy_4_ll, "field 'privacy4Ll' and method 'onViewClicked'");
    target.privacy4Ll = Utils.castView(view, R.id.privacy_4_ll, "field 'privacy4Ll'", LinearLayout.class);
    privacy4LlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.privacyTv = Utils.findRequiredViewAsType(source, R.id.privacy_tv, "field 'privacyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivacyActivity target = this.target;
    // The first call nulls this.target, so a repeated unbind throws here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.out = null;
    target.title = null;
    target.add = null;
    target.privacy1Switch = null;
    target.privacy1Ll = null;
    target.privacy2Switch = null;
    target.privacy2Ll = null;
    target.privacy3Switch = null;
    target.privacy3Ll = null;
    target.privacy4Switch = null;
    target.privacy4Ll = null;
    target.privacyTv = null;

    // Removing the listeners drops the anonymous listeners' references to the activity, which the
    // views would otherwise keep reachable.
    outView.setOnClickListener(null);
    outView = null;
    privacy1LlView.setOnClickListener(null);
    privacy1LlView = null;
    privacy2LlView.setOnClickListener(null);
    privacy2LlView = null;
    privacy3LlView.setOnClickListener(null);
    privacy3LlView = null;
    privacy4LlView.setOnClickListener(null);
    privacy4LlView = null;
  }
}
