/*
 * Binds the views of the activity_select_up_mountings layout to typed fields, so callers need no
 * findViewById calls. A caller either uses inflate, which builds the view tree and hands its root
 * to bind, or calls bind on a tree that already exists. bind checks nine descendant IDs in a fixed
 * order and builds the object only when all of them are found, so every public field is non-null
 * once constructed. The first ID it cannot find stops it with an exception that names that ID.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivitySelectUpMountingsBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; it is the same object as
   * activitySelectUpMountings.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An alias of the root layout, filled by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout activitySelectUpMountings;

  @NonNull
  public final EditText activitySelectUpMountingsAmount;

  @NonNull
  public final CheckBox activitySelectUpMountingsCb;

  @NonNull
  public final EditText activitySelectUpMountingsFixPrice;

  @NonNull
  public final ImageView activitySelectUpMountingsIc;

  @NonNull
  public final EditText activitySelectUpMountingsName;

  @NonNull
  public final EditText activitySelectUpMountingsProductPrice;

  @NonNull
  public final Button btnClearContent;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPasteContent;

  /**
   * Private, so bind, which has already checked every view, is the only way to get an instance.
   */
  private ActivitySelectUpMountingsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySelectUpMountings,
      @NonNull EditText activitySelectUpMountingsAmount, @NonNull CheckBox activitySelectUpMountingsCb,
      @NonNull EditText activitySelectUpMountingsFixPrice,
      @NonNull ImageView activitySelectUpMountingsIc,
      @NonNull EditText activitySelectUpMountingsName,
      @NonNull EditText activitySelectUpMountingsProductPrice, @NonNull Button btnClearContent,
      @NonNull Button btnNext, @NonNull Button btnPasteContent) {
    this.rootView = rootView;
    this.activitySelectUpMountings = activitySelectUpMountings;
    this.activitySelectUpMountingsAmount = activitySelectUpMountingsAmount;
    this.activitySelectUpMountingsCb = activitySelectUpMountingsCb;
    this.activitySelectUpMountingsFixPrice = activitySelectUpMountingsFixPrice;
    this.activitySelectUpMountingsIc = activitySelectUpMountingsIc;
    this.activitySelectUpMountingsName = activitySelectUpMountingsName;
    this.activitySelectUpMountingsProductPrice = activitySelectUpMountingsProductPrice;
    this.btnClearContent = btnClearContent;
    this.btnNext = btnNext;
    this.btnPasteContent = btnPasteContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectUpMountingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both inflate overloads end in bind, so a layout that lacks any required ID fails here with the
   * same exception.
   */
  @NonNull
  public static ActivitySelectUpMountingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the new view
    // unattached for now.
    View root = inflater.inflate(R.layout.activity_select_up_mountings, parent, false);
    // Attaching is a separate step left to the caller; the one-argument overload passes null and
    // false and never reaches it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its ID in id before searching, so when a search returns null the break
   * leaves id holding exactly the missing ID. Lookups run in declaration order and stop at the
   * first miss: if both btn_next and btn_paste_content are absent, the message names btn_next.
   */
  @NonNull
  public static ActivitySelectUpMountingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast rather than looked up, because findChildViewById searches only below the
      // given view; a root of another type throws ClassCastException here, before any ID is
      // checked.
      RelativeLayout activitySelectUpMountings = (RelativeLayout) rootView;

      id = R.id.activity_select_up_mountings_amount;
      EditText activitySelectUpMountingsAmount = ViewBindings.findChildViewById(rootView, id);
      if (activitySelectUpMountingsAmount == null) {
        break missingId;
      }

      id = R.id.activity_select_up_mountings_cb;
      CheckBox activitySelectUpMountingsCb = ViewBindings.findChildViewById(rootView, id);
      if (activitySelectUpMountingsCb == null) {
        break missingId;
      }

      id = R.id.activity_select_up_mountings_fix_price;
      EditText activitySelectUpMountingsFixPrice = ViewBindings.findChildViewById(rootView, id);
      if (activitySelectUpMountingsFixPrice == null) {
        break missingId;
      }

      id = R.id.activity_select_up_mountings_ic;
      ImageView activitySelectUpMountingsIc = ViewBindings.findChildViewById(rootView, id);
      if (activitySelectUpMountingsIc == null) {
        break missingId;
      }

      id = R.id.activity_select_up_mountings_name;
      EditText activitySelectUpMountingsName = ViewBindings.findChildViewById(rootView, id);
      if (activitySelectUpMountingsName == null) {
        break missingId;
      }

      id = R.id.activity_select_up_mountings_product_price;
      EditText activitySelectUpMountingsProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (activitySelectUpMountingsProductPrice == null) {
        break missingId;
      }

      id = R.id.btn_clear_content;
      Button btnClearContent = ViewBindings.findChildViewById(rootView, id);
      if (btnClearContent == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_paste_content;
      Button btnPasteContent = ViewBindings.findChildViewById(rootView, id);
      if (btnPasteContent == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root is passed twice, as rootView and as
      // activitySelectUpMountings.
      return new ActivitySelectUpMountingsBinding((RelativeLayout) rootView,
          activitySelectUpMountings, activitySelectUpMountingsAmount, activitySelectUpMountingsCb,
          activitySelectUpMountingsFixPrice, activitySelectUpMountingsIc,
          activitySelectUpMountingsName, activitySelectUpMountingsProductPrice, btnClearContent,
          btnNext, btnPasteContent);
    }
    // Turns the numeric ID into its resource name so the message is readable; this line is reached
    // only through a break, so id is always the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
