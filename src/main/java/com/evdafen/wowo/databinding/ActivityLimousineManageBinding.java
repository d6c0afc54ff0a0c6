/*
 * Holds typed references to the views of the activity_limousine_manage layout: the root
 * LinearLayout, four EditText fields and two buttons. Callers either inflate the layout through
 * one of the inflate overloads or pass an existing root view to bind. bind looks up each child by
 * its resource ID in a fixed order and builds the instance only when every child is found. The
 * root view is stored twice, as rootView and as activityLimousineManage. A missing child raises a
 * NullPointerException that names the first ID not found.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivityLimousineManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityLimousineManage;

  @NonNull
  public final EditText chat;

  @NonNull
  public final Button link;

  @NonNull
  public final EditText myIp;

  @NonNull
  public final EditText myP;

  @NonNull
  public final Button send;

  @NonNull
  public final EditText text;

  private ActivityLimousineManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityLimousineManage, @NonNull EditText chat,
      @NonNull Button link, @NonNull EditText myIp, @NonNull EditText myP, @NonNull Button send,
      @NonNull EditText text) {
    this.rootView = rootView;
    this.activityLimousineManage = activityLimousineManage;
    this.chat = chat;
    this.link = link;
    this.myIp = myIp;
    this.myP = myP;
    this.send = send;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLimousineManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the inflated view is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLimousineManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then attaches by hand below, so bind receives the layout root
    // itself in both cases; parent must be non-null when attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.activity_limousine_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLimousineManageBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block. That skips construction and reaches the
    // error path with id still holding the ID that was not found.
    missingId: {
      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException before any lookup.
      LinearLayout activityLimousineManage = (LinearLayout) rootView;
      id = R.id.chat;
      EditText chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }
      id = R.id.link;
      Button link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }
      id = R.id.my_ip;
      EditText myIp = ViewBindings.findChildViewById(rootView, id);
      if (myIp == null) {
        break missingId;
      }
      id = R.id.my_p;
      EditText myP = ViewBindings.findChildViewById(rootView, id);
      if (myP == null) {
        break missingId;
      }
      id = R.id.send;
      Button send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }
      id = R.id.text;
      EditText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ActivityLimousineManageBinding((LinearLayout) rootView, activityLimousineManage,
          chat, link, myIp, myP, send, text);
    }
    // Turns the numeric ID into its resource name for the message, for example the name of
    // R.id.send when only that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
