/*
 * Binds the layout_popup_bottom layout, exposing its RelativeLayout root, a GridView, an
 * ImageView, a LinearLayout and seven TextViews, six of which are tvPass1 to tvPass6. inflate
 * builds the view tree and passes it to bind. bind looks up all ten children in a fixed order,
 * fails on the first one missing with that id's resource name, and otherwise passes them by
 * position to the private constructor. The order of the constructor's parameters, the field
 * assignments and the final call must stay in step.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class LayoutPopupBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gvKeybord;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final LinearLayout linearPass;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvPass1;

  @NonNull
  public final TextView tvPass2;

  @NonNull
  public final TextView tvPass3;

  @NonNull
  public final TextView tvPass4;

  @NonNull
  public final TextView tvPass5;

  @NonNull
  public final TextView tvPass6;

  /**
   * The seven TextView parameters share one type, so the compiler cannot catch a mix-up between
   * them. The order here must match both the assignments below and the arguments passed in bind.
   */
  private LayoutPopupBottomBinding(@NonNull RelativeLayout rootView, @NonNull GridView gvKeybord,
      @NonNull ImageView imgCancel, @NonNull LinearLayout linearPass,
      @NonNull TextView tvForgetPwd, @NonNull TextView tvPass1, @NonNull TextView tvPass2,
      @NonNull TextView tvPass3, @NonNull TextView tvPass4, @NonNull TextView tvPass5,
      @NonNull TextView tvPass6) {
    this.rootView = rootView;
    this.gvKeybord = gvKeybord;
    this.imgCancel = imgCancel;
    this.linearPass = linearPass;
    this.tvForgetPwd = tvForgetPwd;
    this.tvPass1 = tvPass1;
    this.tvPass2 = tvPass2;
    this.tvPass3 = tvPass3;
    this.tvPass4 = tvPass4;
    this.tvPass5 = tvPass5;
    this.tvPass6 = tvPass6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopupBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopupBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated RelativeLayout. A true attachToParent
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_popup_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopupBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in a fixed order: gv_keybord, img_cancel, linear_pass, tv_forgetPwd, then
      // tv_pass1 through tv_pass6. For example, a layout lacking tv_pass4 and tv_pass6 passes the
      // first seven checks, breaks at tv_pass4, and the exception names tv_pass4.
      GridView gvKeybord = ViewBindings.findChildViewById(rootView, R.id.gv_keybord);
      if (gvKeybord == null) {
        id = R.id.gv_keybord;
        break missingId;
      }
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, R.id.img_cancel);
      if (imgCancel == null) {
        id = R.id.img_cancel;
        break missingId;
      }
      // A linear_pass view that is not a LinearLayout fails here with a ClassCastException,
      // because the generic lookup's result is cast on assignment.
      LinearLayout linearPass = ViewBindings.findChildViewById(rootView, R.id.linear_pass);
      if (linearPass == null) {
        id = R.id.linear_pass;
        break missingId;
      }
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, R.id.tv_forgetPwd);
      if (tvForgetPwd == null) {
        id = R.id.tv_forgetPwd;
        break missingId;
      }
      // Each tvPassN lookup uses its own id, so the layout must define all six tv_pass ids, from
      // tv_pass1 to tv_pass6.
      TextView tvPass1 = ViewBindings.findChildViewById(rootView, R.id.tv_pass1);
      if (tvPass1 == null) {
        id = R.id.tv_pass1;
        break missingId;
      }
      TextView tvPass2 = ViewBindings.findChildViewById(rootView, R.id.tv_pass2);
      if (tvPass2 == null) {
        id = R.id.tv_pass2;
        break missingId;
      }
      TextView tvPass3 = ViewBindings.findChildViewById(rootView, R.id.tv_pass3);
      if (tvPass3 == null) {
        id = R.id.tv_pass3;
        break missingId;
      }
      TextView tvPass4 = ViewBindings.findChildViewById(rootView, R.id.tv_pass4);
      if (tvPass4 == null) {
        id = R.id.tv_pass4;
        break missingId;
      }
      TextView tvPass5 = ViewBindings.findChildViewById(rootView, R.id.tv_pass5);
      if (tvPass5 == null) {
        id = R.id.tv_pass5;
        break missingId;
      }
      TextView tvPass6 = ViewBindings.findChildViewById(rootView, R.id.tv_pass6);
      if (tvPass6 == null) {
        id = R.id.tv_pass6;
        break missingId;
      }
      // The arguments are positional. Swapping two tvPass arguments, or tvForgetPwd with a tvPass
      // argument, compiles and runs but leaves a field holding the wrong view.
      return new LayoutPopupBottomBinding((RelativeLayout) rootView, gvKeybord, imgCancel,
          linearPass, tvForgetPwd, tvPass1, tvPass2, tvPass3, tvPass4, tvPass5, tvPass6);
    }
    // id always holds the id of the one lookup that broke out, because every break assigns id
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
