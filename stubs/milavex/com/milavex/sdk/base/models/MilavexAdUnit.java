// Stand-in for the MilaVex SDK's MilavexAdUnit: one served ad with its creative URLs and the session that tracks its events.
package com.milavex.sdk.base.models;

public class MilavexAdUnit {
    public String title;
    public String image_url;
    public String video_url;
    public String videoThumbUrl;
    public boolean download;
    public SessionManager sessionManager;

    public boolean isVideoAd() {
        return video_url != null && !video_url.isEmpty();
    }

    public boolean isImageAd() {
        return image_url != null && !image_url.isEmpty();
    }

    public String getTitle() {
        return title;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getVideoThumbUrl() {
        return videoThumbUrl;
    }

    public boolean downloadInteractionType() {
        return download;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    /** Receives the ad's tracking events. */
    public interface SessionManager {
        void trackEvent(MilavexAdUnit adUnit, String event);
    }
}
