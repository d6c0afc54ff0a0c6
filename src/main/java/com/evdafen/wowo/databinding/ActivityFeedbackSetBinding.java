/*
 * Binds the activity_feedback_set layout, a RelativeLayout root with a SwipeRecyclerView, a
 * TextView and an EditText, to typed final fields. inflate inflates the layout and hands the root
 * to bind. bind casts the root, resolves the three children in order, and throws a
 * NullPointerException naming the first absent id. Every field is therefore non-null once the
 * constructor runs.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityFeedbackSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself under a second name, assigned from the cast in bind.
   */
  @NonNull
  public final RelativeLayout activityFeedbackSet;

  @NonNull
  public final SwipeRecyclerView gvTypeIcon;

  @NonNull
  public final TextView tvDeleteText;

  @NonNull
  public final EditText wEtReport;

  private ActivityFeedbackSetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityFeedbackSet, @NonNull SwipeRecyclerView gvTypeIcon,
      @NonNull TextView tvDeleteText, @NonNull EditText wEtReport) {
    this.rootView = rootView;
    this.activityFeedbackSet = activityFeedbackSet;
    this.gvTypeIcon = gvTypeIcon;
    this.tvDeleteText = tvDeleteText;
    this.wEtReport = wEtReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params; the addView below does the attach.
    View root = inflater.inflate(R.layout.activity_feedback_set, parent, false);
    // A true flag with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackSetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException before the
      // lookups.
      RelativeLayout activityFeedbackSet = (RelativeLayout) rootView;

      // id is updated ahead of each lookup; if gv_type_icon is present and tv_delete_text is
      // missing, the break leaves id at tv_delete_text and w_et_report is never checked.
      id = R.id.gv_type_icon;
      SwipeRecyclerView gvTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (gvTypeIcon == null) {
        break missingId;
      }

      id = R.id.tv_delete_text;
      TextView tvDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteText == null) {
        break missingId;
      }

      id = R.id.w_et_report;
      EditText wEtReport = ViewBindings.findChildViewById(rootView, id);
      if (wEtReport == null) {
        break missingId;
      }

      return new ActivityFeedbackSetBinding((RelativeLayout) rootView, activityFeedbackSet,
          gvTypeIcon, tvDeleteText, wEtReport);
    }
    // The saved id becomes its resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
