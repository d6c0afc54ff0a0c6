/*
 * Binds the activity_t layout. Its root LinearLayout is also exposed as activityT, alongside five
 * buttons found by ID. Both inflate overloads end in bind. bind checks b_2 through b_6 in that
 * order and throws on the first one absent, so a returned binding never holds a null button.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivityTBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, obtained in bind by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout activityT;

  @NonNull
  public final Button b2;

  @NonNull
  public final Button b3;

  @NonNull
  public final Button b4;

  @NonNull
  public final Button b5;

  @NonNull
  public final Button b6;

  private ActivityTBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityT,
      @NonNull Button b2, @NonNull Button b3, @NonNull Button b4, @NonNull Button b5,
      @NonNull Button b6) {
    this.rootView = rootView;
    this.activityT = activityT;
    this.b2 = b2;
    this.b3 = b3;
    this.b4 = b4;
    this.b5 = b5;
    this.b6 = b6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree detached with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. Attaching, when asked for, is done by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_t, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      // Casting first means a root of another type fails before any button is looked up.
      LinearLayout activityT = (LinearLayout) rootView;

      // Setting id before each search lets a break report exactly the button that was not found.
      // For example, a missing b_4 leaves b_5 and b_6 unchecked.
      id = R.id.b_2;
      Button b2 = ViewBindings.findChildViewById(rootView, id);
      if (b2 == null) {
        break missingId;
      }

      id = R.id.b_3;
      Button b3 = ViewBindings.findChildViewById(rootView, id);
      if (b3 == null) {
        break missingId;
      }

      id = R.id.b_4;
      Button b4 = ViewBindings.findChildViewById(rootView, id);
      if (b4 == null) {
        break missingId;
      }

      id = R.id.b_5;
      Button b5 = ViewBindings.findChildViewById(rootView, id);
      if (b5 == null) {
        break missingId;
      }

      id = R.id.b_6;
      Button b6 = ViewBindings.findChildViewById(rootView, id);
      if (b6 == null) {
        break missingId;
      }

      // Reached only after all five buttons were found.
      return new ActivityTBinding((LinearLayout) rootView, activityT, b2, b3, b4, b5, b6);
    }
    // The resource name gives a readable ID, such as one ending in id/b_4, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
