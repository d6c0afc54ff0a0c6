/*
 * Binds an inflated pop_discuss_details layout: a RelativeLayout root holding a button, an edit
 * field and two LinearLayouts, all reached by id. inflate passes the unattached root to bind,
 * which finds each child in turn. bind returns a binding only when every child is present and
 * otherwise throws with the first missing id.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class PopDiscussDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button commentBtn2;

  @NonNull
  public final EditText commentEt;

  @NonNull
  public final LinearLayout commentLl;

  @NonNull
  public final LinearLayout popLl;

  private PopDiscussDetailsBinding(@NonNull RelativeLayout rootView, @NonNull Button commentBtn2,
      @NonNull EditText commentEt, @NonNull LinearLayout commentLl, @NonNull LinearLayout popLl) {
    this.rootView = rootView;
    this.commentBtn2 = commentBtn2;
    this.commentEt = commentEt;
    this.commentLl = commentLl;
    this.popLl = popLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDiscussDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDiscussDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields layout params for parent but returns this
    // layout's root; attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_discuss_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDiscussDetailsBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      // Order matters only for the error: comment_btn2, comment_et, comment_ll, pop_ll; if
      // comment_et and pop_ll are both absent, comment_et is reported.
      id = R.id.comment_btn2;
      Button commentBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (commentBtn2 == null) {
        break missingId;
      }

      id = R.id.comment_et;
      EditText commentEt = ViewBindings.findChildViewById(rootView, id);
      if (commentEt == null) {
        break missingId;
      }

      id = R.id.comment_ll;
      LinearLayout commentLl = ViewBindings.findChildViewById(rootView, id);
      if (commentLl == null) {
        break missingId;
      }

      id = R.id.pop_ll;
      LinearLayout popLl = ViewBindings.findChildViewById(rootView, id);
      if (popLl == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast is the last step, so it runs only once all
      // four children were found.
      return new PopDiscussDetailsBinding((RelativeLayout) rootView, commentBtn2, commentEt,
          commentLl, popLl);
    }
    // id still names the failed lookup; getResourceName renders it as package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
