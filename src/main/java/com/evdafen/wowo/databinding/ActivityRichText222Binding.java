/*
 * Holds typed references to the views of the activity_rich_text222 layout: a RelativeLayout root
 * with eleven ImageButtons, a HorizontalScrollView, a TextView and a RichEditor. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up every required child by id
 * in a fixed order, then either builds the object through the private constructor or throws on the
 * first absent child. Every field is final and set once, so a built instance always points into
 * the single view tree that was given to bind.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

import jp.wasabeef.richeditor.RichEditor;

public final class ActivityRichText222Binding implements ViewBinding {
  /**
   * Same object as activityRichText222; getRoot returns it already typed as RelativeLayout, so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton actionBgColor;

  @NonNull
  public final ImageButton actionBold;

  @NonNull
  public final ImageButton actionInsertBullets;

  @NonNull
  public final ImageButton actionInsertImage;

  @NonNull
  public final ImageButton actionInsertNumbers;

  @NonNull
  public final ImageButton actionItalic;

  @NonNull
  public final ImageButton actionRedo;

  @NonNull
  public final ImageButton actionStrikethrough;

  @NonNull
  public final ImageButton actionTxtColor;

  @NonNull
  public final ImageButton actionUnderline;

  @NonNull
  public final ImageButton actionUndo;

  /**
   * Points at the root view itself rather than a child: bind fills it by casting rootView, so it
   * and getRoot return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout activityRichText222;

  @NonNull
  public final HorizontalScrollView activityRichText222Tools;

  @NonNull
  public final TextView activityRichText222Tv;

  @NonNull
  public final RichEditor activityRichText222editor;

  /**
   * Private, so instances come only from bind, which has already rejected every null before
   * calling; the constructor only stores the references.
   */
  private ActivityRichText222Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton actionBgColor, @NonNull ImageButton actionBold,
      @NonNull ImageButton actionInsertBullets, @NonNull ImageButton actionInsertImage,
      @NonNull ImageButton actionInsertNumbers, @NonNull ImageButton actionItalic,
      @NonNull ImageButton actionRedo, @NonNull ImageButton actionStrikethrough,
      @NonNull ImageButton actionTxtColor, @NonNull ImageButton actionUnderline,
      @NonNull ImageButton actionUndo, @NonNull RelativeLayout activityRichText222,
      @NonNull HorizontalScrollView activityRichText222Tools, @NonNull TextView activityRichText222Tv,
      @NonNull RichEditor activityRichText222editor) {
    this.rootView = rootView;
    this.actionBgColor = actionBgColor;
    this.actionBold = actionBold;
    this.actionInsertBullets = actionInsertBullets;
    this.actionInsertImage = actionInsertImage;
    this.actionInsertNumbers = actionInsertNumbers;
    this.actionItalic = actionItalic;
    this.actionRedo = actionRedo;
    this.actionStrikethrough = actionStrikethrough;
    this.actionTxtColor = actionTxtColor;
    this.actionUnderline = actionUnderline;
    this.actionUndo = actionUndo;
    this.activityRichText222 = activityRichText222;
    this.activityRichText222Tools = activityRichText222Tools;
    this.activityRichText222Tv = activityRichText222Tv;
    this.activityRichText222editor = activityRichText222editor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root is not attached and the layout's root layout params
   * have no parent to be built against; the caller attaches getRoot itself.
   */
  @NonNull
  public static ActivityRichText222Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching, so parent only supplies layout params;
   * attaching, if asked, happens afterwards through addView. A true attachToParent relies on a
   * non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityRichText222Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rich_text222, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw here, after the view may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids, but the root itself must be a
   * RelativeLayout or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityRichText222Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Lookup order decides what is reported when several views are absent: with both action_bold
    // and action_undo missing, checking stops at action_bold and only that id is named.
    missingId: {
      id = R.id.action_bg_color;
      ImageButton actionBgColor = ViewBindings.findChildViewById(rootView, id);
      if (actionBgColor == null) {
        break missingId;
      }

      id = R.id.action_bold;
      ImageButton actionBold = ViewBindings.findChildViewById(rootView, id);
      if (actionBold == null) {
        break missingId;
      }

      id = R.id.action_insert_bullets;
      ImageButton actionInsertBullets = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertBullets == null) {
        break missingId;
      }

      id = R.id.action_insert_image;
      ImageButton actionInsertImage = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertImage == null) {
        break missingId;
      }

      id = R.id.action_insert_numbers;
      ImageButton actionInsertNumbers = ViewBindings.findChildViewById(rootView, id);
      if (actionInsertNumbers == null) {
        break missingId;
      }

      id = R.id.action_italic;
      ImageButton actionItalic = ViewBindings.findChildViewById(rootView, id);
      if (actionItalic == null) {
        break missingId;
      }

      id = R.id.action_redo;
      ImageButton actionRedo = ViewBindings.findChildViewById(rootView, id);
      if (actionRedo == null) {
        break missingId;
      }

      id = R.id.action_strikethrough;
      ImageButton actionStrikethrough = ViewBindings.findChildViewById(rootView, id);
      if (actionStrikethrough == null) {
        break missingId;
      }

      id = R.id.action_txt_color;
      ImageButton actionTxtColor = ViewBindings.findChildViewById(rootView, id);
      if (actionTxtColor == null) {
        break missingId;
      }

      id = R.id.action_underline;
      ImageButton actionUnderline = ViewBindings.findChildViewById(rootView, id);
      if (actionUnderline == null) {
        break missingId;
      }

      id = R.id.action_undo;
      ImageButton actionUndo = ViewBindings.findChildViewById(rootView, id);
      if (actionUndo == null) {
        break missingId;
      }

      // The root needs no lookup. This cast runs after the eleven button checks, so a root of
      // another type whose buttons all exist fails here with ClassCastException before the tools,
      // text and editor ids are checked.
      RelativeLayout activityRichText222 = (RelativeLayout) rootView;

      id = R.id.activity_rich_text222_tools;
      HorizontalScrollView activityRichText222Tools = ViewBindings.findChildViewById(rootView, id);
      if (activityRichText222Tools == null) {
        break missingId;
      }

      id = R.id.activity_rich_text222_tv;
      TextView activityRichText222Tv = ViewBindings.findChildViewById(rootView, id);
      if (activityRichText222Tv == null) {
        break missingId;
      }

      id = R.id.activity_rich_text222editor;
      RichEditor activityRichText222editor = ViewBindings.findChildViewById(rootView, id);
      if (activityRichText222editor == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, so no field of the new binding is null.
      return new ActivityRichText222Binding((RelativeLayout) rootView, actionBgColor, actionBold,
          actionInsertBullets, actionInsertImage, actionInsertNumbers, actionItalic, actionRedo,
          actionStrikethrough, actionTxtColor, actionUnderline, actionUndo,
          activityRichText222, activityRichText222Tools, activityRichText222Tv,
          activityRichText222editor);
    }
    // getResourceName turns the integer id into its package:type/entry form, for example ending in
    // id/action_bold, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
