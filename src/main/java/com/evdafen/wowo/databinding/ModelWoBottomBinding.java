/*
 * Binds the model_wo_bottom layout, a LinearLayout root holding a FrameLayout and a second
 * LinearLayout, to final fields. Callers either inflate a fresh copy, optionally attaching it to a
 * parent, or pass an already inflated root to bind. Both routes yield the same holder, or throw
 * when a required child is absent.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

/**
 * A view binding class for the layout named {@code model_wo_bottom}.
 * <p>
 * Each field in this class represents an id in the layout that has a view binding. Note that generated binding classes
 * will reflect only those ids that have a view binding.
 */
public final class ModelWoBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout listYuebanDiscussDetailsF;

  @NonNull
  public final LinearLayout wLvReward;

  private ModelWoBottomBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout listYuebanDiscussDetailsF, @NonNull LinearLayout wLvReward) {
    this.rootView = rootView;
    this.listYuebanDiscussDetailsF = listYuebanDiscussDetailsF;
    this.wLvReward = wLvReward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelWoBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelWoBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_wo_bottom, parent, false);
    // Only reached when attachToParent is true; a null parent here would throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelWoBottomBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break out of the block, it still names the
    // failing view for the error message.
    int id;
    missingId: {
      id = R.id.list_yueban_discuss_details_f;
      FrameLayout listYuebanDiscussDetailsF = ViewBindings.findChildViewById(rootView, id);
      if (listYuebanDiscussDetailsF == null) {
        break missingId;
      }

      id = R.id.w_lv_reward;
      LinearLayout wLvReward = ViewBindings.findChildViewById(rootView, id);
      if (wLvReward == null) {
        break missingId;
      }

      return new ModelWoBottomBinding((LinearLayout) rootView, listYuebanDiscussDetailsF, wLvReward);
    }
    // getResourceName turns the numeric id into its package:type/entry form, such as an entry
    // ending in id/w_lv_reward, for a readable exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
