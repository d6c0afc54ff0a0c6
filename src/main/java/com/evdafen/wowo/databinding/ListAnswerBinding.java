/*
 * Gives typed access to the views of the list_answer resource: six TextViews and two ImageViews
 * under a RelativeLayout root, which also fills listAnswer. inflate builds the tree and passes it
 * to bind. bind casts the root first, then looks up eight ids in a fixed order and throws naming
 * the first missing one, so only a complete set reaches the constructor.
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

/**
 * Every field is final and non-null, set once through the private constructor from bind.
 */
public final class ListAnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView and getRoot, not a separate child view.
   */
  @NonNull
  public final RelativeLayout listAnswer;

  @NonNull
  public final TextView listAnswerContent;

  @NonNull
  public final TextView listAnswerDelete;

  /**
   * listAnswerIc and listAnswerYyIc are the two ImageViews, found under list_answer_ic and
   * list_answer_yy_ic; the other six non-root fields are TextViews.
   */
  @NonNull
  public final ImageView listAnswerIc;

  @NonNull
  public final TextView listAnswerJb;

  @NonNull
  public final TextView listAnswerName;

  @NonNull
  public final TextView listAnswerTime;

  @NonNull
  public final TextView listAnswerYy;

  @NonNull
  public final ImageView listAnswerYyIc;

  private ListAnswerBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout listAnswer,
      @NonNull TextView listAnswerContent, @NonNull TextView listAnswerDelete,
      @NonNull ImageView listAnswerIc, @NonNull TextView listAnswerJb,
      @NonNull TextView listAnswerName, @NonNull TextView listAnswerTime,
      @NonNull TextView listAnswerYy, @NonNull ImageView listAnswerYyIc) {
    this.rootView = rootView;
    this.listAnswer = listAnswer;
    this.listAnswerContent = listAnswerContent;
    this.listAnswerDelete = listAnswerDelete;
    this.listAnswerIc = listAnswerIc;
    this.listAnswerJb = listAnswerJb;
    this.listAnswerName = listAnswerName;
    this.listAnswerTime = listAnswerTime;
    this.listAnswerYy = listAnswerYy;
    this.listAnswerYyIc = listAnswerYyIc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root its layout params from that parent.
    // The addView below then attaches it, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAnswerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException and no id is reported.
      RelativeLayout listAnswer = (RelativeLayout) rootView;

      // Lookups run content, delete, ic, jb, name, time, yy, yy_ic; the first null leaves id set
      // to that view's id and skips the rest.
      id = R.id.list_answer_content;
      TextView listAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (listAnswerContent == null) {
        break missingId;
      }

      id = R.id.list_answer_delete;
      TextView listAnswerDelete = ViewBindings.findChildViewById(rootView, id);
      if (listAnswerDelete == null) {
        break missingId;
      }

      id = R.id.list_answer_ic;
      ImageView listAnswerIc = ViewBindings.findChildViewById(rootView, id);
      if (listAnswerIc == null) {
        break missingId;
      }

      id = R.id.list_answer_jb;
      TextView listAnswerJb = ViewBindings.findChildViewById(rootView, id);
      if (listAnswerJb == null) {
        break missingId;
      }

      id = R.id.list_answer_name;
      TextView listAnswerName = ViewBindings.findChildViewById(rootView, id);
      if (listAnswerName == null) {
        break missingId;
      }

      id = R.id.list_answer_time;
      TextView listAnswerTime = ViewBindings.findChildViewById(rootView, id);
      if (listAnswerTime == null) {
        break missingId;
      }

      id = R.id.list_answer_yy;
      TextView listAnswerYy = ViewBindings.findChildViewById(rootView, id);
      if (listAnswerYy == null) {
        break missingId;
      }

      // Checked last, so its id is named only when the seven earlier views exist.
      id = R.id.list_answer_yy_ic;
      ImageView listAnswerYyIc = ViewBindings.findChildViewById(rootView, id);
      if (listAnswerYyIc == null) {
        break missingId;
      }

      return new ListAnswerBinding((RelativeLayout) rootView, listAnswer, listAnswerContent,
          listAnswerDelete, listAnswerIc, listAnswerJb, listAnswerName, listAnswerTime, listAnswerYy,
          listAnswerYyIc);
    }
    // For example, if only list_answer_time is absent, the message ends in id/list_answer_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
