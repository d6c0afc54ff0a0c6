/*
 * Plays an interstitial ad's video on a VideoSurfaceView and keeps the cover image, sound toggle
 * and tracking in step with playback. playVideo builds a VideoPlayerWrapper and a VideoController,
 * sets the data source, binds the wrapper's MediaPlayer to the surface once the surface exists,
 * and registers the prepared, error and size listeners. When the video is prepared,
 * onVideoPrepared sets prepared, starts playback through resumeIfReady, applies the volume from
 * soundState, reports exposure and monitor URLs, and swaps the cover for the video. Errors go
 * through reportError to the interstitial's interaction listener. adInfo is read by playVideo for
 * the track-back value and track id, and again during preparation.
 */
package com.tapsdk.tapad;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tapsdk.tapad.internal.ui.views.video.VideoSurfaceView;
import com.tapsdk.tapad.log.TapADLogger;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.DynamicHeader;

import java.util.HashMap;
import java.util.List;

import support.DisplayFlags;
import app.ads2.MonitorLogger;
import app.ads2.MonitorReporter;
import app.ads2.OrientationUtils;
import app.ads2.VideoController;
import app.ads2.VideoPlayerWrapper;

public final class InterstitialVideoPresenter {
    public final VideoSurfaceView videoView;
    public final ImageView coverImage;
    public final FrameLayout videoContainer;
    public final FrameLayout clickArea;
    public final ImageView soundButton;
    public final VideoPlaybackListener listener;
    /**
     * Shared with the surface callback, which attaches this wrapper's MediaPlayer to the surface.
     */
    public VideoPlayerWrapper mediaWrapper;

    /**
     * 0 means muted (volume 0) and 1 means sound on (volume 1); toggleSound switches between them.
     */
    public int soundState = 0;
    /**
     * resumeIfReady starts playback only while this is true.
     */
    public boolean autoPlay = true;
    public VideoController mediaController;
    public AdInfo adInfo;
    /**
     * Set by onVideoPrepared; resumeIfReady will not start playback before it is set.
     */
    public boolean prepared = false;
    /**
     * Set in surfaceCreated and cleared in surfaceDestroyed.
     */
    public boolean surfaceReady = false;

    public final Context context;

    public final void setClickListeners() {
        // A tap anywhere in clickArea toggles the sound; soundButton only shows the resulting
        // icon.
        clickArea.setOnClickListener(view -> {
            toggleSound(view);
        });
    }

    public final void onVideoPrepared(MediaPlayer mediaPlayer) {
        prepared = true;
        // resumeIfReady runs right after the flag is set, so playback can begin before the volume
        // below is applied.
        resumeIfReady();
        if (mediaController != null) {
            // Volume follows soundState so the sound icon matches the audio.
            float volume = soundState == 1 ? 1.f : 0.f;
            mediaController.setVolume(volume, volume);
        }
        if (adInfo != null) {
            // Exposure is tracked only when a tracker is present; the origin event with its fixed
            // portrait video tags is sent first, and only when trackBackData exists.
            if (adInfo.tapADTrackerObject != null && adInfo.tapADTrackerObject.exposureTracker != null) {
                if (adInfo.trackBackData != null) {
                    HashMap<String, String> extraInfo = new HashMap<>();
                    extraInfo.put("render_type", "interstitial_graphic_portrait");
                    extraInfo.put("orientation", "portrait");
                    extraInfo.put("material_type", "video");
                    ObservabilityManager.getInstance().trackExposureOrigin(adInfo.trackBackData.value, adInfo.trackId, extraInfo);
                }
                adInfo.tapADTrackerObject.exposureTracker.trackExposure(videoView);
            }
            List<String> videoViewMonitorList = adInfo.videoViewMonitorUrls;
            // Video-view monitor URLs are reported together with the ad's dynamic headers whenever
            // the list exists.
            if (videoViewMonitorList != null) {
                MonitorLogger logger = MonitorReporter.logger;
                MonitorReporter reporter = MonitorReporter.Holder.INSTANCE;
                List<DynamicHeader> headers = adInfo.getVideoViewMonitorHeaderListWrapper();
                MonitorReporter.report(videoViewMonitorList, null, headers);
            }
        }

        // Once the video is prepared, the cover image is hidden and the video container and
        // surface are shown.
        videoContainer.setVisibility(View.VISIBLE);
        coverImage.setVisibility(View.GONE);
        videoView.setVisibility(View.VISIBLE);

        mediaController.player.markPrepared();

        if (listener != null) {
            InterstitialAdView adView = ((VideoCallback) listener).this$0;
            InterstitialAdView.Listener adListener = adView.adListener;
            // In portrait, when an overlay view exists and its nonzero flag is set in
            // DisplayFlags, the overlay is shown, the flag is cleared and the method returns
            // early.
            if (adView.overlayView != null && OrientationUtils.isPortrait(adView.context)) {
                int flagId = adView.flagId;
                if (flagId != 0 && DisplayFlags.isSet(flagId)) {
                    adView.overlayView.setVisibility(View.VISIBLE);
                    DisplayFlags.clear(adView.flagId);
                    return;
                }
            }
            if (adView.overlayView != null && OrientationUtils.isPortrait(adView.context)) {
                int flagId = adView.flagId;
                if (flagId != 0 && !DisplayFlags.isSet(flagId)) {
                    DisplayFlags.clear(flagId);
                }
            }
        }
    }

