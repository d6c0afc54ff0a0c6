/*
 * Wraps an inflated operation_state_interface layout and holds typed references to its root
 * LinearLayout and three child LinearLayouts, so callers use fields instead of repeated lookups.
 * Both inflate overloads end in bind. bind resolves each child by id once, then either builds the
 * binding or throws naming the first id it could not find. The root is stored twice: as rootView
 * for getRoot and as operationStateInterface.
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

public final class OperationStateInterfaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout operationStateInterface;

  @NonNull
  public final LinearLayout operationStateInterfaceDelete;

  @NonNull
  public final LinearLayout operationStateInterfaceHttpErr;

  @NonNull
  public final LinearLayout operationStateInterfaceQuery;

  private OperationStateInterfaceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout operationStateInterface,
      @NonNull LinearLayout operationStateInterfaceDelete,
      @NonNull LinearLayout operationStateInterfaceHttpErr,
      @NonNull LinearLayout operationStateInterfaceQuery) {
    this.rootView = rootView;
    this.operationStateInterface = operationStateInterface;
    this.operationStateInterfaceDelete = operationStateInterfaceDelete;
    this.operationStateInterfaceHttpErr = operationStateInterfaceHttpErr;
    this.operationStateInterfaceQuery = operationStateInterfaceQuery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationStateInterfaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperationStateInterfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params for
    // the parent without adding the view, so bind always receives this layout's own root rather
    // than parent.
    View root = inflater.inflate(R.layout.operation_state_interface, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperationStateInterfaceBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    missingId: {
      // The root view itself carries this id, so it is taken by cast rather than searched for; a
      // root of another type throws ClassCastException here.
      LinearLayout operationStateInterface = (LinearLayout) rootView;

      id = R.id.operation_state_interface_delete;
      LinearLayout operationStateInterfaceDelete = ViewBindings.findChildViewById(rootView, id);
      if (operationStateInterfaceDelete == null) {
        break missingId;
      }

      id = R.id.operation_state_interface_http_err;
      LinearLayout operationStateInterfaceHttpErr = ViewBindings.findChildViewById(rootView, id);
      if (operationStateInterfaceHttpErr == null) {
        break missingId;
      }

      id = R.id.operation_state_interface_query;
      LinearLayout operationStateInterfaceQuery = ViewBindings.findChildViewById(rootView, id);
      if (operationStateInterfaceQuery == null) {
        break missingId;
      }

      return new OperationStateInterfaceBinding((LinearLayout) rootView, operationStateInterface,
          operationStateInterfaceDelete, operationStateInterfaceHttpErr,
          operationStateInterfaceQuery);
    }
    // id still holds the failed lookup, in the order delete, http_err, query; if http_err and
    // query are both absent, only http_err is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
