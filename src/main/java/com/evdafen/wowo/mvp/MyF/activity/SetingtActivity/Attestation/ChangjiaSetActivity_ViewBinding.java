/*
 * Looks up each view field of a ChangjiaSetActivity under a root view, casting it to the widget
 * type the field declares. It then sends clicks on six of those views to the activity's single
 * onViewClicked(View) handler. The activity's layout must already be set before construction,
 * because each required lookup throws when its id is missing or the view has another type. The
 * binding holds the target and the clicked views until unbind, and unbind may run only once.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.Attestation;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

/** Wires ChangjiaSetActivity's bound views and its click methods, and clears them again in unbind. */
public class ChangjiaSetActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. Unbind sets it to null, and that null is how a repeated unbind
   * is detected and rejected.
   */
  private ChangjiaSetActivity target;
  /**
   * Exactly the views that received a listener, kept so unbind detaches those listeners and no
   * others.
   */
  private View[] clickViews;

  /**
   * Uses the window's decor view as the search root, so views anywhere in the activity's content
   * are found. This means setContentView must already have run.
   */
  public ChangjiaSetActivity_ViewBinding(ChangjiaSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final so that the anonymous click listeners below can capture it and call back
   * into the activity.
   */
  public ChangjiaSetActivity_ViewBinding(final ChangjiaSetActivity target, View source) {
    this.target = target;
    // The quoted text is used only in the failure message, where it names the field that could not
    // be bound if the id is absent or the cast fails.
    target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
    target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
    target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
    target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
    target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
    target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
    target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
    target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
    target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
    // The activity_changjia_set_* ids are bound to the form's inputs. identityType is a TextView
    // rather than an EditText, so its value is chosen through a click and not typed.
    target.activityChangjiaSetAll = Utils.findRequiredViewAsType(source, R.id.activity_changjia_set_all, "field 'activityChangjiaSetAll'", LinearLayout.class);
    target.activityChangjiaSetIc1Ll = Utils.findRequiredViewAsType(source, R.id.activity_changjia_set_ic1_ll, "field 'activityChangjiaSetIc1Ll'", LinearLayout.class);
    target.activityChangjiaSetName = Utils.findRequiredViewAsType(source, R.id.activity_changjia_set_name, "field 'activityChangjiaSetName'", EditText.class);
    target.activityChangjiaSetLegalRepresentative = Utils.findRequiredViewAsType(source, R.id.activity_changjia_set_legalRepresentative, "field 'activityChangjiaSetLegalRepresentative'", EditText.class);
    target.activityChangjiaSetBusinessLicense = Utils.findRequiredViewAsType(source, R.id.activity_changjia_set_businessLicense, "field 'activityChangjiaSetBusinessLicense'", EditText.class);
    target.activityChangjiaSetAuthName = Utils.findRequiredViewAsType(source, R.id.activity_changjia_set_authName, "field 'activityChangjiaSetAuthName'", EditText.class);
    target.activityChangjiaSetIdentityType = Utils.findRequiredViewAsType(source, R.id.activity_changjia_set_identityType, "field 'activityChangjiaSetIdentityType'", TextView.class);
    target.activityChangjiaSetIdentityNo = Utils.findRequiredViewAsType(source, R.id.activity_changjia_set_identityNo, "field 'activityChangjiaSetIdentityNo'", EditText.class);
    target.activityChangjiaSetIc1 = Utils.findRequiredViewAsType(source, R.id.activity_changjia_set_ic1, "field 'activityChangjiaSetIc1'", ImageView.class);
    target.activityChangjiaSetIc2 = Utils.findRequiredViewAsType(source, R.id.activity_changjia_set_ic2, "field 'activityChangjiaSetIc2'", ImageView.class);
    target.activityChangjiaSetIc3 = Utils.findRequiredViewAsType(source, R.id.activity_changjia_set_ic3, "field 'activityChangjiaSetIc3'", ImageView.class);
    target.out = Utils.findRequiredViewAsType(source, R.id.out, "field 'out'", ImageButton.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    // The same ids are looked up again without a cast. Note that add is bound as a field but is
    // not in this list, so it gets no click routing here. Because identityType, btn_next, out and
    // the three image views all share one handler, onViewClicked has to tell them apart by view
    // id.
    clickViews = new View[]{Utils.findRequiredView(source, R.id.activity_changjia_set_identityType, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.out, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.activity_changjia_set_ic1, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.activity_changjia_set_ic2, "method 'onViewClicked'"), Utils.findRequiredView(source, R.id.activity_changjia_set_ic3, "method 'onViewClicked'")};
    for (View view : clickViews) {
      // ButterKnife's debouncing listener drops a click while an earlier debounced click is still
      // pending on the main thread, so a quick double tap on btn_next reaches onViewClicked only
      // once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onViewClicked(clicked);
        }
      });
    }
  }

  @Override
  public void unbind() {
    ChangjiaSetActivity target = this.target;
    // A second unbind finds target already null and throws, rather than nulling fields twice or
    // touching a cleared clickViews array.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // activity even while clearing is still in progress.
    this.target = null;
    // After this point every bound field on the activity is null. Code that runs after unbind and
    // reads these fields must expect null.
    target.aLoadingAll = null;
    target.aLoadingAllLl0 = null;
    target.aLoadingAllLl0Tv = null;
    target.aLoadingAllLl1 = null;
    target.aLoadingAllLl1Pb = null;
    target.aLoadingAllLl1Tv = null;
    target.aLoadingAllLl2 = null;
    target.aLoadingAllLl2Pb = null;
    target.aLoadingAllLl2Tv = null;
    target.activityChangjiaSetAll = null;
    target.activityChangjiaSetIc1Ll = null;
    target.activityChangjiaSetName = null;
    target.activityChangjiaSetLegalRepresentative = null;
    target.activityChangjiaSetBusinessLicense = null;
    target.activityChangjiaSetAuthName = null;
    target.activityChangjiaSetIdentityType = null;
    target.activityChangjiaSetIdentityNo = null;
    target.activityChangjiaSetIc1 = null;
    target.activityChangjiaSetIc2 = null;
    target.activityChangjiaSetIc3 = null;
    target.out = null;
    target.add = null;
    target.textView4 = null;
    target.title = null;
    target.btnNext = null;
    // Only the views stored at bind time are detached; then the array is released.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
