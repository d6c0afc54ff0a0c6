/*
 * Gives typed access to the three text views of the list_indent_detail layout, plus its root.
 * inflate builds the tree and calls bind, which looks up the three children in order and fails on
 * the first one missing. The root LinearLayout is stored twice: as rootView and as
 * listIndentDetail.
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

public final class ListIndentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityStartIndentData;

  @NonNull
  public final TextView activityStartIndentName;

  @NonNull
  public final TextView activityStartIndentTop;

  @NonNull
  public final LinearLayout listIndentDetail;

  /**
   * Private; bind is the only caller and passes the same object for rootView and listIndentDetail.
   */
  private ListIndentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityStartIndentData, @NonNull TextView activityStartIndentName,
      @NonNull TextView activityStartIndentTop, @NonNull LinearLayout listIndentDetail) {
    this.rootView = rootView;
    this.activityStartIndentData = activityStartIndentData;
    this.activityStartIndentName = activityStartIndentName;
    this.activityStartIndentTop = activityStartIndentTop;
    this.listIndentDetail = listIndentDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListIndentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListIndentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root even when a parent is given;
    // attaching happens below only on request.
    View root = inflater.inflate(R.layout.list_indent_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListIndentDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Must be a descendant of rootView; the root itself is never matched.
      id = R.id.activity_start_indent_data;
      TextView activityStartIndentData = ViewBindings.findChildViewById(rootView, id);
      if (activityStartIndentData == null) {
        break missingId;
      }

      id = R.id.activity_start_indent_name;
      TextView activityStartIndentName = ViewBindings.findChildViewById(rootView, id);
      if (activityStartIndentName == null) {
        break missingId;
      }

      id = R.id.activity_start_indent_top;
      TextView activityStartIndentTop = ViewBindings.findChildViewById(rootView, id);
      if (activityStartIndentTop == null) {
        break missingId;
      }

      // Not looked up: the root doubles as this field, and the cast fails with ClassCastException
      // if bind was given a non-LinearLayout.
      LinearLayout listIndentDetail = (LinearLayout) rootView;

      return new ListIndentDetailBinding((LinearLayout) rootView, activityStartIndentData,
          activityStartIndentName, activityStartIndentTop, listIndentDetail);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
