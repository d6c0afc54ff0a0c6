// Stand-in for the Octopus SDK's VideoStateListener: video events, ignored unless overridden.
package com.octopus.ad.internal.video;

public class VideoStateListener {
    public void onVideoStart() {
    }

    public void onVideoReady() {
    }

    public void onVideoPause() {
    }

    public void onVideoResume() {
    }

    public void onVideoCompleted() {
    }

    public void onVideoError(int what, int extra) {
    }
}
