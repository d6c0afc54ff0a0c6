/*
 * Binds the views of the activity_my_wo_wo layout to typed final fields. The two inflate methods
 * build the tree and hand its root to bind, and bind can also be called on an existing tree. bind
 * looks up nine child IDs in order and builds the binding only when all are present; otherwise it
 * throws a NullPointerException that names the first absent ID. The root doubles as the
 * activityMyWoWo field.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.view.EditTextWithDelete;

public final class ActivityMyWoWoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMyWoWo;

  @NonNull
  public final TextView activityMyWoWoTv01;

  @NonNull
  public final TextView activityMyWoWoTv02;

  @NonNull
  public final TextView activityMyWoWoTv11;

  @NonNull
  public final TextView activityMyWoWoTv12;

  @NonNull
  public final EditTextWithDelete etUrl;

  @NonNull
  public final TextView myTvUrl01;

  @NonNull
  public final TextView testBtn;

  @NonNull
  public final RelativeLayout testUrl;

  @NonNull
  public final TextView urlOk;

  /**
   * Only stores references; bind does all null and type checks before calling it.
   */
  private ActivityMyWoWoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMyWoWo, @NonNull TextView activityMyWoWoTv01,
      @NonNull TextView activityMyWoWoTv02, @NonNull TextView activityMyWoWoTv11,
      @NonNull TextView activityMyWoWoTv12, @NonNull EditTextWithDelete etUrl,
      @NonNull TextView myTvUrl01, @NonNull TextView testBtn, @NonNull RelativeLayout testUrl,
      @NonNull TextView urlOk) {
    this.rootView = rootView;
    this.activityMyWoWo = activityMyWoWo;
    this.activityMyWoWoTv01 = activityMyWoWoTv01;
    this.activityMyWoWoTv02 = activityMyWoWoTv02;
    this.activityMyWoWoTv11 = activityMyWoWoTv11;
    this.activityMyWoWoTv12 = activityMyWoWoTv12;
    this.etUrl = etUrl;
    this.myTvUrl01 = myTvUrl01;
    this.testBtn = testBtn;
    this.testUrl = testUrl;
    this.urlOk = urlOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWoWoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWoWoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the inflated root rather than parent; attaching
    // is done by addView, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_wo_wo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWoWoBinding bind(@NonNull View rootView) {
    // The first missing child leaves the block with its ID kept for the error message.
    int id;
    missingId: {
      // The root must be a LinearLayout, or this cast throws ClassCastException; the root needs no
      // lookup because it is one of the bound views.
      LinearLayout activityMyWoWo = (LinearLayout) rootView;

      id = R.id.activity_my_wo_wo_tv_01;
      TextView activityMyWoWoTv01 = ViewBindings.findChildViewById(rootView, id);
      if (activityMyWoWoTv01 == null) {
        break missingId;
      }

      id = R.id.activity_my_wo_wo_tv_02;
      TextView activityMyWoWoTv02 = ViewBindings.findChildViewById(rootView, id);
      if (activityMyWoWoTv02 == null) {
        break missingId;
      }

      id = R.id.activity_my_wo_wo_tv_11;
      TextView activityMyWoWoTv11 = ViewBindings.findChildViewById(rootView, id);
      if (activityMyWoWoTv11 == null) {
        break missingId;
      }

      id = R.id.activity_my_wo_wo_tv_12;
      TextView activityMyWoWoTv12 = ViewBindings.findChildViewById(rootView, id);
      if (activityMyWoWoTv12 == null) {
        break missingId;
      }

      id = R.id.et_url;
      // The view under et_url must be an EditTextWithDelete or a subclass of it; a plain EditText
      // with that ID would throw ClassCastException at this assignment.
      EditTextWithDelete etUrl = ViewBindings.findChildViewById(rootView, id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.my_tv_url_01;
      TextView myTvUrl01 = ViewBindings.findChildViewById(rootView, id);
      if (myTvUrl01 == null) {
        break missingId;
      }

      id = R.id.test_btn;
      TextView testBtn = ViewBindings.findChildViewById(rootView, id);
      if (testBtn == null) {
        break missingId;
      }

      id = R.id.test_url;
      RelativeLayout testUrl = ViewBindings.findChildViewById(rootView, id);
      if (testUrl == null) {
        break missingId;
      }

      id = R.id.url_ok;
      TextView urlOk = ViewBindings.findChildViewById(rootView, id);
      if (urlOk == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root is passed both as rootView and as
      // activityMyWoWo.
      return new ActivityMyWoWoBinding((LinearLayout) rootView, activityMyWoWo, activityMyWoWoTv01,
          activityMyWoWoTv02, activityMyWoWoTv11, activityMyWoWoTv12, etUrl, myTvUrl01, testBtn,
          testUrl, urlOk);
    }
    // id still holds the first missing lookup's ID. If test_url were absent, the message would
    // name com.evdafen.wowo:id/test_url.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
