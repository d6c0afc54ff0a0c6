/*
 * Binds the model_wowo_share layout, a LinearLayout root holding five LinearLayout children, and
 * exposes each child as a final field. inflate builds the tree and calls bind. bind looks the
 * children up by id in declaration order and either returns a complete instance or throws on the
 * first missing one. Callers work with getRoot() for placement and with the fields to reach the
 * five child layouts.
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

public final class ModelWowoShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout wShareAdd;

  @NonNull
  public final LinearLayout wShareHongbao;

  @NonNull
  public final LinearLayout wSharePyq;

  @NonNull
  public final LinearLayout wShareQq;

  @NonNull
  public final LinearLayout wShareWx;

  /**
   * Private, so every instance comes through bind and every field refers to a view found in the
   * same tree as the root.
   */
  private ModelWowoShareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout wShareAdd,
      @NonNull LinearLayout wShareHongbao, @NonNull LinearLayout wSharePyq,
      @NonNull LinearLayout wShareQq, @NonNull LinearLayout wShareWx) {
    this.rootView = rootView;
    this.wShareAdd = wShareAdd;
    this.wShareHongbao = wShareHongbao;
    this.wSharePyq = wSharePyq;
    this.wShareQq = wShareQq;
    this.wShareWx = wShareWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelWowoShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelWowoShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done separately below, and
    // only when asked, so the view is never added twice.
    View root = inflater.inflate(R.layout.model_wowo_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All five children are looked up as LinearLayout. If a view under one of these ids has another
   * type, the assignment's cast fails with a ClassCastException rather than the
   * NullPointerException used for missing views.
   */
  @NonNull
  public static ModelWowoShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for errors: when w_share_add and a later id are both absent, only
      // w_share_add is reported.
      id = R.id.w_share_add;
      LinearLayout wShareAdd = ViewBindings.findChildViewById(rootView, id);
      if (wShareAdd == null) {
        break missingId;
      }

      id = R.id.w_share_hongbao;
      LinearLayout wShareHongbao = ViewBindings.findChildViewById(rootView, id);
      if (wShareHongbao == null) {
        break missingId;
      }

      id = R.id.w_share_pyq;
      LinearLayout wSharePyq = ViewBindings.findChildViewById(rootView, id);
      if (wSharePyq == null) {
        break missingId;
      }

      id = R.id.w_share_qq;
      LinearLayout wShareQq = ViewBindings.findChildViewById(rootView, id);
      if (wShareQq == null) {
        break missingId;
      }

      id = R.id.w_share_wx;
      LinearLayout wShareWx = ViewBindings.findChildViewById(rootView, id);
      if (wShareWx == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all five lookups succeed, so a missing
      // child is reported before a wrong root type.
      return new ModelWowoShareBinding((LinearLayout) rootView, wShareAdd, wShareHongbao, wSharePyq,
          wShareQq, wShareWx);
    }
    // id still holds the failed lookup's id because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
