/*
 * Binds the pop_up_changjiafangcge layout, whose LinearLayout root holds one required TextView,
 * popUpChangjiafangcgeOk. inflate builds the layout and calls bind; bind casts the root, finds
 * that one child, and throws naming its id if it is absent.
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

public final class PopUpChangjiafangcgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popUpChangjiafangcge;

  @NonNull
  public final TextView popUpChangjiafangcgeOk;

  private PopUpChangjiafangcgeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popUpChangjiafangcge, @NonNull TextView popUpChangjiafangcgeOk) {
    this.rootView = rootView;
    this.popUpChangjiafangcge = popUpChangjiafangcge;
    this.popUpChangjiafangcgeOk = popUpChangjiafangcgeOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpChangjiafangcgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpChangjiafangcgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so root is the inflated layout and not the parent; attaching is
    // done explicitly below when asked.
    View root = inflater.inflate(R.layout.pop_up_changjiafangcge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpChangjiafangcgeBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id.
    int id;
    missingId: {
      // The root is cast first and later also becomes rootView, so popUpChangjiafangcge and
      // getRoot return the same view.
      LinearLayout popUpChangjiafangcge = (LinearLayout) rootView;

      // This is the only lookup, so a thrown error always names pop_up_changjiafangcge_ok.
      id = R.id.pop_up_changjiafangcge_ok;
      TextView popUpChangjiafangcgeOk = ViewBindings.findChildViewById(rootView, id);
      if (popUpChangjiafangcgeOk == null) {
        break missingId;
      }

      return new PopUpChangjiafangcgeBinding((LinearLayout) rootView, popUpChangjiafangcge,
          popUpChangjiafangcgeOk);
    }
    // The numeric id is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
