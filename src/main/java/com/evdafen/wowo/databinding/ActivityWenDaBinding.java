/*
 * Binds the activity_wen_da layout: a RelativeLayout root and eight children, namely a nested
 * RelativeLayout, an EditText, three TextViews, an ImageView, a SwipeRefreshLayout and a
 * SwipeRecyclerView. inflate builds the tree from the layout resource and adds it to a parent if
 * asked before calling bind, so both entry points share the same checks. bind finds the children
 * by ID in a fixed order and builds the holder only when every one exists. Otherwise it throws a
 * NullPointerException that names the first missing ID.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityWenDaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found among the children by its own ID, so it is a different view from rootView.
   */
  @NonNull
  public final RelativeLayout activityWenDaLl;

  @NonNull
  public final EditText addWendaData;

  @NonNull
  public final TextView addWendaOk;

  @NonNull
  public final TextView discussWendaContent;

  @NonNull
  public final ImageView discussWendaIv;

  @NonNull
  public final TextView discussWendaNumber;

  /**
   * Typed as SwipeRefreshLayout, so its refresh API is reachable without a cast.
   */
  @NonNull
  public final SwipeRefreshLayout hotDiscuss;

  /**
   * Typed as SwipeRecyclerView rather than a plain RecyclerView, so that class's own methods are
   * available on the field directly.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  private ActivityWenDaBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityWenDaLl, @NonNull EditText addWendaData,
      @NonNull TextView addWendaOk, @NonNull TextView discussWendaContent,
      @NonNull ImageView discussWendaIv, @NonNull TextView discussWendaNumber,
      @NonNull SwipeRefreshLayout hotDiscuss, @NonNull SwipeRecyclerView recyclerView) {
    this.rootView = rootView;
    this.activityWenDaLl = activityWenDaLl;
    this.addWendaData = addWendaData;
    this.addWendaOk = addWendaOk;
    this.discussWendaContent = discussWendaContent;
    this.discussWendaIv = discussWendaIv;
    this.discussWendaNumber = discussWendaNumber;
    this.hotDiscuss = hotDiscuss;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWenDaBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches the root nor gives it a parent's layout parameters; the caller must place
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWenDaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the addView below does it when asked, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_wen_da, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWenDaBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID of the view that was missing.
    int id;
    missingId: {
      id = R.id.activity_wen_da_ll;
      RelativeLayout activityWenDaLl = ViewBindings.findChildViewById(rootView, id);
      if (activityWenDaLl == null) {
        break missingId;
      }

      id = R.id.add_wenda_data;
      EditText addWendaData = ViewBindings.findChildViewById(rootView, id);
      if (addWendaData == null) {
        break missingId;
      }

      id = R.id.add_wenda_ok;
      TextView addWendaOk = ViewBindings.findChildViewById(rootView, id);
      if (addWendaOk == null) {
        break missingId;
      }

      id = R.id.discuss_wenda_content;
      TextView discussWendaContent = ViewBindings.findChildViewById(rootView, id);
      if (discussWendaContent == null) {
        break missingId;
      }

      id = R.id.discuss_wenda_iv;
      ImageView discussWendaIv = ViewBindings.findChildViewById(rootView, id);
      if (discussWendaIv == null) {
        break missingId;
      }

      id = R.id.discuss_wenda_number;
      TextView discussWendaNumber = ViewBindings.findChildViewById(rootView, id);
      if (discussWendaNumber == null) {
        break missingId;
      }

      id = R.id.hot_discuss;
      // The generic lookup takes its type from the variable, so a view with this ID but another
      // type fails with ClassCastException rather than returning null.
      SwipeRefreshLayout hotDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (hotDiscuss == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast comes last, after all eight lookups, so a missing child is reported before a
      // root of the wrong type.
      return new ActivityWenDaBinding((RelativeLayout) rootView, activityWenDaLl, addWendaData,
          addWendaOk, discussWendaContent, discussWendaIv, discussWendaNumber, hotDiscuss,
          recyclerView);
    }
    // For example, if the first six views are found but R.id.hot_discuss is not, the message names
    // hot_discuss, and recycler_view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
