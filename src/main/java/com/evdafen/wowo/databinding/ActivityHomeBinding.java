/*
 * Binds the activity_home layout's views to typed fields. The inflate overloads build the tree
 * from that layout and pass its root to bind, which casts the root to RelativeLayout and looks up
 * eight children by id in a fixed order. Only when all eight are found does it construct the
 * binding. Otherwise the first missing id becomes a NullPointerException naming that resource.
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
import com.evdafen.wowo.utils.view.widget.BottomTextMenu;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, set from the cast root rather than found by id.
   */
  @NonNull
  public final RelativeLayout activityHome;

  /**
   * Typed as the app's BottomTextMenu widget, so the view with id bm_dynamic must be that class or
   * a subclass; the same holds for bmHome, bmMe and bmNotify below.
   */
  @NonNull
  public final BottomTextMenu bmDynamic;

  @NonNull
  public final BottomTextMenu bmHome;

  @NonNull
  public final BottomTextMenu bmMe;

  @NonNull
  public final BottomTextMenu bmNotify;

  @NonNull
  public final RelativeLayout bmRecord;

  @NonNull
  public final ImageView bmRecordImage;

  @NonNull
  public final LinearLayout homeBtn;

  @NonNull
  public final TextView mDragView03;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityHome, @NonNull BottomTextMenu bmDynamic,
      @NonNull BottomTextMenu bmHome, @NonNull BottomTextMenu bmMe,
      @NonNull BottomTextMenu bmNotify, @NonNull RelativeLayout bmRecord,
      @NonNull ImageView bmRecordImage, @NonNull LinearLayout homeBtn,
      @NonNull TextView mDragView03) {
    this.rootView = rootView;
    this.activityHome = activityHome;
    this.bmDynamic = bmDynamic;
    this.bmHome = bmHome;
    this.bmMe = bmMe;
    this.bmNotify = bmNotify;
    this.bmRecord = bmRecord;
    this.bmRecordImage = bmRecordImage;
    this.homeBtn = homeBtn;
    this.mDragView03 = mDragView03;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root while attach stays false. Attaching, if
    // requested, happens on the next lines, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id to the error below.
    int id;
    missingId: {
      // Cast first: a root that is not a RelativeLayout throws ClassCastException before any id is
      // looked up.
      RelativeLayout activityHome = (RelativeLayout) rootView;

      id = R.id.bm_dynamic;
      BottomTextMenu bmDynamic = ViewBindings.findChildViewById(rootView, id);
      if (bmDynamic == null) {
        break missingId;
      }

      id = R.id.bm_home;
      BottomTextMenu bmHome = ViewBindings.findChildViewById(rootView, id);
      if (bmHome == null) {
        break missingId;
      }

      id = R.id.bm_me;
      BottomTextMenu bmMe = ViewBindings.findChildViewById(rootView, id);
      if (bmMe == null) {
        break missingId;
      }

      id = R.id.bm_notify;
      BottomTextMenu bmNotify = ViewBindings.findChildViewById(rootView, id);
      if (bmNotify == null) {
        break missingId;
      }

      id = R.id.bm_record;
      RelativeLayout bmRecord = ViewBindings.findChildViewById(rootView, id);
      if (bmRecord == null) {
        break missingId;
      }

      id = R.id.bm_record_image;
      ImageView bmRecordImage = ViewBindings.findChildViewById(rootView, id);
      if (bmRecordImage == null) {
        break missingId;
      }

      id = R.id.home_btn;
      LinearLayout homeBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeBtn == null) {
        break missingId;
      }

      id = R.id.mDragView_03;
      TextView mDragView03 = ViewBindings.findChildViewById(rootView, id);
      if (mDragView03 == null) {
        break missingId;
      }

      // All eight lookups succeeded here. The arguments follow the constructor's order, in which
      // the four BottomTextMenu values must not be swapped, since the compiler would not notice.
      return new ActivityHomeBinding((RelativeLayout) rootView, activityHome, bmDynamic, bmHome,
          bmMe, bmNotify, bmRecord, bmRecordImage, homeBtn, mDragView03);
    }
    // Turns the id into its resource name for the message, e.g. "com.evdafen.wowo:id/bm_me".
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id, because the block is left at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
