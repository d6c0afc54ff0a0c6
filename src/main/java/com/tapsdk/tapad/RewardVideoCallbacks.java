/*
 * Defines the reward video callback interface for load, start, show, reward, playable, click,
 * skip, completion, close and error events. It also keeps a static, thread-safe map from integer
 * keys to those callbacks.
 */
package com.tapsdk.tapad;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.ConcurrentHashMap;

import app.ads2.AdParams;
import app.ads2.PlayableInfo;
import app.ads2.RequestOptions2;
import app.ads2.RewardInfo;

/**
 * 激励视频广告回调接口
 */
public final class RewardVideoCallbacks {

    public interface RewardVideoCallback {
        void onReward(@NonNull RewardInfo type);
        void onPlayable(@Nullable PlayableInfo isPlayable);
        void onShow(CallbackHolder holder);
        void onClick(@Nullable RequestOptions2 params);
        void onClose();
        void onSkip(@Nullable AdParams params);
        void onComplete();
        void onStart();
        void onError(int errorCode, String s);
        void onLoaded(TapRewardVideoAd ad);
    }

    /**
     * Static, so it is shared process-wide and entries stay until removed; ConcurrentHashMap
     * rejects null keys and values, so only non-null callbacks can be stored.
     */
    public static final ConcurrentHashMap<Integer, RewardVideoCallback> callbacks = new ConcurrentHashMap<>();
}
