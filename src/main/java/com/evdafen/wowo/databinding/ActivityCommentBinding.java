/*
 * Gives typed access to the activity_comment layout, whose root RelativeLayout holds two
 * SwipeRecyclerViews, a delete TextView, the report EditText and another RelativeLayout. Inflating
 * goes through bind, which resolves the five children by id in a fixed order. It constructs the
 * binding only when every one is found; otherwise it throws a NullPointerException carrying that
 * view's resource name. Fields are final and set once, so the binding reflects the tree as it was
 * at bind time.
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

public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind casts the root view itself into this field rather than looking
   * it up.
   */
  @NonNull
  public final RelativeLayout fragmentCommentLl;

  @NonNull
  public final SwipeRecyclerView gvTypeIcon;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final TextView tvDeleteText;

  @NonNull
  public final EditText wEtReport;

  @NonNull
  public final RelativeLayout wL02;

  private ActivityCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentCommentLl, @NonNull SwipeRecyclerView gvTypeIcon,
      @NonNull SwipeRecyclerView recyclerView, @NonNull TextView tvDeleteText,
      @NonNull EditText wEtReport, @NonNull RelativeLayout wL02) {
    this.rootView = rootView;
    this.fragmentCommentLl = fragmentCommentLl;
    this.gvTypeIcon = gvTypeIcon;
    this.recyclerView = recyclerView;
    this.tvDeleteText = tvDeleteText;
    this.wEtReport = wEtReport;
    this.wL02 = wL02;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested; the addView call below does the
    // attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      RelativeLayout fragmentCommentLl = (RelativeLayout) rootView;

      id = R.id.gv_type_icon;
      SwipeRecyclerView gvTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (gvTypeIcon == null) {
        break missingId;
      }

      // Each id is stored before its lookup so the message after a break names the first missing
      // view; for example, if both recycler_view and w_l02 are absent, recycler_view is reported.
      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.w_l02;
      RelativeLayout wL02 = ViewBindings.findChildViewById(rootView, id);
      if (wL02 == null) {
        break missingId;
      }

      return new ActivityCommentBinding((RelativeLayout) rootView, fragmentCommentLl, gvTypeIcon,
          recyclerView, tvDeleteText, wEtReport, wL02);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
