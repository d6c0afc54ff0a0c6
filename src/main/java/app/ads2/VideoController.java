/*
 * Wraps a MediaPlayerControl so each playback call is forwarded to the delegate while matching
 * events are sent to ObservabilityManager, each carrying requestId, trackId and adType. Load
 * timing starts when setListeners installs the wrapped prepared and error listeners, and it ends
 * in onPrepared, which also captures duration and size. setDataSource records the URL used in
 * later events. start, pause and reset keep a small state machine (first play, playing, pause
 * start, accumulated pause) that produces the play start, resume and pause events with played
 * time. Tracking failures are caught and logged, so they never stop the delegate call.
 */
package app.ads2;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import com.tapsdk.tapad.ObservabilityManager;
import com.tapsdk.tapad.log.TapADLogger;

import java.io.IOException;
import java.util.HashMap;

/**
 * 可观测的视频播放器
 * 包装 MediaPlayerControl 并添加可观测性事件埋点
 * 监听视频播放相关事件
 */
public final class VideoController implements MediaPlayerControl {
    // 包装的delegate实例
    public final MediaPlayerControl delegate;
    
    // 基础信息
    public final String requestId;
    public final String trackId;
    public final String adType;
    
    // 追踪状态
    public long loadStartTime;
    /**
     * Wall-clock milliseconds of the first start; it stays zero until then, which makes
     * played_duration report 0.
     */
    public long playStartTime;
    /**
     * Set by each pause and never cleared, so a resume measures pause_duration from the most
     * recent pause.
     */
    public long pauseStartTime;
    /**
     * Sum of finished pause spans, subtracted from the elapsed wall time to give played_duration.
     */
    public long pausedDuration = 0;
    public boolean firstPlay = true;
    /**
     * This is the wrapper's own view of playback, changed only by start, pause and reset;
     * isPlaying asks the delegate instead.
     */
    public boolean playing = false;
    
    // 音量状态
    public float volumeLeft = 1.0f;
    /**
     * These hold the last volumes accepted by setVolume and start at full; start averages them to
     * report whether playback began audible.
     */
    public float volumeRight = 1.0f;
    
    // 视频信息（准备完成时从 MediaPlayer 获取）
    public int videoDuration = 0;
    /**
     * Filled by the wrapped onPrepared; zero means unknown and keeps the field out of the event
     * params.
     */
    public int videoWidth = 0;
    public int videoHeight = 0;
    public String videoUrl;
    
    /**
     * 构造可观测的视频播放器
     */
    public VideoController(
        MediaPlayerControl delegate,
        String requestId,
        String trackId,
        String adType
    ) {
        this.delegate = delegate;
        this.requestId = requestId;
        this.trackId = trackId;
        this.adType = adType;
    }
    
    @Override
    public final boolean isPlaying() {
        return delegate.isPlaying();
    }
    //region 包装delegate方法
    @Override
    public final void start() {
        // The state is captured before the delegate call, so a start while already playing emits
        // no resume event.
        boolean wasPlaying = playing;
        delegate.start();
        playing = true;
        
        // Only the first start after construction or reset reports video_play_start and begins
        // measuring played time.
        if (firstPlay) {
            firstPlay = false;
            playStartTime = System.currentTimeMillis();
            
            try {
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("request_id", requestId);
                params.put("track_id", trackId);
                params.put("ad_type", adType);
                params.put("video_url", videoUrl);
                params.put("is_auto_play", true);
                if (videoDuration > 0) {
                    params.put("video_duration", videoDuration);
                }
                // The two channels are averaged: left 0 and right 0.02 give 0.01, which is not
                // above the 0.01 threshold, so the initial state is reported as 0 (silent).
                float currentVolume = (volumeLeft + volumeRight) / 2.0f;
                params.put("initial_volume_state", currentVolume > 0.01f ? 1 : 0);
                ObservabilityManager.getInstance().trackEvent("video_play_start", params);
            } catch (Exception e) {
                TapADLogger.e("ObservableVideoPlayer: Error tracking video_play_start", e);
            }
        } else if (!wasPlaying) {
            if (pauseStartTime > 0) {
                pausedDuration += System.currentTimeMillis() - pauseStartTime;
            }
            
            try {
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("request_id", requestId);
                params.put("track_id", trackId);
                params.put("ad_type", adType);
                // Example: first start at 1000, pause at 5000 and resume at 7000 give
                // pausedDuration 2000, played_duration 7000-1000-2000 = 4000 and pause_duration
                // 2000.
                long playedDur = playStartTime > 0 ? (System.currentTimeMillis() - playStartTime - pausedDuration) : 0;
                long pauseDur = pauseStartTime > 0 ? (System.currentTimeMillis() - pauseStartTime) : 0;
                params.put("played_duration", playedDur);
                params.put("pause_duration", pauseDur);
                ObservabilityManager.getInstance().trackEvent("video_play_resume", params);
            } catch (Exception e) {
                TapADLogger.e("ObservableVideoPlayer: Error tracking video_play_resume", e);
            }
        }
    }

