/*
 * Holds typed references to the activity_discuss_user layout: a LinearLayout root, also exposed as
 * activityDiscussImg, plus fifteen required children. Among them are three numbered groups, each
 * with a TextView ending in Int, a RelativeLayout ending in Ll and a TextView ending in Name.
 * Inflate routes through bind, which looks the children up in a fixed order. The first absent
 * child stops the search and is reported by resource name in a NullPointerException; otherwise the
 * holder is built with every field non-null.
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

public final class ActivityDiscussUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child: bind sets this to the root view itself, so it and getRoot() return the same
   * object.
   */
  @NonNull
  public final LinearLayout activityDiscussImg;

  @NonNull
  public final ImageView meImgVip;

  @NonNull
  public final TextView siteDataName;

  @NonNull
  public final TextView siteUpData;

  @NonNull
  public final TextView siteUser1Int;

  @NonNull
  public final RelativeLayout siteUser1Ll;

  @NonNull
  public final TextView siteUser1Name;

  @NonNull
  public final TextView siteUser2Int;

  @NonNull
  public final RelativeLayout siteUser2Ll;

  @NonNull
  public final TextView siteUser2Name;

  @NonNull
  public final TextView siteUser3Int;

  @NonNull
  public final RelativeLayout siteUser3Ll;

  @NonNull
  public final TextView siteUser3Name;

  @NonNull
  public final ImageView siteUserIc;

  @NonNull
  public final TextView siteUserId;

  @NonNull
  public final TextView siteUserName;

  /**
   * Private and called only from bind after all fifteen lookups succeed, so no field can be null.
   */
  private ActivityDiscussUserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityDiscussImg, @NonNull ImageView meImgVip,
      @NonNull TextView siteDataName, @NonNull TextView siteUpData, @NonNull TextView siteUser1Int,
      @NonNull RelativeLayout siteUser1Ll, @NonNull TextView siteUser1Name,
      @NonNull TextView siteUser2Int, @NonNull RelativeLayout siteUser2Ll,
      @NonNull TextView siteUser2Name, @NonNull TextView siteUser3Int,
      @NonNull RelativeLayout siteUser3Ll, @NonNull TextView siteUser3Name,
      @NonNull ImageView siteUserIc, @NonNull TextView siteUserId,
      @NonNull TextView siteUserName) {
    this.rootView = rootView;
    this.activityDiscussImg = activityDiscussImg;
    this.meImgVip = meImgVip;
    this.siteDataName = siteDataName;
    this.siteUpData = siteUpData;
    this.siteUser1Int = siteUser1Int;
    this.siteUser1Ll = siteUser1Ll;
    this.siteUser1Name = siteUser1Name;
    this.siteUser2Int = siteUser2Int;
    this.siteUser2Ll = siteUser2Ll;
    this.siteUser2Name = siteUser2Name;
    this.siteUser3Int = siteUser3Int;
    this.siteUser3Ll = siteUser3Ll;
    this.siteUser3Name = siteUser3Name;
    this.siteUserIc = siteUserIc;
    this.siteUserId = siteUserId;
    this.siteUserName = siteUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, the type it was cast to in bind.
    return rootView;
  }

  @NonNull
  public static ActivityDiscussUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root starts detached and the caller must add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscussUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that the returned root is the layout's own view. A true
    // attachToParent with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.activity_discuss_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscussUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup: if the root is not a LinearLayout, ClassCastException is thrown
      // before any missing child is reported.
      LinearLayout activityDiscussImg = (LinearLayout) rootView;

      // Order matters for error reporting. If me_img_vip and site_user_name are both absent, only
      // me_img_vip appears in the message, since the first break leaves the block.
      ImageView meImgVip = ViewBindings.findChildViewById(rootView, R.id.me_img_vip);
      if (meImgVip == null) {
        id = R.id.me_img_vip;
        break missingId;
      }

      TextView siteDataName = ViewBindings.findChildViewById(rootView, R.id.site_data_name);
      if (siteDataName == null) {
        id = R.id.site_data_name;
        break missingId;
      }

      TextView siteUpData = ViewBindings.findChildViewById(rootView, R.id.site_up_data);
      if (siteUpData == null) {
        id = R.id.site_up_data;
        break missingId;
      }

      // The numbered groups are checked group 1, then 2, then 3, each in the order Int, then Ll,
      // then Name.
      TextView siteUser1Int = ViewBindings.findChildViewById(rootView, R.id.site_user_1_int);
      if (siteUser1Int == null) {
        id = R.id.site_user_1_int;
        break missingId;
      }

      RelativeLayout siteUser1Ll = ViewBindings.findChildViewById(rootView, R.id.site_user_1_ll);
      if (siteUser1Ll == null) {
        id = R.id.site_user_1_ll;
        break missingId;
      }

      TextView siteUser1Name = ViewBindings.findChildViewById(rootView, R.id.site_user_1_name);
      if (siteUser1Name == null) {
        id = R.id.site_user_1_name;
        break missingId;
      }

      TextView siteUser2Int = ViewBindings.findChildViewById(rootView, R.id.site_user_2_int);
      if (siteUser2Int == null) {
        id = R.id.site_user_2_int;
        break missingId;
      }

      RelativeLayout siteUser2Ll = ViewBindings.findChildViewById(rootView, R.id.site_user_2_ll);
      if (siteUser2Ll == null) {
        id = R.id.site_user_2_ll;
        break missingId;
      }

      TextView siteUser2Name = ViewBindings.findChildViewById(rootView, R.id.site_user_2_name);
      if (siteUser2Name == null) {
        id = R.id.site_user_2_name;
        break missingId;
      }

      TextView siteUser3Int = ViewBindings.findChildViewById(rootView, R.id.site_user_3_int);
      if (siteUser3Int == null) {
        id = R.id.site_user_3_int;
        break missingId;
      }

      RelativeLayout siteUser3Ll = ViewBindings.findChildViewById(rootView, R.id.site_user_3_ll);
      if (siteUser3Ll == null) {
        id = R.id.site_user_3_ll;
        break missingId;
      }

      TextView siteUser3Name = ViewBindings.findChildViewById(rootView, R.id.site_user_3_name);
      if (siteUser3Name == null) {
        id = R.id.site_user_3_name;
        break missingId;
      }

      // The last three lookups follow the numbered groups, so a layout that has all the groups but
      // lacks site_user_ic still fails here.
      ImageView siteUserIc = ViewBindings.findChildViewById(rootView, R.id.site_user_ic);
      if (siteUserIc == null) {
        id = R.id.site_user_ic;
        break missingId;
      }

      TextView siteUserId = ViewBindings.findChildViewById(rootView, R.id.site_user_id);
      if (siteUserId == null) {
        id = R.id.site_user_id;
        break missingId;
      }

      TextView siteUserName = ViewBindings.findChildViewById(rootView, R.id.site_user_name);
      if (siteUserName == null) {
        id = R.id.site_user_name;
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast again here and passed
      // both as rootView and as activityDiscussImg.
      return new ActivityDiscussUserBinding((LinearLayout) rootView, activityDiscussImg, meImgVip,
          siteDataName, siteUpData, siteUser1Int, siteUser1Ll, siteUser1Name, siteUser2Int,
          siteUser2Ll, siteUser2Name, siteUser3Int, siteUser3Ll, siteUser3Name, siteUserIc,
          siteUserId, siteUserName);
    }
    // id holds the first missing child's id. getResourceName turns it into the full
    // package:type/entry name, so the message ends in, for example, id/site_user_2_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
