/*
 * Task callback that ignores both outcomes, apart from casting a successful result to AdResponse.
 */
package com.tapsdk.tapad;

import app.ads2.AdResponse;

public final class NoOpCallback implements TaskExecutors.TaskCallback {

    @Override
    public final void onSuccess(Object result) {
        AdResponse r = (AdResponse) result;
    }

    @Override
    public final void onError(Exception e) {
    }
}
