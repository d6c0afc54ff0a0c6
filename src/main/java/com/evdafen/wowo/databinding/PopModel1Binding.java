/*
 * Inflates the pop_model1 layout and binds its root LinearLayout and one required nested
 * LinearLayout. All creation goes through bind, which either returns an instance whose fields are
 * non-null or throws NullPointerException naming the missing id.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class PopModel1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popLlData;

  /**
   * Same view as rootView; the layout root is exposed under this second name.
   */
  @NonNull
  public final LinearLayout popModel1;

  private PopModel1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout popLlData,
      @NonNull LinearLayout popModel1) {
    this.rootView = rootView;
    this.popLlData = popLlData;
    this.popModel1 = popModel1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopModel1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopModel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_model1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopModel1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here the child lookup comes before the root cast, so a missing pop_ll_data is reported
      // even if the root has the wrong type.
      id = R.id.pop_ll_data;
      LinearLayout popLlData = ViewBindings.findChildViewById(rootView, id);
      if (popLlData == null) {
        break missingId;
      }

      LinearLayout popModel1 = (LinearLayout) rootView;

      return new PopModel1Binding((LinearLayout) rootView, popLlData, popModel1);
    }
    // id is always assigned before any break reaches here, and getResourceName turns it into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
