/*
 * Binds the model_wowo_top layout: a LinearLayout root with three edit texts, one text view and
 * one nested linear layout. inflate creates the tree and calls bind. bind finds each child by id,
 * in a fixed order, and builds the instance only when all five exist. The resulting object gives
 * typed, non-null access to the form's views for as long as that tree is in use.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ModelWowoTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText wEtDescription;

  @NonNull
  public final EditText wEtKCode;

  @NonNull
  public final TextView wTvKCode;

  @NonNull
  public final LinearLayout wTvKCodeLl;

  /**
   * Declared and looked up as EditText despite its prefix, so the view under w_tv_name must be an
   * EditText or bind fails with a ClassCastException.
   */
  @NonNull
  public final EditText wTvName;

  private ModelWowoTopBinding(@NonNull LinearLayout rootView, @NonNull EditText wEtDescription,
      @NonNull EditText wEtKCode, @NonNull TextView wTvKCode, @NonNull LinearLayout wTvKCodeLl,
      @NonNull EditText wTvName) {
    this.rootView = rootView;
    this.wEtDescription = wEtDescription;
    this.wEtKCode = wEtKCode;
    this.wTvKCode = wTvKCode;
    this.wTvKCodeLl = wTvKCodeLl;
    this.wTvName = wTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelWowoTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelWowoTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the attach, when requested, happens only through addView; a null
    // parent with attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.model_wowo_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step records the id before searching, so a break leaves id pointing at the missing view.
   * Example: with w_et_description and w_et_k_code present but w_tv_k_code absent, the third
   * lookup returns null and the exception names w_tv_k_code.
   */
  @NonNull
  public static ModelWowoTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.w_et_description;
      EditText wEtDescription = ViewBindings.findChildViewById(rootView, id);
      if (wEtDescription == null) {
        break missingId;
      }

      id = R.id.w_et_k_code;
      EditText wEtKCode = ViewBindings.findChildViewById(rootView, id);
      if (wEtKCode == null) {
        break missingId;
      }

      id = R.id.w_tv_k_code;
      TextView wTvKCode = ViewBindings.findChildViewById(rootView, id);
      if (wTvKCode == null) {
        break missingId;
      }

      // A LinearLayout is expected under this id, distinct from the text view under w_tv_k_code
      // found just above.
      id = R.id.w_tv_k_code_ll;
      LinearLayout wTvKCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (wTvKCodeLl == null) {
        break missingId;
      }

      id = R.id.w_tv_name;
      EditText wTvName = ViewBindings.findChildViewById(rootView, id);
      if (wTvName == null) {
        break missingId;
      }

      return new ModelWowoTopBinding((LinearLayout) rootView, wEtDescription, wEtKCode, wTvKCode,
          wTvKCodeLl, wTvName);
    }
    // Reached only through a break; the resource name makes the failure message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
