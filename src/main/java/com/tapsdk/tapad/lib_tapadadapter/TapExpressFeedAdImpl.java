/*
 * Adapts an express-mode TapFeedAd to DirichletExpressFeedInnerAd. The constructor installs a
 * render listener that turns render success, render failure, click, valid show and close into
 * calls on getListener(). Rendering rebuilds the caller's options: width and height come from the
 * ad slot, and only the video option comes from the argument. The result is copied into the
 * TapFeedAd's own FeedOption and VideoOption types before render is called. Price, validity, extra
 * info, disposal and bid results go straight to the wrapped ad.
 */
package com.tapsdk.tapad.lib_tapadadapter;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.TapFeedAd;
import com.tapsdk.tapad.group.AdNetworkType;
import com.tapsdk.tapad.group.ads.DirichletExpressFeedInnerAd;
import com.tapsdk.tapad.group.ads.feed.FeedOption;
import com.tapsdk.tapad.group.ads.feed.VideoOption;

import java.util.Map;

import app.ads2.AdEventParams;

public class TapExpressFeedAdImpl extends DirichletExpressFeedInnerAd {


    public final TapFeedAd feedAd;

    public TapExpressFeedAdImpl(TapFeedAd feedAd) {
        this.feedAd = feedAd;

        feedAd.setExpressRenderListener(new TapFeedAd.ExpressRenderListener() {
            @Override
            public void onRenderSuccess(View view) {
                // The rendered size is not read from the view; both dimensions are passed as 0.
                getListener().onRenderSuccess(TapExpressFeedAdImpl.this, view, 0, 0);
            }

            @Override
            public void onRenderFail(View view, TapFeedAd tapFeedAd, int code, String errMsg) {
                getListener().onRenderFail(TapExpressFeedAdImpl.this, view, code, errMsg);
            }

            @Override
            public void onAdClicked(View view) {
                getListener().onClick(TapExpressFeedAdImpl.this, view, null);
            }

            // Plain onAdShow is dropped; only onAdValidShow below reaches the listener as a show.
            @Override
            public void onAdShow(View view) {

            }

            @Override
            public void onAdValidShow(View view) {
                getListener().onShow(TapExpressFeedAdImpl.this, view);
            }

            @Override
            public void onAdClosed(View view) {
                getListener().onClose(TapExpressFeedAdImpl.this);
            }
        });
    }

    @Override
    public void render(FeedOption feedOption) {
        // Any width or height in feedOption is replaced by the slot's accepted express size, and
        // only its video option is kept; feedOption and its videoOption must be non-null, since
        // both are dereferenced here and in buildVideo.
        FeedOption newOption = new FeedOption.Builder()
                .expressWidth(getAdSlot().expressViewAcceptedWidth)
                .expressHeight(getAdSlot().expressViewAcceptedHeight)
                .videoOption(feedOption.videoOption)
                .build();
        feedAd.render(new com.tapsdk.tapad.feed.FeedOption.Builder()
                .videoOption(buildVideo(newOption.videoOption))
                .expressHeight(newOption.expressHeight)
                .expressWidth(newOption.expressWidth)
                .build());
    }

    /**
     * Same option conversion as the single-argument render, but the activity is passed through to
     * the matching TapFeedAd overload.
     */
    @Override
    public void render(Activity activity, FeedOption feedOption) {
        FeedOption newOption = new FeedOption.Builder()
                .expressWidth(getAdSlot().expressViewAcceptedWidth)
                .expressHeight(getAdSlot().expressViewAcceptedHeight)
                .videoOption(feedOption.videoOption)
                .build();

        feedAd.render(activity, new com.tapsdk.tapad.feed.FeedOption.Builder()
                .videoOption(buildVideo(newOption.videoOption))
                .expressHeight(newOption.expressHeight)
                .expressWidth(newOption.expressWidth)
                .build());
    }

    @Override
    public void destroy() {
        super.destroy();
        feedAd.dispose();
    }

    @Override
    public long getAAA() {
        return feedAd.getPrice();
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return feedAd.getMediaExtraInfo();
    }

    @Override
    public boolean isValid() {
        return feedAd.isValid();
    }

    @Override
    public void innerLoss(long playingPrice, String adType, AdNetworkType winner) {
        feedAd.sendLossNotification(AdEventParams.buildWinParams(playingPrice, winner));
    }

    @Override
    public void innerWin(long playingPrice, long secondPrice) {
        feedAd.sendWinNotification(AdEventParams.buildBidParams(playingPrice, secondPrice));
    }

    /**
     * Maps the adapter's autoplay policy onto the TapFeedAd one: ALWAYS stays ALWAYS, and every
     * other value, including a null policy, becomes WIFI.
     */
    private com.tapsdk.tapad.feed.VideoOption buildVideo(VideoOption videoOption) {
        return new com.tapsdk.tapad.feed.VideoOption.Builder()
                .autoPlayPolicy(videoOption.autoPlayPolicy == VideoOption.AutoPlayPolicy.ALWAYS ? com.tapsdk.tapad.feed.VideoOption.AutoPlayPolicy.ALWAYS : com.tapsdk.tapad.feed.VideoOption.AutoPlayPolicy.WIFI)
                .build();
    }


}
