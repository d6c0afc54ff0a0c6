/*
 * Typed access to the fragment_get_yueban layout: a RelativeLayout root holding a LinearLayout, a
 * RecyclerView, a SwipeRefreshLayout and a My_str_ScrollView. The inflate overloads create the
 * tree and call bind, which requires all four children and builds the binding only when each
 * lookup succeeds. If any child is absent, bind throws with the resource name of the first missing
 * id instead of returning a partial binding.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.view.My_str_ScrollView;

/**
 * 约伴
 */
public final class FragmentGetYuebanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  //约伴
  @NonNull
  public final RelativeLayout fragmentGetYueban;

  @NonNull
  public final LinearLayout fragmentGetYuebanSeek;

  @NonNull
  public final RecyclerView getYuebanRv;

  @NonNull
  public final SwipeRefreshLayout hotDiscuss;

  @NonNull
  public final My_str_ScrollView osv;

  private FragmentGetYuebanBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentGetYueban, @NonNull LinearLayout fragmentGetYuebanSeek,
      @NonNull RecyclerView getYuebanRv, @NonNull SwipeRefreshLayout hotDiscuss,
      @NonNull My_str_ScrollView osv) {
    this.rootView = rootView;
    this.fragmentGetYueban = fragmentGetYueban;
    this.fragmentGetYuebanSeek = fragmentGetYuebanSeek;
    this.getYuebanRv = getYuebanRv;
    this.hotDiscuss = hotDiscuss;
    this.osv = osv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetYuebanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetYuebanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
    // Attach is left false so that addView below decides placement, while parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_get_yueban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetYuebanBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: each failed lookup breaks out with id already
    // naming the view just searched.
    missingId: {
      RelativeLayout fragmentGetYueban = (RelativeLayout) rootView;
      // id is set before each lookup, so it always names the view being searched. If
      // fragment_get_yueban_seek were found but get_yueban_rv were absent, id would hold
      // R.id.get_yueban_rv at the break.
      id = R.id.fragment_get_yueban_seek;
      LinearLayout fragmentGetYuebanSeek = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.fragment_get_yueban_seek);
      if (fragmentGetYuebanSeek == null) {
        break missingId;
      }
      id = R.id.get_yueban_rv;
      RecyclerView getYuebanRv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.get_yueban_rv);
      if (getYuebanRv == null) {
        break missingId;
      }
      id = R.id.hot_discuss;
      SwipeRefreshLayout hotDiscuss = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.hot_discuss);
      if (hotDiscuss == null) {
        break missingId;
      }
      id = R.id.osv;
      My_str_ScrollView osv = (My_str_ScrollView) ViewBindings.findChildViewById(rootView, R.id.osv);
      if (osv == null) {
        break missingId;
      }
      // rootView and fragmentGetYueban are the same RelativeLayout.
      return new FragmentGetYuebanBinding((RelativeLayout) rootView, fragmentGetYueban,
          fragmentGetYuebanSeek, getYuebanRv, hotDiscuss, osv);
    }
    // Lookups run in field order, so only the first missing id appears in the message, even if
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
