/*
 * Wraps the smssdk_verify_activity layout and exposes its LinearLayout root and ten child views:
 * two EditTexts, two ImageViews and six TextViews. inflate produces the view tree, and bind
 * resolves the children one by one beneath the root in declaration order. All ten must be present.
 * The first missing one stops the lookups and raises a NullPointerException whose message carries
 * that view's resource name.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class SmssdkVerifyActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelectCountry;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvSms;

  @NonNull
  public final TextView tvVerify;

  /**
   * Private, so every instance comes from bind after all ten lookups have returned non-null views.
   */
  private SmssdkVerifyActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhone, @NonNull ImageView ivBack, @NonNull ImageView ivSelectCountry,
      @NonNull TextView tvAudio, @NonNull TextView tvCode, @NonNull TextView tvCountry,
      @NonNull TextView tvPolicy, @NonNull TextView tvSms, @NonNull TextView tvVerify) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivSelectCountry = ivSelectCountry;
    this.tvAudio = tvAudio;
    this.tvCode = tvCode;
    this.tvCountry = tvCountry;
    this.tvPolicy = tvPolicy;
    this.tvSms = tvSms;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmssdkVerifyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmssdkVerifyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated layout root, not parent, is what bind casts to
    // LinearLayout. parent must be non-null when attachToParent is true, since addView is called
    // on it.
    View root = inflater.inflate(R.layout.smssdk_verify_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmssdkVerifyActivityBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this block with id holding the ID just searched. The return
    // inside is reached only when all ten lookups succeed.
    missingId: {
      id = R.id.etCode;
      // findChildViewById looks only below rootView, so a view carrying this ID on the root itself
      // would not be found.
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSelectCountry;
      ImageView ivSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectCountry == null) {
        break missingId;
      }

      id = R.id.tvAudio;
      TextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvSms;
      TextView tvSms = ViewBindings.findChildViewById(rootView, id);
      if (tvSms == null) {
        break missingId;
      }

      id = R.id.tvVerify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws a ClassCastException.
      return new SmssdkVerifyActivityBinding((LinearLayout) rootView, etCode, etPhone, ivBack,
          ivSelectCountry, tvAudio, tvCode, tvCountry, tvPolicy, tvSms, tvVerify);
    }
    // Example: if etCode, etPhone and ivBack are found but ivSelectCountry is not, id is
    // R.id.ivSelectCountry and the message is "Missing required view with ID:
    // <package>:id/ivSelectCountry". tvAudio through tvVerify are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
