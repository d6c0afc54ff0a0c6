/*
 * Binds the views of a merchant profile screen to fields of a ChangjiaSetActivity and sends clicks
 * on eleven of them to the activity's single onViewClicked method. The two-argument constructor
 * looks up each view under a root view, checks its class, and writes it into the activity. For
 * each clickable view it also attaches a debouncing listener and keeps the view in one of this
 * object's own fields. unbind undoes all of this: it nulls the activity's fields and detaches each
 * stored listener, and it works only once per binding.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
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

/**
 * 商家资料
 */

public class ChangjiaSetActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set by the constructor and nulled at the start of unbind, so a
   * null value here means the bindings were already cleared.
   */
  private ChangjiaSetActivity target;

  /**
   * This field and the ten like it keep each view that got a click listener. unbind can then
   * detach the listeners through them after the activity's own fields have been nulled.
   */
  private View view2131756540;

  private View view2131755382;

  private View view2131755383;

  private View view2131755386;

  private View view2131755380;

  private View view2131755396;

  private View view2131755397;

  private View view2131755398;

  private View view2131755399;

  private View view2131755400;

  private View view2131755017;

  /**
   * Runs on the UI thread.
   */
  @UiThread
  public ChangjiaSetActivity_ViewBinding(ChangjiaSetActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this call, or the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangjiaSetActivity_ViewBinding(final ChangjiaSetActivity target, View source) {
    this.target = target;

    // A scratch local, reused by each find-then-cast pair so the untyped view can also be stored
    // and given a listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not the given class. The
    // quoted text only names the field in that error message.
    target.loadingLoadDialogPb = Utils.findRequiredViewAsType(source, R.id.loading_load_dialog_pb, "field 'loadingLoadDialogPb'", ProgressBar.class);
    target.aLoadingLoadDialog = Utils.findRequiredViewAsType(source, R.id.a_loading_load_dialog, "field 'aLoadingLoadDialog'", LinearLayout.class);
    // Clickable views take two steps: the raw view is found first, then cast for the field, so
    // that the same object can also be kept and wired to a listener.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    view2131756540 = view;
    // The debouncing listener suppresses rapid repeated clicks. Every listener here calls the same
    // onViewClicked, so that method has to tell the views apart by the view p0 it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title and add are bound for display only and get no listener.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.activityChangjiaSetName = Utils.findRequiredViewAsType(source, R.id.activity_changjia_set_name, "field 'activityChangjiaSetName'", EditText.class);
    // This and the next two selector fields are TextViews, yet they are clickable and routed to
    // the shared handler.
    view = Utils.findRequiredView(source, R.id.activity_changjia_set_type, "field 'activityChangjiaSetType' and method 'onViewClicked'");
    target.activityChangjiaSetType = Utils.castView(view, R.id.activity_changjia_set_type, "field 'activityChangjiaSetType'", TextView.class);
    view2131755382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_changjia_set_isAgent, "field 'activityChangjiaSetIsAgent' and method 'onViewClicked'");
    target.activityChangjiaSetIsAgent = Utils.castView(view, R.id.activity_changjia_set_isAgent, "field 'activityChangjiaSetIsAgent'", TextView.class);
    view2131755383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The plain EditText and TextView fields from here to the next click binding are input or
    // display only and are released in unbind with no listener to detach.
    target.activityChangjiaSetBusinessLicense = Utils.findRequiredViewAsType(source, R.id.activity_changjia_set_businessLicense, "field 'activityChangjiaSetBusinessLicense'", EditText.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_changjia_set_identityType, "field 'activityChangjiaSetIdentityType' and method 'onViewClicked'");
    target.activityChangjiaSetIdentityType = Utils.castView(view, R.id.activity_changjia_set_identityType, "field 'activityChangjiaSetIdentityType'", TextView.class);
    view2131755386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityChangjiaSetIdentityNo = Utils.findRequiredViewAsType(source, R.id.activity_changjia_set_identityNo, "field 'activityChangjiaSetIdentityNo'", EditText.class);
    target.activityChangjiaSetLegalRepresentative = Utils.findRequiredViewAsType(source, R.id.activity_changjia_set_legalRepresentative, "field 'activityChangjiaSetLegalRepresentative'", EditText.class);
    target.activityChangjiaSetAuthName = Utils.findRequiredViewAsType(source, R.id.activity_changjia_set_authName, "field 'activityChangjiaSetAuthName'", EditText.class);
    // The brand type selector is wired like the other selectors: the view is kept in its own field
    // and sends clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.activity_changjia_set_brandType, "field 'activityChangjiaSetBrandType' and method 'onViewClicked'");
    target.activityChangjiaSetBrandType = Utils.castView(view, R.id.activity_changjia_set_brandType, "field 'activityChangjiaSetBrandType'", TextView.class);
    view2131755380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityChangjiaSetMfrsWebsite = Utils.findRequiredViewAsType(source, R.id.activity_changjia_set_mfrsWebsite, "field 'activityChangjiaSetMfrsWebsite'", EditText.class);
    target.activityChangjiaSetMajorDes = Utils.findRequiredViewAsType(source, R.id.activity_changjia_set_majorDes, "field 'activityChangjiaSetMajorDes'", EditText.class);
    target.activityChangjiaSetContact = Utils.findRequiredViewAsType(source, R.id.activity_changjia_set_contact, "field 'activityChangjiaSetContact'", EditText.class);
    target.activityChangjiaSetContactRemark = Utils.findRequiredViewAsType(source, R.id.activity_changjia_set_contactRemark, "field 'activityChangjiaSetContactRemark'", EditText.class);
    target.activityChangjiaSetContactPhone = Utils.findRequiredViewAsType(source, R.id.activity_changjia_set_contactPhone, "field 'activityChangjiaSetContactPhone'", EditText.class);
    // The contact address is a clickable TextView, not an EditText, so it is filled through the
    // click handler and not by typing.
    view = Utils.findRequiredView(source, R.id.activity_changjia_set_contactAddress, "field 'activityChangjiaSetContactAddress' and method 'onViewClicked'");
    target.activityChangjiaSetContactAddress = Utils.castView(view, R.id.activity_changjia_set_contactAddress, "field 'activityChangjiaSetContactAddress'", TextView.class);
    view2131755396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The container layout is bound only as a field, with no click handling.
    target.activityChangjiaCompileLl = Utils.findRequiredViewAsType(source, R.id.activity_changjia_compile_ll, "field 'activityChangjiaCompileLl'", LinearLayout.class);
    // ic1 through ic4 are four separate clickable ImageViews. Each has its own listener but all
    // share one handler, so that handler must branch on the clicked view.
    view = Utils.findRequiredView(source, R.id.activity_changjia_set_ic1, "field 'activityChangjiaSetIc1' and method 'onViewClicked'");
    target.activityChangjiaSetIc1 = Utils.castView(view, R.id.activity_changjia_set_ic1, "field 'activityChangjiaSetIc1'", ImageView.class);
    view2131755397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_changjia_set_ic2, "field 'activityChangjiaSetIc2' and method 'onViewClicked'");
    target.activityChangjiaSetIc2 = Utils.castView(view, R.id.activity_changjia_set_ic2, "field 'activityChangjiaSetIc2'", ImageView.class);
    view2131755398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_changjia_set_ic3, "field 'activityChangjiaSetIc3' and method 'onViewClicked'");
    target.activityChangjiaSetIc3 = Utils.castView(view, R.id.activity_changjia_set_ic3, "field 'activityChangjiaSetIc3'", ImageView.class);
    view2131755399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_changjia_set_ic4, "field 'activityChangjiaSetIc4' and method 'onViewClicked'");
    target.activityChangjiaSetIc4 = Utils.castView(view, R.id.activity_changjia_set_ic4, "field 'activityChangjiaSetIc4'", ImageView.class);
    view2131755400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next button is the last clickable binding, and it also goes through onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    view2131755017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The outermost RelativeLayout is bound last, as a plain field.
    target.activityChangjiaSet = Utils.findRequiredViewAsType(source, R.id.activity_changjia_set, "field 'activityChangjiaSet'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before the field is nulled, so the nulling below can still
    // reach the activity.
    ChangjiaSetActivity target = this.target;
    // A second call to unbind, or a call after the target is cleared, throws rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other work, so even a re-entrant call sees the binding as
    // already cleared.
    this.target = null;

    // Nulling the activity's view fields drops its references to the views. Code that uses these
    // fields after unbind will get a NullPointerException.
    target.loadingLoadDialogPb = null;
    target.aLoadingLoadDialog = null;
    target.out = null;
    target.title = null;
    target.add = null;
    target.activityChangjiaSetName = null;
    target.activityChangjiaSetType = null;
    target.activityChangjiaSetIsAgent = null;
    target.activityChangjiaSetBusinessLicense = null;
    target.textView4 = null;
    target.activityChangjiaSetIdentityType = null;
    target.activityChangjiaSetIdentityNo = null;
    target.activityChangjiaSetLegalRepresentative = null;
    target.activityChangjiaSetAuthName = null;
    target.activityChangjiaSetBrandType = null;
    target.activityChangjiaSetMfrsWebsite = null;
    target.activityChangjiaSetMajorDes = null;
    target.activityChangjiaSetContact = null;
    target.activityChangjiaSetContactRemark = null;
    target.activityChangjiaSetContactPhone = null;
    target.activityChangjiaSetContactAddress = null;
    target.activityChangjiaCompileLl = null;
    target.activityChangjiaSetIc1 = null;
    target.activityChangjiaSetIc2 = null;
    target.activityChangjiaSetIc3 = null;
    target.activityChangjiaSetIc4 = null;
    target.btnNext = null;
    target.activityChangjiaSet = null;

    // Each anonymous listener captures the activity, so detaching them breaks the path from the
    // views back to the activity. This goes through this object's stored fields because the
    // activity's fields are null by now.
    view2131756540.setOnClickListener(null);
    view2131756540 = null;
    view2131755382.setOnClickListener(null);
    view2131755382 = null;
    view2131755383.setOnClickListener(null);
    view2131755383 = null;
    view2131755386.setOnClickListener(null);
    view2131755386 = null;
    view2131755380.setOnClickListener(null);
    view2131755380 = null;
    view2131755396.setOnClickListener(null);
    view2131755396 = null;
    view2131755397.setOnClickListener(null);
    view2131755397 = null;
    view2131755398.setOnClickListener(null);
    view2131755398 = null;
    view2131755399.setOnClickListener(null);
    view2131755399 = null;
    view2131755400.setOnClickListener(null);
    view2131755400 = null;
    // The next button's listener is detached last, and with it every field this binding set up is
    // cleared.
    view2131755017.setOnClickListener(null);
    view2131755017 = null;
  }
}
