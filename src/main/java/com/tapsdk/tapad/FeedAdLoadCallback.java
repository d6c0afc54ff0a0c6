/*
 * Adapts a finished feed-ad load to the caller's listener: a successful result goes to
 * onFeedAdLoad as a list, and a failure goes to ErrorReporter with the request's space id and the
 * native feed type.
 */
package com.tapsdk.tapad;

import java.util.List;

import app.ads2.ErrorReporter;

public final class FeedAdLoadCallback implements AsyncLoader.Callback {
    public final TapAdNative.FeedAdListener listener;
    public final AdRequest request;

    public FeedAdLoadCallback(TapAdNative.FeedAdListener feedAdListener, AdRequest adRequest) {
        this.listener = feedAdListener;
        this.request = adRequest;
    }

    @Override
    public final void onSuccess(Object o) {
        List list = (List) o;
        this.listener.onFeedAdLoad(list);
    }

    @Override
    public final void onError(Exception e) {
        ErrorReporter.reportError(e, this.listener, this.request.spaceId, AdType2.NativeFeedAd);
    }
}
