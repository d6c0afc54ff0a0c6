/*
 * Wraps a TapRewardVideoAd behind DirichletRewardVideoInnerAd. The constructor's listener maps the
 * SDK's complete, error, click, close, valid-show, reward-verify and skip callbacks onto
 * getListener(). innerShowRewardVideoAd notifies the listener before asking the SDK to show the
 * video in the given activity. Price, validity, extra info and win or loss notices are handed to
 * the wrapped ad.
 */
package com.tapsdk.tapad.lib_tapadadapter;

import android.app.Activity;

import com.tapsdk.tapad.TapRewardVideoAd;
import com.tapsdk.tapad.group.AdNetworkType;
import com.tapsdk.tapad.group.ads.DirichletRewardVideoInnerAd;

import java.util.Map;

import app.ads2.AdEventParams;

public class TapRewardVideoVideoInnerAdImpl extends DirichletRewardVideoInnerAd {


    public final TapRewardVideoAd rewardVideoAd;

    public TapRewardVideoVideoInnerAdImpl(TapRewardVideoAd rewardVideoAd) {
        this.rewardVideoAd = rewardVideoAd;
        rewardVideoAd.setRewardAdInteractionListener(new TapRewardVideoAd.RewardAdInteractionListener() {
            // Plain onAdShow is dropped; only onAdValidShow reaches the listener as a show.
            @Override
            public void onAdShow(TapRewardVideoAd tapRewardVideoAd) {

            }

            @Override
            public void onVideoComplete(TapRewardVideoAd tapRewardVideoAd) {
                // The second argument is always 0 here; the SDK callback supplies only the ad
                // itself.
                getListener().onVideoComplete(TapRewardVideoVideoInnerAdImpl.this,0);
            }

            @Override
            public void onVideoError(TapRewardVideoAd tapRewardVideoAd) {
                // The SDK error callback carries no code or message, so -1 and an empty string are
                // reported.
                getListener().onVideoError(TapRewardVideoVideoInnerAdImpl.this, -1,"");
            }

            @Override
            public void onAdClick(TapRewardVideoAd tapRewardVideoAd) {
                getListener().onClick(TapRewardVideoVideoInnerAdImpl.this,null,null);
            }

            @Override
            public void onAdClose(TapRewardVideoAd tapRewardVideoAd) {
                getListener().onClose(TapRewardVideoVideoInnerAdImpl.this);
            }

            @Override
            public void onAdValidShow(TapRewardVideoAd tapRewardVideoAd) {
                getListener().onShow(TapRewardVideoVideoInnerAdImpl.this, null);
            }

            @Override
            public void onRewardVerify(TapRewardVideoAd tapRewardVideoAd, boolean b, int i, String s, int i1, String s1) {
                // All five reward-verification values are forwarded unchanged and in the same
                // order.
                getListener().onRewardVerify(TapRewardVideoVideoInnerAdImpl.this, b, i, s, i1, s1);
            }

            @Override
            public void onSkippedVideo(TapRewardVideoAd tapRewardVideoAd) {
                getListener().onSkip(TapRewardVideoVideoInnerAdImpl.this);
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Override
    public long getAAA() {
        return rewardVideoAd.getPrice();
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return rewardVideoAd.getMediaExtraInfo();
    }

    @Override
    public boolean isValid() {
        return rewardVideoAd.isValid();
    }

    @Override
    public void innerShowRewardVideoAd(Activity activity) {
        // The listener is notified before the SDK call, so it records the show request even if
        // showing then throws.
        getListener().codebitShow(this,activity);
        rewardVideoAd.showRewardVideoAd(activity);
    }

    @Override
    public void innerLoss(long playingPrice, String adType, AdNetworkType winner) {
        rewardVideoAd.sendLossNotification(AdEventParams.buildWinParams(playingPrice, winner));
    }

    @Override
    public void innerWin(long playingPrice, long secondPrice) {
        rewardVideoAd.sendWinNotification(AdEventParams.buildBidParams(playingPrice, secondPrice));
    }
}
