/*
 * Wraps a TapInterstitialAd behind DirichletInterstitialInnerAd. Its constructor routes the ad's
 * error, click, close and valid-show events to getListener(). innerShow reports the show request
 * to the listener before displaying the ad in the given activity. The other overrides hand price,
 * validity, extra info, disposal and win or loss notices to the wrapped ad.
 */
package com.tapsdk.tapad.lib_tapadadapter;

import android.app.Activity;

import com.tapsdk.tapad.TapInterstitialAd;
import com.tapsdk.tapad.group.AdNetworkType;
import com.tapsdk.tapad.group.ads.DirichletInterstitialInnerAd;

import java.util.Map;

import app.ads2.AdEventParams;

public class TapInterstitialInnerAdImpl extends DirichletInterstitialInnerAd {

    public final TapInterstitialAd interstitialAd;

    public TapInterstitialInnerAdImpl(TapInterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;

        interstitialAd.setInteractionListener(new TapInterstitialAd.InterstitialAdInteractionListener() {
            @Override
            public void onAdShow() {

            }


            @Override
            public void onAdError() {
                // The SDK error callback takes no arguments, so it is reported as a render failure
                // with no view, code -1 and an empty message.
                getListener().onRenderFail(TapInterstitialInnerAdImpl.this, null, -1, "");
            }

            @Override
            public void onAdClick() {
                getListener().onClick(TapInterstitialInnerAdImpl.this, null, null);
            }

            @Override
            public void onAdClose() {
                getListener().onClose(TapInterstitialInnerAdImpl.this);
            }

            @Override
            public void onAdValidShow() {
                getListener().onShow(TapInterstitialInnerAdImpl.this, null);
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        interstitialAd.dispose();
    }

    @Override
    public long getAAA() {
        return interstitialAd.getPrice();
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return interstitialAd.getMediaExtraInfo();
    }

    @Override
    public boolean isValid() {
        return interstitialAd.isValid();
    }


    /**
     * adType is not used here; the loss notice is built only from the playing price and the
     * winning network.
     */
    @Override
    public void innerLoss(long playingPrice, String adType, AdNetworkType winner) {
        interstitialAd.sendLossNotification(AdEventParams.buildWinParams(playingPrice, winner));
    }

    @Override
    public void innerShow(Activity activity) {
        getListener().codebitShow(this,activity);
        interstitialAd.show(activity);
    }

    @Override
    public void innerWin(long playingPrice, long secondPrice) {
        interstitialAd.sendWinNotification(AdEventParams.buildBidParams(playingPrice, secondPrice));
    }
}
