/*
 * Gives typed access to the views of the fragment_home layout. Either inflate method builds the
 * tree and passes its root to bind, and bind is the only caller of the private constructor. bind
 * resolves thirteen required children in a fixed order and throws a NullPointerException naming
 * the first id it cannot find, so a returned binding has a view in every field. The root must be a
 * RelativeLayout, because bind casts it without a check and also stores it as hMain.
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

import com.evdafen.wowo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up by id: bind assigns the root itself here, so this is the same instance that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout hMain;

  @NonNull
  public final TextView homeCity;

  @NonNull
  public final ImageView homeCityIc;

  @NonNull
  public final ImageView homeCityIcIv;

  @NonNull
  public final LinearLayout homeClickLocation;

  @NonNull
  public final RelativeLayout homeClickSeek;

  @NonNull
  public final ImageView homeClickSeekVoice;

  @NonNull
  public final LinearLayout homeClickShare;

  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final RelativeLayout homeSetTopAll;

  @NonNull
  public final RelativeLayout homeSetTopPx;

  @NonNull
  public final SmartRefreshLayout hotDiscuss;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final SwipeRecyclerView recyclerViewHome;

  /**
   * Private, so bind is the only way to get a binding; it stores views that are already resolved
   * and does no lookups itself.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout hMain,
      @NonNull TextView homeCity, @NonNull ImageView homeCityIc, @NonNull ImageView homeCityIcIv,
      @NonNull LinearLayout homeClickLocation, @NonNull RelativeLayout homeClickSeek,
      @NonNull ImageView homeClickSeekVoice, @NonNull LinearLayout homeClickShare,
      @NonNull ImageView homeImage, @NonNull RelativeLayout homeSetTopAll,
      @NonNull RelativeLayout homeSetTopPx, @NonNull SmartRefreshLayout hotDiscuss,
      @NonNull ImageView imageView6, @NonNull SwipeRecyclerView recyclerViewHome) {
    this.rootView = rootView;
    this.hMain = hMain;
    this.homeCity = homeCity;
    this.homeCityIc = homeCityIc;
    this.homeCityIcIv = homeCityIcIv;
    this.homeClickLocation = homeClickLocation;
    this.homeClickSeek = homeClickSeek;
    this.homeClickSeekVoice = homeClickSeekVoice;
    this.homeClickShare = homeClickShare;
    this.homeImage = homeImage;
    this.homeSetTopAll = homeSetTopAll;
    this.homeSetTopPx = homeSetTopPx;
    this.hotDiscuss = hotDiscuss;
    this.imageView6 = imageView6;
    this.recyclerViewHome = recyclerViewHome;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is not attached and gets no layout params from a container until
   * the caller adds it somewhere.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout params, and
    // attaching is done by hand below, so the returned view is always the layout's root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so that a missing view can be reported by name.
    RelativeLayout h_main = (RelativeLayout) rootView;

    int id;
    // A failed lookup breaks out of this block past the return and into the error path below; the
    // block returns normally only when all thirteen lookups succeed.
    missingId: {
      id = R.id.home_city;
      // Lookups stop at the first null, so only one missing id is reported. For example, if
      // home_city is found but home_city_ic is not, id still holds R.id.home_city_ic when control
      // leaves the block.
      TextView homeCity = ViewBindings.findChildViewById(rootView, id);
      if (homeCity == null) {
        break missingId;
      }

      id = R.id.home_city_ic;
      ImageView homeCityIc = ViewBindings.findChildViewById(rootView, id);
      if (homeCityIc == null) {
        break missingId;
      }

      id = R.id.home_city_ic_iv;
      ImageView homeCityIcIv = ViewBindings.findChildViewById(rootView, id);
      if (homeCityIcIv == null) {
        break missingId;
      }

      id = R.id.home_click_location;
      LinearLayout homeClickLocation = ViewBindings.findChildViewById(rootView, id);
      if (homeClickLocation == null) {
        break missingId;
      }

      id = R.id.home_click_seek;
      RelativeLayout homeClickSeek = ViewBindings.findChildViewById(rootView, id);
      if (homeClickSeek == null) {
        break missingId;
      }

      id = R.id.home_click_seek_voice;
      ImageView homeClickSeekVoice = ViewBindings.findChildViewById(rootView, id);
      if (homeClickSeekVoice == null) {
        break missingId;
      }

      id = R.id.home_click_share;
      LinearLayout homeClickShare = ViewBindings.findChildViewById(rootView, id);
      if (homeClickShare == null) {
        break missingId;
      }

      id = R.id.home_image;
      ImageView homeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.home_set_top_all;
      RelativeLayout homeSetTopAll = ViewBindings.findChildViewById(rootView, id);
      if (homeSetTopAll == null) {
        break missingId;
      }

      id = R.id.home_set_top_px;
      RelativeLayout homeSetTopPx = ViewBindings.findChildViewById(rootView, id);
      if (homeSetTopPx == null) {
        break missingId;
      }

      id = R.id.hot_discuss;
      SmartRefreshLayout hotDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (hotDiscuss == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.recycler_view_home;
      SwipeRecyclerView recyclerViewHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHome == null) {
        break missingId;
      }

      // The root goes in twice, once as the private root and once as hMain.
      return new FragmentHomeBinding((RelativeLayout) rootView, h_main, homeCity, homeCityIc,
              homeCityIcIv, homeClickLocation, homeClickSeek, homeClickSeekVoice, homeClickShare,
              homeImage, homeSetTopAll, homeSetTopPx, hotDiscuss, imageView6, recyclerViewHome);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
