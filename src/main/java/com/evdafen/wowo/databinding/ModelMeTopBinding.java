/*
 * Binds the views of the model_me_top layout to typed final fields for direct access. Both inflate
 * methods end in bind, which can also take a root inflated elsewhere. bind looks up seventeen
 * required children by id in a fixed order and constructs the object only when all are present;
 * the first missing one ends the lookups and is reported by resource name in a
 * NullPointerException. The root must be a LinearLayout, and every field is final.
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

/**
 * A view binding class for the layout file R.layout.model_me_top
 */
public final class ModelMeTopBinding implements ViewBinding {
  /**
   * Private root view handed out by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView meImgHead;

  @NonNull
  public final ImageView meImgVip;

  @NonNull
  public final LinearLayout meLlExp;

  /**
   * Typed as RelativeLayout here, so the me_my view in this layout must be a RelativeLayout or
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout meMy;

  @NonNull
  public final LinearLayout meTvAttentionL;

  @NonNull
  public final TextView meTvAttentionS;

  @NonNull
  public final TextView meTvExp;

  @NonNull
  public final TextView meTvExpName;

  @NonNull
  public final LinearLayout meTvFansL;

  @NonNull
  public final TextView meTvFansS;

  @NonNull
  public final LinearLayout meTvFootprintL;

  @NonNull
  public final TextView meTvFootprintS;

  @NonNull
  public final LinearLayout meTvInviteL;

  @NonNull
  public final TextView meTvInviteS;

  @NonNull
  public final TextView meTvName;

  @NonNull
  public final TextView meTvPoints;

  @NonNull
  public final TextView meTvWid;

  /**
   * Called only from bind once every child was found; fields are set once and never reassigned.
   */
  private ModelMeTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView meImgHead,
      @NonNull ImageView meImgVip, @NonNull LinearLayout meLlExp, @NonNull RelativeLayout meMy,
      @NonNull LinearLayout meTvAttentionL, @NonNull TextView meTvAttentionS,
      @NonNull TextView meTvExp, @NonNull TextView meTvExpName,
      @NonNull LinearLayout meTvFansL, @NonNull TextView meTvFansS,
      @NonNull LinearLayout meTvFootprintL, @NonNull TextView meTvFootprintS,
      @NonNull LinearLayout meTvInviteL, @NonNull TextView meTvInviteS, @NonNull TextView meTvName,
      @NonNull TextView meTvPoints, @NonNull TextView meTvWid) {
    this.rootView = rootView;
    this.meImgHead = meImgHead;
    this.meImgVip = meImgVip;
    this.meLlExp = meLlExp;
    this.meMy = meMy;
    this.meTvAttentionL = meTvAttentionL;
    this.meTvAttentionS = meTvAttentionS;
    this.meTvExp = meTvExp;
    this.meTvExpName = meTvExpName;
    this.meTvFansL = meTvFansL;
    this.meTvFansS = meTvFansS;
    this.meTvFootprintL = meTvFootprintL;
    this.meTvFootprintS = meTvFootprintS;
    this.meTvInviteL = meTvInviteL;
    this.meTvInviteS = meTvInviteS;
    this.meTvName = meTvName;
    this.meTvPoints = meTvPoints;
    this.meTvWid = meTvWid;
  }

  /**
   * Always returns the same root instance that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given LayoutParams generated by a
   * parent.
   */
  @NonNull
  public static ModelMeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelMeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root instead of parent, while
    // parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.model_me_top, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind makes inflation fail on a missing id exactly as a direct bind does.
    return bind(root);
  }

  /**
   * The given root must be a LinearLayout holding all seventeen required ids.
   */
  @NonNull
  public static ModelMeTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every failed lookup breaks out with id naming that view. Example: if me_tv_attention_l is
    // absent, the break leaves id at R.id.me_tv_attention_l and none of the later lookups run.
    missingId: {
      // id is set before each lookup so the error path always reports the view just sought.
      id = R.id.me_img_head;
      ImageView meImgHead = ViewBindings.findChildViewById(rootView, id);
      if (meImgHead == null) {
        break missingId;
      }

      id = R.id.me_img_vip;
      ImageView meImgVip = ViewBindings.findChildViewById(rootView, id);
      if (meImgVip == null) {
        break missingId;
      }

      id = R.id.me_ll_exp;
      LinearLayout meLlExp = ViewBindings.findChildViewById(rootView, id);
      if (meLlExp == null) {
        break missingId;
      }

      id = R.id.me_my;
      RelativeLayout meMy = ViewBindings.findChildViewById(rootView, id);
      if (meMy == null) {
        break missingId;
      }

      id = R.id.me_tv_attention_l;
      LinearLayout meTvAttentionL = ViewBindings.findChildViewById(rootView, id);
      if (meTvAttentionL == null) {
        break missingId;
      }

      id = R.id.me_tv_attention_s;
      TextView meTvAttentionS = ViewBindings.findChildViewById(rootView, id);
      if (meTvAttentionS == null) {
        break missingId;
      }

      id = R.id.me_tv_exp;
      TextView meTvExp = ViewBindings.findChildViewById(rootView, id);
      if (meTvExp == null) {
        break missingId;
      }

      id = R.id.me_tv_exp_name;
      TextView meTvExpName = ViewBindings.findChildViewById(rootView, id);
      if (meTvExpName == null) {
        break missingId;
      }

      id = R.id.me_tv_fans_l;
      LinearLayout meTvFansL = ViewBindings.findChildViewById(rootView, id);
      if (meTvFansL == null) {
        break missingId;
      }

      id = R.id.me_tv_fans_s;
      TextView meTvFansS = ViewBindings.findChildViewById(rootView, id);
      if (meTvFansS == null) {
        break missingId;
      }

      id = R.id.me_tv_footprint_l;
      LinearLayout meTvFootprintL = ViewBindings.findChildViewById(rootView, id);
      if (meTvFootprintL == null) {
        break missingId;
      }

      id = R.id.me_tv_footprint_s;
      TextView meTvFootprintS = ViewBindings.findChildViewById(rootView, id);
      if (meTvFootprintS == null) {
        break missingId;
      }

      id = R.id.me_tv_invite_l;
      LinearLayout meTvInviteL = ViewBindings.findChildViewById(rootView, id);
      if (meTvInviteL == null) {
        break missingId;
      }

      id = R.id.me_tv_invite_s;
      TextView meTvInviteS = ViewBindings.findChildViewById(rootView, id);
      if (meTvInviteS == null) {
        break missingId;
      }

      id = R.id.me_tv_name;
      TextView meTvName = ViewBindings.findChildViewById(rootView, id);
      if (meTvName == null) {
        break missingId;
      }

      id = R.id.me_tv_points;
      TextView meTvPoints = ViewBindings.findChildViewById(rootView, id);
      if (meTvPoints == null) {
        break missingId;
      }

      id = R.id.me_tv_wid;
      TextView meTvWid = ViewBindings.findChildViewById(rootView, id);
      if (meTvWid == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeeded; a root that is not a LinearLayout
      // throws ClassCastException at this cast.
      return new ModelMeTopBinding((LinearLayout) rootView, meImgHead, meImgVip, meLlExp, meMy,
          meTvAttentionL, meTvAttentionS, meTvExp, meTvExpName, meTvFansL, meTvFansS,
          meTvFootprintL, meTvFootprintS, meTvInviteL, meTvInviteS, meTvName, meTvPoints, meTvWid);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing view at bind time rather than leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
