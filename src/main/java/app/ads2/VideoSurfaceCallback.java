/*
 * Ties a SurfaceHolder's lifecycle to the splash player. Creation marks the surface ready,
 * attaches it to the wrapper's MediaPlayer, creating one if needed, and asks the owner to prepare
 * playback. Destruction clears the ready flag and pauses a playing player.
 */
package app.ads2;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;

import com.tapsdk.tapad.SplashMediaHolder;
import com.tapsdk.tapad.log.TapADLogger;

/**
 * 处理 SurfaceView 回调
 */
public final class VideoSurfaceCallback implements SurfaceHolder.Callback {

    public final SplashMediaHolder owner;

    public VideoSurfaceCallback(SplashMediaHolder owner) {
        this.owner = owner;
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        System.currentTimeMillis();

        // Set before preparePlayback so the owner sees the surface as ready.
        owner.surfaceReady.set(true);
        SurfaceMediaPlayerWrapper wrapper = owner.mediaPlayerWrapper;
        if (wrapper != null) {
            // A MediaPlayer is created when the wrapper has none; a creation failure is only
            // logged.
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
                // Display errors are logged and then rethrown, so preparePlayback is not reached.
                throw e;
            }
        }

        // 调用 SplashMediaHolder 中管理准备流程的方法
        owner.preparePlayback();
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width,
            int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // Cleared first so nothing treats the surface as usable while it is being destroyed.
        owner.surfaceReady.set(false);
        if (owner.player != null && owner.player.state.isPlaying()) {
            owner.player.pause(); // 确保播放在 surface 被销毁前暂停
        }
    }
}