    public final void toggleSound(View view) {
        // Example: soundState 0 becomes 1, both channels go to volume 1.0 and the sound-on icon is
        // shown; a second tap restores 0, volume 0 and the sound-off icon. Before playVideo
        // creates the controller, only the state and icon change.
        if (soundState == 0) {
            soundState = 1;
            if (mediaController != null) {
                mediaController.setVolume(1.0f, 1.0f);
            }
        } else {
            soundState = 0;
            if (mediaController != null) {
                mediaController.setVolume(0.0f, 0.0f);
            }
        }
        soundButton.setImageResource(soundState == 1 ?
                R.drawable.tapad_ic_sound_on :
                R.drawable.tapad_ic_sound_off);
    }

    public final void playVideo(String videoUrl) {
        try {
            VideoPlayerWrapper wrapper = new VideoPlayerWrapper();
            String trackBackUrl = null;
            String trackId = null;
            
            // Both values stay null when adInfo or its trackBackData is absent.
            if (adInfo != null && adInfo.trackBackData != null) {
                trackBackUrl = adInfo.trackBackData.value;
            }
            if (adInfo != null) {
                trackId = adInfo.trackId;
            }
            
            mediaController = new VideoController(wrapper, trackBackUrl, trackId, "Interstitial");
            mediaWrapper = wrapper;

            // If the source cannot be set, the error is reported and the method returns before the
            // surface callback and player listeners are registered, so no prepare callback
            // follows.
            try {
                mediaController.setDataSource(context, Uri.parse(videoUrl));
            } catch (Exception e) {
                reportError(e);
                return;
            }

            videoView.getHolder().addCallback(new SurfaceHolder.Callback() {
                @Override
                public final void surfaceCreated(@NonNull SurfaceHolder holder) {
                    VideoPlayerWrapper wrapper = mediaWrapper;
                    if (wrapper != null) {
                        // The wrapper's MediaPlayer is created here when it has none; an error
                        // while setting the display is logged and then rethrown from the surface
                        // callback.
                        if (wrapper.mediaPlayer == null) {
                            try {
                                wrapper.mediaPlayer = new MediaPlayer();
                            } catch (Exception e) {
                                TapADLogger.e("SurfaceMediaPlayerWrapper: Failed to create MediaPlayer", e);
                            }
                        }
                        try {
                            wrapper.mediaPlayer.setDisplay(holder);
                        } catch (Exception e) {
                            TapADLogger.e("SurfaceMediaPlayerWrapper: Error setting display", e);
                            throw e;
                        }
                    }
                    surfaceReady = true;
                }

                @Override
                public final void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {}

                @Override
                public final void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                    surfaceReady = false;
                }
            });

            mediaController.setListeners(
                    mediaPlayer -> onVideoPrepared(mediaPlayer),
                    (mediaPlayer, what, extra) -> {
                        // The error is wrapped in a RuntimeException that carries both codes, for
                        // example "Media error what=1 extra=2", and the lambda then returns false.
                        reportError(new RuntimeException("Media error what=" + what + " extra=" + extra));
                        return false;
                    },
                    (mediaPlayer, width, height) -> onVideoSizeChanged(mediaPlayer, width, height)
            );
        } catch (Exception e) {
            reportError(e);
        }
    }

    /** Logs a playback error and hands it to the interstitial's interaction listener, if any. */
    private void reportError(Exception e) {
        TapADLogger.e(e.getMessage(), e);
        if (listener != null) {
            // The listener is cast to InterstitialAdDelegate, and the error reaches its
            // interactionListener only when one is set.
            InterstitialAdView.Listener adListener = ((VideoCallback) listener).this$0.adListener;
            if (adListener != null) {
                InterstitialAdDelegate delegate = (InterstitialAdDelegate) adListener;
                TapADLogger.e("InterstitialAdDelegate: Media error", e);
                AdViewCallbacks.AdInteractionListener interactionListener = delegate.interactionListener;
                if (interactionListener != null) {
                    interactionListener.onError(e);
                }
            }
        }
    }

    public final void resumeIfReady() {
        // Playback starts only when the ad has at least one video, the player is prepared and
        // autoPlay is on; the isPlaying check below keeps repeated calls from restarting it.
        if (adInfo == null || adInfo.materialInfo.videoList.isEmpty() || !prepared || !autoPlay) {
            return;
        }
        if (mediaController != null && !mediaController.player.isPlaying()) {
            mediaController.start();
        }
    }

    public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // The size is read from the player rather than from the callback arguments, and a zero
        // width or height is ignored until real dimensions arrive.
        if (mp != null && mp.getVideoWidth() > 0 && mp.getVideoHeight() > 0) {
            int videoWidth = mp.getVideoWidth();
            int videoHeight = mp.getVideoHeight();
            videoView.setVideoSize(videoWidth, videoHeight);
        }
    }

    public InterstitialVideoPresenter(@NonNull Context context,
                                     @NonNull VideoSurfaceView videoView,
                                     @NonNull ImageView coverImage,
                                     @NonNull FrameLayout videoContainer,
                                     @NonNull FrameLayout clickArea,
                                     @NonNull ImageView soundButton,
                                     @Nullable VideoCallback listener) {
        this.context = context;
        this.videoView = videoView;
        this.coverImage = coverImage;
        this.videoContainer = videoContainer;
        this.clickArea = clickArea;
        this.soundButton = soundButton;
        this.listener = listener;
        // Click handling is wired here at construction; playback begins only with playVideo.
        setClickListeners();
    }

    public interface VideoPlaybackListener {
    }
}
