/*
 * Binds list_query_pinpai: a LinearLayout root with one ImageView and two TextViews. Both inflate
 * overloads end in bind. bind casts the root first, then resolves the image, the first text and
 * the second text in that order. The first missing view aborts the lookup and its id goes into a
 * NullPointerException, so a successful bind holds four non-null views, with the root counted
 * twice.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ListQueryPinpaiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, obtained by casting rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout listQueryPinpai;

  @NonNull
  public final ImageView listQueryPinpaiImg;

  @NonNull
  public final TextView listQueryPinpaiTv01;

  @NonNull
  public final TextView listQueryPinpaiTv02;

  private ListQueryPinpaiBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listQueryPinpai, @NonNull ImageView listQueryPinpaiImg,
      @NonNull TextView listQueryPinpaiTv01, @NonNull TextView listQueryPinpaiTv02) {
    this.rootView = rootView;
    this.listQueryPinpai = listQueryPinpai;
    this.listQueryPinpaiImg = listQueryPinpaiImg;
    this.listQueryPinpaiTv01 = listQueryPinpaiTv01;
    this.listQueryPinpaiTv02 = listQueryPinpaiTv02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListQueryPinpaiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListQueryPinpaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_query_pinpai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListQueryPinpaiBinding bind(@NonNull View rootView) {
    // The cast happens before any child lookup, so a wrong root type surfaces as
    // ClassCastException even when children are missing too.
    LinearLayout listQueryPinpai = (LinearLayout) rootView;

    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.list_query_pinpai_img;
      ImageView listQueryPinpaiImg = ViewBindings.findChildViewById(rootView, id);
      if (listQueryPinpaiImg == null) {
        break missingId;
      }

      id = R.id.list_query_pinpai_tv_01;
      TextView listQueryPinpaiTv01 = ViewBindings.findChildViewById(rootView, id);
      if (listQueryPinpaiTv01 == null) {
        break missingId;
      }

      id = R.id.list_query_pinpai_tv_02;
      TextView listQueryPinpaiTv02 = ViewBindings.findChildViewById(rootView, id);
      if (listQueryPinpaiTv02 == null) {
        break missingId;
      }

      return new ListQueryPinpaiBinding((LinearLayout) rootView, listQueryPinpai, listQueryPinpaiImg,
          listQueryPinpaiTv01, listQueryPinpaiTv02);
    }
    // Example: with the image present and listQueryPinpaiTv01 missing, id still holds
    // R.id.list_query_pinpai_tv_01. getResourceName turns it into the
    // package:id/list_query_pinpai_tv_01 form appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
