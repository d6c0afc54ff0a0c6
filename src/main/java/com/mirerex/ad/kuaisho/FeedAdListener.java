/*
 * Declares callbacks for a feed-ad request: the loaded KsFeedAd list, render success with the View
 * to attach or render failure, and then show, dislike and click events.
 */
package com.mirerex.ad.kuaisho;

import android.view.View;

import com.kwad.sdk.api.KsFeedAd;

import java.util.List;

public interface FeedAdListener {

    void onRequest();

    void onError(int code, String message);

    void onAdNotLoad(int code, String message);

    void onFeedAdLoad(List<KsFeedAd> ad);

    void onAdRenderSuccess(View view);

    void onAdRenderFailed(int code, String message);

    void onAdShow();

    void onDislikeClicked();

    void onAdClicked();
}
