/*
 * Splash ad wrapper that builds a view for its AdInfo and places it on screen. Orientation 1
 * selects LandscapeSplashAd and any other value SplashExpressView, each given the current
 * interaction listener, so setSplashInteractionListener must come before the view is built. Each
 * show call must pass ThrottleGuard first. The last built view is kept in splashView, so
 * destroyView and dispose can detach it. Bidding results go to the owner's outer object.
 */
package com.tapsdk.tapad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.tapsdk.tapad.model.entities.AdInfo;

import java.util.Map;

import app.ads2.Clock;
import app.ads2.ThrottleGuard;

public final class SplashAdImpl implements TapSplashAd {

  public final AdLoadContext owner;
  public final AdInfo adInfo;

  public View splashView;
  public AdInteractionListener adInteractionListener;


  public SplashAdImpl (AdLoadContext context, AdInfo adInfo) {
    this.owner = context;
    this.adInfo = adInfo;
  }


  @Override
  public final long getPrice () {
    return adInfo.bidPrice;
  }


  @Override
  public final void sendWinNotification (Map<String, Object> args) {
    this.owner.outer.reportBiddingResult(AdType2.SplashAd, true, this.adInfo, args);
  }


  @Override
  public final void sendLossNotification (Map<String, Object> args) {
    this.owner.outer.reportBiddingResult(AdType2.SplashAd, false, this.adInfo, args);
  }


  @Override
  public final View getSplashView (Activity ctx) {

    if (this.adInfo.renderStyles.orientation == 1) {
      LandscapeSplashAd splashAd = new LandscapeSplashAd(ctx, adInfo, adInteractionListener);
      splashView = splashAd.rootView;
      return splashView;
    }

    SplashExpressView splashAdController = new SplashExpressView(
        ctx, adInfo, adInteractionListener
    );

    int screenWidth = this.owner.config.expressViewAcceptedWidth;

    splashView = splashAdController.rootView;
    return splashView;
  }


  @Override
  public final void show (Activity ctx) {

    if (! ThrottleGuard.allowShow(AdType2.SplashAd, adInfo.trackId)) {
      return;
    }

    View adView = getSplashView(ctx);
    // Adds the view to the activity's content frame on top of what is there; a new view is built
    // on every call.
    FrameLayout root = ctx.getWindow().getDecorView().findViewById(android.R.id.content);
    root.addView(adView);
  }


  @Override
  public final void show (ViewGroup container) {

    if (! ThrottleGuard.allowShow(AdType2.SplashAd, adInfo.trackId)) {
      return;
    }

    // Detaches the view from an earlier show before a new one replaces splashView, so the old one
    // is not left in its parent.
    if (splashView != null) {
      ViewGroup parent = (ViewGroup) splashView.getParent();
      if (parent != null) {
        parent.removeView(splashView);
      }
    }

    if (adInfo.renderStyles.orientation == 1) {
      LandscapeSplashAd splashAd = new LandscapeSplashAd(container.getContext(), adInfo, adInteractionListener);
      splashView = splashAd.rootView;
    } else {
      SplashExpressView splashAdController = new SplashExpressView(
          container.getContext(), adInfo, adInteractionListener
      );

      int screenWidth = this.owner.config.expressViewAcceptedWidth;

      splashView = splashAdController.rootView;
    }
    container.addView(splashView);
  }


  @Override
  public final void setSplashInteractionListener (AdInteractionListener listener) {
    this.adInteractionListener = listener;
  }


  @Override
  public final boolean isValid () {
    // expireTime is in seconds and is scaled to milliseconds; for example, 1700 becomes 1700000,
    // and the ad is valid while the clock reads less than that.
    return adInfo.expireTime * 1000L > Clock.currentTimeMillis();
  }


  @Override
  public final long getExpirationTimestamp () {
    // Returns the raw seconds value, not the scaled one used in isValid.
    return adInfo.expireTime;
  }


  @Override
  public final Map<String, Object> getMediaExtraInfo () {
    return adInfo.mediaExtraInfoMap;
  }


  /**
   * 移除广告View
   */
  @Override
  public final void destroyView () {
    if (splashView != null && splashView.getParent() != null) {
      ViewGroup parent = (ViewGroup) splashView.getParent();
      parent.removeView(splashView);
    }

    splashView = null;
  }


  /**
   * 移除广告View并清除交互监听
   */
  @Override
  public final void dispose () {
    // Failures while detaching are swallowed, so the listener is always cleared.
    try {
      destroyView();
    } catch (Throwable ignored) {

    }
    this.adInteractionListener = null;
  }
}
