/*
 * Binds the introduce_menu layout: a RelativeLayout root, three image views and sixteen linear
 * layouts with IDs save_11 to save_44. bind looks up the nineteen children one by one in a fixed
 * order. The first missing child stops binding with NullPointerException naming it, so a
 * constructed instance holds all twenty views. inflate only builds the tree, optionally attaches
 * it to a parent, and hands it to bind.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class IntroduceMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three image fields come from the IDs imageView7, imageView8 and imageView9, and these are
   * looked up before any save layout.
   */
  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  /**
   * The sixteen save fields follow the IDs save_11 through save_44, with first digit 1 to 4 and
   * second digit 1 to 4; each one is found by its own lookup in bind.
   */
  @NonNull
  public final LinearLayout save11;

  @NonNull
  public final LinearLayout save12;

  @NonNull
  public final LinearLayout save13;

  @NonNull
  public final LinearLayout save14;

  @NonNull
  public final LinearLayout save21;

  @NonNull
  public final LinearLayout save22;

  @NonNull
  public final LinearLayout save23;

  @NonNull
  public final LinearLayout save24;

  @NonNull
  public final LinearLayout save31;

  @NonNull
  public final LinearLayout save32;

  @NonNull
  public final LinearLayout save33;

  @NonNull
  public final LinearLayout save34;

  @NonNull
  public final LinearLayout save41;

  @NonNull
  public final LinearLayout save42;

  @NonNull
  public final LinearLayout save43;

  @NonNull
  public final LinearLayout save44;

  /**
   * Receives every view already resolved; being private, it is reached only from bind after all
   * lookups succeed.
   */
  private IntroduceMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView7,
      @NonNull ImageView imageView8, @NonNull ImageView imageView9, @NonNull LinearLayout save11,
      @NonNull LinearLayout save12, @NonNull LinearLayout save13, @NonNull LinearLayout save14,
      @NonNull LinearLayout save21, @NonNull LinearLayout save22, @NonNull LinearLayout save23,
      @NonNull LinearLayout save24, @NonNull LinearLayout save31, @NonNull LinearLayout save32,
      @NonNull LinearLayout save33, @NonNull LinearLayout save34, @NonNull LinearLayout save41,
      @NonNull LinearLayout save42, @NonNull LinearLayout save43, @NonNull LinearLayout save44) {
    this.rootView = rootView;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.save11 = save11;
    this.save12 = save12;
    this.save13 = save13;
    this.save14 = save14;
    this.save21 = save21;
    this.save22 = save22;
    this.save23 = save23;
    this.save24 = save24;
    this.save31 = save31;
    this.save32 = save32;
    this.save33 = save33;
    this.save34 = save34;
    this.save41 = save41;
    this.save42 = save42;
    this.save43 = save43;
    this.save44 = save44;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroduceMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroduceMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so a given parent only supplies layout params; the add
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.introduce_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroduceMenuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run from imageView7 through save_44, and a break from any of them skips the rest.
    // For example, if save_23 and save_41 are both missing, binding stops at save_23 and that is
    // the ID reported.
    missingId: {
      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      // From here each result is assigned to a LinearLayout; because findChildViewById is generic,
      // a view of another type with this ID fails at the assignment with ClassCastException.
      id = R.id.save_11;
      LinearLayout save11 = ViewBindings.findChildViewById(rootView, id);
      if (save11 == null) {
        break missingId;
      }

      id = R.id.save_12;
      LinearLayout save12 = ViewBindings.findChildViewById(rootView, id);
      if (save12 == null) {
        break missingId;
      }

      id = R.id.save_13;
      LinearLayout save13 = ViewBindings.findChildViewById(rootView, id);
      if (save13 == null) {
        break missingId;
      }

      id = R.id.save_14;
      LinearLayout save14 = ViewBindings.findChildViewById(rootView, id);
      if (save14 == null) {
        break missingId;
      }

      id = R.id.save_21;
      LinearLayout save21 = ViewBindings.findChildViewById(rootView, id);
      if (save21 == null) {
        break missingId;
      }

      id = R.id.save_22;
      LinearLayout save22 = ViewBindings.findChildViewById(rootView, id);
      if (save22 == null) {
        break missingId;
      }

      id = R.id.save_23;
      LinearLayout save23 = ViewBindings.findChildViewById(rootView, id);
      if (save23 == null) {
        break missingId;
      }

      id = R.id.save_24;
      LinearLayout save24 = ViewBindings.findChildViewById(rootView, id);
      if (save24 == null) {
        break missingId;
      }

      id = R.id.save_31;
      LinearLayout save31 = ViewBindings.findChildViewById(rootView, id);
      if (save31 == null) {
        break missingId;
      }

      id = R.id.save_32;
      LinearLayout save32 = ViewBindings.findChildViewById(rootView, id);
      if (save32 == null) {
        break missingId;
      }

      id = R.id.save_33;
      LinearLayout save33 = ViewBindings.findChildViewById(rootView, id);
      if (save33 == null) {
        break missingId;
      }

      id = R.id.save_34;
      LinearLayout save34 = ViewBindings.findChildViewById(rootView, id);
      if (save34 == null) {
        break missingId;
      }

      id = R.id.save_41;
      LinearLayout save41 = ViewBindings.findChildViewById(rootView, id);
      if (save41 == null) {
        break missingId;
      }

      id = R.id.save_42;
      LinearLayout save42 = ViewBindings.findChildViewById(rootView, id);
      if (save42 == null) {
        break missingId;
      }

      id = R.id.save_43;
      LinearLayout save43 = ViewBindings.findChildViewById(rootView, id);
      if (save43 == null) {
        break missingId;
      }

      id = R.id.save_44;
      LinearLayout save44 = ViewBindings.findChildViewById(rootView, id);
      if (save44 == null) {
        break missingId;
      }

      // Only reached when all nineteen lookups returned non-null; the root cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new IntroduceMenuBinding((RelativeLayout) rootView, imageView7, imageView8, imageView9,
          save11, save12, save13, save14, save21, save22, save23, save24, save31, save32, save33,
          save34, save41, save42, save43, save44);
    }
    // Reached only through a break, so id always holds the missing view's ID. The message uses its
    // full name, for example com.evdafen.wowo:id/save_44.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
