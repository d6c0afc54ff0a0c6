/*
 * Binds the views of the model_me_other_top layout to typed final fields, so callers reach each
 * child without their own id lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or hands an already inflated root straight to bind.
 * bind looks up twenty-one required children by id in a fixed order and builds the object only
 * when every one is found; otherwise it throws a NullPointerException naming the first missing id.
 * The root must be a LinearLayout, and no field changes after construction.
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

/**
 * A view binding class for the layout file R.layout.model_me_other_top
 */
public final class ModelMeOtherTopBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed through getRoot; it is the very view bind
   * received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView meImgHead;

  @NonNull
  public final ImageView meImgVip;

  @NonNull
  public final LinearLayout meLlExp;

  @NonNull
  public final LinearLayout meLlName;

  /**
   * bind assigns the me_my lookup to this type, so the layout must declare that view as a
   * LinearLayout or subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout meMy;

  @NonNull
  public final TextView meTvAttention;

  @NonNull
  public final LinearLayout meTvAttentionL;

  @NonNull
  public final TextView meTvAttentionS;

  @NonNull
  public final TextView meTvCopy;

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
  public final TextView meTvPrivate;

  @NonNull
  public final TextView meTvWid;

  /**
   * Only bind calls this, and only after every argument was found non-null; each field is assigned
   * once here and never again.
   */
  private ModelMeOtherTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView meImgHead,
      @NonNull ImageView meImgVip, @NonNull LinearLayout meLlExp, @NonNull LinearLayout meLlName,
      @NonNull LinearLayout meMy, @NonNull TextView meTvAttention,
      @NonNull LinearLayout meTvAttentionL, @NonNull TextView meTvAttentionS,
      @NonNull TextView meTvCopy, @NonNull TextView meTvExp, @NonNull TextView meTvExpName,
      @NonNull LinearLayout meTvFansL, @NonNull TextView meTvFansS,
      @NonNull LinearLayout meTvFootprintL, @NonNull TextView meTvFootprintS,
      @NonNull LinearLayout meTvInviteL, @NonNull TextView meTvInviteS, @NonNull TextView meTvName,
      @NonNull TextView meTvPoints, @NonNull TextView meTvPrivate, @NonNull TextView meTvWid) {
    this.rootView = rootView;
    this.meImgHead = meImgHead;
    this.meImgVip = meImgVip;
    this.meLlExp = meLlExp;
    this.meLlName = meLlName;
    this.meMy = meMy;
    this.meTvAttention = meTvAttention;
    this.meTvAttentionL = meTvAttentionL;
    this.meTvAttentionS = meTvAttentionS;
    this.meTvCopy = meTvCopy;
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
    this.meTvPrivate = meTvPrivate;
    this.meTvWid = meTvWid;
  }

  /**
   * Returns the same root instance on each call, the view bind was given rather than a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root stays detached and gets no LayoutParams
   * generated from a parent.
   */
  @NonNull
  public static ModelMeOtherTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelMeOtherTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns this layout's own root rather than
    // parent; parent is still passed so the root gets LayoutParams suited to it.
    View root = inflater.inflate(R.layout.model_me_other_top, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; the
    // root is added as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required id fails the same way as a
    // direct bind call.
    return bind(root);
  }

  /**
   * Accepts a root already inflated from this layout; it must be a LinearLayout that holds every
   * required id.
   */
  @NonNull
  public static ModelMeOtherTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set;
    // only the return inside it skips that path. Example: if me_img_head is found but me_img_vip
    // is not, id holds R.id.me_img_vip at the break, the remaining nineteen lookups never run, and
    // the message names me_img_vip.
    missingId: {
      // Lookups follow the constructor's parameter order, and id is set before each one so it
      // always names the view just sought.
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

      id = R.id.me_ll_name;
      LinearLayout meLlName = ViewBindings.findChildViewById(rootView, id);
      if (meLlName == null) {
        break missingId;
      }

      id = R.id.me_my;
      LinearLayout meMy = ViewBindings.findChildViewById(rootView, id);
      if (meMy == null) {
        break missingId;
      }

      id = R.id.me_tv_attention;
      TextView meTvAttention = ViewBindings.findChildViewById(rootView, id);
      if (meTvAttention == null) {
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

      id = R.id.me_tv_copy;
      TextView meTvCopy = ViewBindings.findChildViewById(rootView, id);
      if (meTvCopy == null) {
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

      id = R.id.me_tv_private;
      TextView meTvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (meTvPrivate == null) {
        break missingId;
      }

      id = R.id.me_tv_wid;
      TextView meTvWid = ViewBindings.findChildViewById(rootView, id);
      if (meTvWid == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ModelMeOtherTopBinding((LinearLayout) rootView, meImgHead, meImgVip, meLlExp,
          meLlName, meMy, meTvAttention, meTvAttentionL, meTvAttentionS, meTvCopy, meTvExp,
          meTvExpName, meTvFansL, meTvFansS, meTvFootprintL, meTvFootprintS, meTvInviteL,
          meTvInviteS, meTvName, meTvPoints, meTvPrivate, meTvWid);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as a NullPointerException with the resource name appended,
    // instead of as a null field later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
