/*
 * Wraps a TapBannerAd so the mediation layer can drive it through the DirichletBannerInnerAd
 * contract. The constructor subscribes to the banner's interaction events and forwards close,
 * click and valid-show to getListener(). The overridden methods hand price, validity, extra info,
 * view lookup, display, disposal and bid results to the wrapped ad.
 */
package com.tapsdk.tapad.lib_tapadadapter;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.group.AdNetworkType;
import com.tapsdk.tapad.group.ads.DirichletBannerInnerAd;

import java.util.Map;

import app.ads2.AdEventParams;

public class TapBannerInnerAdImpl extends DirichletBannerInnerAd {

    public final TapBannerAd bannerAd;

    public TapBannerInnerAdImpl(TapBannerAd bannerAd) {
        this.bannerAd = bannerAd;
        // Registered once in the constructor, so each later banner event reaches whatever listener
        // getListener() returns when the event fires; plain onAdShow is dropped and only
        // onAdValidShow is reported as a show.
        bannerAd.setBannerInteractionListener(new TapBannerAd.BannerInteractionListener() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClose() {
                getListener().onClose(TapBannerInnerAdImpl.this);
            }

            @Override
            public void onAdClick() {
                getListener().onClick(TapBannerInnerAdImpl.this, null, null);
            }

            @Override
            public void onAdValidShow() {
                getListener().onShow(TapBannerInnerAdImpl.this, null);
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        bannerAd.dispose();
    }

    @Override
    public long getAAA() {
        return bannerAd.getPrice();
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return bannerAd.getMediaExtraInfo();
    }

    @Override
    public View getInternalBannerView() {
        View v = bannerAd.getBannerView();
        // The listener is told about the view before it is returned, so it sees the same instance
        // the caller will attach.
        getListener().codebitGetView(this,v);
        return v;
    }

    @Override
    public void innerShow(Activity activity, int width, int height) {
        // The listener hears about the show request, with the same activity, before the banner
        // itself is shown.
        getListener().codebitShow(this,activity);
        bannerAd.show(activity, width, height);
    }

    @Override
    public boolean isValid() {
        return bannerAd.isValid();
    }


    @Override
    public void innerLoss(long playingPrice, String adType, AdNetworkType winner) {
        bannerAd.sendLossNotification(AdEventParams.buildWinParams(playingPrice, winner));
    }

    @Override
    public void innerWin(long playingPrice, long secondPrice) {
        bannerAd.sendWinNotification(AdEventParams.buildBidParams(playingPrice, secondPrice));
    }
}
