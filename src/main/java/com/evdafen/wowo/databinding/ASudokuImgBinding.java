/*
 * Binds the a_sudoku_img layout: a RelativeLayout root holding nine ImageView children, sudokuIc1
 * to sudokuIc9, and a TextView, sudokuIc9Tab. inflate builds the tree and hands the root to bind.
 * bind looks up the ten children in numeric order and passes them with the root to the private
 * constructor. A missing child stops bind with a NullPointerException naming the first absent id,
 * so a partial binding is never built.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ASudokuImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as rootView. It is filled from the root itself rather than
   * from a lookup, so it can never be missing.
   */
  @NonNull
  public final RelativeLayout aSudokuImg;

  @NonNull
  public final ImageView sudokuIc1;

  @NonNull
  public final ImageView sudokuIc2;

  @NonNull
  public final ImageView sudokuIc3;

  @NonNull
  public final ImageView sudokuIc4;

  @NonNull
  public final ImageView sudokuIc5;

  @NonNull
  public final ImageView sudokuIc6;

  @NonNull
  public final ImageView sudokuIc7;

  @NonNull
  public final ImageView sudokuIc8;

  @NonNull
  public final ImageView sudokuIc9;

  @NonNull
  public final TextView sudokuIc9Tab;

  private ASudokuImgBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout aSudokuImg, @NonNull ImageView sudokuIc1,
      @NonNull ImageView sudokuIc2, @NonNull ImageView sudokuIc3, @NonNull ImageView sudokuIc4,
      @NonNull ImageView sudokuIc5, @NonNull ImageView sudokuIc6, @NonNull ImageView sudokuIc7,
      @NonNull ImageView sudokuIc8, @NonNull ImageView sudokuIc9, @NonNull TextView sudokuIc9Tab) {
    this.rootView = rootView;
    this.aSudokuImg = aSudokuImg;
    this.sudokuIc1 = sudokuIc1;
    this.sudokuIc2 = sudokuIc2;
    this.sudokuIc3 = sudokuIc3;
    this.sudokuIc4 = sudokuIc4;
    this.sudokuIc5 = sudokuIc5;
    this.sudokuIc6 = sudokuIc6;
    this.sudokuIc7 = sudokuIc7;
    this.sudokuIc8 = sudokuIc8;
    this.sudokuIc9 = sudokuIc9;
    this.sudokuIc9Tab = sudokuIc9Tab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ASudokuImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ASudokuImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with the parent supplying layout params. The root is added only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.a_sudoku_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ASudokuImgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Taken before any lookup and outside the id bookkeeping, since the root is the view itself.
      // This cast and the one in the return both throw ClassCastException if the root is another
      // kind of view.
      RelativeLayout aSudokuImg = (RelativeLayout) rootView;

      // Ids are tried ic1 through ic9, then ic9_tab. For example, if ic1 to ic4 exist and ic5 does
      // not, id still holds sudoku_ic5 at the break and that name is reported; ic6 onward are
      // never searched.
      id = R.id.sudoku_ic1;
      ImageView sudokuIc1 = ViewBindings.findChildViewById(rootView, id);
      if (sudokuIc1 == null) {
        break missingId;
      }

      id = R.id.sudoku_ic2;
      ImageView sudokuIc2 = ViewBindings.findChildViewById(rootView, id);
      if (sudokuIc2 == null) {
        break missingId;
      }

      id = R.id.sudoku_ic3;
      ImageView sudokuIc3 = ViewBindings.findChildViewById(rootView, id);
      if (sudokuIc3 == null) {
        break missingId;
      }

      id = R.id.sudoku_ic4;
      ImageView sudokuIc4 = ViewBindings.findChildViewById(rootView, id);
      if (sudokuIc4 == null) {
        break missingId;
      }

      id = R.id.sudoku_ic5;
      ImageView sudokuIc5 = ViewBindings.findChildViewById(rootView, id);
      if (sudokuIc5 == null) {
        break missingId;
      }

      id = R.id.sudoku_ic6;
      ImageView sudokuIc6 = ViewBindings.findChildViewById(rootView, id);
      if (sudokuIc6 == null) {
        break missingId;
      }

      id = R.id.sudoku_ic7;
      ImageView sudokuIc7 = ViewBindings.findChildViewById(rootView, id);
      if (sudokuIc7 == null) {
        break missingId;
      }

      id = R.id.sudoku_ic8;
      ImageView sudokuIc8 = ViewBindings.findChildViewById(rootView, id);
      if (sudokuIc8 == null) {
        break missingId;
      }

      id = R.id.sudoku_ic9;
      ImageView sudokuIc9 = ViewBindings.findChildViewById(rootView, id);
      if (sudokuIc9 == null) {
        break missingId;
      }

      id = R.id.sudoku_ic9_tab;
      TextView sudokuIc9Tab = ViewBindings.findChildViewById(rootView, id);
      if (sudokuIc9Tab == null) {
        break missingId;
      }

      return new ASudokuImgBinding((RelativeLayout) rootView, aSudokuImg, sudokuIc1, sudokuIc2,
          sudokuIc3, sudokuIc4, sudokuIc5, sudokuIc6, sudokuIc7, sudokuIc8, sudokuIc9, sudokuIc9Tab);
    }
    // Reached only through a break. getResourceName turns the integer id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
