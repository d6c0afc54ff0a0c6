/*
 * Typed access to the fragment_get_yueban_header layout, a RelativeLayout root with a required
 * LinearLayout child, fragment_get_yueban_seek. The inflate overloads build the tree and hand it
 * to bind, which finds that child and throws with its resource name when it is absent. The same id
 * appears in fragment_get_yueban, so this binding and FragmentGetYuebanBinding each look up a view
 * with that id in their own tree.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class FragmentGetYuebanHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fragmentGetYuebanSeek;

  private FragmentGetYuebanHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fragmentGetYuebanSeek) {
    this.rootView = rootView;
    this.fragmentGetYuebanSeek = fragmentGetYuebanSeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetYuebanHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetYuebanHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
    // Parent only provides layout params; attaching happens below when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_get_yueban_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetYuebanHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers the root's descendants, so the root's own id does not satisfy it.
      LinearLayout fragmentGetYuebanSeek = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.fragment_get_yueban_seek);
      if (fragmentGetYuebanSeek == null) {
        id = R.id.fragment_get_yueban_seek;
        break missingId;
      }
      return new FragmentGetYuebanHeaderBinding((RelativeLayout) rootView, fragmentGetYuebanSeek);
    }
    // Turns the numeric id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
