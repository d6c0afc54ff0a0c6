/*
 * Binds the activity_welcome layout: a LinearLayout root that also fills the activityWelcome
 * field, and six children, namely two ImageViews, two TextViews, a FrameLayout and a
 * RelativeLayout. Callers either inflate the layout, optionally attaching it to a parent, or hand
 * an existing tree to bind. bind looks up the children by ID one after another and returns only
 * when all six are present. The first one absent ends the search and is named in a
 * NullPointerException.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root under a second name, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout activityWelcome;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final TextView preloadView;

  @NonNull
  public final FrameLayout splashContainer;

  @NonNull
  public final ImageView splashHolder;

  @NonNull
  public final RelativeLayout splashMain;

  @NonNull
  public final TextView splashText;

  private ActivityWelcomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityWelcome, @NonNull ImageView appLogo,
      @NonNull TextView preloadView, @NonNull FrameLayout splashContainer,
      @NonNull ImageView splashHolder, @NonNull RelativeLayout splashMain,
      @NonNull TextView splashText) {
    this.rootView = rootView;
    this.activityWelcome = activityWelcome;
    this.appLogo = appLogo;
    this.preloadView = preloadView;
    this.splashContainer = splashContainer;
    this.splashHolder = splashHolder;
    this.splashMain = splashMain;
    this.splashText = splashText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent supplies layout parameters for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; when it is true the root is added to parent
    // by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root that is not a LinearLayout throws ClassCastException before
    // any child is checked.
    LinearLayout activityWelcome = (LinearLayout) rootView;

    int id;
    // For example, if app_logo and preload_view are found but splash_container is not, the block
    // exits with id equal to R.id.splash_container, and the checks for splash_holder, splash_main
    // and splash_text never run.
    missingId: {
      id = R.id.app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.preload_view;
      TextView preloadView = ViewBindings.findChildViewById(rootView, id);
      if (preloadView == null) {
        break missingId;
      }

      id = R.id.splash_container;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      id = R.id.splash_holder;
      ImageView splashHolder = ViewBindings.findChildViewById(rootView, id);
      if (splashHolder == null) {
        break missingId;
      }

      id = R.id.splash_main;
      RelativeLayout splashMain = ViewBindings.findChildViewById(rootView, id);
      if (splashMain == null) {
        break missingId;
      }

      id = R.id.splash_text;
      TextView splashText = ViewBindings.findChildViewById(rootView, id);
      if (splashText == null) {
        break missingId;
      }

      return new ActivityWelcomeBinding((LinearLayout) rootView, activityWelcome, appLogo,
          preloadView, splashContainer, splashHolder, splashMain, splashText);
    }
    // Converts the ID left in id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