    @Override
    public final void pause() {
        // A pause is ignored unless the wrapper considers itself playing, so repeated pauses
        // neither reach the delegate nor emit events.
        if (playing) {
            delegate.pause();
            playing = false;
            pauseStartTime = System.currentTimeMillis();
            
            try {
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("request_id", requestId);
                params.put("track_id", trackId);
                params.put("ad_type", adType);
                long playedDur = playStartTime > 0 ? (System.currentTimeMillis() - playStartTime - pausedDuration) : 0;
                params.put("played_duration", playedDur);
                // The reason is always reported as user_action, whoever called pause.
                params.put("pause_reason", "user_action");
                ObservabilityManager.getInstance().trackEvent("video_play_pause", params);
            } catch (Exception e) {
                TapADLogger.e("ObservableVideoPlayer: Error tracking video_play_pause", e);
            }
        }
    }

    @Override
    public final void reset() {
        delegate.reset();
        playing = false;
        // Setting firstPlay back to true makes the next start emit video_play_start again and
        // restart played-time measurement; pauseStartTime keeps its old value until the next
        // pause.
        firstPlay = true;
        pausedDuration = 0;
    }

    @Override
    public final void release() {
        // This only forwards the call; the tracking state is left untouched.
        delegate.release();
    }

    @Override
    public final void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        delegate.setOnCompletionListener(listener);
    }

    @Override
    public final void setListeners(MediaPlayer.OnPreparedListener preparedListener,
                        MediaPlayer.OnErrorListener errorListener,
                        MediaPlayer.OnVideoSizeChangedListener sizeChangedListener) {
        // Load timing begins here rather than in setDataSource, so load_duration covers the span
        // from installing the listeners to the prepared callback.
        loadStartTime = System.currentTimeMillis();
        
        MediaPlayer.OnPreparedListener wrappedPreparedListener = new MediaPlayer.OnPreparedListener() {
            @Override
            public final void onPrepared(MediaPlayer mp) {
                // Metadata is read before tracking so that the load event and any later
                // first-start event can include duration and size.
                if (mp != null) {
                    try {
                        videoDuration = mp.getDuration();
                        videoWidth = mp.getVideoWidth();
                        videoHeight = mp.getVideoHeight();
                    } catch (Exception e) {
                        TapADLogger.e("ObservableVideoPlayer: Error getting video metadata", e);
                    }
                }
                
                try {
                    long loadDuration = System.currentTimeMillis() - loadStartTime;
                    HashMap<String, Object> params = new HashMap<String, Object>();
                    params.put("request_id", requestId);
                    params.put("track_id", trackId);
                    params.put("ad_type", adType);
                    params.put("load_duration", loadDuration);
                    if (videoDuration > 0) {
                        params.put("video_duration", videoDuration);
                    }
                    if (videoWidth > 0 && videoHeight > 0) {
                        params.put("video_width", videoWidth);
                        params.put("video_height", videoHeight);
                    }
                    // This uses the URL stored by setDataSource; a null URL is reported as
                    // unknown.
                    params.put("video_format", detectVideoFormat(videoUrl));
                    ObservabilityManager.getInstance().trackEvent("video_load_complete", params);
                } catch (Exception e) {
                    TapADLogger.e("ObservableVideoPlayer: Error tracking video_load_complete", e);
                }
                
                // The caller's listener runs after tracking, and a null listener is allowed.
                if (preparedListener != null) {
                    preparedListener.onPrepared(mp);
                }
            }
        };
        
        MediaPlayer.OnErrorListener wrappedErrorListener = new MediaPlayer.OnErrorListener() {
            @Override
            public final boolean onError(MediaPlayer mp, int what, int extra) {
                try {
                    HashMap<String, Object> params = new HashMap<String, Object>();
                    params.put("request_id", requestId);
                    params.put("track_id", trackId);
                    params.put("ad_type", adType);
                    params.put("error_code", what);
                    params.put("error_extra", extra);
                    
                    String errorMsg;
                    // Only the two MediaPlayer error codes get fixed text; any other pair, for
                    // example what=7 and extra=3, becomes "Error what=7 extra=3".
                    switch (what) {
                        case MediaPlayer.MEDIA_ERROR_SERVER_DIED:
                            errorMsg = "Server died";
                            break;
                        case MediaPlayer.MEDIA_ERROR_UNKNOWN:
                            errorMsg = "Unknown error";
                            break;
                        default:
                            errorMsg = "Error what=" + what + " extra=" + extra;
                            break;
                    }
                    params.put("error_message", errorMsg);
                    ObservabilityManager.getInstance().trackEvent("video_play_error", params);
                } catch (Exception e) {
                    TapADLogger.e("ObservableVideoPlayer: Error tracking video_play_error", e);
                }
                
                // The caller's listener decides whether the error counts as handled; with no
                // listener, false is returned, reporting it as unhandled.
                if (errorListener != null) {
                    return errorListener.onError(mp, what, extra);
                }
                return false;
            }
        };
        
        // The size-changed listener is passed through unwrapped because no event is tracked for
        // it.
        delegate.setListeners(wrappedPreparedListener, wrappedErrorListener, sizeChangedListener);
    }

    @Override
    public final void setDataSource(Context context, Uri uri) throws IOException {
        videoUrl = uri != null ? uri.toString() : null;
        
        try {
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("request_id", requestId);
            params.put("track_id", trackId);
            params.put("ad_type", adType);
            params.put("video_url", videoUrl);
            // 根据广告类型判断横竖屏
            String videoType;
            // Orientation is inferred from the adType text without regard to case, so
            // "reward_Landscape" gives horizontal; landscape is checked first when both words
            // appear.
            if (adType != null && adType.toLowerCase().contains("landscape")) {
                videoType = "horizontal";
            } else if (adType != null && adType.toLowerCase().contains("portrait")) {
                videoType = "vertical";
            } else {
                videoType = "unknown";
            }
            params.put("video_type", videoType);
            ObservabilityManager.getInstance().trackEvent("video_load_start", params);
        } catch (Exception e) {
            TapADLogger.e("ObservableVideoPlayer: Error tracking video_load_start", e);
        }
        
        // The start event is sent before the delegate call, so it is recorded even when the
        // delegate throws IOException.
        delegate.setDataSource(context, uri);
    }

    @Override
    public final void setVolume(float volumeLeft, float volumeRight) {
        // Changes of 0.01 or less on both channels count as noise: the stored volumes stay and no
        // event is sent, though the delegate still receives the new values.
        if (Math.abs(volumeLeft - this.volumeLeft) > 0.01f || 
            Math.abs(volumeRight - this.volumeRight) > 0.01f) {
            
            float oldVolume = (this.volumeLeft + this.volumeRight) / 2.0f;
            float newVolume = (volumeLeft + volumeRight) / 2.0f;
            this.volumeLeft = volumeLeft;
            this.volumeRight = volumeRight;
            
            try {
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("request_id", requestId);
                params.put("track_id", trackId);
                params.put("ad_type", adType);
                boolean isMuted = newVolume <= 0.01f;
                params.put("volume_state", isMuted ? 0 : 1);
                params.put("volume_level", newVolume);
                params.put("is_muted", isMuted);
                String changeType;
                // Example: going from 1.0/1.0 to 0/0 is mute, from 0/0 to 0.5/0.5 is unmute, and
                // from 1.0/1.0 to 0.5/0.5 is adjust.
                if (oldVolume > 0.01f && isMuted) {
                    changeType = "mute";
                } else if (oldVolume <= 0.01f && !isMuted) {
                    changeType = "unmute";
                } else {
                    changeType = "adjust";
                }
                params.put("change_type", changeType);
                ObservabilityManager.getInstance().trackEvent("video_volume_change", params);
            } catch (Exception e) {
                TapADLogger.e("ObservableVideoPlayer: Error tracking video_volume_change", e);
            }
        }
        
        delegate.setVolume(volumeLeft, volumeRight);
    }

    //endregion 包装delegate方法
    //region 视频制式

    // 检测视频格式 - 根据 URL 后缀判断
    public static String detectVideoFormat(String url) {
        if (url == null) return "unknown";
        String lowerUrl = url.toLowerCase();
        if (lowerUrl.endsWith(".mp4")) return "mp4";
        if (lowerUrl.endsWith(".m3u8")) return "m3u8";
        if (lowerUrl.endsWith(".webm")) return "webm";
        if (lowerUrl.endsWith(".mov")) return "mov";
        // Suffix checks run first, and query-string forms are matched only for mp4 and m3u8, so
        // "clip.MOV?x=1" returns unknown while "clip.MP4?x=1" returns mp4.
        if (lowerUrl.contains(".mp4?")) return "mp4";
        if (lowerUrl.contains(".m3u8?")) return "m3u8";
        return "unknown";
    }

    //endregion 视频制式
}
