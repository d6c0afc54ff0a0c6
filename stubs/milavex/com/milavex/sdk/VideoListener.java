// Stand-in for the MilaVex SDK's VideoListener.
package com.milavex.sdk;

import com.milavex.sdk.api.AdError;

public interface VideoListener {
    void onVideoLoad();
    void onVideoStart();
    void onVideoPause();
    void onVideoResume();
    void onVideoRestart();
    void onProgressUpdate(long current, long max);
    void onVideoError(AdError error);
    void onVideoCompleted();
}
