/*
 * Binds the pop_privacy_policy layout: three required text views under a RelativeLayout root,
 * which is also exposed as popLl. Either inflate overload ends in bind, which checks data_url,
 * p_ok and p_out in that order and throws for the first one missing.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class PopPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dataUrl;

  @NonNull
  public final TextView pOk;

  @NonNull
  public final TextView pOut;

  /**
   * Same object as the root returned by getRoot; bind assigns it from the cast root, not from an
   * ID lookup.
   */
  @NonNull
  public final RelativeLayout popLl;

  private PopPrivacyPolicyBinding(@NonNull RelativeLayout rootView, @NonNull TextView dataUrl,
      @NonNull TextView pOk, @NonNull TextView pOut, @NonNull RelativeLayout popLl) {
    this.rootView = rootView;
    this.dataUrl = dataUrl;
    this.pOk = pOk;
    this.pOut = pOut;
    this.popLl = popLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root's layout attributes become
    // LayoutParams for that parent, while the attach step is left to the next lines.
    View root = inflater.inflate(R.layout.pop_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the ID of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.data_url;
      TextView dataUrl = ViewBindings.findChildViewById(rootView, id);
      if (dataUrl == null) {
        break missingId;
      }

      id = R.id.p_ok;
      TextView pOk = ViewBindings.findChildViewById(rootView, id);
      if (pOk == null) {
        break missingId;
      }

      id = R.id.p_out;
      TextView pOut = ViewBindings.findChildViewById(rootView, id);
      if (pOut == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; it is reached only after
      // all three text views were found.
      RelativeLayout popLl = (RelativeLayout) rootView;

      return new PopPrivacyPolicyBinding((RelativeLayout) rootView, dataUrl, pOk, pOut, popLl);
    }
    // For example, if data_url and p_ok exist but p_out does not, id still equals R.id.p_out and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
