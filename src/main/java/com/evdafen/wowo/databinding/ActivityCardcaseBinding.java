/*
 * Holds typed references to the views of the activity_cardcase layout, whose root is a
 * RelativeLayout holding six EditText fields, a SwipeRecyclerView, a Button, an ImageButton and
 * several other views. inflate builds the layout and passes its root to bind, or bind can be
 * called directly on an existing tree. bind takes the root itself as one field, looks up fourteen
 * children by id, and either returns a binding with every field set or throws naming the first id
 * it could not find. The binding shares its view objects with the tree and keeps no other state.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * The class is final and its constructor is private, so instances come only from bind once every
 * lookup has succeeded.
 */
public final class ActivityCardcaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is not looked up by id. bind fills it with the root view itself, so it and getRoot return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout activityCardcase;

  @NonNull
  public final EditText activityCardcaseCorporation;

  @NonNull
  public final EditText activityCardcaseDescribe;

  @NonNull
  public final LinearLayout activityCardcaseL1;

  @NonNull
  public final EditText activityCardcaseName;

  @NonNull
  public final EditText activityCardcasePhone;

  @NonNull
  public final ImageView activityCardcaseRichscan;

  @NonNull
  public final EditText activityCardcaseTrade;

  @NonNull
  public final EditText activityCardcaseZhiye;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final SwipeRecyclerView gvTypeIcon;

  @NonNull
  public final LinearLayout homeClickShare;

  @NonNull
  public final ImageButton out;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDeleteText;

  /**
   * Only bind calls this, passing the root twice: once as rootView and once as activityCardcase.
   */
  private ActivityCardcaseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityCardcase, @NonNull EditText activityCardcaseCorporation,
      @NonNull EditText activityCardcaseDescribe, @NonNull LinearLayout activityCardcaseL1,
      @NonNull EditText activityCardcaseName, @NonNull EditText activityCardcasePhone,
      @NonNull ImageView activityCardcaseRichscan, @NonNull EditText activityCardcaseTrade,
      @NonNull EditText activityCardcaseZhiye, @NonNull Button btnNext,
      @NonNull SwipeRecyclerView gvTypeIcon, @NonNull LinearLayout homeClickShare,
      @NonNull ImageButton out, @NonNull TextView title, @NonNull TextView tvDeleteText) {
    this.rootView = rootView;
    this.activityCardcase = activityCardcase;
    this.activityCardcaseCorporation = activityCardcaseCorporation;
    this.activityCardcaseDescribe = activityCardcaseDescribe;
    this.activityCardcaseL1 = activityCardcaseL1;
    this.activityCardcaseName = activityCardcaseName;
    this.activityCardcasePhone = activityCardcasePhone;
    this.activityCardcaseRichscan = activityCardcaseRichscan;
    this.activityCardcaseTrade = activityCardcaseTrade;
    this.activityCardcaseZhiye = activityCardcaseZhiye;
    this.btnNext = btnNext;
    this.gvTypeIcon = gvTypeIcon;
    this.homeClickShare = homeClickShare;
    this.out = out;
    this.title = title;
    this.tvDeleteText = tvDeleteText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, which callers display or attach themselves when inflate was
    // called without a parent.
    return rootView;
  }

  @NonNull
  public static ActivityCardcaseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters, and the addView below
    // attaches the root. Passing attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_cardcase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is already in parent, so a missing view throws with the attach
    // already done.
    return bind(root);
  }

  @NonNull
  public static ActivityCardcaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Any null lookup breaks to the throw after this block, which skips construction and drops the
    // views found so far.
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before a missing child could be reported.
      RelativeLayout activityCardcase = (RelativeLayout) rootView;

      // Lookups follow this fixed order, and the first absent id in it is the only one reported,
      // even when several are missing.
      id = R.id.activity_cardcase_corporation;
      EditText activityCardcaseCorporation = ViewBindings.findChildViewById(rootView, id);
      if (activityCardcaseCorporation == null) {
        break missingId;
      }

      id = R.id.activity_cardcase_describe;
      EditText activityCardcaseDescribe = ViewBindings.findChildViewById(rootView, id);
      if (activityCardcaseDescribe == null) {
        break missingId;
      }

      id = R.id.activity_cardcase_l1;
      LinearLayout activityCardcaseL1 = ViewBindings.findChildViewById(rootView, id);
      if (activityCardcaseL1 == null) {
        break missingId;
      }

      id = R.id.activity_cardcase_name;
      EditText activityCardcaseName = ViewBindings.findChildViewById(rootView, id);
      if (activityCardcaseName == null) {
        break missingId;
      }

      id = R.id.activity_cardcase_phone;
      EditText activityCardcasePhone = ViewBindings.findChildViewById(rootView, id);
      if (activityCardcasePhone == null) {
        break missingId;
      }

      id = R.id.activity_cardcase_richscan;
      ImageView activityCardcaseRichscan = ViewBindings.findChildViewById(rootView, id);
      if (activityCardcaseRichscan == null) {
        break missingId;
      }

      id = R.id.activity_cardcase_trade;
      EditText activityCardcaseTrade = ViewBindings.findChildViewById(rootView, id);
      if (activityCardcaseTrade == null) {
        break missingId;
      }

      id = R.id.activity_cardcase_zhiye;
      EditText activityCardcaseZhiye = ViewBindings.findChildViewById(rootView, id);
      if (activityCardcaseZhiye == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.gv_type_icon;
      SwipeRecyclerView gvTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (gvTypeIcon == null) {
        break missingId;
      }

      id = R.id.home_click_share;
      LinearLayout homeClickShare = ViewBindings.findChildViewById(rootView, id);
      if (homeClickShare == null) {
        break missingId;
      }

      id = R.id.out;
      ImageButton out = ViewBindings.findChildViewById(rootView, id);
      if (out == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_delete_text;
      TextView tvDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteText == null) {
        break missingId;
      }

      // This second cast is of the same object that was already cast to activityCardcase, so it
      // cannot fail once that first cast has succeeded.
      return new ActivityCardcaseBinding((RelativeLayout) rootView, activityCardcase,
          activityCardcaseCorporation, activityCardcaseDescribe, activityCardcaseL1,
          activityCardcaseName, activityCardcasePhone, activityCardcaseRichscan,
          activityCardcaseTrade, activityCardcaseZhiye, btnNext, gvTypeIcon, homeClickShare, out,
          title, tvDeleteText);
    }
    // id holds the value assigned just before the failing check. For example, if btn_next is
    // absent, id is R.id.btn_next, and getResourceName returns a name of the form
    // package:id/btn_next for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a handler for that type also catches a layout that
    // lacks any of the fourteen required children.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
