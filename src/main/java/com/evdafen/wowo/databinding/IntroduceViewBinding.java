/*
 * Binds the introduce_view layout: a RelativeLayout root with one image view and two text views
 * found by ID. inflate builds the tree and passes it to bind. bind returns a binding only when all
 * three are found, and otherwise throws NullPointerException with the missing ID's full resource
 * name.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class IntroduceViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView oneText;

  @NonNull
  public final TextView oneTitle;

  private IntroduceViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView oneText, @NonNull TextView oneTitle) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.oneText = oneText;
    this.oneTitle = oneTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroduceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroduceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater leaves the view unattached; it is added below only on request, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.introduce_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroduceViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Order is imageView, one_text, then one_title, and the first null ends the block. With
    // one_text and one_title both missing, the message names one_text.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.one_text;
      TextView oneText = ViewBindings.findChildViewById(rootView, id);
      if (oneText == null) {
        break missingId;
      }

      id = R.id.one_title;
      TextView oneTitle = ViewBindings.findChildViewById(rootView, id);
      if (oneTitle == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException for a layout whose root is not a
      // RelativeLayout.
      return new IntroduceViewBinding((RelativeLayout) rootView, imageView, oneText, oneTitle);
    }
    // Only a break reaches here, so id names the child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
