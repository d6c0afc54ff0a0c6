/*
 * Binds the inflated activity_originator_editor layout to typed fields: a LinearLayout root and
 * six TextViews. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up each child by id in a fixed order and builds the binding only after all six are found. The
 * first absent child stops the search with a NullPointerException naming that id, so a partly
 * bound object is never returned.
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

public final class ActivityOriginatorEditorBinding implements ViewBinding {
  /**
   * Same LinearLayout object as activityOriginatorEditor, because bind passes the one cast
   * rootView for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityOriginatorEditor;

  @NonNull
  public final TextView activityOriginatorEditorT1;

  @NonNull
  public final TextView activityOriginatorEditorT2;

  @NonNull
  public final TextView activityOriginatorEditorT3;

  @NonNull
  public final TextView activityOriginatorEditorT4;

  @NonNull
  public final TextView activityOriginatorEditorT5;

  @NonNull
  public final TextView activityOriginatorEditorT6;

  private ActivityOriginatorEditorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityOriginatorEditor, @NonNull TextView activityOriginatorEditorT1,
      @NonNull TextView activityOriginatorEditorT2, @NonNull TextView activityOriginatorEditorT3,
      @NonNull TextView activityOriginatorEditorT4, @NonNull TextView activityOriginatorEditorT5,
      @NonNull TextView activityOriginatorEditorT6) {
    this.rootView = rootView;
    this.activityOriginatorEditor = activityOriginatorEditor;
    this.activityOriginatorEditorT1 = activityOriginatorEditorT1;
    this.activityOriginatorEditorT2 = activityOriginatorEditorT2;
    this.activityOriginatorEditorT3 = activityOriginatorEditorT3;
    this.activityOriginatorEditorT4 = activityOriginatorEditorT4;
    this.activityOriginatorEditorT5 = activityOriginatorEditorT5;
    this.activityOriginatorEditorT6 = activityOriginatorEditorT6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOriginatorEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOriginatorEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false for attaching lets it build the root's layout
    // params from that parent, and the explicit addView below does the attach. attachToParent true
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_originator_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOriginatorEditorBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the exception below.
    LinearLayout activityOriginatorEditor = (LinearLayout) rootView;
    // Holds the id being searched, so after a break it is the id of the first missing child.
    int id;
    missingId: {
      // Lookups run from t1 to t6. If t1 to t3 are found but t4 is absent, the break leaves id at
      // activity_originator_editor_t4, and t5 and t6 are never searched.
      id = R.id.activity_originator_editor_t1;
      TextView activityOriginatorEditorT1 = ViewBindings.findChildViewById(rootView, id);
      if (activityOriginatorEditorT1 == null) {
        break missingId;
      }

      id = R.id.activity_originator_editor_t2;
      TextView activityOriginatorEditorT2 = ViewBindings.findChildViewById(rootView, id);
      if (activityOriginatorEditorT2 == null) {
        break missingId;
      }

      id = R.id.activity_originator_editor_t3;
      TextView activityOriginatorEditorT3 = ViewBindings.findChildViewById(rootView, id);
      if (activityOriginatorEditorT3 == null) {
        break missingId;
      }

      id = R.id.activity_originator_editor_t4;
      TextView activityOriginatorEditorT4 = ViewBindings.findChildViewById(rootView, id);
      if (activityOriginatorEditorT4 == null) {
        break missingId;
      }

      id = R.id.activity_originator_editor_t5;
      TextView activityOriginatorEditorT5 = ViewBindings.findChildViewById(rootView, id);
      if (activityOriginatorEditorT5 == null) {
        break missingId;
      }

      id = R.id.activity_originator_editor_t6;
      TextView activityOriginatorEditorT6 = ViewBindings.findChildViewById(rootView, id);
      if (activityOriginatorEditorT6 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root goes in twice, as the private root and
      // as the public activityOriginatorEditor field.
      return new ActivityOriginatorEditorBinding((LinearLayout) rootView, activityOriginatorEditor,
          activityOriginatorEditorT1, activityOriginatorEditorT2, activityOriginatorEditorT3,
          activityOriginatorEditorT4, activityOriginatorEditorT5, activityOriginatorEditorT6);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, for
    // example an entry of activity_originator_editor_t4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
