/*
 * Declares callbacks for a rewarded video: request, errors, the result and loaded KsRewardVideoAd
 * lists, playback events, a skip with its time in milliseconds, reward checks, click and page
 * dismiss.
 */
package com.mirerex.ad.kuaisho;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.List;
import java.util.Map;

public interface RewardVideoAdListener2 {

    void onRequest();

    void onError(int code, String msg);

    void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list);

    void onLoadFailed(int code, String msg);

    void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> ad);

    void onVideoPlayStart();

    void onVideoPlayError(int what, int extra);

    void onVideoPlayEnd();

    void onVideoSkipToEnd(long skipTimeMillis);

    /**
     * An implementation must provide both overloads: this one receives extra data as a map, and
     * the next one takes no arguments.
     */
    void onRewardVerify(Map<String, Object> extraData);

    void onRewardVerify();

    void onRewardStepVerify(int currentPlayedSecond, int totalDuration);

    void onExtraRewardVerify(int currentCountNumber);

    void onAdClicked();

    void onPageDismiss();
}
