/*
 * Wraps the views of the model_wowo_scenic layout so callers reach its four check boxes, two text
 * fields, one nested linear layout and three text views through typed fields instead of repeated
 * id lookups. Both inflate methods build the view tree and pass it to bind. bind finds every
 * required child and only then calls the private constructor, so a finished instance never holds a
 * null view. The fields are final and set once, so each instance stays tied to the one tree it was
 * bound from.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ModelWowoScenicBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to LinearLayout, so any other root
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox wCheckbox030001;

  @NonNull
  public final CheckBox wCheckbox030002;

  @NonNull
  public final CheckBox wCheckbox030003;

  @NonNull
  public final CheckBox wCheckbox030004;

  @NonNull
  public final EditText wEtLong;

  @NonNull
  public final EditText wEtRmb03;

  @NonNull
  public final LinearLayout wLlDevice;

  @NonNull
  public final TextView wTvClose;

  @NonNull
  public final TextView wTvDevice;

  @NonNull
  public final TextView wTvStart;

  /**
   * Reached only from bind after every lookup has succeeded, which is what keeps the NonNull marks
   * on the fields true.
   */
  private ModelWowoScenicBinding(@NonNull LinearLayout rootView, @NonNull CheckBox wCheckbox030001,
      @NonNull CheckBox wCheckbox030002, @NonNull CheckBox wCheckbox030003,
      @NonNull CheckBox wCheckbox030004, @NonNull EditText wEtLong, @NonNull EditText wEtRmb03,
      @NonNull LinearLayout wLlDevice, @NonNull TextView wTvClose, @NonNull TextView wTvDevice,
      @NonNull TextView wTvStart) {
    this.rootView = rootView;
    this.wCheckbox030001 = wCheckbox030001;
    this.wCheckbox030002 = wCheckbox030002;
    this.wCheckbox030003 = wCheckbox030003;
    this.wCheckbox030004 = wCheckbox030004;
    this.wEtLong = wEtLong;
    this.wEtRmb03 = wEtRmb03;
    this.wLlDevice = wLlDevice;
    this.wTvClose = wTvClose;
    this.wTvDevice = wTvDevice;
    this.wTvStart = wTvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout parameters from a container and is attached
   * nowhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ModelWowoScenicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelWowoScenicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater read layout parameters from
    // the parent without adding the view, so the addView below is the only attach step. With
    // attachToParent true the parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.model_wowo_scenic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ten children in a fixed order and stops at the first one that is missing. The id
   * variable always holds the id of the lookup that just ran, so the exception below names exactly
   * that view. Example: if w_et_long is absent, the four check boxes are found, id becomes
   * R.id.w_et_long, the lookup returns null, and the message reports that id.
   */
  @NonNull
  public static ModelWowoScenicBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this labelled block, skips the constructor call and falls through to the
    // error path; the normal exit is the return at its end.
    missingId: {
      id = R.id.w_checkbox03_00_01;
      CheckBox wCheckbox030001 = ViewBindings.findChildViewById(rootView, id);
      if (wCheckbox030001 == null) {
        break missingId;
      }

      id = R.id.w_checkbox03_00_02;
      CheckBox wCheckbox030002 = ViewBindings.findChildViewById(rootView, id);
      if (wCheckbox030002 == null) {
        break missingId;
      }

      id = R.id.w_checkbox03_00_03;
      CheckBox wCheckbox030003 = ViewBindings.findChildViewById(rootView, id);
      if (wCheckbox030003 == null) {
        break missingId;
      }

      id = R.id.w_checkbox03_00_04;
      CheckBox wCheckbox030004 = ViewBindings.findChildViewById(rootView, id);
      if (wCheckbox030004 == null) {
        break missingId;
      }

      id = R.id.w_et_long;
      EditText wEtLong = ViewBindings.findChildViewById(rootView, id);
      if (wEtLong == null) {
        break missingId;
      }

      id = R.id.w_et_rmb03;
      EditText wEtRmb03 = ViewBindings.findChildViewById(rootView, id);
      if (wEtRmb03 == null) {
        break missingId;
      }

      id = R.id.w_ll_device;
      LinearLayout wLlDevice = ViewBindings.findChildViewById(rootView, id);
      if (wLlDevice == null) {
        break missingId;
      }

      id = R.id.w_tv_close;
      TextView wTvClose = ViewBindings.findChildViewById(rootView, id);
      if (wTvClose == null) {
        break missingId;
      }

      id = R.id.w_tv_device;
      TextView wTvDevice = ViewBindings.findChildViewById(rootView, id);
      if (wTvDevice == null) {
        break missingId;
      }

      id = R.id.w_tv_start;
      TextView wTvStart = ViewBindings.findChildViewById(rootView, id);
      if (wTvStart == null) {
        break missingId;
      }

      return new ModelWowoScenicBinding((LinearLayout) rootView, wCheckbox030001, wCheckbox030002,
          wCheckbox030003, wCheckbox030004, wEtLong, wEtRmb03, wLlDevice, wTvClose, wTvDevice,
          wTvStart);
    }
    // Turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
