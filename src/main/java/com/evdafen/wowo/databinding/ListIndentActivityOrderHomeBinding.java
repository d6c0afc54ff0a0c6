/*
 * Gives typed access to the views of the list_indent_activity_order_home layout. Both inflate
 * overloads produce a root and hand it to bind. bind looks up all ten children by id in a fixed
 * order, stops at the first one missing and reports it, and otherwise passes them to the private
 * constructor. Unlike the other bindings here, no field reuses the root:
 * listIndentActivityOrderHome is also found by an id lookup under the root.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ListIndentActivityOrderHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listActivityOrderAuditStatus;

  @NonNull
  public final TextView listActivityOrderData;

  @NonNull
  public final LinearLayout listActivityOrderDetails;

  @NonNull
  public final TextView listActivityOrderOrderStatus;

  @NonNull
  public final TextView listActivityOrderPayStatus;

  @NonNull
  public final TextView listActivityOrderTime;

  @NonNull
  public final TextView listActivityOrderTop;

  @NonNull
  public final LinearLayout listAttentionGroupDrag;

  @NonNull
  public final ImageView listAttentionGroupDragIv;

  /**
   * Found by id below the root, so it is a different view from rootView, even though its name
   * matches the layout's.
   */
  @NonNull
  public final LinearLayout listIndentActivityOrderHome;

  /**
   * Private, so only bind builds instances, and only after each of the ten lookups has returned
   * non-null.
   */
  private ListIndentActivityOrderHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listActivityOrderAuditStatus, @NonNull TextView listActivityOrderData,
      @NonNull LinearLayout listActivityOrderDetails,
      @NonNull TextView listActivityOrderOrderStatus, @NonNull TextView listActivityOrderPayStatus,
      @NonNull TextView listActivityOrderTime, @NonNull TextView listActivityOrderTop,
      @NonNull LinearLayout listAttentionGroupDrag, @NonNull ImageView listAttentionGroupDragIv,
      @NonNull LinearLayout listIndentActivityOrderHome) {
    this.rootView = rootView;
    this.listActivityOrderAuditStatus = listActivityOrderAuditStatus;
    this.listActivityOrderData = listActivityOrderData;
    this.listActivityOrderDetails = listActivityOrderDetails;
    this.listActivityOrderOrderStatus = listActivityOrderOrderStatus;
    this.listActivityOrderPayStatus = listActivityOrderPayStatus;
    this.listActivityOrderTime = listActivityOrderTime;
    this.listActivityOrderTop = listActivityOrderTop;
    this.listAttentionGroupDrag = listAttentionGroupDrag;
    this.listAttentionGroupDragIv = listAttentionGroupDragIv;
    this.listIndentActivityOrderHome = listIndentActivityOrderHome;
  }

  /**
   * Returns the LinearLayout that bind cast from the view it was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching; the result has to be added to a container by the caller.
   */
  @NonNull
  public static ListIndentActivityOrderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListIndentActivityOrderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params; passing false keeps the returned view as the
    // layout root, so bind sees the expected LinearLayout.
    View root = inflater.inflate(R.layout.list_indent_activity_order_home, parent, false);
    // With attachToParent true, a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListIndentActivityOrderHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The lookups run in this order, and that order decides which id gets reported; for example,
      // if both list_activity_order_time and list_activity_order_top are missing, the exception
      // names list_activity_order_time.
      id = R.id.list_activity_order_audit_status;
      TextView listActivityOrderAuditStatus = ViewBindings.findChildViewById(rootView, id);
      if (listActivityOrderAuditStatus == null) {
        break missingId;
      }

      id = R.id.list_activity_order_data;
      TextView listActivityOrderData = ViewBindings.findChildViewById(rootView, id);
      if (listActivityOrderData == null) {
        break missingId;
      }

      id = R.id.list_activity_order_details;
      LinearLayout listActivityOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (listActivityOrderDetails == null) {
        break missingId;
      }

      id = R.id.list_activity_order_order_status;
      TextView listActivityOrderOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (listActivityOrderOrderStatus == null) {
        break missingId;
      }

      id = R.id.list_activity_order_pay_status;
      TextView listActivityOrderPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (listActivityOrderPayStatus == null) {
        break missingId;
      }

      id = R.id.list_activity_order_time;
      TextView listActivityOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (listActivityOrderTime == null) {
        break missingId;
      }

      id = R.id.list_activity_order_top;
      TextView listActivityOrderTop = ViewBindings.findChildViewById(rootView, id);
      if (listActivityOrderTop == null) {
        break missingId;
      }

      id = R.id.list_attention_group_drag;
      LinearLayout listAttentionGroupDrag = ViewBindings.findChildViewById(rootView, id);
      if (listAttentionGroupDrag == null) {
        break missingId;
      }

      id = R.id.list_attention_group_drag_iv;
      ImageView listAttentionGroupDragIv = ViewBindings.findChildViewById(rootView, id);
      if (listAttentionGroupDragIv == null) {
        break missingId;
      }

      // Even if the root itself carries this id, it does not satisfy the lookup, because
      // findChildViewById skips rootView; a descendant with this id is required.
      id = R.id.list_indent_activity_order_home;
      LinearLayout listIndentActivityOrderHome = ViewBindings.findChildViewById(rootView, id);
      if (listIndentActivityOrderHome == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ListIndentActivityOrderHomeBinding((LinearLayout) rootView,
          listActivityOrderAuditStatus, listActivityOrderData, listActivityOrderDetails,
          listActivityOrderOrderStatus, listActivityOrderPayStatus, listActivityOrderTime,
          listActivityOrderTop, listAttentionGroupDrag, listAttentionGroupDragIv,
          listIndentActivityOrderHome);
    }
    // The message ends with the full resource name, such as package:id/list_activity_order_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
