/*
 * Gives typed access to the views of the list_address_list resource: six TextViews under a
 * RelativeLayout root, which also fills listAddressList. inflate builds the tree and passes its
 * root to bind. bind checks textView_Address, textView_delete, textView_editor,
 * textView_IsDefault, textView_name and textView_phone in that order and throws naming the first
 * that is absent.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ListAddressListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, so this field and getRoot always return one view.
   */
  @NonNull
  public final RelativeLayout listAddressList;

  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewDelete;

  @NonNull
  public final TextView textViewEditor;

  @NonNull
  public final TextView textViewIsDefault;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewPhone;

  private ListAddressListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout listAddressList, @NonNull TextView textViewAddress,
      @NonNull TextView textViewDelete, @NonNull TextView textViewEditor,
      @NonNull TextView textViewIsDefault, @NonNull TextView textViewName,
      @NonNull TextView textViewPhone) {
    this.rootView = rootView;
    this.listAddressList = listAddressList;
    this.textViewAddress = textViewAddress;
    this.textViewDelete = textViewDelete;
    this.textViewEditor = textViewEditor;
    this.textViewIsDefault = textViewIsDefault;
    this.textViewName = textViewName;
    this.textViewPhone = textViewPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAddressListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Unlike the LinearLayout bindings, the cast comes first, so a root that is not a
      // RelativeLayout throws ClassCastException before any id is searched.
      RelativeLayout listAddressList = (RelativeLayout) rootView;

      // Example: with textView_editor missing, textView_Address and textView_delete are found, id
      // is left as R.id.textView_editor and the remaining three are never checked.
      id = R.id.textView_Address;
      TextView textViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddress == null) {
        break missingId;
      }

      id = R.id.textView_delete;
      TextView textViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (textViewDelete == null) {
        break missingId;
      }

      id = R.id.textView_editor;
      TextView textViewEditor = ViewBindings.findChildViewById(rootView, id);
      if (textViewEditor == null) {
        break missingId;
      }

      id = R.id.textView_IsDefault;
      TextView textViewIsDefault = ViewBindings.findChildViewById(rootView, id);
      if (textViewIsDefault == null) {
        break missingId;
      }

      id = R.id.textView_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textView_phone;
      TextView textViewPhone = ViewBindings.findChildViewById(rootView, id);
      if (textViewPhone == null) {
        break missingId;
      }

      // Reached only when all six TextViews were found; the root is cast again to fill rootView.
      return new ListAddressListBinding((RelativeLayout) rootView, listAddressList, textViewAddress,
          textViewDelete, textViewEditor, textViewIsDefault, textViewName, textViewPhone);
    }
    // Turns the int id back into a package:type/entry name for the message, for example one ending
    // in id/textView_editor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
