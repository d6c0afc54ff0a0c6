/*
 * Wraps the ps_custom_fragment_preview layout and gives typed, non-null references to its eight
 * named child views plus the ConstraintLayout root. Either inflate overload inflates the layout
 * and hands the result to bind, or bind can be called directly on a view already inflated from
 * this layout. bind looks each child up in a fixed order and stops at the first one that is
 * absent. So any instance it returns has every field set, and otherwise it throws a
 * NullPointerException naming the missing ID.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.luck.picture.lib.magical.MagicalView;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.utils.PictureSelector.CustomCompleteSelectView;
import com.evdafen.wowo.mvp.utils.PictureSelector.CustomPreviewBottomNavBar;
import com.evdafen.wowo.mvp.utils.PictureSelector.CustomPreviewTitleBar;

public final class PsCustomFragmentPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomPreviewBottomNavBar bottomNarBar;

  @NonNull
  public final MagicalView magical;

  @NonNull
  public final CustomCompleteSelectView psCompleteSelect;

  @NonNull
  public final MediumBoldTextView psTvSelected;

  @NonNull
  public final MediumBoldTextView psTvSelectedWord;

  @NonNull
  public final View selectClickArea;

  @NonNull
  public final CustomPreviewTitleBar titleBar;

  @NonNull
  public final MediumBoldTextView tvShare;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private PsCustomFragmentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomPreviewBottomNavBar bottomNarBar, @NonNull MagicalView magical,
      @NonNull CustomCompleteSelectView psCompleteSelect, @NonNull MediumBoldTextView psTvSelected,
      @NonNull MediumBoldTextView psTvSelectedWord, @NonNull View selectClickArea,
      @NonNull CustomPreviewTitleBar titleBar, @NonNull MediumBoldTextView tvShare) {
    this.rootView = rootView;
    this.bottomNarBar = bottomNarBar;
    this.magical = magical;
    this.psCompleteSelect = psCompleteSelect;
    this.psTvSelected = psTvSelected;
    this.psTvSelectedWord = psTvSelectedWord;
    this.selectClickArea = selectClickArea;
    this.titleBar = titleBar;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PsCustomFragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PsCustomFragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflating with true would return parent
    // instead of the layout's own root, which bind needs. parent is still passed so the root gets
    // layout params suited to it. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.ps_custom_fragment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PsCustomFragmentPreviewBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the ID just tried. Reaching the return means all eight lookups succeeded.
    missingId: {
      id = R.id.bottom_nar_bar;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when no
      // view with this ID exists there.
      CustomPreviewBottomNavBar bottomNarBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNarBar == null) {
        break missingId;
      }

      id = R.id.magical;
      MagicalView magical = ViewBindings.findChildViewById(rootView, id);
      if (magical == null) {
        break missingId;
      }

      id = R.id.ps_complete_select;
      CustomCompleteSelectView psCompleteSelect = ViewBindings.findChildViewById(rootView, id);
      if (psCompleteSelect == null) {
        break missingId;
      }

      id = R.id.ps_tv_selected;
      MediumBoldTextView psTvSelected = ViewBindings.findChildViewById(rootView, id);
      if (psTvSelected == null) {
        break missingId;
      }

      id = R.id.ps_tv_selected_word;
      MediumBoldTextView psTvSelectedWord = ViewBindings.findChildViewById(rootView, id);
      if (psTvSelectedWord == null) {
        break missingId;
      }

      id = R.id.select_click_area;
      View selectClickArea = ViewBindings.findChildViewById(rootView, id);
      if (selectClickArea == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomPreviewTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_share;
      MediumBoldTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root fails here
      // with a ClassCastException.
      return new PsCustomFragmentPreviewBinding((ConstraintLayout) rootView, bottomNarBar, magical,
          psCompleteSelect, psTvSelected, psTvSelectedWord, selectClickArea, titleBar, tvShare);
    }
    // Example: if bottom_nar_bar is found but magical is not, id is R.id.magical here and the
    // message reads "Missing required view with ID: <package>:id/magical". ps_complete_select and
    // the later IDs are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
