/*
 * Binds the fragment_changjia_list_hone layout, exposing a LinearLayout root, a TextView with an
 * ImageView, a MyViewPager, a RelativeLayout and a PagerSlidingTabStrip. inflate creates the view
 * tree and passes the root to bind. bind finds each child by id in declaration order, then either
 * returns a binding holding all of them or throws, naming the first absent id.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.astuetz.PagerSlidingTabStrip;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.view.MyViewPager;

public final class FragmentChangjiaListHoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityAll;

  @NonNull
  public final ImageView cityAllIv;

  /**
   * Same object as rootView: both fields point at the layout's root LinearLayout.
   */
  @NonNull
  public final LinearLayout fragmentChangjiaListHone;

  /**
   * Typed as the app's MyViewPager, so the assignment in bind requires the view under that id to
   * be of this class.
   */
  @NonNull
  public final MyViewPager fragmentChangjiaListHoneBodyMyViewPager;

  @NonNull
  public final RelativeLayout fragmentChangjiaListHoneMoreLl;

  @NonNull
  public final PagerSlidingTabStrip tabs;

  private FragmentChangjiaListHoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cityAll, @NonNull ImageView cityAllIv,
      @NonNull LinearLayout fragmentChangjiaListHone,
      @NonNull MyViewPager fragmentChangjiaListHoneBodyMyViewPager,
      @NonNull RelativeLayout fragmentChangjiaListHoneMoreLl, @NonNull PagerSlidingTabStrip tabs) {
    this.rootView = rootView;
    this.cityAll = cityAll;
    this.cityAllIv = cityAllIv;
    this.fragmentChangjiaListHone = fragmentChangjiaListHone;
    this.fragmentChangjiaListHoneBodyMyViewPager = fragmentChangjiaListHoneBodyMyViewPager;
    this.fragmentChangjiaListHoneMoreLl = fragmentChangjiaListHoneMoreLl;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangjiaListHoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangjiaListHoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; adding to it is left to the attachToParent
    // branch.
    View root = inflater.inflate(R.layout.fragment_changjia_list_hone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangjiaListHoneBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that after a break it names the failing view. For example,
    // with city_all present but city_all_iv absent, the message names city_all_iv.
    missingId: {
      id = R.id.city_all;
      TextView cityAll = ViewBindings.findChildViewById(rootView, id);
      if (cityAll == null) {
        break missingId;
      }

      id = R.id.city_all_iv;
      ImageView cityAllIv = ViewBindings.findChildViewById(rootView, id);
      if (cityAllIv == null) {
        break missingId;
      }

      // The root cast sits between the lookups. A missing city_all or city_all_iv is therefore
      // reported ahead of a wrong root type, while later missing children are reported only after
      // the cast succeeds.
      LinearLayout fragmentChangjiaListHone = (LinearLayout) rootView;

      id = R.id.fragment_changjia_list_hone_body_MyViewPager;
      MyViewPager fragmentChangjiaListHoneBodyMyViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangjiaListHoneBodyMyViewPager == null) {
        break missingId;
      }

      id = R.id.fragment_changjia_list_hone_more_ll;
      RelativeLayout fragmentChangjiaListHoneMoreLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentChangjiaListHoneMoreLl == null) {
        break missingId;
      }

      id = R.id.tabs;
      PagerSlidingTabStrip tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same LinearLayout already held in
      // fragmentChangjiaListHone.
      return new FragmentChangjiaListHoneBinding((LinearLayout) rootView, cityAll, cityAllIv,
          fragmentChangjiaListHone, fragmentChangjiaListHoneBodyMyViewPager,
          fragmentChangjiaListHoneMoreLl, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
