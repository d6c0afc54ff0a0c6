/*
 * Binds the views of the forum upload layout to typed fields, so callers can reach them without
 * repeated lookups. Each inflate overload creates the layout and hands its root to bind. bind
 * looks up six required children by id and builds the holder, and getRoot returns the
 * RelativeLayout root for the caller to display. If any child is missing, bind throws instead of
 * returning a partly filled object.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Every public field is final and is set once in the private constructor, so a binding cannot be
 * rewired after bind returns it.
 */
public final class ActivityForumUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRecyclerView gvTypeIcon;

  @NonNull
  public final TextView tvDeleteText;

  @NonNull
  public final LinearLayout updataForumFraud;

  @NonNull
  public final TextView updataForumFraudTv;

  @NonNull
  public final LinearLayout updataYuebanFraud;

  @NonNull
  public final EditText wEtDescription;

  private ActivityForumUploadBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRecyclerView gvTypeIcon, @NonNull TextView tvDeleteText,
      @NonNull LinearLayout updataForumFraud, @NonNull TextView updataForumFraudTv,
      @NonNull LinearLayout updataYuebanFraud, @NonNull EditText wEtDescription) {
    this.rootView = rootView;
    this.gvTypeIcon = gvTypeIcon;
    this.tvDeleteText = tvDeleteText;
    this.updataForumFraud = updataForumFraud;
    this.updataForumFraudTv = updataForumFraudTv;
    this.updataYuebanFraud = updataYuebanFraud;
    this.wEtDescription = wEtDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForumUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is not attached and gets no layout params from a
    // container, so the caller must add getRoot() to the view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForumUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the returned view is the layout root rather
    // than parent. When attachToParent is true the root is added by hand, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_forum_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForumUploadBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out, id
    // still names the first missing view. For example, if gv_type_icon is found but tv_delete_text
    // is absent, id equals R.id.tv_delete_text and the later ids are never checked.
    missingId: {
      id = R.id.gv_type_icon;
      SwipeRecyclerView gvTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (gvTypeIcon == null) {
        break missingId;
      }

      id = R.id.tv_delete_text;
      TextView tvDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteText == null) {
        break missingId;
      }

      id = R.id.updata_forum_fraud;
      LinearLayout updataForumFraud = ViewBindings.findChildViewById(rootView, id);
      if (updataForumFraud == null) {
        break missingId;
      }

      id = R.id.updata_forum_fraud_tv;
      TextView updataForumFraudTv = ViewBindings.findChildViewById(rootView, id);
      if (updataForumFraudTv == null) {
        break missingId;
      }

      id = R.id.updata_yueban_fraud;
      LinearLayout updataYuebanFraud = ViewBindings.findChildViewById(rootView, id);
      if (updataYuebanFraud == null) {
        break missingId;
      }

      id = R.id.w_et_description;
      EditText wEtDescription = ViewBindings.findChildViewById(rootView, id);
      if (wEtDescription == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here rather than NullPointerException.
      return new ActivityForumUploadBinding((RelativeLayout) rootView, gvTypeIcon, tvDeleteText,
          updataForumFraud, updataForumFraudTv, updataYuebanFraud, wEtDescription);
    }
    // getResourceName turns the numeric id into a readable name such as
    // "com.evdafen.wowo:id/tv_delete_text" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
