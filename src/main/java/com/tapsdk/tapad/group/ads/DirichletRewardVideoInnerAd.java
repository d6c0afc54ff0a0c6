/*
 * Abstract base for rewarded video ads: subclasses launch the network's player in
 * innerShowRewardVideoAd, and the public DirichletRewardVideoAd wrapper calls it once through the
 * showOnce flag. Each ad owns a RewardAdListener2 that runs the base event handling and posts
 * show, click, close and reward callbacks to the app on the main thread. When the ad space's
 * verify mode is 2, a reward also starts an asynchronous signed POST to the verify endpoint.
 * VerifyCallback2 re-issues that POST on failure, sharing one retry counter across attempts.
 */
package com.tapsdk.tapad.group.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Keep;

import adcore.Collection2;
import app.ads2.DecryptInterceptor;
import app.ads2.HttpUtil2;
import app.ads2.RequestSigner;
import app.ads2.UserAgentProvider;

import com.tapsdk.tapad.group.AdType;
import com.tapsdk.tapad.group.DirichletAdRequest;
import com.tapsdk.tapad.group.config.DirichletAdManager;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public abstract class DirichletRewardVideoInnerAd extends DirichletAd<DirichletRewardVideoInnerAd, DirichletRewardVideoAd> {
    /**
     * DirichletRewardVideoAd.showRewardVideoAd flips this with compareAndSet, so the network
     * player is launched at most once even under repeated or concurrent show calls.
     */
    public final AtomicBoolean showOnce = new AtomicBoolean(false);


    public DirichletRewardVideoInnerAd() {
        super(new RewardAdListener2());
    }

    @Override
    public final AdType getAdType() {
        return AdType.RewardedAd;
    }

    @Override
    public void destroy() {
        super.destroy();
    }

    @Keep
    public abstract void innerShowRewardVideoAd(Activity activity);

    /**
     * The app's reward listener sits in interactionListener and is set through the outer ad; when
     * it is null, events still get base handling but nothing is posted.
     */
    public static final class RewardAdListener2 extends ButtonAnimator<DirichletRewardVideoInnerAd, DirichletRewardVideoAd> {
        public DirichletRewardVideoAd.RewardAdInteractionListener interactionListener;
        public final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public final void onShow(DirichletAd<DirichletRewardVideoInnerAd, DirichletRewardVideoAd> ad, View view) {
            super.onShow(ad, view);
            if (interactionListener != null) {
                handler.post(this::notifyAdShow);
            }
        }

        @Override
        public final void onClick(DirichletAd<DirichletRewardVideoInnerAd, DirichletRewardVideoAd> ad, View v, MotionEvent event) {
            super.onClick(ad, v, event);
            if (interactionListener != null) {
                handler.post(this::notifyAdClick);
            }
        }

        /**
         * Drops only this listener's queued callbacks, so no show, click, close or reward notice
         * arrives after the ad is destroyed.
         */
        @Override
        public final void onDestroy(DirichletAd<DirichletRewardVideoInnerAd, DirichletRewardVideoAd> ad) {
            super.onDestroy(ad);
            // 清理所有未来的消息
            handler.removeCallbacksAndMessages(null);
        }

        @Override
        public final void onSkip(DirichletAd<DirichletRewardVideoInnerAd, DirichletRewardVideoAd> ad) {
            super.onSkip(ad);
        }

        @Override
        public final void onClose(DirichletAd<DirichletRewardVideoInnerAd, DirichletRewardVideoAd> ad) {
            super.onClose(ad);
            if (interactionListener != null) {
                handler.post(this::notifyAdClose);
            }
        }

        @Override
        public final void onVideoComplete(DirichletAd<DirichletRewardVideoInnerAd, DirichletRewardVideoAd> ad, long duration) {
            super.onVideoComplete(ad, duration);
        }

        @Override
        public final void onVideoError(DirichletAd<DirichletRewardVideoInnerAd, DirichletRewardVideoAd> ad, int what, String extra) {
            super.onVideoError(ad, what, extra);
        }

        /**
         * Server verification and the app callback run independently: the POST is only enqueued,
         * and the app is notified at once with the network's values, not the server's answer.
         */
        @Override
        public final void onRewardVerify(DirichletAd<DirichletRewardVideoInnerAd, DirichletRewardVideoAd> ad, boolean rewardVerify, int errorCode, String errorMsg, int rewardNum, String rewardName) {
            super.onRewardVerify(ad, rewardVerify, errorCode, errorMsg, rewardNum, rewardName);
            var innerAd = (DirichletRewardVideoInnerAd) ad;
            var adSlot = ((DirichletRewardVideoInnerAd) ad).adSlot;
            // Verify mode 2: report the reward to the server, with up to 3 attempts
            var shouldServerVerify = ((DirichletRewardVideoInnerAd) (ad)).config.getSpaceConfig().verifyMode == 2;
            if (shouldServerVerify) {
                // A fresh counter of 3 per reward; VerifyCallback2 decrements it on each failed
                // attempt.
                requestVerify(innerAd, adSlot, new AtomicInteger(3));
            }
            if (interactionListener != null) {
                handler.post(() -> notifyRewardVerify(rewardVerify, errorCode, errorMsg, rewardNum, rewardName));
            }
        }

        /**
         * Builds and enqueues one verify request; VerifyCallback2 calls back into this method to
         * retry with the same counter.
         */
        public final void requestVerify(DirichletRewardVideoInnerAd dirichletRewardVideoInnerAd, DirichletAdRequest dirichletAdRequest, AtomicInteger retryNum) {
            var config = DirichletAdManager.getInstance().dirichletAdConfig;
            // No global configuration means no request and no retry, silently.
            if (config == null) {
                return;
            }
            // The first 32 characters of the media key feed the signing interceptor and the rest
            // feed the decrypting one, so a key shorter than 32 characters makes substring throw
            // here.
            var requestSigner = new RequestSigner(config.mMediaId, config.mMediaKey.substring(0, 32));
            var requestSigner2 = new RequestSigner(config.mMediaId, config.mMediaKey.substring(32));
            // A new client is built on every attempt, each carrying both interceptors.
            final var client = new OkHttpClient.Builder()
                    .addInterceptor(new Collection2(requestSigner))
                    .addInterceptor(new DecryptInterceptor(requestSigner2)).build();
            final var map = new HashMap<String, Object>();
            // Built with an empty parameter map; everything the server needs travels in the JSON
            // body.
            final var url = HttpUtil2.buildUrl("https://adn.sdk-api.example/ad-config/dirichlet_sdk_verify", map);
            final var builder = new Request.Builder()
                    .url(url);
            List<String> entries = UserAgentProvider.entries;
            // The user agent is chosen per request URL by the shared provider.
            final var userAgent = UserAgentProvider.Holder.INSTANCE.userAgentFor(url);
            // Add headers
            builder.addHeader("Content-Encoding", "tap_cryptor");
            builder.addHeader("Content-Type", "application/json");
            builder.addHeader("User-Agent", userAgent);
            // Add body
            final var jsonObject = new JSONObject();
            try {
                jsonObject.put("user_id", dirichletAdRequest.userId);
                jsonObject.put("extra", dirichletAdRequest.extra1);
                jsonObject.put("track_id", dirichletRewardVideoInnerAd.trackId);
                jsonObject.put("space_id", dirichletRewardVideoInnerAd.config.getSpaceConfig().spaceId);
                jsonObject.put("network_type", dirichletRewardVideoInnerAd.config.networkType.getValue());
            } catch (Exception ignore) {
            }
            var mediaType = MediaType.parse("application/json");
            // Fails fast if the content type string cannot be parsed into a media type.
            Objects.requireNonNull(mediaType);
            var body = RequestBody.create(mediaType, jsonObject.toString());
            builder.method("POST", body);
            var call = client.newCall(builder.build());
            // Asynchronous: the callback runs on an OkHttp thread, not the main thread.
            call.enqueue(new VerifyCallback2(dirichletAdRequest, this, dirichletRewardVideoInnerAd, retryNum));
        }

        private void notifyAdShow() {
            interactionListener.onAdShow();
        }

        private void notifyAdClick() {
            interactionListener.onAdClick();
        }

        private void notifyAdClose() {
            interactionListener.onAdClose();
        }

        public final void notifyRewardVerify(boolean rewardVerify, int errorCode, String errorMsg, int rewardNum, String rewardName) {
            interactionListener.onRewardVerify(rewardVerify, errorCode, errorMsg, rewardNum, rewardName);
        }
    }
}
