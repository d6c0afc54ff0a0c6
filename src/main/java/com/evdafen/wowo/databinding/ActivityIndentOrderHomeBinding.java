/*
 * Holds typed references to the activity_indent_order_home layout: its root LinearLayout, three
 * RadioButtons and a RadioGroup. inflate inflates the layout and hands the root to bind. bind
 * casts the root first and then finds the four children by id in order. It either builds the
 * binding or throws with the name of the first id that was not found.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivityIndentOrderHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityIndentOrderHome;

  @NonNull
  public final RadioButton listIndentHomeHead01;

  @NonNull
  public final RadioButton listIndentHomeHead02;

  @NonNull
  public final RadioButton listIndentHomeHead03;

  @NonNull
  public final RadioGroup nestRg;

  /**
   * Called only from bind once all lookups succeed. rootView and activityIndentOrderHome are the
   * same view.
   */
  private ActivityIndentOrderHomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityIndentOrderHome, @NonNull RadioButton listIndentHomeHead01,
      @NonNull RadioButton listIndentHomeHead02, @NonNull RadioButton listIndentHomeHead03,
      @NonNull RadioGroup nestRg) {
    this.rootView = rootView;
    this.activityIndentOrderHome = activityIndentOrderHome;
    this.listIndentHomeHead01 = listIndentHomeHead01;
    this.listIndentHomeHead02 = listIndentHomeHead02;
    this.listIndentHomeHead03 = listIndentHomeHead03;
    this.nestRg = nestRg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndentOrderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndentOrderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that root is the layout root. The manual addView
    // when attachToParent is true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_indent_order_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndentOrderHomeBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException at once, before any missing child is reported.
    missingId: {
      LinearLayout activityIndentOrderHome = (LinearLayout) rootView;

      id = R.id.list_indent_home_head_01;
      RadioButton listIndentHomeHead01 = ViewBindings.findChildViewById(rootView, id);
      if (listIndentHomeHead01 == null) {
        break missingId;
      }

      id = R.id.list_indent_home_head_02;
      RadioButton listIndentHomeHead02 = ViewBindings.findChildViewById(rootView, id);
      if (listIndentHomeHead02 == null) {
        break missingId;
      }

      id = R.id.list_indent_home_head_03;
      RadioButton listIndentHomeHead03 = ViewBindings.findChildViewById(rootView, id);
      if (listIndentHomeHead03 == null) {
        break missingId;
      }

      // The group is looked up after the three buttons. If a button and the group are both
      // missing, the error therefore names the button.
      id = R.id.nest_rg;
      RadioGroup nestRg = ViewBindings.findChildViewById(rootView, id);
      if (nestRg == null) {
        break missingId;
      }

      return new ActivityIndentOrderHomeBinding((LinearLayout) rootView, activityIndentOrderHome,
          listIndentHomeHead01, listIndentHomeHead02, listIndentHomeHead03, nestRg);
    }
    // Reached only through a break. id still holds the id of the lookup that returned null, and
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
