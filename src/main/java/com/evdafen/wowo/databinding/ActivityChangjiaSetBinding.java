/*
 * Gathers the views of the layout activity_changjia_set into one object of typed, final
 * references. Both inflate methods turn the layout resource into a view tree and hand its root to
 * bind. bind looks up thirteen child ids beneath that root in a fixed order, and only then builds
 * the binding through the private constructor. An instance therefore exists only when every id was
 * found; otherwise no binding is made and a NullPointerException names the first id that was
 * absent.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

/**
 * Holds references only: callers read and change the views through the public fields, and the
 * class keeps no other state.
 */
public final class ActivityChangjiaSetBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind searches beneath it, so every public
   * field refers to one of its descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityChangjiaSetAll;

  @NonNull
  public final EditText activityChangjiaSetAuthName;

  @NonNull
  public final EditText activityChangjiaSetBusinessLicense;

  @NonNull
  public final ImageView activityChangjiaSetIc1;

  @NonNull
  public final LinearLayout activityChangjiaSetIc1Ll;

  @NonNull
  public final ImageView activityChangjiaSetIc2;

  @NonNull
  public final ImageView activityChangjiaSetIc3;

  @NonNull
  public final EditText activityChangjiaSetIdentityNo;

  @NonNull
  public final TextView activityChangjiaSetIdentityType;

  @NonNull
  public final EditText activityChangjiaSetLegalRepresentative;

  @NonNull
  public final EditText activityChangjiaSetName;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView textView4;

  /**
   * Private so that instances come only from bind, after each argument has passed its null check;
   * the references are stored as given.
   */
  private ActivityChangjiaSetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityChangjiaSetAll, @NonNull EditText activityChangjiaSetAuthName,
      @NonNull EditText activityChangjiaSetBusinessLicense, @NonNull ImageView activityChangjiaSetIc1,
      @NonNull LinearLayout activityChangjiaSetIc1Ll, @NonNull ImageView activityChangjiaSetIc2,
      @NonNull ImageView activityChangjiaSetIc3, @NonNull EditText activityChangjiaSetIdentityNo,
      @NonNull TextView activityChangjiaSetIdentityType,
      @NonNull EditText activityChangjiaSetLegalRepresentative, @NonNull EditText activityChangjiaSetName,
      @NonNull Button btnNext, @NonNull TextView textView4) {
    this.rootView = rootView;
    this.activityChangjiaSetAll = activityChangjiaSetAll;
    this.activityChangjiaSetAuthName = activityChangjiaSetAuthName;
    this.activityChangjiaSetBusinessLicense = activityChangjiaSetBusinessLicense;
    this.activityChangjiaSetIc1 = activityChangjiaSetIc1;
    this.activityChangjiaSetIc1Ll = activityChangjiaSetIc1Ll;
    this.activityChangjiaSetIc2 = activityChangjiaSetIc2;
    this.activityChangjiaSetIc3 = activityChangjiaSetIc3;
    this.activityChangjiaSetIdentityNo = activityChangjiaSetIdentityNo;
    this.activityChangjiaSetIdentityType = activityChangjiaSetIdentityType;
    this.activityChangjiaSetLegalRepresentative = activityChangjiaSetLegalRepresentative;
    this.activityChangjiaSetName = activityChangjiaSetName;
    this.btnNext = btnNext;
    this.textView4 = textView4;
  }

  /**
   * Returns the same root object on every call, typed as RelativeLayout rather than the plain View
   * that ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached; the caller must place getRoot into the hierarchy itself.
   */
  @NonNull
  public static ActivityChangjiaSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityChangjiaSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false for attach lets the parent supply layout parameters while
    // inflate still returns the layout's own root; with true it would return the parent instead,
    // and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_changjia_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the subtree of each direct child of rootView in child order. So the
   * root itself never matches, a non-ViewGroup root yields null for every id, and with a
   * duplicated id the earliest child's subtree wins. A found view whose class differs from the
   * local's type fails with ClassCastException at the assignment instead of reaching the null
   * check.
   */
  @NonNull
  public static ActivityChangjiaSetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return, so control
    // reaches the throw with id still holding the id that was not found.
    missingId: {
      id = R.id.activity_changjia_set_all;
      LinearLayout activityChangjiaSetAll = ViewBindings.findChildViewById(rootView, id);
      if (activityChangjiaSetAll == null) {
        break missingId;
      }

      id = R.id.activity_changjia_set_authName;
      EditText activityChangjiaSetAuthName = ViewBindings.findChildViewById(rootView, id);
      if (activityChangjiaSetAuthName == null) {
        break missingId;
      }

      id = R.id.activity_changjia_set_businessLicense;
      EditText activityChangjiaSetBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (activityChangjiaSetBusinessLicense == null) {
        break missingId;
      }

      id = R.id.activity_changjia_set_ic1;
      ImageView activityChangjiaSetIc1 = ViewBindings.findChildViewById(rootView, id);
      if (activityChangjiaSetIc1 == null) {
        break missingId;
      }

      id = R.id.activity_changjia_set_ic1_ll;
      LinearLayout activityChangjiaSetIc1Ll = ViewBindings.findChildViewById(rootView, id);
      if (activityChangjiaSetIc1Ll == null) {
        break missingId;
      }

      id = R.id.activity_changjia_set_ic2;
      ImageView activityChangjiaSetIc2 = ViewBindings.findChildViewById(rootView, id);
      if (activityChangjiaSetIc2 == null) {
        break missingId;
      }

      id = R.id.activity_changjia_set_ic3;
      ImageView activityChangjiaSetIc3 = ViewBindings.findChildViewById(rootView, id);
      if (activityChangjiaSetIc3 == null) {
        break missingId;
      }

      id = R.id.activity_changjia_set_identityNo;
      EditText activityChangjiaSetIdentityNo = ViewBindings.findChildViewById(rootView, id);
      if (activityChangjiaSetIdentityNo == null) {
        break missingId;
      }

      id = R.id.activity_changjia_set_identityType;
      TextView activityChangjiaSetIdentityType = ViewBindings.findChildViewById(rootView, id);
      if (activityChangjiaSetIdentityType == null) {
        break missingId;
      }

      id = R.id.activity_changjia_set_legalRepresentative;
      EditText activityChangjiaSetLegalRepresentative = ViewBindings.findChildViewById(rootView, id);
      if (activityChangjiaSetLegalRepresentative == null) {
        break missingId;
      }

      id = R.id.activity_changjia_set_name;
      EditText activityChangjiaSetName = ViewBindings.findChildViewById(rootView, id);
      if (activityChangjiaSetName == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // The root cast comes only after all thirteen lookups, so a root that is not a
      // RelativeLayout throws ClassCastException only once every child was found.
      return new ActivityChangjiaSetBinding((RelativeLayout) rootView, activityChangjiaSetAll,
          activityChangjiaSetAuthName, activityChangjiaSetBusinessLicense, activityChangjiaSetIc1,
          activityChangjiaSetIc1Ll, activityChangjiaSetIc2, activityChangjiaSetIc3,
          activityChangjiaSetIdentityNo, activityChangjiaSetIdentityType,
          activityChangjiaSetLegalRepresentative, activityChangjiaSetName, btnNext, textView4);
    }
    // getResourceName yields the package:type/entry form of the id; only the first absent id in
    // lookup order is reported, so a tree lacking both btn_next and textView4 produces a message
    // naming btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
