/*
 * Declares callbacks for a draw-ad request made through the com.kwad.sdk.api library: request
 * start, two failure signals, the loaded KsDrawAd list, and then show, click and video playback
 * events.
 */
package com.mirerex.ad.kuaisho;

import com.kwad.sdk.api.KsDrawAd;

import java.util.List;

public interface DrawAdListener2 {
    void onRequest();

    void onError(int code, String msg);

    void onLoadFailed(int code, String msg);

    void onDrawAdLoad(List<KsDrawAd> ad);

    void onAdShow();

    void onAdClicked();

    void onVideoPlayStart();

    void onVideoPlayPause();

    void onVideoPlayResume();

    void onVideoPlayEnd();

    void onVideoPlayError();

}
