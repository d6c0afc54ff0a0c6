/*
 * Binds the model_header_title layout: a RelativeLayout root with addRichscan and addSettingLl
 * containers, an outMeMessage container with its outMeMessageIc image, and a meMessageTv2 text.
 * The inflate overloads produce the root and hand it to bind. bind checks five ids in order and
 * either constructs the binding with all of them or throws, naming the first missing id.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ModelHeaderTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addRichscan;

  @NonNull
  public final LinearLayout addSettingLl;

  @NonNull
  public final TextView meMessageTv2;

  @NonNull
  public final RelativeLayout outMeMessage;

  @NonNull
  public final ImageView outMeMessageIc;

  /**
   * Private so that instances come only from bind, which guarantees every argument was found.
   */
  private ModelHeaderTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addRichscan, @NonNull LinearLayout addSettingLl,
      @NonNull TextView meMessageTv2, @NonNull RelativeLayout outMeMessage,
      @NonNull ImageView outMeMessageIc) {
    this.rootView = rootView;
    this.addRichscan = addRichscan;
    this.addSettingLl = addSettingLl;
    this.meMessageTv2 = meMessageTv2;
    this.outMeMessage = outMeMessage;
    this.outMeMessageIc = outMeMessageIc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelHeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned root is this layout's RelativeLayout, which
    // bind casts. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.model_header_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelHeaderTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The lookups run add_richscan, add_setting_ll, me_message_tv2, out_me_message, then
    // out_me_message_ic. If both the second and fourth are missing, only add_setting_ll is
    // reported.
    missingId: {
      id = R.id.add_richscan;
      LinearLayout addRichscan = ViewBindings.findChildViewById(rootView, id);
      if (addRichscan == null) {
        break missingId;
      }

      id = R.id.add_setting_ll;
      LinearLayout addSettingLl = ViewBindings.findChildViewById(rootView, id);
      if (addSettingLl == null) {
        break missingId;
      }

      id = R.id.me_message_tv2;
      TextView meMessageTv2 = ViewBindings.findChildViewById(rootView, id);
      if (meMessageTv2 == null) {
        break missingId;
      }

      id = R.id.out_me_message;
      RelativeLayout outMeMessage = ViewBindings.findChildViewById(rootView, id);
      if (outMeMessage == null) {
        break missingId;
      }

      id = R.id.out_me_message_ic;
      ImageView outMeMessageIc = ViewBindings.findChildViewById(rootView, id);
      if (outMeMessageIc == null) {
        break missingId;
      }

      return new ModelHeaderTitleBinding((RelativeLayout) rootView, addRichscan, addSettingLl,
          meMessageTv2, outMeMessage, outMeMessageIc);
    }
    // Resolves the id to its resource name before throwing, so the exception text says which view
    // is absent instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
