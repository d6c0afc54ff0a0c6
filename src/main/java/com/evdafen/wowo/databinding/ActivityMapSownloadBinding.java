/*
 * Wraps the activity_map_sownload layout so callers get its root LinearLayout and its one ListView
 * as typed fields. Both inflate overloads end in bind, which may also be called on a view inflated
 * elsewhere. bind looks the ListView up by id and throws a NullPointerException naming the id when
 * it is absent.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivityMapSownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityMapSownload;

  /**
   * Holds the ListView found under the root by R.id.activity_map_sownload_lv; bind builds no
   * binding without it.
   */
  @NonNull
  public final ListView activityMapSownloadLv;

  private ActivityMapSownloadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMapSownload, @NonNull ListView activityMapSownloadLv) {
    this.rootView = rootView;
    this.activityMapSownload = activityMapSownload;
    this.activityMapSownloadLv = activityMapSownloadLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapSownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapSownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root the parent's layout params while
    // the inflater still returns the root itself, not the parent. That keeps bind's cast to
    // LinearLayout working. Attaching is then done by hand below, only when asked.
    View root = inflater.inflate(R.layout.activity_map_sownload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapSownloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout activityMapSownload = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.activity_map_sownload_lv;
      ListView activityMapSownloadLv = ViewBindings.findChildViewById(rootView, id);
      if (activityMapSownloadLv == null) {
        break missingId;
      }

      return new ActivityMapSownloadBinding((LinearLayout) rootView, activityMapSownload,
          activityMapSownloadLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
