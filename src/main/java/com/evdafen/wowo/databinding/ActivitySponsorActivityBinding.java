/*
 * Holds typed references to the views of the activity_sponsor_activity layout so callers read
 * fields instead of repeating id lookups. Both inflate overloads build the view tree and pass it
 * to bind, which resolves each required child by id in a fixed order. Once every lookup succeeds,
 * bind builds the binding through the private constructor; otherwise it throws on the first
 * missing view. All references are final and set once, so a binding stays tied to the single tree
 * it was built from, whose top RelativeLayout getRoot returns.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

/**
 * Every public field is non-null once an instance exists, because bind calls the constructor only
 * after all lookups have passed their null checks; the fields are public and final, so callers
 * read them directly but cannot reassign them.
 */
public final class ActivitySponsorActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so the ViewBinding contract can return the concrete
   * RelativeLayout type rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activityAdmirePayTv32;

  @NonNull
  public final TextView activitySiteHtml;

  @NonNull
  public final LinearLayout activitySiteHtmlLl;

  /**
   * Refers to the same object as rootView, since bind fills both from the one root view passed in.
   */
  @NonNull
  public final RelativeLayout activitySponsorActivity;

  @NonNull
  public final EditText activitySponsorActivityL1;

  @NonNull
  public final EditText activitySponsorActivityL2;

  @NonNull
  public final LinearLayout activitySponsorActivityLl;

  @NonNull
  public final LinearLayout activitySponsorActivityLl01;

  @NonNull
  public final LinearLayout activitySponsorActivityLl02;

  @NonNull
  public final LinearLayout activitySponsorActivityLl1;

  @NonNull
  public final EditText activitySponsorActivityLlEt;

  @NonNull
  public final TextView activitySponsorActivityLlTv01;

  @NonNull
  public final TextView activitySponsorActivityLlTv02;

  @NonNull
  public final TextView activitySponsorActivityTv01;

  @NonNull
  public final TextView activitySponsorActivityTv02;

  @NonNull
  public final TextView activitySponsorActivityTv03;

  @NonNull
  public final TextView activitySponsorActivityTv11;

  @NonNull
  public final TextView activitySponsorActivityTv12;

  @NonNull
  public final TextView activitySponsorActivityTv13;

  @NonNull
  public final TextView activitySponsorActivityTv31;

  @NonNull
  public final TextView activitySponsorActivityTv33;

  @NonNull
  public final TextView activitySponsorActivityTv3Out;

  /**
   * Private so that bind is the only way to create an instance; it stores the references without
   * checking them and relies on bind having already rejected any null. Swapping two arguments of
   * the same type would still compile but bind the wrong views.
   */
  private ActivitySponsorActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityAdmirePayTv32, @NonNull TextView activitySiteHtml,
      @NonNull LinearLayout activitySiteHtmlLl, @NonNull RelativeLayout activitySponsorActivity,
      @NonNull EditText activitySponsorActivityL1, @NonNull EditText activitySponsorActivityL2,
      @NonNull LinearLayout activitySponsorActivityLl,
      @NonNull LinearLayout activitySponsorActivityLl01,
      @NonNull LinearLayout activitySponsorActivityLl02,
      @NonNull LinearLayout activitySponsorActivityLl1, @NonNull EditText activitySponsorActivityLlEt,
      @NonNull TextView activitySponsorActivityLlTv01,
      @NonNull TextView activitySponsorActivityLlTv02, @NonNull TextView activitySponsorActivityTv01,
      @NonNull TextView activitySponsorActivityTv02, @NonNull TextView activitySponsorActivityTv03,
      @NonNull TextView activitySponsorActivityTv11, @NonNull TextView activitySponsorActivityTv12,
      @NonNull TextView activitySponsorActivityTv13, @NonNull TextView activitySponsorActivityTv31,
      @NonNull TextView activitySponsorActivityTv33,
      @NonNull TextView activitySponsorActivityTv3Out) {
    this.rootView = rootView;
    this.activityAdmirePayTv32 = activityAdmirePayTv32;
    this.activitySiteHtml = activitySiteHtml;
    this.activitySiteHtmlLl = activitySiteHtmlLl;
    this.activitySponsorActivity = activitySponsorActivity;
    this.activitySponsorActivityL1 = activitySponsorActivityL1;
    this.activitySponsorActivityL2 = activitySponsorActivityL2;
    this.activitySponsorActivityLl = activitySponsorActivityLl;
    this.activitySponsorActivityLl01 = activitySponsorActivityLl01;
    this.activitySponsorActivityLl02 = activitySponsorActivityLl02;
    this.activitySponsorActivityLl1 = activitySponsorActivityLl1;
    this.activitySponsorActivityLlEt = activitySponsorActivityLlEt;
    this.activitySponsorActivityLlTv01 = activitySponsorActivityLlTv01;
    this.activitySponsorActivityLlTv02 = activitySponsorActivityLlTv02;
    this.activitySponsorActivityTv01 = activitySponsorActivityTv01;
    this.activitySponsorActivityTv02 = activitySponsorActivityTv02;
    this.activitySponsorActivityTv03 = activitySponsorActivityTv03;
    this.activitySponsorActivityTv11 = activitySponsorActivityTv11;
    this.activitySponsorActivityTv12 = activitySponsorActivityTv12;
    this.activitySponsorActivityTv13 = activitySponsorActivityTv13;
    this.activitySponsorActivityTv31 = activitySponsorActivityTv31;
    this.activitySponsorActivityTv33 = activitySponsorActivityTv33;
    this.activitySponsorActivityTv3Out = activitySponsorActivityTv3Out;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams and
   * nothing is attached; the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivitySponsorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySponsorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root; attachToRoot
    // is always false here and attaching is done by hand below, so both paths end in the same bind
    // call.
    View root = inflater.inflate(R.layout.activity_sponsor_activity, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere: rootView must be a RelativeLayout holding every
   * listed id with the expected view class, otherwise an exception is thrown and no partial
   * binding is returned.
   */
  @NonNull
  public static ActivitySponsorActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so when a lookup returns null the break leaves id
    // naming exactly that view and skips the return below; with several views missing, only the
    // first in this order is reported.
    missingId: {
      id = R.id.activity_admire_pay_tv_32;
      // findChildViewById returns null when no descendant carries the id; a view that has the id
      // but is of another class fails the implicit cast with ClassCastException instead of
      // reaching the null check.
      TextView activityAdmirePayTv32 = ViewBindings.findChildViewById(rootView, id);
      if (activityAdmirePayTv32 == null) {
        break missingId;
      }

      id = R.id.activity_site_html;
      TextView activitySiteHtml = ViewBindings.findChildViewById(rootView, id);
      if (activitySiteHtml == null) {
        break missingId;
      }

      id = R.id.activity_site_html_ll;
      LinearLayout activitySiteHtmlLl = ViewBindings.findChildViewById(rootView, id);
      if (activitySiteHtmlLl == null) {
        break missingId;
      }

      // The root fills this field by a cast rather than a lookup, so it has no null check, and a
      // root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout activitySponsorActivity = (RelativeLayout) rootView;

      id = R.id.activity_sponsor_activity_l1;
      EditText activitySponsorActivityL1 = ViewBindings.findChildViewById(rootView, id);
      if (activitySponsorActivityL1 == null) {
        break missingId;
      }

      id = R.id.activity_sponsor_activity_l2;
      EditText activitySponsorActivityL2 = ViewBindings.findChildViewById(rootView, id);
      if (activitySponsorActivityL2 == null) {
        break missingId;
      }

      id = R.id.activity_sponsor_activity_ll;
      LinearLayout activitySponsorActivityLl = ViewBindings.findChildViewById(rootView, id);
      if (activitySponsorActivityLl == null) {
        break missingId;
      }

      id = R.id.activity_sponsor_activity_ll_01;
      LinearLayout activitySponsorActivityLl01 = ViewBindings.findChildViewById(rootView, id);
      if (activitySponsorActivityLl01 == null) {
        break missingId;
      }

      id = R.id.activity_sponsor_activity_ll_02;
      LinearLayout activitySponsorActivityLl02 = ViewBindings.findChildViewById(rootView, id);
      if (activitySponsorActivityLl02 == null) {
        break missingId;
      }

      id = R.id.activity_sponsor_activity_ll_1;
      LinearLayout activitySponsorActivityLl1 = ViewBindings.findChildViewById(rootView, id);
      if (activitySponsorActivityLl1 == null) {
        break missingId;
      }

      id = R.id.activity_sponsor_activity_ll_et;
      EditText activitySponsorActivityLlEt = ViewBindings.findChildViewById(rootView, id);
      if (activitySponsorActivityLlEt == null) {
        break missingId;
      }

      id = R.id.activity_sponsor_activity_ll_tv_01;
      TextView activitySponsorActivityLlTv01 = ViewBindings.findChildViewById(rootView, id);
      if (activitySponsorActivityLlTv01 == null) {
        break missingId;
      }

      id = R.id.activity_sponsor_activity_ll_tv_02;
      TextView activitySponsorActivityLlTv02 = ViewBindings.findChildViewById(rootView, id);
      if (activitySponsorActivityLlTv02 == null) {
        break missingId;
      }

      id = R.id.activity_sponsor_activity_tv_01;
      TextView activitySponsorActivityTv01 = ViewBindings.findChildViewById(rootView, id);
      if (activitySponsorActivityTv01 == null) {
        break missingId;
      }

      id = R.id.activity_sponsor_activity_tv_02;
      TextView activitySponsorActivityTv02 = ViewBindings.findChildViewById(rootView, id);
      if (activitySponsorActivityTv02 == null) {
        break missingId;
      }

      id = R.id.activity_sponsor_activity_tv_03;
      TextView activitySponsorActivityTv03 = ViewBindings.findChildViewById(rootView, id);
      if (activitySponsorActivityTv03 == null) {
        break missingId;
      }

      id = R.id.activity_sponsor_activity_tv_11;
      TextView activitySponsorActivityTv11 = ViewBindings.findChildViewById(rootView, id);
      if (activitySponsorActivityTv11 == null) {
        break missingId;
      }

      id = R.id.activity_sponsor_activity_tv_12;
      TextView activitySponsorActivityTv12 = ViewBindings.findChildViewById(rootView, id);
      if (activitySponsorActivityTv12 == null) {
        break missingId;
      }

      id = R.id.activity_sponsor_activity_tv_13;
      TextView activitySponsorActivityTv13 = ViewBindings.findChildViewById(rootView, id);
      if (activitySponsorActivityTv13 == null) {
        break missingId;
      }

      id = R.id.activity_sponsor_activity_tv_31;
      TextView activitySponsorActivityTv31 = ViewBindings.findChildViewById(rootView, id);
      if (activitySponsorActivityTv31 == null) {
        break missingId;
      }

      id = R.id.activity_sponsor_activity_tv_33;
      TextView activitySponsorActivityTv33 = ViewBindings.findChildViewById(rootView, id);
      if (activitySponsorActivityTv33 == null) {
        break missingId;
      }

      id = R.id.activity_sponsor_activity_tv_3_out;
      TextView activitySponsorActivityTv3Out = ViewBindings.findChildViewById(rootView, id);
      if (activitySponsorActivityTv3Out == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups have succeeded; the argument order must match
      // the constructor's parameter order exactly, with the root appearing twice, once as rootView
      // and once as activitySponsorActivity.
      return new ActivitySponsorActivityBinding((RelativeLayout) rootView,
          activityAdmirePayTv32, activitySiteHtml, activitySiteHtmlLl, activitySponsorActivity,
          activitySponsorActivityL1, activitySponsorActivityL2, activitySponsorActivityLl,
          activitySponsorActivityLl01, activitySponsorActivityLl02, activitySponsorActivityLl1,
          activitySponsorActivityLlEt, activitySponsorActivityLlTv01, activitySponsorActivityLlTv02,
          activitySponsorActivityTv01, activitySponsorActivityTv02, activitySponsorActivityTv03,
          activitySponsorActivityTv11, activitySponsorActivityTv12, activitySponsorActivityTv13,
          activitySponsorActivityTv31, activitySponsorActivityTv33, activitySponsorActivityTv3Out);
    }
    // Turns the int id into a name of the form package:type/entry; for example, a missing tv_33
    // view yields a message ending in id/activity_sponsor_activity_tv_33.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception surfaces as soon as bind runs, before any field is used, so a layout that
    // drops or renames one of these ids fails at run time rather than at compile time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
