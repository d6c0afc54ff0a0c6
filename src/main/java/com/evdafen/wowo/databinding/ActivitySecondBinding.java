/*
 * Gives the second screen typed access to the views in R.layout.activity_second. inflate builds
 * the tree and hands its root to bind, which finds each of four required children by id and passes
 * them to the private constructor. Construction succeeds only when all four are present. Otherwise
 * bind throws, naming the first missing child in the order the lookups run.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivitySecondBinding implements ViewBinding {
  /**
   * Same object as activitySecond, because bind passes the root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activitySecond;

  @NonNull
  public final Button captureLightBtn;

  @NonNull
  public final Button capturePictureBtn;

  @NonNull
  public final FrameLayout flMyContainer;

  @NonNull
  public final ImageView outWindow;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ActivitySecondBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activitySecond, @NonNull Button captureLightBtn,
      @NonNull Button capturePictureBtn, @NonNull FrameLayout flMyContainer,
      @NonNull ImageView outWindow) {
    this.rootView = rootView;
    this.activitySecond = activitySecond;
    this.captureLightBtn = captureLightBtn;
    this.capturePictureBtn = capturePictureBtn;
    this.flMyContainer = flMyContainer;
    this.outWindow = outWindow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false. Otherwise parent.addView is called
   * on null.
   */
  @NonNull
  public static ActivitySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root rather than the parent.
    // Attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      RelativeLayout activitySecond = (RelativeLayout) rootView;

      // Lookups run in a fixed order. If both capture buttons are missing, the error names
      // capture_light_btn, because the block is left at the first failure.
      id = R.id.capture_light_btn;
      Button captureLightBtn = ViewBindings.findChildViewById(rootView, id);
      if (captureLightBtn == null) {
        break missingId;
      }

      id = R.id.capture_picture_btn;
      Button capturePictureBtn = ViewBindings.findChildViewById(rootView, id);
      if (capturePictureBtn == null) {
        break missingId;
      }

      id = R.id.fl_my_container;
      FrameLayout flMyContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMyContainer == null) {
        break missingId;
      }

      id = R.id.out_window;
      ImageView outWindow = ViewBindings.findChildViewById(rootView, id);
      if (outWindow == null) {
        break missingId;
      }

      return new ActivitySecondBinding((RelativeLayout) rootView, activitySecond, captureLightBtn,
          capturePictureBtn, flMyContainer, outWindow);
    }
    // id is left at the value from the failed lookup and is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
