/*
 * Binds list_query_tangxunlu, whose root is a RelativeLayout holding four ImageViews, seven
 * TextViews and one LinearLayout. inflate creates the view tree and passes it to bind. bind
 * resolves the twelve children in the order the fields are declared and stops at the first missing
 * one, reporting its id in a NullPointerException. Only after every child is found does bind cast
 * the root, so a root of the wrong type throws ClassCastException only when all twelve ids are
 * present. getRoot returns the RelativeLayout, and listQueryTangxunlu holds the same object.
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

public final class ListQueryTangxunluBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so the constructor and getRoot accept and return only that type. Code
   * that expects a LinearLayout root, as the other list bindings here provide, will not compile
   * against this one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityCardListic1;

  @NonNull
  public final ImageView activityCardListic2;

  @NonNull
  public final ImageView activityCardListic3;

  /**
   * The only container among the children. bind requires it like every other field, so a layout
   * without it makes every bind of this layout fail.
   */
  @NonNull
  public final LinearLayout activityCardListicLl;

  @NonNull
  public final TextView activityCardcaseCorporation;

  @NonNull
  public final TextView activityCardcaseDescribe;

  @NonNull
  public final ImageView activityCardcaseIc;

  @NonNull
  public final TextView activityCardcaseName;

  @NonNull
  public final TextView activityCardcasePhone;

  @NonNull
  public final TextView activityCardcaseTrade;

  @NonNull
  public final TextView activityCardcaseZhiye;

  @NonNull
  public final TextView iTv03;

  /**
   * Same object as rootView, taken from the cast at the end of bind.
   */
  @NonNull
  public final RelativeLayout listQueryTangxunlu;

  private ListQueryTangxunluBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityCardListic1, @NonNull ImageView activityCardListic2,
      @NonNull ImageView activityCardListic3, @NonNull LinearLayout activityCardListicLl,
      @NonNull TextView activityCardcaseCorporation, @NonNull TextView activityCardcaseDescribe,
      @NonNull ImageView activityCardcaseIc, @NonNull TextView activityCardcaseName,
      @NonNull TextView activityCardcasePhone, @NonNull TextView activityCardcaseTrade,
      @NonNull TextView activityCardcaseZhiye, @NonNull TextView iTv03,
      @NonNull RelativeLayout listQueryTangxunlu) {
    this.rootView = rootView;
    this.activityCardListic1 = activityCardListic1;
    this.activityCardListic2 = activityCardListic2;
    this.activityCardListic3 = activityCardListic3;
    this.activityCardListicLl = activityCardListicLl;
    this.activityCardcaseCorporation = activityCardcaseCorporation;
    this.activityCardcaseDescribe = activityCardcaseDescribe;
    this.activityCardcaseIc = activityCardcaseIc;
    this.activityCardcaseName = activityCardcaseName;
    this.activityCardcasePhone = activityCardcasePhone;
    this.activityCardcaseTrade = activityCardcaseTrade;
    this.activityCardcaseZhiye = activityCardcaseZhiye;
    this.iTv03 = iTv03;
    this.listQueryTangxunlu = listQueryTangxunlu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListQueryTangxunluBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListQueryTangxunluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. The view joins parent solely through
    // the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_query_tangxunlu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListQueryTangxunluBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The three listic image views are checked before the LinearLayout listic_ll. If
      // R.id.activity_card_listic_2 and R.id.activity_card_listic_ll are both absent, the
      // exception names activity_card_listic_2.
      id = R.id.activity_card_listic_1;
      ImageView activityCardListic1 = ViewBindings.findChildViewById(rootView, id);
      if (activityCardListic1 == null) {
        break missingId;
      }

      id = R.id.activity_card_listic_2;
      ImageView activityCardListic2 = ViewBindings.findChildViewById(rootView, id);
      if (activityCardListic2 == null) {
        break missingId;
      }

      id = R.id.activity_card_listic_3;
      ImageView activityCardListic3 = ViewBindings.findChildViewById(rootView, id);
      if (activityCardListic3 == null) {
        break missingId;
      }

      id = R.id.activity_card_listic_ll;
      LinearLayout activityCardListicLl = ViewBindings.findChildViewById(rootView, id);
      if (activityCardListicLl == null) {
        break missingId;
      }

      id = R.id.activity_cardcase_corporation;
      TextView activityCardcaseCorporation = ViewBindings.findChildViewById(rootView, id);
      if (activityCardcaseCorporation == null) {
        break missingId;
      }

      id = R.id.activity_cardcase_describe;
      TextView activityCardcaseDescribe = ViewBindings.findChildViewById(rootView, id);
      if (activityCardcaseDescribe == null) {
        break missingId;
      }

      id = R.id.activity_cardcase_ic;
      ImageView activityCardcaseIc = ViewBindings.findChildViewById(rootView, id);
      if (activityCardcaseIc == null) {
        break missingId;
      }

      id = R.id.activity_cardcase_name;
      TextView activityCardcaseName = ViewBindings.findChildViewById(rootView, id);
      if (activityCardcaseName == null) {
        break missingId;
      }

      id = R.id.activity_cardcase_phone;
      TextView activityCardcasePhone = ViewBindings.findChildViewById(rootView, id);
      if (activityCardcasePhone == null) {
        break missingId;
      }

      id = R.id.activity_cardcase_trade;
      TextView activityCardcaseTrade = ViewBindings.findChildViewById(rootView, id);
      if (activityCardcaseTrade == null) {
        break missingId;
      }

      id = R.id.activity_cardcase_zhiye;
      TextView activityCardcaseZhiye = ViewBindings.findChildViewById(rootView, id);
      if (activityCardcaseZhiye == null) {
        break missingId;
      }

      id = R.id.i_tv_03;
      TextView iTv03 = ViewBindings.findChildViewById(rootView, id);
      if (iTv03 == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed, so a non-RelativeLayout root fails here and
      // nowhere earlier.
      RelativeLayout listQueryTangxunlu = (RelativeLayout) rootView;

      // The argument order must match the constructor's parameter list. Several neighbours share a
      // type, such as the seven TextViews, so a swap would still compile and wire the wrong view
      // to a field.
      return new ListQueryTangxunluBinding((RelativeLayout) rootView, activityCardListic1,
          activityCardListic2, activityCardListic3, activityCardListicLl, activityCardcaseCorporation,
          activityCardcaseDescribe, activityCardcaseIc, activityCardcaseName, activityCardcasePhone,
          activityCardcaseTrade, activityCardcaseZhiye, iTv03, listQueryTangxunlu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
