/*
 * Holds a single settable listener, null by default, for completion or error.
 */
package com.tapsdk.tapad;

public final class CallbackHolder {
    public Callback2 listener = null;

    public interface Callback2 {
        void onComplete();

        void onError();
    }
}
