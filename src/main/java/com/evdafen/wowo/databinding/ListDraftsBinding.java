/*
 * Binds the list_drafts layout, whose LinearLayout root holds three text views and a nested
 * LinearLayout. inflate creates the layout, optionally adds it to a parent, and passes the root to
 * bind. bind checks the four children in a fixed order and builds the binding only when every one
 * is present; otherwise it throws an exception naming the first missing resource.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ListDraftsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView draftsAddress;

  @NonNull
  public final TextView draftsDescription;

  @NonNull
  public final LinearLayout draftsLl;

  @NonNull
  public final TextView draftsTime;

  @NonNull
  public final LinearLayout listDrafts;

  /**
   * Private, so instances exist only through bind; rootView and listDrafts end up as the same
   * view.
   */
  private ListDraftsBinding(@NonNull LinearLayout rootView, @NonNull TextView draftsAddress,
      @NonNull TextView draftsDescription, @NonNull LinearLayout draftsLl,
      @NonNull TextView draftsTime, @NonNull LinearLayout listDrafts) {
    this.rootView = rootView;
    this.draftsAddress = draftsAddress;
    this.draftsDescription = draftsDescription;
    this.draftsLl = draftsLl;
    this.draftsTime = draftsTime;
    this.listDrafts = listDrafts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDraftsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout params are not based on any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout's own root, then added to the
    // parent by hand; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_drafts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDraftsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing breaks out
    // so that its resource name can be reported below.
    int id;
    missingId: {
      id = R.id.drafts_address;
      TextView draftsAddress = ViewBindings.findChildViewById(rootView, id);
      if (draftsAddress == null) {
        break missingId;
      }

      id = R.id.drafts_description;
      TextView draftsDescription = ViewBindings.findChildViewById(rootView, id);
      if (draftsDescription == null) {
        break missingId;
      }

      id = R.id.drafts_ll;
      LinearLayout draftsLl = ViewBindings.findChildViewById(rootView, id);
      if (draftsLl == null) {
        break missingId;
      }

      id = R.id.drafts_time;
      TextView draftsTime = ViewBindings.findChildViewById(rootView, id);
      if (draftsTime == null) {
        break missingId;
      }

      // The root needs no lookup and is simply cast; a root that is not a LinearLayout throws a
      // ClassCastException here, after the four children were found.
      LinearLayout listDrafts = (LinearLayout) rootView;

      return new ListDraftsBinding((LinearLayout) rootView, draftsAddress, draftsDescription,
          draftsLl, draftsTime, listDrafts);
    }
    // Because id is set before each lookup, a layout missing only drafts_time yields a message
    // ending in id/drafts_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
