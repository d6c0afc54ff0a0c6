/*
 * Gives typed access to the views of the list_indent_home_head layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes its root to bind. bind finds two images, two
 * radio buttons and a radio group by id, and throws on the first one missing. Otherwise it creates
 * the binding through the private constructor.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ListIndentHomeHeadBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the LinearLayout roots of the other list bindings; getRoot
   * returns this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buyer;

  @NonNull
  public final RadioButton listIndentHomeHead01;

  @NonNull
  public final RadioButton listIndentHomeHead02;

  @NonNull
  public final RadioGroup nestRg;

  @NonNull
  public final ImageView seller;

  /**
   * Private; bind creates instances only after all five lookups succeed.
   */
  private ListIndentHomeHeadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView buyer,
      @NonNull RadioButton listIndentHomeHead01, @NonNull RadioButton listIndentHomeHead02,
      @NonNull RadioGroup nestRg, @NonNull ImageView seller) {
    this.rootView = rootView;
    this.buyer = buyer;
    this.listIndentHomeHead01 = listIndentHomeHead01;
    this.listIndentHomeHead02 = listIndentHomeHead02;
    this.nestRg = nestRg;
    this.seller = seller;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListIndentHomeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListIndentHomeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is this layout's RelativeLayout; adding it to
    // parent happens only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.list_indent_home_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListIndentHomeHeadBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.buyer;
      ImageView buyer = ViewBindings.findChildViewById(rootView, id);
      if (buyer == null) {
        break missingId;
      }

      // Each radio button is looked up on its own below the root; bind does not check whether it
      // sits inside nestRg.
      id = R.id.list_indent_home_head_01;
      RadioButton listIndentHomeHead01 = ViewBindings.findChildViewById(rootView, id);
      if (listIndentHomeHead01 == null) {
        break missingId;
      }

      id = R.id.list_indent_home_head_02;
      RadioButton listIndentHomeHead02 = ViewBindings.findChildViewById(rootView, id);
      if (listIndentHomeHead02 == null) {
        break missingId;
      }

      id = R.id.nest_rg;
      RadioGroup nestRg = ViewBindings.findChildViewById(rootView, id);
      if (nestRg == null) {
        break missingId;
      }

      id = R.id.seller;
      ImageView seller = ViewBindings.findChildViewById(rootView, id);
      if (seller == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout, even when
      // all five children were found.
      return new ListIndentHomeHeadBinding((RelativeLayout) rootView, buyer, listIndentHomeHead01,
          listIndentHomeHead02, nestRg, seller);
    }
    // id holds the first failed lookup, for example package:id/nest_rg if only the radio group is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
