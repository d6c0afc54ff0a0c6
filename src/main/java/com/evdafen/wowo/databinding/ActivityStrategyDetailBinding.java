/*
 * Holds typed references to the root RelativeLayout and fifteen child views of the strategy detail
 * layout, so callers reach them without repeated id lookups. Either inflate overload builds the
 * view tree and hands its root to bind. bind looks up each required child by id in a fixed order
 * and only then calls the private constructor. If any child is absent, bind throws before an
 * instance exists, so every public field of a returned binding is non-null. All fields are final
 * and set once, so they keep pointing at the views found at bind time.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.strategy.GodSwipeRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityStrategyDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageButton btnEdit;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final LinearLayout llBtnCollect;

  @NonNull
  public final LinearLayout llBtnComment;

  /**
   * Declared as a TextView despite the ll prefix it shares with the LinearLayout fields, so code
   * that treats it as a container will not compile.
   */
  @NonNull
  public final TextView llBtnGiveDs;

  @NonNull
  public final LinearLayout llBtnReport;

  @NonNull
  public final LinearLayout loadingL2;

  @NonNull
  public final NestedScrollView osv;

  @NonNull
  public final GodSwipeRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView textPrompt;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is present.
   */
  private ActivityStrategyDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnDelete, @NonNull ImageButton btnEdit, @NonNull ImageView ivCollect,
      @NonNull ImageView ivComment, @NonNull LinearLayout llBtnCollect,
      @NonNull LinearLayout llBtnComment, @NonNull TextView llBtnGiveDs,
      @NonNull LinearLayout llBtnReport, @NonNull LinearLayout loadingL2,
      @NonNull NestedScrollView osv, @NonNull GodSwipeRecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView textPrompt,
      @NonNull TextView tvCollect, @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.llBtnCollect = llBtnCollect;
    this.llBtnComment = llBtnComment;
    this.llBtnGiveDs = llBtnGiveDs;
    this.llBtnReport = llBtnReport;
    this.loadingL2 = loadingL2;
    this.osv = osv;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.textPrompt = textPrompt;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view that bind received, narrowed to RelativeLayout so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityStrategyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container, and the caller
    // must attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStrategyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build LayoutParams for the root
    // that match the parent's type. Attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_strategy_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStrategyDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block; id then names the missing view.
    int id;
    // The labeled block is left early only by a break when a lookup returns null. Reaching the
    // return at its end means all fifteen views were found.
    missingId: {
      // Lookups run in this order, so when several views are missing, the first one in the
      // sequence is reported. For example, if both btn_edit and tv_comment are absent, id still
      // holds R.id.btn_edit when the block exits.
      id = R.id.btn_delete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      ImageButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.ll_btn_collect;
      LinearLayout llBtnCollect = ViewBindings.findChildViewById(rootView, id);
      if (llBtnCollect == null) {
        break missingId;
      }

      id = R.id.ll_btn_comment;
      LinearLayout llBtnComment = ViewBindings.findChildViewById(rootView, id);
      if (llBtnComment == null) {
        break missingId;
      }

      id = R.id.ll_btn_give_ds;
      TextView llBtnGiveDs = ViewBindings.findChildViewById(rootView, id);
      if (llBtnGiveDs == null) {
        break missingId;
      }

      id = R.id.ll_btn_report;
      LinearLayout llBtnReport = ViewBindings.findChildViewById(rootView, id);
      if (llBtnReport == null) {
        break missingId;
      }

      id = R.id.loading_l2;
      LinearLayout loadingL2 = ViewBindings.findChildViewById(rootView, id);
      if (loadingL2 == null) {
        break missingId;
      }

      id = R.id.osv;
      NestedScrollView osv = ViewBindings.findChildViewById(rootView, id);
      if (osv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The lookup returns whatever type the caller expects. A view with this id but an
      // incompatible class therefore fails here with a ClassCastException rather than a null.
      GodSwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.text_prompt;
      TextView textPrompt = ViewBindings.findChildViewById(rootView, id);
      if (textPrompt == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a RelativeLayout. Any other root type
      // throws a ClassCastException instead of the missing-view error.
      return new ActivityStrategyDetailBinding((RelativeLayout) rootView, btnDelete, btnEdit,
          ivCollect, ivComment, llBtnCollect, llBtnComment, llBtnGiveDs, llBtnReport, loadingL2,
          osv, recyclerView, smartRefreshLayout, textPrompt, tvCollect, tvComment);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // ends with something like id/btn_edit rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, the same type a null dereference would
    // raise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
