/*
 * Callback that ignores both outcomes and only casts a success result to AdResponse.
 */
package com.tapsdk.tapad;

import app.ads2.AdResponse;

public final class NoOpCallback implements AsyncTasks2.AsyncCallback {
    @Override
    public final void onError(Exception error) {
    }

    @Override
    public final void onSuccess(Object data) {
        AdResponse response = (AdResponse) data;
    }
}
