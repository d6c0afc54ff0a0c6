/*
 * Inflates the pop_lnformation layout and keeps final references to its root RelativeLayout and
 * two required children, an ImageView and a Button. Both inflate overloads end in bind. bind looks
 * the children up by id in a fixed order. It either builds an immutable instance or throws
 * NullPointerException naming the first id it did not find.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class PopLnformationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself into this field instead of looking it up.
   */
  @NonNull
  public final RelativeLayout popInformation;

  @NonNull
  public final ImageView popInformationIc;

  @NonNull
  public final Button popInformationOut;

  private PopLnformationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout popInformation, @NonNull ImageView popInformationIc,
      @NonNull Button popInformationOut) {
    this.rootView = rootView;
    this.popInformation = popInformation;
    this.popInformationIc = popInformationIc;
    this.popInformationOut = popInformationOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLnformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLnformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the view is added explicitly
    // below, and a null parent in that case makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.pop_lnformation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLnformationBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing id; success
    // leaves only through the return.
    missingId: {
      RelativeLayout popInformation = (RelativeLayout) rootView;

      id = R.id.pop_Information_ic;
      ImageView popInformationIc = ViewBindings.findChildViewById(rootView, id);
      if (popInformationIc == null) {
        break missingId;
      }

      id = R.id.pop_Information_out;
      Button popInformationOut = ViewBindings.findChildViewById(rootView, id);
      if (popInformationOut == null) {
        break missingId;
      }

      return new PopLnformationBinding((RelativeLayout) rootView, popInformation, popInformationIc,
          popInformationOut);
    }
    // getResourceName turns the int id held at the failing step into its resource name, so the
    // message shows a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
